/*
 * Receives each new GuidanceState; GestureGuidanceRepository implements it to pass states to its
 * view.
 */
package com.huawei.audiodevicekit.gestureguidance.model2;

public interface GuidanceStateListener {
    void onStateChanged(GuidanceState newState);
}
