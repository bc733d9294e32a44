/*
 * Carries a device id, MAC, product id and a short-audio support flag, all set by the single
 * constructor. The string accessors keep the field prefix in their names (getmDeviceId, setmMac
 * and so on), while the flag is read by isSupportShortAudioLens.
 */
package com.huawei.audiodevicekit.dora.bean;

public class BasicPropertiesBean {
    private String mDeviceId;

    private String mMac;

    private String mProductId;

    /**
     * The only non-string field; its setter drops the "is" prefix and is named
     * setSupportShortAudioLens.
     */
    private boolean isSupportShortAudioLens;

    public BasicPropertiesBean(String mDeviceId, String mMac, String mProductId, boolean isSupportShortAudioLens) {
        this.mDeviceId = mDeviceId;
        this.mMac = mMac;
        this.mProductId = mProductId;
        this.isSupportShortAudioLens = isSupportShortAudioLens;
    }

    /**
     * Returns the stored value as is; no field here is checked for null.
     */
    public String getmDeviceId() {
        return mDeviceId;
    }

    public String getmMac() {
        return mMac;
    }

    public String getmProductId() {
        return mProductId;
    }

    public boolean isSupportShortAudioLens() {
        return isSupportShortAudioLens;
    }

    public void setSupportShortAudioLens(boolean supportShortAudioLens) {
        isSupportShortAudioLens = supportShortAudioLens;
    }

    public void setmDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    public void setmMac(String mMac) {
        this.mMac = mMac;
    }

    public void setmProductId(String mProductId) {
        this.mProductId = mProductId;
    }
}
