package com.huawei.audiodevicekit.touchsettings.walrustouchsettings;

import android.view.View;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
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
 * Double-click setting page for Walrus earbuds, with five checkable options per ear: play/pause
 * (1), next (4), previous (8), voice (0) and none (255). Tapping an option that is not already
 * checked sends its code for one ear through DoubleClickPresenter, with -1 for the other ear.
 * updateCheckedState redraws both ears from a pair of codes. The tip image depends on the
 * PRODUCT_ID argument set by the base factory. While resumed, a timer replays the ripple animation
 * every 2200 ms on the UI thread.
 */
public class WalrusTouchSettingsDoubleClickFragment extends WalrusBaseSettingsFragment {
    private MultiUsageTextView leftPlayPause;
    private MultiUsageTextView leftNext;
    private MultiUsageTextView leftPrevious;
    private MultiUsageTextView leftVoice;
    private MultiUsageTextView leftNoFunction;
    private MultiUsageTextView rightPlayPause;
    private MultiUsageTextView rightNext;
    private MultiUsageTextView rightPrevious;
    private MultiUsageTextView rightVoice;
    private MultiUsageTextView rightNoFunction;
    private RippleView rippleView;
    private DoubleClickPresenter presenter;

    /**
     * 更新右侧按钮状态
     */
    private void updateRightButtons(int rightVal) {
        // Each case sets all five options explicitly, so exactly one ends up checked. Any other
        // value, including -1, falls to default and leaves the right side unchanged. Example:
        // rightVal 8 checks only rightPrevious.
        switch (rightVal) {
            case 1:
                rightPlayPause.setCheckedState(true);
                rightNext.setCheckedState(false);
                rightPrevious.setCheckedState(false);
                rightVoice.setCheckedState(false);
                rightNoFunction.setCheckedState(false);
                break;
            case 4:
                rightPlayPause.setCheckedState(false);
                rightNext.setCheckedState(true);
                rightPrevious.setCheckedState(false);
                rightVoice.setCheckedState(false);
                rightNoFunction.setCheckedState(false);
                break;
            case 0:
                rightPlayPause.setCheckedState(false);
                rightNext.setCheckedState(false);
                rightPrevious.setCheckedState(false);
                rightVoice.setCheckedState(true);
                rightNoFunction.setCheckedState(false);
                break;
            case 8:
                rightPlayPause.setCheckedState(false);
                rightNext.setCheckedState(false);
                rightPrevious.setCheckedState(true);
                rightVoice.setCheckedState(false);
                rightNoFunction.setCheckedState(false);
                break;
            case 255:
                rightPlayPause.setCheckedState(false);
                rightNext.setCheckedState(false);
                rightPrevious.setCheckedState(false);
                rightVoice.setCheckedState(false);
                rightNoFunction.setCheckedState(true);
                break;
            default:
                break;
        }
    }

    /**
     * 绑定所有按钮点击事件
     */
    private void bindClickListeners() {
        ViewClickUtils.bindClick(leftPlayPause, () -> {
            // An option that is already checked returns early, so the same function is not sent to
            // the device again.
            if (leftPlayPause.getCheckedState()) {
                return;
            }
            // The left code goes with -1 for the right, leaving the right ear as it is. Example:
            // tapping leftPrevious sends (8, -1).
            presenter.setDoubleClickState(1, -1);
        });
        ViewClickUtils.bindClick(leftNext, () -> {
            if (leftNext.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(4, -1);
        });
        ViewClickUtils.bindClick(leftPrevious, () -> {
            if (leftPrevious.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(8, -1);
        });
        ViewClickUtils.bindClick(leftVoice, () -> {
            if (leftVoice.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(0, -1);
        });
        ViewClickUtils.bindClick(leftNoFunction, () -> {
            if (leftNoFunction.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(255, -1);
        });
        // The right-side options mirror the left ones, with -1 for the left ear.
        ViewClickUtils.bindClick(rightPlayPause, () -> {
            if (rightPlayPause.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(-1, 1);
        });
        ViewClickUtils.bindClick(rightNext, () -> {
            if (rightNext.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(-1, 4);
        });
        ViewClickUtils.bindClick(rightPrevious, () -> {
            if (rightPrevious.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(-1, 8);
        });
        ViewClickUtils.bindClick(rightVoice, () -> {
            if (rightVoice.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(-1, 0);
        });
        ViewClickUtils.bindClick(rightNoFunction, () -> {
            if (rightNoFunction.getCheckedState()) {
                return;
            }
            presenter.setDoubleClickState(-1, 255);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.walrus_touchsettings_double_click_fragment;
    }


    public void updateCheckedState(int left, int right) {
        // The left side uses the same code-to-option mapping as updateRightButtons, written
        // inline. -1 or an unknown code leaves the left checks as they are. Example: (0, -1)
        // checks only leftVoice and leaves the right ear alone.
        switch (left) {
            case 1:
                leftPlayPause.setCheckedState(true);
                leftNext.setCheckedState(false);
                leftPrevious.setCheckedState(false);
                leftVoice.setCheckedState(false);
                leftNoFunction.setCheckedState(false);
                break;
            case 4:
                leftPlayPause.setCheckedState(false);
                leftNext.setCheckedState(true);
                leftPrevious.setCheckedState(false);
                leftVoice.setCheckedState(false);
                leftNoFunction.setCheckedState(false);
                break;
            case 8:
                leftPlayPause.setCheckedState(false);
                leftNext.setCheckedState(false);
                leftPrevious.setCheckedState(true);
                leftVoice.setCheckedState(false);
                leftNoFunction.setCheckedState(false);
                break;
            case 0:
                leftPlayPause.setCheckedState(false);
                leftNext.setCheckedState(false);
                leftPrevious.setCheckedState(false);
                leftVoice.setCheckedState(true);
                leftNoFunction.setCheckedState(false);
                break;
            case 255:
                leftPlayPause.setCheckedState(false);
                leftNext.setCheckedState(false);
                leftPrevious.setCheckedState(false);
                leftVoice.setCheckedState(false);
                leftNoFunction.setCheckedState(true);
                break;
            default:
                break;
        }
        updateRightButtons(right);
    }

    @Override
    public void initData() {
        // Runs again from onResume, so a new presenter replaces the previous one on every resume.
        presenter = new DoubleClickPresenter(this, new DoubleClickRepository());
    }

    @Override
    protected void initViews(View view) {
        leftPlayPause = view.findViewById(R.id.left_play_pause);
        leftNext = view.findViewById(R.id.left_next);
        leftPrevious = view.findViewById(R.id.left_previous);
        leftVoice = view.findViewById(R.id.left_voice);
        leftNoFunction = view.findViewById(R.id.left_no_function);

        rightPlayPause = view.findViewById(R.id.right_play_pause);
        rightNext = view.findViewById(R.id.right_next);
        rightPrevious = view.findViewById(R.id.right_previous);
        rightVoice = view.findViewById(R.id.right_voice);
        rightNoFunction = view.findViewById(R.id.right_no_function);

        rippleView = view.findViewById(R.id.ripple_view);
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
        // This depends on arguments set by WalrusBaseSettingsFragment.createFragment. getString
        // returns null when the key is missing.
        LogUtils.d("WalrusDoubleClickSettingFragment", "getProductId() = "
            + getArguments().getString("PRODUCT_ID"));
        // ProductHelper decides whether the product ID gets the alternate tip image. Every other
        // ID, including null, falls to the default image.
        if (ProductHelper.isSpecialProductId(getArguments().getString("PRODUCT_ID"))) {
            rippleView.setImageByResId(R.drawable.walrus_touchsettings_freebuds3i_tips);
        } else {
            rippleView.setImageByResId(R.drawable.walrus_touchsettings_tips);
        }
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
        LogUtils.d("WalrusDoubleClickSettingFragment", "onDestroy");
        // super.onDestroy has already cancelled the base Timer, so no new refresh tasks start
        // before the frames are released.
        rippleView.releaseFrames();
    }


    @Override
    public void onResume() {
        super.onResume();
        initData();

        // Clears any task left from an earlier resume so that only one task drives the animation.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the Timer thread, so the animation call is posted to the
                // view's UI thread.
                rippleView.post(new Runnable() {
                    @Override
                    public void run() {
                        refreshRipple();
                    }
                });
            }
        };
        // The first animation plays immediately, then repeats with a fixed delay of
        // getRefreshInterval() ms until onPause cancels the task.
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
