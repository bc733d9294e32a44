/*
 * Carries an account, a time window and its records into an RxJava subscription. When a result
 * arrives, it forwards them with that result to HealthDataUploader.onDayUploadResult.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;


import java.util.ArrayList;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * 云端数据同步消费者
 *
 */
public final class SyncConsumer implements Consumer<Object> {
    public final HealthDataUploader manager;

    public final String account;

    public final long startTime;

    public final long endTime;

    public final ArrayList records;

    public SyncConsumer(HealthDataUploader manager, String account, long startTime, long endTime,
                 ArrayList records) {
        this.manager = manager;
        this.account = account;
        this.startTime = startTime;
        this.endTime = endTime;
        this.records = records;
    }

    @Override
    public final void accept(Object res) {
        // The emitted value is cast to String, so any other type raises ClassCastException here.
        manager.onDayUploadResult(
                account, startTime, endTime, records, (String) res);
    }

}
