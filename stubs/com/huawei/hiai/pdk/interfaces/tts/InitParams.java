// Stand-in for the HiAI TTS SDK class com.huawei.hiai.pdk.interfaces.tts.InitParams (HiAI SDK,
// not served by any registry): the settings a TTS engine is initialised with, parcelled to it.
package com.huawei.hiai.pdk.interfaces.tts;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds twelve settings, six ints and six strings, each filled by its own setter and with no
 * getters; writeToParcel writes them in a fixed order that the Parcel constructor (used by
 * CREATOR) reads back in the same order, so the two lists must change together.
 */
public class InitParams implements Parcelable {
    public static final Parcelable.Creator<InitParams> CREATOR = new Parcelable.Creator<InitParams>() {
        @Override
        public InitParams createFromParcel(Parcel in) {
            return new InitParams(in);
        }

        @Override
        public InitParams[] newArray(int size) {
            return new InitParams[size];
        }
    };

    private int speed;
    private int volume;
    private int pitch;
    private int ttsMode;
    private int deviceType;
    private int speaker;
    private String ak;
    private String sk;
    private String deviceId;
    private String deviceName;
    private String osVersion;
    private String romVersion;

    public InitParams() {
    }

    protected InitParams(Parcel in) {
        speed = in.readInt();
        volume = in.readInt();
        pitch = in.readInt();
        ttsMode = in.readInt();
        deviceType = in.readInt();
        speaker = in.readInt();
        ak = in.readString();
        sk = in.readString();
        deviceId = in.readString();
        deviceName = in.readString();
        osVersion = in.readString();
        romVersion = in.readString();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(speed);
        out.writeInt(volume);
        out.writeInt(pitch);
        out.writeInt(ttsMode);
        out.writeInt(deviceType);
        out.writeInt(speaker);
        out.writeString(ak);
        out.writeString(sk);
        out.writeString(deviceId);
        out.writeString(deviceName);
        out.writeString(osVersion);
        out.writeString(romVersion);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public void setTtsMode(int ttsMode) {
        this.ttsMode = ttsMode;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setSpeaker(int speaker) {
        this.speaker = speaker;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public void setSk(String sk) {
        this.sk = sk;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }
}
