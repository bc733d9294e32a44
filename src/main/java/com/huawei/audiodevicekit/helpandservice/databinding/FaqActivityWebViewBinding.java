/*
 * Meets the ViewBinding contract for the FAQ web view screen by returning its stored
 * RelativeLayout root from getRoot.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FaqActivityWebViewBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
