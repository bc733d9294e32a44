/*
 * Sends a log file to the log server in four steps that share one UploadRequest. getLogServer
 * fetches the server domain and access token, and getUploadInfo compresses and prepares the file
 * and asks for an upload target. uploadFile then sends the prepared file, and notifyUploadSuccess
 * reports completion. Each step returns the same request so the calls chain in that order, and
 * each later step reads fields an earlier one set. Non-zero server result codes become thrown
 * exceptions, and HTTP failures are logged with their error body and the sent parameters before
 * being rethrown.
 */
package com.huawei.audiodevicekit.logreport.upload;

import android.content.Context;

import com.huawei.audiodevicekit.cloudbase.ApiProxy;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.Secret;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.logreport.AppenderManager;
import com.huawei.audiodevicekit.logreport.api.LogServerApi;
import com.huawei.audiodevicekit.logreport.api.bean.FileInfoBean;
import com.huawei.audiodevicekit.logreport.api.bean.TokenResponseBean;
import com.huawei.audiodevicekit.logreport.api.bean.UploadInfo;
import com.huawei.audiodevicekit.logreport.api.bean.UploadInfoList;
import com.huawei.audiodevicekit.logreport.upload.exception.UnsupportedModelException;
import com.huawei.audiodevicekit.storage.FileUtils;
import com.huawei.audiodevicekit.storage.StorageInterface;
import com.huawei.audiodevicekit.utils.crypto.SecureRandomUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.crypto.spec.SecretKeySpec;

/**
 * 实际的上传文件到服务器
 * 1.获取文件日志服务器的域名
 * 2.获取上传日志文件的信息
 * 3.上传日志到服务器
 * 4.通知服务器上传成功
 */
public class FileUpload {
    private static final String TAG = "DataReport_FileUpload";
    /**
     * These patch fields sent by getUploadInfo describe one patch: version "0", count 1 and a 32
     * MB segment size, which is 33554432 bytes.
     */
    private static final String DEFAULT_PATCH_VERSION = "0";
    private static final int DEFAULT_PATCH_POLICY_NUM = 1;
    // 默认分段大小为32MB
    private static final int DEFAULT_PATCH_POLICY_SIZE = 32 * 1024 * 1024;
    private final Context context;

    private final String appid;
    private final String initKey;

    /**
     * Cached by getLogServerApi; null until the first server call.
     */
    private LogServerApi serverApi;

    private FileUpload(Context context, String appid, String initKey) {
        this.context = Objects.requireNonNull(context);
        this.appid = StringUtils.requireNonEmpty(appid);
        this.initKey = StringUtils.requireNonEmpty(initKey);
    }

    /**
     * Null values are skipped, so headers the server did not supply are left out instead of being
     * sent empty.
     */
    private void addHeader(Map<String, String> header, String headerKey, String data) {
        if (data == null) {
            return;
        }
        header.put(headerKey, data);
    }

    /**
     * A code of 0 means success, and any other code throws with a synthetic 400 response whose
     * plain-text body is the reason (empty when the reason is null). Code 302004 maps to
     * UnsupportedModelException and every other code to HttpException.
     */
    private void checkResult(int resCode, String reason) {
        if (resCode == 0) {
            return;
        }
        Response<?> response = Response.error(400, ResponseBody.create(ObjectUtils.defaultIfNull(reason, ""),
            MediaType.parse("text/plain")));
        switch (resCode) {
            case 302004:
                throw new UnsupportedModelException(response);
            default:
                throw new HttpException(response);
        }

    }

    public static FileUpload create(Context context, String appid, String initKey) {
        return new FileUpload(context, appid, initKey);
    }

    /**
     * Device fields shared by all three server requests. The LinkedHashMap keeps insertion order,
     * and the later steps copy it before adding their own fields.
     */
    private Map<String, String> getCommonMap(UploadRequest request) {
        Map<String, String> map = new LinkedHashMap<>();
        Properties env = Plugin.get(Properties.class);
        map.put("model", request.getProductId());
        map.put("romVersion", env.romVersion());
        map.put("emuiVersion", env.displayVersionName());
        map.put("osVersion", env.codename());
        map.put("countryCode", env.countryCode(context));
        map.put("shaSN", request.getShaSn());
        return map;
    }

    /**
     * Joins the HTTP code and exception message and appends the error body when there is one. The
     * body is closed by try-with-resources. With no response, no body or a failed read, only the
     * code and message are returned.
     */
    private String getErrorBody(HttpException exception) {
        Response<?> response = exception.response();
        String originMessage = "code:" + exception.code()
            + ", message:" + exception.getMessage();
        if (response == null) {
            return originMessage;
        }
        try (ResponseBody errorBody = response.errorBody()) {
            if (errorBody != null) {
                return originMessage + ", body:" + errorBody.string();
            }
        } catch (IOException ioException) {
            return originMessage;
        }
        return originMessage;
    }

    /**
     * Created through ApiProxy on the first call and reused for every later request.
     */
    private LogServerApi getLogServerApi() {
        if (serverApi == null) {
            serverApi = ApiProxy.getApi(LogServerApi.class);
        }
        return serverApi;
    }

    /**
     * Starts with a fixed UTF-8 Charset entry, then copies the headers returned with the upload
     * target; any that are null are dropped by addHeader.
     */
    private Map<String, String> getUploadHeader(UploadInfoList infoList) {
        // 初始10个项
        LinkedHashMap<String, String> header = new LinkedHashMap<>(10);
        // 字符集
        addHeader(header, "Charset", StandardCharsets.UTF_8.name());
        addHeader(header, "Authorization", infoList.getHeaders().getAuthorization());
        addHeader(header, "Content-Type", infoList.getHeaders().getContentType());
        addHeader(header, "x-amz-content-sha256", infoList.getHeaders().getSha256());
        addHeader(header, "x-amz-date", infoList.getHeaders().getDate());
        addHeader(header, "Host", infoList.getHeaders().getHost());
        addHeader(header, "Content-Length", infoList.getHeaders().getContentLength());
        addHeader(header, "Content-MD5", infoList.getHeaders().getContentMd5());
        addHeader(header, "user-agent", infoList.getHeaders().getUserAgent());
        return header;
    }

    /**
     * Step one posts the common device fields along with appid and initKey, and stores the
     * returned domain and token on the request.
     */
    public UploadRequest getLogServer(UploadRequest request) {
        Map<String, String> formData = getCommonMap(request);

        try {
            TokenResponseBean bean = getLogServerApi().getServerDomain(appid, initKey, formData);
            int resCode = bean.getResCode();
            String reason = bean.getReason();
            // Throws on any non-zero resCode before anything is stored on the request.
            checkResult(resCode, reason);

            Plugin.get(Logger.class).i(TAG, "getLogServer success, reason=%s,resCode=%s", reason, resCode);
            CompressLogger.instance().log(3, 7278, TAG,
                    "getLogServer success, reason=%s,resCode=%s", reason, resCode);
            // An empty domain or token makes requireNonEmpty throw. The domain is stored before
            // the token is checked, so an empty token leaves the domain already set.
            request.setServerDomain(StringUtils.requireNonEmpty(bean.getServerDomain()));
            request.setAccessToken(StringUtils.requireNonEmpty(bean.getAccessToken()));
        } catch (HttpException exception) {
            // 错误体只能读取一次, 两处日志共用同一份参数
            Object[] args = {getErrorBody(exception), Plugin.get(Json.class).toJson(formData)};
            Plugin.get(Logger.class).e(TAG, "getLogServer failed: %s, params: %s", args);
            CompressLogger.instance().log(5, 7279, TAG,
                    "getLogServer failed: %s, params: %s", args);
            throw exception;
        }
        return request;
    }

    /**
     * Step two needs the protocol, domain and access token set by getLogServer.
     */
    public UploadRequest getUploadInfo(UploadRequest request) {
        // 1. 获取password
        SecretKeySpec key = Plugin.get(Secret.class).getKey();
        // A fresh 16-byte random value is made for each upload. It is combined with the encoded
        // bytes of the secret key into keyParams, which is sent as encryptKey.
        byte[] pw = SecureRandomUtils.randomBytes(16);
        String keyParams = FileUtils.buildEncryptKeyParams(key.getEncoded(), pw);
        StorageInterface storage = Plugin.get(StorageInterface.class);
        // 2. 压缩文件
        File logZip = storage.compressFile(request.getFile());
        request.setCompressFile(logZip);
        // 3. aes加密
        File logZipEncrypt = storage.decryptFile(logZip, key, pw);
        // The file stored here is the upload body for uploadFile; a null or missing file is
        // rejected just below.
        request.setEncryptFile(logZipEncrypt);
        if (logZipEncrypt == null || !logZipEncrypt.exists()) { // 加密文件未创建好, 直接返回异常
            String fileInfo = String.valueOf(AppenderManager.log(context, logZipEncrypt));
            Plugin.get(Logger.class).e(TAG,
                "encrypt file failed:%s", fileInfo);
            CompressLogger.instance().log(5, 7280, TAG,
                "encrypt file failed:%s", fileInfo);
            ResponseBody responseBody = ResponseBody.create("encrypt file failed", MediaType.parse("text/plain"));
            Response<?> response = Response.error(500, responseBody);
            // Thrown before the request try block with a synthetic 500 response, so this failure
            // is logged only by the lines above.
            throw new HttpException(response);
        }
        Object[] encryptArgs = {AppenderManager.log(context, logZipEncrypt)};
        Plugin.get(Logger.class).i(TAG, "encrypt file success:%s", encryptArgs);
        CompressLogger.instance().log(3, 7281, TAG,
                "encrypt file success:%s", encryptArgs);
        // 4. 获取上传地址
        FileInfoBean fileInfoBean = new FileInfoBean(logZipEncrypt);
        // The hash list below is built from the encrypted file, while fileName and fileSize come
        // from the compressed file.
        Map<String, String> formData = new LinkedHashMap<>(getCommonMap(request));
        formData.put("logType", "0");
        formData.put("fileName", request.getCompressFile().getName());
        // 只有单个文件列表
        formData.put("fileHashList", Plugin.get(Json.class).toJson(Collections
            .singletonList(fileInfoBean)));
        formData.put("fileSize", request.getCompressFile().length() + "");
        formData.put("encryptKey", keyParams);
        formData.put("patchSize", DEFAULT_PATCH_POLICY_SIZE + "");
        formData.put("patchNum", DEFAULT_PATCH_POLICY_NUM + "");
        formData.put("patchVer", DEFAULT_PATCH_VERSION);

        try {
            // The URL is built from the request protocol, https by default, and the domain stored
            // by getLogServer.
            String url = ObjectUtils.format("%s://%s/v2/getUploadInfo",
                request.getProtocol(), request.getServerDomain());
            UploadInfo info = getLogServerApi().getUploadInfo(url, appid, request.getAccessToken(), formData);
            int resCode = info.getResCode();
            checkResult(resCode, info.getReason());

            Plugin.get(Logger.class).i(TAG, "request uploadInfo success, reason=%s,resCode=%s",
                    info.getReason(), resCode);
            CompressLogger.instance().log(3, 7282, TAG,
                    "request uploadInfo success, reason=%s,resCode=%s", info.getReason(), resCode);
            request.setUploadInfo(info);
            return request;
        } catch (HttpException exception) {
            Object[] args = {getErrorBody(exception), Plugin.get(Json.class).toJson(formData)};
            Plugin.get(Logger.class).e(TAG, "get uploadInfo failed: %s, params: %s", args);
            CompressLogger.instance().log(5, 7283, TAG,
                    "get uploadInfo failed: %s, params: %s", args);
            throw exception;
        }
    }

    /**
     * Step four needs uploadInfo from getUploadInfo, because it is used without a null check. It
     * sends the server's fileUniqueFlag and currentTime back with the common fields, and the reply
     * text is only logged.
     */
    public UploadRequest notifyUploadSuccess(UploadRequest request) {
        UploadInfo uploadInfo = request.getUploadInfo();
        String url = request.getProtocol() + "://" + request.getServerDomain() + "/v2/notifyUploadSucc";
        Map<String, String> formData = new LinkedHashMap<>(getCommonMap(request));
        formData.put("fileUniqueFlag", uploadInfo.getFileUniqueFlag());
        formData.put("uploadTime", uploadInfo.getCurrentTime());
        try {
            String notifyResult = getLogServerApi().notifyUploadSuccess(url, appid,
                request.getAccessToken(), formData);
            Plugin.get(Logger.class).i(TAG, "notifyUploadSuccess success:%s", notifyResult);
            CompressLogger.instance().log(3, 7286, TAG,
                    "notifyUploadSuccess success:%s", notifyResult);
            return request;
        } catch (HttpException exception) {
            Object[] args = {getErrorBody(exception), Plugin.get(Json.class).toJson(formData)};
            Plugin.get(Logger.class).e(TAG, "notifyUploadSuccess failed: %s, params: %s", args);
            CompressLogger.instance().log(5, 7287, TAG,
                    "notifyUploadSuccess failed: %s, params: %s", args);
            throw exception;
        }
    }

    /**
     * Step three uses only the first upload target. A null list, an empty list or a null first
     * entry throws IllegalStateException.
     */
    public UploadRequest uploadFile(UploadRequest request) {
        List<UploadInfoList> infoLists = request.getUploadInfo().getUploadInfoList();
        if (infoLists == null || infoLists.isEmpty()) {
            throw new IllegalStateException("file info list empty");
        }
        UploadInfoList info = infoLists.get(0);
        if (info == null) {
            throw new IllegalStateException("file info list empty");
        }
        String url = info.getUploadUrl();
        Map<String, String> header = getUploadHeader(info);

        RequestBody fBody = RequestBody.create(request.getEncryptFile(),
            MediaType.parse("application/octet-stream"));

        // Method matching ignores case. Anything other than post or put throws
        // UnsupportedOperationException, which the HttpException handler below does not catch.
        String method = info.getMethod();

        try {
            String result;
            if ("post".equalsIgnoreCase(method)) {
                result = getLogServerApi().postFile(url, header, fBody);
            } else if ("put".equalsIgnoreCase(method)) {
                result = getLogServerApi().putFile(url, header, fBody);
            } else {
                throw new UnsupportedOperationException(ObjectUtils
                    .format("method %s is not support when uploading file", method));
            }
            Plugin.get(Logger.class).i(TAG, "upload file success %s, result: %s",
                request.getEncryptFile(), result);
            CompressLogger.instance().log(3, 7284, TAG,
                    "upload file success %s, result: %s", request.getEncryptFile(), result);
            return request;
        } catch (HttpException exception) {
            String errorBody = String.valueOf(getErrorBody(exception));
            Plugin.get(Logger.class).e(TAG, "upload file failed:%s", errorBody);
            CompressLogger.instance().log(5, 7285, TAG,
                    "upload file failed:%s", errorBody);
            throw exception;
        }
    }
}
