/*
 * Holds the state of a hearing test and forwards test actions to the HearingAidManager singleton.
 * The state is the current point (dB level, frequency, right-ear flag), the running and audio
 * flags, and a TestCallback. startTestAudio records a new point unless a test is marked running;
 * restartFragment records the last point again; reset restores 60 dB, 500 Hz and not-right, then
 * destroys the manager. Saved gains under "hearing_test_gains" are reloaded for getGains and
 * isGainsValid. Subclasses decide how the feature is switched on or off and how an environment is
 * sent.
 */
package com.huawei.hearing.tuning;

import app.cache.PreferenceUtils;

import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.sdkmanager.DbLevelListener;
import com.huawei.hearing.base.sdkmanager.HearingAidManager;

import java.util.Arrays;

/**
 * Description：通过SDK播放测听音频
 *
 */
public abstract class HearingTestBase implements Model {

    private static final String TAG = "d";

    private TestCallback callback;

    /**
     * Starts at 500, matching reset. dbValue starts at 0 until reset or startTestAudio sets it.
     */
    private int frequency = 500;

    private int volume;

    private int dbValue;

    private boolean isRight;

    /**
     * Boxed, so setAudioEnabled(null) makes isAudioEnabled return null.
     */
    private Boolean audioEnabled = Boolean.FALSE;

    private Boolean testRunning = Boolean.FALSE;

    /**
     * 获取增益
     *
     * @return 增益参数
     */
    public double[] getGains() {
        // Falls back to eight zeros when nothing is saved. The values are pushed into the manager
        // before reading the pelvifen data, so the result reflects the saved gains.
        int[] gains = PreferenceUtils.getObject("hearing_test_gains", new int[8]);
        HearingAidManager.getInstance().setTestAudioData(gains);

        return HearingAidManager.getInstance().getPelvifenData();
    }

    /**
     * 设置回调
     *
     * @param callback 接口回调
     */
    public void setCallback(TestCallback callback) {
        this.callback = callback;
    }

    /**
     * 添加自定义回调
     *
     * @param listener 自定义回调
     */
    public void addSdkListener(DbLevelListener listener) {
        HearingAidManager.getInstance().setListener(listener);
    }

    /**
     * 移除自定义回调
     */
    public void removeAllListeners() {
        HearingAidManager.getInstance().setListener(null);
    }

    /**
     * 停止测听
     */
    public void stopTest() {
        // setCallback must have been called first; unlike notifyMessage, this method does not
        // check for null.
        callback.onFinish();
        HearingAidManager.getInstance().stopTest();
    }

    /**
     * 重启新一频率测试
     */
    public void restartFragment() {
        LogUtils.logDebug(TAG, "reStartFragment");
        // Records the point last stored by startTestAudio or reset. If neither has run, that is 0
        // dB, 500 Hz and not-right.
        HearingAidManager.getInstance().recordTestResult(dbValue, frequency, isRight);
    }

    /**
     * 打开智音
     */
    public abstract void openHearing();

    public void stopAudio() {
        // 停止SDK试听
        HearingAidManager.getInstance().startAmbientSoundMeasurement(false, 0.0);
    }

    /**
     * 设置测试状态
     *
     * @param test 测试状态
     */
    public void setTestRunning(boolean test) {
        this.testRunning = test;
    }

    /**
     * 关闭智音
     */
    public abstract void closeHearing();

    /**
     * 通知测试结束
     */
    public void notifyTestEnd() {
        callback.onTestEnd();
    }

    /**
     * 获取音量
     *
     * @return 音量
     */
    public int getVolume() {
        return volume;
    }

    /**
     * 重置
     */
    public void reset() {
        // Fields are restored before destroy so the next restartFragment records 60 dB at 500 Hz.
        dbValue = 60;
        frequency = 500;
        isRight = false;
        HearingAidManager.getInstance().destroy();
    }

    /**
     * 设置环境切换
     *
     * @param environment 环境参数
     */
    public abstract void setEnvironment(int environment);

    /**
     * 判断增益是否有效
     *
     * @return true为有效，false为无效
     */
    public Boolean isGainsValid() {
        int[] gains = PreferenceUtils.getObject("hearing_test_gains", new int[8]);
        LogUtils.logDebug(TAG, "HEARING_TEST_GAINS get " + Arrays.toString(gains));
        // Returns whatever isHlOff reports for the saved gains, or for eight zeros when none are
        // saved.
        return HearingAidManager.getInstance().isHlOff(gains);
    }

    /**
     * 设置音量
     *
     * @param volume 音量
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    /**
     * 暂停测试
     */
    public void pauseTest() {
        // Reports through onStart and then stops the manager's test; it needs a non-null callback.
        callback.onStart();
        HearingAidManager.getInstance().stopTest();
    }

    /**
     * 设置音频开启状态
     *
     * @param enabled 音频状态
     */
    public void setAudioEnabled(Boolean enabled) {
        this.audioEnabled = enabled;
    }

    /**
     * 通知测试消息
     *
     * @param message 错误信息
     */
    public void notifyMessage(String message) {
        if (callback == null) {
            return;
        }
        callback.onMessage(message);
    }

    /**
     * 单频点测试音频
     *
     * @param dbVal    音量等级
     * @param freq     频率
     * @param isRightChan 是否右耳
     */
    public void startTestAudio(int dbVal, int freq, Boolean isRightChan) {
        // While the flag is set the call is ignored and the stored point stays unchanged.
        if (testRunning) {
            return;
        }

        dbValue = dbVal;
        frequency = freq;
        isRight = isRightChan;

        LogUtils.logDebug("startTestAudio", "dbVal = " + dbValue + "freq = " + frequency + "isRight = " + isRight);
        HearingAidManager.getInstance().recordTestResult(dbVal, freq, isRightChan);
    }

    /**
     * 释放SDK
     */
    public void releaseSdk() {
        HearingAidManager.getInstance().stopAmbientSoundMeasurement();
    }

    /**
     * May return null if null was passed to setAudioEnabled.
     */
    public Boolean isAudioEnabled() {
        return audioEnabled;
    }
}
