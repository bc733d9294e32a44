/*
 * Wraps a string-to-string map of parameters; the map reference is stored and returned as given.
 */
package com.huawei.logreport.model;

import java.util.Map;

/**
 * ParamsBean
 */

public class ParamsBean {
    private Map<String, String> params;

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
