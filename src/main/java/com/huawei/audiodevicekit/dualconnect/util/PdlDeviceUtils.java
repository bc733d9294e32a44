/*
 * Reads a list of dual-connection device records in two ways: it picks the name of the primary
 * entry, and it sorts every entry into a connected string and a not-connected string written into
 * builders the caller supplies. Both methods keep no state and only read the list.
 */
package com.huawei.audiodevicekit.dualconnect.util;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;

import java.util.List;

/**
 * PdlDeviceUtils
 */
public class PdlDeviceUtils {
    /**
     * 获取主耳机设备名称
     *
     * @param pdlInfos 双连接设备信息列表
     * @param defaultName 没有主耳机设备时，返回默认的设备名称
     * @return 主设备名称
     */
    public static String getPrimaryDeviceName(List<PdlDeviceInfo> pdlInfos, String defaultName) {
        // Scans in list order and returns on the first entry whose priority equals 1, so if two
        // entries carry that flag the earlier one wins. An empty list, or one with no flagged
        // entry, yields defaultName.
        for (int i = 0, size = pdlInfos.size(); i < size; i++) {
            PdlDeviceInfo info = pdlInfos.get(i);
            if (info.getPdlDevicePri() == 1) {
                return info.getPdlDeviceName();
            }
        }
        return defaultName;
    }

    /**
     * 按设备连接状态拆分设备名称
     *
     * @param pdlInfos 双连接设备信息列表
     * @param connectedDevs 拆分出来的已连接设备名称
     * @param unconnectedDevs 拆分出来的未连接设备名称
     */
    public static void splitDevicesByConnState(List<PdlDeviceInfo> pdlInfos, StringBuilder connectedDevs, StringBuilder unconnectedDevs) {
        for (PdlDeviceInfo info : pdlInfos) {
            if (info.getPdlDeviceConnState() == 1) {
                // Each entry is written as type:name, and a '|' goes in only when the builder
                // already has content. So two connected entries give "A:x|B:y". A builder the
                // caller passes in non-empty gets a leading separator before the first new entry.
                if (connectedDevs.length() > 0) {
                    connectedDevs.append("|");
                }
                connectedDevs.append(info.getPdlDeviceType()).append(":").append(info.getPdlDeviceName());
            } else {
                if (unconnectedDevs.length() > 0) {
                    unconnectedDevs.append("|");
                }
                unconnectedDevs.append(info.getPdlDeviceType()).append(":").append(info.getPdlDeviceName());
            }
        }
    }
}
