/*
 * Maps one entry of the list returned by DeviceManageApi.fetchWiseDevices, with a nested DevInfo
 * describing the device hardware and software. DevCloudRegBean reuses DevInfo for registration.
 * Fields start null, and protType starts at 0, until setters fill them; no value is validated.
 */
package com.huawei.audiodevicekit.devicecloud.entity;

import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

/**
 * 描述:设备列表item
 */
public class ResponseDeviceBean {

    /**
     * 设备id
     */
    private String devId;

    /**
     * 修改时间
     */
    private String modifyTime;

    /**
     * 设备实例
     */
    private DevInfo devInfo;

    /**
     * 设备注册期时间
     */
    private String registryTime;

    /**
     * 网关Id
     */
    private String gatewayId;

    /**
     * 用户Id
     */
    private String userId;

    public String getDevId() {
        return devId;
    }

    public DevInfo getDevInfo() {
        return devInfo;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getRegistryTime() {
        return registryTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    /**
     * Stores the reference as given, so a DevInfo also held by a DevCloudRegBean sees setter calls
     * made through either owner.
     */
    public void setDevInfo(DevInfo devInfo) {
        this.devInfo = devInfo;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setRegistryTime(String registryTime) {
        this.registryTime = registryTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // devId, gatewayId and userId are not part of this string, so log lines built from it
        // cannot show which device or user an entry belongs to.
        return "ResponseDeviceBean{"
            + ", modifyTime='" + modifyTime + '\''
            + ", devInfo=" + devInfo
            + ", registryTime='" + registryTime + '\''
            + '}';
    }

    /**
     * Device description shared by the list response and DevCloudRegBean. protType is its only
     * non-string field.
     */
    public static class DevInfo {
        @Override
        public String toString() {
            // mac and bleMac pass through BluetoothUtils.convertMac instead of being printed as
            // stored. deviceSn, deviceName and udid are left out entirely, so they can only be
            // read through their getters.
            return "DevInfo{"
                + "devType='" + devType + '\''
                + ", fwv='" + fwv + '\''
                + ", hwv='" + hwv + '\''
                + ", manu='" + manu + '\''
                + ", prodId='" + prodId + '\''
                + ", subProdId='" + subProdId + '\''
                + ", mac='" + BluetoothUtils.convertMac(mac) + '\''
                + ", bleMac='" + BluetoothUtils.convertMac(bleMac) + '\''
                + ", swv='" + swv + '\''
                + ", hiv='" + hiv + '\''
                + ", model='" + model + '\''
                + ", protType=" + protType
                + '}';
        }

        /**
         * 设备型号
         */
        private String devType;

        /**
         * 固件版本
         */
        private String fwv;

        /**
         * 硬件版本
         */
        private String hwv;

        /**
         * 设备制造商名称
         */
        private String manu;

        /**
         * 型号
         */
        private String model;
        /**
         * 产品ID
         */
        private String prodId;

        /**
         * 子产品ID
         */
        private String subProdId;

        /**
         * Primitive int, so a value that was never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int protType;

        /**
         * 软件版本号
         */
        private String swv;
        /**
         * MAC地址
         */
        private String mac;

        /**
         * BLE MAC地址
         */
        private String bleMac;

        /**
         * 设备序列号
         */
        private String deviceSn;

        /**
         * 设备名称
         */
        private String deviceName;

        /**
         * 互联互通版本
         */
        private String hiv;

        /**
         * udid
         */
        private String udid;

        public String getBleMac() {
            return bleMac;
        }

        public String getDevType() {
            return devType;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getFwv() {
            return fwv;
        }

        public String getHiv() {
            return hiv;
        }

        public String getHwv() {
            return hwv;
        }

        public String getMac() {
            return mac;
        }

        public String getManu() {
            return manu;
        }

        public String getModel() {
            return model;
        }

        public String getProdId() {
            return prodId;
        }

        public int getProtType() {
            return protType;
        }

        public String getSubProdId() {
            return subProdId;
        }

        public String getSwv() {
            return swv;
        }

        public String getUdid() {
            return udid;
        }

        public void setBleMac(String bleMac) {
            this.bleMac = bleMac;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setFwv(String fwv) {
            this.fwv = fwv;
        }

        public void setHiv(String hiv) {
            this.hiv = hiv;
        }

        public void setHwv(String hwv) {
            this.hwv = hwv;
        }

        /**
         * Stored unchanged: getMac returns exactly what was set, and only toString applies
         * BluetoothUtils.convertMac.
         */
        public void setMac(String mac) {
            this.mac = mac;
        }

        public void setManu(String manu) {
            this.manu = manu;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setProdId(String prodId) {
            this.prodId = prodId;
        }

        public void setProtType(int protType) {
            this.protType = protType;
        }

        public void setSubProdId(String subProdId) {
            this.subProdId = subProdId;
        }

        public void setSwv(String swv) {
            this.swv = swv;
        }

        public void setUdid(String udid) {
            this.udid = udid;
        }
    }
}
