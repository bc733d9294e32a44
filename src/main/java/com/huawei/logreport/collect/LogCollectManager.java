/*
 * Collects exception log files from a connected device and packs them into one zip path for the
 * registered callback. init registers a connection listener. For a supported model it subscribes
 * to device notifications, and a ready notice starts the chain requestLogList, fetchLogParams,
 * collectNextFile, requestLogInfo, requestLogFile, startTimer. Data notices append chunks to the
 * current file. When no new data arrives, the timeout checker calls onCollectComplete, which moves
 * to the next name or zips the directory. All of these callbacks share the singleton's mutable
 * fields, and the collecting flag drops new ready notices while a run is active.
 */
package com.huawei.logreport.collect;

import android.bluetooth.BluetoothAdapter;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;
import app.cache.DiskCache;
import app.cache.FileUtils;
import app.executor.TaskExecutorHolder;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.logreport.callback.LogReportCallback;
import com.huawei.logreport.config.LogPathConfig;
import com.huawei.logreport.model.DeviceLogCollectTask;
import com.huawei.logreport.model.ReportException;
import com.huawei.logreport.operation.OperReporter;
import com.huawei.productconnect.bean.FeatureConfig;
import com.huawei.productconnect.bean.IDeviceConnectListener;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LogEvent;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogParams;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.log.LogRequestResult;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 设备异常日志采集发送逻辑的管理类
 *
 */
public class LogCollectManager {
    /**
     * Besides tagging logs, this string is the key used to register and unregister the connection
     * listener on DeviceConnectSoftBus.
     */
    private static final String TAG = "LOG_REPORT 1.1 LogCollectManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before
     * construction is visible.
     */
    private static volatile LogCollectManager instance;

    /**
     * 当前正在收集的文件的路径
     */
    private String curFilePath = "";

    /**
     * 当前正在收集的文件名字
     */
    private String curFileName = "";

    /**
     * 当前正在收集的文件的大小
     */
    private int curFileSize = 0;

    /**
     * 当前正在收集的文件的进度
     */
    private float curProgress = 0;

    /**
     * Called without a null check on every failure and on final success, so setCallback must run
     * before any collection can reach those paths.
     */
    private LogReportCallback callback;

    /**
     * Null until the first list arrives. collectNextFile removes the head on each call, so the
     * list is consumed in order and shrinks to empty.
     */
    private List<String> logFileNames;

    /**
     * 最新更新数据的时间
     */
    private long lastUpdateTime = 0;

    /**
     * 判断是否正在收集日志
     */
    private boolean collecting = false;

    /**
     * 定时器代数，destroyTimer 递增后旧的检测线程退出
     */
    private volatile int timerGeneration = 0;

    /**
     * Private so that instances come only from getInstance.
     */
    private LogCollectManager() {
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static LogCollectManager getInstance() {
        // The first check skips the lock once the instance exists, and the second check inside the
        // lock stops two threads from both creating one.
        if (instance == null) {
            synchronized (LogCollectManager.class) {
                if (instance == null) {
                    instance = new LogCollectManager();
                }
            }
        }
        return instance;
    }

    /**
     * 获取指定的文件的基本信息
     *
     * @param mac      耳机mac地址
     * @param fileName 文件名字
     */
    private void requestLogInfo(String mac, String fileName) {
        // On success this fills in the current file, restores any saved progress and then asks the
        // device to push the file's bytes.
        LogUtils.logDebug(TAG, BluetoothUtils.convertMac(mac) + " getLogInfo: " + fileName);
        MbbProtocolApi.getInstance().getLogInfo(mac, fileName, new ResultCallback<LogInfo>() {
            @Override
            public void onSuccess(LogInfo result) {
                LogUtils.logDebug(TAG, fileName + " info: " + result);
                // A null info ends the run quietly: collecting is cleared but the callback is not
                // called.
                if (result == null) {
                    collecting = false;
                    return;
                }
                // curFileName and curFileSize are set only here, and appendLogData drops chunks
                // until both are set.
                curFileName = fileName;
                curFileSize = result.getSize();
                // The lookup key is the file name plus mac, the same key that saveCollectProgress
                // writes when a disconnect interrupts this file.
                DeviceLogCollectTask task = loadTask(curFileName, mac);
                if (task != null) {
                    LogUtils.logInfo(TAG, "have task: %s", task);
                    CompressLogger.instance().log(3, 3925, TAG, "have task: %s", task);
                    // Restores the byte count and replaces curFilePath with the directory saved at
                    // the interruption, so this file is written into that earlier directory.
                    curProgress = task.getCollectedSize();
                    curFilePath = task.getName();
                }
                // Requests the whole file, with offset 0 and the length reported by the device.
                requestLogFile(mac, curFileName, curFileSize);
            }

            @Override
            public void onFailed(int error) {
                // Clears collecting and reports code 2003 with the file name, so a later ready
                // notice can start again.
                String msg = "get " + fileName + " info fail";
                LogUtils.logError(TAG, "%s%s", msg, error);
                CompressLogger.instance().log(5, 3926, TAG, "%s%s", msg, error);
                collecting = false;
                callback.onFailure(mac, new ReportException(2003, msg));
            }
        });
    }

    /**
     * 获取下一个要采集的日志文件名
     *
     * @param mac 地址
     * @return 如果要采集的日志文件名已经为空，则证明已经全部采集完毕，返回true
     */
    private boolean collectNextFile(String mac) {
        // Null means no list has been received. It returns false so onCollectComplete does not zip
        // anything.
        if (logFileNames == null) {
            LogUtils.logError(TAG, "logFileNameList is empty");
            CompressLogger.instance().log(5, 3912, TAG, "logFileNameList is empty");
            return false;
        }
        // Empty means every name has been taken, and true tells onCollectComplete to zip and
        // finish.
        if (logFileNames.isEmpty()) {
            LogUtils.logWarning(TAG, "logFileNameList is empty");
            CompressLogger.instance().log(4, 3913, TAG, "logFileNameList is empty");
            return true;
        }
        // Pops the head so each name is requested once. With the list [a, b], the first call
        // requests a and leaves [b]. After a completes the call requests b and leaves [], and the
        // call after that returns true.
        requestLogInfo(mac, logFileNames.remove(0));
        return false;
    }

    /**
     * 获取日志参数
     *
     * @param mac 地址
     */
    private void fetchLogParams(String mac) {
        // The returned parameters are only logged. Success just starts the first file.
        MbbProtocolApi.getInstance().getLogParams(mac, new ResultCallback<LogParams>() {
            @Override
            public void onSuccess(LogParams result) {
                LogUtils.logDebug(TAG, "getLogParams success: " + result);
                collectNextFile(mac);
            }

            @Override
            public void onFailed(int error) {
                // Clears collecting and reports code 2002.
                LogUtils.logError(TAG, "%s%s", "get log params fail", error);
                CompressLogger.instance().log(5, 3841, TAG, "%s%s", "get log params fail", error);
                collecting = false;
                callback.onFailure(mac, new ReportException(2002, "get log params fail"));
            }
        });
    }

    /**
     * 创建一个检测超时的runnable
     *
     * @param mac 耳机地址
     * @return runnable
     */
    private Runnable createTimeoutChecker(String mac) {
        // This runs on an executor thread and ends by timeout or on destroyTimer. Example: startTimer sets
        // lastUpdateTime at 0 ms. Checks at 1000, 2000, 3000 and 4000 ms pass, since 4000 is not
        // over the limit. The check at 5000 ms completes the file, so completion comes about 4 to
        // 5 s after the last chunk.
        final int generation = timerGeneration;
        // The generation captured above is compared on every pass. After destroyTimer increments
        // it, the loop returns at its next check, within about a second.
        return () -> {
            while (true) {
                if (generation != timerGeneration) {
                    return;
                }
                //当前系统时间
                long currentTime = System.currentTimeMillis();
                //这一次空闲时间和上次空闲时间的间隔
                long intervals = currentTime - lastUpdateTime;
                LogUtils.logInfo(TAG, "intervals: %s", intervals);
                CompressLogger.instance().log(3, 3914, TAG, "intervals: %s", intervals);
                // 超过4秒未收到新数据，视为当前文件采集完成
                if (intervals > 4000L) {
                    LogUtils.logInfo(TAG, "time out");
                    CompressLogger.instance().log(3, 3915, TAG, "time out");
                    onCollectComplete(mac);
                    return;
                }
                try {
                    // An interrupt is logged and the loop goes on, so it ends only by timeout or a
                    // generation change.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    LogUtils.logError(TAG, "thread sleep exception");
                    CompressLogger.instance().log(5, 3916, TAG, "thread sleep exception");
                }
            }
        };
    }

    /**
     * 注册耳机状态管理监听
     */
    private void registerDeviceListener() {
        // One listener per manager, keyed by TAG, which destroy removes.
        DeviceConnectSoftBus.getInstance().registerListener(TAG, new IDeviceConnectListener() {
            /**
             * 设备已连接
             * @param mac 耳机连接
             * @param deviceInfo 设备信息
             */
            @Override
            public void onDevConnected(String mac, DeviceInfo deviceInfo) {
                // With no device info the support check is made with an empty model id.
                String modelId = "";
                if (deviceInfo != null) {
                    modelId = deviceInfo.getDeviceModel();
                }
                LogUtils.logInfo(TAG, "dev connected modelId: %s", modelId);
                CompressLogger.instance().log(3, 3875, TAG, "dev connected modelId: %s", modelId);
                if (isSupportExcLogReport(modelId)) {
                    // The page id hashes the mac with a fixed suffix. onDevDisConnected computes
                    // the same value to remove this subscription.
                    registerNotifyListener(mac, deviceInfo, SecretUtils.hashWithPrefix(mac + "exception_log_report"));
                }
            }

            /**
             * 设备已断开连接
             * @param mac 耳机mac地址
             * @param modelId 耳机型号
             */
            @Override
            public void onDevDisConnected(String mac, String modelId) {
                LogUtils.logInfo(TAG, "dev disconnected modelId: %s", modelId);
                CompressLogger.instance().log(3, 3876, TAG, "dev disconnected modelId: %s", modelId);
                // Models without the feature were never subscribed, so there is nothing to tear
                // down.
                if (!isSupportExcLogReport(modelId)) {
                    return;
                }
                String pageId = SecretUtils.hashWithPrefix(mac + "exception_log_report");
                LogUtils.logWarning(TAG, "unregisterNotifyListener: %s", BluetoothUtils.convertMac(mac));
                CompressLogger.instance()
                    .log(4, 3877, TAG, "unregisterNotifyListener: %s", BluetoothUtils.convertMac(mac));
                // Unsubscribes first, so no more data chunks arrive for this device while the
                // state is torn down.
                MbbProtocolApi.getInstance().unregisterPageListener(mac, pageId);

                //销毁定时器
                destroyTimer(mac);

                //如果已经采集了部分日志，则保存断开时刻的日志采集进度
                if (curProgress == 0) {
                    // Nothing was written for the current file, so no progress is saved and no
                    // failure is reported.
                    LogUtils.logWarning(TAG, "collectSize is 0");
                    CompressLogger.instance().log(4, 3878, TAG, "collectSize is 0");
                } else {
                    //存储进度到DiskCache中
                    saveCollectProgress(mac);

                    //回调采集失败
                    callback.onFailure(mac, new ReportException(1001, "spp disconnected"));
                }
                // The stopped checker no longer completes the file, so the state is reset here and
                // a ready notice after reconnecting starts a new collection that resumes the saved
                // progress.
                resetCollectState();
                // Cleared last, after the reset, so a ready notice after reconnecting is accepted.
                collecting = false;
            }

            /**
             * 刷新当前设备的功能配置
             * @param featureConfig 功能配置项
             */
            @Override
            public void refreshFeatureConfig(FeatureConfig featureConfig) {

            }

            /**
             * 蓝牙连接建立
             * @param mac 连接
             * @param modelName 模型名
             */
            @Override
            public void onDevBtConnected(String mac, String modelName) {
                // Only logged. Subscription waits for onDevConnected, which carries the device
                // info.
                LogUtils.logDebug(TAG, "onDevBtConnected: " + modelName);
            }
        });
    }

    /**
     * deviceInfo is captured by the lambda, so requestLogList later builds the output path from
     * the device as it was when it connected.
     */
    private void registerNotifyListener(String mac, DeviceInfo deviceInfo, String pageId) {
        LogUtils.logVerbose(TAG, "registerNotifyListener: " + BluetoothUtils.convertMac(mac));
        MbbProtocolApi.getInstance().registerNotifyListener(mac, pageId, event -> {
            // Null events and other commands are ignored. Only command 10 carries log notices.
            if (event == null) {
                return;
            }
            if (event.getCommand() != 10) {
                return;
            }

            // 日志文件就绪通知
            if (event.getFlags() == 17) {
                // With the user-experience switch off, the outcome false is reported and nothing
                // is collected. collecting stays untouched.
                if (!SystemUtils.isUserExperienceInvolved(BaseUtils.getInstance().getContext())) {
                    LogUtils.logWarning(TAG, "log collect fail: user experience switch is close");
                    CompressLogger.instance()
                        .log(4, 3918, TAG, "log collect fail: user experience switch is close");
                    OperReporter.reportOperSuccess(mac, false);
                    return;
                }
                LogUtils.logInfo(TAG, "user experience switch is open");
                CompressLogger.instance().log(3, 3917, TAG, "user experience switch is open");
                // Reports true before the collecting check, so a dropped duplicate notice is still
                // reported.
                OperReporter.reportOperSuccess(mac, true);

                // A new ready notice during a running collection is dropped. The flag is cleared
                // when a request to the device fails or returns nothing, on disconnect, and after
                // the last file is zipped.
                if (collecting) {
                    LogUtils.logInfo(TAG, "%s is collecting log", BluetoothUtils.convertMac(mac));
                    CompressLogger.instance()
                        .log(3, 3919, TAG, "%s is collecting log", BluetoothUtils.convertMac(mac));
                    return;
                }

                // Set before the asynchronous list request, so a second ready notice that arrives
                // while it is pending is dropped.
                collecting = true;
                byte[] data = event.getAppData();
                LogUtils.logDebug(TAG, BluetoothUtils.convertMac(mac) + " log report ready: " + Arrays.toString(data));
                // The parsed event info selects which list the device returns in requestLogList.
                LogEvent logEvent = MbbMessageCodec.parseLogEvent(data);
                LogUtils.logDebug(TAG, "logEvent: " + logEvent);
                requestLogList(mac, logEvent.getEventInfo(), deviceInfo);
            }
            // 日志文件数据
            if (event.getFlags() == 5) {
                // Chunks go straight to appendLogData, which ignores them when no file is current.
                byte[] logData = MbbMessageCodec.parseLogFileData(event.getAppData());
                appendLogData(logData);
            }
        });
    }

    /**
     * 根据日志文件名和手表给出的长度信息，请求手表推送日志文件
     *
     * @param mac         耳机地址
     * @param logName     日志文件名
     * @param logInfoSize 日志文件大小，byte
     */
    private void requestLogFile(String mac, String logName, int logInfoSize) {
        // Runs after requestLogInfo has set curFileName and curFileSize, which appendLogData needs
        // for incoming chunks.
        LogUtils.logVerbose(TAG, "applyLogFileData logName: " + logName + " logInfoSize: " + logInfoSize);
        MbbProtocolApi.getInstance().requestLog(mac, logName, 0, logInfoSize, new ResultCallback<LogRequestResult>() {
            @Override
            public void onSuccess(LogRequestResult result) {
                // A null result clears collecting without calling the callback, the same as a null
                // info.
                if (result == null) {
                    LogUtils.logError(TAG, "requestLog result is null");
                    CompressLogger.instance().log(5, 3865, TAG, "requestLog result is null");
                    collecting = false;
                    return;
                }
                LogUtils.logInfo(TAG, "%s requestLog result: %s", result.getName(), result.isSuccess());
                CompressLogger.instance()
                    .log(3, 3866, TAG, "%s requestLog result: %s", result.getName(), result.isSuccess());
                // The checker starts on any non-null result. isSuccess is only logged.
                startTimer(mac);
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logError(TAG, "%s%s", "request log fail", error);
                CompressLogger.instance().log(5, 3867, TAG, "%s%s", "request log fail", error);
                collecting = false;
                // Clears collecting and reports code 2004.
                callback.onFailure(mac, new ReportException(2004, "request log fail"));
            }
        });
    }

    /**
     * 初始化成员变量，重置采集状态。
     */
    private void resetCollectState() {
        // curFilePath and collecting are left alone, so later files of the same run share one
        // directory and the zip step can still find it.
        curProgress = 0;
        curFileSize = 0;
        curFileName = "";
    }

    /**
     * 存储收集进度
     *
     * @param btMac 蓝牙地址
     */
    private void saveCollectProgress(String btMac) {
        LogUtils.logInfo(TAG, "saveCollectProgress: %s", BluetoothUtils.convertMac(btMac));
        CompressLogger.instance().log(3, 3898, TAG, "saveCollectProgress: %s", BluetoothUtils.convertMac(btMac));
        // Both the path and the name are needed to build a task and its key. Without either,
        // nothing is saved.
        if (StringUtils.isEmpty(curFilePath)) {
            LogUtils.logWarning(TAG, "saveCollectProgress curFilePath is empty");
            CompressLogger.instance().log(4, 3899, TAG, "saveCollectProgress curFilePath is empty");
            return;
        }
        if (StringUtils.isEmpty(curFileName)) {
            LogUtils.logWarning(TAG, "curFileName is empty");
            CompressLogger.instance().log(4, 3900, TAG, "curFileName is empty");
            return;
        }
        LogUtils.logInfo(TAG, "saveCollectProgress: curProgress%s", curProgress);
        CompressLogger.instance().log(3, 3901, TAG, "saveCollectProgress: curProgress%s", curProgress);
        // The saved task holds the byte count and the directory path. The key curFileName plus
        // btMac matches the one loadTask reads.
        DeviceLogCollectTask task = new DeviceLogCollectTask();
        task.setCollectedSize(curProgress);
        task.setName(curFilePath);
        DiskCache.putEncryptedObject(curFileName + btMac, task, BaseUtils.getInstance().getContext());
    }

    /**
     * 根据设备信息和当前时间生成日志文件路径
     *
     * @param deviceInfo 设备信息
     */
    private void setExceptionLogPath(DeviceInfo deviceInfo) {
        // A null deviceInfo leaves curFilePath unchanged.
        if (deviceInfo == null) {
            LogUtils.logError(TAG, "setExceptionLogPath failed: deviceInfo is null");
            CompressLogger.instance().log(5, 3911, TAG, "setExceptionLogPath failed: deviceInfo is null");
            return;
        }
        String deviceName = deviceInfo.getDeviceName();
        if (StringUtils.isEmpty(deviceName)) {
            // With no name in the device info, the adapter's name for the device's bluetooth
            // address is used.
            BluetoothAdapter bluetoothAdapter = BluetoothStateNotifier.getInstance().getAdapter();
            deviceName = bluetoothAdapter.getRemoteDevice(deviceInfo.getDeviceBtMac()).getName();
        }
        // Underscores and separators become '-', so the name neither adds fields to the '_'-joined
        // path nor creates subdirectories. For example, "A_B" becomes "A-B". An empty name becomes
        // the literal "null".
        String deviceType = StringUtils.isEmpty(deviceName)
            ? "null" : deviceName.replaceAll("_", "-").replace(File.separator, "-");
        String version = deviceInfo.getDeviceSoftVersion();
        // The serial is hashed, so the raw value does not appear in the path.
        String sn = SecretUtils.sha256Hex(deviceInfo.getDeviceSn());
        // A timestamp down to milliseconds makes the directory name unique for each run.
        String timeStr = DateUtils.timestampToString(System.currentTimeMillis(), "yyyyMMddHHmmssSSS");
        // Result: deviceLogPath/<type>_<version>_<sn hash>_<time>.
        curFilePath = LogPathConfig.deviceLogPath + File.separator + deviceType + "_"
            + version + "_" + sn + "_" + timeStr;
    }

    /**
     * 启动定时器，定时检测日志数据是否收集完成
     *
     * @param mac 耳机地址
     */
    private void startTimer(String mac) {
        LogUtils.logInfo(TAG, "startTimer: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3909, TAG, "startTimer: %s", BluetoothUtils.convertMac(mac));
        // Set before the checker starts, so its first pass measures from now and not from a
        // previous file's last chunk.
        lastUpdateTime = System.currentTimeMillis();
        TaskExecutorHolder.getInstance().execute(createTimeoutChecker(mac));
    }

    private boolean isSupportExcLogReport(String modelId) {
        // Support is decided per model id by the public feature key "exception_log_report".
        boolean isSupport = FeatureConfigManager.getInstance().isPublicConfigSupported("exception_log_report", modelId);
        LogUtils.logInfo(TAG, "isSupportExcLogReport: %s", isSupport);
        CompressLogger.instance().log(3, 3904, TAG, "isSupportExcLogReport: %s", isSupport);
        return isSupport;
    }

    /**
     * 清除对应的收集进度
     *
     * @param mac 耳机地址
     */
    private void clearCollectProgress(String mac) {
        LogUtils.logInfo(TAG, "clearCollectProgress: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3902, TAG, "clearCollectProgress: %s", BluetoothUtils.convertMac(mac));
        // remove returns whether an entry existed, and this is only logged. It uses curFileName,
        // so it must run before resetCollectState clears the name.
        boolean hasClear = DiskCache.getDefault(BaseUtils.getInstance().getContext()).remove(SecretUtils.sha256Hex(curFileName + mac));
        LogUtils.logInfo(TAG, "%s%s clearCollectProgress hasClear: %s", BluetoothUtils.convertMac(mac), curFileName, hasClear);
        CompressLogger.instance().log(3, 3903, TAG, "%s%s clearCollectProgress hasClear: %s",
            BluetoothUtils.convertMac(mac), curFileName, hasClear);
    }

    /**
     * 从缓存中读取对应日志文件的收集进度
     *
     * @param logName 日志文件名
     * @param mac     耳机地址
     * @return 缓存的task，如果没有，则返回空。
     */
    private DeviceLogCollectTask loadTask(String logName, String mac) {
        // Returns null when nothing was cached for this file and device, and requestLogInfo then
        // starts with fresh progress.
        return DiskCache.getDecryptedObject(logName + mac, DeviceLogCollectTask.class, BaseUtils.getInstance().getContext());
    }

    private void appendLogData(byte[] bytes) {
        // Drops chunks that arrive before requestLogInfo sets the name and size, or after a reset.
        // It also keeps the progress division below from dividing by zero.
        if (StringUtils.isEmpty(curFileName) || curFileSize == 0) {
            LogUtils.logWarning(TAG, "curFileName: %s curFileSize: %s", curFileName, curFileSize);
            CompressLogger.instance().log(4, 3905, TAG, "curFileName: %s curFileSize: %s", curFileName, curFileSize);
            return;
        }
        // Rejects device-supplied names that would land outside the run directory, such as "../x".
        if (!isInsideDir(curFilePath, curFileName)) {
            LogUtils.logWarning(TAG, "invalid log file name: %s", curFileName);
            return;
        }
        LogFileUtils.writeLog(curFilePath + File.separator + curFileName, bytes);
        // curProgress is a float byte count. With curFileSize 2000 and two chunks of 500, progress
        // is 1000 / 2000 = 0.5.
        curProgress += bytes.length;
        float progress = curProgress / curFileSize;
        LogUtils.logInfo(TAG, "%s collect progress:  %s", curFileName, progress);
        CompressLogger.instance().log(3, 3906, TAG, "%s collect progress:  %s", curFileName, progress);
        // Each chunk refreshes lastUpdateTime, which keeps the timeout checker from completing the
        // file.
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * Canonical paths resolve ".." and links. Appending the separator stops "/d/logs2" from
     * passing for the base "/d/logs". For example, dir "/d" with name "../e" gives "/e", which
     * does not start with "/d/", so the result is false. If either path cannot be resolved, the
     * result is also false.
     */
    private static boolean isInsideDir(String dirPath, String fileName) {
        try {
            String base = new File(dirPath).getCanonicalPath();
            String target = new File(dirPath, fileName).getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 该日志文件收集结束，请求采集下一个日志文件，全部采集完毕后压缩日志目录
     *
     * @param mac 设备地址
     */
    private void onCollectComplete(String mac) {
        LogUtils.logInfo(TAG, "%s collect isComplete", curFileName);
        CompressLogger.instance().log(3, 3907, TAG, "%s collect isComplete", curFileName);

        //清除对应的收集进度
        clearCollectProgress(mac);

        //重置采集状态
        resetCollectState();

        //采集下一个日志文件，若已全部采集完毕则继续处理
        if (collectNextFile(mac)) {
            //压缩文件，压缩后删除文件夹
            String zipPath = LogFileUtils.zipLogFile(curFilePath);
            FileUtils.deleteRecursively(new File(curFilePath));
            curFilePath = "";

            LogUtils.logInfo(TAG, "all device log collect isComplete!");
            CompressLogger.instance().log(3, 3908, TAG, "all device log collect isComplete!");
            callback.onSuccess(mac, zipPath);
            // Cleared after the success callback, ending the run.
            collecting = false;
        }
    }

    /**
     * 销毁Timer
     *
     * @param mac 耳机地址
     */
    private void destroyTimer(String mac) {
        LogUtils.logInfo(TAG, "destroyTimer: %s", BluetoothUtils.convertMac(mac));
        CompressLogger.instance().log(3, 3910, TAG, "destroyTimer: %s", BluetoothUtils.convertMac(mac));
        // Incrementing the generation makes every running checker return at its next pass.
        timerGeneration++;
        TaskExecutorHolder.getInstance().remove(createTimeoutChecker(mac));
    }

    /**
     * 初始化
     */
    public void init() {
        // No collection can start until this runs, because it registers the only connection
        // listener.
        LogUtils.logInfo(TAG, "manager init");
        CompressLogger.instance().log(3, 3896, TAG, "manager init");
        //注册设备连接监听
        registerDeviceListener();
    }

    /**
     * 设置回调
     *
     * @param callback2 设置回调
     */
    public void setCallback(LogReportCallback callback2) {
        // Replaces any earlier callback. The last one set receives all results.
        callback = callback2;
    }

    /**
     * 请求日志列表
     *
     * @param mac        耳机地址
     * @param eventInfo  Event
     * @param deviceInfo 设备信息
     */
    public void requestLogList(String mac, byte eventInfo, DeviceInfo deviceInfo) {
        // Fetches the names of the files for this event. On success it stores them and starts the
        // parameter fetch that leads into the per-file loop.
        MbbProtocolApi.getInstance().getTagList(mac, eventInfo, new ResultCallback<ArrayList<String>>() {
            @Override
            public void onSuccess(ArrayList<String> result) {
                // A null list clears collecting without calling the callback.
                if (result == null) {
                    LogUtils.logError(TAG, "getLogList is null");
                    CompressLogger.instance().log(5, 3852, TAG, "getLogList is null");
                    collecting = false;
                    return;
                }
                LogUtils.logInfo(TAG, "getLogList: %s", result.size());
                CompressLogger.instance().log(3, 3853, TAG, "getLogList: %s", result.size());
                for (String fileName : result) {
                    LogUtils.logDebug(TAG, "fileName: " + fileName);
                }
                // Replaces any earlier list with the device's list, which collectNextFile then
                // consumes from the head.
                logFileNames = result;
                fetchLogParams(mac);
                // Builds this run's output directory from the device info and the current time.
                setExceptionLogPath(deviceInfo);
            }

            @Override
            public void onFailed(int error) {
                LogUtils.logError(TAG, "%s%s", "get log list fail", error);
                CompressLogger.instance().log(5, 3854, TAG, "%s%s", "get log list fail", error);
                // Clears collecting and reports code 2001.
                collecting = false;
                callback.onFailure(mac, new ReportException(2001, "get log list fail"));
            }
        });
    }

    /**
     * 销毁，解除设备连接监听并重置采集状态
     */
    public void destroy() {
        LogUtils.logInfo(TAG, "api destroy");
        CompressLogger.instance().log(3, 3897, TAG, "api destroy");
        // Removes the connection listener by its TAG key, then resets the file name, size and
        // progress. curFilePath and collecting are left as they are.
        DeviceConnectSoftBus.getInstance().unregisterListener(TAG);
        resetCollectState();
    }
}
