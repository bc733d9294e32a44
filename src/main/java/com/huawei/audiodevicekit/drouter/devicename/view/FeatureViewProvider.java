/*
 * Router module that builds a feature view for a context and takes an int callback for results
 * from that view.
 */
package com.huawei.audiodevicekit.drouter.devicename.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.drouter.base.RouterModule;
import com.huawei.audiodevicekit.drouter.callback.IntCallback;

/**
 * FeatureViewProvider
 */
public interface FeatureViewProvider extends RouterModule {
    View createView(Context context);

    /**
     * The callback is annotated non-null, so callers must always pass one.
     */
    void bindListener(@NonNull IntCallback value);
}
