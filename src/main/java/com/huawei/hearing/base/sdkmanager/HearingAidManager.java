/*
 * Wraps one shared HearingAidFitter for hearing tests and tuning: init builds the fitter and picks
 * a per-serial parameter bean, recordTestResult passes each test step to the fitter and fills an
 * eight-slot threshold array, and the getters turn the fitter's results into display values or the
 * byte block returned by getWdrcVal. The fitter, the bean, the threshold array and the step
 * counter are shared by every caller of the singleton, so init must run before the methods that
 * use audio without a null check. Messages reaching the main-thread handler, which startPlayback
 * hands to the fitter, are mapped from a dB reading to a level 0, 1 or 2 for the listener.
 */
package com.huawei.hearing.base.sdkmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.audio.util.NumberParser;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.effect.manager.BluetoothDeviceManager;
import com.pelvifen.hearingaid.audio.HearingAidFitter;

import java.util.Arrays;

/**
 * get jar result；
 */
public class HearingAidManager {
    private static final String TAG = "a";

    /**
     * Volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile HearingAidManager instance;

    private HearingAidFitter audio;

    /**
     * Counts recordTestResult calls since the last stopTest; 0 selects the first-step path.
     */
    private int state = 0;

    /**
     * Thresholds in dB per ear and frequency: indices 0–3 hold the left ear at 500, 1000, 2000 and
     * 4000 Hz, indices 4–7 the right ear; setTestAudioData replaces the whole array.
     */
    private int[] testAudioData = new int[8];

    private DbLevelListener listener;

    /**
     * Chosen in init, by serial or else the default; it may stay null, which the guarded methods
     * check.
     */
    private HearingPelvifenBean hearingBean;

    private HearingAidManager() {
    }

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two threads from each creating an instance.
     */
    public static HearingAidManager getInstance() {
        if (instance == null) {
            synchronized (HearingAidManager.class) {
                if (instance == null) {
                    instance = new HearingAidManager();
                }
            }
        }
        return instance;
    }

    /**
     * destoryJarResource
     */
    public void destroy() {
        LogUtils.logDebug(TAG, "destoryLyraone");
        // Drops pending level messages so the listener is not called after teardown; the fitter
        // itself is left in place.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * get 活力调音数据
     *
     * @return result
     */
    public double[] getPelvifenData() {
        // Stays eight zeros when there is no fitter or the fitter returns null or an empty array.
        double[] scenBeanTen = new double[8];
        if (audio == null) {
            return scenBeanTen;
        }
        double[] result = audio.getHearingLoss();
        LogUtils.logDebug(TAG, "getPelvifenData1 : " + Arrays.toString(result));
        if (result != null && result.length > 0) {
            int i = 0;
            int length = result.length - 1;
            // Maps each loss value piecewise to p and reports 100 − p clamped to 2..98; e.g. 30
            // gives 4·30/3 + 6.66 = 46.66, so 53.34; 1 gives p = 2, so 98; 100 gives p = 100, so
            // 0, clamped to 2.
            while (i <= length) {
                double p;
                if (result[i] < 2) {
                    p = 2;
                } else if (result[i] >= 2 && result[i] < 25) {
                    p = 8 * result[i] / 5;
                } else if (result[i] >= 25 && result[i] < 40) {
                    p = 4 * result[i] / 3 + 6.66;
                } else if (result[i] >= 40 && result[i] < 60) {
                    p = result[i] + 20;
                } else if (result[i] >= 60 && result[i] < 90) {
                    p = 2 * result[i] / 3 + 40;
                } else {
                    p = 100;
                }
                p = 100 - p;
                if (p >= 100) {
                    p = 98;
                }
                if (p <= 0) {
                    p = 2;
                }
                scenBeanTen[i] = p;
                i++;
            }
        }
        LogUtils.logDebug(TAG, "getPelvifenData2 : " + Arrays.toString(scenBeanTen));
        return scenBeanTen;
    }

    /**
     * 获取听力测试数据；
     *
     * @return 听力测试数据
     */
    public int[] getTestAudioData() {
        // Returns the live array, not a copy, so writes by recordTestResult show through it until
        // setTestAudioData replaces the array.
        LogUtils.logDebug(TAG, "getTestAudioData" + Arrays.toString(testAudioData));
        return testAudioData;
    }

    /**
     * getWdrc_Val
     *
     * @return 返回byte[]
     */
    public byte[] getWdrcVal() {
        LogUtils.logDebug(TAG, "getWdrc_Val");
        // Returns an empty array rather than null when init has not supplied both a bean and a
        // fitter.
        if (hearingBean == null || audio == null) {
            LogUtils.logDebug(TAG, "WDRC Bean have not data!");
            return new byte[0];
        }
        byte[] result = new byte[6504];
        // Each of the three groups sets its own MPO and MPI pairs on the fitter right before its
        // buildWdrcConfigs call, so this order ties each built block to that group's values;
        // copyBytes gets slots 0, 1 and 2 with length 2168, and 6504 is three times 2168.
        audio.setSpkMPO(hearingBean.getAhMpoL(), hearingBean.getAhMpoR());
        audio.setMicMPI(hearingBean.getAhMpiL(), hearingBean.getAhMpiR());
        byte[] ahDefWdrcs = audio.buildWdrcConfigs(0);
        audio.copyBytes(0, 2168, ahDefWdrcs, result);

        audio.setSpkMPO(hearingBean.getScoMpoL(), hearingBean.getScoMpoR());
        audio.setMicMPI(hearingBean.getScoMpiL(), hearingBean.getScoMpiR());
        byte[] scoDefWdrcs = audio.buildWdrcConfigs(2);
        audio.copyBytes(1, 2168, scoDefWdrcs, result);

        audio.setSpkMPO(hearingBean.getA2DpMpoL(), hearingBean.getA2DpMpoR());
        audio.setMicMPI(hearingBean.getA2DpMpiL(), hearingBean.getA2DpMpiR());
        byte[] a2dpDefWdrcs = audio.buildWdrcConfigs(3);
        audio.copyBytes(2, 2168, a2dpDefWdrcs, result);

        return result;
    }

    /**
     * 初始化lyratone；
     *
     * @param context 上下文
     * @param serial  用于查找参数的标识
     */
    public void init(Context context, String serial) {
        // Stops and drops any earlier fitter so a repeated init does not keep the old one
        // alongside the new one.
        if (audio != null) {
            audio.stop();
            audio = null;
        }
        audio = new HearingAidFitter(context);
        HearingPelvifenBean hearingPelvifenBean = BluetoothDeviceManager.getInstance().getBean(serial);
        // Falls back to the default bean for an unknown serial; the null check below still guards
        // the fitter setup.
        if (hearingPelvifenBean == null) {
            LogUtils.logDebug(TAG, "can not find " + serial + " from download param json");
            hearingBean = BluetoothDeviceManager.getInstance().getDefaultBean();
        } else {
            LogUtils.logDebug(TAG, "add json bean from cacheManager");
            hearingBean = hearingPelvifenBean;
        }
        audio.setTestMaxVal(50);
        if (hearingBean != null) {
            audio.setReferenceThresholds(hearingBean.getHlVal());
            audio.setSpkAdjust(hearingBean.getSpkAdjL(), hearingBean.getSpkAdjR());
        }
    }

    /**
     * 判断有没有听力损失
     *
     * @param value 测试数据；
     * @return true没听力损失，false有听力损失
     */
    public boolean isHlOff(int[] value) {
        // Stores and forwards the data first so hasHearingLoss judges these values; audio must
        // already exist, as it is used unguarded here.
        setTestAudioData(value);
        boolean isHl = audio.hasHearingLoss();
        LogUtils.logDebug(TAG, "isHlOff=" + !isHl);
        return !isHl;
    }

    /**
     * 暂停
     */
    public void stopPlayback() {
        if (audio != null) {
            audio.onPause();
        }
    }

    /**
     * 开始
     */
    public void startPlayback() {
        if (audio != null) {
            // The only place the handler is given to the fitter; messages sent to it drive the
            // listener.
            audio.setHandler(handler);
            audio.setTargetDb(45);
            audio.setCalibrationOffset(-10);
            audio.setMeasureDuration(2);
            audio.onResume();
        }
    }

    /**
     * 设置listener
     *
     * @param dbLevelListener listener
     */
    public void setListener(DbLevelListener dbLevelListener) {
        this.listener = dbLevelListener;
    }

    /**
     * 设置调音数据；
     *
     * @param value 测试数据；
     */
    public void setTestAudioData(int[] value) {
        LogUtils.logDebug(TAG, "setPelvifenData" + Arrays.toString(value));
        // Keeps the caller's array itself, while the fitter gets an eight-element copy,
        // zero-padded if shorter or truncated if longer, so later edits by the caller do not reach
        // the fitter.
        testAudioData = value;
        if (hearingBean != null && audio != null) {
            audio.setReferenceThresholds(hearingBean.getHlVal());
            int[] copied = Arrays.copyOf(value, 8);
            audio.setAudiometryData(copied);
        }
    }

    /**
     * start startAmbientSoundMeasurement
     *
     * @param isAmbient                是否环境音（false：不进行环境音 true：进行环境音）
     * @param preCalibrationParamValue 补偿参数
     */
    public void startAmbientSoundMeasurement(boolean isAmbient, double preCalibrationParamValue) {
        LogUtils.logDebug(TAG, "startAmbientSoundMeasuremen");
        // audio must be non-null; the offset is applied only in ambient mode and only after the
        // meter starts.
        audio.startNoiseMeter(null);
        if (isAmbient) {
            audio.setCalibrationOffset(preCalibrationParamValue);
        }
    }

    /**
     * record result
     *
     * @param inDBVal 当前db
     * @param freq    当前频率
     * @param isRight true右耳 false左耳
     */
    public void recordTestResult(int inDBVal, int freq, boolean isRight) {
        LogUtils.logDebug(TAG, "in_dBVal = " + inDBVal + "freq" + freq + "isright" + isRight + "state=" + state);
        // The first call (state 0, at start or after stopTest) re-applies the speaker adjustment
        // and uses startTestGetJson; every later call uses startTest.
        if (state == 0) {
            if (hearingBean != null) {
                audio.setSpkAdjust(hearingBean.getSpkAdjL(), hearingBean.getSpkAdjR());
            }
            audio.startTestGetJson(freq, isRight, inDBVal);
        } else {
            audio.startTest(freq, isRight, inDBVal);
        }
        // Only 500, 1000, 2000 and 4000 Hz are stored, e.g. right ear at 2000 Hz writes index 6
        // and left at 500 writes index 0; other frequencies still go to the fitter and still
        // advance state.
        if (isRight) {
            switch (freq) {
                case 500:
                    testAudioData[4] = inDBVal;
                    break;
                case 1000:
                    testAudioData[5] = inDBVal;
                    break;
                case 2000:
                    testAudioData[6] = inDBVal;
                    break;
                case 4000:
                    testAudioData[7] = inDBVal;
                    break;
                default:
                    break;
            }
        } else {
            switch (freq) {
                case 500:
                    testAudioData[0] = inDBVal;
                    break;
                case 1000:
                    testAudioData[1] = inDBVal;
                    break;
                case 2000:
                    testAudioData[2] = inDBVal;
                    break;
                case 4000:
                    testAudioData[3] = inDBVal;
                    break;
                default:
                    break;
            }
        }
        state++;
    }

    /**
     * 结束录音
     */
    public void stopAmbientSoundMeasurement() {
        LogUtils.logDebug(TAG, "stopAmbientSoundMeasuremen");
        if (audio != null) {
            audio.stopMeasuring();
        }
    }

    /**
     * 结束听力
     */
    public void stopTest() {
        LogUtils.logDebug(TAG, "stopTestAudio");
        // Resetting state makes the next recordTestResult take the first-step path again.
        state = 0;
        audio.stopTestAndRestoreVolume();
    }

    /**
     * Built on the main Looper, so handleMessage and listener.onLevel run on the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);
            if (listener != null) {
                // msg.obj must be non-null; its text is parsed as an int, and readings up to 45
                // give level 0, 46–64 give 1, 65 and above give 2, e.g. 50 gives 1.
                int db = NumberParser.parseIntOrDefault(msg.obj.toString());
                LogUtils.logDebug(TAG, "db = " + db);
                if (db <= 45) {
                    listener.onLevel(0);
                } else if (db > 45 && db < 65) {
                    listener.onLevel(1);
                } else {
                    listener.onLevel(2);
                }
            }
        }
    };
}
