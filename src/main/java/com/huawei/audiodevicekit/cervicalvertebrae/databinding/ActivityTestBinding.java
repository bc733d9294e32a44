/*
 * Implements ViewBinding for a layout rooted in a RelativeLayout, which getRoot returns from the
 * non-null root field.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private RelativeLayout root;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
