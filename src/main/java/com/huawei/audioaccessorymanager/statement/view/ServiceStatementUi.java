package com.huawei.audioaccessorymanager.statement.view;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * Privacy statement update dialog Ui
 */
public interface ServiceStatementUi extends ContextView {

    /**
     * CallBack which is executed when statement is accepted
     */
    void onServiceStatementAccepted();
}
