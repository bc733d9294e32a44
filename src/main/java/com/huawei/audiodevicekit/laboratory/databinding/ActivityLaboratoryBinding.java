/*
 * Abstract data-binding base for the laboratory screen, holding the permission title, title bar
 * and laboratory LinearLayout plus a bindable LaboratoryViewModel. ActivityLaboratoryBindingImpl
 * implements setViewModel: it stores the model and schedules a rebind that reads the model's
 * connect-window switch to drive these views.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.laboratory.viewmodel.LaboratoryViewModel;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

public abstract class ActivityLaboratoryBinding extends ViewDataBinding {

    @NonNull
    public final MultiUsageTextView permissionTitle;

    @NonNull
    public final HmTitleBar hmTitle;

    @NonNull
    public final LinearLayout laboratoryLl;

    /**
     * Protected so the subclass can read it when handling clicks and rebinding. While it is null,
     * clicks do nothing and the switch reads as false.
     */
    @Bindable
    protected LaboratoryViewModel viewModel;

    protected ActivityLaboratoryBinding(Object bindingComponent, View root, int localFieldCount,
        MultiUsageTextView permissionTitle, HmTitleBar hmTitle, LinearLayout laboratoryLl) {
        super(bindingComponent, root, localFieldCount);
        this.permissionTitle = permissionTitle;
        this.hmTitle = hmTitle;
        this.laboratoryLl = laboratoryLl;
    }

    public abstract void setViewModel(@Nullable LaboratoryViewModel viewModel);
}
