/*
 * Maps TLV type codes from a device-information response onto setters of a DeviceInfo entity. Each
 * constant stores its numeric code and overrides onParseDeviceInfo. A parser looks up the constant
 * with valueOf(int) and passes it the value bytes. Most types decode those bytes as UTF-8 text;
 * TYPE02 and TYPE19 read the first byte as an unsigned int.
 */
package com.huawei.productconnect.protocol.response;

import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;

import java.nio.charset.StandardCharsets;

/**
 * Obtains the device information.
 */
public enum DeviceInfoType {
    TYPE01(0x01) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            // Decodes the whole values array as UTF-8 without consulting length, so the array must
            // hold exactly this field's bytes.
            deviceInfo.setBtVersion(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE02(0x02) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            // Accepts only a one-byte value; masking with 0xff turns byte 0x83 into 131 instead of
            // -125.
            if (length == 1) {
                deviceInfo.setDeviceType(values[0] & 0xff);
            }
        }
    },
    TYPE03(0x03) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceVersion(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE04(0x04) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDevicePhoneNumber(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE05(0x05) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceBtMac(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE06(0x06) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceImei(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE07(0x07) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceSoftVersion(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE08(0x08) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceOpenSourceVersion(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE09(0x09) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceSn(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE0A(0x0A) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            // The same decoded text is stored as both the model and the complete model.
            deviceInfo.setDeviceModel(new String(values, StandardCharsets.UTF_8));
            deviceInfo.setDeviceCompletesModel(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE0B(0x0B) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceEmmcId(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE0C(0x0C) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceName(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE0F(0x0F) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceNetModel(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE18(0x18) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            deviceInfo.setDeviceSnMaster(new String(values, StandardCharsets.UTF_8));
        }
    },
    TYPE19(0x19) {
        @Override
        public void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {
            // Reads the first byte as unsigned, with no length check; for example, 0x02 yields 2.
            deviceInfo.setDeviceSubModel(values[0] & 0xff);
        }
    };

    /**
     * The code as it appears on the wire. Codes without a constant (such as 0x0D, 0x0E, or 0x10
     * through 0x17) resolve to null in valueOf.
     */
    private final int type;

    DeviceInfoType(int type) {
        this.type = type;
    }

    /**
     * Return corresponding type.
     *
     * @param type type
     * @return type.
     */
    public static DeviceInfoType valueOf(int type) {
        // Linear scan over all constants. An unknown code returns null, so callers must null-check
        // before parsing. This overloads, and does not replace, the generated valueOf(String).
        for (DeviceInfoType value : DeviceInfoType.values()) {
            if (value.type == type) {
                return value;
            }
        }
        return null;
    }

    /**
     * Empty default overridden by every constant; package-private, so only code in this package
     * can invoke it.
     */
    void onParseDeviceInfo(DeviceInfo deviceInfo, int length, byte[] values) {

    }

}
