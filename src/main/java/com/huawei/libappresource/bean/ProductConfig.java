/*
 * Holds one product's configuration: identity strings, a map of enabled name sets, a map of loose
 * single values, a map of resource descriptors, and validity and locality flags. A caller creates
 * it with a validity flag and fills the rest through setters. The two query helpers then look a
 * name up in one of the two named sets inside enabledConfigMap. The maps are stored and returned
 * by reference, so whoever supplies one keeps sharing it with this object.
 */
package com.huawei.libappresource.bean;

import android.text.TextUtils;

import java.util.Map;
import java.util.Set;

public class ProductConfig {
    /**
     * Keys into enabledConfigMap: isProductWithAttribute reads the set under this key, and
     * isProductEnabledCapability reads the set under the next one.
     */
    public static final String ENABLED_ATTRIBUTES = "hardwareAttributes";
    public static final String ENABLED_FEATURES = "softwareFeatures";
    private String defaultSubModelId;
    /**
     * Maps a category key such as ENABLED_ATTRIBUTES or ENABLED_FEATURES to the names present in
     * that category. It may stay null, and both query helpers then answer false.
     */
    private Map<String, Set<String>> enabledConfigMap;
    private String internalName;
    private boolean isLocal;
    private String marketingName;
    private String modelId;
    private String productId;
    private String productLaunchDate;
    private Map<String, ResourceBean> resourceMap;
    /**
     * Settings of mixed value types, read back typed through getProductConfigSingleValue.
     */
    private Map<String, Object> singleValueConfigMap;
    /**
     * Starts as an empty string rather than null, unlike the other string fields.
     */
    private String configUpdateTime = "";
    /**
     * Changed only by the constructor and setValid; isValid is the only member here that reads it.
     */
    private boolean isValid;

    /**
     * Describes one downloadable resource: a key, index, version, file size in kilobytes and two
     * free-text fields. Instances are stored as the values of resourceMap. Its fields are
     * package-private, so code in this package can fill them without the setters.
     */
    public static class ResourceBean {
        String resourceDesc;
        int resourceFileSizeKb;
        int resourceIndex;
        String resourceKey;
        String resourceRemark;
        int resourceVersion;

        public String getResourceDesc() {
            return this.resourceDesc;
        }

        public int getResourceFileSizeKb() {
            return this.resourceFileSizeKb;
        }

        public int getResourceIndex() {
            return this.resourceIndex;
        }

        public String getResourceKey() {
            return this.resourceKey;
        }

        public String getResourceRemark() {
            return this.resourceRemark;
        }

        public int getResourceVersion() {
            return this.resourceVersion;
        }

        public void setResourceDesc(String resourceDesc) {
            this.resourceDesc = resourceDesc;
        }

        public void setResourceFileSizeKb(int resourceFileSizeKb) {
            this.resourceFileSizeKb = resourceFileSizeKb;
        }

        public void setResourceIndex(int resourceIndex) {
            this.resourceIndex = resourceIndex;
        }

        public void setResourceKey(String resourceKey) {
            this.resourceKey = resourceKey;
        }

        public void setResourceRemark(String resourceRemark) {
            this.resourceRemark = resourceRemark;
        }

        public void setResourceVersion(int resourceVersion) {
            this.resourceVersion = resourceVersion;
        }

        @Override
        public String toString() {
            return "ResourceBean{resourceIndex='" + this.resourceIndex + "', resourceKey='" + this.resourceKey + "', resourceDesc='" + this.resourceDesc + "', resourceRemark='" + this.resourceRemark + "', resourceFileSizeKb='" + this.resourceFileSizeKb + "', resourceVersion=" + this.resourceVersion + '}';
        }
    }

    /**
     * Only constructor, so validity is decided at creation. Every other field starts null or
     * false, except configUpdateTime, which starts empty.
     */
    public ProductConfig(boolean isValid) {
        this.isValid = isValid;
    }

    public String getConfigUpdateTime() {
        return this.configUpdateTime;
    }

    public String getDefaultSubModelId() {
        return this.defaultSubModelId;
    }

    public Map<String, Set<String>> getEnabledConfigMap() {
        return this.enabledConfigMap;
    }

    public String getInternalName() {
        return this.internalName;
    }

    public String getMarketingName() {
        return this.marketingName;
    }

    public String getModelId() {
        return this.modelId;
    }

    /**
     * Returns defaultValue when key is null or empty, or when no single-value map is set.
     * Otherwise it returns the stored entry through an unchecked cast, so a value of another type
     * fails only where the caller assigns it. For example, a stored Integer read into a String
     * throws ClassCastException at the caller.
     */
    public <T> T getProductConfigSingleValue(String key, T defaultValue) {
        Map<String, Object> map;
        return TextUtils.isEmpty(key) ? defaultValue : (map = this.singleValueConfigMap) == null ? defaultValue : (T) map.get(key);
    }

    public String getProductId() {
        return this.productId;
    }

    public String getProductLaunchDate() {
        return this.productLaunchDate;
    }

    public Map<String, ResourceBean> getResourceMap() {
        return this.resourceMap;
    }

    public Map<String, Object> getSingleValueConfigMap() {
        return this.singleValueConfigMap;
    }

    public boolean isLocal() {
        return this.isLocal;
    }

    /**
     * True only when capability is non-empty, enabledConfigMap is set, the ENABLED_FEATURES set
     * exists, and that set contains capability. For example, with {softwareFeatures=[x]}, "x"
     * gives true, while "" or "y" give false.
     */
    public boolean isProductEnabledCapability(String capability) {
        if (!TextUtils.isEmpty(capability)) {
            Map<String, Set<String>> map = this.enabledConfigMap;
            if (map == null) {
                return false;
            }
            Set<String> set = map.get(ENABLED_FEATURES);
            return set != null && set.contains(capability);
        }
        return false;
    }

    /**
     * Same lookup as isProductEnabledCapability, but against the ENABLED_ATTRIBUTES set. A map
     * holding only the features set answers false here for every attribute.
     */
    public boolean isProductWithAttribute(String attribute) {
        if (!TextUtils.isEmpty(attribute)) {
            Map<String, Set<String>> map = this.enabledConfigMap;
            if (map == null) {
                return false;
            }
            Set<String> set = map.get(ENABLED_ATTRIBUTES);
            return set != null && set.contains(attribute);
        }
        return false;
    }

    public boolean isValid() {
        return this.isValid;
    }

    public void setConfigUpdateTime(String configUpdateTime) {
        this.configUpdateTime = configUpdateTime;
    }

    public void setDefaultSubModelId(String defaultSubModelId) {
        this.defaultSubModelId = defaultSubModelId;
    }

    /**
     * Keeps the given map itself, not a copy, so later changes by the caller show up in the query
     * helpers.
     */
    public void setEnabledConfigMap(Map<String, Set<String>> enabledConfigMap) {
        this.enabledConfigMap = enabledConfigMap;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public void setLocal(boolean isLocal) {
        this.isLocal = isLocal;
    }

    public void setMarketingName(String marketingName) {
        this.marketingName = marketingName;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductLaunchDate(String productLaunchDate) {
        this.productLaunchDate = productLaunchDate;
    }

    public void setResourceMap(Map<String, ResourceBean> resourceMap) {
        this.resourceMap = resourceMap;
    }

    public void setSingleValueConfigMap(Map<String, Object> singleValueConfigMap) {
        this.singleValueConfigMap = singleValueConfigMap;
    }

    public void setValid(boolean isValid) {
        this.isValid = isValid;
    }

    @Override
    public String toString() {
        // Prints the three maps through their own toString, so each ResourceBean appears in its
        // own format.
        return "ProductConfig{isLocal='" + this.isLocal + "', modelId='" + this.modelId + "', defaultSubModelId='" + this.defaultSubModelId + "', internalName='" + this.internalName + "', productId='" + this.productId + "', marketingName='" + this.marketingName + "', productLaunchDate='" + this.productLaunchDate + "', configUpdateTime='" + this.configUpdateTime + "', enabledConfigMap='" + this.enabledConfigMap + "', singleValueConfigMap='" + this.singleValueConfigMap + "', resourceMap='" + this.resourceMap + "'}";
    }
}
