package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * MainHelp
 */
@Entity(tableName = "DB_MAIN_HELP")
public class MainHelp {

    @ColumnInfo(name = "DEVICE_NAME")
    private String deviceName;
    /**
     * Each name with an En suffix is a separate column from its unsuffixed counterpart; setting
     * one never fills the other.
     */
    @ColumnInfo(name = "DEVICE_NAME_EN")
    private String deviceNameEn;
    @ColumnInfo(name = "DEVICE_NAME_SPREADING")
    private String deviceNameSpreading;
    @ColumnInfo(name = "DEVICE_NAME_SPREADING_EN")
    private String deviceNameSpreadingEn;
    @ColumnInfo(name = "MANUFACTURER_NAME")
    private String manufacturerName;
    @ColumnInfo(name = "MANUFACTURER_NAME_EN")
    private String manufacturerNameEn;
    @ColumnInfo(name = "MANUFACTURER_FULL_NAME")
    private String manufacturerFullName;
    @ColumnInfo(name = "MANUFACTURER_FULL_NAME_EN")
    private String manufacturerFullNameEn;
    @ColumnInfo(name = "MANUFACTURER_ID")
    private String manufacturerId;
    @ColumnInfo(name = "DEVICE_ICON")
    private String deviceIcon;
    /**
     * DEVICE_ICON and DEVICE_ICON1 are independent columns, as are ICON, ICON_NEW, ONLINE_ICON and
     * OFFLINE_ICON further down. None of them falls back to another in this class.
     */
    @ColumnInfo(name = "DEVICE_ICON1")
    private String deviceIcon1;
    @ColumnInfo(name = "DESC")
    private String desc;
    /**
     * deviceSn and mac appear in the toString output below, so anything that logs this object
     * writes them out too.
     */
    @ColumnInfo(name = "DEVICE_SN")
    private String deviceSn;
    /**
     * Lists every persisted field, including those declared after this method. When a column is
     * added, add it here as well to keep the output complete.
     */
    @Override
    public String toString() {
        // String fields are printed inside quotes, and a null one prints as 'null'. rowId, rsSi
        // and status print without quotes. For example, an object with only deviceId set to "a"
        // prints id=null, deviceId='a', deviceModel='null', and so on, ending with rsSi=0 and
        // status=0.
        return "DbMainHelp{" +
            "id=" + rowId +
            ", deviceId='" + deviceId + '\'' +
            ", deviceModel='" + deviceModel + '\'' +
            ", deviceName='" + deviceName + '\'' +
            ", deviceNameEn='" + deviceNameEn + '\'' +
            ", deviceNameSpreading='" + deviceNameSpreading + '\'' +
            ", deviceNameSpreadingEn='" + deviceNameSpreadingEn + '\'' +
            ", deviceTypeId='" + deviceTypeId + '\'' +
            ", deviceTypeName='" + deviceTypeName + '\'' +
            ", deviceTypeNameEn='" + deviceTypeNameEn + '\'' +
            ", manufacturerFullName='" + manufacturerFullName + '\'' +
            ", manufacturerFullNameEn='" + manufacturerFullNameEn + '\'' +
            ", manufacturerId='" + manufacturerId + '\'' +
            ", manufacturerName='" + manufacturerName + '\'' +
            ", manufacturerNameEn='" + manufacturerNameEn + '\'' +
            ", desc='" + desc + '\'' +
            ", deviceIcon='" + deviceIcon + '\'' +
            ", deviceIcon1='" + deviceIcon1 + '\'' +
            ", deviceSn='" + deviceSn + '\'' +
            ", deviceVersionCode='" + deviceVersionCode + '\'' +
            ", helpDesc='" + helpDesc + '\'' +
            ", icon='" + icon + '\'' +
            ", iconNew='" + iconNew + '\'' +
            ", offlineIcon='" + offlineIcon + '\'' +
            ", onlineIcon='" + onlineIcon + '\'' +
            ", mac='" + mac + '\'' +
            ", rsSi=" + rsSi +
            ", status=" + status +
            ", uiType='" + uiType + '\'' +
            ", netConfigType='" + netConfigType + '\'' +
            ", category='" + category + '\'' +
            ", subProdIds='" + subProdIds + '\'' +
            '}';
    }

    @ColumnInfo(name = "DEVICE_MODEL")
    private String deviceModel;
    @ColumnInfo(name = "DEVICE_TYPE_ID")
    private String deviceTypeId;
    @ColumnInfo(name = "DEVICE_TYPE_NAME")
    private String deviceTypeName;
    @ColumnInfo(name = "DEVICE_TYPE_NAME_EN")
    private String deviceTypeNameEn;
    @ColumnInfo(name = "DEVICE_VERSION_CODE")
    private String deviceVersionCode;
    @ColumnInfo(name = "HELP_DESC")
    private String helpDesc;
    @ColumnInfo(name = "ICON")
    private String icon;
    @ColumnInfo(name = "ICON_NEW")
    private String iconNew;
    /**
     * rowId is a boxed Long, so it is null until assigned. rsSi and status are primitive and start
     * at 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;
    @ColumnInfo(name = "DEVICE_ID")
    private String deviceId;
    @ColumnInfo(name = "OFFLINE_ICON")
    private String offlineIcon;
    /**
     * Room reaches these private fields through getters and setters named after each field, so
     * every persisted field needs a matching pair.
     */
    public String getOfflineIcon() {
        return offlineIcon;
    }

    @ColumnInfo(name = "ONLINE_ICON")
    private String onlineIcon;

    @ColumnInfo(name = "MAC")
    private String mac;

    public String getOnlineIcon() {
        return onlineIcon;
    }

    /**
     * Getter
     *
     * @return return value is int
     */
    public int getRsSi() {
        return rsSi;
    }

    /**
     * Getter
     *
     * @return return value is int
     */
    public int getStatus() {
        return status;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getSubProdIds() {
        return subProdIds;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getUiType() {
        return uiType;
    }

    /**
     * rsSi and status are int columns with no initializer, so a new object holds 0 for both until
     * set.
     */
    @ColumnInfo(name = "RS_SI")
    private int rsSi;
    @ColumnInfo(name = "STATUS")
    private int status;
    @ColumnInfo(name = "UI_TYPE")
    private String uiType;
    /**
     * NET_CONFIG_TYPE, CATEGORY and UI_TYPE are free text; this class applies no check to their
     * values.
     */
    @ColumnInfo(name = "NET_CONFIG_TYPE")
    private String netConfigType;
    @ColumnInfo(name = "CATEGORY")
    private String category;
    /**
     * SUB_PROD_IDS is a single String column, so any list it holds is kept in whatever text form
     * the caller writes.
     */
    @ColumnInfo(name = "SUB_PROD_IDS")
    private String subProdIds;

    /**
     * Setter
     *
     * @param category parameter category is java.lang.String
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Setter
     *
     * @param desc parameter desc is java.lang.String
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Setter
     *
     * @param deviceIcon parameter deviceIcon is java.lang.String
     */
    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    /**
     * Setter
     *
     * @param deviceIcon1 parameter deviceIcon1 is java.lang.String
     */
    public void setDeviceIcon1(String deviceIcon1) {
        this.deviceIcon1 = deviceIcon1;
    }

    /**
     * Setter
     *
     * @param deviceId parameter deviceId is java.lang.String
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * Setter
     *
     * @param deviceModel parameter deviceModel is java.lang.String
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Setter
     *
     * @param deviceName parameter deviceName is java.lang.String
     */
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Setter
     *
     * @param deviceNameEn parameter deviceNameEn is java.lang.String
     */
    public void setDeviceNameEn(String deviceNameEn) {
        this.deviceNameEn = deviceNameEn;
    }

    /**
     * Setter
     *
     * @param deviceNameSpreading parameter deviceNameSpreading is java.lang.String
     */
    public void setDeviceNameSpreading(String deviceNameSpreading) {
        this.deviceNameSpreading = deviceNameSpreading;
    }

    /**
     * Setter
     *
     * @param deviceNameSpreadingEn parameter deviceNameSpreadingEn is java.lang.String
     */
    public void setDeviceNameSpreadingEn(String deviceNameSpreadingEn) {
        this.deviceNameSpreadingEn = deviceNameSpreadingEn;
    }

    /**
     * Setter
     *
     * @param deviceSn parameter deviceSn is java.lang.String
     */
    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    /**
     * Setter
     *
     * @param deviceTypeId parameter deviceTypeId is java.lang.String
     */
    public void setDeviceTypeId(String deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
    }

    /**
     * Setter
     *
     * @param deviceTypeName parameter deviceTypeName is java.lang.String
     */
    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    /**
     * Setter
     *
     * @param deviceTypeNameEn parameter deviceTypeNameEn is java.lang.String
     */
    public void setDeviceTypeNameEn(String deviceTypeNameEn) {
        this.deviceTypeNameEn = deviceTypeNameEn;
    }

    /**
     * Setter
     *
     * @param deviceVersionCode parameter deviceVersionCode is java.lang.String
     */
    public void setDeviceVersionCode(String deviceVersionCode) {
        this.deviceVersionCode = deviceVersionCode;
    }

    /**
     * Setter
     *
     * @param helpDesc parameter helpDesc is java.lang.String
     */
    public void setHelpDesc(String helpDesc) {
        this.helpDesc = helpDesc;
    }

    /**
     * Setter
     *
     * @param icon parameter icon is java.lang.String
     */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Setter
     *
     * @param iconNew parameter iconNew is java.lang.String
     */
    public void setIconNew(String iconNew) {
        this.iconNew = iconNew;
    }

    /**
     * Setting rowId chooses which DB_MAIN_HELP row this object targets when it is updated or
     * deleted by primary key.
     */
    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * Setter
     *
     * @param mac parameter mac is java.lang.String
     */
    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getCategory() {
        return category;
    }

    /**
     * Setter
     *
     * @param manufacturerFullName parameter manufacturerFullName is java.lang.String
     */
    public void setManufacturerFullName(String manufacturerFullName) {
        this.manufacturerFullName = manufacturerFullName;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Setter
     *
     * @param manufacturerFullNameEn parameter manufacturerFullNameEn is java.lang.String
     */
    public void setManufacturerFullNameEn(String manufacturerFullNameEn) {
        this.manufacturerFullNameEn = manufacturerFullNameEn;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceIcon() {
        return deviceIcon;
    }

    /**
     * Setter
     *
     * @param manufacturerId parameter manufacturerId is java.lang.String
     */
    public void setManufacturerId(String manufacturerId) {
        this.manufacturerId = manufacturerId;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceIcon1() {
        return deviceIcon1;
    }

    /**
     * Setter
     *
     * @param manufacturerName parameter manufacturerName is java.lang.String
     */
    public void setManufacturerName(String manufacturerName) {
        this.manufacturerName = manufacturerName;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Setter
     *
     * @param manufacturerNameEn parameter manufacturerNameEn is java.lang.String
     */
    public void setManufacturerNameEn(String manufacturerNameEn) {
        this.manufacturerNameEn = manufacturerNameEn;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Setter
     *
     * @param netConfigType parameter netConfigType is java.lang.String
     */
    public void setNetConfigType(String netConfigType) {
        this.netConfigType = netConfigType;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Setter
     *
     * @param offlineIcon parameter offlineIcon is java.lang.String
     */
    public void setOfflineIcon(String offlineIcon) {
        this.offlineIcon = offlineIcon;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceNameEn() {
        return deviceNameEn;
    }

    /**
     * Setter
     *
     * @param onlineIcon parameter onlineIcon is java.lang.String
     */
    public void setOnlineIcon(String onlineIcon) {
        this.onlineIcon = onlineIcon;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceNameSpreading() {
        return deviceNameSpreading;
    }

    /**
     * Setter
     *
     * @param rsSi parameter rsSi is int
     */
    public void setRsSi(int rsSi) {
        this.rsSi = rsSi;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceNameSpreadingEn() {
        return deviceNameSpreadingEn;
    }

    /**
     * Setter
     *
     * @param status parameter status is int
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceSn() {
        return deviceSn;
    }

    /**
     * Setter
     *
     * @param subProdIds parameter subProdIds is java.lang.String
     */
    public void setSubProdIds(String subProdIds) {
        this.subProdIds = subProdIds;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceTypeId() {
        return deviceTypeId;
    }

    /**
     * Setter
     *
     * @param uiType parameter uiType is java.lang.String
     */
    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceTypeNameEn() {
        return deviceTypeNameEn;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getDeviceVersionCode() {
        return deviceVersionCode;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getHelpDesc() {
        return helpDesc;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getIconNew() {
        return iconNew;
    }

    public Long getRowId() {
        return rowId;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getMac() {
        return mac;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getManufacturerFullName() {
        return manufacturerFullName;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getManufacturerFullNameEn() {
        return manufacturerFullNameEn;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getManufacturerId() {
        return manufacturerId;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getManufacturerName() {
        return manufacturerName;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getManufacturerNameEn() {
        return manufacturerNameEn;
    }

    /**
     * Getter
     *
     * @return return value is java.lang.String
     */
    public String getNetConfigType() {
        return netConfigType;
    }
}
