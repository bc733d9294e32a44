/*
 * Holds a device name and code as mutable strings. Both start empty rather than null, and the
 * setters store whatever they are given, including null.
 */
package com.huawei.diagnosis.model;

import java.util.ArrayList;

public class DeviceInfo2 {
    private String name = "";
    private String code = "";

    public DeviceInfo2() {
        new ArrayList<>(10);
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setName(final String name) {
        this.name = name;
    }
}
