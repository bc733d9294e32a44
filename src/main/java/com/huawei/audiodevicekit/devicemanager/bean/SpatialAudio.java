/*
 * Read-only holder of two spatial audio flags and an int widget type; this class offers no way to
 * set them.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

/**
 * SpatialAudio
 */
public class SpatialAudio {
    private boolean isSupportSpatialAudio;

    private boolean isSpatialSoundEffects;

    private int widgetType;

    public int getWidgetType() {
        return widgetType;
    }

    public boolean isSpatialSoundEffects() {
        return isSpatialSoundEffects;
    }

    public boolean isSupportSpatialAudio() {
        return isSupportSpatialAudio;
    }
}
