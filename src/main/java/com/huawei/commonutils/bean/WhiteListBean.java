/*
 * Holds one named configuration with its environment, update time and version, plus a map from
 * string keys to WhiteListData entries. Each entry gives an action, an index, a permission and a
 * set of allowed strings. Getters and setters pass the stored objects through directly, so a
 * caller that changes the returned map or set changes this bean.
 */
package com.huawei.commonutils.bean;

import java.util.Map;
import java.util.Set;

public class WhiteListBean {
    /**
     * Fields are package-private, so code in the same package can read or write them without the
     * setters.
     */
    String configEnvironment;

    Map<String, WhiteListBean.WhiteListData> configMap;

    String configName;

    /**
     * Kept as a string; nothing here parses it.
     */
    String configUpdateTime;

    int configVersion;

    public String getConfigEnvironment() {
        return configEnvironment;
    }

    public Map<String, WhiteListBean.WhiteListData> getConfigMap() {
        return configMap;
    }

    public String getConfigName() {
        return configName;
    }

    public String getConfigUpdateTime() {
        return configUpdateTime;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    public void setConfigEnvironment(String configEnvironment) {
        this.configEnvironment = configEnvironment;
    }

    public void setConfigMap(Map<String, WhiteListBean.WhiteListData> configMap) {
        this.configMap = configMap;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public void setConfigUpdateTime(String configUpdateTime) {
        this.configUpdateTime = configUpdateTime;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public static class WhiteListData {
        /**
         * Like the outer fields, these are package-private. whiteList is null until set, and
         * nothing ties configIndex to the map key.
         */
        String configAction;

        int configIndex;

        String configPermission;

        Set<String> whiteList;

        public String getConfigAction() {
            return configAction;
        }

        public int getConfigIndex() {
            return configIndex;
        }

        public String getConfigPermission() {
            return configPermission;
        }

        public Set<String> getWhiteList() {
            return whiteList;
        }

        public void setConfigAction(String configAction) {
            this.configAction = configAction;
        }

        public void setConfigIndex(int configIndex) {
            this.configIndex = configIndex;
        }

        public void setConfigPermission(String configPermission) {
            this.configPermission = configPermission;
        }

        public void setWhiteList(Set<String> whiteList) {
            this.whiteList = whiteList;
        }
    }
}
