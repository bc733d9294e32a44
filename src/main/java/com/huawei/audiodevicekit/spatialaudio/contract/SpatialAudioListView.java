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
     * widget type read from the spatial audio config
     *
     * @param widgetType widget type
     */
    void onWidgetType(int widgetType);

    void onRetry();

    /**
     * show download success page
     */
    void showSuccess();

    void onBtConnected();

    void onDoubleEarsWear();

    void showLoading();
}
