package com.huawei.audiodevicekit.privacystatement.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * privacy statement contract control
 */
public interface PrivacyStatementView extends ContextView {

    /**
     * ask for detail agreements
     */
    void loadAgreements();

    /**
     * 点击同意
     */
    void onAgreeClick();

    /**
     * 点击不同意
     */
    void onDisagreeClick();
}
