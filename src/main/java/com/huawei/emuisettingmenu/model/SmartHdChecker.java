/*
 * Wraps BluetoothCodecHelper lookups about high quality audio for one device address.
 */
package com.huawei.emuisettingmenu.model;

import com.huawei.audiodevicekit.drouter.core.smarthd.utils.BluetoothCodecHelper;

/**
 * 高清设备检查	 
 */
public class SmartHdChecker {

    private String deviceAddress;

    /**
     * 高清设备检查
     *
     */
    public SmartHdChecker(String deviceAddress){
        this.deviceAddress = deviceAddress;
    }

    /**
     * 获取Smart高清状态
     *
     */
    public int getSmartHdState(){
        return BluetoothCodecHelper.getSoundQualityMode(deviceAddress);
    }

    /**
     * 是否Smart高清模式
     *
     */
    public boolean isSmartHdSupported(String deviceAddress){
        // Uses the parameter, which shadows the field, so the address given to the constructor
        // plays no part here.
        return BluetoothCodecHelper.isSelectableHighQualitySupported(deviceAddress);
    }

}
