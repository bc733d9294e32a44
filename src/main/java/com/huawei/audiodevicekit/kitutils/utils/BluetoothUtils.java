package com.huawei.audiodevicekit.kitutils.utils;

import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

import java.util.regex.Pattern;

/**
 * This describe BluetoothUtils.
 */

public class BluetoothUtils {
    private static final Pattern MAC_REGEX = Pattern.compile("[0-9a-fA-F]{2}(:[0-9a-fA-F]{2}){5}");

    private static final String TAG = "BluetoothUtils";

    /**
     * checkMac
     *
     * @param address address
     * @return true or false
     */
    public static boolean checkMac(String address) {
        if (StringUtils.isEmpty(address) || address.contains("null")) {
            //if MAC has "null" string,it is not valid address
            return false;
        }
        // Whole-string match: six two-digit hex groups joined by colons, e.g. "12:34:56:78:9A:BC".
        return Pattern.matches(MAC_REGEX.pattern(), address);
    }

    /**
     * convertMac
     *
     * @param address address
     * @return result
     */
    public static String convertMac(String address) {
        // An invalid or empty address gives "" rather than null.
        if (!checkMac(address)) {
            Plugin.get(Logger.class).e(TAG, "convertMac: mac is invalid!");
            CompressLogger.instance().log(5, 921, TAG, "convertMac: mac is invalid!");
            return "";
        }
        // Keeps the first two groups and the last group, e.g. "12:34:56:78:9A:BC" becomes
        // "12:34:*:*:*:BC".
        return address.substring(0, 5) + ":*:*:*:" + address.substring(address.length() - 2);
    }

    /**
     * getSaltFromMac
     *
     * @param mac mac
     * @return result
     */
    public static String getSaltFromMac(String mac) {
        // Strings of 5 characters or fewer give "", which also keeps the substrings below in
        // range.
        if (StringUtils.isEmpty(mac) || mac.length() <= 5) {
            return "";
        }

        // First 4 and last 5 characters with colons removed, e.g. "12:34:56:78:9A:BC" gives "12:3"
        // + "9A:BC" and then "1239ABC".
        String result = mac.substring(0, 4) + mac.substring(mac.length() - 5);
        result = result.replaceAll(":", "");
        return result;
    }
}
