package com.huawei.productfeature.basefeature.connectservice.command;

/**
 * One handler per command id; CommandRegistry maps each id to its implementation.
 */
public interface Command {

    /**
     * 执行命令
     *
     * @param appData           mbb appData
     * @param deviceBluetoothId 设备蓝牙地址
     */
    void execute(byte[] appData, String deviceBluetoothId);
}
