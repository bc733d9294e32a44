/*
 * Contract for offline-find dialog types. Each implementation gives an int device type and tests
 * whether an input of type T matches it. The defaults supply the title, message and button texts
 * from app resources, so implementations override only the texts that differ.
 */
package com.huawei.audioaccessorymanager.offlinefind.devicetype;

import android.content.res.Resources;

import androidx.annotation.NonNull;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.offlinefind.R;
import com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState;

public interface IOfflineDialogTypeListener<T> {
    default String getTitle() {
        return getResources().getString(R.string.offline_error_account);
    }

    default String getMessage() {
        return getResources().getString(R.string.offline_error_location_content);
    }

    /**
     * No sub message by default; the state argument is ignored here.
     */
    default String getSubMessage(@NonNull OfflineFindState offlineFindState) {
        return "";
    }

    default String getLeftButtonText() {
        return getResources().getString(R.string.base_cancel);
    }

    default String getRightButtonText() {
        return getResources().getString(R.string.base_device_info_net_switch);
    }

    /**
     * Every default text resolves through the application context held by BaseUtils.
     */
    default Resources getResources() {
        return BaseUtils.getInstance().getContext().getResources();
    }

    int getDeviceType();

    /**
     * Implementations return false for input that does not fit their case, so callers can test
     * several types in turn.
     */
    boolean isMatchingType(T t);
}
