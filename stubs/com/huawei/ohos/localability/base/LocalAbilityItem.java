// Stand-in for com.huawei.ohos.localability.base.LocalAbilityItem (HarmonyOS local-ability SDK,
// not served by any registry): one item of a LocalAbilityInfo, read from and written to a Parcel.
package com.huawei.ohos.localability.base;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalAbilityItem implements Parcelable {
    public static final Parcelable.Creator<LocalAbilityItem> CREATOR = new Parcelable.Creator<LocalAbilityItem>() {
        @Override
        public LocalAbilityItem createFromParcel(Parcel parcel) {
            return new LocalAbilityItem(parcel);
        }

        @Override
        public LocalAbilityItem[] newArray(int size) {
            return new LocalAbilityItem[size];
        }
    };

    public String name;
    public String value;

    public LocalAbilityItem(Parcel parcel) {
        name = parcel.readString();
        value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeString(value);
    }
}
