/*
 * Meets the ViewBinding contract for the device privilege detail screen, with getRoot returning
 * the ConstraintLayout root field as it is stored.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Device privilege detail activity.
 *
 */
public final class ActivityDevicePrivilegeDetailBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
