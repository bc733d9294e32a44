package com.huawei.audiodevicekit.cervicalvertebrae.cloud;

import d.a.a.e.d_2;

import java.util.List;

public final class ConvergeConsumer implements d_2 {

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

    /**
     * Passes the captured list and time range, plus the received value, to onMonthUploadResult. A
     * value that is not a String fails the cast.
     */
    @Override
    public final void accept(Object object) {
        this.processor.onMonthUploadResult(this.list, this.startTime, this.endTime, (String) object);
    }
}
