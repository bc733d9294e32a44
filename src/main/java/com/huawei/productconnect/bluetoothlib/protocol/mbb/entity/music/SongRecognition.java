/*
 * Holds a single on/off value for song recognition; it defaults to 0, and toString prints it for
 * logs.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.music;

public class SongRecognition {
    private int soundHoundOnOff;

    public int getSoundHoundOnOff() {
        return soundHoundOnOff;
    }

    public void setSoundHoundOnOff(int soundHoundOnOff) {
        this.soundHoundOnOff = soundHoundOnOff;
    }

    @Override
    public String toString() {
        return "SongRecognition{" + "soundHoundOnOff=" + soundHoundOnOff + '}';
    }
}
