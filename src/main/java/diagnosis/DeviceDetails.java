/*
 * Holds descriptive device attributes as strings, all fixed at build time because the class has
 * getters only. DeviceDetailsBuilder requires product and platform in its constructor and offers
 * chained setters for device type, CPU name, RAM size, resolution and battery capacity; any
 * attribute not set stays null. The private constructor copies each builder field once, so later
 * changes to the builder do not affect objects already built. It is Serializable, which
 * DetectConfig needs because it holds these details as a non-transient field.
 */
package diagnosis;

import java.io.Serializable;

/**
 * 设备详情类
 */
public class DeviceDetails implements Serializable {
    /**
     * Explicit serial version; changing it makes previously serialized copies fail to load.
     */
    private static final long serialVersionUID = -602356197716111678L;
    private String mDeviceType; // 设备类型
    private String mProduct; // 产品名
    private String mPlatform; // 平台
    private String mCpuName; // CPU名称
    /**
     * Sizes and capacities are kept as free-form strings; no unit or format is checked.
     */
    private String mRamSize; // RAM容量
    private String mResolution; // 分辨率
    private String mBatteryCapacity; // 电池容量

    public String getBatteryCapacity() {
        return mBatteryCapacity;
    }

    public String getCpuName() {
        return mCpuName;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getProduct() {
        return mProduct;
    }

    public String getRamSize() {
        return mRamSize;
    }

    public String getResolution() {
        return mResolution;
    }

    /**
     * Copies all seven builder values, so an object's fields never change after build.
     */
    private DeviceDetails(DeviceDetailsBuilder builder) {
        mDeviceType = builder.deviceType;
        mProduct = builder.product;
        mPlatform = builder.platform;
        mCpuName = builder.cpuName;
        mRamSize = builder.ramSize;
        mResolution = builder.resolution;
        mBatteryCapacity = builder.batteryCapacity;
    }

    /** 设备详情构造器 */
    public static class DeviceDetailsBuilder {
        private String deviceType; // 设备类型
        private String product; // 产品名
        private String platform; // 平台
        private String cpuName; // CPU名称
        private String ramSize; // RAM容量
        private String resolution; // 分辨率
        private String batteryCapacity; // 电池容量

        /**
         * DeviceDetailsBuilder
         *
         * @param product 产品名
         * @param platform 平台
         */
        public DeviceDetailsBuilder(String product, String platform) {
            // Product and platform are the only required values; null is accepted as given.
            this.product = product;
            this.platform = platform;
        }

        /** build */
        public DeviceDetails build() {
            // Each call creates a new independent instance from the builder's current values.
            return new DeviceDetails(this);
        }

        /**
         * 电池容量
         *
         * @param batteryCapacity 电池容量
         */
        public DeviceDetailsBuilder batteryCapacity(String batteryCapacity) {
            // Each setter overwrites the previous value and returns the builder for chaining.
            this.batteryCapacity = batteryCapacity;
            return this;
        }

        /**
         * CPU名称
         *
         * @param cpuName CPU名称
         */
        public DeviceDetailsBuilder cpuName(String cpuName) {
            this.cpuName = cpuName;
            return this;
        }

        /**
         * 设备类型
         *
         * @param deviceType 设备类型
         */
        public DeviceDetailsBuilder deviceType(String deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        /**
         * RAM容量
         *
         * @param ramSize RAM容量
         */
        public DeviceDetailsBuilder ramSize(String ramSize) {
            this.ramSize = ramSize;
            return this;
        }

        /**
         * 分辨率
         *
         * @param resolution 分辨率
         */
        public DeviceDetailsBuilder resolution(String resolution) {
            this.resolution = resolution;
            return this;
        }
    }
}
