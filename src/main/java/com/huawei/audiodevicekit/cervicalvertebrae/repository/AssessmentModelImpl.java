/*
 * Talks to the connected device for the assessment screen. One path sends a notification on/off
 * command through MbbCommandSender and reports the outcome to the Listener. The other registers a
 * notification listener with BluetoothDeviceManager and sorts incoming events: it parses angle
 * data for one command and flag pair and passes other commands through as raw packets.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.cervicalvertebrae.callback.HealthDataCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 评估页面数据模型
 *
 */
public class AssessmentModelImpl implements TrainingView {
    /**
     * Receives every command result; set once in the constructor.
     */
    private Listener listener;

    /**
     * 构造函数
     *
     * @param listener callback
     */
    public AssessmentModelImpl(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setNotificationState(boolean flag) {
        MbbCommandSender.getInstance().setNotificationEnabled(getCurrentDeviceMac(), flag, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                // A success result goes to onDurationSet and a failure code to onDurationQueried,
                // so the listener tells them apart by which method is called.
                listener.onDurationSet(result);
            }

            @Override
            public void onFailed(int errorCode) {
                listener.onDurationQueried(errorCode);
            }
        });
    }

    @Override
    public void updateSituation(String deviceMac, String tag, HealthDataCallback callback) {
        // The tag given here labels both the registration and the log lines for unparsed flags.
        BluetoothDeviceManager.getInstance().registerNotifyListener(deviceMac, tag, notifyEvent -> {
            // 服务43下只解析命令115的角度数据，其余命令仅记录日志
            if (notifyEvent.getCommand() == 43) {
                if (notifyEvent.getFlags() != 115) {
                    Object[] args = {notifyEvent.getFlags()};
                    LogUtils.logInfo(tag, "CommandID = %s", args);
                    CompressLogger.instance().log(3, 1338, tag, "CommandID = %s", args);
                } else {
                    // Only the flag-115 payload is turned into a GlassAngleDataInfo.
                    callback.onGlassAngleData(CommandParser.parseGlassAngleData(notifyEvent.getAppData()));
                }
            } else {
                // Events from any other command reach onPacket unparsed.
                callback.onPacket(notifyEvent);
            }
        });
    }
}
