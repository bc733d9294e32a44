/*
 * Receives nearby-device dialog events as a binder, from a remote client or from
 * NearbyService.onStartCommand, and decides for each one whether a dialog should open.
 * shouldShowDialog filters each event. Rejected events go to DialogEventSender through
 * dispatchEvent. Accepted events get the registered DialogEventCallback and a lazily built
 * NearbyProcessCall stub attached to the bundle, and then start NearbyProcessService with it. The
 * stub is how the other side calls back: setConfig stores the main-process proxy and wires the
 * download listeners into SingerResourceDownloader, start cancels downloads, and reportNearbyInfo
 * requests resources and themes. The proxy, both listeners, the callback and the stub are shared
 * by all events this instance receives, so registerCallback must come before onDialogEvent for the
 * callback to travel with an event.
 */
package com.huawei.audionearby.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import app.dialog.ipc.DialogEvent;
import app.dialog.ipc.DialogEventCallback;
import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoDb;
import app.audio.util.DeviceInfoRepository;
import app.audio.util.iaware.IAwareManager;
import app.executor.TaskExecutorHolder;
import app.process.ProcessManager;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.api.OtaService2;
import com.huawei.audiodevicekit.net.callback.LogDownloadListener;
import com.huawei.audiodevicekit.net.http.ProgressTask;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.resourcemanagement.cloud.CloudEnvironment;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.theme.service.ThemeApiImpl;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ZipUtils;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audionearby.MainProcessCall;
import com.huawei.audionearby.NearbyProcessCall;
import com.huawei.audionearby.bean.StrategyBean;
import com.huawei.audionearby.control.DialogEventSender;
import com.huawei.audionearby.helper.NearbyResourceManager;
import com.huawei.audionearby.helper.NearbyResourceUtil;
import com.huawei.audionearby.helper.NearbyUtils;
import com.huawei.audionearby.helper.SingerResourceDownloader;
import com.huawei.audionearby.strategy.StrategyClickHandler;
import com.huawei.audionearby.theme.ThemeManager;
import com.huawei.capsule.connectivity.NearbyCapsuleManager;
import com.huawei.libresource.CloudResourceManager;
import com.huawei.libresource.observable.ResourceObservable;
import com.huawei.libresource.model.RequestType;
import com.huawei.libresource.observable.task.BaseResourceRequest;
import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicebus.FeatureSoftBus;
import com.huawei.productconnect.devicebus.NoticeType;

import java.io.File;

/**
 * One instance belongs to each NearbyService, so every field below keeps its value across all the
 * events that service receives.
 */
public class NearbyDialogBinder extends DialogEvent.Stub {
    /**
     * Built only when still null, so it keeps the theme id that was current when it was first
     * created, even after the theme changes.
     */
    private LogDownloadListener themeDownloadListener;
    /**
     * Created only in startDeviceNearby, after a proxy exists, because its progress is forwarded
     * to mainProcessProxy; cancelDownload pauses it and cancels its call.
     */
    private ProgressTask downloadListener;

    /**
     * Set from the binder in a config bundle; a later bundle without a usable binder leaves the
     * previous proxy in place.
     */
    private MainProcessCall mainProcessProxy;

    /**
     * Last value given to registerCallback, which can be null; it is attached to accepted bundles
     * and used when rejected events are dispatched.
     */
    private DialogEventCallback dialogCallback;

    /**
     * Local stub created once; its binder travels inside the bundle to NearbyProcessService so the
     * other process can call back into this one.
     */
    private NearbyProcessCall processCallback;

    /**
     * Runs as the last step of an accepted event, after the service start has been requested, and
     * loads the default theme in this process.
     */
    private void releaseTheme() {
        ThemeApiImpl.getInstance().loadDefaultTheme();
    }

    /**
     * themeId is captured by onFailed, so this listener always clears the id that was read when
     * the listener was built.
     */
    private void initThemeDownloadListener(String themeId) {
        themeDownloadListener = new LogDownloadListener() {
            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                // loadThemeResource can create and use this listener before startDeviceNearby has
                // set a proxy, so progress is dropped until a proxy exists.
                if (mainProcessProxy == null) {
                    return;
                }
                try {
                    // A RemoteException here is only logged, so a lost main process never
                    // interrupts the download itself.
                    mainProcessProxy.setMode(progress);
                } catch (RemoteException e) {
                    LogUtils.error("AudioNearby", "downLoad RemoteException try");
                    CompressLogger.instance().log(5, 1974, "AudioNearby", "downLoad RemoteException try");
                }
            }

            @Override
            public void onFailed(String savePath, String error) {
                super.onFailed(savePath, error);
                LogUtils.info("AudioNearby", "downloadDefaultThemeResource onFinish:%s", error);
                CompressLogger.instance().log(3, 1975, "AudioNearby", "downloadDefaultThemeResource onFinish:%s", error);
                ThemeApiImpl.getInstance().clearTheme(themeId);
                // The archive is extracted next to itself: /a/b/t.zip is unpacked into /a/b.
                String outDir = new File(savePath).getParent();
                ZipUtils.unzipFile(new File(savePath), outDir);
            }

            @Override
            public void onFinished(File file, String headers) {
                super.onFinished(file, headers);
                SingerResourceDownloader.getInstance().notifyDownloadFail("00_default");
                if (FileUtils.isFileExists(file)) {
                    FileUtils.deleteFile(file);
                }
            }

            @Override
            public void onStart() {
                LogUtils.info("AudioNearby", "downloadTheme onStart:");
                CompressLogger.instance().log(3, 1973, "AudioNearby", "downloadTheme onStart:");
                super.onStart();
            }
        };
    }

    /**
     * Replays an event id against a NearbyProcessCall: 201 calls setConfig, 202 start, 204 stop,
     * 205 release, and 206 reportNearbyInfo with four bundle strings. Any other id, including the
     * default 0 used when the key is missing, does nothing. initProcessCallback passes the local
     * stub, so these calls run in this process.
     */
    private void reExecuteMethod(int eventId, NearbyProcessCall processCall, Bundle data) {
        if (processCall == null) {
            return;
        }
        try {
            switch (eventId) {
                case 201:
                    processCall.setConfig(data);
                    break;
                case 202:
                    processCall.start();
                    break;
                case 204:
                    processCall.stop();
                    break;
                case 205:
                    processCall.release();
                    break;
                case 206:
                    LogUtils.info("AudioNearby", "EVENT_NEARBY_DOWNLOAD_IN_BACKGROUND");
                    CompressLogger.instance().log(3, 1931, "AudioNearby", "EVENT_NEARBY_DOWNLOAD_IN_BACKGROUND");
                    // A missing key yields null, which the emptiness checks in the branch that
                    // downloadNearbyResource takes then reject.
                    processCall.reportNearbyInfo(data.getString("DEVICE_MODULE_ID"), data.getString("DEVICE_SUB_MODULE_ID"), data.getString("FILE_NAME"),
                            data.getString("CONFIG_FOLDER_ID"));
                    break;
                default:
                    break;
            }
        } catch (RemoteException e) {
            LogUtils.info("AudioNearby", "reExecuteMethod RemoteException");
            CompressLogger.instance().log(3, 1932, "AudioNearby", "reExecuteMethod RemoteException");
        }
    }

    /**
     * Events 110 and 104 persist a supported device on the executor thread. The bundle values are
     * read before the task is queued. The download check runs for every event.
     */
    private void handleDeviceEvent(Bundle data) {
        int deviceEventId = data.getInt("DEVICE_EVENT_ID", 0);
        if (deviceEventId == 110 || deviceEventId == 104) {
            String mac = data.getString("DEVICE_ADDRESS");
            String modelId = data.getString("DEVICE_MODULE_ID");
            String subModelId = data.getString("DEVICE_SUB_MODULE_ID");
            TaskExecutorHolder.getInstance().execute(() -> {
                // The support check and the save run on the executor, so the device may be stored
                // after onDialogEvent has already returned.
                if (DeviceInfoRepository.getInstance().isSupportDevice(modelId)) {
                    LogUtils.info("AudioNearby", "Memory_concerned nearby device with modelId-subModelId:%s-%s", modelId, subModelId);
                    CompressLogger.instance().log(3, 1933, "AudioNearby", "Memory_concerned nearby device with modelId-subModelId:%s-%s", modelId,
                            subModelId);
                    DeviceInfoDb.saveDeviceWithSubModel(mac, modelId, subModelId, true);
                }
            });
        }
        CloudResourceManager.getInstance().startDownloadCheck();
    }

    /**
     * The Intent carries the whole bundle, including the binders attached in onDialogEvent, and
     * this is how NearbyProcessService gets the callbacks.
     */
    private void startProcessService(Bundle output) {
        Intent startIntent = new Intent();
        startIntent.putExtras(output);
        startIntent.setClass(BaseUtils.getInstance().getContext(), NearbyProcessService.class);
        BaseUtils.getInstance().getContext().startService(startIntent);
    }

    /**
     * Acts only on listeners that already exist: it pauses the resource listener and cancels its
     * call, then cancels theme calls keyed by the current theme id.
     */
    private void cancelDownload() {
        if (downloadListener != null) {
            downloadListener.onPauseChanged(true);
            if (downloadListener.getCall() != null) {
                downloadListener.getCall().cancel();
            }
        }
        if (themeDownloadListener != null) {
            OtaService2.cancelCallsByUrl(ThemeApiImpl.getInstance().getCurrentThemeId());
        }
    }

    /**
     * Picks a source by model. When the cloud environment reports the model's resource as
     * available, an IoT download is made and needs modelId, subModelId and fileName. Otherwise a
     * config-folder download is made and needs only folderId. When a required value is empty, the
     * call is logged and nothing is requested.
     */
    private void downloadNearbyResource(String modelId, String subModelId, String fileName, String folderId) {
        if (CloudEnvironment.create().isResourceAvailable(modelId)) {
            if (TextUtils.isEmpty(modelId) || TextUtils.isEmpty(subModelId) || TextUtils.isEmpty(fileName)) {
                LogUtils.error("AudioNearby", "downloadIotNearbyResource Param Invalid");
                CompressLogger.instance().log(5, 1927, "AudioNearby", "downloadIotNearbyResource Param Invalid");
            } else {
                downloadIotResource(modelId, subModelId, fileName);
            }
        } else {
            if (TextUtils.isEmpty(folderId)) {
                LogUtils.error("AudioNearby", "downloadConfigNearbyResource Param Invalid");
                CompressLogger.instance().log(5, 1928, "AudioNearby", "downloadConfigNearbyResource Param Invalid");
            } else {
                downloadConfigResource(folderId);
            }
        }
    }

    /**
     * Handles setConfig (event 201). It takes the main-process proxy from the bundle, builds
     * missing listeners, unpauses resource progress and hands everything to
     * SingerResourceDownloader for the bundle's model. If neither this bundle nor an earlier one
     * supplied a proxy, it returns before doing any of this.
     */
    private void startDeviceNearby(Bundle output) {
        IBinder mainProcessBinder = output.getBinder("MainProcessCall");
        // Checking asInterface as well as the binder means a binder that yields no interface never
        // replaces a proxy already held.
        if (mainProcessBinder != null && MainProcessCall.Stub.asInterface(mainProcessBinder) != null) {
            mainProcessProxy = MainProcessCall.Stub.asInterface(mainProcessBinder);
        }
        if (mainProcessProxy == null) {
            return;
        }
        if (downloadListener == null) {
            initDownloadListener();
        }
        String themeId = ThemeManager.getInstance().getThemeId();
        if (themeDownloadListener == null) {
            initThemeDownloadListener(themeId);
        }
        // cancelDownload leaves the listener paused, so each new config has to resume progress
        // reporting.
        downloadListener.onPauseChanged(false);
        SingerResourceDownloader.getInstance()
                .init(output.getString("DEVICE_MODULE_ID"), output.getString("DEVICE_SUB_MODULE_ID"), themeDownloadListener, downloadListener,
                        mainProcessProxy);
    }

    /**
     * Returns false for null data or an empty modelId, when the package compared below is the top
     * app, or when nearby is unsupported for the model. For event 104 it also returns false on the
     * seven-entry battery case, on a failed reconnect check, or when the device is out of the box
     * and ready; the first and last of these show a capsule instead. Otherwise handleDeviceEvent
     * runs and the control-center state decides the result.
     */
    private boolean shouldShowDialog(Bundle data, String modelId) {
        if (data == null || StringUtils.isEmpty(modelId)) {
            return false;
        }
        boolean isNearbySupported = FeatureConfigManager.getInstance().isPublicConfigSupported("nearby", modelId);
        LogUtils.info("AudioNearby", "isNearbySupported = %s", isNearbySupported);
        CompressLogger.instance().log(3, 1923, "AudioNearby", "isNearbySupported = %s", isNearbySupported);
        boolean isShowDialogEvent = NearbyUtils.isSupportedDeviceType(data.getInt("DEVICE_EVENT_ID", 0));
        LogUtils.info("AudioNearby", "isShowDialogEvent = %s", isShowDialogEvent);
        CompressLogger.instance().log(3, 1924, "AudioNearby", "isShowDialogEvent = %s", isShowDialogEvent);

        Context context = BaseUtils.getInstance().getContext();
        // Counts as visible only when the control center is shown and its panel is expanded.
        boolean isCtrlCenterVisible = DisplayUtils.isCtrlCenterVisible(context) && DisplayUtils.isControlPanelExpanded(context);
        LogUtils.info("AudioNearby", "isCtrlCenterVisible = %s", isCtrlCenterVisible);
        CompressLogger.instance().log(3, 1925, "AudioNearby", "isCtrlCenterVisible = %s", isCtrlCenterVisible);

        // An ink screen overrides the feature config and forces support on.
        if (DisplayUtils.isInkScreen()) {
            isNearbySupported = true;
        }
        // This check comes before the support check, so it rejects the event even for supported
        // models.
        if (TextUtils.equals("com.huawei.mediacontroller", IAwareManager.getInstance().getTopAppName())) {
            LogUtils.debug("AudioNearby", "com.huawei.mediacontroller top");
            return false;
        }
        if (!isNearbySupported) {
            return false;
        }
        if (data.getInt("DEVICE_EVENT_ID", 0) == 104) {
            int[] mBatteryArray = data.getIntArray("BATTERY_INFO");
            // The array must have exactly seven entries before index 6 is read, so a shorter or
            // longer array skips this branch.
            if (mBatteryArray != null && mBatteryArray.length == 7 && mBatteryArray[6] == 255) {
                NearbyCapsuleManager.getInstance()
                        .showCapsuleIfEnabled(BaseUtils.getInstance().getContext(), new Handler(Looper.getMainLooper()), modelId,
                                data.getString("DEVICE_ADDRESS"));
                return false;
            }
            if (!NearbyUtils.shouldShowReconnectDialog(data)) {
                LogUtils.warn("AudioNearby", "unSupport EventReconnect");
                CompressLogger.instance().log(4, 1926, "AudioNearby", "unSupport EventReconnect");
                return false;
            }
            if (!NearbyUtils.isInBox(data) && NearbyUtils.isDeviceReady()) {
                NearbyCapsuleManager.getInstance()
                        .showCapsuleIfEnabled(BaseUtils.getInstance().getContext(), new Handler(Looper.getMainLooper()), modelId,
                                data.getString("DEVICE_ADDRESS"));
                return false;
            }
        }
        // Reached only by events not rejected above, so device persistence and the download check
        // happen even when the value returned below is false.
        handleDeviceEvent(data);
        // False only when the control center is expanded and the event is a dialog type. With the
        // control center closed, the result is true whatever the type.
        return !isCtrlCenterVisible || !isShowDialogEvent;
    }

    /**
     * Used for rejected events. Events 102 and 104 always go through setCallbackAndDismiss first.
     * With a callback registered, every event then also goes through setCallbackAndUnbind, so 102
     * and 104 get both calls.
     */
    private void dispatchEvent(Bundle data, int eventId) {
        if (eventId == 102 || eventId == 104) {
            DialogEventSender.getInstance().setCallbackAndDismiss(data, dialogCallback);
        }
        if (dialogCallback != null) {
            DialogEventSender.getInstance().setCallbackAndUnbind(data, dialogCallback);
        }
    }

    /**
     * Maps folderId to a request. "X" gives parent "X" and resource "X_res". "mismatched" gives
     * parent "mismatched" and resource "ZA09_res". "AudioAppResFoo" gives parent "AudioAppRes" and
     * resource "Foo", because the prefix is eleven characters long.
     */
    private void downloadConfigResource(String folderId) {
        LogUtils.info("AudioNearby", "downloadConfigNearbyResource");
        CompressLogger.instance().log(3, 1930, "AudioNearby", "downloadConfigNearbyResource");
        String resourceName = folderId + "_res";
        if ("mismatched".equals(folderId)) {
            resourceName = "ZA09_res";
        }
        String parentFolder;
        if (folderId.startsWith("AudioAppRes")) {
            // strip the "AudioAppRes" prefix
            resourceName = folderId.substring(11);
            parentFolder = "AudioAppRes";
        } else {
            parentFolder = folderId;
        }
        BaseResourceRequest request = new BaseResourceRequest(System.currentTimeMillis(), parentFolder, resourceName,
                RequestType.APP_RESOURCE_CHECK);
        request.setForced(true);
        ResourceObservable.getInstance().addRequestTask(request);
    }

    /**
     * Repeats the availability check that downloadNearbyResource already made; the path returned
     * by getResourcePath is discarded, so the call is made only for its effect.
     */
    private void downloadIotResource(String modelId, String subModelId, String fileName) {
        if (CloudEnvironment.create().isResourceAvailable(modelId)) {
            LogUtils.info("AudioNearby", "downloadIotNearbyResource");
            CompressLogger.instance().log(3, 1929, "AudioNearby", "downloadIotNearbyResource");
            AppResourceManager.getInstance().getResourcePath(modelId, subModelId, fileName);
        }
    }

    /**
     * Reuses the shared theme listener when one exists, so theme progress is forwarded the same
     * way as in startDeviceNearby once a proxy is set.
     */
    private void loadThemeResource(String modelId, String subModelId) {
        String themeId = ThemeManager.getInstance().getThemeId();
        if (themeDownloadListener == null) {
            initThemeDownloadListener(themeId);
        }
        NearbyResourceUtil.downloadThemeResource(modelId, subModelId, themeDownloadListener);
    }

    /**
     * Builds the stub once per binder, then replays the bundle's event id against it, so the
     * action for that id runs locally before the bundle is sent to the service.
     */
    private void initProcessCallback(Bundle output) {
        if (processCallback == null) {
            processCallback = new NearbyProcessCall.Stub() {
                @Override
                public void setConfig(Bundle data) {
                    startDeviceNearby(data);
                }

                @Override
                public void start() {
                    // start means cancelling any downloads in progress.
                    cancelDownload();
                }

                @Override
                public void stop() {
                    LogUtils.info("AudioNearby", "notify nearby dialog show");
                    CompressLogger.instance().log(3, 1858, "AudioNearby", "notify nearby dialog show");
                    // stop sets the NEARBY_DIALOG notice state on and release sets it off.
                    FeatureSoftBus.getInstance().setNoticeState(NoticeType.NEARBY_DIALOG, true);
                }

                @Override
                public void release() {
                    LogUtils.info("AudioNearby", "notify nearby dialog finish");
                    CompressLogger.instance().log(3, 1859, "AudioNearby", "notify nearby dialog finish");
                    FeatureSoftBus.getInstance().setNoticeState(NoticeType.NEARBY_DIALOG, false);
                }

                @Override
                public void reset() throws RemoteException {
                    BigDataReporter2.flushDotting();
                }

                @Override
                public void reportResult(String deviceId, String resultTitle, String resultMsg) throws RemoteException {
                    BigDataReporter2.dotEventKeyed(deviceId, resultTitle, resultMsg);
                }

                @Override
                public void dottingNearby(String operationKey, String paramKey, String paramValue, String paramEvent) throws RemoteException {
                    BigDataReporter2.dotNearby(operationKey, paramKey, paramValue, paramEvent);
                }

                @Override
                public void updateConfig(Bundle data) {
                    NearbyCapsuleManager.getInstance().setLastBundle(data);
                }

                @Override
                public void reportNearbyInfo(String modelId, String subModelId, String fileName, String folderId) {
                    // The resource download is always attempted; the theme download happens only
                    // when the theme API has a theme for this model pair.
                    downloadNearbyResource(modelId, subModelId, fileName, folderId);
                    if (ThemeApiImpl.getInstance().hasTheme(modelId, subModelId)) {
                        loadThemeResource(modelId, subModelId);
                    }
                }

                @Override
                public void reportDetails(String strategyBeanJson, String operationKey, String paramKey, String paramValue, String paramEvent)
                        throws RemoteException {
                    LogUtils.info("AudioNearby", "jumpForBusiness by main process");
                    CompressLogger.instance().log(3, 1860, "AudioNearby", "jumpForBusiness by main process");
                    // Binder calls arrive on binder threads, so the click is posted to the main
                    // looper. A thrown JsonSyntaxException is logged, and that click is dropped.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            StrategyClickHandler.handleStrategyClick(GsonUtils.jsonToObj(strategyBeanJson, StrategyBean.class), operationKey, paramKey, paramValue,
                                    paramEvent);
                        } catch (JsonSyntaxException e) {
                            LogUtils.error("AudioNearby", "jumpForBusiness error");
                            CompressLogger.instance().log(5, 1861, "AudioNearby", "jumpForBusiness error");
                        }
                    });
                }
            };
        }
        // A missing event id defaults to 0, which reExecuteMethod ignores.
        reExecuteMethod(output.getInt("DEVICE_EVENT_ID", 0), processCallback, output);
    }

    /**
     * Only event 104 refreshes nearby resources; every other id returns at once.
     */
    private void clearReconnectState(int deviceEventId) {
        if (deviceEventId != 104) {
            return;
        }
        NearbyResourceManager.updateNearbyResources();
    }

    /**
     * Forwards progress to the main-process proxy and drops a report when either size is negative:
     * total = -1 is dropped, while total = 0 is forwarded.
     */
    private void initDownloadListener() {
        downloadListener = new ProgressTask() {
            @Override
            public void onProgress(String path, long total, long downSize, boolean isFinished) {
                if (total < 0 || downSize < 0) {
                    return;
                }
                try {
                    mainProcessProxy.reportStatus(path, total, downSize, isFinished);
                } catch (RemoteException e) {
                    LogUtils.error("AudioNearby", "downLoad RemoteException try");
                    CompressLogger.instance().log(5, 1716, "AudioNearby", "downLoad RemoteException try");
                }
            }
        };
    }

    /**
     * Replaces the stored callback, null included. A non-null callback is also given to
     * ProcessManager as a hook that sends an empty bundle through setCallbackAndUnbind; this
     * method installs no hook for null.
     */
    @Override
    public void registerCallback(DialogEventCallback iDialogCallback) {
        this.dialogCallback = iDialogCallback;
        if (iDialogCallback != null) {
            ProcessManager.getInstance().setNearbyService(() -> {
                DialogEventSender.getInstance().setCallbackAndUnbind(new Bundle(), iDialogCallback);
            });
        }
    }

    /**
     * Null data is logged and dropped. Rejected events go to dispatchEvent. Accepted events get
     * the callback binder under NearbyBinder and the stub binder under NearbyProcessCall, and are
     * replayed locally. Event 104 then refreshes resources, the service is started with the
     * bundle, and the default theme is loaded last.
     */
    @Override
    public void onDialogEvent(Bundle data) throws RemoteException {
        if (data == null) {
            LogUtils.error("AudioNearby", "onReceiveDialogEvent bundle null");
            CompressLogger.instance().log(5, 1918, "AudioNearby", "onReceiveDialogEvent bundle null");
            return;
        }
        String modelId = data.getString("DEVICE_MODULE_ID");
        LogUtils.info("AudioNearby", "DEVICE_MODELID_ID = %s", modelId);
        CompressLogger.instance().log(3, 1919, "AudioNearby", "DEVICE_MODELID_ID = %s", modelId);
        String subModelId = data.getString("DEVICE_SUB_MODULE_ID");
        LogUtils.info("AudioNearby", "DEVICE_SUB_MODELID_ID = %s", subModelId);
        CompressLogger.instance().log(3, 1920, "AudioNearby", "DEVICE_SUB_MODELID_ID = %s", subModelId);
        int deviceEventId = data.getInt("DEVICE_EVENT_ID", 0);
        LogUtils.info("AudioNearby", "DEVICE_EVENT_ID = %s", deviceEventId);
        CompressLogger.instance().log(3, 1921, "AudioNearby", "DEVICE_EVENT_ID = %s", deviceEventId);
        // This is set before filtering, so it stays set even when the event is rejected.
        if (NearbyUtils.isSupportedDeviceType(deviceEventId)) {
            ProcessManager.getInstance().setKillCondition(4, true);
        }
        if (!shouldShowDialog(data, modelId)) {
            dispatchEvent(data, deviceEventId);
            return;
        }
        LogUtils.info("AudioNearby", "iDialogCallback=%s", dialogCallback);
        CompressLogger.instance().log(3, 1922, "AudioNearby", "iDialogCallback=%s", dialogCallback);
        if (dialogCallback != null) {
            // The incoming bundle itself is modified and then becomes the extras of the service
            // Intent.
            data.putBinder("NearbyBinder", dialogCallback.asBinder());
        }
        initProcessCallback(data);
        if (processCallback != null) {
            data.putBinder("NearbyProcessCall", processCallback.asBinder());
        }
        // The resource refresh and the service start come before releaseTheme, so the default
        // theme is always the final step.
        clearReconnectState(deviceEventId);
        startProcessService(data);
        releaseTheme();
    }
}
