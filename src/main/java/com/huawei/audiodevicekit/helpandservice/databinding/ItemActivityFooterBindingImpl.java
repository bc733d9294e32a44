/*
 * Fills the footer item's title from the activity card. setActivityCard stores the card, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the flags and writes
 * the card's title, or null when there is no card. The two line views are mapped by id only and
 * receive no values.
 */
package com.huawei.audiodevicekit.helpandservice.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.huawei.audiodevicekit.helpandservice.BR;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;
import com.huawei.audiodevicekit.helpandservice.bean.BaseCardBean;

public class ItemActivityFooterBindingImpl extends ItemActivityFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        // The static block fills sViewsWithIds so that mapBindings places the two line views,
        // found by their ids, into slots 2 and 3.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_left, 2);
        sViewsWithIds.put(R.id.view_line_right, 3);
    }

    public ItemActivityFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, and 2 and 3 the line views named in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemActivityFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1], (View) bindings[2], (View) bindings[3]);
        // All bits set keeps the binding pending until invalidateAll, just below, narrows the
        // flags to 2.
        this.mDirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 lies inside the 3 mask tested in executeBindings, so a full invalidate
            // rewrites the title.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Any id other than BR.a returns false and stores nothing.
        if (BR.a == variableId) {
            setActivityCard((ActivityCardBean) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivityCard(@Nullable ActivityCardBean activityCard) {
        this.activityCard = activityCard;
        synchronized(this) {
            // Only bit 1 is set here; it is enough for executeBindings, which tests the combined
            // mask 3.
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
            // Copy and clear under one lock, so changes made during binding are kept for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseCardBean activityCard = this.activityCard;
        String activityFootTitle = null;

        // With a null card the title stays null, so the text view is set to null rather than
        // keeping an older title.
        if (((dirtyFlags & 3) != 0L) && activityCard != null) {
            String activityCardTitle = activityCard.getTitle();
            activityFootTitle = activityCardTitle;
        }

        // Skipped when neither bit 1 nor bit 2 is set, which leaves the current text in place.
        if ((dirtyFlags & 3) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, activityFootTitle);
        }
    }
}
