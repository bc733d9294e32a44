/*
 * Maps one row of the aam_on_bind_client table to an object, pairing a bind action name with a
 * package name. The action name is the primary key, so the table holds at most one package per
 * action.
 */
package com.huawei.commonutils.storage.database.table;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Describes the table structure of the aam_on_bind_client table
 */
@Entity(tableName = "aam_on_bind_client")
public class AamOnBindClient {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "action_name")
    String onBindAction = "";

    /**
     * Starts as an empty string but, unlike the key, may be set to null.
     */
    @ColumnInfo(name = "package_name")
    String onBindPackageName = "";

    @NonNull
    public String getOnBindAction() {
        return onBindAction;
    }

    public String getOnBindPackageName() {
        return onBindPackageName;
    }

    public void setOnBindAction(@NonNull String onBindAction) {
        this.onBindAction = onBindAction;
    }

    public void setOnBindPackageName(String onBindPackageName) {
        this.onBindPackageName = onBindPackageName;
    }
}
