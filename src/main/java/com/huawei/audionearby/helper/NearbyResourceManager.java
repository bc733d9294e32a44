/*
 * Downloads the nearby resource packages from the cloud at most once per day and keeps every file
 * inside a per-category folder under the nearby_files root. updateNearbyResources checks the
 * privacy, network and last-download-date gate, stores today's date, and then starts two
 * independent asynchronous queries. Each query picks a test or regular endpoint from the cloud
 * environment service. It hands the response to a ResourceCallback, which builds a folder per
 * returned item through getNearbyRootDir. Every attachment is passed to downloadJsonFile, which
 * checks its name against the folder with isInsideDir before OtaService2 writes it. The only
 * shared state is the stored download date and the single static listener reused by every
 * download.
 */
package com.huawei.audionearby.helper;

import android.text.TextUtils;

import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.cloudbase.http.HttpUtils;
import com.huawei.audiodevicekit.drouter.callback.TransferListener;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.net.api.OtaService2;
import com.huawei.audiodevicekit.net.model.AudioCloudBean;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audionearby.cloud.NearbyOperationApi;
import app.jump.helper.NtpTimeUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * 下载资源包管理类
 */
public class NearbyResourceManager {
    /**
     * Shared cloud API proxy; every query method below sends its request through it.
     */
    private static final NearbyOperationApi api = ApiProxy.getApi(NearbyOperationApi.class);

    /**
     * One listener instance is reused for every attachment download started by downloadJsonFile,
     * so it keeps no per-file state and only logs finish, failure and rename events.
     */
    private static final TransferListener DOWNLOAD_LISTENER = new TransferListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onFinished(File file, String fileName) {
            LogUtils.logInfo("AudioNearby-OperationHelper", "DOWNLOAD_LISTENER onFail1:%s", fileName);
            CompressLogger.instance().log(3, 1802, "AudioNearby-OperationHelper", "DOWNLOAD_LISTENER onFail1:%s", fileName);
        }

        @Override
        public void onFailed(String error, String message) {
            LogUtils.logInfo("AudioNearby-OperationHelper", "DOWNLOAD_LISTENER onFinish:%s", message);
            CompressLogger.instance().log(3, 1801, "AudioNearby-OperationHelper", "DOWNLOAD_LISTENER onFinish:%s", message);
        }

        @Override
        public void onFileNameChanged(String fileName) {
            LogUtils.logInfo("AudioNearby-OperationHelper", "DOWNLOAD_LISTENER onFail2:%s", fileName);
            CompressLogger.instance().log(3, 1803, "AudioNearby-OperationHelper", "DOWNLOAD_LISTENER onFail2:%s", fileName);
        }
    };

    /**
     * 初始下载资源，一天只下载一次
     */
    public static void updateNearbyResources() {
        if (!shouldUpdateResources()) {
            return;
        }
        // The date is stored before the queries start, and the queries run asynchronously, so a
        // query or download that later fails still counts as today's attempt; only an empty
        // resource root forces another run on the same day.
        SpUtils.getDefault().putString("NearbyOperationDownloadTime",
                NtpTimeUtils.dateFormat.format(new Date(System.currentTimeMillis())));
        // The two queries differ: operation content uses the effective-resource endpoint and is
        // stored by item id, device config uses the plain resource endpoint and is stored by item
        // name.
        queryOperationResource();
        queryDeviceConfig();
    }

    /**
     * Validates its inputs and starts one download into dirPath under the given name. An empty or
     * null argument is logged and the download is dropped, which also covers the null path that
     * getNearbyRootDir returns for an invalid folder.
     */
    private static void downloadJsonFile(String dirPath, String url, String name) {
        if (TextUtils.isEmpty(dirPath)) {
            LogUtils.logError("AudioNearby-OperationHelper", "downJsonFile dirPath is empty");
            CompressLogger.instance().log(5, 1696, "AudioNearby-OperationHelper", "downJsonFile dirPath is empty");
            return;
        }
        if (TextUtils.isEmpty(url)) {
            LogUtils.logError("AudioNearby-OperationHelper", "downJsonFile url is empty");
            CompressLogger.instance().log(5, 1697, "AudioNearby-OperationHelper", "downJsonFile url is empty");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            LogUtils.logError("AudioNearby-OperationHelper", "downJsonFile fileName is empty");
            CompressLogger.instance().log(5, 1698, "AudioNearby-OperationHelper", "downJsonFile fileName is empty");
            return;
        }
        // The attachment name comes from the cloud response, so it must resolve to a path strictly
        // inside dirPath; a name such as ../x resolves outside the folder and is rejected.
        if (!isInsideDir(new File(dirPath), new File(dirPath, name))) {
            LogUtils.logError("AudioNearby-OperationHelper", "downJsonFile fileName is invalid");
            return;
        }
        // The download is handed to OtaService2 with the shared listener; nothing here waits for
        // it to finish.
        OtaService2.downloadToFile(url, dirPath, name, DOWNLOAD_LISTENER);
    }

    /**
     * 通过 dirName获取下载root目录路径
     *
     * @param dirName 下载项目
     * @return null if fail
     */
    public static String getNearbyRootDir(String dirName) {
        // dirName may contain separators, because callers pass category/item; String.valueOf turns
        // a null dirName into the literal folder name null.
        File rootDir = new File(NearbyResourceUtil.getFileRootDirPath("nearby_files"), "");
        File file = new File(rootDir, String.valueOf(dirName));
        // Rejects names that escape the root after canonicalization, and also a name that resolves
        // to the root itself, because the check needs a separator after the root path.
        if (!isInsideDir(rootDir, file)) {
            LogUtils.logError("AudioNearby-OperationHelper", "getNearbyRootDir dirName is invalid");
            return null;
        }
        if (!FileUtils.exists(file)) {
            // The mkdirs result is only logged; the canonical path is still returned if creation
            // failed.
            boolean isCreated = file.mkdirs();
            LogUtils.logInfo("AudioNearby-OperationHelper", "getNearbyRootDir mkdirs = %s", isCreated);
            CompressLogger.instance().log(3, 1699, "AudioNearby-OperationHelper", "getNearbyRootDir mkdirs = %s", isCreated);
        }
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            LogUtils.logError("AudioNearby-OperationHelper", "getNearbyRootDir get file path fail!");
            CompressLogger.instance().log(5, 1700, "AudioNearby-OperationHelper", "getNearbyRootDir get file path fail!");
            return null;
        }
    }

    /**
     * Compares canonical paths, so .. segments and symbolic links are resolved before the check.
     * The prefix always ends with a separator: with dir /data/nearby, /data/nearby/a passes, but
     * /data/nearbyX/a fails because it does not start with /data/nearby/. An IOException during
     * canonicalization counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
            return filePath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Looks up the privacy statement service through DRouter and returns true only when the
     * service exists and its isShowing reports true; when the service is missing, no update runs.
     */
    private static boolean isPrivacyAgreed() {
        PrivacyDialog provider = DRouterHelper.create(PrivacyDialog.class,
                "/privacystatement/service/PrivacyStatementHelper");
        return provider != null && provider.isShowing();
    }

    /**
     * Gate for updateNearbyResources, checked in order: privacy, then network, then whether
     * resources exist, then the date.
     */
    private static boolean shouldUpdateResources() {
        int networkType = NetworkUtils.getNetworkType(AppContextHolder.getContext());
        if(!isPrivacyAgreed()){
            LogUtils.logInfo("AudioNearby-OperationHelper", "do not agree PrivacyStatement");
            CompressLogger.instance().log(3, 1693, "AudioNearby-OperationHelper", "do not agree PrivacyStatement");
            return false;
        }
        // A network type below 1 stops the update. Otherwise an empty or missing resource root
        // (size 0 or less) forces a download regardless of the stored date.
        if (networkType >= 1) {
            long size = FileUtils.getSize(NearbyResourceUtil.getFileRootDir("nearby_files"));
            LogUtils.logInfo("AudioNearby-OperationHelper", "size in root file:%s", size);
            CompressLogger.instance().log(3, 1694, "AudioNearby-OperationHelper", "size in root file:%s", size);
            if (size <= 0) {
                return true;
            }
            String nowDate = NtpTimeUtils.dateFormat.format(new Date(System.currentTimeMillis()));
            String lastDate = SpUtils.getDefault()
                    .getStringOrDefault("NearbyOperationDownloadTime", "");
            LogUtils.logInfo("AudioNearby-OperationHelper", "time now:%s, last download time:%s", nowDate, lastDate);
            CompressLogger.instance().log(3, 1695, "AudioNearby-OperationHelper", "time now:%s, last download time:%s", nowDate, lastDate);
            // A stored date that is missing or cannot be parsed makes isSameDay return false, so
            // the download runs. A date stored on an earlier day formats differently from today's
            // date and also allows it.
            return !NearbyUtils.isSameDay(lastDate, nowDate);
        } else {
            return false;
        }
    }

    private static void queryDeviceConfig() {
        queryResources("deviceConfig", new ResourceCallback() {
            @Override
            public void onSuccess(AudioCloudBean result) {
                // A null or empty data list ends the handler with a warning and starts no
                // downloads.
                if(result.getData()==null || result.getData().size()<=0){
                    LogUtils.logWarning("AudioNearby-OperationHelper", "queryDeviceConfigResource, return no data");
                    CompressLogger.instance()
                            .log(4, 1997, "AudioNearby-OperationHelper", "queryDeviceConfigResource, return no data");
                    return;
                }
                LogUtils.logInfo("AudioNearby-OperationHelper", "queryDeviceConfigResource, code:%s,message:%s, data size:%s",
                        result.getCode(), result.getMessage(), result.getData().size());
                CompressLogger.instance().log(3, 1998, "AudioNearby-OperationHelper",
                        "queryDeviceConfigResource, code:%s,message:%s, data size:%s",
                        result.getCode(), result.getMessage(), result.getData().size());
                for (AudioCloudBean.DataBean data : result.getData()) {
                    // Items without attachments are skipped; each remaining item gets its own
                    // deviceConfig/<name> folder, and every attachment of that item is downloaded
                    // into it.
                    if(data.getAttachments() == null){
                        continue;
                    }
                    String downloadPath = NearbyResourceManager.getNearbyRootDir(
                            "deviceConfig" + File.separator + data.getName());
                    for (AudioCloudBean.DataBean.AttachmentsBean attachmentsBean : data.getAttachments()) {
                        downloadJsonFile(downloadPath, attachmentsBean.getDownloadUrl(), attachmentsBean.getName());
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                try {
                    // parseThrowable can itself throw IOException; the catch below handles it so
                    // the failure is still logged.
                    String message = String.valueOf(HttpUtils.parseThrowable(e).getMessage());
                    LogUtils.logError("AudioNearby-OperationHelper", "queryDeviceConfigResource onFail, msg:%s",
                            message);
                    CompressLogger.instance()
                            .log(5, 1999, "AudioNearby-OperationHelper",
                                    "queryDeviceConfigResource onFail, msg:%s",
                                    message);
                } catch (IOException exception) {
                    LogUtils.logError("AudioNearby-OperationHelper", "queryDeviceConfigResource IOException");
                    CompressLogger.instance().log(5, 2000, "AudioNearby-OperationHelper",
                            "queryDeviceConfigResource IOException");
                }
            }
        });
    }

    /**
     * Chooses the endpoint from the cloud environment service. An api level of 1 or 2 calls the
     * Test variant and passes that level along; any other level, or a missing service, calls the
     * regular endpoint with the same fixed arguments. The request is subscribed on the io
     * scheduler and its result or error goes to the callback; this code does not move the
     * callbacks to any particular thread.
     */
    private static void queryEffectiveResources(String resourceClass, ResourceCallback resourceCallback) {
        SystemProvider env = DRouterHelper.create(SystemProvider.class,
                "/cloudenvironment/service/CloudEnvironmentApi");
        if (env != null) {
            if (env.getApiLevel() == 2 || env.getApiLevel() == 1) {
                LogUtils.logInfo("AudioNearby-OperationHelper", "queryEffectiveResourcesFromCloud query from test environment");
                CompressLogger.instance().log(3, 1692, "AudioNearby-OperationHelper", "queryEffectiveResourcesFromCloud query from test environment");
                api.getEffectiveResourcesTest("1305670626647740160", resourceClass, 50, 1, env.getApiLevel())
                        .subscribeOn(Schedulers.io())
                        .subscribe(resourceCallback::onSuccess, resourceCallback::onFail);
                // Returning here keeps the regular request from also being sent.
                return;
            }
        }
        api.getEffectiveResources("1305670626647740160", resourceClass, 50, 1)
                .subscribeOn(Schedulers.io())
                .subscribe(resourceCallback::onSuccess, resourceCallback::onFail);
    }

    private static void queryOperationResource() {
        queryEffectiveResources("operationContent", new ResourceCallback() {
            @Override
            public void onSuccess(AudioCloudBean result) {
                if(result.getData()==null || result.getData().size()<=0){
                    LogUtils.logWarning("AudioNearby-OperationHelper", "queryOperationResource, return no data");
                    CompressLogger.instance()
                            .log(4, 1725, "AudioNearby-OperationHelper", "queryOperationResource, return no data");
                    return;
                }
                LogUtils.logInfo("AudioNearby-OperationHelper", "queryOperationResource, code:%s,message:%s, data size:%s",
                        result.getCode(), result.getMessage(), result.getData().size());
                CompressLogger.instance().log(3, 1726, "AudioNearby-OperationHelper",
                        "queryOperationResource, code:%s,message:%s, data size:%s",
                        result.getCode(), result.getMessage(), result.getData().size());

                // Items are stored under operationContent/<id>, unlike device config, which uses
                // the item name.
                for (AudioCloudBean.DataBean data : result.getData()) {
                    if(data.getAttachments() == null){
                        continue;
                    }
                    String downloadPath = NearbyResourceManager.getNearbyRootDir(
                            "operationContent" + File.separator + data.getId());
                    for (AudioCloudBean.DataBean.AttachmentsBean attachmentsBean : data.getAttachments()) {
                        downloadJsonFile(downloadPath, attachmentsBean.getDownloadUrl(), attachmentsBean.getName());
                    }
                }
            }

            @Override
            public void onFail(Throwable e) {
                try {
                    String message = String.valueOf(HttpUtils.parseThrowable(e).getMessage());
                    LogUtils.logError("AudioNearby-OperationHelper", "queryOperationResource onFail, msg:%s",
                            message);
                    CompressLogger.instance()
                            .log(5, 1727, "AudioNearby-OperationHelper",
                                    "queryOperationResource onFail, msg:%s",
                                    message);
                } catch (IOException exception) {
                    LogUtils.logError("AudioNearby-OperationHelper", "queryOperationResource IOException");
                    CompressLogger.instance().log(5, 1728, "AudioNearby-OperationHelper",
                            "queryOperationResource IOException");
                }
            }
        });
    }

    /**
     * Uses the same environment selection as queryEffectiveResources, but against the plain
     * resources endpoint, whose calls take one argument fewer.
     */
    private static void queryResources(String resourceClass, ResourceCallback resourceCallback) {
        SystemProvider env = DRouterHelper.create(SystemProvider.class,
                "/cloudenvironment/service/CloudEnvironmentApi");
        if (env != null) {
            if (env.getApiLevel() == 2 || env.getApiLevel() == 1) {
                api.getResourcesTest("1305670626647740160", resourceClass, 50,
                        env.getApiLevel()).subscribeOn(Schedulers.io()).subscribe(resourceCallback::onSuccess, resourceCallback::onFail);
                return;
            }
        }
        api.getResources("1305670626647740160", resourceClass, 50).subscribeOn(Schedulers.io()).subscribe(
                resourceCallback::onSuccess, resourceCallback::onFail);
    }

    /**
     * Resource query callback
     */
    public interface ResourceCallback {
        /**
         * Used as the two Rx subscribe handlers: onFail receives any error raised by the request
         * stream, and onSuccess receives the parsed response.
         */
        void onFail(Throwable throwable);

        void onSuccess(AudioCloudBean result);
    }
}
