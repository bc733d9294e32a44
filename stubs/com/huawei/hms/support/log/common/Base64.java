// Stand-in for the HMS SDK class com.huawei.hms.support.log.common.Base64 (HMS Core SDK, not
// served by any registry): Base64 text of bytes, by android.util.Base64.
package com.huawei.hms.support.log.common;

public class Base64 {
    public static String encode(byte[] data) {
        return data == null ? "" : android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
