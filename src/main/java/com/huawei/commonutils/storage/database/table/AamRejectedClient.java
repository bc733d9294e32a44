/*
 * Maps one row of aam_rejected_client, recording a rejected action name with its package. Because
 * action_name is the primary key, each action appears at most once.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Describes the table structure of the aam_rejected_client table
 */
@Entity(tableName = "aam_rejected_client")
public class AamRejectedClient {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "action_name")
    String actionName = "";

    /**
     * A nullable column that starts as an empty string; only the action name is required.
     */
    @ColumnInfo(name = "package_name")
    String packageName = "";

    @NonNull
    public String getActionName() {
        return actionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setActionName(@NonNull String actionName) {
        this.actionName = actionName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
