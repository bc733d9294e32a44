/*
 * Exposes app data to other packages through a content provider whose entry points all follow one
 * path: check the caller's package, look up a DataTarget for the exact request URI through
 * DataRouter, and delegate to it. A denied caller or an unrouted URI yields 0 for delete and
 * update, and null for getType, insert and query. query carries the operation name in its
 * sortOrder argument, which the target reads as its call type. onCreate sets up the shared context
 * and the output-device and quality-mode helpers before any request is routed.
 */
package com.huawei.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.drouter.api.bundle.BundleApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.provider.dao.OutputDeviceDaoHelper;
import com.huawei.provider.dao.QualityModeDaoHelper;

/**
 * AudioDataProvider
 */
public class AudioDataProvider extends ContentProvider {
    private static final String TAG = "AudioDataProvider";

    /**
     * Fills the shared context if it is still null, then asks the resource manager whether
     * callingPkg may use the provider. A granted caller is also handed to the broadcast manager
     * through setParams, so every permitted request records its caller there as a side effect; a
     * denied one is only logged.
     */
    private boolean checkPermission(String callingPkg) {
        if (BaseUtils.getInstance().getContext() == null) {
            BaseUtils.getInstance().setContext(getContext());
        }
        boolean hasPermission = AppResourceManager.getInstance().hasContentProviderPermission(callingPkg);
        if (!hasPermission) {
            LogUtils.logWarning("AudioDataProvider", "%s hasAamProviderPermission false!", callingPkg);
            CompressLogger.instance().log(4, 2004, "AudioDataProvider", "%s hasAamProviderPermission false!",
                    callingPkg);
        } else {
            BundleApi api = DRouterHelper.create(BundleApi.class, "/audiobroadcast/service/AudioBroadcastManager");
            if (api != null) {
                api.setParams(callingPkg, 0, 0, 0);
            }
        }
        return hasPermission;
    }

    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        if (!checkPermission(getCallingPackage())) {
            return 0;
        }
        DataTarget target = DataRouter.getInstance().getHandler(uri);
        if (target == null) {
            return 0;
        }
        return target.delete();
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        if (!checkPermission(getCallingPackage())) {
            return null;
        }
        DataTarget target = DataRouter.getInstance().getHandler(uri);
        if (target == null) {
            return null;
        }
        return target.type();
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        if (!checkPermission(getCallingPackage())) {
            return null;
        }
        DataTarget target = DataRouter.getInstance().getHandler(uri);
        if (target == null) {
            return null;
        }
        return target.insert();
    }

    /**
     * Calling OutputDeviceDaoHelper.getInstance here creates that singleton on first use, so its
     * worker thread and device listener start now rather than on the first query.
     */
    @Override
    public boolean onCreate() {
        LogUtils.logInfo(TAG, "onCreate");
        CompressLogger.instance().log(3, 2001, TAG, "onCreate");
        AppContextHolder.init(getContext());
        BaseUtils.getInstance().setContext(getContext());
        OutputDeviceDaoHelper.getInstance().init();
        QualityModeDaoHelper.getInstance().register();
        return false;
    }

    /**
     * Every call is logged, including rejected ones, because logging comes before the permission
     * check. sortOrder is passed through as the call type, so a client selects queryAamData,
     * refreshAamData or setAamData by putting that string there.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection,
        @Nullable String[] selectionArgs, @Nullable  String sortOrder) {
        LogUtils.logInfo(TAG, "query");
        CompressLogger.instance().log(3, 2002, TAG, "query");

        if (!checkPermission(getCallingPackage())) {
            return null;
        }
        DataTarget target = DataRouter.getInstance().getHandler(uri);
        if (target == null) {
            return null;
        }
        return target.query(projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Only selection and selectionArgs reach the target; the ContentValues are not forwarded, and
     * a target that keeps the interface default returns 0.
     */
    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection,
        @Nullable String[] selectionArgs) {
        LogUtils.logInfo(TAG, "update");
        CompressLogger.instance().log(3, 2003, TAG, "update");

        if (!checkPermission(getCallingPackage())) {
            return 0;
        }
        DataTarget target = DataRouter.getInstance().getHandler(uri);
        if (target == null) {
            return 0;
        }
        return target.update(selection, selectionArgs);
    }
}
