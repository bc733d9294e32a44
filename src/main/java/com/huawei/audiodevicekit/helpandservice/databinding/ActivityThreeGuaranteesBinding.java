/*
 * Meets the ViewBinding contract for the three guarantees screen; getRoot returns the LinearLayout
 * root held in its one field.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Three guarantees activity.
 *
 */
public final class ActivityThreeGuaranteesBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
