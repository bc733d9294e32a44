/*
 * Holds a named, versioned configuration read as one unit: a name, an integer version and a list
 * of per-device entries. Each FeatureConfigElement carries a model id, a product id, two device
 * names and five numbered string slots. Both classes are plain mutable holders with no checks, so
 * every field is whatever the last setter or deserializer put there, and null or zero until then.
 */
package com.huawei.commonutils.bean;

import java.util.List;

/**
 * Config data structure
 *
 */
public class FeatureConfigBean {
    private String configName;
    /**
     * An int, so a bean whose version was never set reads back as 0, not as missing.
     */
    private int configVersion;
    /**
     * Stays null until setConfigList is called; the setter stores the caller's list reference and
     * the getter returns that same list, so changes made through either are shared.
     */
    private List<FeatureConfigElement> configList;

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public List<FeatureConfigElement> getConfigList() {
        return configList;
    }

    public void setConfigList(List<FeatureConfigElement> configList) {
        this.configList = configList;
    }

    /**
     * config list element
     *
     */
    public static class FeatureConfigElement {
        /**
         * Each identifying field is a separate string with no link checked between them, so an
         * entry can carry a model id without a product id or the reverse.
         */
        private String modelId;
        private String productId;
        private String defaultDeviceName;
        private String innerDeviceName;
        /**
         * The five slots are independent strings read and written only by their own accessor pair;
         * nothing here parses them or checks that they hold any format.
         */
        private String configJsonArray0;
        private String configJsonArray1;
        private String configJsonArray2;
        private String configJsonArray3;
        private String configJsonArray4;

        public String getModelId() {
            return modelId;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getDefaultDeviceName() {
            return defaultDeviceName;
        }

        public void setDefaultDeviceName(String defaultDeviceName) {
            this.defaultDeviceName = defaultDeviceName;
        }

        public String getInnerDeviceName() {
            return innerDeviceName;
        }

        public void setInnerDeviceName(String innerDeviceName) {
            this.innerDeviceName = innerDeviceName;
        }

        public String getConfigJsonArray0() {
            return configJsonArray0;
        }

        public void setConfigJsonArray0(String configJsonArray0) {
            this.configJsonArray0 = configJsonArray0;
        }

        public String getConfigJsonArray1() {
            return configJsonArray1;
        }

        public void setConfigJsonArray1(String configJsonArray1) {
            this.configJsonArray1 = configJsonArray1;
        }

        public String getConfigJsonArray2() {
            return configJsonArray2;
        }

        public void setConfigJsonArray2(String configJsonArray2) {
            this.configJsonArray2 = configJsonArray2;
        }

        public String getConfigJsonArray3() {
            return configJsonArray3;
        }

        public void setConfigJsonArray3(String configJsonArray3) {
            this.configJsonArray3 = configJsonArray3;
        }

        public String getConfigJsonArray4() {
            return configJsonArray4;
        }

        public void setConfigJsonArray4(String configJsonArray4) {
            this.configJsonArray4 = configJsonArray4;
        }
    }
}
