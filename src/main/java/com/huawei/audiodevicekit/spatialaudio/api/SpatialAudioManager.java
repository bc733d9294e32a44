/*
 * Single shared entry point for spatial audio: it delegates queries and settings to one
 * SpatialAudioRepository and relays that repository's callbacks to at most one DeviceListener2 and
 * one SpatialInfoListener. The repository receives this manager as its callback object in the
 * constructor, and init registers it again as listener before starting the fetch. Each relay
 * method returns quietly when its listener is unset, and setting a listener replaces the previous
 * one. Device-specific calls use getCurrentDeviceMac, which comes from CurrentDeviceQuery.
 */
package com.huawei.audiodevicekit.spatialaudio.api;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.net.model.SpatialAudioBean;
import com.huawei.audiodevicekit.spatialaudio.listener.SpatialAudioStateListener;
import com.huawei.audiodevicekit.spatialaudio.presenter.SpatialAudioBluetoothCallback;
import com.huawei.audiodevicekit.spatialaudio.presenter.SpatialAudioListCallback;
import com.huawei.audiodevicekit.spatialaudio.presenter.SpatialAudioRepository;

import java.util.List;

/**
 * 空间音频管理
 */
public class SpatialAudioManager implements SpatialAudioBluetoothCallback, SpatialAudioListCallback, CurrentDeviceQuery {
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile SpatialAudioManager instance;
    private SpatialAudioRepository spatialAudioModel;
    private DeviceListener2 deviceListener;
    private SpatialInfoListener infoListener;

    private SpatialAudioManager() {
        spatialAudioModel = new SpatialAudioRepository(this);
    }

    /**
     * 获取单例
     *
     * @return SpatialAudioManager
     */
    public static SpatialAudioManager getInstance() {
        // The unlocked check skips synchronisation once the instance exists; the second check
        // inside the lock stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (SpatialAudioManager.class) {
                if (instance == null) {
                    instance = new SpatialAudioManager();
                }
            }
        }
        return instance;
    }

    public void setDeviceListener(DeviceListener2 listener) {
        deviceListener = listener;
    }

    /**
     * 移除服务回调
     *
     * @param name 标识
     */
    public void setDeviceName(String name) {
        // Removes the AamSdkManager service callback stored under name, the same key
        // registerCallback adds with; nothing is stored in this manager.
        AamSdkManager.getInstance().removeServiceCallback(name);
    }

    @Override
    public void onDeviceInfo(ChannelConfig deviceConfig) {
        if (deviceListener == null) {
            return;
        }

        deviceListener.onDeviceInfoChanged(deviceConfig);
    }

    /**
     * 初始化空间音频
     *
     * @param context 上下文
     * @param adCodeValue adCodeValue
     */
    public void init(Context context, String adCodeValue) {
        // The listener is set before the fetch starts so the list callbacks it triggers reach this
        // manager.
        spatialAudioModel.setListener(this);
        spatialAudioModel.fetchSpatialAudio(context, adCodeValue);
    }

    /**
     * 获取当前设备模式
     *
     * @return 模式
     */
    public int getSpatialAudioMode() {
        return spatialAudioModel.getSpatialAudioRoomState2(getCurrentDeviceMac());
    }

    /**
     * 连接设备
     *
     * @param context 上下文
     * @param appId 标识
     */
    public void connectDevice(Context context, String appId) {
        spatialAudioModel.openHuaweiMusic(context, appId);
    }

    /**
     * 注册状态监听
     *
     * @param feat 标识
     * @param listener 接口
     */
    public void registerStateListener(String feat, SpatialAudioStateListener listener) {
        spatialAudioModel.requestAamSupport(feat, listener);
    }

    /**
     * 获取当前模式类型
     *
     * @param feat 标识
     * @return 模式
     */
    public int getModeByCode(String feat) {
        return spatialAudioModel.getSpatialAudioState2(feat);
    }

    /**
     * 设置回调
     *
     * @param appId 标识
     * @param serviceCallback 回调
     */
    public void registerCallback(String appId, AamSdkManager.ServiceCallback serviceCallback) {
        AamSdkManager.getInstance().addServiceCallback(appId, serviceCallback);
    }

    @Override
    public void onWidgetType(int type) {
        if (deviceListener == null) {
            return;
        }

        deviceListener.onModeChanged(type);
    }

    @Override
    public void onListLoaded() {
        if (infoListener == null) {
            return;
        }

        infoListener.onSpatialInfoChanged();
    }

    public void release() {
        // Only asks the repository to load the current device config; both listeners stay set.
        spatialAudioModel.loadCurrentDeviceConfig();
    }

    /**
     * 设置空间模式
     *
     * @param room 空间模式
     * @return 是否成功；
     */
    public boolean isSpatialAudioSupported(SpatialAudioConstants.SpatialAudioRoom room) {
        // Passes the room to the repository's setter and returns its boolean result unchanged.
        return spatialAudioModel.setSpatialAudioRoomState2(room);
    }

    /**
     * 设置空间类型
     *
     * @param type 空间模式
     * @return 是否成功；
     */
    public boolean isSpatialTypeSupported(SpatialAudioConstants.SpatialAudioType type) {
        // Applies the type for the current device's MAC and returns the repository's boolean
        // result.
        return spatialAudioModel.setSpatialAudio2(getCurrentDeviceMac(), type);
    }

    @Override
    public void onListReceived(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> beans) {
        if (infoListener == null) {
            return;
        }

        infoListener.onSpatialInfoLoaded(beans);
    }

    public void setSpatialInfoListener(SpatialInfoListener listener) {
        this.infoListener = listener;
    }

    /**
     * Fed by the repository's list callbacks: onListLoaded becomes onSpatialInfoChanged and
     * onListReceived passes the beans to onSpatialInfoLoaded.
     */
    public interface SpatialInfoListener {
        void onSpatialInfoChanged();
        void onSpatialInfoLoaded(List<SpatialAudioBean.ColumnInfoExsDTO.ContentSimpleInfosDTO> beans);
    }

    /**
     * Fed by the bluetooth callbacks: onWidgetType becomes onModeChanged and onDeviceInfo becomes
     * onDeviceInfoChanged.
     */
    public interface DeviceListener2 {
        void onModeChanged(int type);

        void onDeviceInfoChanged(ChannelConfig info);
    }
}
