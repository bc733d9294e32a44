/*
 * Registers itself through @AutoSpi as a Plugin that provides a StorageInterface, and is that
 * implementation itself, passing each call to FileUtils or ZipUtils.
 */
package com.huawei.audiodevicekit.storage;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.io.File;

import javax.crypto.spec.SecretKeySpec;

@AutoSpi(Plugin.class)
public class FileInterfaceImpl implements Plugin<StorageInterface>, StorageInterface {
    @Override
    public String getStoragePath(Context context) {
        return FileUtils.getFilesDirPath(context);
    }

    @Override
    public File compressFile(File file) {
        // 目标文件
        File targetFile = new File(file.getPath() + ".zip");
        // 压缩文件
        ZipUtils.zipPath(file.getPath(), targetFile.getPath());
        // The target path is the source path plus ".zip", so /logs/a becomes /logs/a.zip. The File
        // built here is returned, and this method does not check that the archive exists.
        return targetFile;
    }

    @Override
    public String readAssetText(Context context, String file) {
        return FileUtils.readAssetText(context, file);
    }

    @Override
    public File decryptFile(File file, SecretKeySpec secretKey, byte[] iv) {
        return FileUtils.encryptFileDefault(file, secretKey, iv);
    }

    @Override
    public String readFileText(File file) {
        return FileUtils.getFileSha256(file.getPath());
    }

    @NonNull
    public StorageInterface attach(@Nullable StorageInterface coreStorage) {
        // coreStorage is ignored, and this instance serves as the storage implementation.
        return this;
    }

    @NonNull
    @Override
    public StorageInterface provide(@Nullable StorageInterface constructor) {
        // attach returns this whatever the argument.
        return attach(constructor);
    }
}
