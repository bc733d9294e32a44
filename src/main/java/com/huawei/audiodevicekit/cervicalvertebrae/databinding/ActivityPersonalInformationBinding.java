/*
 * Implements ViewBinding, with getRoot returning the LinearLayout kept in the non-null root field
 * as the layout's top-level view.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalInformationBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
