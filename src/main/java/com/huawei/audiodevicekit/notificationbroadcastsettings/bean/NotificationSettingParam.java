/*
 * Carries lists of app package strings, a first-init flag and a map of NBAppParam entries. With
 * only a no-argument constructor and getters, nothing in this class sets the fields, so they start
 * null or false, and the getters return the stored references.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.bean;

import java.util.List;
import java.util.Map;

/**
 *  App通知、全部屏蔽设置
 *
 */

public class NotificationSettingParam {
    private List<String> unSetAppList;
    private List<String> whitelistApps;
    private boolean isFirstInit;
    private Map<String, NBAppParam> selectMap;

    public NotificationSettingParam() {
    }

    public Map<String, NBAppParam> getSelectMap() {
        return this.selectMap;
    }

    public List<String> getUnSetAppList() {
        return this.unSetAppList;
    }

    public List<String> getWhitelistApps() {
        return this.whitelistApps;
    }

    public boolean isFirstInit() {
        return this.isFirstInit;
    }
}
