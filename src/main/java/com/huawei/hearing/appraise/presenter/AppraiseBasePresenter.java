/*
 * Drives a stepwise hearing appraisal. The fragment calls advanceTimer or extendTimer, which move
 * a countdown level and a tone interval, report progress to the fragment and ask the model to play
 * the next test audio. A cycle is a run of steps at one interval. Across cycles the interval
 * doubles from 500 to 1000, 2000 and 4000. A second round then restarts at 500 and stops moving
 * after its own 4000 cycle. history holds the cycle's starting countdown, followed by every level
 * that advanceTimer left, so coming back to a recorded level ends the cycle. Once registerListener
 * has run, a device disconnect stops the model's test.
 */
package com.huawei.hearing.appraise.presenter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;
import com.huawei.hearing.customsettings.appraise.view.HearingCustomAppraiseFragment;
import com.huawei.hearing.tuning.HearingTestBase;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AppraiseBasePresenter<M extends HearingTestBase> {
    private static final String TAG = "c";

    /**
     * View层
     */
    protected HearingCustomAppraiseFragment fragment;

    /**
     * 数据处理层
     */
    protected M model;

    /**
     * Index 0 is the current cycle's starting countdown. Later entries are the levels advanceTimer
     * stepped away from, each recorded before its 10-unit drop.
     */
    private List<Integer> history = new ArrayList<>();
    /**
     * Turns true when the first round's 4000 cycle ends. In the second round, ending that cycle
     * plays no further audio.
     */
    private Boolean isSecondRound = false;

    /**
     * 标记timer规则的变量
     */
    private int countdown = 60;
    /**
     * Tone interval passed to startTestAudio. It is only ever doubled from 500 or reset to 500, so
     * it lands exactly on 4000, which the cycle rules compare against.
     */
    private int interval = 500;
    /**
     * Steps taken within the current cycle, reported with false. It goes back to 0 on every cycle
     * change.
     */
    private int roundCount = 0;
    /**
     * Cycles finished, reported with true. Nothing in this class resets it.
     */
    private int cycleCount = 0;

    /**
     * Of the callbacks, only the disconnect callback acts.
     */
    private IDeviceConnectListener connectListener = new IDeviceConnectListener() {
        @Override
        public void onDevConnected(String mac, DeviceInfo deviceInfo) {
        }

        @Override
        public void onDevBtConnected(String mac, String modelId) {
        }

        @Override
        public void refreshFeatureConfig(FeatureConfig featureConfig) {
        }

        @Override
        public void onDevDisConnected(String mac, String modelId) {
            LogUtils.logDebug(TAG, "onDevDisConnected");
            onDisconnect();
        }
    };

    /**
     * constructor
     *
     * @param view fragment
     * @param model 数据处理层
     */
    public AppraiseBasePresenter(HearingCustomAppraiseFragment view, M model) {
        fragment = view;
        this.model = model;
        // initialize calls into the model, so model must be non-null here.
        initialize();
    }

    private void initialize() {
        model.setTestRunning(false);
        model.setAudioEnabled(true);

        // 初始化检测点数组
        if (history == null) {
            history = new ArrayList<>();
        }
        // Seeds index 0 with the starting level 60, which the checkpoint scan in advanceTimer
        // skips.
        history.add(countdown);
    }

    private void setCountdown(int num) {
        this.countdown = num;
    }

    /**
     * onHide
     */
    public void onHide() {
    }

    /**
     * 上一步测试当前音频
     */
    public abstract void checkSound();

    /**
     * 提前结束评估
     * advanceTimer
     */
    public void advanceTimer() {
        // 是否是历史检测点
        boolean isHistory = false;
        // The scan starts at 1, so only levels recorded by a step count. Example: after one
        // advance, history is [60, 60] and countdown is 50. Two extendTimer calls raise it to 60,
        // and the next advanceTimer finds 60 at index 1, replays 60 and ends the cycle. Integer
        // elements are unboxed for the comparison.
        for (int i = 1; i < history.size(); i++) {
            if (history.get(i) == countdown) {
                isHistory = true;
                model.startTestAudio(countdown, interval, isSecondRound);
                break;
            }
        }
        // Worked steps: the first advance records 60 and plays 50, and the sixth records 10 and
        // clamps to 0. The seventh sees 0, fails this test and falls to the cycle branch.
        if (!isHistory && countdown > 0) {
            // 非历史检测点转入下一检测点
            if (countdown <= 0) {
                countdown = 0;
                history.add(0);
            } else {
                // 更新轮次
                roundCount++;
                history.add(countdown);
                countdown -= 10;
                if (countdown <= 0) {
                    // 不低于0
                    countdown = 0;
                }
                setCountdown(countdown);
                fragment.updateProgress(roundCount, false);
                model.startTestAudio(countdown, interval, isSecondRound);
            }
        } else {
            // 更新周期
            if (countdown <= 0) {
                countdown = 60;
            }
            cycleCount++;
            fragment.updateProgress(cycleCount, true);
            roundCount = 0;
            history.clear();
            // 更新检测点,重置history
            history.add(countdown);
            // 第一轮间隔用完后转入第二轮
            if (interval == 4000 && !isSecondRound) {
                interval = 500;
                countdown = 60;
                isSecondRound = true;
            } else if (interval >= 4000) {
                // 如果此时是第二轮第三个点，不转入下一个点
                return;
            } else {
                // 更新间隔
                interval = interval * 2;
            }
            model.startTestAudio(countdown, interval, isSecondRound);
        }
        // 更新文本
        fragment.updateFrequencyText();
    }

    /**
     * 延长评估
     * extendTimer
     */
    public void extendTimer() {
        // Each call below 90 adds 5 without recording history, so six calls from 60 reach 90. The
        // seventh starts a new cycle at 60, using the same interval rules as advanceTimer.
        if (countdown >= 90) {
            countdown = 60;
            cycleCount++;
            fragment.updateProgress(cycleCount, true);
            roundCount = 0;
            history.clear();
            history.add(countdown);
            // 更新间隔
            if (interval == 4000) {
                if (isSecondRound) {
                    return;
                } else {
                    // 转入第二轮
                    interval = 500;
                    countdown = 60;
                    isSecondRound = true;
                }
            } else {
                // 更新间隔
                interval = interval * 2;
            }
            model.startTestAudio(countdown, interval, isSecondRound);
        } else {
            // 更新轮次
            roundCount++;
            countdown += 5;
            model.startTestAudio(countdown, interval, isSecondRound);
            fragment.updateProgress(roundCount, false);
            // 更新计时
            setCountdown(countdown);
        }
        // 更新文本
        fragment.updateFrequencyText();
    }

    /**
     * 完成评估
     * finishAppraise
     */
    public void finishAppraise() {
        LogUtils.logDebug(TAG, "finishAppraise");
        model.setAudioEnabled(false);
        HearingAidManager.getInstance().stopTest();
        model.setTestRunning(false);
    }

    /**
     * 评测是否完成
     * isFinished
     */
    public Boolean isFinished() {
        // Returns the model's audio flag, which finishAppraise clears and restartAppraise sets.
        return model.isAudioEnabled();
    }

    /**
     * registerListener
     */
    public void registerListener() {
        // Registered under TAG, the same key that unregisterListener removes.
        DeviceConnectSoftBus.getInstance().registerListener(TAG, connectListener);
    }

    /**
     * onDisconnect
     */
    public void onDisconnect() {
        model.stopTest();
    }

    /**
     * 复位状态
     * resetState
     */
    public void resetState() {
        model.notifyTestEnd();
    }

    /**
     * 重新开始评测，需要回到初始状态，计时与频率切换均从默认值开始
     *
     * @param isSecond 是否为第二轮测试
     */
    public void restartAppraise(boolean isSecond) {
        // Only countdown, interval and the round are reset. history, roundCount and cycleCount
        // keep their values.
        model.setAudioEnabled(true);
        isSecondRound = isSecond;
        countdown = 60;
        interval = 500;
        model.startTestAudio(countdown, interval, isSecondRound);
    }

    /**
     * 重新评测，启动一个定时器
     *
     * @param isSecondRound 是否为第二轮测试
     * @param delay 延迟时间
     */
    public void restartAfterDelay(boolean isSecondRound, int delay) {
        // Timer runs the task on its own background thread after delay milliseconds, so
        // restartAppraise runs off the calling thread. Cancelling inside the task ends that thread
        // after its single run.
        Timer timer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                restartAppraise(isSecondRound);
                timer.cancel();
            }
        };

        timer.schedule(task, delay);
    }

    /**
     * unregisterListener
     */
    public void unregisterListener() {
        if (connectListener != null) { // 解注册监听链接设备的回调
            DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
        }
    }
}
