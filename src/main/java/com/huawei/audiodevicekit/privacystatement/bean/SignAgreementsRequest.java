/*
 * Request body that wraps the list of agreements the user agrees to or declines.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import java.util.List;

/**
 * SignAgreements Request
 *
 */
public class SignAgreementsRequest {
    private List<SignatureInfo> signInfo;

    public List<SignatureInfo> getSignInfo() {
        return signInfo;
    }

    public void setSignInfo(List<SignatureInfo> signInfo) {
        this.signInfo = signInfo;
    }

    /**
     * Each SignatureInfo in the list is printed by its own toString.
     */
    @Override
    public String toString() {
        return "SignAgreementsRequest{" + "signInfo=" + signInfo + '}';
    }
}
