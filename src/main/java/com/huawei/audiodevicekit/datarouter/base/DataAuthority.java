/*
 * Enum of the apps that export data, each tied to one package-name string that callers compare
 * against the running package.
 */
package com.huawei.audiodevicekit.datarouter.base;

/**
 * 导出数据的应用。ContentProvider的authority即应用包名，ProviderServer按运行的包名选出自己。
 */
public enum DataAuthority {
    AUDIO_ACCESSORY_MANAGER("com.huawei.audioaccessorymanager");

    private final String packageName;

    DataAuthority(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
