/*
 * Exposes the RelativeLayout root of a tips question item for view binding.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding
 */
public final class ItemTipsQuetionBinding implements ViewBinding {

    @NonNull
    private RelativeLayout rootView;

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
