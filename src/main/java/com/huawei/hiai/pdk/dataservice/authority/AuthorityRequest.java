/*
 * A parcelable request that carries shared common data together with a map from string keys to
 * integer values across a binder. writeToParcel and the parcel constructor must handle the same
 * two fields in the same order, the common data first and the map second.
 */
package com.huawei.hiai.pdk.dataservice.authority;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.hiai.pdk.dataservice.IdsCommonData;

import java.util.Map;

/**
 * The object to request authority.
 */
public class AuthorityRequest implements Parcelable {
    private IdsCommonData commonData;

    private Map<String, Integer> authorityMap;

    /**
     * Reads the request from a parcel.
     *
     * @param in Incoming parcel.
     */
    protected AuthorityRequest(Parcel in) {
        commonData = in.readParcelable(AuthorityRequest.class.getClassLoader());
        // The map comes back as a HashMap built with this class's loader, so insertion order is
        // not kept. The String-to-Integer typing is not checked while reading.
        authorityMap = in.readHashMap(AuthorityRequest.class.getClassLoader());
    }

    /**
     * Creator instance of {@link AuthorityRequest}.
     */
    public static final Creator<AuthorityRequest> CREATOR = new Creator<AuthorityRequest>() {
        @Override
        public AuthorityRequest createFromParcel(Parcel in) {
            return new AuthorityRequest(in);
        }

        @Override
        public AuthorityRequest[] newArray(int size) {
            return new AuthorityRequest[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(commonData, flags);
        dest.writeMap(authorityMap);
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the parceled fields, so no content flags are reported.
        return 0;
    }
}
