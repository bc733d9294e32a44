/*
 * Drives the multi-step upload of an encrypted device log to a remote log service through one
 * shared instance. uploadLog reads appId and initKey from a bundled asset and signs a request with
 * initKey. Through requestServerDomain it stores the returned serverDomain and accessToken, then
 * reports success. requestUploadInfo uses those stored values to ask for upload targets,
 * uploadFile sends the matching .encrypt file to the first target, and notifyUploadSuccess
 * confirms it. Each failure reports a ReportException carrying a stage code and stops the chain,
 * so callers must complete uploadLog before calling requestUploadInfo.
 */
package com.huawei.logreport.upload;

import app.audio.util.BaseUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.NetworkMonitor;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.logreport.callback.ResultListener;
import com.huawei.logreport.callback.TextCallback;
import com.huawei.logreport.config.LogPathConfig;
import com.huawei.logreport.model.AppInfo2;
import com.huawei.logreport.model.ReportException;
import com.huawei.logreport.model.TokenResponse;
import com.huawei.logreport.model.upload.UploadInfo2;
import com.huawei.logreport.model.upload.UploadInfoResponse;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * http帮助类
 *
 */
public class LogHttpHelper {
    private static final String TAG = "LOG_REPORT 1.1 LogHttpHelper";
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile LogHttpHelper sInstance;
    /**
     * appId and initKey are filled by loadLogService. serverDomain and accessToken are set only by
     * a successful requestServerDomain and are reused by every later request until overwritten.
     */
    private String appId;
    private String initKey;
    private String serverDomain;
    private String accessToken;

    private LogHttpHelper() {
    }

    public static LogHttpHelper getInstance() {
        if (sInstance == null) {
            synchronized (LogHttpHelper.class) {
                if (sInstance == null) {
                    sInstance = new LogHttpHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Posts the pre-signed domain request. On a parsable response with resCode 0 it stores
     * serverDomain and accessToken for the later upload steps. A parse error, null body, non-zero
     * resCode or transport error each ends in onFailure with code 4001 and leaves the previous
     * domain and token untouched.
     */
    private void requestServerDomain(final ResultListener listener, String url, String params, String auth) {
        LogHttpUtils.postRequest(url, params, ParamUtils.getHeaders(auth), new TextCallback() {
            @Override
            public void onSuccess(String responseStr) {
                TokenResponse tokenResponse = null;
                try {
                    // A malformed body is only logged here; tokenResponse then stays null, and the
                    // null check below reports the failure.
                    tokenResponse = GsonUtils.jsonToObj(responseStr, TokenResponse.class);
                } catch (JsonSyntaxException e) {
                    LogUtils.logError(TAG, "TokenResponseBean parse exception");
                    CompressLogger.instance().log(5, 3885, TAG, "TokenResponseBean parse exception");
                }
                if (tokenResponse == null) {
                    listener.onFailure(new ReportException(4001, "tokenResponse is null"));
                    return;
                }
                if (tokenResponse.getResCode() != 0) {
                    LogUtils.logError(TAG, "request res fail resCode: %s reason: %s", tokenResponse.getResCode(),
                        tokenResponse.getReason());
                    CompressLogger.instance().log(5, 3886, TAG, "request res fail resCode: %s reason: %s",
                        tokenResponse.getResCode(), tokenResponse.getReason());
                    listener.onFailure(
                        new ReportException(4001, tokenResponse.getReason()));
                    return;
                }

                serverDomain = tokenResponse.getServerDomain();
                accessToken = tokenResponse.getAccessToken();
                listener.onSuccess();
            }

            @Override
            public void onFailure(IOException e) {
                LogUtils.logError(TAG, "getUpload server fail: %s", String.valueOf(e));
                CompressLogger.instance().log(5, 3887, TAG, "getUpload server fail: %s", String.valueOf(e));
                listener.onFailure(
                    new ReportException(4001, e.getMessage()));
            }
        });
    }

    /**
     * Reads appId and initKey from the log_service.json asset on each call. If parsing fails or
     * yields null, the fields keep the values they held before, so an earlier successful load can
     * still satisfy the checks in uploadLog.
     */
    private void loadLogService() {
        String appInfoJson = AssetsUtils.readAssetJsonFile(BaseUtils.getInstance().getContext(),
            "log_service.json");
        AppInfo2 appInfo2 = null;
        try {
            appInfo2 = GsonUtils.jsonToObj(appInfoJson, AppInfo2.class);
        } catch (JsonSyntaxException e) {
            LogUtils.logError(TAG, "LogServiceBean Parse exception");
            CompressLogger.instance().log(5, 3868, TAG, "LogServiceBean Parse exception");
        }
        if (appInfo2 != null) {
            appId = appInfo2.getAppId();
            initKey = appInfo2.getInitKey();
        }
    }

    /**
     * Final step: tells the server the file was stored, signing with accessToken rather than
     * initKey. Failure here is reported with code 4005. Within the upload-info chain, the
     * listener's onSuccess is reached only through this method's success path.
     */
    private void notifyUploadSuccess(String fileName, String flag, String time, final ResultListener listener) {
        String url = "https://" + serverDomain + "/v2/notifyUploadSucc?appID=" + appId;
        LogUtils.logDebug(TAG, "notifyUploadSuccess url: " + url);
        String params = ParamUtils.getUploadParams(fileName, flag, time);
        String auth = SignatureUtils.buildHmacAuthorization("POST", url, params, accessToken);
        LogHttpUtils.postRequest(url, params, ParamUtils.getHeaders(auth), new TextCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.logInfo(TAG, "notifyUploadSuccess success:%s", result);
                CompressLogger.instance().log(3, 3879, TAG, "notifyUploadSuccess success:%s", result);
                listener.onSuccess();
            }

            @Override
            public void onFailure(IOException e) {
                String msg = "notify upload success fail: " + e.getMessage();
                LogUtils.logError(TAG, msg);
                CompressLogger.instance().log(5, 3880, TAG, msg);
                listener.onFailure(new ReportException(4005, msg));
            }
        });
    }

    /**
     * Uses only the first upload target in the list. The file sent is not the path given to
     * requestUploadInfo but its base name under deviceLogPath with ".encrypt" added. For example,
     * base name "log.zip" gives "<filesDir>/deviceLog/log.zip.encrypt", which must already exist
     * as a regular file.
     */
    private void uploadFile(UploadInfoResponse uploadInfo, final String fileName, final String fileFlag,
                            final String time, final ResultListener listener) {
        List<UploadInfo2> fileInfoList = uploadInfo.getUploadInfoList();
        if (fileInfoList == null || fileInfoList.isEmpty()) {
            listener.onFailure(
                new ReportException(4004, "file info list empty"));
            return;
        }
        UploadInfo2 fileUploadInfo = fileInfoList.get(0);
        if (fileUploadInfo == null) {
            listener.onFailure(
                new ReportException(4004, "file info list empty"));
            return;
        }
        String filePath = LogPathConfig.deviceLogPath + File.separator + fileName + ".encrypt";
        File file = new File(filePath);
        if (!file.isFile()) {
            listener.onFailure(new ReportException(4004, "encrypt file no exit"));
            return;
        }
        // The headers, URL and HTTP method all come from the target in the server response; no
        // HMAC signature is built for this request.
        Map<String, String> headers = ParamUtils.getHeaderMap(fileUploadInfo);
        LogHttpUtils.uploadFile(fileUploadInfo.getUploadUrl(), fileUploadInfo.getMethod(), file, headers,
            new TextCallback() {
                @Override
                public void onSuccess(String result) {
                    LogUtils.logInfo(TAG, "upload file success");
                    CompressLogger.instance().log(3, 3873, TAG, "upload file success");
                    // Chains straight into the confirmation call, passing along the flag and time
                    // taken from the upload-info response.
                    notifyUploadSuccess(fileName, fileFlag, time, listener);
                }

                @Override
                public void onFailure(IOException e) {
                    String msg = "upload file fail: " + e.getMessage();
                    LogUtils.logError(TAG, msg);
                    CompressLogger.instance().log(5, 3874, TAG, msg);
                    listener.onFailure(new ReportException(4004, msg));
                }
            });
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Second stage, which needs serverDomain and accessToken from a prior successful uploadLog
     * because it reads both directly. It fails with 4003 if the named file is missing and
     * otherwise builds signed parameters from that file. On a parsable reply it continues to
     * uploadFile; a parse or transport failure reports 4002.
     */
    public synchronized void requestUploadInfo(String fileName, final ResultListener listener) {
        String url = "https://" + serverDomain + "/v2/getUploadInfo?appID=" + appId;
        LogUtils.logDebug(TAG, "url: " + url);

        final File file = new File(fileName);
        if (!file.exists()) {
            listener.onFailure(new ReportException(4003, "file no exit"));
            return;
        }
        String params = ParamUtils.getFileParams(file);
        String auth = SignatureUtils.buildHmacAuthorization("POST", url, params, accessToken);
        LogHttpUtils.postRequest(url, params, ParamUtils.getHeaders(auth), new TextCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.logInfo(TAG, "getUploadInfo success");
                CompressLogger.instance().log(3, 3920, TAG, "getUploadInfo success");
                UploadInfoResponse uploadInfo = null;
                try {
                    uploadInfo = GsonUtils.jsonToObj(result, UploadInfoResponse.class);
                } catch (JsonSyntaxException e) {
                    LogUtils.logError(TAG, "UploadInfo Parse exception");
                    CompressLogger.instance().log(5, 3921, TAG, "UploadInfo Parse exception");
                }
                if (uploadInfo == null) {
                    listener.onFailure(new ReportException(4002, "unload info empty"));
                    return;
                }
                LogUtils.logDebug(TAG, "uploadInfo: " + uploadInfo);
                uploadFile(uploadInfo, file.getName(), uploadInfo.getFileUniqueFlag(), uploadInfo.getCurrentTime(),
                    listener);
            }

            @Override
            public void onFailure(IOException e) {
                String msg = "get upload info fail: " + e.getMessage();
                LogUtils.logError(TAG, msg);
                CompressLogger.instance().log(5, 3922, TAG, msg);
                listener.onFailure(new ReportException(4002, msg));
            }
        });
    }

    /**
     * First stage. It fails with 4001 before sending any request when the network is down, when
     * the GRS lookup for the log service gives no URL, or when appId, initKey or the path is
     * empty.
     */
    public synchronized void uploadLog(String logFilePath, final ResultListener listener) {
        if (!NetworkMonitor.getInstance().isConnected(BaseUtils.getInstance().getContext())) {
            listener.onFailure(new ReportException(4001, "network unavailable"));
            return;
        }
        String serverUrl = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.LOG_SERVICE);
        LogUtils.logDebug(TAG, "url: " + serverUrl);
        if (StringUtils.isEmpty(serverUrl)) {
            listener.onFailure(new ReportException(4001, "server url is empty"));
            return;
        }

        // 获取服务器信息
        loadLogService();
        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(initKey) || StringUtils.isEmpty(logFilePath)) {
            LogUtils.logError(TAG, "appId or initKey or filePath is empty");
            CompressLogger.instance().log(5, 3869, TAG, "appId or initKey or filePath is empty");
            listener.onFailure(new ReportException(4001, "appId or initKey or filePath is empty"));
            return;
        }
        String url = serverUrl + "/v2/getServerDomain?appID=" + appId;
        String params = ParamUtils.getCommonParams(logFilePath);
        LogUtils.logVerbose(TAG, "params: " + params);
        String auth = SignatureUtils.buildHmacAuthorization("POST", url, params, initKey);
        requestServerDomain(listener, url, params, auth);
    }
}
