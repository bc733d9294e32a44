/*
 * Holds one audio device's name, current and initial address, description, type, remark and active
 * and selected flags, mostly through plain getters and setters. Identity rests only on the pair of
 * current and initial address, since equals and hashCode both read just those two. Renaming,
 * retyping or flagging a device therefore keeps it equal to before, while setDeviceAddress changes
 * its identity.
 */
package com.huawei.productconnect.audio.device;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

import java.util.Objects;

/**
 * 音频设备信息
 */
public class AudioDevice {
    //设备名称
    private String deviceName = "";
    // 设备当前地址
    private String deviceAddress = "";
    // 设备初始地址
    private String initialAddress = "";

    //设备备注
    private String remark = "";
    // 设备描述
    private String description = "";
    // 设备类型
    private int deviceType;
    // 设备是否激活
    private boolean active = false;
    // 设备是否选中
    private boolean selected = false;

    /**
     * Name and both addresses are set only when name and address are both non-null; otherwise all
     * three stay empty strings, so new AudioDevice(null, "x", 1, d) has name "". Description and
     * type are set in every case, and description may be null.
     */
    public AudioDevice(String deviceAddress, String deviceName, int type, String description) {
        if (deviceName != null && deviceAddress != null) {
            this.deviceName = deviceName;
            this.initialAddress = deviceAddress;
            this.deviceAddress = deviceAddress;
        }
        this.description = description;
        this.deviceType = type;
    }

    /**
     * 获取设备mac地址
     *
     * @return deviceAddress
     */
    public String getDeviceAddress() {
        return deviceAddress;
    }

    /**
     * 获取设备描述
     *
     * @return description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 获取设备的初始mac地址
     *
     * @return initialAddress
     */
    public String getInitialAddress() {
        return initialAddress;
    }

    /**
     * 获取设备蓝牙名
     *
     * @return deviceName
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * 获取设备类型
     *
     * @return deviceType
     */
    public int getDeviceType() {
        return deviceType;
    }

    /**
     * Matches any AudioDevice, subclasses included. A device built at "X" and later moved to "Y"
     * does not equal a fresh device built at "Y", because their initial addresses differ.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (object instanceof AudioDevice) {
            AudioDevice dest = (AudioDevice) object;
            // 比较deviceAddress和initialAddress判断是否为同一个AudioDevice
            return Objects.equals(deviceAddress, dest.deviceAddress) && Objects.equals(initialAddress, dest.initialAddress);
        }
        return false;
    }

    public boolean isActive() {
        return active;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Hashes the same two fields equals compares, so equal devices hash alike; change the address
     * only while the object is not a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        return Objects.hash(deviceAddress, initialAddress);
    }

    /**
     * initialAddress is left untouched, so the address given at construction stays available
     * beside the current one.
     */
    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setActive(boolean isActive) {
        active = isActive;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean isSelected) {
        selected = isSelected;
    }

    /**
     * The address passes through BluetoothUtils.convertMac before printing, and the name is left
     * out.
     */
    @Override
    public String toString() {
        return "AudioDevice{" + "mDeviceType=" + deviceType + ", mDeviceAddress="
            + BluetoothUtils.convertMac(deviceAddress) + '}';
    }
}
