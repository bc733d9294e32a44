/*
 * Declares the binding for the activity footer item: a title text view and a bindable activity
 * card field. It also gives two inflate helpers that build the layout through the data-binding
 * library and hand back the generated subclass. The subclass implements setActivityCard and fills
 * the title from the card.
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
public abstract class ItemActivityFooterBinding extends ViewDataBinding {

    /**
     * The only view this base class keeps as a field; the footer binding sets the card title here.
     */
    @NonNull
    public final TextView titleView;
    @Bindable
    protected ActivityCardBean activityCard;

    /**
     * Of the three views passed in, only titleView is stored in a field.
     */
    protected ItemActivityFooterBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView titleView, View viewLinLeft, View viewLinRight) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }

    /**
     * 获得ItemActivityFooterBinding
     * @param inflater LayoutInflater
     * @param viewGroup ViewGroup
     * @param attachToRoot 是否附加到父布局
     * @return ItemActivityFooterBinding
     */
    @NonNull
    public static ItemActivityFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获得ItemActivityFooterBinding
     * @param inflater LayoutInflater
     * @param viewGroup ViewGroup
     * @param attachToRoot 是否附加到父布局
     * @param component DataBindingComponent
     * @return ItemActivityFooterBinding
     */
    @Deprecated
    @NonNull
    public static ItemActivityFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                                    @Nullable Object component) {
        // The layout must be set up for data binding so that inflateInternal can return an
        // instance of this type.
        return ViewDataBinding.<ItemActivityFooterBinding>inflateInternal(inflater, R.layout.item_activity_footer, viewGroup, attachToRoot, component);
    }

    /**
     * Implementations store the card and schedule a rebind of the title.
     */
    public abstract void setActivityCard(@Nullable ActivityCardBean activityCard);

}
