/*
 * Receives each light-hold query result that LightHoldRepository parses from a matching device
 * notification.
 */
package com.huawei.audioaccessorymanager.touchsetting.repository;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.LightHoldQueryResult;

public interface LightHoldCallback {
    /**
     * 亮灯保持功能查询结果回调
     */
    void onLightHoldQueryResult(LightHoldQueryResult queryResult);
}
