/*
 * Request body that wraps the list of agreements to revoke.
 */
package com.huawei.audiodevicekit.privacystatement.bean;

import java.util.List;

/**
 * 撤销协议请求
 */
public class RevocationAgreementsRequest {
    private List<RevocationAgreementBean> revokeInfo;

    public List<RevocationAgreementBean> getRevokeInfo() {
        return revokeInfo;
    }

    public void setRevokeInfo(List<RevocationAgreementBean> revokeInfo) {
        this.revokeInfo = revokeInfo;
    }

    /**
     * The list prints through its own toString, which calls each RevocationAgreementBean's
     * toString in turn.
     */
    @Override
    public String toString() {
        return "RevocationAgreementsRequest{" + "revokeInfo=" + revokeInfo + '}';
    }
}
