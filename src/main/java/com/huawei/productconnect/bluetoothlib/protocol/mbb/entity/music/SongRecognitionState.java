/*
 * Holds a song-recognition mode and capability; both stay -1 until set, so an unreported value
 * differs from 0.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.music;

public class SongRecognitionState {
    private int mode = -1;
    private int cap = -1;

    public int getCap() {
        return cap;
    }

    public int getMode() {
        return mode;
    }

    public void setCap(int cap) {
        this.cap = cap;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
