package com.huawei.audiodevicekit.utils;

import app.audio.util.SecretUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The salt of the keys under which per-device values are stored (CryptoUtils.sha256WithSalt; the
 * key text holds the MAC). Every caller of the helpers below uses the result only to salt such a
 * key, and one key is written and read through different helper names, so all give the same
 * salt: the app's persisted key salt. It exists before sign-in (the device id does not: the cloud
 * device list tells it) and stays across runs. Also small helpers for ids and device text.
 */
public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    /**
     * getDeviceId
     *
     * @param mac device MAC
     * @return the salt of the keys stored for this device
     */
    public static String getDeviceId(String mac) {
        return SecretUtils.getKeysSalt();
    }

    public static String getDeviceKey(String mac) {
        return getDeviceId(mac);
    }

    public static String getSalt(String mac) {
        return getDeviceId(mac);
    }

    public static String getKey(String mac) {
        return getDeviceId(mac);
    }

    public static String getEncryptKey(String mac) {
        return getDeviceId(mac);
    }

    public static String getDeviceIdOf(String mac) {
        return getDeviceId(mac);
    }

    public static String getDeviceIdByMac(String mac) {
        return getDeviceId(mac);
    }

    /**
     * The seed that salts keys stored per device is the app's persisted key salt.
     *
     * @param deviceId device id
     * @return the seed
     */
    public static String getDeviceIdSeed(String deviceId) {
        return SecretUtils.getKeysSalt();
    }

    /**
     * normalizeMac
     *
     * @param mac MAC in any case
     * @return upper-case MAC, null for null
     */
    public static String normalizeMac(String mac) {
        return mac == null ? null : mac.trim().toUpperCase(Locale.ROOT);
    }

    /**
     * mask: for logs, keeps the last four characters and stars the others
     *
     * @param deviceId id
     * @return masked id, "" for null
     */
    public static String mask(String deviceId) {
        if (deviceId == null) {
            return "";
        }
        int keep = Math.min(4, deviceId.length());
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < deviceId.length() - keep; i++) {
            builder.append('*');
        }
        return builder.append(deviceId.substring(deviceId.length() - keep)).toString();
    }

    public static String maskDeviceId(String deviceId) {
        return mask(deviceId);
    }

    public static String anonymize(String deviceId) {
        return mask(deviceId);
    }

    public static String toHexString(byte[] bytes) {
        return ArrayUtils.bytesToHex(bytes);
    }

    public static String byteArrayToHex(byte[] bytes) {
        return ArrayUtils.bytesToHex(bytes);
    }

    public static String encode(byte[] bytes) {
        return ArrayUtils.bytesToHex(bytes);
    }

    /**
     * getTextLength: length of a device name as the device stores it, in UTF-8 bytes
     *
     * @param text text
     * @return byte count, 0 for null
     */
    public static int getTextLength(CharSequence text) {
        return text == null ? 0 : text.toString().getBytes(StandardCharsets.UTF_8).length;
    }

    /**
     * toAlpha
     *
     * @param fraction opacity 0..1
     * @return Paint alpha 0..255
     */
    public static int toAlpha(float fraction) {
        return Math.round(Math.max(0f, Math.min(1f, fraction)) * 255);
    }

    /**
     * toList
     *
     * @param data the list a device-center listener is handed (DeviceCenterManager.notifyDevicesChanged)
     * @param clazz element class
     * @param <T> element type
     * @return its elements of that class, empty when data is no list
     */
    public static <T> List<T> toList(Object data, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (!(data instanceof List)) {
            return list;
        }
        for (Object item : (List<?>) data) {
            if (clazz.isInstance(item)) {
                list.add(clazz.cast(item));
            }
        }
        return list;
    }
}
