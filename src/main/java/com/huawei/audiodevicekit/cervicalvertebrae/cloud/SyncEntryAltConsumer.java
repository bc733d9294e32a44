/*
 * RxJava consumer that binds an uploader, a record list and a time range, then forwards each
 * emitted result with them to onYearUploadResult.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public final class SyncEntryAltConsumer implements Consumer<Object> {
    public final HealthDataUploader manager;
    public final List healthInfos;
    public final long startTime;
    public final long endTime;

    public SyncEntryAltConsumer(HealthDataUploader manager, List healthInfos, long startTime, long endTime) {
        this.manager = manager;
        this.healthInfos = healthInfos;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void accept(Object result) {
        // Any non-String emission throws ClassCastException here.
        manager.onYearUploadResult(healthInfos, startTime, endTime, (String) result);
    }
}
