/*
 * Turns heart-rate readings and live workout figures into spoken text, queues that text on the
 * notification broadcast manager, and plays a looping measuring sound while a heart-rate
 * measurement runs. The public postHealthBroadcast picks sport, high, low or normal text and hands
 * it to a private overload. That overload runs checkBroadcastExternal, which rejects the post
 * during audio sharing, when the device is not the active one, during a call, or while a broadcast
 * is running; otherwise it enqueues on the shared work pool. Measurement state is kept per device
 * MAC in a concurrent map, and one scheduled timeout stops the sound. The enqueue result callback
 * sets the isBroadcasting flag that blocks later posts.
 */
package com.huawei.audioaccessorymanager.hihealth.manager;

import android.content.Context;
import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.audio.util.MediaPlayerUtils;
import app.audio.util.HwShareAudioChecker;
import app.audio.util.focus.AudioManagerUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.hihealth.R;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthBigDataReporter;
import com.huawei.audioaccessorymanager.hihealth.mbb.HealthConvertUtil;
import com.huawei.audioaccessorymanager.hihealth.bean.MeasurementStatus;
import com.huawei.audioaccessorymanager.hihealth.bean.SportBroadcast;
import com.huawei.audioaccessorymanager.hihealth.constant.HealthConstant;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NotificationEnvCheckBuilder;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NotificationBeanConst;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.HealthyData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * health broadcast manager
 */
public class HealthBroadcastManager {
    private static final String TAG = HealthConstant.HEALTH_TAG + "HealthBroadcastManager";

    private static final String SPORT_BROADCAST_CONFIG = "sport_broadcast_config.json";

    /**
     * Separator put before every sport segment except duration, so segments join as "a,b,c"; when
     * duration is left out, the text starts with this comma.
     */
    private static final String BROADCAST_INTERVAL = ",";

    /**
     * Also used as minutes per hour in getDurationTimeString.
     */
    private static final int SECONDS_IN_MINUTE = 60;

    /**
     * Delay before the timeout task calls stopMeasuringSound on a device still marked MEASURING.
     */
    private static final int MEASURING_TIMEOUT_SECONDS = 12;

    private final Context context;

    /**
     * Per-sport-type switches read from the asset config; loadSportBroadcastConfig replaces the
     * whole list instead of changing it, and volatile lets reader threads see the new list.
     */
    private volatile List<SportBroadcast> sportBroadcastList = new ArrayList<>();

    private final ExecutorService healthWorkThreadPool;

    /**
     * Last MeasurementStatus per device MAC; a MAC with no entry has never started a measurement.
     */
    private final ConcurrentHashMap<String, MeasurementStatus> deviceMeasurementStatuses;

    private final ScheduledExecutorService executorService;

    /**
     * The only pending measuring timeout, shared by all devices; read and written only inside
     * synchronized (this).
     */
    private ScheduledFuture<?> scheduledFuture;

    /**
     * Set and cleared by handleBroadcastRes from the enqueue result; while true,
     * checkBroadcastExternal rejects every new sound or broadcast.
     */
    private boolean isBroadcasting = false;


    /**
     * The executors come from HealthDataManager, so that singleton must be able to supply them
     * before this one is first used.
     */
    private HealthBroadcastManager() {
        LogUtils.logInfo(TAG, "constructor init");
        CompressLogger.instance().log(3, 2242, TAG, "constructor init");
        this.context = BaseUtils.getInstance().getContext();
        this.healthWorkThreadPool = HealthDataManager.getInstance().getWorkThreadExecutor();
        this.executorService = HealthDataManager.getInstance().getScheduledExecutor();
        this.deviceMeasurementStatuses = new ConcurrentHashMap<>();
    }

    /**
     * The enum holder creates the instance once, on the first call, under the JVM's
     * class-initialisation lock.
     */
    public static HealthBroadcastManager getInstance() {
        return SingletonHolder.SINGLETON.getSingleTon();
    }

    /**
     * Loads the per-sport config ahead of time; getSportBroadcastString reloads it later if the
     * list is still empty.
     */
    public void init() {
        loadSportBroadcastConfig();
    }

    /**
     * play measuring sound
     * @param deviceMac device mac
     */
    public void playMeasuringSound(String deviceMac) {
        LogUtils.logInfo(TAG, "%s playMeasuringSound", BluetoothUtils.convertMac(deviceMac));
        CompressLogger.instance().log(3, 2243, TAG, "%s playMeasuringSound",
            BluetoothUtils.convertMac(deviceMac));
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return;
        }
        // Returns null for a device that has never been measured, so it falls through and starts a
        // new measurement.
        MeasurementStatus deviceMeasureStatus = this.deviceMeasurementStatuses.get(deviceMac);
        if (deviceMeasureStatus == MeasurementStatus.MEASURING) {
            LogUtils.logWarning(TAG, "is measuring");
            CompressLogger.instance().log(4, 2244, TAG, "is measuring");
            return;
        }
        // MEASURE_START is written before the external check so the map records an attempt even
        // when the check blocks it and MEASURE_END follows at once.
        changeMeasurementStatus(deviceMac, MeasurementStatus.MEASURE_START);
        if (checkBroadcastExternal(deviceMac, HealthConstant.BROADCAST_TYPE_NORMAL_HEART_RATE)) {
            changeMeasurementStatus(deviceMac, MeasurementStatus.MEASURE_END);
            return;
        }
        // Losing audio focus stops the sound and ends the measurement for this device, just as the
        // timeout does.
        AudioManagerUtils.getInstance().setCallback(new AudioManagerUtils.FocusCallback() {
            @Override
            public void onFocusGained() {
                LogUtils.logInfo(TAG, "Successfully obtained audio focus");
                CompressLogger.instance().log(3,
                        2202, TAG, "Successfully obtained audio focus");
            }

            @Override
            public void onFocusLost() {
                LogUtils.logInfo(TAG, "Lost audio focus, stop measuring sound");
                CompressLogger.instance().log(3,
                        2203, TAG, "Lost audio focus, stop measuring sound");
                stopMeasuringSound(deviceMac);
            }
        });
        // Focus is requested before playback so the looping sound plays with focus held.
        AudioManagerUtils.getInstance().requestFocus();
        // play audio in audio focus
        MediaPlayerUtils.getInstance().playAudioWithLoop("sound_measuring.ogg", true);
        changeMeasurementStatus(deviceMac, MeasurementStatus.MEASURING);
        // A timeout is scheduled only if none is pending, so a second device measuring at the same
        // time reuses the first device's timeout.
        synchronized (this) {
            if (scheduledFuture == null) {
                scheduledFuture = executorService.schedule(() -> {
                    LogUtils.logWarning(TAG, "%s measuring time out", BluetoothUtils.convertMac(deviceMac));
                    CompressLogger.instance().log(4, 2259, TAG,
                            "%s measuring time out", BluetoothUtils.convertMac(deviceMac));
                    stopMeasuringSound(deviceMac);
                }, MEASURING_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            }
        }
    }

    /**
     * stop measuring sound
     * @param deviceMac device mac
     */
    public void stopMeasuringSound(String deviceMac) {
        LogUtils.logInfo(TAG, "%s stopMeasuringSound", BluetoothUtils.convertMac(deviceMac));
        CompressLogger.instance().log(3, 2245, TAG,
                "%s stopMeasuringSound", BluetoothUtils.convertMac(deviceMac));
        if (!BluetoothUtils.checkMac(deviceMac)) {
            return;
        }
        // The stream keeps the key only if it equals deviceMac, so this returns either deviceMac
        // itself or "" when the device has no entry.
        String macMatchedDevice = this.deviceMeasurementStatuses.keySet().stream()
            .filter(deviceMac::equals)
            .findFirst()
            .orElse("");
        if (TextUtils.isEmpty(macMatchedDevice)) {
            LogUtils.logWarning(TAG, "The current device has no measurement status value");
            CompressLogger.instance().log(4, 2246, TAG,
                    "The current device has no measurement status value");
            return;
        }
        MeasurementStatus deviceMeasureStatus = this.deviceMeasurementStatuses.get(macMatchedDevice);
        LogUtils.logInfo(TAG, "current device measure status: %s", deviceMeasureStatus);
        CompressLogger.instance().log(3, 2247, TAG,
                "current device measure status: %s", deviceMeasureStatus);
        // Only a device in MEASURING is stopped; START and END states are left as they are, so
        // calling this twice does nothing the second time.
        if (deviceMeasureStatus == MeasurementStatus.MEASURING) {
            MediaPlayerUtils.getInstance().stopAudioAndHandleFocus(false, false);
            changeMeasurementStatus(deviceMac, MeasurementStatus.MEASURE_END);
            synchronized (this) {
                if (scheduledFuture != null) {
                    LogUtils.logInfo(TAG, "stop timeout detection");
                    CompressLogger.instance().log(3, 2248, TAG, "stop timeout detection");
                    // The future is cancelled and then cleared so the next playMeasuringSound can
                    // schedule a new timeout.
                    scheduledFuture.cancel(true);
                    scheduledFuture = null;
                }
            }
        }
    }

    /**
     * post health broadcast
     * @param deviceMac device mac
     * @param dataBroadcast data broadcast
     */
    public void postHealthBroadcast(String deviceMac, HealthyData<Integer> dataBroadcast) {
        // A null reading counts as 0, which falls below MIN_HEART and gives the failure text on
        // the normal path.
        int heartRate = dataBroadcast.getData() == null ? 0 : dataBroadcast.getData();
        String bcString;
        int type;
        // While a sport session is running, the sport summary is used and the result code is
        // ignored.
        if (HealthSdkManager.getInstance().isSporting()) {
            type = HealthConstant.BROADCAST_TYPE_SPORT_HEART_RATE;
            bcString = HealthBroadcastManager.getInstance().getSportBroadcastString(heartRate);
        } else {
            int resultCode = dataBroadcast.getResultCode();
            // For example, when not sporting, result code 33 gives the high-heart-rate text with
            // broadcast type 33, and any code other than 33 or 35 gives the normal reading text
            // with type 11.
            switch (resultCode) {
                case HealthConstant.RESULT_CODE_HIGH_HEART_RATE:
                    bcString = HealthBroadcastManager.getInstance().getHighHeartRateBcContent();
                    type = HealthConstant.BROADCAST_TYPE_HIGH_HEART_RATE;
                    break;
                case HealthConstant.RESULT_CODE_LOW_HEART_RATE:
                    bcString = HealthBroadcastManager.getInstance().getLowHeartRateBcContent();
                    type = HealthConstant.BROADCAST_TYPE_LOW_HEART_RATE;
                    break;
                default:
                    bcString = HealthBroadcastManager.getInstance().getCommonBroadcastContent(heartRate);
                    type = HealthConstant.BROADCAST_TYPE_NORMAL_HEART_RATE;
                    break;
            }
        }
        postHealthBroadcast(deviceMac, type, bcString);
    }

    private String getHighHeartRateBcContent() {
        return context.getResources().getString(R.string.high_heart_rate);
    }

    private String getLowHeartRateBcContent() {
        return context.getResources().getString(R.string.low_heart_rate);
    }

    private String getCommonBroadcastContent(int heartRate) {
        // For example, 72 gives the plural heart-rate text with 72 filled in, while 25 or 0 give
        // the measurement-failed text.
        return heartRate >= HealthConstant.TemperRange.MIN_HEART
            ? context.getResources().getQuantityString(R.plurals.heart_rate_alert, heartRate, heartRate)
            : context.getResources().getString(R.string.measurement_failed);
    }

    /**
     * Builds the spoken workout summary from the SDK's current figures, in this order: duration,
     * distance, pace, speed, calories, heart rate. Each segment appears only if its switch is on
     * for the current sport type and its value is positive.
     */
    public String getSportBroadcastString(int broadcastHeartRate) {
        // Retries the config load if init ran before the asset was read or the read failed.
        if (sportBroadcastList.isEmpty()) {
            loadSportBroadcastConfig();
        }
        int sportType = HealthSdkManager.getInstance().getCurSportType();
        // unit: seconds
        int duration = HealthSdkManager.getInstance().getCurDuration();
        int distance = HealthSdkManager.getInstance().getCurDistance();
        // unit: seconds
        int pace = HealthSdkManager.getInstance().getCurPace();
        float speed = HealthSdkManager.getInstance().getCurSpeed();
        int heartRate = HealthSdkManager.getInstance().getCurHeartRate();
        int calories = HealthSdkManager.getInstance().getCurCalorie();
        LogUtils.logDebug(TAG, String.format(Locale.ROOT,
            "sportType: %d duration: %s distance: %s pace: %s speed: %s heartRate: %s " + " calorie: %s",
            sportType, HealthConvertUtil.anonymize(duration), HealthConvertUtil.anonymize(distance),
            HealthConvertUtil.anonymize(pace), HealthConvertUtil.anonymize(speed),
            HealthConvertUtil.anonymize(heartRate), HealthConvertUtil.anonymize(calories)));
        StringBuilder bcStringBuilder = new StringBuilder();
        bcStringBuilder.append(getDurationBcString(sportType, duration));
        bcStringBuilder.append(getDistanceBcString(sportType, distance));
        bcStringBuilder.append(getPaceBcString(sportType, pace));
        bcStringBuilder.append(getSpeedBcString(sportType, speed));
        bcStringBuilder.append(getCaloriesBcString(sportType, calories));
        bcStringBuilder.append(getHeartRateBcString(sportType, heartRate, broadcastHeartRate));
        LogUtils.logDebug(TAG, "final broadcastString: " + HealthConvertUtil.anonymize(bcStringBuilder.toString()));
        return bcStringBuilder.toString();
    }

    private String getDurationBcString(int sportType, int duration) {
        // With no config entry for the sport type, duration is spoken; distance, pace and heart
        // rate also default to on, and speed and calories to off.
        boolean needBroadcast =
            sportBroadcastList.stream().filter(bean -> bean.getSportType() == sportType).findFirst().map(
                SportBroadcast::isNeedToBcDuration).orElse(true);
        return needBroadcast && duration > 0
            ? context.getResources().getString(R.string.health_broadcast_duration, getDurationTimeString(duration))
            : "";
    }

    private String getDistanceBcString(int sportType, int distance) {
        boolean needBroadcast =
            sportBroadcastList.stream().filter(bean -> bean.getSportType() == sportType).findFirst().map(
                SportBroadcast::isNeedToBcDistance).orElse(true);
        // The distance value is used both to pick the plural form and as the number filled in.
        return needBroadcast && distance > 0
            ? BROADCAST_INTERVAL + context.getResources().getQuantityString(R.plurals.health_broadcast_distance,
            distance, distance) : "";
    }

    private String getPaceBcString(int sportType, int pace) {
        boolean needBroadcast =
            sportBroadcastList.stream().filter(bean -> bean.getSportType() == sportType).findFirst().map(
                SportBroadcast::isNeedToBcPace).orElse(true);
        return needBroadcast && pace > 0
            ? BROADCAST_INTERVAL + context.getResources().getString(R.string.health_broadcast_pace,
            getDurationTimeString(pace) + context.getResources().getString(R.string.health_broadcast_per_km)) : "";
    }

    private String getSpeedBcString(int sportType, float speed) {
        boolean needBroadcast =
            sportBroadcastList.stream().filter(bean -> bean.getSportType() == sportType).findFirst().map(
                SportBroadcast::isNeedToBcSpeed).orElse(false);
        return needBroadcast && speed > 0
            ? BROADCAST_INTERVAL + context.getResources().getString(R.string.health_broadcast_speed,
            String.valueOf(Math.round(speed * 36.0f) / 10.0f)) : "";
    }

    private String getCaloriesBcString(int sportType, int calories) {
        boolean needBroadcast =
            sportBroadcastList.stream().filter(bean -> bean.getSportType() == sportType).findFirst().map(
        SportBroadcast::isNeedToBcCalorie).orElse(false);
        return needBroadcast && calories > 0
            ? BROADCAST_INTERVAL + context.getResources().getQuantityString(R.plurals.health_broadcast_calorie,
            calories, calories) : "";
    }

    private String getHeartRateBcString(int sportType, int heartRate, int broadcastHeartRate) {
        boolean needBroadcast = sportBroadcastList.stream().filter(bean -> bean.getSportType() == sportType).findFirst()
            .map(SportBroadcast::isNeedToBcHeartRate).orElse(true);
        if (!needBroadcast) {
            return "";
        }
        // Uses the SDK's current heart rate when it is at least MIN_HEART, then the
        // device-reported value, and otherwise speaks no heart rate.
        if (heartRate >= HealthConstant.TemperRange.MIN_HEART) {
            return BROADCAST_INTERVAL + context.getResources()
                .getQuantityString(R.plurals.heart_rate_alert, heartRate, heartRate);
        } else {
            return broadcastHeartRate >= HealthConstant.TemperRange.MIN_HEART ? BROADCAST_INTERVAL + context
                .getResources().getQuantityString(R.plurals.heart_rate_alert, broadcastHeartRate, broadcastHeartRate) :
                "";
        }
    }

    /**
     * Under a minute gives seconds (45 gives the 45-second text); under an hour gives whole
     * minutes with the seconds dropped (125 gives 2 minutes). Longer values give hours plus any
     * remaining minutes: 3725 seconds gives 62 minutes, so 1 hour plus 2 minutes, while 3600 gives
     * the hour text alone.
     */
    private String getDurationTimeString(int duration) {
        if (duration < SECONDS_IN_MINUTE) {
            return context.getResources().getQuantityString(R.plurals.health_unit_second, duration, duration);
        }

        int minutes = duration / SECONDS_IN_MINUTE;
        if (minutes < SECONDS_IN_MINUTE) {
            return context.getResources().getQuantityString(R.plurals.health_unit_minute, minutes, minutes);
        }
        int hours = minutes / SECONDS_IN_MINUTE;
        int remainingMinutes = minutes % SECONDS_IN_MINUTE;
        String hourString = context.getResources().getQuantityString(R.plurals.health_unit_hour, hours, hours);
        if (remainingMinutes != 0) {
            hourString += context.getResources()
                .getQuantityString(R.plurals.health_unit_minute, remainingMinutes, remainingMinutes);
        }
        return hourString;
    }

    /**
     * load sport broadcast config
     */
    private synchronized void loadSportBroadcastConfig() {
        String jsonString = JsonFileUtil.readAssetFile(context, SPORT_BROADCAST_CONFIG);
        try {
            // A null parse result keeps the previous list, and a JsonSyntaxException leaves it
            // unchanged too, so the list is never set to null.
            this.sportBroadcastList = Optional.ofNullable(GsonUtils.<SportBroadcast>arrayToList(jsonString, SportBroadcast.class))
                .orElseGet(() -> this.sportBroadcastList);
        } catch (JsonSyntaxException e) {
            LogUtils.logError(TAG, "loadSportBroadcastConfig fail: JsonSyntaxException");
            CompressLogger.instance().log(5,
                    2257, TAG, "loadSportBroadcastConfig fail: JsonSyntaxException");
        }
        LogUtils.logInfo(TAG, "loadSportBroadcastConfig: %s", sportBroadcastList);
        CompressLogger.instance().log(3,
                2258, TAG, "loadSportBroadcastConfig: %s", sportBroadcastList);
    }

    /**
     * post health broadcast
     * @param deviceMac device mac
     * @param broadcastType broadcast type
     * @param bcContent broadcast content
     */
    private void postHealthBroadcast(String deviceMac, int broadcastType, String bcContent) {
        LogUtils.logDebug(TAG, String.format(Locale.ROOT, "%s postHealthyBroadcast type: %d content: %s",
            BluetoothUtils.convertMac(deviceMac), broadcastType, HealthConvertUtil.anonymize(bcContent)));
        // Empty text is dropped before any external check, so no status event is reported for it.
        if (TextUtils.isEmpty(bcContent)) {
            LogUtils.logWarning(TAG, "Broadcast content is empty");
            CompressLogger.instance().log(4, 2250, TAG, "Broadcast content is empty");
            return;
        }
        if (checkBroadcastExternal(deviceMac, broadcastType)) {
            return;
        }
        // Stops this device's measuring sound before queueing, so the loop does not play over the
        // spoken result.
        HealthBroadcastManager.getInstance().stopMeasuringSound(deviceMac);
        // Enqueueing runs on the work pool so the caller does not block; the timestamp read there
        // is both the notification time and, after "IM", the message id.
        healthWorkThreadPool.execute(() -> {
            long curTime = System.currentTimeMillis();
            NBManager.getInstance()
                .enqueueWithListener(
                    new NotificationEnvCheckBuilder().setCheckScreenOff(false)
                        .setCheckDisturbMode(false)
                        .setCheckAILifeExist(false)
                        .setCheckSmartVoiceState(false)
                        .setRingtoneType(2)
                        .setTimeStamp(curTime)
                        .setPackageName("com.huawei.audioaccessorymanager")
                        .setAppName("AudioAccessoryManager")
                        .setContent(bcContent)
                        .setMsgOriginalId("IM" + curTime)
                        .setCheckAudioShare(true)
                        .setPriority(NotificationBeanConst.Priority.URGENT),
                    (code, channel, success) -> handleBroadcastRes(deviceMac, code, broadcastType));
        });
    }

    /**
     * Returns true when the broadcast must be skipped, checking in order: audio sharing, deviceMac
     * not being the active device, a call, and a broadcast in progress. Only the first failing
     * check reports a status event, with "type|reason" such as "21|is calling".
     */
    private boolean checkBroadcastExternal(String deviceMac, int broadcastType) {
        String activeMac = NBManager.getInstance().getEnvState().getMac();
        boolean isCalling = AudioManagerUtils.getInstance().isInCallMode();
        LogUtils.logInfo(TAG, "%s checkBroadcastExternal activeDevice: %s isCalling: %s isBroadcasting: %s",
                BluetoothUtils.convertMac(deviceMac), BluetoothUtils.convertMac(activeMac), isCalling, isBroadcasting);
        CompressLogger.instance().log(3,
                2251, TAG, "%s checkBroadcastExternal activeDevice: %s isCalling: %s isBroadcasting: %s",
                BluetoothUtils.convertMac(deviceMac), BluetoothUtils.convertMac(activeMac), isCalling, isBroadcasting);
        if (HwShareAudioChecker.hasShareDeviceInfo()) {
            LogUtils.logWarning(TAG, "is sharing");
            CompressLogger.instance().log(4, 2252, TAG, "is sharing");
            HealthBigDataReporter.reportStatusEvent(deviceMac, false, broadcastType + "|is sharing");
            return true;
        }
        // A null or different active MAC counts as not active, so only the device that holds the
        // audio channel can play.
        if (!TextUtils.equals(deviceMac, activeMac)) {
            LogUtils.logWarning(TAG, "The sound channel is not in %s", BluetoothUtils.convertMac(deviceMac));
            CompressLogger.instance().log(4, 2253, TAG,
                    "The sound channel is not in %s", BluetoothUtils.convertMac(deviceMac));
            HealthBigDataReporter.reportStatusEvent(deviceMac, false, broadcastType + "|no active");
            return true;
        }
        if (isCalling) {
            LogUtils.logWarning(TAG, "isCalling");
            CompressLogger.instance().log(4, 2254, TAG, "isCalling");
            HealthBigDataReporter.reportStatusEvent(deviceMac, false, broadcastType + "|is calling");
            return true;
        }

        if (isBroadcasting) {
            LogUtils.logWarning(TAG, "Broadcasting");
            CompressLogger.instance().log(4, 2255, TAG, "Broadcasting");
            HealthBigDataReporter.reportStatusEvent(deviceMac, false, broadcastType + "|is Broadcasting");
            return true;
        }
        return false;
    }

    private void handleBroadcastRes(String deviceMac, byte code, int broadcastType) {
        LogUtils.logInfo(TAG, "%s health broadcast res: %s broadcastType: %d", BluetoothUtils.convertMac(deviceMac),
                Integer.toHexString(code), broadcastType);
        CompressLogger.instance().log(3, 2256, TAG,
                "%s health broadcast res: %s broadcastType: %d", BluetoothUtils.convertMac(deviceMac),
                Integer.toHexString(code), broadcastType);
        // Codes 1, 18 and 19 mark a broadcast as running. Codes 2 and 33 to 37 clear the flag and
        // report a failure with the code in hex, e.g. code 34 gives "11|22" for a normal reading.
        // Code 17 clears the flag and reports success. Any other code leaves the flag as it is.
        switch (code) {
            case 1:
            case 18:
            case 19:
                isBroadcasting = true;
                break;
            case 2:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
                isBroadcasting = false;
                HealthBigDataReporter.reportStatusEvent(deviceMac, false, broadcastType + "|" + Integer.toHexString(code));
                break;
            case 17:
                isBroadcasting = false;
                HealthBigDataReporter.reportStatusEvent(deviceMac, true, String.valueOf(broadcastType));
                break;
            default:
                break;
        }
    }

    /**
     * Overwrites the device's state without checking the old one; callers reject invalid MACs
     * before calling.
     */
    private void changeMeasurementStatus(String deviceMac, MeasurementStatus newStatus) {
        MeasurementStatus curStatus = this.deviceMeasurementStatuses.get(deviceMac);
        LogUtils.logInfo(TAG, "%s MeasurementStatus change %s => %s", BluetoothUtils.convertMac(deviceMac),
                curStatus, newStatus);
        CompressLogger.instance().log(3, 2249, TAG,
                "%s MeasurementStatus change %s => %s", BluetoothUtils.convertMac(deviceMac), curStatus, newStatus);
        this.deviceMeasurementStatuses.put(deviceMac, newStatus);
    }

    /**
     * Enum singleton: the JVM creates SINGLETON once, when the enum is first used, and it cannot
     * be created again through serialisation or reflection.
     */
    private enum SingletonHolder {
        // singleton holder
        SINGLETON;

        private final HealthBroadcastManager singleTon;

        /**
         * singleton holder constructor
         */
        SingletonHolder() {
            singleTon = new HealthBroadcastManager();
        }

        /**
         * get singleton
         *
         * @return singleton
         */
        public HealthBroadcastManager getSingleTon() {
            return singleTon;
        }
    }
}
