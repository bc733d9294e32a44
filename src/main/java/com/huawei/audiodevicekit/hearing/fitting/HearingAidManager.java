/*
 * Process-wide controller that runs a hearing test and fitting through one HearingAidFitter
 * engine. init creates the engine once and loads fitting arrays from CacheHolder. recordDbValue
 * plays test tones and stores each level in an eight-slot gains array, which setGains and
 * applyGains push back to the engine. getWdrcData and the hearing-loss conversion read results
 * out. Engine level messages arrive on a main-thread handler that maps them to bands for a
 * DbLevelListener. Several methods use the engine or params without a null check, so init must be
 * called first.
 */
package com.huawei.audiodevicekit.hearing.fitting;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.audiodevicekit.hearing.fitting.util.CacheHolder;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.pelvifen.hearingaid.audio.HearingAidFitter;

import java.util.Arrays;

public class HearingAidManager {

    private static final String TAG = "b";
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile HearingAidManager instance = null;
    /**
     * Counts tones recorded since the last stop; 0 means the next tone starts a new run and
     * stopTestAudio has nothing to restore.
     */
    private int testState = 0;
    /**
     * Ceiling for the hearing-loss conversion; each output is this value minus a derived
     * threshold.
     */
    private int maxDbLevel = 100;
    /**
     * The left ear uses slots 0 to 3 and the right ear slots 4 to 7, each for 500, 1000, 2000 and
     * 4000 Hz.
     */
    private int[] gains = new int[8];
    private HearingAidFitter lyraEngine;
    private DbLevelListener dbListener;
    private FittingParams fittingParams;

    private HearingAidManager() {
    }

    public static HearingAidManager getInstance() {
        if (instance == null) {
            synchronized (HearingAidManager.class) {
                if (instance == null) {
                    HearingAidManager.instance = new HearingAidManager();
                }
            }
        }
        return instance;
    }

    private boolean isValidGains(int[] values) {
        return values != null && values.length == 8;
    }

    /**
     * Runs on the main looper, so the listener is called on the UI thread; levels up to 45 map to
     * 0, 46 to 64 map to 1, and 65 or more map to 2, e.g. 50 gives 1.
     */
    private Handler dbHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (HearingAidManager.this.dbListener != null) {
                int db = StringUtils.toInt(msg.obj.toString());
                LogUtils.logDebug(HearingAidManager.TAG, "db = " + db);
                if (db <= 45) {
                    HearingAidManager.this.dbListener.onDbLevel(0);
                } else if (db > 45 && db < 65) {
                    HearingAidManager.this.dbListener.onDbLevel(1);
                } else {
                    HearingAidManager.this.dbListener.onDbLevel(2);
                }

            }
        }
    };

    /**
     * Only stops the test and clears queued messages; the singleton keeps its engine, params and
     * listener.
     */
    public void destroy() {
        LogUtils.logDebug(TAG, "destoryLyraone");
        this.stopTestAudio();
        if (this.dbHandler != null) {
            this.dbHandler.removeCallbacksAndMessages(null);
        }
    }

    public int[] getGains() {
        return this.gains;
    }

    /**
     * Maps each hearing-loss value to a threshold by a piecewise rule and returns 100 minus that
     * threshold, clamped to 2..98. For example, 30 gives 4*30/3+6.66 = 46.66 and so 53.34, 1 gives
     * 98, and 90 or more gives 2. Slots stay 0 when the engine is missing or reports nothing.
     */
    public double[] getPelvifenData() {
        double minLevel = 2.0;
        double[] result = new double[8];
        if (this.lyraEngine == null) {
            return result;
        } else {
            double[] hearingLoss = this.lyraEngine.getHearingLoss();
            LogUtils.logDebug(TAG, "getPelvifenData1 : " + Arrays.toString(hearingLoss));
            if (hearingLoss != null && hearingLoss.length > 0) {
                for (int i = 0; i <= hearingLoss.length - 1; ++i) {
                    double threshold;
                    if (hearingLoss[i] < minLevel) {
                        threshold = minLevel;
                    } else if (hearingLoss[i] >= minLevel && hearingLoss[i] < 25.0D) {
                        threshold = hearingLoss[i] * 8.0D / 5.0D;
                    } else if (hearingLoss[i] >= 25.0D && hearingLoss[i] < 40.0D) {
                        threshold = 4.0D * hearingLoss[i] / 3.0D + 6.66D;
                    } else if (hearingLoss[i] >= 40.0D && hearingLoss[i] < 60.0D) {
                        threshold = 20.0D + hearingLoss[i];
                    } else if (hearingLoss[i] >= 60.0D && hearingLoss[i] < 90.0D) {
                        threshold = 40.0D + hearingLoss[i] * 2.0D / 3.0D;
                    } else {
                        threshold = maxDbLevel;
                    }
                    double value = maxDbLevel - threshold;
                    if (value >= 100.0D) {
                        value = 98.0D;
                    }
                    if (value <= 0.0D) {
                        value = 2.0D;
                    }
                    result[i] = value;
                }
            }

            LogUtils.logDebug(TAG, "getPelvifenData2 : " + Arrays.toString(result));
            return result;
        }
    }

    /**
     * Builds three WDRC configurations of 2168 bytes each into one buffer.
     */
    public byte[] getWdrcData() {
        LogUtils.logDebug(TAG, "getWdrc_Val");
        // Before init no params exist, so an empty array is returned; once params are set the
        // engine exists too, because init sets both.
        if (this.fittingParams == null) {
            LogUtils.logDebug(TAG, "WDRC Bean have not data!");
            return new byte[0];
        } else {
            byte[] config = null;
            HearingAidFitter engine = this.lyraEngine;
            // Each block repeats set, set, build, copy; slot 0 takes config 0, slot 1 takes config
            // 3 and slot 2 takes config 2.
            byte[] buffer = new byte[6504];
            engine.setSpkMPO(this.fittingParams.getMidRatio(), this.fittingParams.getMidThreshold());
            engine.setMicMPI(this.fittingParams.getLowCurve(), this.fittingParams.getMidCurve());
            config = engine.buildWdrcConfigs(0);
            engine.copyBytes(0, 2168, config, buffer);
            engine.setSpkMPO(this.fittingParams.getMidGain(), this.fittingParams.getHighRatio());
            engine.setMicMPI(this.fittingParams.getHighCurve(), this.fittingParams.getLowRatio());
            config = engine.buildWdrcConfigs(3);
            engine.copyBytes(1, 2168, config, buffer);
            engine.setSpkMPO(this.fittingParams.getHighThreshold(), this.fittingParams.getHighGain());
            engine.setMicMPI(this.fittingParams.getLowThreshold(), this.fittingParams.getLowGain());
            config = engine.buildWdrcConfigs(2);
            engine.copyBytes(2, 2168, config, buffer);
            return buffer;
        }
    }

    /**
     * Only the first call has an effect: once the engine exists, a later call with another
     * paramName keeps the old params. An unknown name falls back to CacheHolder's default params.
     */
    public void init(Context context, String paramName) {
        if (this.lyraEngine == null) {
            this.lyraEngine = new HearingAidFitter(context);
            FittingParams params = CacheHolder.getInstance().getParams(paramName);
            if (params == null) {
                LogUtils.logDebug(TAG, "can not find " + paramName + " from download param json");
                this.fittingParams = CacheHolder.getInstance().getDefaultParams();
            } else {
                LogUtils.logDebug(TAG, "add json bean from cacheManager");
                this.fittingParams = params;
            }
            this.lyraEngine.setTestMaxVal(50);
            this.lyraEngine.setReferenceThresholds(this.fittingParams.getGainTable());
            this.lyraEngine.setSpkAdjust(this.fittingParams.getOutputLimit(), this.fittingParams.getOutputGain());
        }

    }

    /**
     * Pushes the stored gains to the engine first, so the answer reflects the current gains array.
     */
    public boolean isHlOff() {
        this.applyGains();
        boolean isOn = this.lyraEngine.hasHearingLoss();
        boolean isOff = !isOn;
        LogUtils.logDebug(TAG, "isHlOff=" + isOff);
        return isOff;
    }

    public void pauseAudio() {
        if (this.lyraEngine != null) {
            this.lyraEngine.onPause();
        }

    }

    /**
     * Does nothing before init; routes engine level messages to dbHandler and sets the target, the
     * duration and a -10 calibration offset before resuming audio.
     */
    public void startTestAudio() {
        if (this.lyraEngine != null) {
            this.lyraEngine.setHandler(this.dbHandler);
            this.lyraEngine.setTargetDb(45.0f);
            this.lyraEngine.setMeasureDuration(2);
            this.lyraEngine.setCalibrationOffset(-10.0D);
            this.lyraEngine.onResume();
        }
    }

    /**
     * Zeroes the engine's audiometry data but leaves the gains field untouched, so applyGains can
     * restore it.
     */
    public void initPelvifenData() {
        LogUtils.logDebug(TAG, "setInitPelvifenData");
        int[] emptyGains = new int[8];
        this.lyraEngine.setReferenceThresholds(this.fittingParams.getGainTable());
        this.lyraEngine.setAudiometryData(emptyGains);
    }

    /**
     * For an array of the wrong length only the reference thresholds are refreshed; the audiometry
     * data is not changed.
     */
    public void applyGains() {
        LogUtils.logDebug(TAG, "setPelvifenData" + Arrays.toString(this.gains));
        this.lyraEngine.setReferenceThresholds(this.fittingParams.getGainTable());
        if (!this.isValidGains(this.gains)) {
            LogUtils.logInfo(TAG, "gains length is not 8");
            CompressLogger.instance().log(3, 5643, TAG, "gains length is not 8");
        } else {
            // The engine receives its own copy, not the gains array itself.
            int[] gainsCopy = Arrays.copyOf(this.gains, 8);
            this.lyraEngine.setAudiometryData(gainsCopy);
        }
    }

    public void setDbListener(DbLevelListener listener) {
        this.dbListener = listener;
    }

    /**
     * Invalid input is logged and the previous gains are kept; valid input is stored by reference,
     * so the caller's array and later recordDbValue writes are shared.
     */
    public void setGains(int[] newGains) {
        LogUtils.logDebug(TAG, "setPelvifenData" + Arrays.toString(newGains));
        if (!this.isValidGains(newGains)) {
            LogUtils.logInfo(TAG, "gains is null");
            CompressLogger.instance().log(3, 5644, TAG, "gains is null");
        } else {
            this.gains = newGains;
            this.lyraEngine.setReferenceThresholds(this.fittingParams.getGainTable());
            int[] gainsCopy = Arrays.copyOf(newGains, 8);
            this.lyraEngine.setAudiometryData(gainsCopy);
        }
    }

    /**
     * The offset is set only when applyOffset is true; otherwise this method leaves it as it was.
     */
    public void startAmbientMeasure(boolean applyOffset, double offset) {
        LogUtils.logDebug(TAG, "startAmbientSoundMeasuremen");
        this.lyraEngine.startNoiseMeter(null);
        if (applyOffset) {
            this.lyraEngine.setCalibrationOffset(offset);
        }

    }

    /**
     * The first tone of a run reapplies the speaker adjustment and uses startTestGetJson; later
     * tones use startTest. The value is then stored by ear and frequency, e.g. 40 at 2000 Hz on
     * the right sets gains[6] to 40.
     */
    public void recordDbValue(int dbValue, int freq, boolean isRight) {
        LogUtils.logDebug(TAG, "inDbVal = " + dbValue + "freq" + freq + "isright" + isRight + "state=" + this.testState);
        if (this.testState == 0) {
            this.lyraEngine.setSpkAdjust(this.fittingParams.getOutputLimit(), this.fittingParams.getOutputGain());
            this.lyraEngine.startTestGetJson(freq, isRight, dbValue);
        } else {
            this.lyraEngine.startTest(freq, isRight, dbValue);
        }

        if (!isRight) {
            // Frequencies other than the four listed store nothing but still advance testState.
            switch (freq) {
                case 500:
                    this.gains[0] = dbValue;
                    break;
                case 1000:
                    this.gains[1] = dbValue;
                    break;
                case 2000:
                    this.gains[2] = dbValue;
                    break;
                case 4000:
                    this.gains[3] = dbValue;
            }
        } else {
            switch (freq) {
                case 500:
                    this.gains[4] = dbValue;
                    break;
                case 1000:
                    this.gains[5] = dbValue;
                    break;
                case 2000:
                    this.gains[6] = dbValue;
                    break;
                case 4000:
                    this.gains[7] = dbValue;
            }
        }

        ++this.testState;
    }

    public void stopAmbientMeasure() {
        LogUtils.logDebug(TAG, "stopAmbientSoundMeasuremen");
        if (this.lyraEngine != null) {
            this.lyraEngine.stopMeasuring();
        }

    }

    public void stopTestAudio() {
        LogUtils.logDebug(TAG, "stopTestAudio");
        // Volume is restored only when a run has recorded a tone; testState returns to 0 so the
        // next tone starts a new run.
        if (this.testState != 0) {
            this.testState = 0;
            this.lyraEngine.stopTestAndRestoreVolume();
        }
    }
}
