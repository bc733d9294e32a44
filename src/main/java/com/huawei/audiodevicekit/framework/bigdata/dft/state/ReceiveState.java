/*
 * Records a raw data packet received from the headset. The log line shows the ear side and a size
 * summary of the payload.
 */
package com.huawei.audiodevicekit.framework.bigdata.dft.state;

import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;

/**
 * Description: ReceiveState
 */
public class ReceiveState extends BigDataState {
    private final DataByteStream data;

    /**
     * Constructor.
     * @param traceId traceId
     * @param mac mac
     * @param data data
     */
    public ReceiveState(String traceId, String mac, DataByteStream data) {
        super(traceId, mac);
        this.data = data;
    }

    public DataByteStream getData() {
        return data;
    }

    @Override
    public String getMessage(boolean verbose) {
        // getDataLog summarizes the payload by type and length, for example byte[n], instead of
        // printing its content.
        String shortMsg = ObjectUtils.format("%s:receive bigdata from headset, earSide=%s, data=%s",
                getTime(getTimestamp()),
                data.getEarSide(), getDataLog(data.getData()));
        if (!verbose) {
            return shortMsg;
        }
        // Only verbose output adds the full payload as hex, on its own line after the short
        // message.
        return ObjectUtils.format("%s%n%s", shortMsg, data.getData().hex());
    }
}
