/*
 * Holds FM and music-favorite values from the device: FM collection ability, the FM switch value
 * that was set, the FM switch value that was queried, and the number of favorited items. All four
 * are plain ints that default to 0, so an unset field looks the same as a reported 0.
 */
package com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.music;

public class MusicFMAndFavorite {
    //调频能力
    private int fmCollectAbilityInquire;
    //调频开关状态
    private int fmSwitchSet;
    //调频开关状态
    private int fmSwitchInquire;
    //收藏的音乐条目数量
    private int musicItemNumberInquire;

    public int getFmCollectAbilityInquire() {
        return fmCollectAbilityInquire;
    }

    public int getFmSwitchInquire() {
        return fmSwitchInquire;
    }

    public int getFmSwitchSet() {
        return fmSwitchSet;
    }

    public int getMusicItemNumberInquire() {
        return musicItemNumberInquire;
    }

    public void setFmCollectAbilityInquire(int fmCollectAbilityInquire) {
        this.fmCollectAbilityInquire = fmCollectAbilityInquire;
    }

    public void setFmSwitchInquire(int fmSwitchInquire) {
        this.fmSwitchInquire = fmSwitchInquire;
    }

    /**
     * Stored apart from fmSwitchInquire even though both fields carry the same comment; writing
     * one never changes the other, so callers must pick the field that matches their request.
     */
    public void setFmSwitchSet(int fmSwitchSet) {
        this.fmSwitchSet = fmSwitchSet;
    }

    public void setMusicItemNumberInquire(int musicItemNumberInquire) {
        this.musicItemNumberInquire = musicItemNumberInquire;
    }

    @Override
    public String toString() {
        return "MusicFMAndFavorite{" + "fmCollectAbilityInquire=" + fmCollectAbilityInquire + ", fmSwitchSet="
                + fmSwitchSet + ", fmSwitchInquire=" + fmSwitchInquire + ", musicItemNumberInquire="
                + musicItemNumberInquire + '}';
    }
}
