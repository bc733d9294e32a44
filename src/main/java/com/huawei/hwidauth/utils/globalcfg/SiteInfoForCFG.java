/*
 * Holds one site's country code, domain, URL and name so they can be passed between Android
 * components as a Parcelable. writeToParcel writes the four strings in a fixed order, and the
 * Parcel constructor reads them back in that same order. The two must therefore change together.
 */
package com.huawei.hwidauth.utils.globalcfg;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteInfoForCFG implements Parcelable {
    /**
     * Android uses this static creator to rebuild instances. createFromParcel hands the parcel to
     * the protected constructor, and newArray only allocates a typed array.
     */
    public static final Creator<SiteInfoForCFG> CREATOR = new Creator<SiteInfoForCFG>() {
        @Override
        public SiteInfoForCFG createFromParcel(Parcel parcel) {
            return new SiteInfoForCFG(parcel);
        }

        @Override
        public SiteInfoForCFG[] newArray(int size) {
            return new SiteInfoForCFG[size];
        }
    };
    private String countryCode;
    private String siteDomain;
    private String siteUrl;
    private String siteName;

    public int describeContents() {
        return 0;
    }

    public SiteInfoForCFG() {
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getSiteName() {
        return this.siteName;
    }

    public void setSiteDomain(String siteDomain) {
        this.siteDomain = siteDomain;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is countryCode, siteDomain, siteUrl, siteName. The Parcel constructor
        // must read in exactly this order, or the fields end up swapped.
        parcel.writeString(this.countryCode);
        parcel.writeString(this.siteDomain);
        parcel.writeString(this.siteUrl);
        parcel.writeString(this.siteName);
    }

    /**
     * Mirrors writeToParcel read for read. A null field written with writeString comes back as
     * null.
     */
    protected SiteInfoForCFG(Parcel parcel) {
        this.countryCode = parcel.readString();
        this.siteDomain = parcel.readString();
        this.siteUrl = parcel.readString();
        this.siteName = parcel.readString();
    }
}
