package com.huawei.audioaccessorymanager.offlinefind.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 离线寻耳机数据库升级脚本, keyed by the old version each list upgrades from.
 */
public class OfflineDbUpdate {
    /**
     * Version 1 stored DB_OFFLINE_INFO without the ABILITY column.
     */
    public static final Map<Integer, ArrayList<String>> DB_OFFLINE_UPDATE_SQL = new HashMap<>();

    static {
        ArrayList<String> version1 = new ArrayList<>();
        version1.add("ALTER TABLE DB_OFFLINE_INFO ADD COLUMN ABILITY INTEGER NOT NULL DEFAULT 0");
        DB_OFFLINE_UPDATE_SQL.put(1, version1);
    }

    private OfflineDbUpdate() {
    }
}
