/*
 * Holds a signed-in user's profile and tokens as one record, managed under the key user_info and
 * as rows of table t_user_info, and sent through manual collection. Fields are read through the
 * UserInfo getters and filled by plain setters. Only the access token passes through the AesCbc
 * plugin: setOriginToken encrypts it and getDecryptedAccessToken decrypts it. EMPTY gives a ready
 * shared instance with every string field set and a zero expiry.
 */
package com.huawei.audiodevicekit.datarouter.definition.user;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Collector;
import com.huawei.audiodevicekit.datarouter.base.annotations.collector.Manual;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageByDatabase;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.ManageBySp;
import com.huawei.audiodevicekit.datarouter.base.annotations.manager.Manager;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.AesCbc;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

@Collector(
        manual = @Manual(
                enable = true
        )
)
@Entity(tableName = "t_user_info")
@Manager(
        sp = @ManageBySp(
                key = "user_info"
        ),
        database = @ManageByDatabase(
                database = "default_datarouter_inner.db",
                version = 1
        )
)
public class DataUserInfo implements UserInfo {
    /**
     * Shared instance built in the static block at the end of the class; none of its getters
     * return null.
     */
    public static final DataUserInfo EMPTY;

    /**
     * Primary key of t_user_info and must not be null, so every saved record needs a uid set
     * first.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo
    private String uid;
    @ColumnInfo(index = true)
    private String openId;
    @ColumnInfo(index = true)
    private String unionId;
    @ColumnInfo
    private String displayName;
    @ColumnInfo
    private String photoUriString;
    @ColumnInfo
    private String accessToken;
    @ColumnInfo
    private String refreshToken;
    @ColumnInfo
    private long expirationTimeSecs;
    @ColumnInfo
    private String countryCode;

    /**
     * Returns the stored value as is, which after setOriginToken is the encrypted form; call
     * getDecryptedAccessToken for the plain token.
     */
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    @Override
    public String getDecryptedAccessToken() {
        // If decryption yields an empty result, the stored value is returned unchanged, so a token
        // saved directly through setAccessToken without encryption still comes back as it was
        // saved.
        String decrypted = Plugin.get(AesCbc.class).decrypt(accessToken);
        if (StringUtils.isEmpty(decrypted)) {
            return accessToken;
        } else {
            return decrypted;
        }
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public long getExpirationTimeSecs() {
        return expirationTimeSecs;
    }

    @Override
    public String getOpenId() {
        return openId;
    }

    @Override
    public String getPhotoUriString() {
        return photoUriString;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    @NonNull
    public String getUid() {
        return uid;
    }

    @Override
    public String getUnionId() {
        return unionId;
    }

    /**
     * Stores the token exactly as given, with no encryption; setOriginToken is the encrypting
     * path.
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExpirationTimeSecs(long expirationTimeSecs) {
        this.expirationTimeSecs = expirationTimeSecs;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    /**
     * Encrypts the given plain token with the AesCbc plugin and stores the result as accessToken,
     * the form getDecryptedAccessToken expects.
     */
    public void setOriginToken(String originToken) {
        this.accessToken = Plugin.get(AesCbc.class).encrypt(originToken);
    }

    public void setPhotoUriString(String photoUriString) {
        this.photoUriString = photoUriString;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUid(@NonNull String uid) {
        this.uid = uid;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public String toString() {
        // Shows only the anonymized uid, keeping tokens and the other profile fields out of the
        // string.
        return "DataUserInfo{" +
                "uid='" + StringUtils.anonymize(uid) + '\'' +
                '}';
    }

    static {
        // Every field is set explicitly so that EMPTY carries no null strings.
        EMPTY = new DataUserInfo();
        EMPTY.setUid("");
        EMPTY.setOpenId("");
        EMPTY.setUnionId("");
        EMPTY.setDisplayName("");
        EMPTY.setPhotoUriString("");
        EMPTY.setCountryCode("");
        EMPTY.setAccessToken("");
        EMPTY.setRefreshToken("");
        EMPTY.setExpirationTimeSecs(0L);
    }
}
