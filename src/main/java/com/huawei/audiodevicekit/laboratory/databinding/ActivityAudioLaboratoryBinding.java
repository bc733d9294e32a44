/*
 * Abstract data-binding base for the audio laboratory screen. It exposes the title bar and the
 * laboratory LinearLayout as public final fields, which the constructor fills from views a
 * subclass has already located after handing binding setup to ViewDataBinding.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public abstract class ActivityAudioLaboratoryBinding extends ViewDataBinding {

    @NonNull
    public final HmTitleBar hmTitle;

    @NonNull
    public final LinearLayout laboratoryLl;

    protected ActivityAudioLaboratoryBinding(Object bindingComponent, View root, int localFieldCount,
        HmTitleBar hmTitle, LinearLayout laboratoryLl, HwTextView tvLaboratoryDes) {
        super(bindingComponent, root, localFieldCount);
        this.hmTitle = hmTitle;
        this.laboratoryLl = laboratoryLl;
    }
}
