/*
 * Meets the ViewBinding contract for the privilege repair screen; getRoot returns the LinearLayout
 * root held in its one field.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Privilege repair activity.
 *
 */
public final class ActivityPrivilegeRepairBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
