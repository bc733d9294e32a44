/*
 * Carries a result text and result code between processes as a Parcelable. The Parcel constructor
 * and writeToParcel must keep the same field order, string first and then int, or the values read
 * back are shifted.
 */
package com.huawei.hiai.tts.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoiceResResult implements Parcelable {
    /**
     * Rebuilds an instance by handing the parcel to the Parcel constructor, and allocates typed
     * arrays when a list of these is read back.
     */
    public static final Parcelable.Creator<VoiceResResult> CREATOR = new Parcelable.Creator<VoiceResResult>() {
        /**
         * Parcelable.Creator
         *
         * @param parcel
         * @return VoiceResResult
         */
        @Override
        public VoiceResResult createFromParcel(Parcel parcel) {
            return new VoiceResResult(parcel);
        }

        /**
         * Parcelable.Creator
         *
         * @param size
         * @return VoiceResResult
         */
        @Override
        public VoiceResResult[] newArray(int size) {
            return new VoiceResResult[size];
        }
    };

    private String resultText;
    private int resultCode;

    public VoiceResResult(Parcel parcel) {
        this.resultText = parcel.readString();
        this.resultCode = parcel.readInt();
    }

    /**
     * VoiceResResult
     *
     * @return 0
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable Class
     *
     * @param parcel Parcel
     * @param flags  flags
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This write order must match the read order in the Parcel constructor.
        parcel.writeString(this.resultText);
        parcel.writeInt(this.resultCode);
    }
}
