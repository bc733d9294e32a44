/*
 * Shows the left and right slide-gesture choices as three checkable rows per side and forwards
 * taps to SlidePresenter. The presenter is created in onCreate, and current settings are reloaded
 * on every onResume. The presenter calls back into updateSideState to mark the row that matches
 * each side's action. An animated image is shown only when its resource file is found.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import app.config.ResourceLocator;

/**
 * Fiji触控设置-滑动
 *
 */

public class FijiTouchSettingsSlideFragment extends FijiTouchSettingsBaseFragment {
    private MultiUsageTextView volumeLeft;

    private MultiUsageTextView previousNextLeft;

    private MultiUsageTextView noActionLeft;

    private MultiUsageTextView volumeRight;

    private MultiUsageTextView previousNextRight;

    private MultiUsageTextView noActionRight;

    private SlidePresenter presenter;

    private View animContainer;
    private ApngImageView apngImage;

    // 处理 apng资源
    private void loadSlideAnimation() {
        // The key and file name are passed as given; an empty path or a missing file leaves the
        // container's visibility as the layout set it.
        String filePath = ResourceLocator.getInstance().ensureResourcePath("ZC02", "fiji_slide.png");

        if (!TextUtils.isEmpty(filePath) && FileUtils.isFileExist(filePath)) {
            apngImage.setApngFile(filePath);
            animContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fiji_touchsettings_slide_fragment;
    }

    @Override
    protected void initData() {
        presenter = new SlidePresenter(this, new FijiTouchSettingsModel());
    }

    /**
     * 设置控制选中状态
     *
     * @param side   0 左 1 右
     * @param action 滑动方法
     */
    public void updateSideState(int side, int action) {
        // Any side other than 0 updates the right-hand rows. Actions 0, 1 and 255 each check one
        // row; any other action leaves all three rows of that side unchecked.
        if (side == 0) {
            volumeLeft.setCheckedState(action == 0);
            previousNextLeft.setCheckedState(action == 1);
            noActionLeft.setCheckedState(action == 255);
        } else {
            volumeRight.setCheckedState(action == 0);
            previousNextRight.setCheckedState(action == 1);
            noActionRight.setCheckedState(action == 255);
        }
    }

    @Override
    protected void initViews(View view) {
        volumeLeft = view.findViewById(R.id.left_volume);
        previousNextLeft = view.findViewById(R.id.left_previous_next);
        noActionLeft = view.findViewById(R.id.left_no);
        volumeRight = view.findViewById(R.id.right_volume);
        previousNextRight = view.findViewById(R.id.right_previous_next);
        noActionRight = view.findViewById(R.id.right_no);
        animContainer = view.findViewById(R.id.ll_anim_pic);
        apngImage = view.findViewById(R.id.apng_image);
        // 加载apng资源
        loadSlideAnimation();
    }

    @Override
    protected void onViewReady() {
        // Each row sends only its own side and uses -1 for the other, which the model sends as
        // null; for example, tapping the right previous/next row calls setSlideAction(-1, 1).
        ViewClickUtils.setClickListener(volumeLeft,
                () -> presenter.setSlideAction(0, -1));
        ViewClickUtils.setClickListener(previousNextLeft,
                () -> presenter.setSlideAction(1, -1));
        ViewClickUtils.setClickListener(noActionLeft,
                () -> presenter.setSlideAction(255, -1));
        ViewClickUtils.setClickListener(volumeRight,
                () -> presenter.setSlideAction(-1, 0));
        ViewClickUtils.setClickListener(previousNextRight,
                () -> presenter.setSlideAction(-1, 1));
        ViewClickUtils.setClickListener(noActionRight,
                () -> presenter.setSlideAction(-1, 255));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creating the presenter here means it exists before onResume uses it and before any row
        // click can fire.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the rows with what the device currently reports.
        presenter.loadSlideSettings();
    }
}
