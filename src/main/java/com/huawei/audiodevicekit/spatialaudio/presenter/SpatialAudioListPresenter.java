/*
 * Connects the list screen to the shared SpatialAudioManager singleton. Every method forwards to
 * that manager, and the two listener setters pass manager events to the ListCallback given at
 * construction. connect registers the info listener before calling init, so events raised during
 * init can already reach the callback. initSpatialInfo wires mode and device-info changes
 * separately. disconnect forwards to connectDevice and refreshList forwards to release.
 * registerCallback and unregisterCallback only ask whether a room or a type is supported.
 */
package com.huawei.audiodevicekit.spatialaudio.presenter;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioManager;

import java.util.List;

/**
 * functional description
 *
 */

public class SpatialAudioListPresenter implements SpatialAudioListContract {
    SpatialAudioManager spatialService = SpatialAudioManager.getInstance();

    private SpatialAudioListContract.ListCallback callback;

    /**
     * construct method
     *
     * @param callback callback
     */
    public SpatialAudioListPresenter(SpatialAudioListContract.ListCallback callback) {
        // Must not be null: every listener set below calls it without a check when manager events
        // arrive.
        this.callback = callback;
    }

    @Override
    public void connect(Context context, String mac) {
        spatialService.setSpatialInfoListener(new SpatialAudioManager.SpatialInfoListener() {
            @Override
            public void onSpatialInfoChanged() {
                // A change notice carries no data; the callback is only told that the list has
                // loaded.
                callback.onListLoaded();
            }

            @Override
            public void onSpatialInfoLoaded(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> infoList) {
                callback.onListReceived(infoList);
            }
        });
        spatialService.init(context, mac);
    }

    @Override
    public int getWidgetType() {
        // The widget type is the manager's spatial audio mode value.
        return spatialService.getSpatialAudioMode();
    }

    @Override
    public void disconnect(Context context, String mac) {
        spatialService.connectDevice(context, mac);
    }

    @Override
    public void refreshList() {
        spatialService.release();
    }

    @Override
    public boolean registerCallback(SpatialAudioConstants.SpatialAudioRoom spatialAudioRoom) {
        return spatialService.isSpatialAudioSupported(spatialAudioRoom);
    }

    @Override
    public boolean unregisterCallback(SpatialAudioConstants.SpatialAudioType spatialAudioType) {
        return spatialService.isSpatialTypeSupported(spatialAudioType);
    }

    @Override
    public void initSpatialInfo() {
        spatialService.setDeviceListener(new SpatialAudioManager.DeviceListener2() {
            @Override
            public void onModeChanged(int type) {
                // The mode value goes to onWidgetType unchanged.
                callback.onWidgetType(type);
            }

            @Override
            public void onDeviceInfoChanged(ChannelConfig channelConfig) {
                callback.onDeviceInfo(channelConfig);
            }
        });
    }
}
