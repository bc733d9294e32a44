/*
 * Describes a whole card page: a title resource name, an ordered list of card configurations, and
 * whether the page should close when the device disconnects. Gson fills it from an asset JSON
 * file, and it is parcelled with each card written through AudioCardInfo's own writeToParcel.
 */
package com.huawei.audiocardpage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/********************************
 * 文件名称 : AudioPageInfo
 * 功能描述 : 音频页面信息
 ********************************/
public class AudioPageInfo implements Parcelable {
    /**
     * Shared sentinel with null fields and false flag. AudioCardUtils returns this on any load
     * failure, and callers detect it by reference comparison, not by content.
     */
    public static final AudioPageInfo EMPTY = new AudioPageInfo();
    public static final Creator<AudioPageInfo> CREATOR = new Creator<AudioPageInfo>() {
        @Override
        public AudioPageInfo createFromParcel(Parcel in) {
            return new AudioPageInfo(in);
        }

        @Override
        public AudioPageInfo[] newArray(int size) {
            return new AudioPageInfo[size];
        }
    };
    private String pageTitleResName;

    /**
     * Null when the JSON has no card list, so callers must check it before iterating.
     */
    private ArrayList<AudioCardInfo> cardArray;
    /**
     * When true, the page finishes as soon as the device reports that no profile is connected.
     */
    @SerializedName("closeWhenDisconn")
    private boolean closeWhenDisconn;

    public AudioPageInfo() {
    }

    public ArrayList<AudioCardInfo> getCardArray() {
        return cardArray;
    }

    public String getPageTitleResName() {
        return pageTitleResName;
    }

    public boolean isCloseWhenDisconn() {
        return closeWhenDisconn;
    }

    @Override
    public String toString() {
        return "AudioPageInfo{"
            + "pageTitleResName='" + pageTitleResName + '\''
            + ", cardArray=" + cardArray
            + ", closeWhenDisconn=" + closeWhenDisconn
            + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageTitleResName);
        // Must stay between the title string and the flag byte, matching the order in the Parcel
        // constructor. A null list round-trips as null.
        dest.writeTypedList(cardArray);
        dest.writeByte((byte) (closeWhenDisconn ? 1 : 0));
    }

    protected AudioPageInfo(Parcel in) {
        pageTitleResName = in.readString();
        cardArray = in.createTypedArrayList(AudioCardInfo.CREATOR);
        closeWhenDisconn = in.readByte() != 0;
    }
}
