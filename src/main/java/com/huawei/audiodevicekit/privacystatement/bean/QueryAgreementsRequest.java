/*
 * Request body that lists the agreements to query, plus a flag asking for version data. Gson
 * writes the flag under the key obtainVersion rather than under the field name.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * QueryAgreements Request
 *
 */
public class QueryAgreementsRequest {
    private List<AgreementInfo> agrInfo;
    /**
     * Without this annotation Gson would use the field name isObtainVersion as the JSON key.
     */
    @SerializedName("obtainVersion")
    private Boolean isObtainVersion;

    public List<AgreementInfo> getAgrInfo() {
        return agrInfo;
    }

    public Boolean getObtainVersion() {
        return isObtainVersion;
    }

    public void setAgrInfo(List<AgreementInfo> agrInfo) {
        this.agrInfo = agrInfo;
    }

    public void setObtainVersion(Boolean obtainVersion) {
        isObtainVersion = obtainVersion;
    }

    @Override
    public String toString() {
        return "QueryAgreementsRequest{" + "agrInfo=" + agrInfo + ", obtainVersion=" + isObtainVersion + '}';
    }
}
