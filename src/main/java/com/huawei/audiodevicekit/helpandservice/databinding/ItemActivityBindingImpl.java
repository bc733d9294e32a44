/*
 * Binds one activity card item to its views: the card's title, image URL and time go into three
 * views, and its top flag and state decide whether two other views are shown. Callers hand a card
 * to setActivityCard, which records a dirty bit and asks for a rebind. executeBindings later takes
 * and clears the dirty bits under the lock and pushes values to the views. The full-invalidate
 * bit, set by the constructor through invalidateAll, also attaches the click listener, and a click
 * opens whatever card is current at that moment through CardNavigator.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.audiodevicekit.helpandservice.BR;
import com.huawei.audiodevicekit.helpandservice.adapter.ImageBindingAdapter;
import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;
import com.huawei.audiodevicekit.helpandservice.generated.callback.OnClickListener;
import com.huawei.audiodevicekit.helpandservice.navigation.CardNavigator;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

public class ItemActivityBindingImpl extends ItemActivityBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null, so mapBindings gets no included layouts and no extra id-to-slot
     * entries for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener mCallback;
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: bindings[0] to bindings[6] are all cast to views in the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int type, View view) {
        // Reads the field at click time, so the most recently set card is passed, which may be
        // null if none was set.
        CardNavigator.openActivityCard(view, activityCard);
    }

    private ItemActivityBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (HwAdvancedCardView)bindings[1], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[6]
               );
        // Clears the tag each view was located by, once its reference is held.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView)bindings[2];
        this.imageView.setTag(null);
        this.titleView2 = (TextView)bindings[4];
        this.titleView2.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone both triggers listener attachment and falls inside the 0x3 mask, so
            // every view value is rebound too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.a is rejected with false and leaves the card unchanged.
        if (BR.a == variableId) {
            setActivityCard((ActivityCardBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     *
     * @param activityCard 变量
     */
    @Override
    public void setActivityCard(@Nullable ActivityCardBean activityCard) {
        this.activityCard = activityCard;
        synchronized(this) {
            // Bit 0x1 marks only a card change; the next pass rebinds the values but skips
            // listener attachment, which needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.a);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * 数据填充
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter call during binding sets
            // bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String activityCardTitle = null;
        String activityCardImageUrl = null;
        ActivityCardBean activityCard = this.activityCard;
        boolean activityCardIsTop = false;
        int activityCardType = 0;
        String activityCardTime = null;
        int contentViewVisibility = 0;
        int timeViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null card all values stay at their defaults: null texts and URL, isTop false
            // and state 0, so contentView is GONE and timeView is VISIBLE.
            if (activityCard != null) {
                activityCardTitle = activityCard.getTitle();
                activityCardImageUrl = activityCard.getImageUrl();
                activityCardTime = activityCard.getTime();
                // 是否是头卡片
                activityCardIsTop = activityCard.isTop();
                //活动状态
                activityCardType = activityCard.getState();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (activityCardIsTop) {
                    // Marks on the local copy only which branch of the top flag was taken; this
                    // method reads neither bit again.
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (activityCardIsTop) {
                contentViewVisibility = android.view.View.VISIBLE;
            } else {
                contentViewVisibility = android.view.View.GONE;
            }
            // Only state 0 shows timeView; for example state 1 or -1 hides it with GONE.
            boolean ActivityType = activityCardType == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (ActivityType) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (ActivityType) {
                timeViewVisibility = android.view.View.VISIBLE;
            } else {
                timeViewVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, so a setActivityCard call by itself never re-attaches the
            // listener.
            this.cardView.setOnClickListener(mCallback);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, activityCardTitle);
            ImageBindingAdapter.setImageUrl(this.imageView, activityCardImageUrl);
            // The time string goes into titleView2, while timeView receives only a visibility
            // value.
            TextViewBindingAdapter.setText(this.titleView2, activityCardTime);
            this.timeView.setVisibility(timeViewVisibility);
            this.contentView.setVisibility(contentViewVisibility);
        }

    }
    // 变量
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;
    @NonNull
    private final TextView titleView2;
}
