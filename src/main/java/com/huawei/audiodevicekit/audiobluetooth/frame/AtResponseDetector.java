package com.huawei.audiodevicekit.audiobluetooth.frame;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;

/**
 * Classifies raw device bytes as AT text by prefix alone. The bytes are decoded as UTF-8, and
 * nothing past the prefix is examined.
 */
public class AtResponseDetector {
    /**
     * Determines whether the given byte array represents an AT response.
     * This function checks if the byte array matches a specific set of predefined patterns.
     *
     * @param data the byte array to be checked
     * @return true if the byte array matches any of the predefined patterns, false otherwise
     */
    public static boolean isAtResponse(byte[] data) {
        String text = new String(data, StandardCharsets.UTF_8);
        // An empty array decodes to an empty string and is reported as not AT.
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        return text.startsWith("AT^")
                || text.startsWith("CLXXAT^")
                || text.startsWith("CRXXAT^")
                || text.startsWith("CBXXAT^")
                || text.startsWith("\r\n^")
                || text.startsWith("\r\nOK")
                || text.startsWith("\r\nERROR")
                || text.startsWith("Z")
                || text.startsWith("[");
    }
}
