package com.huawei.audiodevicekit.cervicalvertebrae.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;

/**
 * Download status view: tip text shown or hidden, path and size passed as preformatted strings,
 * and a callback for when the download starts.
 */
public interface DownloadView extends PresenterContract {
    /**
     * show txt
     *
     * @param text txt
     */
    void showTip(String text);

    /**
     * hide txt
     */
    void hideTip();

    /**
     * set txt
     *
     * @param message txt 信息
     */
    void showPath(String message);

    /**
     * set txt
     *
     * @param sizeStr txt 信息
     */
    void showSize(String sizeStr);

    /**
     * start download
     */
    void onDownloadStart();
}
