package com.huawei.audiodevicekit.privacystatement.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;

/**
 * Presenter contract for the privacy statement screen. The title and link text views are passed in
 * through the bind methods, and the privacy dialog has separate show, hide and dismiss operations.
 */
public interface PrivacyStatementPresenter extends PresenterContract {
    /**
     * showLoading
     */
    void showLoading();

    /**
     * 绑定标题的view
     *
     * @param privacyTitleTextView 更新标题
     */
    void bindTitleView(BaseTextView privacyTitleTextView);

    /**
     * 绑定link的view
     *
     * @param privacyLinkTextView 更新link
     */
    void bindLinkView(BaseTextView privacyLinkTextView);

    /**
     * onSignSuccess
     */
    void onSignSuccess();

    /**
     * 显示隐私协议内容弹窗
     */
    void showAgreementContent();

    /**
     * showPrivacyDialog
     */
    void showPrivacyDialog();

    /**
     * hide privacy dialog
     */
    void hidePrivacyDialog();

    /**
     * dismiss Privacy Dialog
     */
    void dismissPrivacyDialog();
}
