package com.huawei.audiodevicekit.dualconnect.ui;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

import java.util.List;

/**
 * View for the PDL device list and per-device connection changes. The state int in
 * onDeviceStateChanged is passed through unchanged; its values are set by the caller.
 */
public interface PdlDeviceView extends ContextView {
    /**
     * PDL 设备列表展示
     *
     * @param items 展示列表
     */
    void showDeviceList(List<PdlDeviceInfo> items);

    /**
     * 展示设备已断开连接
     *
     * @param pdlDeviceInfo 设备信息
     */
    void showDeviceDisconnected(PdlDeviceInfo pdlDeviceInfo);

    /**
     * 展示设备连接成功
     *
     * @param pdlDeviceInfo PDL 设备信息
     */
    void showDeviceConnected(PdlDeviceInfo pdlDeviceInfo);

    /**
     * 设备连接状态回调
     *
     * @param device 设备信息
     * @param state 连接状态
     */
    void onDeviceStateChanged(PdlDeviceInfo device, int state);
}
