/*
 * Binds up to four activity cards from a list of ActivityCardBean to a pad layout: each card shows
 * its bean's image, title and time, and a card is visible only when the list is long enough to
 * reach it. setActivityCards stores the list and sets dirty bit 0x1, invalidateAll sets bit 0x2,
 * and both request a rebind. executeBindings then reads and clears the bits, works out each card's
 * visibility and values, and pushes them to the views. Taps on the cards reach onItemClick through
 * four position listeners, and onItemClick opens the matching list entry through CardNavigator.
 * When the list is null or empty, the whole layout is hidden.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.ViewTypes;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * Implements ItemClickCallback so that each PositionClickListener built in the constructor can
 * take this binding as its callback target, together with a fixed card position.
 */
public class LayoutTopActivityPadBindingImpl extends LayoutTopActivityPadBinding implements com.huawei.audiodevicekit.helpandservice.listener.click.PositionClickListener.ItemClickCallback {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to their slots in the bindings array;
     * slots 0 to 16 come from the tags that bound views carry in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 17 to 20 fill the last four arguments of the super call, though in the order 19,
        // 20, 18, 17 (arrow, guideline, more, title bar).
        sViewsWithIds.put(R.id.title_bar, 17);
        sViewsWithIds.put(R.id.more, 18);
        sViewsWithIds.put(R.id.arrow, 19);
        sViewsWithIds.put(R.id.guideline, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each card's children sit in the slots right after the card: card one is slot 1 with its
     * image, title and time at 2 to 4, card two is 5 to 8, card three 9 to 12 and card four 13 to
     * 16.
     */
    @NonNull
    private final android.widget.ImageView cardThreeImage;
    @NonNull
    private final android.widget.TextView cardThreeTitle;
    @NonNull
    private final android.widget.TextView cardThreeTime;
    @NonNull
    private final android.widget.ImageView cardFourImage;
    @NonNull
    private final android.widget.TextView cardFourTitle;
    @NonNull
    private final android.widget.TextView cardFourTime;
    @NonNull
    private final android.widget.ImageView cardOneImage;
    @NonNull
    private final android.widget.TextView cardOneTitle;
    @NonNull
    private final android.widget.TextView cardOneTime;
    @NonNull
    private final android.widget.ImageView cardTwoImage;
    @NonNull
    private final android.widget.TextView cardTwoTitle;
    @NonNull
    private final android.widget.TextView cardTwoTime;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The listeners are declared out of order, but each one carries its own position number, and
     * onItemClick matches that number by value.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the inflated view tree and fills an array of 21 slots (indices 0 to 20),
     * one per tagged or id-mapped view, before the private constructor casts the entries.
     */
    public LayoutTopActivityPadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutTopActivityPadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; this binding tracks none, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (HwAdvancedCardView) bindings[1]
            , (HwAdvancedCardView) bindings[5]
            , (HwAdvancedCardView) bindings[9]
            , (HwAdvancedCardView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            );
        // Clears the tag each bound view carried in the inflated layout, which mapBindings used to
        // find its slot; the root gets its binding tag back from setRootTag below.
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        this.fourthCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cardThreeImage = (android.widget.ImageView) bindings[10];
        this.cardThreeImage.setTag(null);
        this.cardThreeTitle = (android.widget.TextView) bindings[11];
        this.cardThreeTitle.setTag(null);
        this.cardThreeTime = (android.widget.TextView) bindings[12];
        this.cardThreeTime.setTag(null);
        this.cardFourImage = (android.widget.ImageView) bindings[14];
        this.cardFourImage.setTag(null);
        this.cardFourTitle = (android.widget.TextView) bindings[15];
        this.cardFourTitle.setTag(null);
        this.cardFourTime = (android.widget.TextView) bindings[16];
        this.cardFourTime.setTag(null);
        this.cardOneImage = (android.widget.ImageView) bindings[2];
        this.cardOneImage.setTag(null);
        this.cardOneTitle = (android.widget.TextView) bindings[3];
        this.cardOneTitle.setTag(null);
        this.cardOneTime = (android.widget.TextView) bindings[4];
        this.cardOneTime.setTag(null);
        this.cardTwoImage = (android.widget.ImageView) bindings[6];
        this.cardTwoImage.setTag(null);
        this.cardTwoTitle = (android.widget.TextView) bindings[7];
        this.cardTwoTitle.setTag(null);
        this.cardTwoTime = (android.widget.TextView) bindings[8];
        this.cardTwoTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.huawei.audiodevicekit.helpandservice.listener.click.PositionClickListener(this, 1);
        // The listeners are built once and reused on every bind; executeBindings attaches them
        // only when bit 0x2 is set.
        mCallback4 = new com.huawei.audiodevicekit.helpandservice.listener.click.PositionClickListener(this, 4);
        mCallback3 = new com.huawei.audiodevicekit.helpandservice.listener.click.PositionClickListener(this, 3);
        mCallback2 = new com.huawei.audiodevicekit.helpandservice.listener.click.PositionClickListener(this, 2);
        // Forces the first bind, so listeners are attached and all cards are computed even before
        // a list is set; a null list counts as size 0, which hides the whole layout.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits with 0x2 instead of OR-ing it in; nothing is lost, because 0x2 alone
     * passes every 0x3 check in executeBindings as well as the listener check.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, reading it under the same lock that the
     * writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the variable id ViewTypes.VIEW_TYPE_FIVE is handled, and its value is cast to the card
     * list; for any other id this returns false, telling the caller that the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ViewTypes.VIEW_TYPE_FIVE == variableId) {
            setActivityCards((java.util.List<com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list, marks bit 0x1, notifies observers of the property and schedules a rebind,
     * so the views change on the next executeBindings pass and not during this call.
     */
    @Override
    public void setActivityCards(@Nullable java.util.List<com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean> ActivityCards) {
        this.activityCards = ActivityCards;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ViewTypes.VIEW_TYPE_FIVE);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bits 0x1 and 0x2 form the 0x3 trigger; the four size tests then add branch bits, and each
     * card's bean is read only when its true-branch bits are present, so list entries beyond the
     * size are never fetched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears them under the lock; a setActivityCards call
        // that arrives during this pass sets fresh bits and causes another rebind, and its change
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean> activityCards = this.activityCards;
        boolean activityCardsSizeInt1 = false;
        boolean activityCardsSizeInt2 = false;
        boolean activityCardsSizeInt3 = false;
        boolean activityCardsSizeInt4 = false;
        int activityCardsSizeInt1ViewVISIBLE = 0;
        int activityCardsSizeInt2ViewVISIBLE = 0;
        int activityCardsSizeInt3ViewVISIBLE = 0;
        int activityCardsSizeInt4ViewVISIBLE = 0;
        com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean activityCardsGetFromListActivityCards0Int = null;
        com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean activityCardsGetFromListActivityCards1Int = null;
        com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean activityCardsGetFromListActivityCards2Int = null;
        com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean activityCardsGetFromListActivityCards3Int = null;
        java.lang.String activityCardsGetFromListActivityCards0IntTitle = null;
        java.lang.String activityCardsGetFromListActivityCards0IntTime = null;
        java.lang.String activityCardsGetFromListActivityCards0IntImageUrl = null;
        java.lang.String cardOneTimeText = null;
        java.lang.String activityCardsGetFromListActivityCards1IntTitle = null;
        java.lang.String activityCardsGetFromListActivityCards1IntTime = null;
        java.lang.String activityCardsGetFromListActivityCards1IntImageUrl = null;
        java.lang.String activityCardsGetFromListActivityCards2IntTitle = null;
        java.lang.String activityCardsGetFromListActivityCards2IntTime = null;
        java.lang.String activityCardsGetFromListActivityCards2IntImageUrl = null;
        java.lang.String activityCardsGetFromListActivityCards3IntTitle = null;
        java.lang.String activityCardsGetFromListActivityCards3IntTime = null;
        java.lang.String activityCardsGetFromListActivityCards3IntImageUrl = null;
        java.lang.String activityCardsSizeString1Title = null;
        java.lang.String activityCardsSizeString1Time = null;
        java.lang.String activityCardsSizeString1Image = null;
        java.lang.String activityCardsSizeString2Title = null;
        java.lang.String activityCardsSizeString2Time = null;
        java.lang.String activityCardsSizeString2Image = null;
        java.lang.String activityCardsSizeString3Title = null;
        java.lang.String activityCardsSizeString3Time = null;
        java.lang.String activityCardsSizeString3Image = null;
        java.lang.String activityCardsSizeString4Title = null;
        java.lang.String activityCardsSizeString4Time = null;
        java.lang.String activityCardsSizeString4Image = null;

        // A null list is treated as size 0, so all four tests below are false and every card, and
        // the root, becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            int activityCardsSizeInt = 0;
            if (activityCards != null) {
                // read ActivityCards.size()
                activityCardsSizeInt = activityCards.size();
            }


            // read ActivityCards.size() > 0
            activityCardsSizeInt1 = (activityCardsSizeInt) > (0);
            // read ActivityCards.size() > 3
            activityCardsSizeInt4 = (activityCardsSizeInt) > (3);
            // read ActivityCards.size() > 1
            activityCardsSizeInt2 = (activityCardsSizeInt) > (1);
            // read ActivityCards.size() > 2
            activityCardsSizeInt3 = (activityCardsSizeInt) > (2);
        // Each size test adds four bits for its true branch or four for its false branch. Example,
        // a list of 2: card one's true bits 0x8, 0x2000 and 0x200000 and card two's 0x20,
        // 0x8000000 and 0x80000000 are set, while cards three and four get only false bits, so
        // get(2) and get(3) below are skipped.
        if((dirtyFlags & 0x3L) != 0) {
            if(activityCardsSizeInt1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(activityCardsSizeInt4) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(activityCardsSizeInt2) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(activityCardsSizeInt3) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x100000000L;
            }
        }


            // read ActivityCards.size() > 0 ? View.VISIBLE : View.GONE
            activityCardsSizeInt1ViewVISIBLE = ((activityCardsSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ActivityCards.size() > 3 ? View.VISIBLE : View.GONE
            activityCardsSizeInt4ViewVISIBLE = ((activityCardsSizeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ActivityCards.size() > 1 ? View.VISIBLE : View.GONE
            activityCardsSizeInt2ViewVISIBLE = ((activityCardsSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read ActivityCards.size() > 2 ? View.VISIBLE : View.GONE
            activityCardsSizeInt3ViewVISIBLE = ((activityCardsSizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x202008 combines card one's title, time and image bits, all of them set only when size
        // > 0.
        if ((dirtyFlags & 0x202008L) != 0) {

                // getFromList returns null instead of throwing when the index is out of range, and
                // each property read below checks for that null.
                if (activityCards != null) {
                    // read ActivityCards.get(0)
                    activityCardsGetFromListActivityCards0Int = androidx.databinding.ViewDataBinding.getFromList(activityCards, 0);
                }


            if((dirtyFlags & 0x200000L) != 0) {
                    if(activityCardsGetFromListActivityCards0Int != null) {
                            // read ActivityCards.get(0).getTitle()
                            activityCardsGetFromListActivityCards0IntTitle = activityCardsGetFromListActivityCards0Int.getTitle();
                    }
            }
            // Only card one's time is prefixed with the R.string.activity_time text and ": ";
            // cards two to four show the bean's time as it is.
            if((dirtyFlags & 0x2000L) != 0) {
                    if(activityCardsGetFromListActivityCards0Int != null) {
                            // read ActivityCards.get(0).getTime()
                            activityCardsGetFromListActivityCards0IntTime = activityCardsGetFromListActivityCards0Int.getTime();
                    }


                    // read (CardOneTime.getResources().getString(R.string.activity_time)) + (": ") + (ActivityCards.get(0).getTime())
                    cardOneTimeText = (cardOneTime.getResources().getString(R.string.activity_time)) + (": ") + (activityCardsGetFromListActivityCards0IntTime);
            }
            if((dirtyFlags & 0x8L) != 0) {
                    if(activityCardsGetFromListActivityCards0Int != null) {
                            // read ActivityCards.get(0).getImageUrl()
                            activityCardsGetFromListActivityCards0IntImageUrl = activityCardsGetFromListActivityCards0Int.getImageUrl();
                    }
            }
        }
        // Card four's bits 0x80000, 0x8000 and 0x200 (title, time, image) are set only when size >
        // 3.
        if ((dirtyFlags & 0x88200L) != 0) {

                if (activityCards != null) {
                    // read ActivityCards.get(3)
                    activityCardsGetFromListActivityCards3Int = androidx.databinding.ViewDataBinding.getFromList(activityCards, 3);
                }


            if((dirtyFlags & 0x80000L) != 0) {
                    if(activityCardsGetFromListActivityCards3Int != null) {
                            // read ActivityCards.get(3).getTitle()
                            activityCardsGetFromListActivityCards3IntTitle = activityCardsGetFromListActivityCards3Int.getTitle();
                    }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                    if(activityCardsGetFromListActivityCards3Int != null) {
                            // read ActivityCards.get(3).getTime()
                            activityCardsGetFromListActivityCards3IntTime = activityCardsGetFromListActivityCards3Int.getTime();
                    }
            }
            if((dirtyFlags & 0x200L) != 0) {
                    if(activityCardsGetFromListActivityCards3Int != null) {
                            // read ActivityCards.get(3).getImageUrl()
                            activityCardsGetFromListActivityCards3IntImageUrl = activityCardsGetFromListActivityCards3Int.getImageUrl();
                    }
            }
        }
        // Card three's bits 0x800, 0x800000 and 0x20000 (title, time, image) are set only when
        // size > 2.
        if ((dirtyFlags & 0x820800L) != 0) {

                if (activityCards != null) {
                    // read ActivityCards.get(2)
                    activityCardsGetFromListActivityCards2Int = androidx.databinding.ViewDataBinding.getFromList(activityCards, 2);
                }


            if((dirtyFlags & 0x800L) != 0) {
                    if(activityCardsGetFromListActivityCards2Int != null) {
                            // read ActivityCards.get(2).getTitle()
                            activityCardsGetFromListActivityCards2IntTitle = activityCardsGetFromListActivityCards2Int.getTitle();
                    }
            }
            if((dirtyFlags & 0x800000L) != 0) {
                    if(activityCardsGetFromListActivityCards2Int != null) {
                            // read ActivityCards.get(2).getTime()
                            activityCardsGetFromListActivityCards2IntTime = activityCardsGetFromListActivityCards2Int.getTime();
                    }
            }
            if((dirtyFlags & 0x20000L) != 0) {
                    if(activityCardsGetFromListActivityCards2Int != null) {
                            // read ActivityCards.get(2).getImageUrl()
                            activityCardsGetFromListActivityCards2IntImageUrl = activityCardsGetFromListActivityCards2Int.getImageUrl();
                    }
            }
        }
        // Card two's bits 0x80000000, 0x8000000 and 0x20 (image, title, time) are set only when
        // size > 1.
        if ((dirtyFlags & 0x88000020L) != 0) {

                if (activityCards != null) {
                    // read ActivityCards.get(1)
                    activityCardsGetFromListActivityCards1Int = androidx.databinding.ViewDataBinding.getFromList(activityCards, 1);
                }


            if((dirtyFlags & 0x80000000L) != 0) {
                    if(activityCardsGetFromListActivityCards1Int != null) {
                            // read ActivityCards.get(1).getImageUrl()
                            activityCardsGetFromListActivityCards1IntImageUrl = activityCardsGetFromListActivityCards1Int.getImageUrl();
                    }
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                    if(activityCardsGetFromListActivityCards1Int != null) {
                            // read ActivityCards.get(1).getTitle()
                            activityCardsGetFromListActivityCards1IntTitle = activityCardsGetFromListActivityCards1Int.getTitle();
                    }
            }
            if((dirtyFlags & 0x20L) != 0) {
                    if(activityCardsGetFromListActivityCards1Int != null) {
                            // read ActivityCards.get(1).getTime()
                            activityCardsGetFromListActivityCards1IntTime = activityCardsGetFromListActivityCards1Int.getTime();
                    }
            }
        }
        // Every card receives a value whenever 0x3 is set, so a list that shrinks overwrites the
        // old text and image of the cards it no longer reaches.
        if ((dirtyFlags & 0x3L) != 0) {
                // cards beyond the list size show empty text and images
                activityCardsSizeString1Image = ((activityCardsSizeInt1) ? (activityCardsGetFromListActivityCards0IntImageUrl) : (""));
                activityCardsSizeString2Time = ((activityCardsSizeInt2) ? (activityCardsGetFromListActivityCards1IntTime) : (""));
                activityCardsSizeString4Image = ((activityCardsSizeInt4) ? (activityCardsGetFromListActivityCards3IntImageUrl) : (""));
                activityCardsSizeString3Title = ((activityCardsSizeInt3) ? (activityCardsGetFromListActivityCards2IntTitle) : (""));
                activityCardsSizeString1Time = ((activityCardsSizeInt1) ? (cardOneTimeText) : (""));
                activityCardsSizeString4Time = ((activityCardsSizeInt4) ? (activityCardsGetFromListActivityCards3IntTime) : (""));
                activityCardsSizeString3Image = ((activityCardsSizeInt3) ? (activityCardsGetFromListActivityCards2IntImageUrl) : (""));
                activityCardsSizeString4Title = ((activityCardsSizeInt4) ? (activityCardsGetFromListActivityCards3IntTitle) : (""));
                activityCardsSizeString1Title = ((activityCardsSizeInt1) ? (activityCardsGetFromListActivityCards0IntTitle) : (""));
                activityCardsSizeString2Title = ((activityCardsSizeInt2) ? (activityCardsGetFromListActivityCards1IntTitle) : (""));
                activityCardsSizeString3Time = ((activityCardsSizeInt3) ? (activityCardsGetFromListActivityCards2IntTime) : (""));
                activityCardsSizeString2Image = ((activityCardsSizeInt2) ? (activityCardsGetFromListActivityCards1IntImageUrl) : (""));
        }
        // Only a full rebind attaches the listeners; setActivityCards alone sets 0x1, which leaves
        // the listeners attached on the first bind in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.firstCard.setOnClickListener(mCallback1);
            this.secondCard.setOnClickListener(mCallback2);
            this.thirdCard.setOnClickListener(mCallback3);
            this.fourthCard.setOnClickListener(mCallback4);
        }
        // Card n is VISIBLE when size > n - 1 and GONE otherwise; for example, a list of 3 shows
        // cards one to three and hides card four.
        if ((dirtyFlags & 0x3L) != 0) {

            this.firstCard.setVisibility(activityCardsSizeInt1ViewVISIBLE);
            this.secondCard.setVisibility(activityCardsSizeInt2ViewVISIBLE);
            this.thirdCard.setVisibility(activityCardsSizeInt3ViewVISIBLE);
            this.fourthCard.setVisibility(activityCardsSizeInt4ViewVISIBLE);
            // The root follows card one's visibility, so the whole layout disappears when the list
            // is null or empty.
            this.mboundView0.setVisibility(activityCardsSizeInt1ViewVISIBLE);
            // Hidden cards still pass through ImageBindingAdapter.setImageUrl, with an empty
            // string as the URL.
            com.huawei.audiodevicekit.helpandservice.adapter.ImageBindingAdapter.setImageUrl(this.cardThreeImage, activityCardsSizeString3Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardThreeTitle, activityCardsSizeString3Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardThreeTime, activityCardsSizeString3Time);
            com.huawei.audiodevicekit.helpandservice.adapter.ImageBindingAdapter.setImageUrl(this.cardFourImage, activityCardsSizeString4Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFourTitle, activityCardsSizeString4Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardFourTime, activityCardsSizeString4Time);
            com.huawei.audiodevicekit.helpandservice.adapter.ImageBindingAdapter.setImageUrl(this.cardOneImage, activityCardsSizeString1Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardOneTitle, activityCardsSizeString1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardOneTime, activityCardsSizeString1Time);
            com.huawei.audiodevicekit.helpandservice.adapter.ImageBindingAdapter.setImageUrl(this.cardTwoImage, activityCardsSizeString2Image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTwoTitle, activityCardsSizeString2Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTwoTime, activityCardsSizeString2Time);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View viewClicked) {
        // The switch checks the list again at tap time rather than relying on the last bind, so a
        // tap on a card whose index is no longer in the current list opens nothing.
        switch(position) {
            // Position 1 opens index 0; in general, position n opens index n - 1 only when the
            // list is non-null and size > n - 1.
            case 1: {
                java.util.List<com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean> activityCards = this.activityCards;
                boolean activityCardsNotNull = false;
                activityCardsNotNull = (activityCards != null);
                boolean cardsSizeInt1d2 = false;
            // The null check guards the size() call, since setActivityCards accepts null.
            if(activityCardsNotNull) {
                    cardsSizeInt1d2 = (activityCards.size() > 0);
                    if(cardsSizeInt1d2) {
                        com.huawei.audiodevicekit.helpandservice.navigation.CardNavigator.openActivityCard(viewClicked, androidx.databinding.ViewDataBinding.getFromList(activityCards, 0));
                    }
            }
                break;
            }
            case 4: {
                java.util.List<com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean> activityCards = this.activityCards;
                boolean activityCardsNotNull = false;
                activityCardsNotNull = (activityCards != null);
                boolean cardsSizeInt4d2 = false;
            if(activityCardsNotNull) {
                    cardsSizeInt4d2 = (activityCards.size() > 3);
                    if(cardsSizeInt4d2) {
                        com.huawei.audiodevicekit.helpandservice.navigation.CardNavigator.openActivityCard(viewClicked, androidx.databinding.ViewDataBinding.getFromList(activityCards, 3));
                    }
            }
                break;
            }
            case 3: {
                java.util.List<com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean> activityCards = this.activityCards;
                boolean activityCardsNotNull = false;
                activityCardsNotNull = (activityCards != null);
                boolean cardsSizeInt1d2 = false;
            if(activityCardsNotNull) {
                    cardsSizeInt1d2 = (activityCards.size() > 2);
                    if(cardsSizeInt1d2) {
                        com.huawei.audiodevicekit.helpandservice.navigation.CardNavigator.openActivityCard(viewClicked, androidx.databinding.ViewDataBinding.getFromList(activityCards, 2));
                    }
            }
                break;
            }
            case 2: {
                java.util.List<com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean> activityCards = this.activityCards;
                boolean activityCardsNotNull = false;
                activityCardsNotNull = (activityCards != null);
                boolean cardsSizeInt1d2 = false;
            if(activityCardsNotNull) {
                    cardsSizeInt1d2 = (activityCards.size() > 1);
                    if(cardsSizeInt1d2) {
                        com.huawei.audiodevicekit.helpandservice.navigation.CardNavigator.openActivityCard(viewClicked, androidx.databinding.ViewDataBinding.getFromList(activityCards, 1));
                    }
            }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
