package com.huawei.audiodevicekit.dualconnect.ui;

import android.content.DialogInterface;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

/**
 * View for per-device actions. Its six PdlDeviceInfo callbacks match
 * DeviceActionApi.DeviceActionCallback one for one, so an added action belongs in both. Dialogs
 * and toasts carry the outcomes back to the user.
 */
public interface DeviceActionView extends ContextView {
    /**
     * 展示信息弹窗
     *
     * @param title 标题
     * @param message 内容
     * @param clickListener 按键监听
     */
    void showMessageDialog(String title, String message, DialogInterface.OnClickListener clickListener);

    /**
     * 显示警告弹窗
     *
     * @param message 内容
     * @param clickListener 按键监听
     */
    void showWarningDialog(String message, DialogInterface.OnClickListener clickListener);

    /**
     * 连接设备按键回调
     *
     * @param pdlDeviceInfo 设备信息
     */
    void onConnectClicked(PdlDeviceInfo pdlDeviceInfo);

    /**
     * 断开连接按键回调
     *
     * @param pdlDeviceInfo 设备信息
     */
    void onDisconnectClicked(PdlDeviceInfo pdlDeviceInfo);

    /**
     * 取消配对按键回调
     *
     * @param pdlDeviceInfo 设备信息
     */
    void onUnpairClicked(PdlDeviceInfo pdlDeviceInfo);

    /**
     * 显示消息提醒
     */
    void showToast(String content);

    /**
     * 自动连接按键点击回调
     *
     * @param pdlDevice 设备信息
     */
    void onAutoConnectToggled(PdlDeviceInfo pdlDevice);

    /**
     * 开关点击回调
     *
     * @param pdlDevice 设备信息
     */
    void onSwitchChanged(PdlDeviceInfo pdlDevice);

    /**
     * 进入设置界面按键回调
     *
     * @param pdlDeviceInfo 设备信息
     */
    void onSettingsClicked(PdlDeviceInfo pdlDeviceInfo);
}
