/*
 * Bundles whitelistApps, selectMap of NBAppParam values and unSetAppList, all kept by reference
 * rather than copied, plus a first-init flag.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.bean;

import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;

import java.util.List;
import java.util.Map;

public class NotificationSettingParam {
    private List<String> whitelistApps;
    private Map<String, NBAppParam> selectMap;
    private List<String> unSetAppList;
    private boolean isFirstInit;

    public NotificationSettingParam(List<String> whitelistApps,
                                    Map<String, NBAppParam> map,
                                    List<String> unSetAppList) {
        this.whitelistApps = whitelistApps;
        this.selectMap = map;
        this.unSetAppList = unSetAppList;
        // Read once from the NotificationPreferences singleton, so later preference changes don't
        // reach this instance.
        isFirstInit = NotificationPreferences.getInstance().isFirstInit();
    }
}
