package com.huawei.audiodevicekit.ota.service;

import com.huawei.audiodevicekit.ota.listener.OtaRecordListener;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * Forwards each record to the emitter with onNext; a path callback is only logged and emits
 * nothing.
 */
class SilentLoadCallback implements OtaRecordListener {
    private final d.a.a.b.l emitter;

    SilentLoadCallback(OTASilentService otaSilentService, d.a.a.b.l emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onPath(String path) {
        LogUtils.logDebug("OTASilentService", "onLoadFail msg = " + path);
    }

    @Override
    public void onRecord(SilentUpgradeRecord record) {
        LogUtils.logDebug("OTASilentService", "onLoadSuccess");
        emitter.onNext(record);
    }
}
