/*
 * Read-only holder of a configuration version and a map from string keys to string lists; nothing
 * in this class assigns the fields.
 */
package com.huawei.audiodevicekit.laboratory.bean;

import java.util.List;
import java.util.Map;

public class LaboratoryConfigBean {
    private int configVersion;

    private Map<String, List<String>> data;

    public int getConfigVersion() {
        return configVersion;
    }

    public Map<String, List<String>> getData() {
        return data;
    }
}
