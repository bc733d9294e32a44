package com.huawei.audiodevicekit.spatialaudio.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;

import java.util.List;

/**
 * 功能描述: 演示UI逻辑
 *
 */
public interface SpatialAudioListContract extends Model {
    /**
     * 连接
     *
     * @param context context
     * @param mac     mac
     */
    void connect(Context context, String mac);

    /**
     * Sets up the listener that delivers onWidgetType and onDeviceInfo.
     */
    void initSpatialInfo();

    /**
     * 获取控件类型
     *
     * @return 控件类型
     */
    int getWidgetType();

    /**
     * Despite its name, SpatialAudioListPresenter only returns whether the room is supported here.
     */
    boolean registerCallback(SpatialAudioConstants.SpatialAudioRoom spatialAudioRoom);

    /**
     * Likewise only returns whether the type is supported. No callback is removed.
     */
    boolean unregisterCallback(SpatialAudioConstants.SpatialAudioType spatialAudioType);


    /**
     * 断开连接
     *
     * @param context context
     * @param mac     mac
     */
    void disconnect(Context context, String mac);

    /**
     * refresh
     */
    void refreshList();

    /**
     * callback
     */
    interface ListCallback {
        /**
         * onListReceived
         *
         * @param contentList content list
         */
        void onListReceived(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> contentList);

        /**
         * Forwarded from the device listener that initSpatialInfo installs in
         * SpatialAudioListPresenter.
         */
        void onDeviceInfo(ChannelConfig channelConfig);

        /**
         * onWidgetType
         *
         * @param videoType 控件类型
         */
        void onWidgetType(int videoType);

        /**
         * onListLoaded
         */
        void onListLoaded();
    }
}
