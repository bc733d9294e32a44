/*
 * Serializable bean carrying an application ID and its initialization key; the accessors read and
 * write the two fields directly with no validation, so either may be null.
 */
package com.huawei.logreport.model;

import java.io.Serializable;

/**
 * 应用信息
 */
public class AppInfo2 implements Serializable {
    private static final long serialVersionUID = 3501539564555856584L;
    /**
     * 应用程序ID
     */
    private String appId;

    /**
     * 初始化密钥
     */
    private String initKey;

    public String getAppId() {
        return appId;
    }

    public String getInitKey() {
        return initKey;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setInitKey(String initKey) {
        this.initKey = initKey;
    }
}
