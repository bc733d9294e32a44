package com.huawei.audiodevicekit.hearing.customsettings;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.hearing.basesettings.HearingSettingsPresenter;
import com.huawei.audiodevicekit.hearing.e.HearingCommand;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.mvp.binding.FragmentMvpBinder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Presenter of the hearing appraise page.
 */
public class HearingCustomAppraisePresenter extends FragmentMvpBinder<HearingCustomAppraiseFragment, CustomSettingsManager>
        implements HearingSettingsPresenter.DataCallback {
    private static final String TAG = "g0";

    // Current countdown
    private int countdown = 60;

    // List of countdowns
    private List<Integer> countdowns = new ArrayList<Integer>();

    // Current sequence progress
    private int progress = 0;

    // Time series generator start frequency
    private int intervalMs = 500;

    // Current Measurement
    private int currentMeasure = 0;

    // Time series generator cycle type
    private Boolean isBv16 = false;

    // When set, a passed wear check does not enable the switch
    private Boolean initialFlag = false;

    // Headphone detection passed
    private boolean isCheckEarbuds;

    // Bluetooth connection status
    private boolean isBlConnected;

    /**
     * Main-thread handler for the retry after a measurement. finishMeasure queues message 0 after
     * 5000 ms, and handling it calls finishMeasure again. The cycle repeats every 5 s until
     * onResult code 61 or unregisterListener removes the pending messages.
     */
    private Handler timeoutStart = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                HearingCommand.reset();
                finishMeasure();
            }
        }
    };

    /**
     * Instantiates a new hearing custom appraise presenter.
     *
     * @param view the mvp view
     * @param model the mvp model
     */
    public HearingCustomAppraisePresenter(HearingCustomAppraiseFragment view, CustomSettingsManager model) {
        super(view, model);
        // Marked not ready at construction; finishMeasure sets it back to true.
        model.setReady(false);
    }

    private void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    /**
     * Restarts test audio at the current level and frequency only while the wear check has passed
     * and status 106 has not reported "2" or "3".
     */
    private void timer() {
        if (isCheckEarbuds && !isBlConnected) {
            model.startTestAudio(countdown, intervalMs, isBv16);
        }
    }

    /**
     * Bluetooth connection state
     *
     * @return the boolean
     */
    public boolean isBtConnected() {
        return isBlConnected;
    }

    /**
     * Current hearing state
     */
    public Boolean getDeviceFlag() {
        return model.isEnabled();
    }

    /**
     * Listening to events
     */
    public void registerListener() {
        model.attachCallback(TAG, this);
    }

    /**
     * Reset assessment
     */
    public void resetMeasure() {
        model.restartIfNotReady();
    }

    /**
     * Start the assessment
     *
     * @param generateBv16 whether the BV16 sequence is generated
     */
    public void startTest(boolean generateBv16) {
        // Every run restarts at level 60 and 500 ms. The 60 seeds the history list, and
        // onTimerTick skips index 0 when it looks for repeats.
        model.setEnabled(true);
        isBv16 = generateBv16;
        countdown = 60;
        intervalMs = 500;
        countdowns.add(60);
        model.startTestAudio(countdown, intervalMs, generateBv16);
    }

    @Override
    public void onResult(byte code, Object o) {
        // Codes 106 and 37 can touch the fragment, so that work is posted through
        // MainThreadExecutor.
        switch (code) {
            case 61:
                model.openHearing(1);

                // The page without apply is chosen only when hearing is active and the test flag
                // is already cleared; finishMeasure clears that flag.
                if (model.isHearingActive() && !model.isEnabled()) {
                    // Jump to the completion of the detection interface (no application mode)
                    model.notifyMessage(HearingCustomFinishFragment.class.getSimpleName());
                } else {
                    // Jump to the completion of the detection interface (application mode)
                    model.notifyMessage(HearingCustomFinishWithApplyFragment.class.getSimpleName());
                }
                // Close the timer task
                if (timeoutStart != null) {
                    // Ends the 5 s finishMeasure retry cycle once the device has answered.
                    timeoutStart.removeCallbacksAndMessages(null);
                }
                break;
            case 106:
                // Bluetooth connection status
                LogUtils.logDebug(TAG, "getBtMainStatus:" + o);
                // "2" or "3" pauses the test: timer() stops restarting audio and the user is asked
                // whether to go on. Any other value clears the flag, also posted through the main
                // thread so it keeps its order.
                if ("2".equals(o.toString()) || "3".equals(o.toString())) {
                    MainThreadExecutor.execute(() -> {
                        isBlConnected = true;
                        HearingCustomAppraiseFragment fragment = this.fragment;
                        if (fragment == null) {
                            return;
                        }
                        fragment.showGoOnDialog();
                    });
                } else {
                    MainThreadExecutor.execute(() -> isBlConnected = false);
                }
                break;
            case 37:
                // Headphone detection: both earbuds have to be detected
                if (o instanceof ChannelConfig) {
                    ChannelConfig channelConfig = (ChannelConfig) o;
                    LogUtils.logDebug(TAG, "佩戴检测查询结果：" + "left" + channelConfig.getLeftGain()
                        + "right" + channelConfig.getRightGain());
                    MainThreadExecutor.execute(() -> onEarCheckResult(channelConfig.getLeftGain(), channelConfig.getRightGain()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the test after a delay
     *
     * @param generateBv16 Type of time series generated
     * @param milliSecond delay in milliseconds
     */
    public void scheduleStart(boolean generateBv16, int milliSecond) {
        // After milliSecond ms the Timer posts startTest to the main thread; it is skipped once
        // unregisterListener has cleared the fragment.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadExecutor.execute(() -> {
                    if (HearingCustomAppraisePresenter.this.fragment != null) {
                        startTest(generateBv16);
                    }
                });
            }
        }, milliSecond);
    }

    // Remove listener
    public void unregisterListener() {
        LogUtils.logDebug(TAG, "unRegisterListener");
        // Remove callback
        model.detachCallback(TAG);
        if (timeoutStart != null) {
            timeoutStart.removeCallbacksAndMessages(null);
        }
        // onTimerTick and onEarCheckResult return early once the fragment is cleared.
        this.fragment = null;
    }

    /**
     * On timer tick
     */
    public void onTimerTick() {
        // Descending steps for one frequency. A level already recorded after the seed, or a level
        // of 0, ends the frequency. Otherwise the level is recorded and lowered by 10, e.g. 60,
        // 50, 40 over three ticks.
        if (this.fragment == null) {
            return;
        }
        Boolean result = false;
        for (int i = 1; i < countdowns.size(); i++) {
            if (countdowns.get(i).intValue() == countdown) {
                result = true;
                timer();
                break;
            }
        }
        if (!result && countdown > 0) {
            // Lower the test value by 10
            if (countdown <= 0) {
                countdown = 0;
                countdowns.add(0);
            } else {
                progress += 1;
                countdowns.add(countdown);
                countdown -= 10;
                // Clamped so a drop from 5 gives 0 rather than -5; the next tick then sees 0 and
                // moves to the next frequency.
                if (countdown <= 0) {
                    countdown = 0;
                }
                setCountdown(countdown);
                this.fragment.setHearingProgress(progress, false);

                // Resume timer
                timer();
            }
        } else {
            // Value repeated or exhausted, switch to the next frequency
            if (countdown <= 0) {
                // An exhausted frequency restarts at 60. A repeated level carries over as the
                // start of the next frequency, except when switching to bv16.
                countdown = 60;
            }
            currentMeasure += 1;
            this.fragment.setHearingProgress(currentMeasure, true);
            progress = 0;
            countdowns.clear();
            countdowns.add(countdown);
            // Frequency order is 500, 1000, 2000 and 4000 ms, then the same four with isBv16 set,
            // eight measurements in all. After the last one it returns without restarting audio or
            // refreshing the frequency text.
            if ((intervalMs == 4000) && !isBv16) {
                // Fill in bv16
                intervalMs = 500;
                countdown = 60;
                isBv16 = true;
            } else if (intervalMs < 4000) {
                // Proceed to the next frequency
                intervalMs *= 2;
            } else {
                return;
            }
            // Resume timer
            timer();
        }
        this.fragment.refreshFrequencyText();
    }

    /**
     * Advance progress
     */
    public void advanceProgress() {
        Fragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }

        // Ascending steps: each call raises the level by 5 and replays it, and reaching 90 moves
        // to the next frequency at 60. From 60 that takes six calls (65, 70, 75, 80, 85, 90).
        if (countdown >= 90) {
            // Switch to next frequency
            countdown = 60;
            currentMeasure += 1;
            this.fragment.setHearingProgress(currentMeasure, true);
            progress = 0;
            countdowns.clear();
            countdowns.add(countdown);
            if (intervalMs == 4000) {
                if (!isBv16) {
                    // Fill in bv16
                    intervalMs = 500;
                    countdown = 60;
                    isBv16 = true;
                } else {
                    // Last frequency of the bv16 pass: nothing is restarted and the frequency text
                    // is left unchanged.
                    return;
                }
            } else {
                intervalMs *= 2;
            }
            // Resume timer
            timer();
        } else {
            // Increase the progress bar normally
            progress += 1;
            countdown += 5;
            // Resume timer
            timer();
            this.fragment.setHearingProgress(progress, false);
            setCountdown(countdown);
        }
        this.fragment.refreshFrequencyText();
    }

    /**
     * Complete detection switch to use mode
     */
    public void finishMeasure() {
        // Stop current test
        model.setEnabled(false);
        // Test audio is stopped before the model is marked ready and the enhance effect is
        // applied.
        HearingAidManager.getInstance().stopTestAudio();

        model.setReady(true);

        model.setHearingAidEnhanceEffect(1);
        // First of the repeating 5 s retries handled by timeoutStart.
        timeoutStart.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * Headphone detection: the check passes only when both earbuds are detected
     *
     * @param left the left
     * @param right the right
     */
    private void onEarCheckResult(int left, int right) {
        HearingCustomAppraiseFragment fragment = this.fragment;
        if (fragment == null) {
            return;
        }
        // The check passes only when both gains equal exactly 1.
        if (left == 1 && right == 1) {
            isCheckEarbuds = true;
            // When initialFlag is set, the switch stays off even after a passed check.
            if (!initialFlag) {
                model.notifySwitch(true);
            } else {
                model.notifySwitch(false);
            }
        } else {
            // An earbud is not detected, show the wear dialog
            fragment.showWearDialog();
            // Audio is stopped only on a change from passed to failed; repeated failures just show
            // the dialog again.
            if (isCheckEarbuds) {
                isCheckEarbuds = false;
                HearingAidManager.getInstance().stopTestAudio();
            }
            model.notifySwitch(false);
        }
    }

    /**
     * Whether the headset test is passed
     *
     * @return the check passed
     */
    public boolean isEarCheckPassed() {
        return isCheckEarbuds;
    }

}
