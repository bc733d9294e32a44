package com.huawei.audiodevicekit.resourcemanagement.entity;

import java.util.Map;

/**
 * aam sdk config.
 *
 */
public class AamSdkConfig {
    /**
     * version
     */
    int version;
    /**
     * isLocal
     */
    boolean isLocal;
    /**
     * sdkConfigMap
     */
    Map<String, AamSdkClient> sdkConfigMap;

    /**
     * getSdkConfigMap saved in sdkConfigMap
     *
     * @return getSdkConfigMap
     */
    public Map<String, AamSdkClient> getSdkConfigMap() {
        // This is null when the JSON has no map or the config is the empty fallback. Callers then
        // find no clients.
        return sdkConfigMap;
    }

    /**
     * getVersion
     *
     * @return aam sdk config version
     */
    public int getVersion() {
        // loadConfig compares this to choose between the downloaded and bundled configs, and the
        // downloaded one wins ties. It is 0 when absent.
        return version;
    }

    /**
     * whether the config was loaded from the bundled asset
     *
     * @return isLocal
     */
    public boolean isLocal() {
        return isLocal;
    }

    /**
     * setLocal
     *
     * @param local local
     */
    public void setLocal(boolean local) {
        // loadConfig sets this to true only on the bundled config.
        isLocal = local;
    }

    /**
     * setSdkConfigMap
     *
     * @param sdkConfigMap sdkConfigMap
     */
    public void setSdkConfigMap(Map<String, AamSdkClient> sdkConfigMap) {
        this.sdkConfigMap = sdkConfigMap;
    }

    /**
     * setVersion
     *
     * @param version config version
     */
    public void setVersion(int version) {
        this.version = version;
    }
}
