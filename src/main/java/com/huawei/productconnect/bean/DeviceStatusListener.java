package com.huawei.productconnect.bean;

import com.huawei.productconnect.devicebus.NoticeType;

/**
 * 设备能力查询完成通知回调接口
 *
 */

public interface DeviceStatusListener {
    /**
         * 设备能力查询结果回调
         *
         * @param type NoticeType
         * @param mac MAC地址
         * @param deviceName deviceName
         */
        void onCapabilityQueryChanged(NoticeType type, String mac, String deviceName);
}
