/*
 * Receives head-angle and cervical health frames from the glasses over Bluetooth, passes them to
 * listeners and stores the health records in the local database. registerListener filters notify
 * events with command 0x2B and routes flags 0x73, 0x75 and 0x74 to parsers that call a
 * HealthDataCallback. registerSyncListener plugs in the internal syncListener, which forwards
 * events to the GlassHistoryListener cached under "health_key" in CervicalHealthManager. Health
 * batches go into beanQueue, where a background loop started by startReadThread takes and
 * bulk-inserts them until stopReadThread2 ends it. One Handler holds a 2-second timeout that each
 * batch re-arms and a final history status clears.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import android.os.Handler;

import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassAngleDataInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHealthBean;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.GlassHistoryStatus;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.HealthCervicalDataBean;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.cervicalvertebrae.callback.HealthDataCallback;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.room.table.HealthOriginalInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * 眼镜数据接收管理
 */
public class GlassDataManager {
    private static final String TAG = "t1";

    /**
     * Hand-off from the Bluetooth callback (producer) to the insert loop (consumer). It is
     * unbounded, so put waits only if the thread is interrupted.
     */
    private final LinkedBlockingQueue<HealthCervicalDataBean> beanQueue = new LinkedBlockingQueue<>();
    /**
     * Volatile because callers write it on one thread while the background insert loop reads it on
     * another.
     */
    private volatile boolean isStop = false;
    /**
     * Stays -1 until a status-1 frame sets it. handleHistoryResult treats any value not above zero
     * as "no data", so a finish frame with no count before it ends in onError.
     */
    private int historyCount = -1;
    /**
     * Set to true by the background task once it starts, and cleared only by stopReadThread2.
     * startInsertThread checks it so a second loop is not started.
     */
    private boolean running = false;
    private boolean listenerRegistered;
    /**
     * The no-argument Handler binds to the Looper of the thread that first creates this singleton.
     * Every timeout below is posted to that Handler and cleared through it.
     */
    private final Handler handler = new Handler();
    /**
     * Bridges raw frame callbacks to the cached GlassHistoryListener. Raw packets are ignored.
     */
    private final HealthDataCallback syncListener = new HealthDataCallback() {
        @Override
        public void onGlassAngleData(GlassAngleDataInfo bean) {
            handleAngleData(bean);
        }

        @Override
        public void onHealthCervicalData(HealthCervicalDataBean bean) {
            handleHealthData(bean);
        }

        @Override
        public void onInfoChanged(GlassHistoryStatus bean) {
            handleHistoryCount(bean);
        }

        @Override
        public void onStatusChanged(GlassHistoryStatus bean) {
            handleHistoryResult(bean);
        }

        @Override
        public void onPacket(ReceiveDataEvent event) {}
    };

    private GlassHistoryFetcher.GlassHistoryListener listener;

    /**
     * Fetches the listener again on every event, so the field always holds the latest cache entry.
     * Nothing is delivered while the entry is absent.
     */
    private void handleAngleData(GlassAngleDataInfo bean) {
        listener = CervicalHealthManager.getInstance().getCachedEntry("health_key");
        if (listener != null) {
            listener.onAngleData(bean);
        }
    }

    private void handleHealthData(HealthCervicalDataBean bean) {
        // Stops SyncDataManager's own timeout first, because data arriving shows the device is
        // answering.
        SyncDataManager.getInstance().cancelTimeout();
        // Drops the timeout armed by the previous batch, so only one pending timeout exists at a
        // time.
        handler.removeCallbacksAndMessages(null);
        // Only batches that carry a record list are queued. A batch without one still re-arms the
        // timeout below.
        if (bean != null && bean.getGlassHealthBeanList() != null) {
            try {
                beanQueue.put(bean);
            } catch (InterruptedException e) {
                LogUtils.logError(TAG, "get glass data error:%s", String.valueOf(e.getMessage()));
                CompressLogger.instance().log(5, 1441, TAG, "get glass data error:%s",
                        new Object[]{String.valueOf(e.getMessage())});
            }
        }
        listener = CervicalHealthManager.getInstance().getCachedEntry("health_key");
        if (listener != null) {
            // Re-arms the watchdog: if neither another batch nor a status-2 frame arrives within
            // 2000 ms, onError fires. The lambda reads the listener field when it runs, not when
            // it is posted.
            handler.postDelayed(() -> listener.onError("接收眼镜数据超时"), 2000);
        }
    }

    private void handleHistoryCount(GlassHistoryStatus bean) {
        if (bean != null) {
            // The count is read through getSeconds. Zero means the glasses hold nothing, so the
            // listener hears onNoHistoryData at once.
            historyCount = bean.getSeconds();
            if (historyCount == 0) {
                listener = CervicalHealthManager.getInstance().getCachedEntry("health_key");
                if (listener != null) {
                    listener.onNoHistoryData();
                }
            }
        } else {
            LogUtils.logInfo("data_healthy_log", "glass history data count is null");
            CompressLogger.instance().log(3, 1442, "data_healthy_log", "glass history data count is null",
                    new Object[0]);
        }
    }

    private void handleHistoryResult(GlassHistoryStatus bean) {
        // A finish status ends the transfer, so the pending batch timeout is cancelled before the
        // result is reported.
        handler.removeCallbacksAndMessages(null);
        if (bean.getStatus() == 2) {
            if (historyCount > 0) {
                listener = CervicalHealthManager.getInstance().getCachedEntry("health_key");
                if (listener != null) {
                    // Passes null rather than a map, because the records themselves travel through
                    // beanQueue into the database.
                    listener.onHistoryData(null);
                }
            } else {
                listener = CervicalHealthManager.getInstance().getCachedEntry("health_key");
                if (listener != null) {
                    listener.onError("glass history data count is not more than the 1");
                }
            }
        }
    }

    private GlassDataManager() { }

    /**
     * Holder idiom: the JVM builds INSTANCE lazily and once, on the first getInstance call.
     */
    private static final class InstanceHolder {
        static GlassDataManager INSTANCE = new GlassDataManager();
    }

    public static GlassDataManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private void startInsertThread() {
        if (running) {
            LogUtils.logInfo(TAG, "isRunning: %s", running);
            CompressLogger.instance().log(3, 1447, TAG, "isRunning: %s", new Object[]{running});
            return;
        }
        // Each pass blocks in take until a batch arrives. An interrupt is logged and the loop
        // carries on until isStop is set.
        BackgroundExecutor.getInstance().execute(() -> {
            running = true;
            while (!isStop) {
                LogUtils.logDebug(TAG, "start insertHealthInfo");
                try {
                    insertHealthInfo();

                } catch (InterruptedException e) {
                    LogUtils.logError(TAG, "read glass data error：%s", String.valueOf(e.getMessage()));
                    CompressLogger.instance().log(5, 1450, TAG, "read glass data error：%s",
                            new Object[]{String.valueOf(e.getMessage())});
                }
            }
        });
    }

    /**
     * Turns one queued batch into database rows: each non-null GlassHealthBean becomes one
     * HealthOriginalInfo. Null entries are logged by index and skipped. All rows of the batch are
     * written in a single insertAll call.
     */
    private void insertHealthInfo() throws InterruptedException {
        HealthCervicalDataBean healthDataBean = beanQueue.take();
        if (healthDataBean == null) {
            return;
        }
        List<GlassHealthBean> list = healthDataBean.getGlassHealthBeanList();
        ArrayList<HealthOriginalInfo> infoList = new ArrayList<>();
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == null) {
                LogUtils.logInfo(TAG, "list.get(i) is null i is %s", i);
                CompressLogger.instance().log(3, 1448, TAG, "list.get(i) is null i is %s", new Object[]{i});
            } else {
                HealthOriginalInfo info = new HealthOriginalInfo();
                // The row id is the record's collect time. GlassHistoryFetcher later reads it back
                // from queryLatest as the start of the next range.
                info.setRowId(list.get(i).getCollectTime());
                info.setDataType(1);
                info.setIsMergedForDay(0);
                info.setIsMergeForCloud(0);
                // Uses the phone's time zone at insert time, not the zone at collection time.
                info.setZoneId(Calendar.getInstance().getTimeZone().getID());
                info.setDeviceType(1);
                // Stores the whole bean as JSON, so fields added to GlassHealthBean are kept
                // without a schema change.
                info.setHealthInfo(GsonUtils.objToJson(list.get(i)));
                info.setAccountId(DaoManager.getUserInfoDao().getAccountId());
                infoList.add(info);
            }

        }
        LogUtils.logInfo("data_healthy_log", "眼镜上报数据总量为：%s", infoList.size());
        CompressLogger.instance().log(3, 1449, "data_healthy_log", "眼镜上报数据总量为：%s",
                new Object[]{infoList.size()});
        DaoRegistry.getHealthOriginalDao().insertAll(infoList);
    }

    // 0X2B 0x73 入口
    private void dispatchAngleFrame(ReceiveDataEvent event, HealthDataCallback listener) {
        GlassAngleDataInfo info = CommandParser.parseGlassAngleData(event.getAppData());
        listener.onGlassAngleData(info);
    }

    // 0X2B 0x75 入口
    private void dispatchHistoryFrame(ReceiveDataEvent event, HealthDataCallback listener) {
        // Accepts lengths of at least 20 that are 11 plus a whole number of 9-byte units. For
        // example, 20 gives one unit and 29 gives two, while 25 is rejected because (25 - 11) % 9
        // = 5.
        if (event.getAppData().length >= 20) {
            if ((event.getAppData().length - 11) % 9 != 0) {

                LogUtils.logError(TAG, "healthyCervical history length is error");
                CompressLogger.instance().log(5, 1444, TAG, "healthyCervical history length is error",
                        new Object[0]);
            } else {
                HealthCervicalDataBean healthCervicalDataBean =
                        CommandParser.parseHealthCervicalData(event.getAppData());
                if (healthCervicalDataBean != null) {
                    listener.onHealthCervicalData(healthCervicalDataBean);
                } else {
                    LogUtils.logError(TAG, "onGlassHistoryData is error");
                    CompressLogger.instance().log(5, 1445, TAG, "onGlassHistoryData is error", new Object[0]);
                }
            }
        } else {
            LogUtils.logError(TAG, "healthyCervical history length is not big than 20");
            CompressLogger.instance().log(5, 1446, TAG, "healthyCervical history length is not big than 20",
                    new Object[0]);
        }
    }

    // 0X2B 0x74 入口
    private void dispatchHistoryStatus(ReceiveDataEvent event, HealthDataCallback listener) {
        GlassHistoryStatus glassHistoryStatus = CommandParser.parseGlassHistoryVersion(event.getAppData());
        // Status 1 carries the record count and status 2 marks the end of the transfer. Any other
        // status is only logged.
        if (glassHistoryStatus.getStatus() == 1) {
            listener.onInfoChanged(glassHistoryStatus);
        } else if (glassHistoryStatus.getStatus() == 2) {
            listener.onStatusChanged(glassHistoryStatus);
        } else {
            LogUtils.logInfo(TAG, "0x74 Parsing error");
            CompressLogger.instance().log(3, 1443, TAG, "0x74 Parsing error", new Object[0]);
        }
    }

    public boolean isListenerRegistered() {
        return listenerRegistered;
    }

    public void registerListener(String address, String tag, HealthDataCallback listener) {
        // The tag names this registration on the device manager. Events with any other command, or
        // flags outside the three below, are dropped.
        BluetoothDeviceManager.getInstance().registerNotifyListener(address, tag, event -> {
            if (event.getCommand() == 0x2B) {
                switch (event.getFlags()) {
                    case 0x73: // 接收头部姿态数据
                        dispatchAngleFrame(event, listener);
                        break;
                    case 0x75: // 接收到的历史数据
                        dispatchHistoryFrame(event, listener);
                        break;
                    case 0x74: // 接收历史数据状态
                        dispatchHistoryStatus(event, listener);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public void registerSyncListener(String address) {
        // Marks the sync listener as registered after registering it. The flag can be cleared
        // again only through setHasRegisterListener.
        this.registerListener(address, "SyncDataManagerTag", syncListener);
        listenerRegistered = true;
        LogUtils.logVerbose("data_healthy_log", "GlassDataManager registerListener");
    }

    public void setHasRegisterListener(boolean listenerRegistered) {
        LogUtils.logVerbose("data_healthy_log", "GlassDataManager setHasRegisterListener = " + listenerRegistered);
        this.listenerRegistered = listenerRegistered;
    }

    public void startReadThread() {
        // Clears the stop flag before starting, so a loop started after a stop does not exit at
        // once.
        isStop = false;
        startInsertThread();
    }

    public void stopReadThread2() {
        isStop = true;
        running = false;
        LogUtils.logVerbose("data_healthy_log", "stopReadThread() isStop:" + isStop + " isRunning:" + running);
        handler.removeCallbacksAndMessages(null);
        try {
            // Puts an empty bean in the queue to wake a loop blocked in take, so it can see isStop
            // and leave.
            beanQueue.put(new HealthCervicalDataBean());
        } catch (InterruptedException e) {
            LogUtils.logError(TAG, "Interrupt exception");
            CompressLogger.instance().log(5, 1440, TAG, "Interrupt exception", new Object[0]);
        }
    }

}
