/*
 * Base holder for the package name and the two integer collections shared by AppNoticeBean and
 * NBAppParam. Subclasses write these protected fields directly in their constructors and in
 * setParam.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.bean;

import java.util.ArrayList;
import java.util.Set;

public class BaseNoticeBean {
    protected String packageName;
    protected Set<Integer> supportPlayList;
    protected ArrayList<Integer> appImportanceSettingItems;

    public ArrayList<Integer> getAppImportanceSettingItems() {
        return this.appImportanceSettingItems;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public Set<Integer> getSupportPlayList() {
        return this.supportPlayList;
    }

    public void setAppImportanceSettingItems(ArrayList<Integer> appImportanceSettingItems) {
        this.appImportanceSettingItems = appImportanceSettingItems;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Stores the given set reference as is; null is accepted and returned unchanged by the getter.
     */
    public void setSupportPlayList(Set<Integer> set) {
        this.supportPlayList = set;
    }
}
