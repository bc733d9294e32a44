/*
 * Adapts an RxJava Consumer to the uploader. It captures a record list and a start/end time range
 * when built, then passes each emitted value, cast to String, with them to onMonthUploadResult.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.cloud;


import java.util.List;
import io.reactivex.rxjava3.functions.Consumer;

public final class ConvergeConsumer implements Consumer<Object> {

    public final HealthDataUploader processor;

    public final List list;

    public final long startTime;

    public final long endTime;

    public ConvergeConsumer(HealthDataUploader processor, List list, long startTime, long endTime) {
        this.processor = processor;
        this.list = list;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void accept(Object object) {
        // A non-String item makes the cast throw ClassCastException; null passes through as a null
        // String.
        this.processor.onMonthUploadResult(this.list, this.startTime, this.endTime, (String) object);
    }
}
