/*
 * Static lookups of stored offline records by model id and device MAC. Records hold the MAC
 * encrypted, so queryOfflineInfo loads every record for the model and decrypts each MAC to compare
 * it with the plain MAC. getDeviceAbility and the content provider both build on that lookup.
 */
package com.huawei.audioaccessorymanager.offlinefind.manager;

import app.crypto.StringCrypto;

import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo;

import java.util.List;

public class OfflineProviderManager {
    private static final String TAG = "ProviderManager";

    /**
     * getDeviceAbility
     *
     * @param mac mac
     * @param modelId modelId
     * @return stored ability, 0 if no record is found
     */
    public static int getDeviceAbility(String mac, String modelId) {
        // Stays 0 when no record matches, so callers cannot tell "no record" from a stored ability
        // of 0.
        int abilities = 0;
        DbOfflineInfo infoItem = queryOfflineInfo(modelId, mac);
        if (infoItem != null) {
            abilities = infoItem.getAbility();
        }
        return abilities;
    }

    /**
     * queryOfflineInfo
     *
     * @param modelId modelId
     * @param mac mac
     * @return DbOfflineInfo
     */
    public static DbOfflineInfo queryOfflineInfo(String modelId, String mac) {
        // The database filters only by model id; the MAC match happens in memory below.
        List<DbOfflineInfo> dbOfflineInfoList =
            OfflineFindHeadsetApi.getInstance().getDbManager().queryOfflineInfo(modelId);
        if (dbOfflineInfoList != null) {
            for (DbOfflineInfo infoItem : dbOfflineInfoList) {
                if (infoItem != null) {
                    // Each stored MAC is decrypted before comparing. mac must not be null whenever
                    // the model has any non-null record.
                    String decryptStr = StringCrypto.decrypt(infoItem.getMac());
                    if (mac.equals(decryptStr)) {
                        // The first match wins, and later records with the same MAC are ignored.
                        return infoItem;
                    }
                }
            }
        }
        return null;
    }
}
