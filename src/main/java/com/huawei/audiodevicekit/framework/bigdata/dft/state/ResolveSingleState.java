/*
 * Records one raw byte block together with the event that the given resolver version decoded from
 * it. This ties each input to its parsed result in the log.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.state;

import com.huawei.audiodevicekit.framework.bigdata.bean.EventData;
import com.huawei.audiodevicekit.framework.bigdata.resolve.ResolverVersion;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * Description: ResolveSingleState
 */
public class ResolveSingleState extends BigDataState {
    /**
     * Printed as-is in the message, between the timestamp and the hex data.
     */
    private final ResolverVersion resolverVersion;
    /**
     * Must be non-null, because getMessage always converts it to hex.
     */
    private final ByteArr data;
    private final EventData eventData;

    /**
     * Constructor.
     * @param traceId traceId
     * @param mac mac
     * @param resolverVersion resolverVersion
     * @param data data
     * @param eventData eventData
     */
    public ResolveSingleState(String traceId, String mac, ResolverVersion resolverVersion, ByteArr data,
        EventData eventData) {
        super(traceId, mac);
        this.resolverVersion = resolverVersion;
        this.data = data;
        this.eventData = eventData;
    }

    public ByteArr getData() {
        return data;
    }

    public EventData getEventData() {
        return eventData;
    }

    @Override
    public String getMessage(boolean verbose) {
        // Unlike ReceiveState, the full hex of the data is always included here, whatever the
        // verbose flag says. The four fields are joined by colons: timestamp, resolver version,
        // hex data and event data.
        return ObjectUtils.format("%s:%s:%s:%s", getTime(getTimestamp()), resolverVersion, data.hex(),
            eventData);
    }

    public ResolverVersion getResolverVersion() {
        return resolverVersion;
    }
}
