/*
 * Exposes a LinearLayout as the ViewBinding root for this search layout; getRoot returns the
 * stored rootView field as it is.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SearchViewLayoutBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
