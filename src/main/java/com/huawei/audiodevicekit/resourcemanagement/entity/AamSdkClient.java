package com.huawei.audiodevicekit.resourcemanagement.entity;

import java.util.Set;

/**
 * aam sdk entities.
 *
 */
public class AamSdkClient {
    /**
     * packageName
     */
    String packageName;
    /**
     * action
     */
    String action;
    /**
     * fingerprint
     */
    String fingerprint;
    /**
     * hasBindServicePermission
     */
    boolean hasBindServicePermission;
    /**
     * hasContentProviderPermission
     */
    boolean hasContentProviderPermission;
    /**
     * appName
     */
    String appName;
    /**
     * contentInterfaceBlackList
     */
    Set<Integer> contentInterfaceBlackList;

    /**
     * serviceInterfaceBlackList
     */
    Set<Byte> serviceInterfaceBlackList;
    /**
     * broadcastInterfaceWhiteList
     */
    Set<String> broadcastInterfaceWhiteList;

    /**
     * getAction
     *
     * @return action
     */
    public String getAction() {
        // getClientKey compares this against the requested action. It is null when the config
        // entry omits it.
        return action;
    }

    /**
     * getAppName
     *
     * @return AppName
     */
    public String getAppName() {
        return appName;
    }

    /**
     * getBroadcastInterfaceWhiteList
     *
     * @return BroadcastInterfaceWhiteList
     */
    public Set<String> getBroadcastInterfaceWhiteList() {
        // Returns the stored set itself, not a copy, so changes made by a caller affect this
        // client. It is null when the config omits the list.
        return broadcastInterfaceWhiteList;
    }

    /**
     * getContentInterfaceBlackList
     *
     * @return contentInterfaceBlackList
     */
    public Set<Integer> getContentInterfaceBlackList() {
        // Returns the stored set itself, not a copy. It is null when the config omits the list.
        return contentInterfaceBlackList;
    }

    /**
     * getFingerprint
     *
     * @return fingerprint
     */
    public String getFingerprint() {
        return fingerprint;
    }

    /**
     * getPackageName
     *
     * @return PkgName
     */
    public String getPackageName() {
        // Lookups in the manager use the map key, not this field, so the two may differ.
        return packageName;
    }

    /**
     * getServiceInterfaceBlackList
     *
     * @return getServiceInterfaceBlackList
     */
    public Set<Byte> getServiceInterfaceBlackList() {
        // Returns the stored set itself, not a copy. It is null when the config omits the list.
        return serviceInterfaceBlackList;
    }

    /**
     * BindService Permission Request
     *
     * @return hasBindServicePermission
     */
    public boolean hasBindServicePermission() {
        // This is false for the default client and whenever the config omits the flag.
        return hasBindServicePermission;
    }

    /**
     * ContentProviderPermission Request
     *
     * @return hasContentProviderPermission
     */
    public boolean hasContentProviderPermission() {
        // checkContentProviderPermission reads this. It is false on defaultClient, so no package
        // gets provider access before the config loads.
        return hasContentProviderPermission;
    }

    /**
     * set Action
     *
     * @param action action
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * set AppName
     *
     * @param appName appName
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * set BroadcastInterfaceWhiteList
     *
     * @param broadcastInterfaceWhiteList broadcastInterfaceWhiteList
     */
    public void setBroadcastInterfaceWhiteList(Set<String> broadcastInterfaceWhiteList) {
        this.broadcastInterfaceWhiteList = broadcastInterfaceWhiteList;
    }

    /**
     * set Content InterfaceBlackList
     *
     * @param contentInterfaceBlackList contentInterfaceBlackList
     */
    public void setContentInterfaceBlackList(Set<Integer> contentInterfaceBlackList) {
        this.contentInterfaceBlackList = contentInterfaceBlackList;
    }

    /**
     * set Fingerprint
     *
     * @param fingerprint fingerprint
     */
    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    /**
     * set hasBindServicePermission
     *
     * @param hasBindServicePermission hasBindServicePermission
     */
    public void setHasBindServicePermission(boolean hasBindServicePermission) {
        this.hasBindServicePermission = hasBindServicePermission;
    }

    /**
     * set hasContentProviderPermission
     *
     * @param hasContentProviderPermission hasContentProviderPermission
     */
    public void setHasContentProviderPermission(boolean hasContentProviderPermission) {
        this.hasContentProviderPermission = hasContentProviderPermission;
    }

    /**
     * set PackageName
     *
     * @param packageName packageName
     */
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    /**
     * set ServiceInterfaceBlackList
     *
     * @param serviceInterfaceBlackList serviceInterfaceBlackList
     */
    public void setServiceInterfaceBlackList(Set<Byte> serviceInterfaceBlackList) {
        this.serviceInterfaceBlackList = serviceInterfaceBlackList;
    }
}
