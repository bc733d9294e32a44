package com.huawei.audiodevicekit.gestureguidance.presenter;

/**
 * A practice presenter that plays music and takes the product's default track from its config
 * (gestureGuide.musicDefault).
 */
public interface MusicSelectable {
    void setDefaultMusic(String musicName);
}
