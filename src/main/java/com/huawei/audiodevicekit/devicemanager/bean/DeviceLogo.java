/*
 * Pairs a default logo string with a string-to-string map; both getters return the stored
 * references, which may be null.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

import java.util.Map;

public class DeviceLogo {
    private String defaultLog;
    private Map<String, String> map;

    public String getDefaultLog() {
        return defaultLog;
    }

    public Map<String, String> getMap() {
        return map;
    }
}
