package com.huawei.audiodevicekit.kitutils.sensitive;

/**
 * mac Filter
 *
 */
public class MacFilter extends RegexSensitiveFilter {
    /**
     * Keeps the first two groups and the last one, e.g. "12:34:56:78:9A:BC" becomes
     * "12:34:*:*:*:BC", as BluetoothUtils.convertMac prints a MAC.
     */
    @Override
    public String desensitize(String source) {
        return source.substring(0, 5) + ":*:*:*:" + source.substring(source.length() - 2);
    }

    @Override
    public SensitiveType type() {
        return SensitiveType.Mac;
    }

    /**
     * Six two-digit hex groups joined by colons, upper or lower case.
     */
    @Override
    public String regex() {
        return "^([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}$";
    }
}
