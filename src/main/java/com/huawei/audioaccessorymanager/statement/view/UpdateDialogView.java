package com.huawei.audioaccessorymanager.statement.view;

import android.widget.TextView;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Update dialog View.
 */
public interface UpdateDialogView extends PresenterContract {

    /**
     * save dialog version
     *
     * @param isOpen isOpen
     * @return the saved version, or -1 if it is unavailable
     */
    int saveDialogVersion(boolean isOpen);

    /**
     * on accepted
     */
    void onUpdateAccepted();

    /**
     * show update dialog
     *
     * @param uploadInfo uploadInfo
     */
    void showUpdateDialog(TextView uploadInfo);
}
