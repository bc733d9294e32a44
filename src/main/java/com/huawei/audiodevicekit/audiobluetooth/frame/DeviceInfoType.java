/*
 * Maps the one-byte tag of a received tag/length/value item to the code that decodes its value
 * bytes. Each constant overrides some of four parse methods, and each method fills a different
 * result object: DeviceInfo2, PdlDeviceInfo, DeviceStatusParams or StatusInfo, depending on which
 * response the caller is decoding. A method a constant does not override falls back to the base
 * version, which only logs the tag, except the report-result one, which sets status 0.
 * valueOf(int) picks the constant, and callers then invoke whichever parse method matches their
 * response. Some overrides check the length argument and others check value.length.
 */
package com.huawei.audiodevicekit.audiobluetooth.frame;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceStatusParams;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.StatusInfo;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.ArrayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Tags 0x0D, 0x0E, 0x10 to 0x17 and 0x1A have no constant, so valueOf returns null for them.
 */
public enum DeviceInfoType {
    TYPE01(0X01) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            // The whole value array is decoded as UTF-8 and the length argument is ignored; an
            // empty value gives an empty string.
            deviceInfo2.setBtVersion(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
            // An empty value leaves the id list unset rather than setting an empty list.
            if (value.length <= 0) return;
            // Collected from the last byte to the first, skipping 0xFF
            ArrayList<Integer> ids = new ArrayList<>();
            // Walks backwards, so ids come out reversed and 0xFF bytes (-1 as a signed byte) are
            // dropped: {0x01, 0xFF, 0x03} gives [3, 1].
            for (int i = value.length - 1; i >= 0; --i) {
                if (value[i] != -1) {
                    // Masking turns the signed byte into 0..255, so 0x90 becomes 144 rather than
                    // -112.
                    ids.add(value[i] & 0XFF);
                }
            }
            deviceStatusParams.setIdList(ids);
        }

        @Override
        public void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
            if (value.length > 0) {
                // Only the first byte is read, and any value other than 0x01 means not ready.
                info.setReady(value[0] == 0x01);
            }
        }
    },
    TYPE02(0X02) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            // The declared length, not value.length, decides; an item of any other length leaves
            // the device type untouched.
            if (length == 1) {
                int type = value[0] & 0XFF;
                deviceInfo2.setDeviceType(type);
            }
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length == 1) {
                // Stored as the raw signed byte, unlike the device type above, which is masked to
                // 0..255.
                pdlDeviceInfo.setPdlNumber(value[0]);
            }
        }

        @Override
        public void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
            if (value.length == 6) {
                // Only an exactly six-byte value is formatted as an address; other lengths change
                // nothing.
                String payload = ArrayUtils.bytesToAddress(value);
                deviceStatusParams.setText(payload);
            }
        }

        @Override
        public void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
            if (value.length > 0) {
                int mode = value[0] & 0XFF;
                info.setMode(mode);
            }
        }
    },
    TYPE03(0X03) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceVersion(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length == 1) {
                byte pdlDeviceIndex = value[0];
                pdlDeviceInfo.setPdlDeviceIndex(pdlDeviceIndex);
            }
        }

        @Override
        public void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
            if (value.length == 1) {
                // A single byte of 0x01 sets the hint flag, and any other byte clears it.
                deviceStatusParams.setFlagHint(value[0] == 0x01);
            }
        }

        @Override
        public void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
            if (value.length <= 0) return;
            ArrayList<Integer> channels = new ArrayList<>();
            // Unlike the report-result list of TYPE01, channels keep wire order while 0xFF bytes
            // are still skipped.
            for (int i = 0; i <= value.length - 1; ++i) {
                if (value[i] != -1) {
                    channels.add(value[i] & 0XFF);
                }
            }
            info.setChannels(channels);
        }
    },
    TYPE04(0X04) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDevicePhoneNumber(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length == 6) {
                String pdlDeviceAddr = ArrayUtils.bytesToAddress(value);
                pdlDeviceInfo.setPdlDeviceAddr(pdlDeviceAddr);
                // Both the formatted address and the raw six bytes are stored.
                pdlDeviceInfo.setByteAddr(value);
            }
        }

        @Override
        public void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
            if (value.length == 6) {
                deviceStatusParams.setPayload(value);
            }
        }

        @Override
        public void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
            if (value.length > 0) {
                int status = value[0] & 0XFF;
                info.setStatus(status);
            }
        }

    },
    TYPE05(0X05) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceBtMac(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length == 1) {
                // Bit 0 is the connection state and bits 1 to 3 form the business state. Example:
                // 0x07 gives connection 1 and (0x06 >> 1) = 3, so inBusiness is true; 0x03 gives
                // connection 1 and business state 1, so inBusiness is false.
                pdlDeviceInfo.setPdlDeviceConnState(value[0] & 0x01);
                int businessState = (value[0] & 0x0E) >> 1;
                Object[] args = {businessState};
                LogUtils.verbose(TAG, "businessState->%s", args);
                CompressLogger.instance().log(3, 747, TAG, "businessState->%s", args);
                pdlDeviceInfo.setInBusiness(businessState > 0x01);
                pdlDeviceInfo.setBusinessState(businessState);
            }
        }

        @Override
        public void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
            // The first six bytes are the address, and the seventh is a packed byte laid out like
            // the TYPE05 bonded byte. Example: 0x05 gives connection state 1 and (0x04 >> 1) = 2,
            // so enabled is true and volume is 2.
            if (value.length == 7) {
                String payload = ArrayUtils.bytesToAddress(Arrays.copyOf(value, 6));
                deviceStatusParams.setText(payload);
                deviceStatusParams.setConnState(value[6] & 0X01);
                int chargeState = (value[6] & 0X0E) >> 1;
                deviceStatusParams.setEnabled(chargeState > 0x01);
                deviceStatusParams.setVolume(chargeState);
            }
        }

        @Override
        public void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
            if (value.length > 0) {
                // The whole first byte is stored as a signed value with no masking.
                info.setFlags(value[0]);
            }
        }
    },
    TYPE06(0X06) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceIMEI(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length == 1) {
                pdlDeviceInfo.setPdlDeviceType(value[0]);
            }
        }

        @Override
        public void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
            if (value.length == 7) {
                String payload = ArrayUtils.bytesToAddress(Arrays.copyOf(value, 6));
                deviceStatusParams.setText(payload);
                // The seventh byte is stored as the mode without masking.
                deviceStatusParams.setMode(value[6]);
            }
        }

        @Override
        public void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
            if (value.length <= 0) return;
            ArrayList<Integer> targets = new ArrayList<>();
            for (int i = 0; i <= value.length - 1; ++i) {
                if (value[i] != -1) {
                    targets.add(value[i] & 0XFF);
                }
            }
            info.setTargets(targets);
        }
    },
    TYPE07(0X07) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceSoftVersion(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length == 1) {
                pdlDeviceInfo.setPdlDevicePri(value[0]);
            }
        }

        @Override
        public void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
            if (value.length == 6) {
                String payload = ArrayUtils.bytesToAddress(value);
                deviceStatusParams.setText(payload);
            }
        }

        @Override
        public void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
            if (value.length > 0) {
                // Any non-empty value is turned into the label with ArrayUtils.bytesToString.
                String label = ArrayUtils.bytesToString(value);
                info.setLabel(label);
            }
        }
    },
    TYPE08(0X08) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceOpenSourceVersion(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length == 1) {
                pdlDeviceInfo.setPdlDeviceBackConnPermit(value[0]);
            }
        }

        @Override
        public void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
            if (value.length == 7) {
                String addr = ArrayUtils.bytesToAddress(Arrays.copyOf(value, 6));
                deviceStatusParams.setText(addr);
                // The seventh byte means ready only when it equals 0x01.
                deviceStatusParams.setReady(value[6] == 0x01);
            }
        }

        @Override
        public void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
            if (value.length > 0) {
                info.setData(value);
            }
        }
    },
    TYPE09(0X09) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceSn(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length > 0) {
                // Any non-empty value becomes the name; an empty value keeps the previous one.
                String name = ArrayUtils.bytesToString(value);
                pdlDeviceInfo.setPdlDeviceName(name);
            }
        }
    },
    TYPE0A(0X0A) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            // The bytes are decoded twice, once for the log arguments and once for the setter.
            Object[] args = {new String(value, StandardCharsets.UTF_8)};
            LogUtils.verbose(TAG, "DeviceModel: %s", args);
            CompressLogger.instance().log(3, 746, TAG, "DeviceModel: %s", args);
            deviceInfo2.setDeviceModel(new String(value, StandardCharsets.UTF_8));
        }

        @Override
        public void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
            if (value.length == 1) {
                pdlDeviceInfo.setAllowAudioAutoSwitch(value[0] == 0x01);
            }
        }
    },
    TYPE0B(0X0B) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceEmmcId(new String(value, StandardCharsets.UTF_8));
        }
    },
    TYPE0C(0X0C) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceName(new String(value, StandardCharsets.UTF_8));
        }
    },
    TYPE0F(0X0F) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            deviceInfo2.setDeviceOtaPackageName(new String(value, StandardCharsets.UTF_8));
        }
    },
    TYPE18(0X18) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            // Expects two comma-separated serials with L- and R- markers in either order. "L-AB,
            // R-CD" sets left AB and right CD, and "R-CD,L-AB" gives the same result. With fewer
            // than two parts, or a first part that has neither marker, nothing is set; parts after
            // the second are ignored.
            String sn = new String(value, StandardCharsets.UTF_8);
            String[] split = sn.split(",");
            if (split.length < 2) {
                return;
            }
            if (split[0].contains("L-")) {
                LogUtils.debug(TAG, StringUtils.anonymize(split[0] + "," + split[1]));
                deviceInfo2.setDeviceLeftSn(split[0].replace("L-", "").trim());
                deviceInfo2.setDeviceRightSn(split[1].replace("R-", "").trim());
            } else if (split[0].contains("R-")) {
                LogUtils.debug(TAG, StringUtils.anonymize(split[0] + "," + split[1]));
                deviceInfo2.setDeviceLeftSn(split[1].replace("L-", "").trim());
                deviceInfo2.setDeviceRightSn(split[0].replace("R-", "").trim());
            }
        }
    },
    TYPE19(0X19) {
        @Override
        public void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            // Only a one-byte item is accepted; the id is logged both as a signed decimal and as
            // hex, and only the hex form is stored.
            if (length != 1){
                return;
            }
            byte id = value[0];
            String hexString = ArrayUtils.byteToHex(id);
            LogUtils.debug(TAG, "device_subModelId="+id+"==="+hexString);
            deviceInfo2.setDeviceSubModelId(hexString);
        }
    },
    TYPE1B(0X1B) {
        @Override
        void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
            // The whole value is passed to bytesToMac with no length check here.
            String mac = ArrayUtils.bytesToMac(value);
            deviceInfo2.setBoxMac(mac);
        }
    };

    /**
     * The wire tag that valueOf matches against.
     */
    private final int type;

    /**
     * The constant bodies read it only inside methods, which run after enum initialization, so
     * using it there works even though it is declared after the constants.
     */
    private static final String TAG = DeviceInfoType.class.getSimpleName();

    /**
     * Default for tags with no device-info override: logs the tag and changes nothing.
     */
    void onParseDeviceInfo(DeviceInfo2 deviceInfo2, int length, byte[] value) {
        LogUtils.debug(TAG, "onParseDeviceInfo type:" + type);
    }

    void onParseDeviceBondedResult(PdlDeviceInfo pdlDeviceInfo, int length, byte[] value) {
        LogUtils.debug(TAG, "onParseDeviceBondedResult type:" + type);
    }

    /**
     * Tags from 0x09 upward do not override this, so for them the report result gets status 0 and
     * no other field.
     */
    void onParseDeviceReportResult(DeviceStatusParams deviceStatusParams, int length, byte[] value) {
        deviceStatusParams.setStatus(0);
    }

    void onParseEqAdjustQuery(StatusInfo info, int length, byte[] value) {
        LogUtils.debug(TAG, "parseEqAdjustQuery type:" + type);
    }

    DeviceInfoType(int type) {
        this.type = type;
    }

    /**
     * Linear scan over values(), which copies the constants array on each call; returns null for
     * an unknown tag, so callers must check before calling a parse method.
     */
    public static DeviceInfoType valueOf(int type) {
        for (DeviceInfoType deviceInfoType : values()) {
            if (deviceInfoType.type == type) {
                return deviceInfoType;
            }
        }
        return null;
    }

}
