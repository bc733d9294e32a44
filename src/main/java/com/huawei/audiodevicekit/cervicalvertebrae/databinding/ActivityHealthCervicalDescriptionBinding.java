/*
 * Implements ViewBinding by returning the LinearLayout kept in the non-null root field from
 * getRoot as the top-level view.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHealthCervicalDescriptionBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
