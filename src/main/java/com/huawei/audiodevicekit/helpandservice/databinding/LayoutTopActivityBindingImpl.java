/*
 * Binds a list of activity cards to a layout with three card views, filling each card's image,
 * title and time from the list item at the same index and hiding cards the list has no item for.
 * Setting the list or invalidating raises bits in a shared dirty mask, and executeBindings later
 * reads and clears that mask under the object lock before writing to the views. Each card carries
 * a click listener built with a position of 1 to 3, and onItemClick turns that position into list
 * index 0 to 2 and opens the matching card through CardNavigator when the list still holds that
 * item.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.ViewTypes;
import com.huawei.audiodevicekit.helpandservice.adapter.ImageBindingAdapter;
import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;
import com.huawei.audiodevicekit.helpandservice.listener.click.PositionClickListener;
import com.huawei.audiodevicekit.helpandservice.navigation.CardNavigator;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.List;

public class LayoutTopActivityBindingImpl extends LayoutTopActivityBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 定义多个布局文件合成一个布局文件, 这里不适用
        sIncludes = null;

        // 定义绑定视图 id 的列表
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array that mapBindings fills; the constructor
        // casts slots 13 to 16 to the title bar, more text, arrow and guideline it passes to the
        // base class.
        sViewsWithIds.put(R.id.title_bar, 13);
        sViewsWithIds.put(R.id.more, 14);
        sViewsWithIds.put(R.id.arrow, 15);
        sViewsWithIds.put(R.id.guideline, 16);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final ImageView thirdCardImage;

    @NonNull
    private final TextView thirdCardTitle;

    @NonNull
    private final TextView thirdCardTime;

    @NonNull
    private final ImageView firstCardImage;

    @NonNull
    private final TextView firstCardTitle;

    @NonNull
    private final TextView firstCardTime;

    @NonNull
    private final ImageView secondCardImage;

    @NonNull
    private final TextView secondCardTitle;

    @NonNull
    private final TextView secondCardTime;

    @Nullable
    private final View.OnClickListener secondCardListener;

    @Nullable
    private final View.OnClickListener firstCardListener;

    @Nullable
    private final View.OnClickListener thirdCardListener;

    /**
     * Each bit marks part of the binding as stale: bit 1 is set by setActivityCards, bit 2 by
     * invalidateAll, and executeBindings adds the higher bits only while it runs. Starting at all
     * ones, it is overwritten with 2 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutTopActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 17 slots, enough for indexes 0 to 16 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutTopActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 9 are the three cards; each card's image, title and time views sit in the
        // three slots after it, as the assignments below read them.
        super(bindingComponent, root, 0, (HwAdvancedCardView) bindings[1], (HwAdvancedCardView) bindings[5],
                (HwAdvancedCardView) bindings[9], (ImageView) bindings[15], (Guideline) bindings[16], (TextView) bindings[14],
                (ConstraintLayout) bindings[13]);

        // Clearing the tags the layout placed on these views leaves them with no tag once they are
        // bound to fields.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.thirdCardImage = (ImageView) bindings[10];
        this.thirdCardImage.setTag(null);
        this.thirdCardTitle = (TextView) bindings[11];
        this.thirdCardTitle.setTag(null);
        this.thirdCardTime = (TextView) bindings[12];
        this.thirdCardTime.setTag(null);

        this.firstCardImage = (ImageView) bindings[2];
        this.firstCardImage.setTag(null);
        this.firstCardTitle = (TextView) bindings[3];
        this.firstCardTitle.setTag(null);
        this.firstCardTime = (TextView) bindings[4];
        this.firstCardTime.setTag(null);

        this.secondCardImage = (ImageView) bindings[6];
        this.secondCardImage.setTag(null);
        this.secondCardTitle = (TextView) bindings[7];
        this.secondCardTitle.setTag(null);
        this.secondCardTime = (TextView) bindings[8];
        this.secondCardTime.setTag(null);

        setRootTag(root);

        // 设置点击监听器
        this.secondCardListener = new PositionClickListener(this, 2);
        this.firstCardListener = new PositionClickListener(this, 1);
        this.thirdCardListener = new PositionClickListener(this, 3);

        // Marks the whole binding stale so the first pass attaches listeners and fills the cards.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still owed, whether it came from the list setter or
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bit 1 may be dropped; that is harmless because
            // executeBindings masks with 3 and rebinds every card on bit 2 alone.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSet = true;
        // Only the variable id ViewTypes.VIEW_TYPE_FIVE is accepted, with an unchecked cast of the
        // value to the card list; any other id returns false so the caller knows this binding does
        // not take it.
        if (ViewTypes.VIEW_TYPE_FIVE == variableId) {
            setActivityCards((List<ActivityCardBean>) variable);
        } else {
            isSet = false;
        }
        return isSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, because the base constructor is given a local field
        // count of 0.
        return false;
    }

    @Override
    public void setActivityCards(@Nullable List<ActivityCardBean> activityCards) {
        this.activityCards = activityCards;
        synchronized (this) {
            // Setting bit 1 under the lock makes the next executeBindings refresh every card from
            // the new list.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ViewTypes.VIEW_TYPE_FIVE);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the mask in one locked step, so a list set while views are being
            // written raises bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int firstCardVisible;
        int secondCardVisible;
        int thirdCardVisible;
        boolean hasFirst;
        boolean hasSecond;
        boolean hasThird;

        List<ActivityCardBean> activityCardBeans = this.activityCards;

        String thirdCardTitleValue = null;
        String firstCardTitleValue = null;
        String secondCardTitleValue = null;
        String thirdCardTimeValue = null;
        String secondCardTimeValue = null;
        String firstCardTimeViewValue = null;
        String thirdCardImageUrl = null;
        String secondCardImageUrl = null;
        String firstCardImageUrl = null;

        // Bits 1 and 2 both lead to a full card refresh. For example, after invalidateAll the mask
        // is 2, and 3 & 2 = 2 is nonzero.
        long flag = 3L & dirtyFlags;
        if (flag != 0) {
            int size = 0;
            if (activityCardBeans != null) {
                size = activityCardBeans.size();
            }

            // The list size decides how many cards show: with 2 items, hasFirst and hasSecond are
            // true and hasThird is false, and a null list counts as size 0.
            hasFirst = size > 0;
            hasSecond = size > 1;
            hasThird = size > 2;

            if (flag != 0) {
                if (hasFirst) {
                    // These per-card bits steer the blocks below, so a list item is read only when
                    // the list is long enough to hold it.
                    dirtyFlags |= 8L | 0x80L | 0x800L | 0x8000L;
                } else {
                    dirtyFlags |= 4L | 0x40L | 0x400L | 0x4000L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (hasSecond) {
                    dirtyFlags |= 0x20L | 0x80000L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags |= 0x10L | 0x40000L | 0x100000L | 0x400000L;
                }
            }

            if ((dirtyFlags & 3L) != 0) {
                if (hasThird) {
                    dirtyFlags |= 0x200L | 0x2000L | 0x20000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L | 0x10000L | 0x1000000L;
                }
            }

            firstCardVisible = hasFirst ? View.VISIBLE : View.GONE;
            secondCardVisible = hasSecond ? View.VISIBLE : View.GONE;
            thirdCardVisible = hasThird ? View.VISIBLE : View.GONE;
        } else {
            hasFirst = false;
            hasSecond = false;
            hasThird = false;
            // These defaults are never applied, because the visibility and text setters run under
            // the same flag test.
            firstCardVisible = 0;
            secondCardVisible = 0;
            thirdCardVisible = 0;
        }

        // 0x8808 combines bits 8, 0x800 and 0x8000, which are set only when hasFirst is true, so
        // item 0 is read only when it exists.
        if ((0x8808L & dirtyFlags) != 0) {
            ActivityCardBean topCardBean0 = null;
            if (activityCardBeans != null) {
                topCardBean0 = ViewDataBinding.getFromList(activityCardBeans, 0);
            }

            if ((dirtyFlags & 0x8000L) != 0) {
                if (topCardBean0 != null) {
                    firstCardTitleValue = topCardBean0.getTitle();
                }
            }

            if ((dirtyFlags & 0x800L) != 0) {
                String time = null;
                if (topCardBean0 != null) {
                    time = topCardBean0.getTime();
                }
                // The first card's time gets the activity_time string resource, a colon and a
                // space as a prefix; the second and third cards show the raw time.
                firstCardTimeViewValue = this.firstCardTime.getResources().getString(R.string.activity_time) + ": " + time;
            }

            if ((dirtyFlags & 8L) != 0) {
                if (topCardBean0 != null) {
                    firstCardImageUrl = topCardBean0.getImageUrl();
                }
            }
        }

        // 0x22200 combines the hasThird bits 0x200, 0x2000 and 0x20000, which guard the reads from
        // item 2.
        if ((0x22200L & dirtyFlags) != 0) {
            ActivityCardBean topCardBean2 = null;
            if (activityCardBeans != null) {
                topCardBean2 = ViewDataBinding.getFromList(activityCardBeans, 2);
            }

            if ((dirtyFlags & 0x200L) != 0) {
                if (topCardBean2 != null) {
                    thirdCardTitleValue = topCardBean2.getTitle();
                }
            }

            if ((dirtyFlags & 0x20000L) != 0) {
                if (topCardBean2 != null) {
                    thirdCardTimeValue = topCardBean2.getTime();
                }
            }

            if ((dirtyFlags & 0x2000L) != 0) {
                if (topCardBean2 != null) {
                    thirdCardImageUrl = topCardBean2.getImageUrl();
                }
            }
        }

        // 0x880020 combines the hasSecond bits 0x20, 0x80000 and 0x800000, which guard the reads
        // from item 1.
        if ((0x880020L & dirtyFlags) != 0) {
            ActivityCardBean topCardBean1 = null;
            if (activityCardBeans != null) {
                topCardBean1 = ViewDataBinding.getFromList(activityCardBeans, 1);
            }

            if ((dirtyFlags & 0x800000L) != 0) {
                if (topCardBean1 != null) {
                    secondCardImageUrl = topCardBean1.getImageUrl();
                }
            }

            if ((dirtyFlags & 0x80000L) != 0) {
                if (topCardBean1 != null) {
                    secondCardTitleValue = topCardBean1.getTitle();
                }
            }

            if ((dirtyFlags & 0x20L) != 0) {
                if (topCardBean1 != null) {
                    secondCardTimeValue = topCardBean1.getTime();
                }
            }
        }

        if (flag != 0) {
            // A card with no list item gets empty strings, so its views show no text or image left
            // over from an earlier, longer list. With an empty list, every card is blanked.
            if (!hasFirst) {
                firstCardImageUrl = "";
            }
            if (!hasSecond) {
                secondCardTimeValue = "";
            }
            if (!hasThird) {
                thirdCardTitleValue = "";
            }
            if (!hasFirst) {
                firstCardTimeViewValue = "";
            }
            if (!hasThird) {
                thirdCardImageUrl = "";
            }
            if (!hasFirst) {
                firstCardTitleValue = "";
            }
            if (!hasThird) {
                thirdCardTimeValue = "";
            }
            if (!hasSecond) {
                secondCardTitleValue = "";
            }
            if (!hasSecond) {
                secondCardImageUrl = "";
            }
        }

        if ((dirtyFlags & 2L) != 0) {
            // Listeners are attached only when bit 2 is set, which happens through invalidateAll
            // from the constructor, not on every list change.
            this.firstCard.setOnClickListener(this.firstCardListener);
            this.secondCard.setOnClickListener(this.secondCardListener);
            this.thirdCard.setOnClickListener(this.thirdCardListener);
        }

        if (flag != 0) {
            this.firstCard.setVisibility(firstCardVisible);
            this.secondCard.setVisibility(secondCardVisible);
            this.thirdCard.setVisibility(thirdCardVisible);
            // The root layout follows the first card's visibility, so the whole section is GONE
            // when the list is empty.
            this.rootLayout.setVisibility(firstCardVisible);

            ImageBindingAdapter.setImageUrl(this.thirdCardImage, thirdCardImageUrl);
            TextViewBindingAdapter.setText(this.thirdCardTitle, thirdCardTitleValue);
            TextViewBindingAdapter.setText(this.thirdCardTime, thirdCardTimeValue);

            ImageBindingAdapter.setImageUrl(this.firstCardImage, firstCardImageUrl);
            TextViewBindingAdapter.setText(this.firstCardTitle, firstCardTitleValue);
            TextViewBindingAdapter.setText(this.firstCardTime, firstCardTimeViewValue);

            ImageBindingAdapter.setImageUrl(this.secondCardImage, secondCardImageUrl);
            TextViewBindingAdapter.setText(this.secondCardTitle, secondCardTitleValue);
            TextViewBindingAdapter.setText(this.secondCardTime, secondCardTimeValue);
        }

    }

    @Override
    public final void onItemClick(int position, View view) {

        // The list is read and its size checked at click time, because it may have been replaced
        // since the last bind. A position outside 1 to 3, or one past the end of the list, does
        // nothing.
        if (position == 1) {
            List<ActivityCardBean> activityCardBeans = this.activityCards;
            boolean flag = activityCardBeans != null;
            if (flag) {
                flag = activityCardBeans.size() > 0;
            }
            if (flag) {
                CardNavigator.openActivityCard(view, ViewDataBinding.getFromList(activityCardBeans, 0));
            }
        } else if (position == 2) {
            List<ActivityCardBean> activityCardBeans = this.activityCards;
            boolean flag = activityCardBeans != null;
            if (flag) {
                flag = activityCardBeans.size() > 1;
            }
            if (flag) {
                CardNavigator.openActivityCard(view, ViewDataBinding.getFromList(activityCardBeans, 1));
            }
        } else if (position == 3) {
            List<ActivityCardBean> activityCardBeans = this.activityCards;
            boolean flag = activityCardBeans != null;
            if (flag) {
                flag = activityCardBeans.size() > 2;
            }
            if (flag) {
                CardNavigator.openActivityCard(view, ViewDataBinding.getFromList(activityCardBeans, 2));
            }
        }
    }
}
