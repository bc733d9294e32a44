/*
 * Records a call into a reporter class. It has two forms: a report call with no event, or an event
 * call that carries the event data.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.state;

import com.huawei.audiodevicekit.framework.bigdata.bean.EventData;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * Description: ReportState
 */
public class ReportState extends BigDataState {
    /**
     * Only the class is kept. The log shows its simple name.
     */
    private final Class<? extends BigDataReporter> reporter;
    private final EventData eventData;

    /**
     * Constructor.
     * @param traceId traceId
     * @param mac mac
     * @param reporter reporter
     * @param eventData eventData
     */
    public ReportState(String traceId, String mac, Class<? extends BigDataReporter> reporter,
        EventData eventData) {
        super(traceId, mac);
        this.reporter = reporter;
        this.eventData = eventData;
    }

    public EventData getEventData() {
        return eventData;
    }

    @Override
    public String getMessage(boolean verbose) {
        // A null eventData selects the "onReport" form. Otherwise the event id and the event
        // data's own string form are printed, for example "----:SomeReporter onEvent, eventId=...,
        // eventData=...".
        if (eventData == null) {
            return ObjectUtils.format("%s:%s onReport", getTime(getTimestamp()), reporter.getSimpleName());
        } else {
            return ObjectUtils.format("%s:%s onEvent, eventId=%s, eventData=%s",
                getTime(getTimestamp()),
                reporter.getSimpleName(), eventData.getEventId(), eventData);
        }
    }

    public Class<? extends BigDataReporter> getReporter() {
        return reporter;
    }
}
