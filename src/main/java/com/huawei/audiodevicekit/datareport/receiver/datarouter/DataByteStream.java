/*
 * Carries one chunk of reported byte-stream data, tagged with its business, ear side and whether a
 * response is expected. The @Collector annotation binds the class to ByteStreamMachine as its MBB
 * machine. Fields are set through plain setters, and toString keeps logs short by printing only
 * the payload length.
 */
package com.huawei.audiodevicekit.datareport.receiver.datarouter;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datareport.receiver.machine.ByteStreamMachine;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.MbbMachine;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;

/**
 * Data stream
 */
@Collector(
    mbbMachines = {
        @MbbMachine(ByteStreamMachine.class)
    })
public class DataByteStream {
    private ReportBusiness business;
    private ReportEarSide earSide;
    private boolean isNeedResponse;
    // The payload may stay null until setData is called. toString handles that case, but getData
    // returns null as-is.
    private ByteArr data;

    public ReportBusiness getBusiness() {
        return business;
    }

    public ReportEarSide getEarSide() {
        return earSide;
    }

    public boolean isNeedResponse() {
        return isNeedResponse;
    }

    public ByteArr getData() {
        return this.data;
    }

    public void setBusiness(ReportBusiness business) {
        this.business = business;
    }

    public void setEarSide(ReportEarSide earSide) {
        this.earSide = earSide;
    }

    public void setNeedResponse(boolean needResponse) {
        isNeedResponse = needResponse;
    }

    public void setData(ByteArr data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The payload bytes are not printed, only their count. A null payload shows as byte[0], so
        // a log cannot tell a null payload from an empty one.
        return "DataByteStream{" + "business=" + business + ", earSide=" + earSide + ", isNeedResponse="
            + isNeedResponse + ", data=byte[" + (data == null ? 0 : data.length()) + "]" + '}';
    }
}
