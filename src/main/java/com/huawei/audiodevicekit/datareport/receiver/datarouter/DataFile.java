/*
 * Describes one reported file: business, ear side, name, path, size, CRC, reliability, validity
 * flag, frame count, retry count, and start and end times. The @Collector annotation binds the
 * class to FileMachine. The one derived value is isNeedResponse, which comes from retryTime and
 * has no field of its own, so it changes whenever retryTime changes.
 */
package com.huawei.audiodevicekit.datareport.receiver.datarouter;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datareport.receiver.ReportReliability;
import com.huawei.audiodevicekit.datareport.receiver.machine.FileMachine;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.MbbMachine;

import java.util.Date;

/**
 * File struct
 */
@Collector(
    mbbMachines = {
        @MbbMachine(FileMachine.class)
    })
public class DataFile {
    private ReportBusiness business;
    private ReportEarSide earSide;
    private String name;
    // Size and CRC are stored as plain ints, and nothing in this class checks the file content
    // against them.
    private int size;
    private int crc32;
    private ReportReliability reliability;
    private boolean isValid;
    // Holds the frame count exactly as set; nothing here computes it from size.
    private int totalFrameSize;
    // Zero or any negative value means isNeedResponse is false. For example, 0 gives false and 3
    // gives true.
    private int retryTime;
    private String path;
    private Date startTime;
    private Date endTime;

    public ReportBusiness getBusiness() {
        return business;
    }

    public ReportEarSide getEarSide() {
        return earSide;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public int getCrc32() {
        return crc32;
    }

    public ReportReliability getReliability() {
        return reliability;
    }

    public boolean isValid() {
        return isValid;
    }

    public int getTotalFrameSize() {
        return totalFrameSize;
    }

    public int getRetryTime() {
        return retryTime;
    }

    public String getPath() {
        return path;
    }

    // Derived on each call, so setRetryTime is the only way to change this result.
    public boolean isNeedResponse() {
        return this.retryTime > 0;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setBusiness(ReportBusiness business) {
        this.business = business;
    }

    public void setEarSide(ReportEarSide earSide) {
        this.earSide = earSide;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setCrc32(int crc32) {
        this.crc32 = crc32;
    }

    public void setReliability(ReportReliability reliability) {
        this.reliability = reliability;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setTotalFrameSize(int totalFrameSize) {
        this.totalFrameSize = totalFrameSize;
    }

    // Setting 0 here also switches isNeedResponse off.
    public void setRetryTime(int retryTime) {
        this.retryTime = retryTime;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        // The name and path are wrapped in single quotes, so a null shows as 'null'. The dates
        // print through Date.toString in the default time zone.
        return "DataFile{" + "business=" + business + ", earSide=" + earSide + ", name='" + name + '\'' + ", size="
            + size + ", crc32=" + crc32 + ", reliability=" + reliability + ", path='" + path + '\'' + ", isValid="
            + isValid + ", totalFrameSize=" + totalFrameSize + ", retryTime=" + retryTime + ", startTime=" + startTime
            + ", endTime=" + endTime + '}';
    }
}
