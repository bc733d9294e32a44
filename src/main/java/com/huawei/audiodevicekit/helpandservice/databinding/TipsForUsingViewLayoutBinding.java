/*
 * Exposes a RelativeLayout as the ViewBinding root for this layout; getRoot simply returns the
 * stored rootView field as it is.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TipsForUsingViewLayoutBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
