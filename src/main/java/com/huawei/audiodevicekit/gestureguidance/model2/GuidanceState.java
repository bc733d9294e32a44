/*
 * Guidance flow states that GestureGuidanceRepository relays from GuidanceManager to its view.
 */
package com.huawei.audiodevicekit.gestureguidance.model2;

public enum GuidanceState {
    TAKE_OUT,
    WEARING,
    PRACTICE,
    CLOSE_COVER,
    RESULT,
    TAPPING
}
