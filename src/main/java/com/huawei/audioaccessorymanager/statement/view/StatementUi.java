package com.huawei.audioaccessorymanager.statement.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Statement Ui
 */
public interface StatementUi extends ContextView {

    /**
     * CallBack which is executed when statement is accepted
     */
    void onStatementAccepted();

    /**
     * CallBack which is executed when permission notice is clicked
     */
    void onPermissionNoticeClick();

    /**
     * CallBack which is executed when Service notice is clicked
     */
    void onServiceClick();
}
