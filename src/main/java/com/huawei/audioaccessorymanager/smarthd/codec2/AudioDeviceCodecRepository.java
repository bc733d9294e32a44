/*
 * Persists one codec type per Bluetooth device address in the app's local database through
 * AudioDeviceCodecDao, which the constructor obtains once from AppDatabase. Every write and lookup
 * first validates the address with BluetoothUtils.checkMac. Inserts and updates also reject a
 * codec type of -1, and a rejected call logs and returns without touching the database. Rows are
 * keyed by SecretUtils.hashWithPrefix of the address, and queries and deletes apply the same
 * transform, so raw addresses from callers still match stored rows. Every public method locks this
 * instance, so saveCodec's query-then-write cannot interleave with other calls on the same object.
 */
package com.huawei.audioaccessorymanager.smarthd.codec2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.BaseUtils;
import app.audio.util.SecretUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.AppDatabase;
import com.huawei.commonutils.storage.database.dao.AudioDeviceCodecDao;
import com.huawei.commonutils.storage.database.table.AudioDeviceCodec;

/**
 * 存储设备Codec类型的本地数据库仓库
 *
 */
public class AudioDeviceCodecRepository {

    private static final String TAG = "a";

    private AudioDeviceCodecDao codecDao;

    public AudioDeviceCodecRepository() {
        codecDao = AppDatabase.getInstance(BaseUtils.getInstance().getContext())
                .audioDeviceCodecDao();
    }

    public synchronized void insertCodec(@NonNull AudioDeviceCodec audioDeviceCodec) {
        final String mac = audioDeviceCodec.getMac();
        if (!checkMac(mac) || !checkCodecType(audioDeviceCodec)) {
            return;
        }
        // The caller's object is modified here: afterwards its mac holds the hashed value, not the
        // address it was passed with.
        audioDeviceCodec.setMac(SecretUtils.hashWithPrefix(mac));
        codecDao.insertCodec(audioDeviceCodec);
    }

    public synchronized void saveCodec(AudioDeviceCodec audioDeviceCodec) {
        // Passes the raw address, because queryByMac hashes it. An invalid address yields null
        // here, and insertCodec then rejects it as well, so nothing is written.
        AudioDeviceCodec codec = queryByMac(audioDeviceCodec.getMac());
        if (codec == null) {
            insertCodec(audioDeviceCodec);
        } else {
            updateCodec(audioDeviceCodec);
        }
    }

    @Nullable
    public synchronized AudioDeviceCodec queryByMac(String mac) {
        if (!checkMac(mac)) {
            return null;
        }
        return codecDao.queryCodec(SecretUtils.hashWithPrefix(mac));
    }

    public synchronized void updateCodec(@NonNull AudioDeviceCodec audioDeviceCodec) {
        final String mac = audioDeviceCodec.getMac();
        if (!checkMac(mac) || !checkCodecType(audioDeviceCodec)) {
            return;
        }
        audioDeviceCodec.setMac(SecretUtils.hashWithPrefix(mac));
        codecDao.updateCodec(audioDeviceCodec);
    }

    public synchronized void deleteByMac(@Nullable String mac) {
        if (!checkMac(mac)) {
            return;
        }
        codecDao.deleteCodec(SecretUtils.hashWithPrefix(mac));
    }

    private boolean checkMac(String mac) {
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "mac invalid");
            CompressLogger.instance().log(5, 3590, TAG, "mac invalid", new Object[0]);
            return false;
        }
        return true;
    }

    private boolean checkCodecType(AudioDeviceCodec audioDeviceCodec) {
        if (audioDeviceCodec.getCodecType() == -1) {
            LogUtils.logError(TAG, "codecType invalid");
            CompressLogger.instance().log(5, 3591, TAG, "codecType invalid", new Object[0]);
            return false;
        }
        return true;
    }
}
