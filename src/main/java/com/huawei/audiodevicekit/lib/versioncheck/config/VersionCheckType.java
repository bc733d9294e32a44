/*
 * Names what triggered a check for app and firmware updates, each with an int type and a
 * description. INIT_TYPE at -1 is the initial value, and the triggers are numbered 0 to 4. The
 * description has no getter and appears only in toString output.
 */
package com.huawei.audiodevicekit.lib.versioncheck.config;

/**
 * 版本更新检测的类型.
 */
public enum VersionCheckType {
    /**
     * 初始检查类型.
     */
    INIT_TYPE(-1, "初始检查类型"),

    /**
     * spp连接上触发：检查app和固件更新.
     */
    ON_SPP_CONNECTED(0, "检查app和固件更新-蓝牙连接被动触发"),

    /**
     * 在单品页面触发：检查app和固件更新.
     */
    DEVICE_DETAIL_PAGE(1, "检查app和固件更新-在单品页面触发"),

    /**
     * 在版本检查页面触发：检查app和固件更新.
     */
    VERSION_CHECK_PAGE(2, "检查app和固件更新-在版本检查页面触发"),

    /**
     * 在FakeAudioDetailActivity页面触发.
     */
    FAKE_DETAIL_PAGE(3, "检查app和固件更新-在FakeAudioDetailActivity页面触发"),

    /**
     * 在MethodFactory内触发.
     */
    METHOD_FACTORY(4, "检查app和固件更新-在MethodFactory内触发");

    private int type;
    private String desc;

    VersionCheckType(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "VersionCheckType{" + "type=" + type + ", desc='" + desc + '\'' + '}';
    }
}
