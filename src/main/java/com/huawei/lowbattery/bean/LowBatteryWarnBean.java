package com.huawei.lowbattery.bean;

import com.huawei.commonutils.StringUtils;

import java.util.ArrayList;

/**
 * Holder for one low battery warning configuration entry. Getters return the stored values as they
 * are, except subModelIdSets and the skip entry's goSettingData.
 */
public class LowBatteryWarnBean {
    private String id;

    private ArrayList<String> subModelIdSets;

    private int configVersion;

    private String deviceType;

    private String defaultDeviceName;

    private int dialogDuration;

    /**
     * Nothing here checks that thresholdHigh is above thresholdLow.
     */
    private int thresholdHigh;

    private int thresholdLow;

    /**
     * Unset int flags read as 0.
     */
    private int supportWarn;

    private int supportScreenOnWarn;

    private ArrayList<SkipBean> skipList;

    /**
     * get id
     *
     * @return String
     **/
    public String getId() {
        return id;
    }

    /**
     * set id
     *
     * @param id id
     **/
    public void setId(String id) {
        this.id = id;
    }

    /**
     * get subModelIdSets
     *
     * @return ArrayList
     **/
    public ArrayList<String> getSubModelIdSets() {
        // If the list was never set, or was set to null, a new list holding the single entry "00"
        // is stored and returned. Callers never get null, and later calls return the same list.
        if (this.subModelIdSets == null) {
            subModelIdSets = new ArrayList<>();
            subModelIdSets.add("00");
        }

        return subModelIdSets;
    }

    /**
     * set subModelIdSets
     *
     * @param subModelIdSets set subModelIdSets
     */
    public void setSubModelIdSets(ArrayList<String> subModelIdSets) {
        this.subModelIdSets = subModelIdSets;
    }

    /**
     * get config version
     *
     * @return int
     */
    public int getConfigVersion() {
        return configVersion;
    }

    /**
     * set config version
     *
     * @param configVersion configVersion
     */
    public void setConfigVersion(int configVersion) {
        this.configVersion = configVersion;
    }

    /**
     * get device type
     *
     * @return String
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * set device type
     *
     * @param deviceType deviceType
     */
    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * get default device name
     *
     * @return String
     */
    public String getDefaultDeviceName() {
        return defaultDeviceName;
    }

    /**
     * set default device name
     *
     * @param defaultDeviceName defaultDeviceName
     */
    public void setDefaultDeviceName(String defaultDeviceName) {
        this.defaultDeviceName = defaultDeviceName;
    }

    /**
     * get dialog duration
     *
     * @return int
     */
    public int getDialogDuration() {
        return dialogDuration;
    }

    /**
     * set dialog duration
     *
     * @param dialogDuration dialogDuration
     */
    public void setDialogDuration(int dialogDuration) {
        this.dialogDuration = dialogDuration;
    }

    /**
     * get threshold high
     *
     * @return int
     */
    public int getThresholdHigh() {
        return thresholdHigh;
    }

    /**
     * set threshold high
     *
     * @param thresholdHigh thresholdHigh
     */
    public void setThresholdHigh(int thresholdHigh) {
        this.thresholdHigh = thresholdHigh;
    }

    /**
     * get threshold low
     *
     * @return int
     */
    public int getThresholdLow() {
        return thresholdLow;
    }

    /**
     * set threshold low
     *
     * @param thresholdLow thresholdLow
     */
    public void setThresholdLow(int thresholdLow) {
        this.thresholdLow = thresholdLow;
    }

    /**
     * get support warn
     *
     * @return int
     */
    public int getSupportWarn() {
        return supportWarn;
    }

    /**
     * set support warn
     *
     * @param supportWarn supportWarn
     */
    public void setSupportWarn(int supportWarn) {
        this.supportWarn = supportWarn;
    }

    /**
     * get support screen on warn
     *
     * @return int
     */
    public int getSupportScreenOnWarn() {
        return supportScreenOnWarn;
    }

    /**
     * set support screen on warn
     *
     * @param supportScreenOnWarn supportScreenOnWarn
     */
    public void setSupportScreenOnWarn(int supportScreenOnWarn) {
        this.supportScreenOnWarn = supportScreenOnWarn;
    }

    /**
     * get skip list
     *
     * @return ArrayList
     */
    public ArrayList<SkipBean> getSkipList() {
        // Unlike subModelIdSets, this has no default and may be null.
        return skipList;
    }

    /**
     * set skip list
     *
     * @param skipList skipList
     */
    public void setSkipList(ArrayList<SkipBean> skipList) {
        this.skipList = skipList;
    }

    /**
     * skip level bean
     */
    public static class SkipBean {
        private String goSettingData;

        private String goSettingAction;

        private String packageName;

        private String type;

        /**
         * get type
         *
         * @return String
         */
        public String getType() {
            return type;
        }

        /**
         * set type
         *
         * @param type type
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getGoSettingData() {
            // The stored raw value is kept. It is passed through StringUtils.normalize on every
            // read.
            return StringUtils.normalize(goSettingData);
        }

        public void setGoSettingData(String goSettingData) {
            this.goSettingData = goSettingData;
        }

        public String getGoSettingAction() {
            return goSettingAction;
        }

        public void setGoSettingAction(String goSettingAction) {
            this.goSettingAction = goSettingAction;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
