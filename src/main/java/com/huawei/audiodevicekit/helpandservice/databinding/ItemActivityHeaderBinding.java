/*
 * Declares the binding for the activity header item: one title text view and a bindable activity
 * card. Two static inflate helpers build the layout item_activity_header through the data-binding
 * library. The subclass implements setActivityCard and writes the card title into titleView.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;

/**
 * DataBinding
 */
public abstract class ItemActivityHeaderBinding extends ViewDataBinding {

    /**
     * Receives the title of the bound card when the subclass runs its bindings.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Written only through setActivityCard in the subclass, which also schedules the rebind.
     */
    @Bindable
    protected ActivityCardBean activityCard;

    /**
     * Takes the title view that the subclass found in slot 1 of its mapped bindings.
     */
    protected ItemActivityHeaderBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * 获得ItemActivityHeaderBinding
     * @param inflater LayoutInflater
     * @param viewGroup ViewGroup
     * @param attachToRoot 是否增加到根视图
     * @return ItemActivityHeaderBinding
     */
    @NonNull
    public static ItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the app-wide default binding component to the four-argument overload.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获得ItemActivityHeaderBinding
     * @param inflater LayoutInflater
     * @param viewGroup ViewGroup
     * @param attachToRoot 是否增加到根视图
     * @param component DataBindingComponent
     * @return ItemActivityHeaderBinding
     */
    @NonNull
    @Deprecated
    public static ItemActivityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                    @Nullable Object component) {
        // The cast to this type holds only when the layout is set up for data binding.
        return ViewDataBinding.<ItemActivityHeaderBinding>inflateInternal(inflater, R.layout.item_activity_header, viewGroup, attachToRoot, component);
    }

    /**
     * Implementations must mark the binding dirty so that the new title is applied.
     */
    public abstract void setActivityCard(@Nullable ActivityCardBean activityCard);

}
