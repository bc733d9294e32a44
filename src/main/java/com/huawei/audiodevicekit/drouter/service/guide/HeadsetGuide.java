package com.huawei.audiodevicekit.drouter.service.guide;

import android.content.Context;
import android.content.Intent;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * Router module for the connection guide screen. View clicks on that screen come back through the
 * ViewClickListener passed to startGuide.
 */
public interface HeadsetGuide extends RouterModule {
    /**
     * 启动连接引导界面
     *
     * @param context  context
     * @param intent   包含引导信息的intent
     * @param callback 结果回调接口
     */
    void startGuide(Context context, Intent intent, ViewClickListener callback);

    /**
     * 关闭连接引导界面
     */
    void refresh();

    /**
     * 提示信息
     *
     * @param message message
     */
    void showMessage(String message);

    /**
     * 连接状态
     *
     * @return 是否连接成功
     */
    boolean isConnected();

    /**
     * 选择该设备
     *
     * @param address 地址
     */
    void onDeviceSelected(String address);
}
