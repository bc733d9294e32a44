package com.huawei.audiodevicekit.framework.bigdata.dft.state;

import com.huawei.audiodevicekit.framework.bigdata.bean.EventData;
import com.huawei.audiodevicekit.framework.bigdata.resolve.ResolverVersion;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

import java.util.List;

/**
 * Description: ResolveMultipleState
 */
public class ResolveMultipleState extends BigDataState {
    /**
     * Printed with its own string form, placed between the timestamp and the event count.
     */
    private final ResolverVersion resolverVersion;
    /**
     * Must be non-null, because getMessage reads its size.
     */
    private final List<EventData> eventDatas;

    /**
     * Constructor.
     * @param traceId traceId
     * @param mac mac
     * @param resolverVersion resolverVersion
     * @param eventDatas eventDatas
     */
    public ResolveMultipleState(String traceId, String mac, ResolverVersion resolverVersion, List<EventData> eventDatas) {
        super(traceId, mac);
        this.resolverVersion = resolverVersion;
        this.eventDatas = eventDatas;
    }

    public List<EventData> getEventDatas() {
        return eventDatas;
    }

    @Override
    public String getMessage(boolean verbose) {
        // Only the number of resolved events is logged, not the events themselves. The verbose
        // flag makes no difference.
        return ObjectUtils.format("%s:%s:resolve [%d] events",
                getTime(getTimestamp()), resolverVersion,
            eventDatas.size());
    }

    public ResolverVersion getResolverVersion() {
        return resolverVersion;
    }
}
