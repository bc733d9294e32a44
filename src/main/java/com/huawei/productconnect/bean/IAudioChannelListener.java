package com.huawei.productconnect.bean;

/**
 * 占线事件监听
 *
 */

public interface IAudioChannelListener {
    /**
         * 设备占线回调
         *
         * @param activeDevice 活跃设备信息
         */
        void onDeviceChanged(String activeDevice);
}
