/*
 * Shows the double-click choices for each side (play/pause, voice assistant or none) as checkable
 * rows and sends the chosen action through DoubleClickPresenter. A click first moves the check
 * marks locally through updateState. It then calls setDoubleClickAction with the chosen code in
 * the left or right slot and -1 in the other. onCreate builds the presenter, and onResume asks it
 * to reapply the sides. The animation appears only when its file exists.
 */
package com.huawei.audiodevicekit.touchsettings.fijitouchsettings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.config.ResourceLocator;

import com.huawei.audiodevicekit.apng.ApngImageView;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * fiji double click touch settings fragment
 */
public class FijiTouchSettingsDoubleClickFragment extends FijiTouchSettingsBaseFragment {
    private MultiUsageTextView leftPlayPause;

    private MultiUsageTextView leftVoiceAssistant;

    private MultiUsageTextView leftNo;

    private MultiUsageTextView rightPlayPause;

    private MultiUsageTextView rightVoiceAssistant;

    private MultiUsageTextView rightNo;

    /**
     * onCreate calls initData, which builds this presenter, so the click listeners and onResume
     * can use it.
     */
    private DoubleClickPresenter presenter;

    private ApngImageView apngImageView;

    private View animLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fiji_touchsettings_double_click_fragment;
    }

    @Override
    public void initData() {
        presenter = new DoubleClickPresenter(this,
                new FijiTouchSettingsModel());
    }

    /**
     * initViews
     *
     * @param view view
     */
    @Override
    protected void initViews(View view) {
        leftPlayPause = view.findViewById(R.id.left_play_pause);
        leftVoiceAssistant = view.findViewById(R.id.left_wake_voice_assistant);
        leftNo = view.findViewById(R.id.left_no);
        rightPlayPause = view.findViewById(R.id.right_play_pause);
        rightVoiceAssistant = view.findViewById(R.id.right_wake_voice_assistant);
        rightNo = view.findViewById(R.id.right_no);
        animLayout = view.findViewById(R.id.ll_anim_pic);
        apngImageView = view.findViewById(R.id.apng_image);
        showAnimation();
    }

    /**
     * The views are used without null checks because initViews assigns them just before calling
     * this. The layout is revealed only when the resolved path is non-empty and the file exists.
     */
    private void showAnimation() {
        String path = ResourceLocator.getInstance().ensureResourcePath("ZC02", "fiji_double_click.png");
        if (!TextUtils.isEmpty(path) && FileUtils.isFileExist(path)) {
            apngImageView.setApngFile(path);
            animLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * updateState
     *
     * @param side side
     * @param state state
     */
    public void updateState(int side, int state) {
        LogUtils.logDebug("FijiTouchSettingsDoubleClickFragment", "updateState side:" + side + " state:" +
                state);
        // Side 0 updates the left rows; any other side value updates the right rows.
        if (side == 0) {
            // Codes 1, 0 and 255 each check exactly one row. Any other code clears all three rows
            // of that side. For example, updateState(1, 255) checks rightNo and unchecks
            // rightPlayPause and rightVoiceAssistant.
            leftPlayPause.setCheckedState(state == 1);
            leftVoiceAssistant.setCheckedState(state == 0);
            leftNo.setCheckedState(state == 255);
        } else {
            rightPlayPause.setCheckedState(state == 1);
            rightVoiceAssistant.setCheckedState(state == 0);
            rightNo.setCheckedState(state == 255);
        }
    }

    /**
     * onViewReady
     */
    @Override
    protected void onViewReady() {
        // Each click updates the check marks before calling the presenter, so the UI changes
        // without waiting for the device.
        ViewClickUtils.setOnClick(leftPlayPause, () -> {
            updateState(0, 1);
            // The left-side clicks put their code first and -1 second; the right-side clicks below
            // swap the order.
            presenter.setDoubleClickAction(1, -1);
        });
        ViewClickUtils.setOnClick(leftVoiceAssistant, () -> {
            updateState(0, 0);
            presenter.setDoubleClickAction(0, -1);
        });
        ViewClickUtils.setOnClick(leftNo, () -> {
            updateState(0, 255);
            presenter.setDoubleClickAction(255, -1);
        });
        ViewClickUtils.setOnClick(rightPlayPause, () -> {
            updateState(1, 1);
            presenter.setDoubleClickAction(-1, 1);
        });
        ViewClickUtils.setOnClick(rightVoiceAssistant, () -> {
            updateState(1, 0);
            presenter.setDoubleClickAction(-1, 0);
        });
        ViewClickUtils.setOnClick(rightNo, () -> {
            updateState(1, 255);
            presenter.setDoubleClickAction(-1, 255);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData is called here so the presenter exists before onViewReady and onResume use it.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first.
        presenter.reapplySides();
    }
}
