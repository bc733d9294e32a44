package com.huawei.audiodevicekit.datarouter.namespace;

import com.huawei.audiodevicekit.datarouter.base.annotations.Generated;
import com.huawei.audiodevicekit.datarouter.definition.device.config.GetMbbDeviceInfo;
import com.huawei.audiodevicekit.datarouter.orm.Column;
import com.huawei.audiodevicekit.datarouter.orm.StringColumn;

/**
 * Generated for DataRouter namespace Device（设备信息）
 */
@Generated
public final class Device {
    private Device() {
    }

    /**
     * 数据
     */
    public static final class Data {
        public static final com.huawei.audiodevicekit.datarouter.definition.device.data.DeviceInfo DeviceInfo = new com.huawei.audiodevicekit.datarouter.definition.device.data.DeviceInfo();

        private Data() {
        }
    }

    /**
     * 配置
     */
    public static final class Config {
        private Config() {
        }

        /**
         * 读取配置
         */
        public static final class Getter {
            public static final GetMbbDeviceInfo MbbDeviceInfo = new GetMbbDeviceInfo();

            private Getter() {
            }
        }
    }

    /**
     * 数据库实体的列
     */
    public static final class Entity {
        private Entity() {
        }

        /**
         * 表t_device_info
         */
        public static final class DeviceInfo {
            public static final StringColumn Name = new StringColumn("name");

            public static final StringColumn Alias = new StringColumn("alias");

            public static final StringColumn Mac = new StringColumn("mac");

            public static final StringColumn Sn = new StringColumn("sn");

            public static final Column<Integer> DeviceType = new Column<>("deviceType");

            public static final StringColumn ProductId = new StringColumn("productId");

            public static final StringColumn ModelId = new StringColumn("modelId");

            public static final StringColumn ModelName = new StringColumn("modelName");

            public static final StringColumn SubModelId = new StringColumn("subModelId");

            public static final StringColumn Emmc = new StringColumn("emmc");

            public static final StringColumn Imei = new StringColumn("imei");

            public static final StringColumn BtVersion = new StringColumn("btVersion");

            public static final StringColumn SoftwareVersion = new StringColumn("softwareVersion");

            public static final StringColumn HardwareVersion = new StringColumn("hardwareVersion");

            public static final StringColumn OpenSourceVersion = new StringColumn("openSourceVersion");

            public static final StringColumn OtaPackageName = new StringColumn("otaPackageName");

            private DeviceInfo() {
            }
        }
    }
}
