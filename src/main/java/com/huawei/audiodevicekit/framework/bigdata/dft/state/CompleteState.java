/*
 * Marks the end of one trace's big data processing. It carries the final list of event data and
 * logs only the list size.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.state;

import com.huawei.audiodevicekit.framework.bigdata.bean.EventData;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.List;

/**
 * Description: CompleteState
 */
public class CompleteState extends BigDataState {
    /**
     * Held as given and returned by the getter. getMessage requires the list to be non-null.
     */
    private final List<EventData> eventDataList;

    /**
     * Constructor.
     * @param traceId traceId
     * @param mac mac
     * @param eventDataList eventDataList
     */
    public CompleteState(String traceId, String mac, List<EventData> eventDataList) {
        super(traceId, mac);
        this.eventDataList = eventDataList;
    }

    public List<EventData> getEventDataList() {
        return eventDataList;
    }

    @Override
    public String getMessage(boolean verbose) {
        // The verbose flag is ignored. A timestamp that was never set (0) prints as "----", for
        // example "----: finish processing bigdata, size=4".
        return ObjectUtils.format("%s: finish processing bigdata, size=%d",
                getTime(getTimestamp()), eventDataList.size());
    }
}
