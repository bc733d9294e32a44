package com.huawei.audiodevicekit.drouter.core.ota.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Start parameters of the OTA upgrade page, handed over as the "otaUpgradePara" extra: device,
 * product, version to install, where to download it or the local firmware file, and page flags.
 */
public class OtaUpgradeParaEntity implements Parcelable {
    public static final Creator<OtaUpgradeParaEntity> CREATOR = new Creator<OtaUpgradeParaEntity>() {
        @Override
        public OtaUpgradeParaEntity createFromParcel(Parcel in) {
            return new OtaUpgradeParaEntity(in);
        }

        @Override
        public OtaUpgradeParaEntity[] newArray(int size) {
            return new OtaUpgradeParaEntity[size];
        }
    };

    private String mac;

    private String productId;

    private boolean isNewVersion;

    private String versionName;

    private long versionId;

    private String baseUrl;

    private String firmwarePath;

    private boolean isNowUpgrade;

    private boolean isSelected;

    private boolean isFinishOtaPageOnUpgraded;

    public OtaUpgradeParaEntity() {
    }

    protected OtaUpgradeParaEntity(Parcel in) {
        mac = in.readString();
        productId = in.readString();
        isNewVersion = in.readByte() != 0;
        versionName = in.readString();
        versionId = in.readLong();
        baseUrl = in.readString();
        firmwarePath = in.readString();
        isNowUpgrade = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        isFinishOtaPageOnUpgraded = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mac);
        dest.writeString(productId);
        dest.writeByte((byte) (isNewVersion ? 1 : 0));
        dest.writeString(versionName);
        dest.writeLong(versionId);
        dest.writeString(baseUrl);
        dest.writeString(firmwarePath);
        dest.writeByte((byte) (isNowUpgrade ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeByte((byte) (isFinishOtaPageOnUpgraded ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isNewVersion() {
        return isNewVersion;
    }

    public void setNewVersion(boolean isNewVersion) {
        this.isNewVersion = isNewVersion;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getVersionId() {
        return versionId;
    }

    public void setVersionId(long versionId) {
        this.versionId = versionId;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getFirmwarePath() {
        return firmwarePath;
    }

    public void setFirmwarePath(String firmwarePath) {
        this.firmwarePath = firmwarePath;
    }

    public boolean isNowUpgrade() {
        return isNowUpgrade;
    }

    public void setNowUpgrade(boolean isNowUpgrade) {
        this.isNowUpgrade = isNowUpgrade;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setFinishOtaPageOnUpgraded(boolean isFinishOtaPageOnUpgraded) {
        this.isFinishOtaPageOnUpgraded = isFinishOtaPageOnUpgraded;
    }
}
