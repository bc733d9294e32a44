/*
 * Implements ViewBinding for a layout whose top-level view is an HwColumnLinearLayout, stored in
 * the non-null root field and returned by getRoot.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

public final class ActivityAssessmentGuideBinding implements ViewBinding {
    @NonNull
    private HwColumnLinearLayout root;

    @NonNull
    @Override
    public HwColumnLinearLayout getRoot() {
        return root;
    }
}
