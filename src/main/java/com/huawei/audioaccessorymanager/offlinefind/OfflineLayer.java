/*
 * Builds fixed request frames, returning a fresh byte array on every call so callers may change
 * them. All frames share their first seven bytes except the fifth, which differs per request.
 * getKeyCycleInfo, getOfflineFindUrl and setProximityState put their item type in the eighth byte.
 * Both setters append a three-byte tail that ends in their last argument.
 */
package com.huawei.audioaccessorymanager.offlinefind;

/**
 * 离线寻回的协议数组
 */
public class OfflineLayer {

    /**
     * 获取离线寻回的信息
     */
    public static byte[] getOfflineFindInfo() {
        return new byte[]{0x2b, (byte) 0xaf, 0x01, 0x01, 0x01, 0x02, 0x01, 0x00};
    }

    /**
     * 获取离线寻回的开关
     */
    public static byte[] getOfflineFindSwitch() {
        return new byte[]{0x2b, (byte) 0xaf, 0x01, 0x01, 0x05, 0x02, 0x01, 0x00};
    }

    /**
     * 获取密钥周期的信息
     */
    public static byte[] getKeyCycleInfo(byte itemType) {
        return new byte[]{0x2b, (byte) 0xaf, 0x01, 0x01, 0x06, 0x02, 0x01, itemType};
    }

    /**
     * 获取离线寻回的url
     */
    public static byte[] getOfflineFindUrl(int itemType) {
        // The int is narrowed to a byte, keeping only its low eight bits: 257 becomes 0x01.
        return new byte[]{0x2b, (byte) 0xaf, 0x01, 0x01, 0x02, 0x02, 0x01, (byte) itemType};
    }

    /**
     * 设置离线寻回开关
     */
    public static byte[] setOfflineSwitch(byte range) {
        return new byte[]{0x2b, (byte) 0xaf, 0x01, 0x01, 0x04, 0x02, 0x01, 0x00, 0x31, 0x01, range};
    }

    /**
     * 设置入耳检测状态
     */
    public static byte[] setProximityState(byte itemType, byte inProximityState) {
        return new byte[]{0x2b, (byte) 0xaf, 0x01, 0x01, 0x08, 0x02, 0x01, itemType, 0x71, 0x01, inProximityState};
    }
}
