package com.huawei.audiodevicekit.touchsettings.sharktouchsettings;

import android.view.View;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.touchsettings.R;
import com.huawei.audiodevicekit.touchsettings.presenter.DoubleClickRepository;
import com.huawei.audiodevicekit.touchsettings.presenter2.DoubleClickPresenter;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.RippleView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.TimerTask;

/**
 * Double-click setting page for Shark earbuds, with five checkable options per ear: play/pause
 * (1), next (4), noise (3), voice (0) and none (255). Tapping an unchecked option sends that code
 * for one ear through DoubleClickPresenter, with -1 for the other ear. The public
 * updateCheckedState redraws the checks for both ears from a pair of codes. While the page is
 * resumed, a timer replays the ripple animation every 2200 ms on the view's UI thread, and the
 * base class stops it on pause and destroy.
 */
public class SharkTouchSettingsDoubleClickFragment extends SharkBaseSettingsFragment {
    private MultiUsageTextView leftPlayPause;
    private MultiUsageTextView leftNext;
    private MultiUsageTextView leftNoise;
    private MultiUsageTextView leftVoice;
    private MultiUsageTextView leftNoFunction;
    private MultiUsageTextView rightPlayPause;
    private MultiUsageTextView rightNext;
    private MultiUsageTextView rightNoise;
    private MultiUsageTextView rightVoice;
    private MultiUsageTextView rightNoFunction;
    private RippleView rippleView;
    private DoubleClickPresenter presenter;

    /**
     * 左耳更新选项
     *
     * @param function 左耳功能index
     */
    private void updateLeftButtons(int function) {
        // -1 means "leave this ear as it is", matching the -1 sent for the untouched ear when an
        // option is clicked. Returning early keeps the current checks.
        if (function == -1) {
            return;
        }

        // All five are cleared first so that at most one stays checked. An unknown code falls to
        // default and leaves every left option unchecked.
        leftPlayPause.setCheckedState(false);
        leftNext.setCheckedState(false);
        leftNoise.setCheckedState(false);
        leftVoice.setCheckedState(false);
        leftNoFunction.setCheckedState(false);
        switch (function) {
            case 1:
                leftPlayPause.setCheckedState(true);
                break;
            case 4:
                leftNext.setCheckedState(true);
                break;
            case 3:
                leftNoise.setCheckedState(true);
                break;
            case 0:
                leftVoice.setCheckedState(true);
                break;
            case 255:
                leftNoFunction.setCheckedState(true);
                break;
            default:
                break;
        }
    }

    /**
     * 右耳更新选项
     *
     * @param function 右耳功能index
     */
    private void updateRightButtons(int function) {
        if (function == -1) {
            return;
        }

        rightPlayPause.setCheckedState(false);
        rightNext.setCheckedState(false);
        rightNoise.setCheckedState(false);
        rightVoice.setCheckedState(false);
        rightNoFunction.setCheckedState(false);
        switch (function) {
            case 1:
                rightPlayPause.setCheckedState(true);
                break;
            case 4:
                rightNext.setCheckedState(true);
                break;
            case 3:
                rightNoise.setCheckedState(true);
                break;
            case 0:
                rightVoice.setCheckedState(true);
                break;
            case 255:
                rightNoFunction.setCheckedState(true);
                break;
            default:
                break;
        }
    }

    /**
     * 应用功能（避免重复设置同一功能）
     */
    private void applyFunction(MultiUsageTextView textView, int leftFun, int rightFun) {
        // Tapping the option that is already checked sends nothing, so the same function is not
        // resent to the device.
        if (!textView.getCheckedState()) {
            presenter.setDoubleClickState(leftFun, rightFun);
        }
    }

    /**
     * 绑定所有按钮点击事件
     */
    private void bindClickListeners() {
        // Each left option sends its code as the left value with -1 for the right. The right-side
        // bindings below mirror this, for example rightNext sends (-1, 4).
        ViewClickUtils.bindClick(leftPlayPause, () -> applyFunction(leftPlayPause, 1, -1));
        ViewClickUtils.bindClick(leftNext, () -> applyFunction(leftNext, 4, -1));
        ViewClickUtils.bindClick(leftNoise, () -> applyFunction(leftNoise, 3, -1));
        ViewClickUtils.bindClick(leftVoice, () -> applyFunction(leftVoice, 0, -1));
        ViewClickUtils.bindClick(leftNoFunction, () -> applyFunction(leftNoFunction, 255, -1));

        ViewClickUtils.bindClick(rightPlayPause, () -> applyFunction(rightPlayPause, -1, 1));
        ViewClickUtils.bindClick(rightNext, () -> applyFunction(rightNext, -1, 4));
        ViewClickUtils.bindClick(rightNoise, () -> applyFunction(rightNoise, -1, 3));
        ViewClickUtils.bindClick(rightVoice, () -> applyFunction(rightVoice, -1, 0));
        ViewClickUtils.bindClick(rightNoFunction, () -> applyFunction(rightNoFunction, -1, 255));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.shark_touchsettings_double_click_fragment;
    }


    @Override
    public void initData() {
        // Runs again from onResume, so a new presenter replaces the previous one on every resume.
        presenter = new DoubleClickPresenter(this, new DoubleClickRepository());
    }

    /**
     * The two ears update independently. Example: (4, -1) checks only leftNext and leaves the
     * right ear unchanged.
     */
    public void updateCheckedState(int left, int right) {
        updateLeftButtons(left);
        updateRightButtons(right);
    }

    @Override
    protected void initViews(View view) {
        leftPlayPause = view.findViewById(R.id.left_play_pause);
        leftNext = view.findViewById(R.id.left_next);
        leftNoise = view.findViewById(R.id.left_noise);
        leftVoice = view.findViewById(R.id.left_voice);
        leftNoFunction = view.findViewById(R.id.left_no_function);

        rightPlayPause = view.findViewById(R.id.right_play_pause);
        rightNext = view.findViewById(R.id.right_next);
        rightNoise = view.findViewById(R.id.right_noise);
        rightVoice = view.findViewById(R.id.right_voice);
        rightNoFunction = view.findViewById(R.id.right_no_function);

        rippleView = view.findViewById(R.id.ripple_view);
        // The Shark tip graphic is set as the ripple view's background resource and does not
        // depend on the product.
        rippleView.setBackgroundResource(R.drawable.shark_touchsettings_tips);
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));

        // 绑定所有点击事件
        bindClickListeners();
    }

    /**
     * 刷新view
     */
    protected void refreshRipple() {
        rippleView.playAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d("SharkTouchSettingsDoubleClickFragment", "onDestroy");
        // super.onDestroy has already cancelled the base Timer, so no further refresh tasks run
        // before the frames are released.
        rippleView.releaseFrames();
    }


    @Override
    public void onResume() {
        super.onResume();
        initData();

        // Clears any task left from an earlier resume so that two tasks never drive the animation
        // at once.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        // TimerTask.run executes on the Timer's background thread, so the animation is posted to
        // rippleView to run on the UI thread.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                rippleView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshRipple();
                    }
                });
            }
        };
        // A delay of 0 plays the first animation at once. After that, fixed-delay scheduling
        // repeats it every getRefreshInterval() ms, which is 2200.
        timer.schedule(timerTask, 0, getRefreshInterval());
    }


    /**
     * 获取该页面的刷新时间
     *
     * @return 返回时间
     */
    protected int getRefreshInterval() {
        // Milliseconds between animation replays. Subclasses may override this to change the pace.
        return 2200;
    }
}
