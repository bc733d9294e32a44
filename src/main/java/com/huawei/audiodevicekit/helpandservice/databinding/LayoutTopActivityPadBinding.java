/*
 * Declares the binding contract for a tablet variant of the top activity section with four cards.
 * It exposes the cards and the "more" text view as public fields, keeps the bound card list in a
 * protected field, and leaves setActivityCards to a subclass. Callers get an instance through
 * inflate, which loads the layout_top_activity_pad layout.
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

public abstract class LayoutTopActivityPadBinding extends ViewDataBinding {
    @Bindable
    protected List<ActivityCardBean> activityCards;

    @NonNull
    public final HwAdvancedCardView firstCard;

    @NonNull
    public final HwAdvancedCardView secondCard;

    @NonNull
    public final HwAdvancedCardView thirdCard;

    @NonNull
    public final HwAdvancedCardView fourthCard;

    @NonNull
    public final TextView moreText;

    protected LayoutTopActivityPadBinding(Object bindingComponent, View root, int localFieldCount, HwAdvancedCardView firstCard,
                                          HwAdvancedCardView secondCard, HwAdvancedCardView thirdCard, HwAdvancedCardView fourthCard,
                                          ImageView arrow, Guideline guideline, TextView moreText, ConstraintLayout titleBar) {
        // Only the four cards and the more text are stored; the arrow, guideline and title bar are
        // passed in here but are not kept as fields.
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.fourthCard = fourthCard;
        this.moreText = moreText;
    }

    @NonNull
    public static LayoutTopActivityPadBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTopActivityPadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned binding's
        // root view to its own container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_top_activity_pad, null, false, component);
    }

    public abstract void setActivityCards(@Nullable List<ActivityCardBean> activityCards);
}
