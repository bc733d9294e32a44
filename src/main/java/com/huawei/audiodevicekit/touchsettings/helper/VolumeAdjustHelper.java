/*
 * Builds the fixed request for reading gesture switch status and parses its TLV reply into a
 * SwitchStatusBean. Type 3 sets the switch state and support flag, while types 6 and 7 store
 * push-back and push-front entries as comma-separated strings.
 */
package com.huawei.audiodevicekit.touchsettings.helper;

import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.touchsettings.bean.SwitchStatusBean;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;

public class VolumeAdjustHelper {
    private static final String TAG = VolumeAdjustHelper.class.getSimpleName();

    /**
     * 获取手势开关状态
     *
     * @return 状态
     */
    public static byte[] getSwitchStatusRequest() {
        // A new array is built on each call, so changing one caller's copy does not affect later
        // requests.
        return new byte[]{43, -78, 3, 1};
    }

    /**
     * 获取开关状态
     *
     * @param value Byte Array
     * @return SwitchStatusBean
     */
    public static SwitchStatusBean parseSwitchStatus(byte[] value) {
        SwitchStatusBean switchStatus = new SwitchStatusBean();
        // Every TLV entry overwrites typeId, so it ends as the last entry's type; entries with
        // other types, or with a length other than 1, are only logged.
        ByteUtils2.parseTlv(value, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte type, int length, byte[] valueEntry) {
                LogUtils.logDebug(TAG, "parseSwitchStatus type = " + type + " length = "
                    + length + " value = " + Arrays.toString(valueEntry));
                switchStatus.setTypeId(type);
                if (type == 0x3 && length == 0x1) {
                    // 开关状态
                    switchStatus.setOpenValue(valueEntry[0]);
                    // Support is true only for a state byte of 0 or 1.
                    switchStatus.setSupport((valueEntry[0] == 0x1) || valueEntry[0] == 0x0);
                }
                if (type == 0x6 && length == 0x1) {
                    // 向后推
                    String value = (valueEntry[0] & 0xFF) + "";
                    String pushValue = "43,178,4,1," + value;
                    switchStatus.setPushBackValue(pushValue);
                }
                if (type == 0x7 && length == 0x1) {
                    // 向前推
                    String value = (valueEntry[0] & 0xFF) + "";
                    String pushValue = "43,178,5,1," + value;
                    switchStatus.setPushFrontValue(pushValue);
                }
            }
        });
        return switchStatus;
    }
}
