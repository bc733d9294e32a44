/*
 * Shows the header item's title from an activity card. The constructor maps two views, clears
 * their tags and calls invalidateAll, so the first pass always runs. setActivityCard adds dirty
 * bit 1 and requests a rebind. executeBindings takes and clears the bits and writes the title, or
 * null for a missing card.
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
import com.huawei.audiodevicekit.helpandservice.bean.ActivityCardBean;
import com.huawei.audiodevicekit.helpandservice.bean.BaseCardBean;

public class ItemActivityHeaderBindingImpl extends ItemActivityHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Every bit set marks the binding as pending until the constructor's invalidateAll sets it to
     * 2.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root layout and bindings[1] is the title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemActivityHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Called after the child tags are cleared.
        setRootTag(root);
        invalidateAll();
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

    /**
     * 赋初值
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 falls inside the mask of 3, so a full invalidate rewrites the title even if no
            // card was set.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.a, leaving the card as it was.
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
            // Bit 1 is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.a);
        super.requestRebind();
    }

    /**
     * 数据发生改变
     */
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
            // Reading and zeroing together means a setter call during this pass is not cleared by
            // it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseCardBean activityCard = this.activityCard;
        String activityHeadTitle = null;

        // A null card leaves the title null; for example invalidateAll before any setter sets the
        // text to null.
        if ((dirtyFlags & 3) != 0L && activityCard != null) {
            String activityCardTitle = activityCard.getTitle(); // 标题
            activityHeadTitle = activityCardTitle;
        }

        // Runs for bit 1, bit 2 or both, and never when the flags were already 0.
        if ((dirtyFlags & 3) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, activityHeadTitle);
        }
    }
}
