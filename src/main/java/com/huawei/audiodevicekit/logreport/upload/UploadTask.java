/*
 * Holds one pending upload: its log directory, product id, shaSn and a retry count that setRetry
 * raises by one on each call.
 */
package com.huawei.audiodevicekit.logreport.upload;

import java.io.File;

public class UploadTask {
    private File file;
    private String productId;
    private int retryTime;
    private String shaSn;

    public File getFile() {
        return file;
    }

    public String getProductId() {
        return productId;
    }

    public int getRetryTime() {
        return retryTime;
    }

    public String getShaSn() {
        return shaSn;
    }

    /**
     * Sums the lengths of the direct non-directory entries and floors the total to KB; for
     * example, 1500 + 600 bytes gives 2100 / 1024 = 2. If file is not a readable directory,
     * listFiles returns null and the size is 0.
     */
    public long getSizeInKb() {
        File[] files = file.listFiles();
        if (files == null) {
            return 0;
        }
        long bytes = 0;
        for (File f : files) {
            if (!f.isDirectory()) {
                bytes += f.length();
            }
        }
        return bytes / 1024;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRetry() {
        retryTime++;
    }

    public void setShaSn(String shaSn) {
        this.shaSn = shaSn;
    }
}
