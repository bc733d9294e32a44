/*
 * Turns a battery TLV packet into a BatteryPercent2, then adds a combined entry when both in-box
 * flags agree and the first two levels are close. parse hands an anonymous callback to
 * ByteUtils2.parseTlv, and the callback writes each recognized type into one shared
 * BatteryPercent2. That same object then goes to simplifyBatteryDisplay, which may swap in longer
 * arrays.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;

public class BatteryResultParser {
    /**
     * Appends index 3 holding the lower of the first two levels and that unit's charging state. It
     * returns unchanged if either in-box flag is -1, the two flags differ, the level array is not
     * length 3, either level is 0, the levels differ by more than 15, or charging state is null.
     * Example: levels {80, 70, 50} become {80, 70, 50, 70} and chargingState[3] takes
     * chargingState[1]; on a tie, index 0 is used.
     */
    public static void simplifyBatteryDisplay(final BatteryPercent2 batteryPercent) {
        if (!(batteryPercent.getInBoxFlags()[0] != -1 && batteryPercent.getInBoxFlags()[1] != -1)) {
            LogUtils.logDebug("BatteryResult", "simplifiedBatteryDisplay wear in diff state");
            return;
        }

        if (batteryPercent.getInBoxFlags()[0] != batteryPercent.getInBoxFlags()[1]) {
            LogUtils.logDebug("BatteryResult", "simplifiedBatteryDisplay wear in diff state");
            return;
        }

        int[] battery = batteryPercent.getArrayBattery();
        if (battery.length != 3) {
            LogUtils.logDebug("BatteryResult", "simplifiedBatteryDisplay not tws");
            return;
        }

        if (battery[0] == 0 || battery[1] == 0) {
            LogUtils.logDebug("BatteryResult", "simplifiedBatteryDisplay empty battery");
            return;
        }

        // 双耳电量差大于15，返回
        if (Math.abs(battery[0] - battery[1]) > 15) {
            return;
        }

        if (batteryPercent.getChargingState() == null) {
            LogUtils.logDebug("BatteryResult", "simplifiedBatteryDisplay no charging state");
            return;
        }

        int[] newBatteries = Arrays.copyOf(battery, 4);
        // copyOf pads with zeros or truncates to length 4, so index 3 can always be written.
        int[] chargingState = Arrays.copyOf(batteryPercent.getChargingState(), 4);

        int index = battery[0] > battery[1] ? 1 : 0;
        newBatteries[3] = battery[index];
        chargingState[3] = chargingState[index];
        batteryPercent.setArrayBattery(newBatteries);
        batteryPercent.setChargingState(chargingState);
    }

    /**
     * 解析耳机电量信息
     *
     * @param data byte[] 数据包
     * @return {@link BatteryPercent2 电池数据类}
     */
    public static BatteryPercent2 parse(byte[] data) {
        final BatteryPercent2 batteryPercent = new BatteryPercent2();

        // parseTlv calls this once per TLV entry. Type 1 needs length 1, types 2 and 3 need a
        // length above 0, and type 5 needs exactly 2. Entries that fail these checks are ignored,
        // and other types are only logged.
        AbstractEndCallback client = new AbstractEndCallback() {
            private int[] toUnsignedArray(final int length, final byte[] value) {
                if (length < 0 || length >= Integer.MAX_VALUE) {
                    return new int[0];
                }
                int[] data = new int[length];
                for (int index = 0; index < length; index++) {
                    // The mask maps each byte to 0..255, so a byte above 127 is not read as a
                    // negative level.
                    data[index] = value[index] & 0xFF; // 按照u_8处理
                }

                return data;
            }

            @Override
            public void onValue(final byte type, final int length, final byte[] value) {
                switch (type) {
                    case 1: {
                        if (length != 1) {
                            break;
                        }
                        batteryPercent.setMinBattery(value[0] & 0xFF);
                        break;
                    }

                    case 2:
                        if (length > 0) {
                            batteryPercent.setArrayBattery(toUnsignedArray(length, value));
                        }

                        break;
                    case 3:
                        if (length > 0) {
                            batteryPercent.setChargingState(toUnsignedArray(length, value));
                        }
                        break;
                    case 5: {
                        if (length == 2) {
                            batteryPercent.setInBoxFlags(toUnsignedArray(length, value));
                        }

                        break;
                    }
                    default:
                        LogUtils.logDebug("BatteryResult", "type = " + type);
                        break;
                }
            }
        };

        ByteUtils2.parseTlv(data, 2, client);
        // This step must come after every TLV is read, because it needs the levels, charging
        // states and in-box flags together.
        simplifyBatteryDisplay(batteryPercent);

        return batteryPercent;
    }
}
