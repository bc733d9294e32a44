package com.huawei.audiodevicekit.spatialaudio.presenter;

import com.huawei.audiodevicekit.net.model.SpatialAudioBean;

import java.util.List;

/**
 * 功能描述
 *
 */
public interface SpatialAudioListCallback {
    /**
     * onListLoaded
     */
    void onListLoaded();

    /**
     * onListReceived
     *
     * @param contentList callback
     */
    void onListReceived(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> contentList);
}
