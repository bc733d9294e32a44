package com.huawei.audiodevicekit.gestureguidance.callback;

/**
 * Nemo-family practice screen: the practice view that shows each step's gesture.
 */
public interface NemoPracticeView extends MermaidPracticeView {
}
