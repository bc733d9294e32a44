/*
 * Abstract data-binding base for the settings wizard screen. It exposes the page index text, title
 * bar, previous and next layouts, next button text and a NoScrollViewPager, plus a bindable
 * SettingViewModel. ActivitySettingsBindingImpl fills these fields from the inflated layout and,
 * in setViewModel, stores the model whose page LiveData values drive the counter text, the button
 * label and a layout's visibility.
 */
package com.huawei.audiodevicekit.laboratory.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.laboratory.viewmodel.SettingViewModel;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NoScrollViewPager;

public abstract class ActivitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final BaseTextView pageIndex;

    @NonNull
    public final HmTitleBar hmTitle;

    @NonNull
    public final LinearLayout previousLayout;

    @NonNull
    public final LinearLayout nextLayout;

    @NonNull
    public final BaseTextView nextButton;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Null is allowed; the binding then treats both page values as 0 and ignores button taps.
     */
    @Bindable
    protected SettingViewModel viewModel;

    protected ActivitySettingsBinding(Object bindingComponent, View root, int localFieldCount,
        BaseTextView pageIndex, HmTitleBar hmTitle, LinearLayout previousLayout, LinearLayout nextLayout, BaseTextView nextButton, NoScrollViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.pageIndex = pageIndex;
        this.hmTitle = hmTitle;
        this.previousLayout = previousLayout;
        this.nextLayout = nextLayout;
        this.nextButton = nextButton;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
