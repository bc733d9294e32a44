/*
 * Exposes a MultiUsageTextView as the root of a view binding; getRoot simply returns the held
 * rootView field without any lookup.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

public final class AudioLaboratorySpatialBinding implements ViewBinding {
    @NonNull
    private MultiUsageTextView rootView;

    @Override
    @NonNull
    public MultiUsageTextView getRoot() {
        return this.rootView;
    }
}
