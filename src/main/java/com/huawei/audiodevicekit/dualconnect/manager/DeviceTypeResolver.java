package com.huawei.audiodevicekit.dualconnect.manager;

import com.huawei.audiodevicekit.dualconnect.R;

/**
 * Picks the icons of a paired host from the device type the headset reports (TLV 6 of the PDL
 * device report). Type 2 is the watch: PairedDeviceManageCard shows the watch dialog for it. The
 * other codes (1 phone, 3 tablet, 4 computer, 5 smart screen) are assumed; any other type gets the
 * plain Bluetooth icon.
 */
public class DeviceTypeResolver {
    private static final int TYPE_PHONE = 1;
    private static final int TYPE_WATCH = 2;
    private static final int TYPE_PAD = 3;
    private static final int TYPE_PC = 4;
    private static final int TYPE_SMART_SCREEN = 5;

    private DeviceTypeResolver() {
    }

    /**
     * 设备图标（激活状态）
     *
     * @param deviceType 设备类型
     * @return 图标资源
     */
    public static int getPrimaryIconResId(int deviceType) {
        switch (deviceType) {
            case TYPE_PHONE:
                return R.drawable.dualconnect_ic_phone_activated;
            case TYPE_WATCH:
                return R.drawable.dualconnect_ic_watch_activated;
            case TYPE_PAD:
                return R.drawable.dualconnect_ic_pad_activated;
            case TYPE_PC:
                return R.drawable.dualconnect_ic_matebook_activated;
            case TYPE_SMART_SCREEN:
                return R.drawable.dualconnect_ic_smartscreen_activated;
            default:
                return R.drawable.dualconnect_ic_bluetooth_activated;
        }
    }

    /**
     * 设备图标（默认状态）
     *
     * @param deviceType 设备类型
     * @return 图标资源
     */
    public static int getSecondaryIconResId(int deviceType) {
        switch (deviceType) {
            case TYPE_PHONE:
                return R.drawable.dualconnect_ic_phone;
            case TYPE_WATCH:
                return R.drawable.dualconnect_ic_watch;
            case TYPE_PAD:
                return R.drawable.dualconnect_ic_pad;
            case TYPE_PC:
                return R.drawable.dualconnect_ic_matebook;
            case TYPE_SMART_SCREEN:
                return R.drawable.dualconnect_ic_smartscreen;
            default:
                return R.drawable.dualconnect_ic_bluetooth;
        }
    }

    /**
     * 列表中的设备图标（线性）
     *
     * @param deviceType 设备类型
     * @return 图标资源
     */
    public static int getDeviceIcon(int deviceType) {
        switch (deviceType) {
            case TYPE_PHONE:
                return R.drawable.dualconnect_ic_phone_line;
            case TYPE_WATCH:
                return R.drawable.dualconnect_ic_watch_line;
            case TYPE_PAD:
                return R.drawable.dualconnect_ic_pad_line;
            case TYPE_PC:
                return R.drawable.dualconnect_ic_matebook_line;
            case TYPE_SMART_SCREEN:
                return R.drawable.dualconnect_ic_smartscreen_line;
            default:
                return R.drawable.dualconnect_ic_bluetooth_line;
        }
    }
}
