/*
 * Holds one frame: its order number, a length and a list of GlassHealthBean records. frameOrder
 * and length start at 0 and the list at null. setGlassHealthBeanList keeps the caller's list
 * itself, so later changes to that list are seen here.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * 颈椎健康数据帧：帧序号、数据长度与记录列表
 */
public class HealthCervicalDataBean {
    private int frameOrder;
    private int length;
    private java.util.List<GlassHealthBean> glassHealthBeanList;

    public int getFrameOrder() {
        return frameOrder;
    }

    public void setFrameOrder(int frameOrder) {
        this.frameOrder = frameOrder;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public java.util.List<GlassHealthBean> getGlassHealthBeanList() {
        return glassHealthBeanList;
    }

    public void setGlassHealthBeanList(java.util.List<GlassHealthBean> glassHealthBeanList) {
        this.glassHealthBeanList = glassHealthBeanList;
    }
}
