/*
 * Exposes a ConstraintLayout as the ViewBinding root for this item layout; getRoot simply returns
 * the stored rootView field as it is.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TipsForUsingItemBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
