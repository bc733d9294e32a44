/*
 * Holds a compatibility-range configuration: a version number and update time for the whole set,
 * plus a list of Dependency entries. Each Dependency ties a product ID, model ID and environment
 * to a list of ProductDependency packages. Each ProductDependency gives a package, its minimum
 * version code and name, a release note, a necessity level and a size. The classes only store
 * values through getters and setters, with no validation or defaults beyond Java's field defaults.
 * A caller reaches a product's requirements by walking config, then dependencies, then
 * productDependencies.
 */
package com.huawei.audiodevicekit.lib.versioncheck.bean;

import java.util.List;

/**
 * 版本配置兼容范围bean类
 */
public class VersionCheckConfig {
    /**
     * 兼容范围配置的更新时间
     */
    private String configUpdateTime;

    /**
     * 兼容范围配置的版本号
     */
    private int configVersion;

    /**
     *多个产品的兼容范围配置
     */
    private List<Dependency> dependencies;

    public String getConfigUpdateTime() {
        return configUpdateTime;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    /**
     * Returns the stored reference itself, so callers read and can change the same list object; it
     * stays null until setDependencies is called.
     */
    public List<Dependency> getDependencies() {
        return dependencies;
    }

    public void setConfigUpdateTime(String configUpdateTime) {
        this.configUpdateTime = configUpdateTime;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public void setDependencies(List<Dependency> dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public String toString() {
        // String concatenation calls the list's toString, which for standard lists renders each
        // Dependency through its own toString, so the whole nested tree is printed; a null list
        // prints as the text null.
        return "VersionCheckConfig{" +
                "configUpdateTime='" + configUpdateTime + '\'' +
                ", configVersion=" + configVersion +
                ", dependencies=" + dependencies +
                '}';
    }

    /**
     * 产品依赖列表类，依赖指某产品基于某个版本的服务正常工作的关联服务版本包
     */
    public static class ProductDependency {
        /**
         * 依赖名称
         */
        private String dependencyName;

        /**
         * 包名
         */
        private String packageName;

        /**
         * 类型
         */
        private int dependencyType;

        /**
         * 支持的最小包版本号
         */
        private long minVersionCode;

        /**
         * 支持的最小包显示版本号
         */
        private String minVersionName;

        /**
         *发布说明
         */
        private String releaseNote;

        /**
         * 更新日志唯一标识
         */
        private long changelogId;

        /**
         * 更新的必要程度
         */
        private int necessaryDegree;

        /**
         * 依赖包大小
         */
        private long size;

        /**
         * 从云端获取版本更新列表
         */
        private boolean isUpdateVersionListByCloud;

        /**
         * Accessors below are plain field reads; numeric fields read as 0 and strings as null
         * until their setters run.
         */
        public long getChangelogId() {
            return changelogId;
        }

        public String getDependencyName() {
            return dependencyName;
        }

        public int getDependencyType() {
            return dependencyType;
        }

        /**
         * The numeric minimum is a long and is kept apart from minVersionName, so numeric
         * comparisons and display text can differ.
         */
        public long getMinVersionCode() {
            return minVersionCode;
        }

        public String getMinVersionName() {
            return minVersionName;
        }

        public int getNecessaryDegree() {
            return necessaryDegree;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getReleaseNote() {
            return releaseNote;
        }

        public long getSize() {
            return size;
        }

        /**
         * Boolean getter named after the field itself, following the is-prefix form; false until
         * set.
         */
        public boolean isUpdateVersionListByCloud() {
            return isUpdateVersionListByCloud;
        }

        public void setChangelogId(long changelogId) {
            this.changelogId = changelogId;
        }

        public void setDependencyName(String dependencyName) {
            this.dependencyName = dependencyName;
        }

        public void setDependencyType(int dependencyType) {
            this.dependencyType = dependencyType;
        }

        public void setMinVersionCode(long minVersionCode) {
            this.minVersionCode = minVersionCode;
        }

        public void setMinVersionName(String minVersionName) {
            this.minVersionName = minVersionName;
        }

        public void setNecessaryDegree(int necessaryDegree) {
            this.necessaryDegree = necessaryDegree;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setReleaseNote(String releaseNote) {
            this.releaseNote = releaseNote;
        }

        public void setSize(long size) {
            this.size = size;
        }

        /**
         * The parameter name differs from the field, so the plain assignment reaches the field
         * without needing this.
         */
        public void setUpdateVersionListByCloud(boolean updateVersionListByCloud) {
            isUpdateVersionListByCloud = updateVersionListByCloud;
        }

        @Override
        public String toString() {
            // The label printed here is ProductDependencies, which differs from the class name, so
            // log searches must use this text.
            return "ProductDependencies{" +
                    "dependencyName='" + dependencyName + '\'' +
                    ", packageName='" + packageName + '\'' +
                    ", dependencyType=" + dependencyType +
                    ", minVersionCode=" + minVersionCode +
                    ", minVersionName='" + minVersionName + '\'' +
                    ", releaseNote='" + releaseNote + '\'' +
                    ", changelogId=" + changelogId +
                    ", necessaryDegree=" + necessaryDegree +
                    ", size=" + size +
                    ", isUpdateVersionListByCloud=" + isUpdateVersionListByCloud +
                    '}';
        }
    }

    /**
     * 指定TWS和硬件版本配置类
     */
    public static class Dependency {
        /**
         * 产品ID
         */
        private String productId;

        /**
         * 型号ID
         */
        private String modelId;

        /**
         * 生效环境
         */
        private String configEnvironment;

        /**
         *产品依赖列表
         */
        private List<ProductDependency> productDependencies;

        public String getConfigEnvironment() {
            return configEnvironment;
        }

        public String getModelId() {
            return modelId;
        }

        /**
         * Dependency declares no setter for this list, so within this class the list is only read,
         * and null unless the field was filled some other way.
         */
        public List<ProductDependency> getProductDependencies() {
            return productDependencies;
        }

        public String getProductId() {
            return productId;
        }

        public void setConfigEnvironment(String configEnvironment) {
            this.configEnvironment = configEnvironment;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        @Override
        public String toString() {
            // Nested ProductDependency entries print through the list's toString, so one
            // Dependency line shows all of its packages.
            return "Dependency{" +
                    "productId='" + productId + '\'' +
                    ", modelId='" + modelId + '\'' +
                    ", configEnvironment='" + configEnvironment + '\'' +
                    ", productDependencies=" + productDependencies +
                    '}';
        }
    }
}
