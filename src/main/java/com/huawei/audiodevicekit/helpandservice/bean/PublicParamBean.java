/*
 * Extends Tags with four common request parameters (knowledge id, language code, serial number,
 * country code) and writes them to an Android Parcel.
 */
package com.huawei.audiodevicekit.helpandservice.bean;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.audiodevicekit.help.bean.Tags;

/**
 * 公共参数类
 */
@SuppressLint("ParcelCreator")
public class PublicParamBean extends Tags implements Parcelable {
    /**
     * knowledgeId
     */
    private String knowledgeId;
    /**
     * lang code
     */
    private String langCode;
    /**
     * sn
     */
    private String sn;
    /**
     * country code
     */
    private String countryCode;

    public String getCountryCode() {
        return countryCode;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getSn() {
        return sn;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Only the four fields declared here are written, in declaration order: knowledgeId,
        // langCode, sn, countryCode. Nothing inherited from Tags goes into the parcel, and a null
        // field is written as a null string.
        parcel.writeString(knowledgeId);
        parcel.writeString(langCode);
        parcel.writeString(sn);
        parcel.writeString(countryCode);
    }
}
