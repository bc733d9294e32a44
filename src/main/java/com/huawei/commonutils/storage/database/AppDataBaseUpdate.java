/*
 * Holds the app database's schema changes as plain SQL, grouped by the version each change starts
 * from. CURRENT_VERSION sets the target version. UPDATE_SQL maps each starting version i to the
 * statements that turn a version-i schema into version i+1. A migration walks the keys in
 * ascending order from the stored version up to CURRENT_VERSION minus one and runs each list in
 * the order it was added. To add a step, add key CURRENT_VERSION with its statements and then
 * raise CURRENT_VERSION by one, because keys at or above it are never reached.
 */
package com.huawei.commonutils.storage.database;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * AAM App Database 更新的接口
 *
 */
public class AppDataBaseUpdate {
    /**
     * Target schema version; it also bounds the upgrade loops, so with 12 the keys 1 through 11
     * are applied and no key 12 is ever read.
     */
    public static final int CURRENT_VERSION = 12;

    /**
     * Step 1 to 2 creates a table keyed by mac with four required integer warning fields.
     */
    private static final String SQL_1_2 = "create table low_electricity_warn"
            + "(mac TEXT primary key not null, left_high_warn INTEGER not null, left_low_warn INTEGER not null, "
            + "right_high_warn INTEGER not null, right_low_warn INTEGER not null);";

    /**
     * Step 2 to 3 runs A and then B, which together remove audio_devices rows whose supported
     * column is 0 or 1; it needs audio_devices to exist already at version 2.
     */
    private static final String SQL_2_3_A = "delete from audio_devices where supported=0";
    private static final String SQL_2_3_B = "delete from audio_devices where supported=1";

    private static final String SQL_3_4 = "create table health_info"
            + "(collect_time INTEGER primary key not null, user_id TEXT, device_type INTEGER not null, "
            + "data_type INTEGER not null, health_info TEXT not null, is_sync INTEGER not null);";

    /**
     * Adds a not-null column, so existing health_info rows take the default 'Asia/Shanghai' to
     * satisfy the constraint.
     */
    private static final String SQL_4_5 = "alter table health_info add zone_id TEXT not null default "
            + "'Asia/Shanghai'";

    private static final String SQL_5_6 = "create table deviceStatus"
            + "(deviceKey TEXT primary key not null,processId INTEGER not null,packageName TEXT not null,"
            + "deviceType TEXT not null,isVersionSupport INTEGER not null,isZenModeOn INTEGER not null,"
            + "isAvailable INTEGER not null,isLanguageSupport INTEGER not null,isAllowNotification INTEGER not null,"
            + "isUsing INTEGER not null,allowPackageList TEXT )";

    private static final String SQL_6_7 = "create table audio_device_codec"
            + "(mac TEXT primary key not null, is_smart_hd_open INTEGER not null, codec_type INTEGER not null);";

    private static final String SQL_7_8 = "create table user_info"
            + "(user_id TEXT primary key not null, login_status INTEGER not null);";

    private static final String SQL_8_9 = "create table request_record"
            + "(id INTEGER primary key autoincrement not null, api_id TEXT, access_time INTEGER not null);";

    private static final String SQL_9_10_A = "create table health_data"
            + "(id INTEGER primary key autoincrement not null, collect_time INTEGER not null, user_id TEXT, "
            + "device_type INTEGER not null, data_type INTEGER not null, zone_id TEXT not null, data_value TEXT not "
            + "null, is_sync INTEGER not null);";

    /**
     * Must run after SQL_9_10_A because it indexes health_data; the unique index makes a second
     * row with the same collect_time, device_type and data_type fail to insert.
     */
    private static final String SQL_9_10_B = "create unique index health_time on health_data "
            + "(collect_time, device_type, data_type)";

    /**
     * Not-null column with default 0, so rows already in audio_devices stay valid after the
     * change.
     */
    private static final String SQL_9_10_C = "alter table audio_devices add dual_conn_switch_state INTEGER not "
            + "null default 0";

    private static final String SQL_10_11 = "alter table audio_devices add auth_key TEXT";

    private static final String SQL_11_12A = "create table aam_rejected_client("
            + "action_name TEXT primary key not null, package_name TEXT);";

    private static final String SQL_11_12B = "create table aam_on_bind_client("
            + "action_name TEXT primary key not null, package_name TEXT);";

    /**
     * Shared mutable map filled once in the static block below; the reader skips a missing key
     * rather than treating it as an error.
     */
    public static final HashMap<Integer, ArrayList<String>> UPDATE_SQL = new HashMap<>();

    static {
        UPDATE_SQL.put(1, new ArrayList<String>() {
            {
                add(SQL_1_2);
            }
        });
        UPDATE_SQL.put(2, new ArrayList<String>() {
            {
                add(SQL_2_3_A);
                add(SQL_2_3_B);
            }
        });
        UPDATE_SQL.put(3, new ArrayList<String>() {
            {
                add(SQL_3_4);
            }
        });
        UPDATE_SQL.put(4, new ArrayList<String>() {
            {
                add(SQL_4_5);
            }
        });
        UPDATE_SQL.put(5, new ArrayList<String>() {
            {
                add(SQL_5_6);
            }
        });
        UPDATE_SQL.put(6, new ArrayList<String>() {
            {
                add(SQL_6_7);
            }
        });
        UPDATE_SQL.put(7, new ArrayList<String>() {
            {
                add(SQL_7_8);
            }
        });
        UPDATE_SQL.put(8, new ArrayList<String>() {
            {
                add(SQL_8_9);
            }
        });
        // Order matters in this list: the index statement refers to the table created just before
        // it.
        UPDATE_SQL.put(9, new ArrayList<String>() {
            {
                add(SQL_9_10_A);
                add(SQL_9_10_B);
                add(SQL_9_10_C);
            }
        });
        UPDATE_SQL.put(10, new ArrayList<String>() {
            {
                add(SQL_10_11);
            }
        });
        UPDATE_SQL.put(11, new ArrayList<String>() {
            {
                add(SQL_11_12A);
                add(SQL_11_12B);
            }
        });
    }
}
