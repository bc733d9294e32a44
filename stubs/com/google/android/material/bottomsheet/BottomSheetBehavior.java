/*
 * Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (Material Components,
 * served by no registry this build reaches). A CoordinatorLayout behaviour that lays its sheet
 * along the bottom of the parent: fully shown (EXPANDED), up to its peek height (COLLAPSED) or
 * below the parent's edge (HIDDEN, only when hideable). Dragging is not offered. Only the members
 * the app calls.
 */
package com.google.android.material.bottomsheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;

    public static final int STATE_COLLAPSED = 4;

    public static final int STATE_HIDDEN = 5;

    private int state = STATE_COLLAPSED;

    private boolean hideable;

    /** Below zero: the peek height is the sheet's own height. */
    private int peekHeight = -1;

    private WeakReference<V> viewRef;

    /**
     * The behaviour set on the layout params of the given view.
     *
     * @param view a direct child of a CoordinatorLayout
     * @return its BottomSheetBehavior
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> BottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        return (BottomSheetBehavior<V>) behavior;
    }

    public void setHideable(boolean hideable) {
        this.hideable = hideable;
        if (!hideable && state == STATE_HIDDEN) {
            setState(STATE_COLLAPSED);
        }
    }

    public void setPeekHeight(int peekHeight) {
        this.peekHeight = peekHeight;
        relayout();
    }

    /**
     * Moves the sheet to the given state; HIDDEN is refused unless the sheet is hideable.
     */
    public void setState(int state) {
        if (state == STATE_HIDDEN && !hideable) {
            return;
        }
        if (state != STATE_EXPANDED && state != STATE_COLLAPSED && state != STATE_HIDDEN) {
            throw new IllegalArgumentException("Illegal state argument: " + state);
        }
        this.state = state;
        relayout();
    }

    public int getState() {
        return state;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
        viewRef = new WeakReference<>(child);
        int parentHeight = parent.getHeight();
        int childHeight = child.getHeight();
        int top;
        if (state == STATE_HIDDEN) {
            top = parentHeight;
        } else if (state == STATE_COLLAPSED && peekHeight >= 0) {
            top = parentHeight - Math.min(peekHeight, childHeight);
        } else {
            top = Math.max(0, parentHeight - childHeight);
        }
        ViewCompat.offsetTopAndBottom(child, top - child.getTop());
        return true;
    }

    private void relayout() {
        V view = viewRef == null ? null : viewRef.get();
        if (view != null) {
            view.requestLayout();
        }
    }
}
