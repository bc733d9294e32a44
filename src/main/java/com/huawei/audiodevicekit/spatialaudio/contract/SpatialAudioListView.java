package com.huawei.audiodevicekit.spatialaudio.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;

import java.util.List;

/**
 * 功能描述: View
 *
 */
public interface SpatialAudioListView extends ContextView {
    /**
     * show content
     *
     * @param contentBeanList contentBeanList
     */
    void showContentList(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> contentBeanList);

    /**
     * Shown instead of showContentList when there is no content to list.
     */
    void showEmpty();

    /**
     * 下载中
     */
    void onDownloadStart();

    /**
     * hide list
     */
    void hideList();

    /**
     * show detail page
     */
    void showDetail();

    /**
     * show progress
     *
     * @param progress progress
     */
    void setProgress(int progress);

    void onRetry();

    /**
     * show download success page
     */
    void showSuccess();

    void onPause2();

    void onResume2();

    void showLoading();
}
