// Stand-in for the system extension com.huawei.android.media.AudioSystemEx (vendor framework
// class, not served by any registry). Reads the parameter from the platform's AudioSystem.
package com.huawei.android.media;

import android.media.AudioSystem;

public class AudioSystemEx {
    public static String getParameters(String keys) {
        return AudioSystem.getParameters(keys);
    }
}
