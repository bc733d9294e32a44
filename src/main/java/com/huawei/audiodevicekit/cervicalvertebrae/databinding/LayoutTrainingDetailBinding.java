/*
 * Holds the HwColumnRelativeLayout root of the training detail layout and returns it from getRoot
 * with its concrete type for ViewBinding callers.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.uikit.hwcolumnlayout.widget.HwColumnRelativeLayout;

public final class LayoutTrainingDetailBinding implements ViewBinding {
    @NonNull
    private HwColumnRelativeLayout rootView;

    @NonNull
    @Override
    public HwColumnRelativeLayout getRoot() {
        return rootView;
    }
}
