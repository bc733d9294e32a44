package com.huawei.audiodevicekit.storage.db.room.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * UserInfo
 */
@Entity(tableName = "DB_USER_INFO")
public class UserInfo2 {
    /**
     * Each instance maps one row of DB_USER_INFO, keyed by _id.
     */
    @ColumnInfo(name = "ACCESS_TOKEN")
    private String accessToken;
    /**
     * The status fields are plain ints with no initializer, so a new object holds 0 in each until
     * set. This class defines no named values for them.
     */
    @ColumnInfo(name = "AGREE_STATUS_TO_CLOUD")
    private int agreeStatusToCloud;
    /**
     * EXPIRATION is a primitive long and reads 0 until set. This class fixes no unit and does no
     * expiry check.
     */
    @ColumnInfo(name = "EXPIRATION")
    private long expiration;
    @ColumnInfo(name = "HEALTH_PRIVACY_POLICY_STATUS")
    private int healthPrivacyPolicyStatus;
    /**
     * rowId is boxed and starts null. Set it to address an existing row when updating or deleting
     * by primary key.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private Long rowId;
    @ColumnInfo(name = "OPEN_ID")
    private String openId;
    @ColumnInfo(name = "REFRESH_TOKEN")
    private String refreshToken;
    @ColumnInfo(name = "STATUS")
    private int status;
    @ColumnInfo(name = "USER_ID")
    private String userId;

    public String getAccessToken() {
        return accessToken;
    }

    public int getAgreeStatusToCloud() {
        return agreeStatusToCloud;
    }

    public long getExpiration() {
        return expiration;
    }

    public int getHealthPrivacyPolicyStatus() {
        return healthPrivacyPolicyStatus;
    }

    public Long getRowId() {
        return rowId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    /**
     * Getter
     *
     * @return return value is int
     */
    public int getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setter
     *
     * @param accessToken parameter accessToken is java.lang.String
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Setter
     *
     * @param agreeStatusToCloud parameter agreeStatusToCloud is int
     */
    public void setAgreeStatusToCloud(int agreeStatusToCloud) {
        this.agreeStatusToCloud = agreeStatusToCloud;
    }

    /**
     * Setter
     *
     * @param expiration parameter expiration is long
     */
    public void setExpiration(long expiration) {
        this.expiration = expiration;
    }

    /**
     * Setter
     *
     * @param healthPrivacyPolicyStatus parameter int status
     */
    public void setHealthPrivacyPolicyStatus(int healthPrivacyPolicyStatus) {
        this.healthPrivacyPolicyStatus = healthPrivacyPolicyStatus;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    /**
     * Setter
     *
     * @param openId parameter openId is java.lang.String
     */
    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Setter
     *
     * @param refreshToken parameter refreshToken is java.lang.String
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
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
     * Setter
     *
     * @param userId parameter userId is java.lang.String
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
}
