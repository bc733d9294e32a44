/*
 * Mutable state carried through the FileUpload steps. create checks the source file and the device
 * identifiers. getLogServer then adds the domain and token, and getUploadInfo adds the compressed
 * file, the encrypted file and the upload info. The later steps read those fields. The setters
 * apply none of the checks made in create.
 */
package com.huawei.audiodevicekit.logreport.upload;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.logreport.api.bean.UploadInfo;

import java.io.File;

/**
 * 封装各个请求的参数
 */
public class UploadRequest {
    /**
     * Scheme used when FileUpload builds its server URLs; it stays https unless setProtocol
     * changes it.
     */
    private String protocol = "https";
    private String accessToken;
    private String serverDomain;
    private File file;
    /**
     * Set by getUploadInfo; its name and length are sent as fileName and fileSize.
     */
    private File compressFile;
    /**
     * Set by getUploadInfo and sent as the request body by uploadFile.
     */
    private File encryptFile;
    private String productId;
    private String shaSn;
    /**
     * Server reply from getUploadInfo. uploadFile reads its first upload target, and
     * notifyUploadSuccess reads its fileUniqueFlag and current time.
     */
    private UploadInfo uploadInfo;

    private UploadRequest() {
    }

    /**
     * The file is checked first: a null or non-existent file throws IllegalArgumentException
     * naming it. After that, an empty productId or shaSn throws through requireNonEmpty.
     */
    public static UploadRequest create(String productId, String shaSn, File file) {
        UploadRequest request = new UploadRequest();
        if (file != null && file.exists()) {
            request.file = file;
        } else {
            throw new IllegalArgumentException("file is not found:" + file);
        }
        request.productId = StringUtils.requireNonEmpty(productId);
        request.shaSn = StringUtils.requireNonEmpty(shaSn);
        return request;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public File getCompressFile() {
        return compressFile;
    }

    public File getEncryptFile() {
        return encryptFile;
    }

    public File getFile() {
        return file;
    }

    public String getProductId() {
        return productId;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getServerDomain() {
        return serverDomain;
    }

    public String getShaSn() {
        return shaSn;
    }

    public UploadInfo getUploadInfo() {
        return uploadInfo;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCompressFile(File compressFile) {
        this.compressFile = compressFile;
    }

    public void setEncryptFile(File encryptFile) {
        this.encryptFile = encryptFile;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setServerDomain(String serverDomain) {
        this.serverDomain = serverDomain;
    }

    public void setShaSn(String shaSn) {
        this.shaSn = shaSn;
    }

    public void setUploadInfo(UploadInfo uploadInfo) {
        this.uploadInfo = uploadInfo;
    }
}
