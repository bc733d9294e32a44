/*
 * Holds the ConstraintLayout root of a state card menu item layout and returns it from getRoot for
 * ViewBinding callers.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutMenuItemStateCardBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
