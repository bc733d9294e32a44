package com.huawei.audiodevicekit.ota.listener;

import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;

/**
 * Ota升级回调监听。
 *
 */
public interface OtaRecordListener {
    /**
     * 路径回调。
     * @param path 路径
     */
    void onPath(String path);

    /**
     * ota记录回调。
     * @param record silentUpgradeRecord
     */
    void onRecord(SilentUpgradeRecord record);
}
