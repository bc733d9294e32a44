/*
 * Declares the binding for the top activity section, built from layout_top_activity: three card
 * views, a title text view and a bindable list of activity cards. The inflate helpers take no
 * parent, so the inflated root starts out detached and the caller adds it to a container.
 * Subclasses implement setActivityCards to bind the list.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.List;

/**
 * DataBinding
 */
public abstract class LayoutTopActivityBinding extends ViewDataBinding {

    /**
     * Held as public fields so callers and the subclass can reach each of the three cards
     * directly.
     */
    @NonNull
    public final HwAdvancedCardView firstCard;
    @NonNull
    public final HwAdvancedCardView secondCard;
    @NonNull
    public final HwAdvancedCardView thirdCard;
    /**
     * The title view that the subclass fills.
     */
    @NonNull
    public final TextView titleView;
    /**
     * Filled through setActivityCards; a null list is allowed by the annotation.
     */
    @Bindable
    protected List<ActivityCardBean> activityCards;

    /**
     * Of the seven views passed in, only the three cards and the title view are stored in fields.
     */
    protected LayoutTopActivityBinding(Object bindingComponent, View root, int localFieldCount,
                                       HwAdvancedCardView firstCard, HwAdvancedCardView secondCard, HwAdvancedCardView thirdCard,
                                       ImageView imageView, Guideline guideline, TextView titleView, ConstraintLayout constraintLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.titleView = titleView;
    }

    /**
     * 获得LayoutTopActivityBinding
     * @param inflater LayoutInflater
     * @return LayoutTopActivityBinding
     */
    @NonNull
    public static LayoutTopActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 获得LayoutTopActivityBinding
     * @param inflater LayoutInflater
     * @param component DataBindingComponent
     * @return LayoutTopActivityBinding
     */
    @Deprecated
    @NonNull
    public static LayoutTopActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the root has no parent when it is returned.
        return ViewDataBinding.<LayoutTopActivityBinding>inflateInternal(inflater, R.layout.layout_top_activity, null, false, component);
    }

    public abstract void setActivityCards(@Nullable List<ActivityCardBean> activityCards);

}
