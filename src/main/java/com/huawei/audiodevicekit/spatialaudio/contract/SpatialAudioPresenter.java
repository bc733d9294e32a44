/*
 * Declares the spatial audio screen's presenter operations: selecting, connecting and
 * disconnecting a device by MAC, starting and stopping downloads, choosing and applying a spatial
 * mode, and reading the room mode and widget type. registerCallback takes a room constant,
 * unregisterCallback takes a type constant, and both return a boolean.
 */
package com.huawei.audiodevicekit.spatialaudio.contract;

import android.content.Context;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.spatialaudio.api.SpatialAudioConstants;

/**
 * 功能描述: 演示UI逻辑
 *
 */
public interface SpatialAudioPresenter extends PresenterContract {
    void selectDevice(String mac);

    void disconnect(Context context, String mac);

    void startDownload();

    void stopDownload();

    void selectMode(String mode);

    void resumeAudio();

    void setSpatialMode(String mode);

    void setConnected(boolean connected);

    void refreshState();

    int getRoomMode();

    /**
     * 获取控件类型
     *
     * @return 控件类型
     */
    int getWidgetType();

    void connect(Context context, String mac);

    void initSpatialInfo();

    boolean registerCallback(SpatialAudioConstants.SpatialAudioRoom spatialAudioRoom);

    boolean unregisterCallback(SpatialAudioConstants.SpatialAudioType SpatialAudioType);
}
