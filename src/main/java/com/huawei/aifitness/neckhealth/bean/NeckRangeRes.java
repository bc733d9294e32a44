/*
 * Six neck range figures (left, right, forward and back bend, plus left and right rotation),
 * passed to NeckHealthManager.NeckRangeFinallyResult and carried between Android components as a
 * Parcelable. CREATOR rebuilds an instance through the Parcel constructor, which must read the six
 * ints in the same order that writeToParcel writes them.
 */
package com.huawei.aifitness.neckhealth.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NeckRangeRes implements Parcelable {
    /**
     * Android finds this field by name when it unparcels, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<NeckRangeRes> CREATOR = new Parcelable.Creator<NeckRangeRes>() {
        @Override // android.os.Parcelable.Creator
        public NeckRangeRes createFromParcel(Parcel parcel) {
            return new NeckRangeRes(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public NeckRangeRes[] newArray(int size) {
            return new NeckRangeRes[size];
        }
    };
    /**
     * Fields default to zero until a setter runs. Their declaration order has no bearing on the
     * order used in the parcel.
     */
    private int backBendRange;
    private int forwardBendRange;
    private int leftBendRange;
    private int leftRotateRange;
    private int rightBendRange;
    private int rightRotateRange;

    public NeckRangeRes() {
    }

    /**
     * Reads left bend, right bend, forward, back, left rotate, then right rotate. Reordering here
     * without the same change in writeToParcel silently swaps values; for example, left and right
     * bend would trade places.
     */
    protected NeckRangeRes(Parcel parcel) {
        this.leftBendRange = parcel.readInt();
        this.rightBendRange = parcel.readInt();
        this.forwardBendRange = parcel.readInt();
        this.backBendRange = parcel.readInt();
        this.leftRotateRange = parcel.readInt();
        this.rightRotateRange = parcel.readInt();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public int getBackBendRange() {
        return this.backBendRange;
    }

    public int getForwardBendRange() {
        return this.forwardBendRange;
    }

    public int getLeftBendRange() {
        return this.leftBendRange;
    }

    public int getLeftRotateRange() {
        return this.leftRotateRange;
    }

    public int getRightBendRange() {
        return this.rightBendRange;
    }

    public int getRightRotateRange() {
        return this.rightRotateRange;
    }

    public void setBackBendRange(int backBendRange) {
        this.backBendRange = backBendRange;
    }

    public void setForwardBendRange(int forwardBendRange) {
        this.forwardBendRange = forwardBendRange;
    }

    public void setLeftBendRange(int leftBendRange) {
        this.leftBendRange = leftBendRange;
    }

    public void setLeftRotateRange(int leftRotateRange) {
        this.leftRotateRange = leftRotateRange;
    }

    public void setRightBendRange(int rightBendRange) {
        this.rightBendRange = rightBendRange;
    }

    public void setRightRotateRange(int rightRotateRange) {
        this.rightRotateRange = rightRotateRange;
    }

    public String toString() {
        return "NeckRangeRes{leftBendRange=" + this.leftBendRange + ", rightBendRange=" + this.rightBendRange + ", forwardBendRange=" + this.forwardBendRange + ", backBendRange=" + this.backBendRange + ", leftRotateRange=" + this.leftRotateRange + ", rightRotateRange=" + this.rightRotateRange + '}';
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.leftBendRange);
        parcel.writeInt(this.rightBendRange);
        parcel.writeInt(this.forwardBendRange);
        parcel.writeInt(this.backBendRange);
        parcel.writeInt(this.leftRotateRange);
        parcel.writeInt(this.rightRotateRange);
    }
}
