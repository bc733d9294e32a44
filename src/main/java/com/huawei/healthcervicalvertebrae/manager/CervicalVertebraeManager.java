/*
 * Receives cervical health data frames from an earbud, checks that a batch is complete, saves it,
 * and shows a rate-limited notification with a voice message. The posting methods (handleRequest,
 * postNotification, receiveData) return without effect until startWorkerThread has created
 * mHandler. Every change to mHistoryMap runs in tasks on that one worker thread, so frames and
 * completeness checks are handled strictly in posting order. receiveData files frames by order
 * number, and setPlannedQuantity sets how many are expected. A type 0 request saves a full batch
 * through HealthInfoHelper or asks the device to resend missing orders. Voice events from
 * NBManager update mIsBroadcasting and mLastVoiceBroadcastTime, which decide whether later
 * messages are posted or removed.
 */
package com.huawei.healthcervicalvertebrae.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import app.audio.util.ActivityRedirectUtils;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.NumberParser;
import app.audio.util.PackageUtils;
import app.audio.util.ScheduledTimerUtils;
import app.cache.DiskCache;
import c.d.g.notification.NotificationHelper;

import com.huawei.android.content.IntentExEx;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.healthcervicalvertebrae.R;
import com.huawei.productconnect.audio.device.DeviceStatusUtils;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CervicalVertebraeRawDataBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.CervicalVertebraeSaveDataBean;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.ProductInfoKey;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CervicalVertebraeManager {
    private static final String TAG = "CervicalVertebraeManager";

    // 时间阈值内提醒次数
    private int mReminderTimesThreshold = 99;

    // 两次通知之间的最小间隔
    private int mGuardTime = 600000;

    // 上次播报结束的时间
    private long mLastVoiceBroadcastTime;

    // HashMap暂存消息
    private HashMap<Integer, List<CervicalVertebraeSaveDataBean>> mHistoryMap = new HashMap<>();

    // 是否正在播报
    private boolean mIsBroadcasting = false;

    /**
     * Written directly on the caller's thread, not through mHandler, so it should be set before
     * the type 0 request is posted.
     */
    private int mPlannedQuantity = 1;

    /**
     * Null until startWorkerThread runs; each posting method checks it and silently does nothing
     * if it is null.
     */
    private Handler mHandler;

    private HandlerThread mHandlerThread;

    /**
     * 播报重置时间
     */
    private int mBroadcastResetTime = 60000;

    // 点击通知栏跳转UI
    private String mGoSettingDetail = "";

    /**
     * The holder class is initialised only on first access, so the instance is created lazily, and
     * JVM class initialisation makes that creation thread-safe.
     */
    private static class SingletonHolder {
        private static CervicalVertebraeManager mInstance = new CervicalVertebraeManager();
    }

    /**
     * CervicalVertebraeManager
     *
     * @return CervicalVertebraeManager
     */
    public static CervicalVertebraeManager getInstance() {
        return SingletonHolder.mInstance;
    }

    /**
     * getLooper blocks until the new thread has prepared its looper and returns null only if the
     * thread is no longer alive, in which case mHandler stays as it was.
     */
    public void startWorkerThread() {
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        if (mHandlerThread.getLooper() != null) {
            mHandler = new Handler(mHandlerThread.getLooper());
        }
    }

    /**
     * The int is cast to byte, so only the low eight bits are sent, e.g. 300 goes out as 44.
     */
    public void returnDeviceErrorCode(String address, int errorCode) {
        MbbProtocolApi.getInstance().returnDeviceErrorCode(address, (byte) errorCode,
                new ResultCallback<byte[]>() {
                    @Override
                    public void onSuccess(byte[] result) {
                        LogUtils.logInfo(TAG, "returnDeviceErrorCode onSuccess");
                        CompressLogger.instance().log(3, 2093, TAG, "returnDeviceErrorCode onSuccess");
                    }

                    @Override
                    public void onFailed(int error) {
                        LogUtils.logError(TAG, "returnDeviceErrorCode onFailed");
                        CompressLogger.instance().log(5, 2094, TAG, "returnDeviceErrorCode onFailed");
                    }
                });
    }

    /**
     * 刷新脖子健康的特性配置
     */
    public void refreshFeatureConfig(String address) {
        // Keys are read in order and the first missing one throws, so earlier fields keep their
        // new values and later ones keep old values; e.g. without guardTime the threshold updates
        // but mGuardTime and mGoSettingDetail do not. openSync is read only so that its absence
        // also raises the exception.
        JSONObject healthCVConfig = FeatureConfigManager.getInstance().getConfigObject(
                address, ProductInfoKey.CONFIG_0, "health_cervical_vertebrae");
        if (healthCVConfig == null) {
            LogUtils.logError(TAG, "get healthCVConfig fail");
            CompressLogger.instance().log(5, 2038, TAG, "get healthCVConfig fail");
            return;
        }
        try {
            mReminderTimesThreshold = healthCVConfig.getInt("reminderTimesThreshold");
            mGuardTime = healthCVConfig.getInt("guardTime");
            mGoSettingDetail = healthCVConfig.getString("goSettingDetail");
            healthCVConfig.getBoolean("openSync");
        } catch (JSONException jsonException) {
            LogUtils.logError(TAG, "refreshFeatureConfig JSONException");
            CompressLogger.instance().log(5, 2039, TAG, "refreshFeatureConfig JSONException");
        }
    }

    /**
     * handleRequest
     *
     * @param address 耳机地址
     * @param requestType 接收到请求指令
     */
    public void handleRequest(String address, int requestType) {
        // Type 1 answers the device with flag 3 and type 0 runs the completeness check; any other
        // value is ignored. Posting keeps it behind frames already queued by receiveData.
        if (mHandler == null) {
            return;
        }
        mHandler.post(() -> {
            if (requestType == 1) {
                returnHealthCvRequest(address, 3);
            }
            if (requestType == 0) {
                checkHistoryAndSave(address);
            }
        });
    }

    /**
     * 发送获取的通知
     *
     * @param address 获取的蓝牙Mac
     * @param modelId modelId
     * @param context context
     * @param value value
     */
    public void postNotification(String address, String modelId, Context context, int value) {
        if (mHandler == null) {
            return;
        }
        // The notification work runs on the worker thread, so disk cache reads and writes for
        // throttling happen off the caller's thread.
        mHandler.post(() -> dealWithNotification2(address, modelId, context, value));
    }

    /**
     * 返回健康通知请求
     */
    private void returnHealthCvRequest(String address, int flag) {
        // The flag is cast to byte before being sent, like the error code in
        // returnDeviceErrorCode.
        MbbProtocolApi.getInstance().returnHealthCvRequest(address, (byte) flag, new ResultCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] result) {
                LogUtils.logInfo(TAG, "returnHealthCVRequest onSuccess");
                CompressLogger.instance().log(3, 2059, TAG, "returnHealthCVRequest onSuccess");
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logError(TAG, "returnHealthCVRequest onFailed");
                CompressLogger.instance().log(5, 2060, TAG, "returnHealthCVRequest onFailed");
            }
        });
    }

    /**
     * 校验数据完整性，完整则保存，否则请求重传缺失的数据
     *
     * @param address 耳机地址
     */
    private void checkHistoryAndSave(String address) {
        // Runs only on the worker thread through handleRequest.
        if (mHistoryMap == null) {
            LogUtils.logError(TAG, "historyMap is null !!!");
            CompressLogger.instance().log(5, 2040, TAG, "historyMap is null !!!");
            return;
        }
        LogUtils.logInfo(TAG, "historyMap.size = %s plannedQuantity = %s",
                mHistoryMap.size(), mPlannedQuantity);
        CompressLogger.instance().log(3, 2041, TAG, "historyMap.size = %s plannedQuantity = %s",
                mHistoryMap.size(), mPlannedQuantity);
        // Orders outside 0 to mPlannedQuantity - 1 are left over from an earlier batch.
        Iterator<Integer> orderIterator = mHistoryMap.keySet().iterator();
        while (orderIterator.hasNext()) {
            int order = orderIterator.next();
            // Example: with plannedQuantity 3 and keys {0, 2, 5}, key 5 is removed, leaving {0,
            // 2}.
            if (order < 0 || order >= mPlannedQuantity) {
                orderIterator.remove();
            }
        }
        // Keys are unique integers already limited to 0..plannedQuantity-1, so equal size means
        // every order is present. If plannedQuantity is 0, every key is pruned and an empty map is
        // "saved".
        if (mHistoryMap.size() == mPlannedQuantity) {
            LogUtils.logInfo(TAG, "Data is complete and can be saved.");
            CompressLogger.instance().log(3, 2042, TAG, "Data is complete and can be saved.");
            saveHealthInfo(mHistoryMap);
            // Clearing after the save keeps a later request from storing the same frames again.
            mHistoryMap.clear();
            return;
        }
        LogUtils.logInfo(TAG, "Some data is missing.");
        CompressLogger.instance().log(3, 2043, TAG, "Some data is missing.");
        // Missing orders are collected in ascending order; for {0, 2} with three planned the
        // request carries [1]. A negative plannedQuantity yields an empty list.
        LinkedList<Integer> numberList = new LinkedList<>();
        for (int i = 0; i < mPlannedQuantity; i++) {
            if (mHistoryMap.get(i) == null) {
                numberList.add(i);
            }
        }
        MbbProtocolApi.getInstance().setIntListValue(address, numberList, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer ordinal) {
                // 100000 is the only value treated as success; a failed request is not retried
                // here, so the batch waits for the next type 0 request.
                if (ordinal == 100000) {
                    LogUtils.logInfo(TAG, "Data retransmission request succeeded.");
                    CompressLogger.instance().log(3, 2036, TAG, "Data retransmission request succeeded.");
                } else {
                    LogUtils.logInfo(TAG, "Failed to apply for data retransmission.");
                    CompressLogger.instance().log(3, 2037, TAG, "Failed to apply for data retransmission.");
                }
            }

            @Override
            public void onFailed(int error) {

            }
        });
    }

    /**
     * 设置计划接收的数据帧数量
     *
     * @param plannedQuantity 计划接收的数据帧数量
     */
    public void setPlannedQuantity(int plannedQuantity) {
        // Frames already held keep their orders; on the next check any order at or above the new
        // value is discarded.
        mPlannedQuantity = plannedQuantity;
    }

    /**
     * 接受到数据
     */
    public void receiveData(CervicalVertebraeRawDataBean cervicalVertebraeRawDataBean) {
        // Null input is dropped before posting; the frame's list is read inside the posted task,
        // on the worker thread.
        if (cervicalVertebraeRawDataBean == null) {
            return;
        }
        if (mHandler == null) {
            return;
        }
        mHandler.post(() -> {
            List<CervicalVertebraeSaveDataBean> list =
                    cervicalVertebraeRawDataBean.getCervicalVertebraeSaveDataBeanList();
            LogUtils.logInfo(TAG, "receiveData----------------");
            CompressLogger.instance().log(3, 2056, TAG, "receiveData----------------");
            mHistoryMap.put(cervicalVertebraeRawDataBean.getFrameOrder(), list);
        });
    }

    /**
     * 解析并处理颈椎展示提示
     */
    private void dealWithNotification2(String address, String modelId, Context context, int value) {
        // Nothing is shown or counted unless a specific companion package is installed on the
        // phone.
        boolean hasInstall = PackageUtils.isAppInstalled(context, "com.huawei.smarthome");
        if (!hasInstall) {
            LogUtils.logWarning(TAG, "dealWithNotification() have not smartHome");
            CompressLogger.instance().log(4, 2045, TAG, "dealWithNotification() have not smartHome");
            return;
        }

        // A missing stored time counts as 0, so the first notification always passes the interval
        // check. subtractExact throws ArithmeticException on overflow instead of wrapping.
        // Example: last at 12:00:00 and now 12:05:00 gives 300000, below 600000, so it returns. A
        // stored time in the future gives a negative interval and also blocks.
        long lastTime = StringUtils.isEmpty(DiskCache.getDefault(context).getString(
                "HCVLastNotificationTime")) ? 0 : NumberParser.parseLongOrDefault(
                DiskCache.getDefault(context).getString("HCVLastNotificationTime"));
        long time = System.currentTimeMillis();
        long intervalTime = Math.subtractExact(time, lastTime);
        if (intervalTime < mGuardTime) {
            LogUtils.logWarning(TAG, "Notification request interval = %s", intervalTime);
            CompressLogger.instance().log(4, 2046, TAG, "Notification request interval = %s", intervalTime);
            return;
        }
        int number = StringUtils.isEmpty(DiskCache.getDefault(context).getString(
                "HCVReminderTimes")) ? 0 : NumberParser.parseIntOrDefault(
                DiskCache.getDefault(context).getString("HCVReminderTimes"));
        // 提醒次数按天统计，跨天后不再受前一天次数限制
        if (DateUtils.isSameDate(lastTime, time) && number > mReminderTimesThreshold) {
            LogUtils.logWarning(TAG, "reminderTimes = %s", number);
            CompressLogger.instance().log(4, 2047, TAG, "reminderTimes = %s", number);
            return;
        }

        // Both the count and the time are written before the notification is built, so a later
        // failure (bad address, API below 26) still uses a slot and restarts the guard interval.
        if (DateUtils.isSameDate(lastTime, time)) {
            DiskCache.getDefault(context).putString("HCVReminderTimes", "" + (number + 1));
        } else {
            DiskCache.getDefault(context).putString("HCVReminderTimes", "" + 1);
        }
        DiskCache.getDefault(context).putString("HCVLastNotificationTime", "" + time);

        // Posts the status-bar notification, then the voice message, then a usage event.
        healthNotificationReporting(address, modelId, context, value);
        registerVoiceListener(context.getString(R.string.health_cervical_vertebrae_notification_content));
        reportOperation(address, "29406001");
    }

    /**
     * 健康通知样式配置
     *
     * @param address 蓝牙地址
     */
    private void healthNotificationReporting(String address, String modelId, Context context, int value) {
        // All three inputs are checked before the intent is built; checkMac rejects a malformed
        // address.
        LogUtils.logInfo(TAG, "healthCVNotificationReporting value = %s", value);
        CompressLogger.instance().log(3, 2048, TAG, "healthCVNotificationReporting value = %s", value);
        if (!BluetoothUtils.checkMac(address) || TextUtils.isEmpty(modelId) || context == null) {
            LogUtils.logError(TAG, "mac==null||modelId==null||context == null");
            CompressLogger.instance().log(5, 2049, TAG, "mac==null||modelId==null||context == null");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("DPLINK_TYPE", "neckhealthreminder");
        intent.putExtra("DEVICE_MODULE_ID", modelId);
        intent.putExtra("DEVICE_SUB_MODULE_ID", Plugin.get(CurrentDeviceApi.class).getSubModelId());
        intent.putExtra("DEVICE_ADDRESS", address);
        intent.putExtra("GO_AI_LIFE_DETAIL", mGoSettingDetail);
        // The intent carries both the navigation target (model, sub-model, address, detail page)
        // and the notification content that NotificationHelper reads.
        IntentExEx.addHwFlags(intent, 16);
        intent.putExtra("notificationId", 11128);
        intent.putExtra("channelId", "CervicalVertebraeManager");
        intent.putExtra("channelName", context
                .getString(R.string.health_cervical_vertebrae_notification));
        intent.putExtra("contentTitle", context
                .getString(R.string.health_cervical_vertebrae_notification_title));
        intent.putExtra("contentText", context
                .getString(R.string.health_cervical_vertebrae_notification_content));

        // Notification channels need API 26, so below it nothing is shown, although the throttle
        // counters were already updated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ActivityRedirectUtils.redirectIntent(intent, modelId);
            NotificationHelper.getInstance().showNotification(
                    context, intent, DeviceInfoRepository
                            .getInstance()
                            .getIconResId(modelId));
        } else {
            LogUtils.logWarning(TAG, "android sdk < 26, unSupport createNotificationChannel");
            CompressLogger.instance().log(4, 2050, TAG, "android sdk < 26, unSupport createNotificationChannel");
        }
    }

    /**
     * 播报event监听
     */
    private void handleVoiceBroadcastEvent(byte bType, String msgId, boolean isSuccess) {
        // Event 1 marks a broadcast as started and arms a timer. Event 17 reports an event and
        // then falls through into the end handling, as 33 to 36 do. After any event, if the last
        // broadcast ended within mGuardTime (and strictly later than now minus zero), this message
        // is removed from NBManager; e.g. an end five minutes ago gives 300000 < 600000, so it is
        // removed.
        LogUtils.logInfo(TAG, "voiceBroadcast eventType = %s", bType);
        CompressLogger.instance().log(3, 2052, TAG, "voiceBroadcast eventType = %s", bType);
        switch (bType) {
            case 1:
                mIsBroadcasting = true;
                // The timer is named so that the end branch can stop this same timer before it
                // fires.
                ScheduledTimerUtils.startOnceTimer("listener_cervical_fatigue_spend", new Runnable() {
                    @Override
                    public void run() {
                        mLastVoiceBroadcastTime = System.currentTimeMillis();
                        mIsBroadcasting = false;
                    }
                }, mBroadcastResetTime);
                break;
            case 17:
                reportOperation(DeviceStatusUtils.getAudioDeviceMac(), "29406003");
                // 播报完成后同样执行结束处理
            case 33:
            case 34:
            case 35:
            case 36:
                ScheduledTimerUtils.stopTimer("listener_cervical_fatigue_spend");
                mLastVoiceBroadcastTime = System.currentTimeMillis();
                mIsBroadcasting = false;
                LogUtils.logInfo(TAG, "exitVoiceBroadcastTime = %s", mLastVoiceBroadcastTime);
                CompressLogger.instance().log(3, 2053, TAG, "exitVoiceBroadcastTime = %s", mLastVoiceBroadcastTime);
                break;
            default:
        }
        LogUtils.logInfo(TAG, "msgId = %s", msgId);
        CompressLogger.instance().log(3, 2054, TAG, "msgId = %s", msgId);
        long sub = System.currentTimeMillis() - mLastVoiceBroadcastTime;
        if (sub < mGuardTime && sub > 0) {
            boolean isRemoveSuccess = NBManager.getInstance().removeMsg(msgId);
            if (isRemoveSuccess) {
                mIsBroadcasting = false;
            }
            LogUtils.logInfo(TAG, "cancelMsg()  msgId = %s %s", msgId, isRemoveSuccess);
            CompressLogger.instance().log(3, 2055, TAG, "cancelMsg()  msgId = %s %s", msgId, isRemoveSuccess);
        }
    }

    /**
     * 播报监听
     *
     * @param value value
     */
    private void registerVoiceListener(String value) {
        // Only one message is handed to NBManager while a broadcast is in progress; the events for
        // it come back through handleVoiceBroadcastEvent.
        if (mIsBroadcasting) {
            LogUtils.logInfo(TAG, "there is a msg on list !");
            CompressLogger.instance().log(3, 2051, TAG, "there is a msg on list !");
            return;
        }
        NBManager.getInstance().postMessageWithListener(value,
                (bType, msgId, isSuccess) -> {
                    handleVoiceBroadcastEvent(bType, msgId, isSuccess);
                });
    }

    /**
     * report operation
     *
     * @param address 耳机地址
     * @param operKey 标识
     */
    public void reportOperation(String address, String operKey) {
        // Records a keyed event under oper_key for the given device address.
        BigDataReporter2.dotEventKeyed(address, "oper_key", operKey);
    }

    /**
     * 保存颈椎健康信息
     */
    private void saveHealthInfo(HashMap<Integer, List<CervicalVertebraeSaveDataBean>> historyMap) {
        // HashMap iteration does not follow frame order, so rows are inserted in no particular
        // order; each bean becomes one row keyed by its own collection time.
        for (List<CervicalVertebraeSaveDataBean> list : historyMap.values()) {
            for (CervicalVertebraeSaveDataBean bean : list) {
                long collectionTime = bean.getCollectionTime();
                String cvBean = GsonUtils.objToJson(bean.getCervicalVertebraeSubsetBean());
                LogUtils.logInfo(TAG, "saveCervicalHealthInfo collectionTime: %s", collectionTime);
                CompressLogger.instance().log(3, 2044, TAG, "saveCervicalHealthInfo collectionTime: %s",
                        collectionTime);
                HealthInfoHelper.getInstance().saveInfo(collectionTime, cvBean);
            }
        }
    }

    /**
     * 释放资源, 不用handlerThread的时候记得release
     */
    public void release() {
        // The handler reference is kept, so posts after release go to a quit looper and never run;
        // startWorkerThread makes a new thread and handler.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
    }
}
