/*
 * Builds the query-style parameter strings and the header maps for log upload requests.
 * getFileParams encrypts the log file with a new AES key and random salt and describes the
 * encrypted file as a JSON list. It then appends file fields to getCommonParams, which supplies
 * device, system and locale fields plus a value taken from the file name. getUploadParams reuses
 * the same common fields. Values are joined with & and = exactly as given, without URL encoding.
 */
package com.huawei.logreport.upload;

import android.os.Build;

import androidx.annotation.NonNull;

import app.audio.util.SecretUtils;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.FileUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.SecureRandomUtils;
import com.huawei.logreport.model.FileInfo;
import com.huawei.logreport.model.upload.UploadInfo2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import c.d.g.locale.LocaleUtil;

import app.audio.util.BaseUtils;

/**
 * ParamUtils
 */
public class ParamUtils {
    /**
     * Encrypts logFile with the given key and salt and returns a JSON array holding one FileInfo
     * for the encrypted file, or an empty string when the encrypted file does not exist.
     */
    private static String getFileListJson(@NonNull File logFile, SecretKeySpec secretKey,
            @NonNull byte[] salt) {
        File encryptFile = FileUtils.encryptFileDefault(logFile, secretKey, salt);
        if (!encryptFile.exists()) {
            return "";
        }
        List<FileInfo> fileList = new ArrayList<>();
        fileList.add(new FileInfo(encryptFile));

        return GsonUtils.objToJson(fileList);
    }

    /**
     * 生成文件请求参数
     *
     * @param logFile 请求上传的日志文件
     * @return 请求参数
     */
    public static String getFileParams(File logFile) {
        // A null or missing file gives an empty string instead of a parameter string.
        if (logFile == null || !logFile.exists()) {
            return "";
        }
        String encryptKey = "";
        // Each call makes a new key and 16 random salt bytes, so each request carries its own
        // encryptKey. If no key is produced, encryptKey stays empty, but encryption is still
        // called with the null key.
        SecretKeySpec secretKey = SecretUtils.generateAesKey();
        byte[] salt = SecureRandomUtils.randomBytes(16);
        if (secretKey != null) {
            encryptKey = FileUtils.buildEncryptKeyParams(secretKey.getEncoded(), salt);
        }
        String fileHashList = getFileListJson(logFile, secretKey, salt);
        LogUtils.logInfo("LOG_REPORT 1.1 ParamUtils", "fileHashList length: %s", fileHashList.length());
        CompressLogger.instance()
                .log(3, 3839, "LOG_REPORT 1.1 ParamUtils", "fileHashList length: %s", fileHashList.length());
        // fileSize is the length of the plain log file, not of the encrypted one; patchSize is 32
        // * 1024 * 1024 = 33554432 bytes, sent with patchNum 1 and patchVer 0.
        return getCommonParams(logFile.getPath())
            + "&logType=0"
            + "&fileName=" + logFile.getName()
            + "&fileHashList=" + fileHashList
            + "&fileSize=" + logFile.length()
            + "&encryptKey=" + encryptKey
            + "&patchSize=" + (32 * 1024 * 1024) // 32M
            + "&patchNum=1"
            + "&patchVer=0";
    }

    /**
     * 生成上传服务器请求参数
     *
     * @param logFilePath 日志文件绝对路径
     * @param fileUniqueFlag 文件唯一标识符
     * @param uploadTime 上传时间
     * @return 上传服务器请求参数
     */
    public static String getUploadParams(@NonNull String logFilePath, @NonNull String fileUniqueFlag,
            @NonNull String uploadTime) {
        // Adds fileUniqueFlag and uploadTime to the common fields; shaSN is found only if
        // logFilePath follows the underscore naming that getShaSN expects.
        return getCommonParams(logFilePath)
            + "&fileUniqueFlag=" + fileUniqueFlag
            + "&uploadTime=" + uploadTime;
    }

    /**
     * 上报服务器请求的 Header Map 值
     *
     * @param authorization 认证Token
     * @return {@link Map<String,String>}
     */
    public static Map<String, String> getHeaders(String authorization) {
        // Form-encoded content type for the parameter strings built here; authorization is stored
        // as given, even when it is null.
        Map<String, String> headerMap = new HashMap<>(8);
        headerMap.put("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
        headerMap.put("Charset", "UTF-8");
        headerMap.put("Authorization", authorization);
        return headerMap;
    }

    /**
     * 获取通用的请求参数格式
     *
     * @param logFilePath 日志文件绝对路径
     * @return 通用的请求参数格式
     */
    public static String getCommonParams(@NonNull String logFilePath) {
        String model = SystemUtils.getDeviceModel();
        String shaSN = getShaSN(logFilePath);
        LogUtils.logInfo("LOG_REPORT 1.1 ParamUtils", "getCommonParams model:%s shaSN length: %s", model,
            shaSN.length());
        CompressLogger.instance()
                .log(3, 3838, "LOG_REPORT 1.1 ParamUtils", "getCommonParams model:%s shaSN length: %s", model,
                        shaSN.length());
        // romVersion is the build number from Build.DISPLAY and osVersion is Build.VERSION.CODENAME,
        // as FileUpload sends them, while model comes from SystemUtils.
        return "model=" + model
            + "&romVersion=" + SystemUtils.parseBuildNumber(Build.DISPLAY)
            + "&emuiVersion=" + SystemUtils.getSystemVersionName()
            + "&osVersion=" + Build.VERSION.CODENAME
            + "&countryCode=" + LocaleUtil.getCountryCode(BaseUtils.getInstance().getContext())
            + "&shaSN=" + shaSN;
    }

    /**
     * Takes the second-to-last piece of the path split at underscores. Example:
     * /logs/log_ABC123_1.zip splits into /logs/log, ABC123 and 1.zip, which gives ABC123. A path
     * with no underscore gives a single piece and index -1, so the result is an empty string.
     * Underscores in directory names also count.
     */
    private static String getShaSN(@NonNull String logFilePath) {
        String[] args = logFilePath.split("_");
        int index = args.length - 2; // shaSN索引
        if (index < 0) {
            LogUtils.logError("LOG_REPORT 1.1 ParamUtils", "shaSN index out of bound");
            CompressLogger.instance().log(5, 3840, "LOG_REPORT 1.1 ParamUtils", "shaSN index out of bound");
            return "";
        }
        return args[index];
    }

    /**
     * 获取上传地址的 Header Map 值
     *
     * @param uploadInfo 上传信息Bean
     * @return Map<String, String>
     */
    public static Map<String, String> getHeaderMap(UploadInfo2 uploadInfo) {
        // Builds ten headers. Charset is fixed to UTF-8, and the other nine are copied from
        // uploadInfo.getHeaders(), which must not be null.
        Map<String, String> headers = new HashMap<>(10);
        headers.put("Charset", "UTF-8");
        headers.put("Authorization", uploadInfo.getHeaders().getAuthorization());
        headers.put("Content-Type", uploadInfo.getHeaders().getContentType());
        headers.put("x-amz-content-sha256", uploadInfo.getHeaders().getSha256());
        headers.put("x-amz-date", uploadInfo.getHeaders().getDate());
        headers.put("connection", uploadInfo.getHeaders().getConnection());
        headers.put("Host", uploadInfo.getHeaders().getHost());
        headers.put("Content-Length", uploadInfo.getHeaders().getContentLength());
        headers.put("Content-MD5", uploadInfo.getHeaders().getContentMd5());
        headers.put("user-agent", uploadInfo.getHeaders().getUserAgent());
        return headers;
    }
}
