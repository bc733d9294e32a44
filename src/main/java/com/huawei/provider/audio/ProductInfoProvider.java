/*
 * Returns a device's display name and product icon id as the column names of a row-less
 * MatrixCursor. The projection array carries the inputs rather than the requested columns. The
 * remaining operations are no-ops that return null or 0.
 */
package com.huawei.provider.audio;

import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import app.audio.util.DeviceInfoRepository;

import com.huawei.productconnect.devicebus.FeatureConfigManager;
import com.huawei.productconnect.devicecache.DeviceInfoManager;
import com.huawei.provider.DataTarget;

public class ProductInfoProvider implements DataTarget {
    @Override
    public Cursor query(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection returns null instead of a cursor.
        if (projection == null) {
            return null;
        }
        String[] nameAndIcon = new String[2];
        // With fewer than two projection entries, both column names stay null. projection[0] is
        // the alias key, and projection[1] selects both the fallback device name and the icon.
        if (projection.length > 1) {
            nameAndIcon[0] = DeviceInfoManager.getAliasOrDefault(projection[0],
                    FeatureConfigManager.getInstance().getDeviceName(projection[1]));
            nameAndIcon[1] = DeviceInfoRepository.getInstance().getProductIconId(projection[1]);
        }

        return new MatrixCursor(nameAndIcon);
    }

    @Override
    public int update(String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public Uri insert() {
        return null;
    }

    @Override
    public int delete() {
        return 0;
    }

    @Override
    public String type() {
        return null;
    }
}
