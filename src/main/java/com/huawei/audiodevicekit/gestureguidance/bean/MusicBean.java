/*
 * Carries two music track names for the guidance flow: the one to play and the next one. Both are
 * null until their setters are called.
 */
package com.huawei.audiodevicekit.gestureguidance.bean;

/**
 * Music configuration information
 *
 */
public class MusicBean {
    private String playMusicName;
    private String playNextMusicName;

    public String getPlayMusicName() {
        return playMusicName;
    }

    public String getPlayNextMusicName() {
        return playNextMusicName;
    }

    public void setPlayMusicName(String playMusicName) {
        this.playMusicName = playMusicName;
    }

    public void setPlayNextMusicName(String playNextMusicName) {
        this.playNextMusicName = playNextMusicName;
    }
}
