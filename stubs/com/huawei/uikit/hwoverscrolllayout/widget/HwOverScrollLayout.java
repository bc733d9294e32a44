/*
 * Stand-in for com.huawei.uikit.hwoverscrolllayout.widget.HwOverScrollLayout: the vendor UI kit's
 * over-scroll layout, a vendor SDK that no registry serves. A working FrameLayout: when its child
 * cannot scroll further up or down, a vertical drag pulls the child along (at half the finger's
 * distance) and it springs back on release. A subclass can keep it from taking a gesture over.
 * Only the members the app calls.
 */
package com.huawei.uikit.hwoverscrolllayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class HwOverScrollLayout extends FrameLayout {
    private static final float DRAG_RATIO = 0.5f;

    private static final long SPRING_BACK_MILLIS = 250L;

    private final int touchSlop;

    private boolean isInterceptDisallowed;

    private float downY;

    private boolean isDragging;

    public HwOverScrollLayout(Context context) {
        this(context, null);
    }

    public HwOverScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwOverScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Keeps this layout from taking the current gesture over from its child, or lets it again.
     *
     * @param disallow true to leave the gesture to the child
     */
    public void setDisallowInterceptTouchEvent(boolean disallow) {
        isInterceptDisallowed = disallow;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null || isInterceptDisallowed) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                isDragging = false;
                content.animate().cancel();
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                if (Math.abs(dy) > touchSlop
                    && ((dy > 0 && !content.canScrollVertically(-1)) || (dy < 0 && !content.canScrollVertically(1)))) {
                    isDragging = true;
                    downY = event.getY();
                }
                return isDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                isDragging = true;
                content.setTranslationY((event.getY() - downY) * DRAG_RATIO);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                content.animate().translationY(0f).setDuration(SPRING_BACK_MILLIS);
                return true;
            default:
                return isDragging;
        }
    }
}
