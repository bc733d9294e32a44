/*
 * Implements ViewBinding for a layout whose top-level view is an HwBottomSheet, held in the
 * non-null root field and returned by getRoot.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet;

public final class ActivityHealthCervicalChartBinding implements ViewBinding {
    @NonNull
    private HwBottomSheet root;

    @NonNull
    @Override
    public HwBottomSheet getRoot() {
        return root;
    }
}
