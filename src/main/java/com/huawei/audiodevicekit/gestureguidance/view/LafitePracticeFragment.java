/*
 * Lafite volume practice screen built on HeroPracticeFragment, adding a PracticeSessionPresenter
 * bound to this view and an end-practice button. When gesture 13 arrives it waits three seconds,
 * then swaps the step text for the button, whose click reports a successful result. The session
 * presenter follows the parent's lifecycle, each step running after the parent's own: attached in
 * onCreate, initialized in onViewCreated, monitoring in onResume, stopped in onPause and detached
 * in onDestroy.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.callback.PracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.LafitePracticePresenter;
import com.huawei.audiodevicekit.gestureguidance.presenter.PracticeSessionPresenter;
import com.huawei.audiodevicekit.mvp.base.MvpView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwbutton.widget.HwButton;

/**
 * Lafite 音量手势练习界面
 *
 */
public class LafitePracticeFragment extends HeroPracticeFragment implements MvpView {
    private PracticeSessionPresenter practiceController3;
    private ViewLifecycle<?> practicePresenter2;
    private HwButton endPracticeButton;

    /**
     * Create fragment
     *
     * @param bundle arguments
     * @return fragment instance
     */
    public static HeroPracticeFragment newInstance(Bundle bundle) {
        // Arguments are set exactly as given, so the caller must supply the keys the parent reads.
        // The return type is the parent class.
        LafitePracticeFragment fragment = new LafitePracticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onGestureStatusChanged(int gestureId) {
        // The parent first loads the matching animation. Only id 13 with a bound button goes any
        // further.
        super.onGestureStatusChanged(gestureId);
        if (13 != gestureId || endPracticeButton == null) {
            return;
        }
        // after a while, swap the step text for the end-practice button
        mainHandler.postDelayed(() -> {
            buttonText.setVisibility(View.GONE);
            endPracticeButton.setVisibility(View.VISIBLE);
            ToastUtil.showShortToast(R.string.lafite_long_click_next_step);
        }, 3000);
    }

    @Override
    protected String getPracticeTitle() {
        return getString(R.string.lafite_wear_retry_title);
    }

    @Override
    public PracticePresenter createPresenter() {
        return new LafitePracticePresenter();
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        endPracticeButton = view.findViewById(R.id.btn_end_practice);
        // Clicking ends practice by passing true to notifyPracticeResult.
        endPracticeButton.setOnClickListener(v -> notifyPracticeResult(true));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        practiceController3 = new PracticeSessionPresenter();
        practicePresenter2 = new PresenterBinder<>(practiceController3, this);
        practicePresenter2.attach();
    }

    @Override
    public void onDestroy() {
        // This fragment's own binder is detached after the parent has detached its two.
        super.onDestroy();
        if (practicePresenter2 != null) {
            practicePresenter2.detach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        practiceController3.stopMonitor();
    }

    @Override
    public void onResume() {
        super.onResume();
        practiceController3.startMonitor();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        practiceController3.init();
    }
}
