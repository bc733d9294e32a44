/*
 * Describes one card on an audio page, filled by Gson from the page JSON and passed through a
 * Parcel. The two disconnection flags keep their JSON names through SerializedName. writeToParcel
 * and the Parcel constructor must read and write the fields in the same order, or every field
 * after the first mismatch is read wrongly.
 */
package com.huawei.audiocardpage.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/********************************
 * 文件名称 : AudioCardInfo
 * 功能描述 : 一个音频卡片的信息
 ********************************/
public class AudioCardInfo implements Parcelable {
    public static final Creator<AudioCardInfo> CREATOR = new Creator<AudioCardInfo>() {
        @Override
        public AudioCardInfo createFromParcel(Parcel in) {
            return new AudioCardInfo(in);
        }

        @Override
        public AudioCardInfo[] newArray(int size) {
            return new AudioCardInfo[size];
        }
    };
    private String tag;
    private String cardType;
    @SerializedName("showWhenDisconn")
    private boolean showWhenDisconn;
    @SerializedName("clickableWhenDisconn")
    private boolean clickableWhenDisconn;
    /**
     * Kept as an unparsed string and handed to the card in its creation Bundle under the key
     * "cardData".
     */
    private String cardData;
    /**
     * Dp margins in the order left, top, right, bottom. The page applies them only when there are
     * exactly four values, and may be null when the JSON omits them.
     */
    private int[] margins;

    public AudioCardInfo() {
    }

    public String getCardData() {
        return cardData;
    }

    public String getTag() {
        return tag;
    }

    public String getCardType() {
        return cardType;
    }

    public int[] getMargins() {
        return margins;
    }

    @Override
    public String toString() {
        return "AudioCardInfo{"
            + "tag='" + tag + "'"
            + "cardType='" + cardType + '\''
            + ", showWhenDisconn=" + showWhenDisconn
            + ", clickableWhenDisconn=" + clickableWhenDisconn
            + ", cardData='" + cardData + '\''
            + '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tag);
        dest.writeString(cardType);
        // Booleans travel as one byte, 1 or 0. The reader treats any non-zero byte as true.
        dest.writeByte((byte) (showWhenDisconn ? 1 : 0));
        dest.writeByte((byte) (clickableWhenDisconn ? 1 : 0));
        dest.writeString(cardData);
        // A null array is written with a negative length, and createIntArray reads that back as
        // null, so a missing margins value survives the round trip.
        dest.writeIntArray(margins);
    }

    protected AudioCardInfo(Parcel in) {
        tag = in.readString();
        cardType = in.readString();
        showWhenDisconn = in.readByte() != 0;
        clickableWhenDisconn = in.readByte() != 0;
        cardData = in.readString();
        margins = in.createIntArray();
    }
}
