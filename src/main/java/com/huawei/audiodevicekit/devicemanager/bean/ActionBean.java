/*
 * Holds one action read from data: a name, a map of string parameters and a negotiateSendMbbData
 * string. It has getters only and no setters.
 */
package com.huawei.audiodevicekit.devicemanager.bean;

import java.util.Map;

public class ActionBean {
    private String actionName;
    private Map<String, String> actionParam;
    private String negotiateSendMbbData;

    public String getActionName() {
        return actionName;
    }

    public Map<String, String> getActionParam() {
        return actionParam;
    }

    public String getNegotiateSendMbbData() {
        return negotiateSendMbbData;
    }
}
