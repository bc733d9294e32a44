package com.huawei.diagnosis.operation;

import com.huawei.diagnosis.params.OperateDeviceInfo;

import device.manager.CommonDeviceManager;

import java.io.Serializable;

/**
 * DeviceOperation is command operation specification, including operate and perform.
 */
public abstract class DeviceOperation implements Serializable {
    /**
     * Fixed so serialized operations stay compatible; changing it makes earlier serialized forms
     * fail to deserialize.
     */
    private static final long serialVersionUID = -7347476051186780244L;

    /**
     * Operate command by a certain method.
     */
    public abstract void perform();

    /**
     * Device manager.
     */
    protected CommonDeviceManager mCommonDeviceManager;

    /**
     * Operation command info.
     */
    protected OperateDeviceInfo mOperateDeviceInfo;
}
