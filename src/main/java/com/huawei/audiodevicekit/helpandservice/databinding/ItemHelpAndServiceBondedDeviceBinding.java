/*
 * Exposes the card-view root of a bonded device item for view binding.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * ViewBinding
 */
public final class ItemHelpAndServiceBondedDeviceBinding implements ViewBinding {

    @NonNull
    private HwAdvancedCardView rootView;

    @NonNull
    @Override
    public HwAdvancedCardView getRoot() {
        // Returns the stored root; nothing in this class assigns it.
        return rootView;
    }
}
