/*
 * Holds one dora broadcast event code and lets callers ask whether the event includes the left
 * ear.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dora;

/**
 * dora 上报事件
 */
public class DoraEventReport {
    /**
     * 上报事件，取值 1 和 3 包含左耳事件
     */
    private int broadcastEventReport ;

    public int getBroadcastEventReport() {
        return broadcastEventReport;
    }

    public boolean isLeft(){
        // Only 1 and 3 return true. For example, 2 returns false, and so do 0 and any other value.
        return broadcastEventReport == 1 || broadcastEventReport == 3;
    }

    public void setBroadcastEventReport(int broadcastEventReport) {
        this.broadcastEventReport = broadcastEventReport;
    }

    @Override
    public String toString() {
        return "DoraEventReport{" +
                "broadcastEventReport=" + broadcastEventReport +
                '}';
    }
}
