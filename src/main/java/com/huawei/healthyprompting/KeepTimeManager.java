/*
 * Tracks how long each connected headset is worn and drives wear-time reminders. Devices enter the
 * concurrent map in onDeviceConnected and leave it in onDeviceDisconnected. A broadcast receiver,
 * registered in the private constructor, turns wear-state broadcasts into start and stop calls on
 * the matching HeadsetWearTimer. init starts a Timer that first runs one minute later and then
 * every minute: it walks the map, stops counting for devices that are not worn or have the feature
 * off, and otherwise updates the kept time and may post a total-time reminder to the main-thread
 * handler. destroy cancels that timer, and a later init can start a new one.
 */
package com.huawei.healthyprompting;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 耳机佩戴时长管理
 *
 */
public class KeepTimeManager {
    private static final String TAG = "HealthyPromptApi_KeepTime";

    // 一分钟
    private static final long TASK_DELAY_TIME = 60 * 1000L;

    // 用于记录所有的设备
    private ConcurrentHashMap<String, HeadsetWearTimer> devices = new ConcurrentHashMap<>();

    /**
     * Registered once, in the constructor, for the full wear-state update action; each broadcast
     * it parses ends in handleWearState.
     */
    private WearStateReceiver wearStateReceiver = new WearStateReceiver();

    /**
     * Bound to the main looper, so every reminder notification posted through it runs on the main
     * thread, not on the Timer's thread.
     */
    private Handler handler;

    /**
     * Non-null only between init and destroy; both are synchronized, so the null check and the
     * assignment cannot interleave between callers.
     */
    private volatile Timer timer;

    private volatile TimerTask timerTask;

    /**
     * 处理Wear状态变化
     *
     * @param deviceAddress 设备Address
     * @param wearState 佩戴状态，1为入耳，0为离耳
     */
    private void handleWearState(String deviceAddress, int wearState) {

        // 判断地址是否合法
        if (!BluetoothUtils.checkMac(deviceAddress)) {
            return;
        }

        // 获取设备
        HeadsetWearTimer device = devices.get(deviceAddress);
        // Wear events for a device that was never added by onDeviceConnected, or was already
        // removed, are dropped.
        if (device == null) {
            return;
        }

        switch (wearState) {
            // 入耳
            case 1: {
                device.onWearStart();
            }
            break;
            // 离耳
            case 0: {
                device.onStopWear();
            }
            break;
            // Any other value, including the -1 the receiver uses when the state extra is absent,
            // is only logged.
            default:
                LogUtils.logDebug(TAG, "unknown wear state");
        }
    }

    /**
     * Runs once, on the first getInstance call through the holder class. It registers the receiver
     * with the context from BaseUtils and creates the main-looper handler.
     */
    private KeepTimeManager() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.huawei.bluetooth.WEAR_STATE_UPDATE_FULL");
        BaseUtils.getInstance().getContext().registerReceiver(wearStateReceiver, filter);
        handler = new Handler(Looper.getMainLooper()){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Lazy singleton: the JVM initializes InstanceHolder, and so builds the manager, only when
     * this first reads its field, and it does so once even under concurrent calls.
     */
    public static KeepTimeManager getInstance() {
        return KeepTimeManager.InstanceHolder.instance;
    }

    /**
     * Forwards a feature-switch change only to a device already in the map; a change for an
     * unconnected device is not stored anywhere.
     */
    void switchStateChanged(String mac, boolean status) {
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        HeadsetWearTimer device = devices.get(mac);
        if (device != null) {
            LogUtils.logInfo(TAG, "%s switchStateChange %s", BluetoothUtils.convertMac(mac), status);
            CompressLogger.instance().log(3, 3082, TAG, "%s switchStateChange %s", BluetoothUtils.convertMac(mac), status);

            // 开关状态变化通知
            device.setFeatureSwitch(status);
        }
    }

    /**
     * 释放资源
     */
    public synchronized void destroy() {
        // Cancelling stops future runs of KeepTimeCheckTask. Nulling the field lets a later init
        // build a fresh Timer, because a cancelled Timer cannot schedule again.
        if (timer != null) {
            LogUtils.logInfo(TAG, "KeepTime destroy");
            CompressLogger.instance().log(3, 3085, TAG, "KeepTime destroy", new Object[0]);
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 启动定时检测任务
     */
    public synchronized void init() {

        // Repeated calls while a timer exists do nothing, so only one check task is scheduled at a
        // time.
        if (timer == null) {
            LogUtils.logInfo(TAG, "KeepTime init");
            CompressLogger.instance().log(3, 3080, TAG, "KeepTime init", new Object[0]);
            timer = new Timer();
            timerTask = new KeepTimeCheckTask();
            timer.schedule(timerTask, TASK_DELAY_TIME, TASK_DELAY_TIME);
        }
    }

    void onDeviceConnected(String mac, String deviceName) {

        // 判断地址是否不合法
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }

        // 设备不存在时，创建新设备
        if (!devices.containsKey(mac)) {
            // A device already in the map keeps its existing timer, so a repeated connect does not
            // reset its wear state or reload its config.
            LogUtils.logInfo(TAG, "KeepTime Dev Connected %s | %s", BluetoothUtils.convertMac(mac), deviceName);
            CompressLogger.instance().log(3, 3081, TAG, "KeepTime Dev Connected %s | %s",
                    BluetoothUtils.convertMac(mac), deviceName);

            HeadsetWearTimer device = new HeadsetWearTimer(mac, deviceName);
            devices.put(mac, device);

            // 加载配置
            device.loadConfig();

            // 查询耳机配置
            device.queryHeadsetParams();

            // 查询功能支持
            device.queryFeatureSupport();
        }
    }

    /**
     * Removes the device and, if it was still being worn, closes its wear period. The return value
     * is whether any device is still connected: with two devices connected, the first disconnect
     * returns true and the second returns false.
     */
    boolean onDeviceDisconnected(String mac, String deviceName) {

        // 设备断开连接
        if (BluetoothUtils.checkMac(mac) && devices.containsKey(mac)) {
            LogUtils.logInfo(TAG, "KeepTime Dev DisConnected %s | %s", BluetoothUtils.convertMac(mac), deviceName);
            CompressLogger.instance().log(3, 3084, TAG, "KeepTime Dev DisConnected %s | %s",
                    BluetoothUtils.convertMac(mac), deviceName);
            HeadsetWearTimer device = devices.remove(mac);

            // 正常佩戴中断时进行处理
            if (device != null && device.isWearingFromDevice()) {
                device.onStopWear();
            }
        }
        return !devices.isEmpty();
    }

    /**
     * 上报耳机单入耳提醒事件
     *
     * @param deviceAddress 设备Address
     */
    void reportSingleWearReminder(String deviceAddress) {
        // 判断地址是否合法
        if (!BluetoothUtils.checkMac(deviceAddress)) {
            return;
        }
        LogUtils.logInfo(TAG, "%s reportSingleWearReminder", BluetoothUtils.convertMac(deviceAddress));
        CompressLogger.instance().log(3, 3083, TAG, "%s reportSingleWearReminder",
                BluetoothUtils.convertMac(deviceAddress));
        // 获取提醒对象
        HeadsetWearTimer headsetWearTimer = devices.get(deviceAddress);

        // 当提醒对象不为空时进行处理
        if (headsetWearTimer != null) {
            // The timer object was captured before posting, so the reminder still fires on the
            // main thread even if the device disconnects before the runnable runs.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    headsetWearTimer.notifyReminderEvent(ReminderNotifier.NotificationType.EAR_SINGLE_NOTIFICATION);
                }
            });
        }
    }

    /**
     * 接收入耳状态的更新
     *
     */
    private class WearStateReceiver extends BroadcastReceiver {
        /**
         * A null intent or a missing device extra returns silently. An extra that is not a
         * BluetoothDevice, or a null device, is logged as a warning. The state extra defaults to
         * -1 when absent.
         */
        private void parseWearIntent(Intent intent) {
            if (intent != null && null != intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)) {
                if (intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) instanceof BluetoothDevice) {
                    BluetoothDevice device = (BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (device != null) {
                        String deviceAddress = device.getAddress();
                        int wearState = intent.getIntExtra("state", -1);

                        LogUtils.logInfo(TAG, "wearStateReceiver device %s wear state: %s",
                                BluetoothUtils.convertMac(deviceAddress), wearState);
                        CompressLogger.instance()
                                .log(3, 3020, TAG, "wearStateReceiver device %s wear state: %s",
                                        BluetoothUtils.convertMac(deviceAddress), wearState);

                        // 处理耳机佩戴状态改变
                        handleWearState(deviceAddress, wearState);
                    } else {
                        LogUtils.logWarning(TAG, "wearStateReceiver device null");
                        CompressLogger.instance()
                                .log(4, 3021, TAG, "wearStateReceiver device null", new Object[0]);
                    }
                } else {
                    LogUtils.logWarning(TAG, "wearStateReceiver instanceof false");
                    CompressLogger.instance()
                            .log(4, 3022, TAG, "wearStateReceiver instanceof false", new Object[0]);
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A malformed parcel in the extras can throw while being read; catching it here keeps
            // the exception out of onReceive, and the event is only logged.
            try {
                parseWearIntent(intent);
            } catch (BadParcelableException e) {
                LogUtils.logError(TAG, "WearStateReceiver BadParcelableException try");
                CompressLogger.instance()
                        .log(5, 3019, TAG, "WearStateReceiver BadParcelableException try", new Object[0]);
            }
        }

    }

    /**
     * 定时检测任务
     */
    private final class KeepTimeCheckTask extends TimerTask {
        /**
         * run 循环中继续判断含耳机智能提醒的智能场景
         */
        @Override
        public void run() {
            // 遍历所有设备
            Set<String> deviceSet = devices.keySet();

            // 遍历集合中的所有key
            for (String mac : deviceSet) {

                // 获取单个设备
                HeadsetWearTimer headsetWearTimer = devices.get(mac);
                // The key set is weakly consistent, so a device that onDeviceDisconnected removes
                // during this loop can come back as null here.
                if (headsetWearTimer == null) {
                    continue;
                }

                // 如果设备不在佩戴中或功能未开启，结束计数
                if (!headsetWearTimer.isWearingFromDevice() || !headsetWearTimer.isFeatureEnabled()) {
                    // For a device that is not worn or has the feature off, this call repeats on
                    // every tick, once a minute.
                    headsetWearTimer.onStopWear();
                    continue;
                }

                // 当佩戴开始时间有效时才进行更新
                long wearStartTime = headsetWearTimer.getWearStartTime();
                if (wearStartTime >= 0) {
                    // 佩戴中，更新佩戴时长
                    long wearKeepTime = headsetWearTimer.updateKeepTime();

                    // 佩戴时长为负时按0处理
                    if (wearKeepTime < 0) {
                        wearKeepTime = 0;
                    }

                    // 佩戴时长小于60时，延时推送总时长提醒
                    if (wearKeepTime < 60L) {
                        // Copied into an effectively final local for the lambda. A value of 20
                        // posts the total-time reminder 20 * 1000 = 20000 ms later on the main
                        // thread; a value of 60 or more posts nothing on this tick.
                        long finalKeepTime = wearKeepTime;
                        handler.postDelayed(() -> {
                            headsetWearTimer.notifyReminderEvent(
                                    ReminderNotifier.NotificationType.PHONE_TOTAL_NOTIFICATION);
                        }, finalKeepTime * 1000L);
                    }
                } else {
                    LogUtils.logInfo(TAG, "%s headset startTime not init yet", BluetoothUtils.convertMac(mac));
                    CompressLogger.instance()
                            .log(3, 3064, TAG, "%s headset startTime not init yet", BluetoothUtils.convertMac(mac));
                }
            }
        }
    }

    private static class InstanceHolder {
        /**
         * Created when InstanceHolder is first accessed, which the JVM does exactly once.
         */
        static KeepTimeManager instance = new KeepTimeManager();
    }
}
