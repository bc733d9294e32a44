/*
 * Exposes a LinearLayout as the root of a view binding; getRoot returns the held rootView field as
 * is.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AudioChangeVolumeBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
