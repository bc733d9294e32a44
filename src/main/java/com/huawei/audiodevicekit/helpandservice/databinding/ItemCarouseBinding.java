/*
 * Declares the binding for a carousel item: one image view and a bindable banner card. Two static
 * inflate helpers build the layout item_carouse through the data-binding library. The subclass
 * implements setBannerCard and chooses, from the banner's type, whether the image comes from a
 * resource id or a URL.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.BannerCardBean;

/**
 * DataBinding
 */
public abstract class ItemCarouseBinding extends ViewDataBinding {

    /**
     * The single image view that the subclass fills and attaches its click listener to.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Written by setBannerCard in the subclass and read again at click time.
     */
    @Bindable
    protected BannerCardBean bannerCard;

    /**
     * Stores the image view found in slot 1 of the subclass's mapped bindings.
     */
    protected ItemCarouseBinding(Object bindingComponent, View root, int localFieldCount,
                                 ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    /**
     * 获得ItemCarouseBinding
     * @param inflater LayoutInflater
     * @param viewGroup ViewGroup
     * @param attachToRoot 是否附加到父布局
     * @return ItemCarouseBinding
     */
    @NonNull
    public static ItemCarouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Passes the app-wide default binding component.
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获得ItemCarouseBinding
     * @param inflater LayoutInflater
     * @param viewGroup ViewGroup
     * @param attachToRoot 是否附加到父布局
     * @param component DataBindingComponent
     * @return ItemCarouseBinding
     */
    @Deprecated
    @NonNull
    public static ItemCarouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot,
                                             @Nullable Object component) {
        // The cast to this type holds only when item_carouse is set up for data binding.
        return ViewDataBinding.<ItemCarouseBinding>inflateInternal(inflater, R.layout.item_carouse, viewGroup, attachToRoot, component);
    }

    /**
     * Implementations must record the change and request a rebind so that the image follows the
     * new card.
     */
    public abstract void setBannerCard(@Nullable BannerCardBean bannerCard);

}
