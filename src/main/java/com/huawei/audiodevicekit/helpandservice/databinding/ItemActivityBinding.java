/*
 * Declares the data binding for one activity card item. A concrete subclass supplies the setter
 * for the bound ActivityCardBean, and the static inflate methods create the item_activity layout
 * through ViewDataBinding. The card, title, time and content views are exposed as fields for the
 * caller.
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
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

public abstract class ItemActivityBinding extends ViewDataBinding {

    @Bindable
    protected ActivityCardBean activityCard;

    @NonNull
    public final HwAdvancedCardView cardView;

    @NonNull
    public final TextView contentView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView titleView;

    /**
     * Passes the binding component, root view and local field count to ViewDataBinding unchanged;
     * the four views arrive in a different order from the field declarations, with title, then
     * time, then content.
     */
    protected ItemActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HwAdvancedCardView cardView, TextView titleView, TextView timeView, TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.titleView = titleView;
        this.timeView = timeView;
        this.contentView = contentView;
    }

    public abstract void setActivityCard(@Nullable ActivityCardBean activityCard);

    @NonNull
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component from DataBindingUtil, which is null when
        // none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<ItemActivityBinding>inflateInternal(inflater, R.layout.item_activity, root,
                        attachToRoot, component);
    }
}
