/*
 * Holds the RelativeLayout root of a short menu item layout and returns it to ViewBinding callers
 * from getRoot.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutMenuItemShortBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
