/*
 * Holds one device's identity and version data as a Room entity in table t_device_info, keyed by
 * MAC address. The same object serves as the DeviceInfo that readers see through the name-style
 * accessors and as the row Room stores through the get/set pairs. MbbToDeviceInfo fills a fresh
 * instance from tag values, and the Manager annotation ties storage to a database and names
 * NewDevice as the lifecycle end handler. EMPTY is a shared placeholder whose strings are all
 * blank.
 */
package com.huawei.audiodevicekit.datarouter.definition.device;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.huawei.audiodevicekit.datarouter.base.annotations.Lifecycle;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Manual;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageByDatabase;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.Manager;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.definition.device.handler.NewDevice;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

/**
 * Collection is marked manual, storage goes to version 1 of default_datarouter_inner.db, and
 * NewDevice is registered as the lifecycle's onEnd handler.
 */
@Collector(manual = @Manual(enable = true))
@Entity(tableName = "t_device_info")
@Manager(
        database = @ManageByDatabase(database = "default_datarouter_inner.db", version = 1),
        lifecycle = @Lifecycle(onEnd = NewDevice.class)
)
public class DataDeviceInfo implements DeviceInfo {
    /**
     * Shared and mutable: every setter is public, so a change made through EMPTY is seen by every
     * user of it.
     */
    public static final DataDeviceInfo EMPTY = new DataDeviceInfo();

    static {
        EMPTY.setName("");
        EMPTY.setAlias("");
        EMPTY.setMac("");
        EMPTY.setSn("");
        EMPTY.setDeviceType(0);
        EMPTY.setProductId("");
        EMPTY.setModelId("");
        EMPTY.setModelName("");
        EMPTY.setSubModelId("");
        EMPTY.setEmmc("");
        EMPTY.setImei("");
        EMPTY.setBtVersion("");
        EMPTY.setSoftwareVersion("");
        EMPTY.setHardwareVersion("");
        EMPTY.setOpenSourceVersion("");
        EMPTY.setOtaPackageName("");
    }

    /**
     * name, sn and deviceType carry database indexes; the other columns are plain.
     */
    @ColumnInfo(index = true) private String name;
    @ColumnInfo private String alias;

    /**
     * As the primary key the MAC identifies the row and must not be null; MbbToDeviceInfo falls
     * back to its first argument or an empty string when the parsed MAC is empty.
     */
    @NonNull
    @ColumnInfo
    @PrimaryKey
    private String mac;

    @ColumnInfo(index = true) private String sn;
    /**
     * Being a primitive, deviceType reads 0 when never set, never null.
     */
    @ColumnInfo(index = true) private int deviceType;
    @ColumnInfo private String productId;
    @ColumnInfo private String modelId;
    @ColumnInfo private String modelName;
    @ColumnInfo private String subModelId;
    @ColumnInfo private String emmc;
    @ColumnInfo private String imei;
    @ColumnInfo private String btVersion;
    @ColumnInfo private String softwareVersion;
    @ColumnInfo private String hardwareVersion;
    @ColumnInfo private String openSourceVersion;
    @ColumnInfo private String otaPackageName;

    @Ignore @Override public String name() { return name; }
    @Ignore @Override public String alias() { return alias; }
    @Ignore @Override public String mac() { return mac; }
    @Ignore @Override public String sn() { return sn; }
    @Ignore @Override public int deviceType() { return deviceType; }
    @Ignore @Override public String productId() { return productId; }
    @Ignore @Override public String modelId() { return modelId; }
    @Ignore @Override public String modelName() { return modelName; }
    @Ignore @Override public String subModelId() { return subModelId; }
    @Ignore @Override public String emmc() { return emmc; }
    @Ignore @Override public String imei() { return imei; }
    @Ignore @Override public String btVersion() { return btVersion; }
    @Ignore @Override public String softwareVersion() { return softwareVersion; }
    @Ignore @Override public String hardwareVersion() { return hardwareVersion; }
    @Ignore @Override public String openSourceVersion() { return openSourceVersion; }
    @Ignore @Override public String otaPackageName() { return otaPackageName; }

    /**
     * Getter and setter pairs through which Room reads and writes the private column fields.
     */
    public String getName() { return name; }
    public String getAlias() { return alias; }
    @NonNull public String getMac() { return mac; }
    public String getSn() { return sn; }
    public int getDeviceType() { return deviceType; }
    public String getProductId() { return productId; }
    public String getModelId() { return modelId; }
    public String getModelName() { return modelName; }
    public String getSubModelId() { return subModelId; }
    public String getEmmc() { return emmc; }
    public String getImei() { return imei; }
    public String getBtVersion() { return btVersion; }
    public String getSoftwareVersion() { return softwareVersion; }
    public String getHardwareVersion() { return hardwareVersion; }
    public String getOpenSourceVersion() { return openSourceVersion; }
    public String getOtaPackageName() { return otaPackageName; }

    public void setName(String name) { this.name = name; }
    public void setAlias(String alias) { this.alias = alias; }
    public void setMac(@NonNull String mac) { this.mac = mac; }
    public void setSn(String sn) { this.sn = sn; }
    public void setDeviceType(int deviceType) { this.deviceType = deviceType; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setModelId(String modelId) { this.modelId = modelId; }
    public void setModelName(String modelName) { this.modelName = modelName; }
    public void setSubModelId(String subModelId) { this.subModelId = subModelId; }
    public void setEmmc(String memory) { this.emmc = memory; }
    public void setImei(String imei) { this.imei = imei; }
    public void setBtVersion(String bluetoothVersion) { this.btVersion = bluetoothVersion; }
    public void setSoftwareVersion(String softwareVersion) { this.softwareVersion = softwareVersion; }
    public void setHardwareVersion(String hardwareVersion) { this.hardwareVersion = hardwareVersion; }
    public void setOpenSourceVersion(String openSourceVersion) { this.openSourceVersion = openSourceVersion; }
    public void setOtaPackageName(String otaPackageName) { this.otaPackageName = otaPackageName; }

    /**
     * Prints only name and the MAC as passed through BluetoothUtils.convertMac; the other fields
     * are left out.
     */
    @Override public String toString() {
        return "DataDeviceInfo{"
                + "name='" + name + '\''
                + ", mac='" + BluetoothUtils.convertMac(mac) + '\''
                + '}';
    }
}
