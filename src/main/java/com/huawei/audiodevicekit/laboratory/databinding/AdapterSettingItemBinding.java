/*
 * Abstract data binding for one item of the settings list, exposing its button, icon and four text
 * views plus a bindable SettingsBean. The static inflate methods build it from
 * R.layout.adapter_setting_item through ViewDataBinding.inflateInternal. Callers then pass in the
 * item data and the wizard's page index and count through the abstract setters.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.laboratory.bean.SettingsBean;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwimageview.widget.HwImageView;

public abstract class AdapterSettingItemBinding extends ViewDataBinding {

    @NonNull
    public final HwButton settingButton;

    @NonNull
    public final HwImageView settingIcon;

    @NonNull
    public final BaseTextView titleText;

    @NonNull
    public final BaseTextView summaryText;

    @NonNull
    public final BaseTextView valueText;

    @NonNull
    public final BaseTextView unitText;

    @Bindable
    protected SettingsBean settings;

    protected AdapterSettingItemBinding(Object bindingComponent, View root, int localFieldCount,
        HwButton settingButton, HwImageView settingIcon, BaseTextView titleText, BaseTextView summaryText,
        BaseTextView valueText, BaseTextView unitText) {
        super(bindingComponent, root, localFieldCount);
        this.settingButton = settingButton;
        this.settingIcon = settingIcon;
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set in DataBindingUtil, which is null when none
        // was set; attachToRoot behaves as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The overload that takes a component explicitly is deprecated; the layout resource is
        // fixed, so every call inflates the same item layout.
        return ViewDataBinding.<AdapterSettingItemBinding>inflateInternal(inflater, R.layout.adapter_setting_item, root, attachToRoot, component);
    }

    public abstract void setPageIndex(@Nullable Integer pageIndex);

    public abstract void setPageCount(@Nullable Integer pageCount);

    public abstract void setSettings(@Nullable SettingsBean settings);
}
