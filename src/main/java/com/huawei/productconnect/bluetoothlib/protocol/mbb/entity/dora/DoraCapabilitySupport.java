/*
 * Wraps the single int flag that reports whether the earbuds support the dora capability. The
 * value is stored exactly as received, and this class gives no meaning to particular values.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dora;

/**
 * dora 能力支持
 */
public class DoraCapabilitySupport {
    /**
     * 耳机是否支持dora能力标识位
     */
    private int doraCapabilitySupport;

    public int getDoraCapabilitySupport() {
        return doraCapabilitySupport;
    }

    public void setDoraCapabilitySupport(int doraCapabilitySupport) {
        this.doraCapabilitySupport = doraCapabilitySupport;
    }

    @Override
    public String toString() {
        return "DoraCapabilitySupport{" +
                "doraCapabilitySupport=" + doraCapabilitySupport +
                '}';
    }
}
