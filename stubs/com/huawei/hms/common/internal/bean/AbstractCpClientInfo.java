// Stand-in for the HMS SDK class com.huawei.hms.common.internal.bean.AbstractCpClientInfo (HMS
// Core SDK, not served by any registry): the calling app's id, sub-app id and SDK version.
package com.huawei.hms.common.internal.bean;

public abstract class AbstractCpClientInfo {
    protected String appId = "";
    protected String subAppId;
    protected long hmsSdkVersion;

    public String getAppId() {
        return appId;
    }

    public String getSubAppId() {
        return subAppId;
    }

    public long getHmsSdkVersion() {
        return hmsSdkVersion;
    }
}
