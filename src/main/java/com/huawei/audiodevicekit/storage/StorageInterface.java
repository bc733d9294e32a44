package com.huawei.audiodevicekit.storage;

import android.content.Context;

import com.huawei.audiodevicekit.kitutils.plugin.Pluggable;

import java.io.File;

import javax.crypto.spec.SecretKeySpec;

/**
 * FileInterfaceImpl supplies this contract. Its compressFile writes the archive beside the input,
 * and getStoragePath returns the app files directory.
 */
@Pluggable
public interface StorageInterface {

    /**
     * getStoragePath
     *
     * @param context context
     * @return String
     */
    String getStoragePath(Context context);

    /**
     * compressFile
     *
     * @param file file
     * @return File
     */
    File compressFile(File file);

    /**
     * readAssetText
     *
     * @param context context
     * @param file    filePath
     * @return String
     */
    String readAssetText(Context context, String file);

    /**
     * decryptFile
     *
     * @param zipFile   zipFile
     * @param secretKey secretKey
     * @param iv        iv
     * @return File
     */
    File decryptFile(File zipFile, SecretKeySpec secretKey, byte[] iv);

    /**
     * readFileText
     *
     * @param file file
     * @return String
     */
    String readFileText(File file);

}
