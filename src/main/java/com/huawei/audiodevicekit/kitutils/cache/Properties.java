package com.huawei.audiodevicekit.kitutils.cache;

/**
 * Contains information of android devices and Operating systems.
 */
public interface Properties {

    /**
     * Returns information about whether the system is a beta version.
     *
     * @return whether the system is a beta version.
     */
    boolean isBetaVersion();

    /**
     * Returns information about whether the device is based on Harmony OS.
     *
     * @return whether the device is based on Harmony OS.
     */
    boolean isHarmonyOs();

    /**
     * Returns information about whether the device is of the Harmony OS brand.
     *
     * @return whether the device is of the Harmony OS brand.
     */
    boolean isHarmonyOsBrand();

    /**
     * Returns information about whether the device runs a commercial version.
     *
     * @return whether the device runs a commercial version
     */
    boolean isCommercialVersion();

    /**
     * Returns information about whether if the device is in oversea.
     */
    boolean isOversea(Object context);

    /**
     * Returns information about whether the user takes part in the user experience program.
     */
    boolean userExperienceInvolved(Object context);

    /**
     * Returns rom version of this device.
     *
     * @return rom version
     */
    String romVersion();

    /**
     * Returns display rom version of this device.
     *
     * @return display rom version
     */
    String displayVersionName();

    /**
     * Returns EMUI version of this device.
     *
     * @return EMUI version of this device.
     */
    String emuiVersion();

    /**
     * Returns HarmonyOS version of this device.
     *
     * @return HarmonyOS version of this device.
     */
    String harmonyOsVersion();

    /**
     * Returns phone factory of this client.
     *
     * @return phone factory
     */
    String phoneFactory();

    /**
     * Returns phone product of this client.
     *
     * @return phone product
     */
    String phoneProduct();

    /**
     * Returns phone network of this client.
     *
     * @return phone network
     */
    String phoneNetwork();

    /**
     * Returns phone system version of this client.
     *
     * @return phone system version
     */
    String phoneSysVersion();

    /**
     * Declared without documentation. The interface sets no format and does not promise a non-null
     * or non-empty result, so callers should check what they get.
     */
    String codename();

    /**
     * Returns android id.
     *
     * @return Android id.
     */
    String androidId();

    /**
     * Returns serial number of this device.
     *
     * @return Serial number of this device.
     */
    String serialNumber();

    /**
     * Returns sdk version of this device.
     *
     * @return sdk version of this device.
     */
    String sdkVersion();

    /**
     * Returns sdk version code of this device.
     *
     * @return sdk version code of this device.
     */
    int sdkVersionCode();

    /**
     * Returns system language of this device.
     *
     * @return system language of this device.
     */
    String phoneSysLanguage();

    /**
     * Returns current user id.
     *
     * @return uuid of user id.
     */
    String userId();

    /**
     * Returns unique id for this device.
     *
     * @return unique id for this device.
     */
    String udid();

    /**
     * Returns information of device model.
     *
     * @return information of device model.
     */
    String model();

    /**
     * country code.
     *
     * @return country code.
     */
    String countryCode(Object context);

    /**
     * Returns an boolean value indicates whether the specified property key is choosed.
     *
     * @param key the name of the property to choose
     * @return an boolean value indicates whether this key choose value.
     */
    boolean getBoolean(String key, boolean defaultValue);

    /**
     * Returns the value corresponding to specified key.
     *
     * @param key          the name of the property to search
     * @param defaultValue an optional parameter returned if
     *                     this {@code SystemProperties} does not find the property
     * @return the value corresponding to {@code key}.
     */
    String get(String key, String defaultValue);

    /**
     * Returns the string value corresponding to specified key.
     *
     * @param key the name of the property to search
     * @return the string value corresponding to specified key.
     */
    String get(String key);

    /**
     * Returns an int value indicates the property value corresponding to specified key.
     *
     * @param key          the name of the property to choose
     * @param defaultValue an optional parameter returned if
     *                     this {@code Properties} does not find the property
     * @return an int value indicates the property value corresponding to {@code key}.
     */
    int getInt(String key, int defaultValue);

    /**
     * Returns an long value indicates if the specified choose property exists.
     *
     * @param key          the name of the property to choose
     * @param defaultValue an optional parameter returned if
     *                     this {@code Properties} does not find the property
     * @return an long value indicates the property value corresponding to {@code key}.
     */
    long getLong(String key, long defaultValue);

    /**
     * Changes the property of the specified key to have the specified value.
     *
     * @param key   the name of the property to change
     * @param value the new value
     */
    void set(String key, String value);

    /**
     * Takes no argument and has no documented meaning or default. Unlike isOversea and
     * userExperienceInvolved it needs no context, so each implementation alone decides when this
     * returns true.
     */
    boolean privacyStatement();
}
