/*
 * Implements ViewBinding by returning the LinearLayout held in the non-null root field as the
 * top-level view from getRoot.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAssessmentBinding implements ViewBinding {
    @NonNull
    private LinearLayout root;

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
