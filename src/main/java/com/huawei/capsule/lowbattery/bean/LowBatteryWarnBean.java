/*
 * Holds one low-battery warning configuration. It records whether warnings and screen-on warnings
 * are supported, a high and a low threshold, a config version, an id and device type, the
 * sub-model ids it applies to, a dialog duration and a list of SkipBean entries. Fields are filled
 * through the setters and read back through the getters. Only getSubModelIdSets and
 * SkipBean.getGoSettingData return something other than the stored field.
 */
package com.huawei.capsule.lowbattery.bean;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.ArrayList;

/**
 * low battery warning bean
 */
public class LowBatteryWarnBean {
    /**
     * Kept as an int, not a boolean; this class gives no meaning to particular values and checks
     * no range.
     */
    private int supportWarn;

    private int supportScreenOnWarn;

    /**
     * Neither threshold is validated here, and this class does not relate thresholdHigh to
     * thresholdLow.
     */
    private int thresholdHigh;

    private int thresholdLow;

    private int configVersion;

    private String id;

    private String deviceType;

    /**
     * Null until set; getSubModelIdSets replaces null with a one-element default list.
     */
    private ArrayList<String> subModelIdSets;

    private int dialogDuration;

    private ArrayList<SkipBean> skipList;

    public int getConfigVersion() {
        return configVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getDialogDuration() {
        return dialogDuration;
    }

    public String getId() {
        return id;
    }

    public ArrayList<SkipBean> getSkipList() {
        return skipList;
    }

    /**
     * Never returns null: on the first read of a null field it stores and returns a new list
     * holding only "00", so later calls return that same list. The returned list is the stored
     * one, so additions by a caller change this bean's state.
     */
    public ArrayList<String> getSubModelIdSets() {
        if (subModelIdSets == null) {
            subModelIdSets = new ArrayList<>();
            subModelIdSets.add("00");
        }
        return subModelIdSets;
    }

    public int getSupportScreenOnWarn() {
        return supportScreenOnWarn;
    }

    public int getSupportWarn() {
        return supportWarn;
    }

    public int getThresholdHigh() {
        return thresholdHigh;
    }

    public int getThresholdLow() {
        return thresholdLow;
    }

    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDialogDuration(int dialogDuration) {
        this.dialogDuration = dialogDuration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSkipList(ArrayList<SkipBean> skipList) {
        this.skipList = skipList;
    }

    public void setSubModelIdSets(ArrayList<String> subModelIdSets) {
        this.subModelIdSets = subModelIdSets;
    }

    public void setSupportScreenOnWarn(int supportScreenOnWarn) {
        this.supportScreenOnWarn = supportScreenOnWarn;
    }

    public void setSupportWarn(int supportWarn) {
        this.supportWarn = supportWarn;
    }

    public void setThresholdHigh(int thresholdHigh) {
        this.thresholdHigh = thresholdHigh;
    }

    public void setThresholdLow(int thresholdLow) {
        this.thresholdLow = thresholdLow;
    }

    /**
     * One skip target made of an action, data, a package name and a type, all stored as plain
     * strings.
     */
    public static class SkipBean {
        private String goSettingAction;

        private String goSettingData;

        private String packageName;

        private String type;

        public String getGoSettingAction() {
            return goSettingAction;
        }

        /**
         * Returns the stored value passed through StringUtils.addTimestamp, so the result may
         * differ from what setGoSettingData stored; the field itself is not changed.
         */
        public String getGoSettingData() {
            return StringUtils.addTimestamp(goSettingData);
        }

        public String getPackageName() {
            return packageName;
        }

        public String getType() {
            return type;
        }

        public void setGoSettingAction(String goSettingAction) {
            this.goSettingAction = goSettingAction;
        }

        public void setGoSettingData(String goSettingData) {
            this.goSettingData = goSettingData;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
