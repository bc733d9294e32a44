/*
 * Adapts an OtaRecordListener to an RxJava emitter. Each record given to onRecord is pushed
 * downstream with onNext. onPath only logs the path and emits nothing. The service passed to the
 * constructor is not stored.
 */
package com.huawei.audiodevicekit.ota.service;

import com.huawei.audiodevicekit.ota.listener.OtaRecordListener;
import com.huawei.audiodevicekit.storage.db.room.entity.SilentUpgradeRecord;
import com.huawei.audiodevicekit.utils.LogUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

class SilentLoadCallback implements OtaRecordListener {
    private final ObservableEmitter<SilentUpgradeRecord> emitter;

    SilentLoadCallback(OTASilentService otaSilentService, ObservableEmitter<SilentUpgradeRecord> emitter) {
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
