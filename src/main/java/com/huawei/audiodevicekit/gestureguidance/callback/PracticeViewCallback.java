package com.huawei.audiodevicekit.gestureguidance.callback;

/**
 * A guidance fragment that reloads its pictures or video once they are on disk.
 */
public interface PracticeViewCallback {
    /**
     * The video stopped or the product's resources became ready.
     */
    void onVideoStopped();
}
