/*
 * Sits at the top of the touch-setting data tree: a product id, a second product id, a lock flag
 * and the list of CurrentPageBean pages, each carrying its own ContentBean list. Parcelling this
 * bean writes the whole tree in one pass, since writeTypedList calls each page's writeToParcel.
 * Reading reverses this through the nested CREATORs.
 */
package com.huawei.audioaccessorymanager.touchsetting.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TouchSettingsBean implements Parcelable {
    /**
     * product id
     */
    private String productId;

    private String pinchProductId;

    /**
     * lock status
     */
    private boolean isLock;

    /**
     * current page list
     */
    private List<CurrentPageBean> touchSetting;

    public String getPinchProductId() {
        return pinchProductId;
    }

    public String getProductId() {
        return productId;
    }

    public List<CurrentPageBean> getTouchSetting() {
        return touchSetting;
    }

    public boolean isLock() {
        return isLock;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.pinchProductId);
        // The lock flag travels as one byte and is read back as true for any non-zero value.
        dest.writeByte((byte)(this.isLock ? 1 : 0));
        dest.writeTypedList(this.touchSetting);
    }

    public static final Creator<TouchSettingsBean> CREATOR = new Creator<TouchSettingsBean>() {
        @Override
        public TouchSettingsBean createFromParcel(Parcel source) {
            return new TouchSettingsBean(source);
        }

        @Override
        public TouchSettingsBean[] newArray(int size) {
            return new TouchSettingsBean[size];
        }
    };

    protected TouchSettingsBean(Parcel in) {
        this.productId = in.readString();
        this.pinchProductId = in.readString();
        this.isLock = in.readByte() != 0;
        this.touchSetting = in.createTypedArrayList(CurrentPageBean.CREATOR);
    }
}
