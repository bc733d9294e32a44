package com.huawei.ziri;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the voice assistant's settings provider (authority com.huawei.ziri, path service), the
 * system voice settings that CallVAssistantManager reads and writes. It keeps name/value rows: a query
 * "name=?" answers the row of that name (columns name, value), insert adds a row, update "name=?"
 * changes the value of an existing row. Not part of this app; a test registers it under its authority.
 */
public class StandInVoiceServiceProvider extends ContentProvider {
    private final Map<String, String> rows = new LinkedHashMap<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"name", "value"});
        String name = selectionArgs == null || selectionArgs.length == 0 ? null : selectionArgs[0];
        if (name != null && rows.containsKey(name)) {
            cursor.addRow(new Object[]{name, rows.get(name)});
        }
        return cursor;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        String name = values.getAsString("name");
        if (name == null) {
            return null;
        }
        rows.put(name, values.getAsString("value"));
        return Uri.withAppendedPath(uri, name);
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String name = selectionArgs == null || selectionArgs.length == 0 ? null : selectionArgs[0];
        if (name == null || !rows.containsKey(name)) {
            return 0;
        }
        rows.put(name, values.getAsString("value"));
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
