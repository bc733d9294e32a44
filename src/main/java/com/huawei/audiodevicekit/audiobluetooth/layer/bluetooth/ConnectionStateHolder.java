/*
 * Holds the latest A2DP profile-service, HFP profile-service and adapter states in atomic integers
 * so broadcast and proxy callbacks can write them while isInitialized reads them from other
 * threads. Both profile states start at 2 and stay there until their profile listener callback
 * fires.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth;

import java.util.concurrent.atomic.AtomicInteger;

public class ConnectionStateHolder {

    // Profile service states: 0 connected, 1 disconnected, 2 not yet connected
    private AtomicInteger a2dpState = new AtomicInteger(2);
    /**
     * Same initial 2 as A2DP, so isInitialized stays false until the HEADSET proxy calls back.
     */
    private AtomicInteger hfpState = new AtomicInteger(2);
    /**
     * -1 until the first adapter-state broadcast; afterwards it holds the raw EXTRA_STATE value,
     * including 0 when that extra was missing.
     */
    private AtomicInteger adapterState = new AtomicInteger(-1);

    public int getA2dpState() {
        return a2dpState.get();
    }

    public int getHfpState() {
        return hfpState.get();
    }

    public void setA2dpState(int state) {
        a2dpState.set(state);
    }

    public void setHfpState(int state) {
        hfpState.set(state);
    }

    public void setAdapterState(int state) {
        adapterState.set(state);
    }

}
