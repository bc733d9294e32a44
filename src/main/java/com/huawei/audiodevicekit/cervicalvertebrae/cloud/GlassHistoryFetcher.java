/*
 * Asks the glasses to send their stored history, either as a time range or in full. queryHistory
 * checks the data connection and fills a missing start time from the newest saved record. It then
 * asks whether range queries are supported: if so, querySection sends the range; otherwise, or
 * when the start is after the end, openHistory requests the full history. OperationCallback
 * reports only whether the command was accepted. The records arrive later as notify frames handled
 * by GlassDataManager. setDeviceAddress must be called first, because every command uses
 * deviceAddress.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.ConnectionState;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 眼镜历史数据获取管理类
 */
public class GlassHistoryFetcher {
    private final BluetoothDeviceManager bluetoothManager = BluetoothDeviceManager.getInstance();
    /**
     * Volatile so the double-checked lock in getInstance never publishes a half-built instance.
     */
    private static volatile GlassHistoryFetcher instance;

    private String deviceAddress;
    /**
     * Success value of the support query only. Command replies use 100000 instead.
     */
    private static int SUCCESS_CODE = 1;

    public static GlassHistoryFetcher getInstance() {
        if (instance == null) {
            synchronized (GlassHistoryFetcher.class) {
                if (instance == null) {
                    instance = new GlassHistoryFetcher();
                }
            }
        }
        return instance;
    }

    private void openHistory(boolean isFirst, OperationCallback callback) {
        MbbCommandSender.getInstance().openGlassHistory(deviceAddress, isFirst, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                // 100000 is the only reply code treated as accepted. Any other code, or a
                // transport failure, goes to onError with the code in the message.
                if (code == 100000) {
                    callback.onSuccess3();
                } else {
                    callback.onError("open glass history data error " + " code is" + code);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onError("open glass history data error " + " code is" + errorCode);
            }
        });
    }

    private void querySection(long startTime, long endTime, OperationCallback callback) {
        MbbCommandSender.getInstance().queryGlassSectionData(deviceAddress, startTime, endTime,
                new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                if (code == 100000) {
                    callback.onSuccess3();
                } else {
                    callback.onError("query section data error:" + code);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                callback.onError("query section data error:" + errorCode);
            }
        });
    }

    public void setDeviceAddress(String address) {
        this.deviceAddress = address;
    }

    public void queryHistory(long startTime, long endTime, boolean isFirst, OperationCallback callback) {
        ConnectionState connectionState = bluetoothManager.getRegisteredDevice(deviceAddress).getState();;
        // Only data-connection state 3 counts as ready. A null state is rejected the same way.
        if (connectionState == null || connectionState.getDataConnectionState() != 3) {
            callback.onError("glass state data no ready");
            return;
        }

        // A start of 0 means "from the last stored record". If the database has no row for the
        // account, the start stays 0.
        if (startTime == 0) {
            LogUtils.logInfo("data_healthy_log", "开始后时间等于0，查询数据库里最近的一条数据");
            CompressLogger.instance().log(3, 1504, "data_healthy_log", "开始后时间等于0，查询数据库里最近的一条数据",
                    new Object[0]);
            HealthOriginalInfo originalInfo =
                    DaoRegistry.getHealthOriginalDao().queryLatest(DaoManager.getUserInfoDao().getAccountId());
            if (originalInfo != null) {
                startTime = originalInfo.getRowId();
            }
        }

        // A reversed range, for example start 5000 and end 4000, is not sent. The full history is
        // requested instead.
        if (startTime > endTime) {
            LogUtils.logInfo("data_healthy_log", "请求区间数据错误，直接请求所有数据");
            CompressLogger.instance().log(3, 1505, "data_healthy_log", "请求区间数据错误，直接请求所有数据",
                    new Object[0]);
            openHistory(isFirst, callback);
            return;
        }

        // An effectively final copy, because the anonymous callback cannot capture the reassigned
        // parameter.
        long finalStartTime = startTime;
        MbbCommandSender.getInstance().querySectionSupport(deviceAddress, new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                if (code == SUCCESS_CODE) {
                    LogUtils.logInfo("data_healthy_log", "眼镜支持区间查询：[ %s, %s]", DateUtils.timestampToString(finalStartTime), DateUtils.timestampToString(endTime));
                    CompressLogger.instance().log(3, 1544, "data_healthy_log", "眼镜支持区间查询：[ %s, %s]",
                            new Object[]{DateUtils.timestampToString(finalStartTime),
                                DateUtils.timestampToString(endTime)});
                    querySection(finalStartTime, endTime, callback);
                } else {
                    LogUtils.logVerbose("data_healthy_log", "眼镜不支持区间查询，调用老接口");
                    openHistory(isFirst, callback);
                }
            }

            @Override
            public void onFailed(int errorCode) {
                // A failed support query is handled as "not supported", so the full-history
                // command is still tried.
                LogUtils.logVerbose("data_healthy_log", "眼镜不支持区间查询，调用老接口2");
                openHistory(isFirst, callback);
            }
        });
    }

    public interface OperationCallback {
        void onSuccess3();

        void onError(String msg);
    }

    /**
     * Implemented by the receiver that GlassDataManager looks up under "health_key". It gets angle
     * frames, the end of the history, errors and the empty-history case.
     */
    public interface GlassHistoryListener {
        void onAngleData(GlassAngleDataInfo response);

        void onHistoryData(HashMap<Integer, List<GlassHealthBean>> beanMap);

        void onError(String msg);

        void onNoHistoryData();
    }
}
