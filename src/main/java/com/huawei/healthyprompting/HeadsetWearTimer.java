/*
 * Keeps one headset's daily wear-time budget and decides when a wear reminder may be shown. A
 * report of feature support (queryFeatureSupport or setFeatureSwitch) leads to detectWearState,
 * and a positive result there calls onWearStart. initAtBeginWear then stamps wearStartTime and
 * sets wearSecondsLeft to phoneThreshold minutes minus the seconds already stored for today. A
 * periodic caller drives updateKeepTime to subtract elapsed seconds, and onStopWear adds the
 * finished session to the stored total. The total, its save moment and the last reminder time live
 * in DiskCache under keys built from the mac, so each headset keeps separate state.
 */
package com.huawei.healthyprompting;

import android.text.TextUtils;

import app.audio.util.BaseUtils;
import app.cache.DiskCache;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.drouter.api.headset2.HeadsetApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.ProductInfoKey;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.WearDetectionStatus;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录每个耳机的佩戴时长的定时器
 *
 */
public class HeadsetWearTimer {
    private static final String TAG = "HealthyPromptApi_Headset";

    /**
     * Last known wear state: onWearStart sets it, onStopWear clears it and isWearingFromDevice
     * refreshes it. notifyReminderEvent refuses to notify while it is false.
     */
    private volatile boolean wearing;
    /**
     * Whether reminders are active for this headset; initAtBeginWear and calculateWearCost do
     * nothing while it is false.
     */
    private volatile boolean featureEnabled;
    private String mac;
    private String modelId;

    /**
     * 佩戴的阈值，单位分钟
     */
    private long phoneThreshold = -1;
    /**
     * Single-session wear threshold in minutes, which loadConfig raises to at least 60. Its 5/6 is
     * the minimum gap between two reminders.
     */
    private long earThreshold = -1;
    /**
     * Valid-wear interval in minutes, which loadConfig caps at 5; it is sent to the headset
     * together with earThreshold.
     */
    private long earValidInterval = -1;

    /**
     * Epoch millis when the current session began. -1 means no session is open, and
     * initAtBeginWear stamps it only while it is not positive.
     */
    private long wearStartTime = -1;

    /**
     * All thresholds stay -1 until loadConfig runs. With phoneThreshold at -1, initAtBeginWear
     * computes a budget of 0.
     */
    public HeadsetWearTimer(String mac, String modelId) {
        this.mac = mac;
        this.modelId = modelId;
    }

    // 剩余的佩戴时长，单位秒
    private long wearSecondsLeft;

    /**
     * wearing is set even when the feature is off; in that case initAtBeginWear returns without
     * starting the clock.
     */
    public void onWearStart() {
        wearing = true;
        initAtBeginWear();
    }

    /**
     * Acts only on a change. Off to on asks the headset for its wear state, and on to off clears
     * today's stored total and refills the budget. Repeated calls with the same value only log.
     */
    public void setFeatureSwitch(boolean enable) {
        // 开启时检测佩戴状态, 从开到关时重置剩余佩戴时长
        if (enable) {
            if (!featureEnabled) {
                detectWearState();
            }
            this.featureEnabled = true;
        } else {
            if (this.featureEnabled) {
                resetSecondsLeft();
            }
            this.featureEnabled = false;
        }

        final Object[] args = new Object[]{this.featureEnabled};
        LogUtils.logInfo(TAG, "refresh isFeatureSwitch %s", args);
        CompressLogger.instance().log(3, 3041,
            TAG, "refresh isFeatureSwitch %s", args);
    }

    /**
     * wear time 功能查询, 确定单个headset是否支持
     */
    public void queryFeatureSupport() {
        // Headsets whose address fails checkMac are skipped, and the flag keeps its value.
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // featureEnabled ends up true only when the manager reports needUpdate and isSupport
        // together. Unlike setFeatureSwitch, turning the feature off here leaves the stored total
        // and the budget as they are.
        WearTimeManager.getInstance().checkSupport(mac, (needUpdate, isSupport) -> {
            if (needUpdate) {
                featureEnabled = isSupport;
                if (featureEnabled) {
                    detectWearState();
                }
            } else {
                featureEnabled = false;
            }
        });
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public long getWearStartTime() {
        return wearStartTime;
    }

    /**
     * 获取是否戴着的状态
     */
    public boolean isWearingFromDevice() {
        // Falls back to the cached flag when no HeadsetApi is routed. Otherwise an index of 1
        // counts as worn and overwrites the cached flag.
        HeadsetApi headsetApi = DRouterHelper.create(HeadsetApi.class,
            "/wearsetting/service/WearApi");
        if (headsetApi == null) {
            return wearing;
        }
        wearing = headsetApi.getIndex(mac) == 1;
        return wearing;
    }

    /**
     * 加载佩戴提醒的配置
     */
    public void loadConfig() {
        // 参数默认值
        long earThreshold = getConfigInt("ear_threshold", 120);
        // Example: config values of 30 and 10 give earThreshold max(30, 10) = 30, which is raised
        // to 60, and earValidInterval min(30, 10) = 10, which is capped at 5. The defaults of 120
        // and 3 pass through unchanged. Taking max and min first keeps the pair ordered even if
        // the config swaps the two values.
        long earValidInterval = getConfigInt("ear_validInterval", 3);

        // 较大值作为耳机佩戴阈值
        this.earThreshold = (int) Math.max(earThreshold, earValidInterval);

        // 较小值作为有效佩戴时长阈值
        this.earValidInterval = (int) Math.min(earThreshold, earValidInterval);

        // 手机提醒，如果没有配置，默认为4小时
        this.phoneThreshold = getConfigInt("phone_threshold", 240);

        // 耳机佩戴阈值至少60分钟
        if (this.earThreshold < 60) {
            this.earThreshold = 60;
        }

        // 有效佩戴时长阈值最多5分钟
        if (this.earValidInterval > 5) {
            this.earValidInterval = 5;
        }

        // 手机提醒阈值至少2小时
        if (this.phoneThreshold < 120) {
            this.phoneThreshold = 120;
        }
    }

    /**
     * Looks up a healthy_prompt value for this model through FeatureConfigManager, parsing the
     * bundled feature_config_local.json first when the manager holds no config. An empty result or
     * a JSONException gives the default. A non-numeric value makes Integer.parseInt throw
     * NumberFormatException to the caller.
     */
    private int getConfigInt(String key, int defaultValue) {
        String valueStr;
        FeatureConfig featureConfig = FeatureConfigManager.getInstance().getFeatureConfig();

        if (featureConfig != null) {
            valueStr = FeatureConfigManager.getInstance()
                .getConfigString(modelId, ProductInfoKey.CONFIG_0, "healthy_prompt", key);
        } else {
            // 云端获取配置文件失败取本地文件
            String featureConfigJsonStr = JsonFileUtil.readAssetFile(
                BaseUtils.getInstance().getContext(), "feature_config_local.json");
            try {
                JSONObject jsonObject = new JSONObject(featureConfigJsonStr);
                featureConfig = new FeatureConfig();
                featureConfig.setConfigList(jsonObject.getJSONArray("configList"));
                valueStr = FeatureConfigManager.getInstance()
                    .getConfigString(modelId, ProductInfoKey.CONFIG_0, "healthy_prompt", key);
            } catch (JSONException e) {
                e.printStackTrace();
                valueStr = null;
            }
        }
        return !TextUtils.isEmpty(valueStr) ? Integer.parseInt(valueStr) : defaultValue;
    }

    /**
     * 耳机佩戴逻辑回调
     * 主要用于beginWear操作
     */
    private void detectWearState() {
        // Asks the headset over the MBB protocol. A state of 1 on either earbud starts the
        // session, and on failure the routed HeadsetApi is consulted instead.
        MbbProtocolApi.getInstance().getWearDetectionStatus(mac, new ResultCallback<WearDetectionStatus>() {
            @Override
            public void onSuccess(WearDetectionStatus detectionStatus) {
                // A null status leaves the wear state and the session untouched.
                if (detectionStatus == null) {
                    return;
                }
                final Object[] args = new Object[]{ BluetoothUtils.convertMac(mac), detectionStatus.getLeftState(),
                    detectionStatus.getRightState()};
                LogUtils.logInfo(TAG, "%s detectWearState leftState:%s, rightState:%s", args);
                CompressLogger.instance().log(3, 3086,
                    TAG, "%s detectWearState leftState:%s, rightState:%s", args);
                // 任意一只耳机戴上就开始计时
                if (detectionStatus.getLeftState() == 1 || detectionStatus.getRightState() == 1) {
                    // 佩戴开始
                    onWearStart();
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // 查询失败时通过设备接口获取佩戴状态
                if (isWearingFromDevice()) {
                    final Object[] argsWear = new Object[]{ BluetoothUtils.convertMac(mac) };
                    LogUtils.logInfo(TAG, "%s detectWearState true by BTInterface", argsWear);
                    CompressLogger.instance().log(3, 3087,
                        TAG, "%s detectWearState true by BTInterface", argsWear);
                    onWearStart();
                }
            }
        });

    }

    /**
     * 开始一次佩戴记录
     * 初始化开始时间的佩戴状态
     */
    private void initAtBeginWear() {
        // With the feature off no session is opened, so wearStartTime stays -1 and
        // calculateWearCost later has nothing to add.
        if (!featureEnabled) {
            final Object[] args = new Object[]{BluetoothUtils.convertMac(mac)};
            LogUtils.logInfo(TAG, "initAtBeginWear but featureSwitch false %s", args);
            CompressLogger.instance().log(3, 3052,
                TAG, "initAtBeginWear but featureSwitch false %s", args);
            return;
        }
        // wearStartTime > 0 说明已经被赋值过了
        if (wearStartTime > 0) {
            // A session that is already running keeps its original start, so repeated wear events
            // do not lose elapsed time.
            return;
        }

        this.wearStartTime = System.currentTimeMillis();

        // 每次根据初始的时间初始化当前剩余时长
        long wearTimeInTotal = getTotalWearTime();
        // Example: phoneThreshold 240 gives 14400 s. With 3600 s already stored today the budget
        // becomes 10800 s, and with 15000 s stored it becomes 0.
        long wearTimeLeft = phoneThreshold * 60 > wearTimeInTotal ? (phoneThreshold * 60 - wearTimeInTotal) : 0;
        if (wearTimeLeft < 0) { // 兜底保护
            wearTimeLeft = 0;
        }

        final Object[] argsStart = new Object[]{
            BluetoothUtils.convertMac(mac),
            phoneThreshold,
            wearTimeLeft / 60,
            wearTimeLeft % 60 };
        LogUtils.logInfo(TAG, "keep time start:%s phoneThreshold:%sm, wearTimeLeft:%sm%ss", argsStart);
        CompressLogger.instance().log(3, 3053,
            TAG, "keep time start:%s phoneThreshold:%sm, wearTimeLeft:%sm%ss", argsStart);

        // 设置当前剩余的耳机佩戴时间
        synchronized (this) {
            this.wearSecondsLeft = wearTimeLeft;
        }
        // 上一次更新时间设置为现在的时间, 该变量用于后续动态更新每次消耗的时间
        this.lastTickTime = System.currentTimeMillis();
    }

    /**
     * params[0] is the headset's out threshold, compared with earValidInterval, and params[1] its
     * in threshold, compared with earThreshold; the array needs at least two entries. On any
     * mismatch the local pair is written to the headset, and the callback only logs success.
     */
    private void applyHeadsetParams(Integer[] params) {
        if (params == null) {
            return;
        }
        LogUtils.logDebug(TAG, "got params from headset " + BluetoothUtils.checkMac(mac) +
            " outThreshold = " + params[0] + ", inThreshold = " + params[1]);
        int outThreshold = params[0];

        // 耳机上的参数与本地配置不一致时同步到耳机
        if (params[1] != earThreshold || outThreshold != earValidInterval) {
            // Arguments go as validInterval, then threshold, the reverse of the params array
            // order.
            WearTimeManager.getInstance().setHealthyPromptParams(mac, (int) earValidInterval,
                (int) earThreshold, f -> {
                    if (f) {
                        Object[] argsMbbSet = new Object[]{
                            BluetoothUtils.convertMac(mac), earValidInterval, earThreshold };
                        LogUtils.logInfo(TAG,
                            "synced params to headset %s validInterval = %s, " + "threshold = %s", argsMbbSet);
                        CompressLogger.instance().log(3, 3057,
                            TAG,
                            "synced params to headset %s validInterval = %s, threshold = %s", argsMbbSet);
                    }
                });
        }
    }

    /**
     * 重置当前剩余的耳机佩戴时间
     */
    private void resetSecondsLeft() {
        // Restarts the day: the stored total becomes 0 with a fresh save moment, the session start
        // is cleared, and the budget returns to the full phoneThreshold in seconds (240 minutes
        // gives 14400).
        final Object[] argsReInit = new Object[0];
        LogUtils.logInfo(TAG, "refresh isFeatureSwitch false reInitSecondsLeft", argsReInit);
        CompressLogger.instance().log(3, 3054,
            TAG, "refresh isFeatureSwitch false reInitSecondsLeft", argsReInit);
        // 当前剩余的耳机佩戴时间初始化
        // wearStartTime缓存佩戴时间清空，初始化为-1
        saveWearTime(mac, 0);
        this.wearStartTime = -1;
        synchronized (this) {
            this.wearSecondsLeft = phoneThreshold * 60;
        }
    }

    /**
     * 检查是否是新的一天
     * 通过匹配缓存中的时间数据判断
     *
     * @return 是否已跨天
     */
    private boolean isNewDay() {
        // Compares the yyyy-MM-dd part of the last save moment with today's date in the default
        // time zone. An absent, unparseable or non-positive moment counts as the same day.
        long wearTimeCacheMoment = -1;
        String wearTimeCacheMomentStr = DiskCache
            .getDefault(BaseUtils.getInstance().getContext())
            .getString(mac + "WearTimeCacheMoment");
        try {
            wearTimeCacheMoment = Long.parseLong(wearTimeCacheMomentStr);
        } catch (NumberFormatException e) {
            final Object[] args = new Object[0];
            LogUtils.logError(TAG, "NumberFormatException 3", args);
            CompressLogger.instance().log(5, 3056, TAG,
                "NumberFormatException 3", args);
        }
        if (wearTimeCacheMoment <= 0) {
            wearTimeCacheMoment = 0;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (wearTimeCacheMoment > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String wearTimeCacheDateTime = sdf.format(new Date(wearTimeCacheMoment));
            String currentDateTime = sdf.format(new Date(currentTimeMillis));
            if (wearTimeCacheDateTime.substring(0, 10).compareTo(currentDateTime.substring(0, 10)) != 0) {
                // 新的一天，重置佩戴时间为0
                saveWearTime(mac, 0);
                // Saving 0 also moves the save moment to now, so a second call on the same day
                // returns false and callers see the date change only once.
                return true;
            }
        }
        return false;
    }

    /**
     * 计算消耗时长
     */
    private void calculateWearCost() {
        // With the feature off an open session stays open and nothing is added to the total.
        if (!featureEnabled) {
            final Object[] args = new Object[]{BluetoothUtils.convertMac(mac)};
            LogUtils.logInfo(TAG, "calculateAtStopWear but featureSwitch false %s", args);
            CompressLogger.instance().log(3,
                3050,
                TAG, "calculateAtStopWear but featureSwitch false %s", args);
            return;
        }
        // 结束计算时长，将本次佩戴时长增加到总佩戴时长
        if (this.wearStartTime < 0) {
            return;
        }
        // Example: a start at 10:00:00 stopped at 10:25:30 gives 1530000 ms, logged as 25m30s, and
        // 1530 s is added to today's stored total. Milliseconds below a whole second are dropped.
        long thisWearCosts = System.currentTimeMillis() - this.wearStartTime;
        // 每次重置佩戴起始时间
        this.wearStartTime = -1;
        // A clock set back before the start counts as zero wear.
        if (thisWearCosts < 0) {
            thisWearCosts = 0;
        }

        // 当前佩戴时间
        long wearCostsMin = (thisWearCosts / 1000) / 60;
        long wearCostsSec = (thisWearCosts / 1000) % 60;

        // 更新为总佩戴时间
        long refreshWearTimeCacheSeconds = getTotalWearTime() + wearCostsMin * 60 + wearCostsSec;
        long refreshWearTimeCacheMin = refreshWearTimeCacheSeconds / 60;
        long refreshWearTimeCacheSec = refreshWearTimeCacheSeconds % 60;

        final Object[] argsCalculateWearCost = new Object[]{
            BluetoothUtils.convertMac(mac),
            wearCostsMin,
            wearCostsSec,
            refreshWearTimeCacheMin,
            refreshWearTimeCacheSec};
        LogUtils.logInfo(TAG, "keep time stop: %s thisWearCost: %sm%ss refresh alreadyWear: %sm%ss",
            argsCalculateWearCost);
        CompressLogger.instance().log(3, 3051,
            TAG, "keep time stop: %s thisWearCost: %sm%ss refresh alreadyWear: %sm%ss",
            argsCalculateWearCost);

        // 更新缓存中的总佩戴时间
        saveWearTime(mac, refreshWearTimeCacheSeconds);
    }


    /**
     * Epoch millis of the last budget deduction. initAtBeginWear sets it, and so does each
     * updateKeepTime that finds no date change; the gap from it is what updateKeepTime subtracts.
     */
    private long lastTickTime = 0;

    /**
     * 获取总的佩戴时间
     *
     * @return 总佩戴时间，单位秒
     */
    private long getTotalWearTime() {
        // 新的一天就初始化缓存时间为0
        if (isNewDay()) {
            return 0;
        }
        // 返回缓存中的总佩戴时间
        String wearTimeCache = DiskCache
            .getDefault(BaseUtils.getInstance().getContext())
            .getString(mac + "WearTimeInTotal");
        // A missing total is written as 0, which also stamps the save moment that isNewDay reads.
        if (TextUtils.isEmpty(wearTimeCache)) {
            saveWearTime(mac, 0);
            return 0;
        }
        long wearTimeCacheSeconds = 0;
        try {
            // An unparseable total yields 0 here but stays in the cache unchanged.
            wearTimeCacheSeconds = Long.parseLong(wearTimeCache);
        } catch (NumberFormatException e) {
            final Object[] args = new Object[0];
            LogUtils.logError(TAG, "NumberFormatException 2", args);
            CompressLogger.instance().log(5, 3055, TAG,
                "NumberFormatException 2", args);
        }
        return wearTimeCacheSeconds;
    }

    /**
     * 保存总佩戴时间
     *
     * @param mac 耳机地址
     * @param totalWearSeconds 总佩戴时间，单位秒
     */
    private void saveWearTime(String mac, long totalWearSeconds) {
        // 当前佩戴时间保存为总佩戴时间
        DiskCache.getDefault(BaseUtils.getInstance().getContext())
            .putString(mac + "WearTimeInTotal", totalWearSeconds + "");

        // 更新缓存的时间
        DiskCache.getDefault(BaseUtils.getInstance().getContext())
            .putString(mac + "WearTimeCacheMoment", System.currentTimeMillis() + "");
    }

    /**
     * 触发提醒通知, 需要校验上次通知的时间
     */
    public void notifyReminderEvent(ReminderNotifier.NotificationType type) {
        // 如果不是处于佩戴状态，则不告警
        if (type == null || !wearing) {
            // Reminders are raised only while the headset is worn, and a null type is dropped the
            // same way.
            final Object[] args = new Object[]{BluetoothUtils.convertMac(mac), wearing, type};
            LogUtils.logWarning(TAG, "%snotifyReminderEvent but wearStatus = %s | type = %s", args);
            CompressLogger.instance().log(4, 3045,
                TAG, "%snotifyReminderEvent but wearStatus = %s | type = %s", args);
            return;
        }
        // 刷新佩戴起始时间
        this.wearStartTime = System.currentTimeMillis();

        // 两次通知的最小间隔为耳机佩戴阈值的5/6
        long timeMax = this.earThreshold * 5 / 6;
        // With the default earThreshold of 120 this is 100 minutes; loadConfig's 60-minute floor
        // keeps it at 50 or more.
        Object[] argsAbout5 = new Object[]{timeMax};
        LogUtils.logInfo(TAG, "earThreshold 5/6 = %s", argsAbout5);
        CompressLogger.instance().log(3, 3046, TAG,
            "earThreshold 5/6 = %s", argsAbout5);

        // When no notice time is stored the value counts as 0, which makes the interval so large
        // that the first reminder passes the gap check.
        long notifyTimeCache = -1;
        String notifyTimeCacheStr = DiskCache
            .getDefault(BaseUtils.getInstance().getContext())
            .getString(mac + "WearNotificationTime");
        try {
            notifyTimeCache = Long.parseLong(notifyTimeCacheStr);
        } catch (NumberFormatException e) {
            final Object[] args = new Object[0];
            LogUtils.logError(TAG, "NumberFormatException 1", args);
            CompressLogger.instance().log(5, 3047, TAG,
                "NumberFormatException 1", args);
        }
        if (notifyTimeCache <= 0) {
            notifyTimeCache = 0;
        }
        // 获取当前通知时间
        long currentTImeMills = System.currentTimeMillis();
        // 获取间隔时间
        long intervalMins = (currentTImeMills - notifyTimeCache) / (1000 * 60);

        // 上次弹框时间和现在的时间间隔太短, 要大于耳机佩戴阈值的 5/6, 如果小于则不弹出
        // 默认120分钟, 5/6也就是100分钟
        if (intervalMins > 0 && intervalMins < timeMax) {
            // An interval of zero or less, meaning a notice within the last minute or a clock set
            // back, is not held back by this check. A suppressed reminder keeps the wearStartTime
            // set above and rechecks support.
            final Object[] argsShowFail = new Object[]{
                type.name(),
                intervalMins,
                timeMax };
            LogUtils.logInfo(TAG,
                "%s, but the notification showed before %s minutes which is less than " +
                    "5/6 ear threshold %s minutes, so this notification won't show", argsShowFail);
            CompressLogger.instance().log(3, 3048, TAG,
                "%s, but the notification showed before %s minutes which is less than " +
                    "5/6 ear threshold %s minutes, so this notification won't show", argsShowFail);
            queryFeatureSupport();
            // 直接忽略该事件
            return;
        }
        // 重置剩余佩戴时间
        resetSecondsLeft();
        // 通知展示
        Object[] argsNotify = new Object[]{type.name(), featureEnabled};
        // Past the gap check, the budget and stored total are reset whether or not the feature is
        // on, and resetSecondsLeft puts wearStartTime back to -1. Only an enabled feature records
        // the notice time, shows the notice and rechecks support.
        LogUtils.logInfo(TAG, "%s with featureSwitch = %s", argsNotify);
        CompressLogger.instance().log(3, 3049, TAG,
            "%s with featureSwitch = %s", argsNotify);

        if (featureEnabled) {
            // 保存当前通知时间
            DiskCache.getDefault(BaseUtils.getInstance().getContext())
                .putString(mac + "WearNotificationTime",
                    System.currentTimeMillis() + "");

            ReminderNotifier.showNotification(mac, modelId, type);

            queryFeatureSupport();
        }
    }

    /**
     * 更新佩戴时长
     *
     * @return 剩余的时间
     */
    public long updateKeepTime() {
        // Called periodically; returns the seconds left, which can go below zero because nothing
        // clamps the subtraction. Example: 300 s left and a last tick 60 s ago leave 240.
        final long now = System.currentTimeMillis();
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "notification prompt keep", args);
        CompressLogger.instance().log(3, 3042, TAG,
            "notification prompt keep", args);

        long tickTime = 0;

        // 校验是否跨天
        if (isNewDay()) {
            // 跨天重置佩戴程序开始
            Object[] argsAnotherDay = new Object[]{BluetoothUtils.convertMac(mac)};
            LogUtils.logInfo(TAG, "keep time going: %s another day now -> do reInitSecondsLeft",
                    argsAnotherDay);
            CompressLogger.instance().log(3, 3043, TAG,
                    "keep time going: %s another day now -> do reInitSecondsLeft", argsAnotherDay);
            // 跨天新的一天，则更新开始时间为现在, 并初始化时间
            // On a day change the budget restarts in full and no tick is subtracted.
            resetSecondsLeft();
            // This branch leaves lastTickTime untouched, so the next tick subtracts the whole gap
            // since the previous tick from the refilled budget.
            this.wearStartTime = now;
        } else {

            // 每次根据回调时间，更新一次本次消耗时间，最小为0
            tickTime = (now - lastTickTime) / 1000;
            if (tickTime < 0) {
                tickTime = 0;
            }

            // 剩余的耳机佩戴时间减去本次消耗的时间
            synchronized (this) {
                this.wearSecondsLeft -= tickTime;
            }
            this.lastTickTime = now;
        }

        if (this.wearSecondsLeft > 0) {
            Object[] argsTick = new Object[]{
                tickTime,
                BluetoothUtils.convertMac(mac),
                this.wearSecondsLeft / 60,
                this.wearSecondsLeft % 60,
                this.phoneThreshold};
            LogUtils.logInfo(TAG, "keep time going cost: %ss | %s | [left / total]：%sm%ss / %sm", argsTick);
            CompressLogger.instance().log(3, 3044, TAG,
                "keep time going cost: %ss | %s | [left / total]：%sm%ss / %sm", argsTick);
        }

        return this.wearSecondsLeft;
    }

    /**
     * 停止佩戴
     */
    public void onStopWear() {
        // wearing is cleared before the session is closed, so any later reminder is refused until
        // the next wear start.
        this.wearing = false;
        // 计算本次佩戴时长并存储在缓存
        calculateWearCost();
    }

    /**
     * 查询耳机上的提醒参数，与本地配置不一致时同步到耳机
     */
    public void queryHeadsetParams() {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        // A failure is only logged, and local thresholds are pushed to the headset only after a
        // successful read.
        MbbProtocolApi.getInstance().getWearTimeNotifyParams(mac, new ResultCallback<Integer[]>() {
            @Override
            public void onSuccess(Integer[] params) {
                applyHeadsetParams(params);
            }

            @Override
            public void onFailed(int errorCode) {
                final Object[] args = new Object[]{errorCode};
                LogUtils.logWarning(TAG, "queryHealthyPromptParams onFailed:%s", args);
                CompressLogger.instance().log(4,
                    3062,
                    TAG, "queryHealthyPromptParams onFailed:%s", args);
            }
        });

    }
}
