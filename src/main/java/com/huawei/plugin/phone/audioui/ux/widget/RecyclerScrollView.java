/*
 * A ScrollView that takes a gesture away from its children once the finger has moved vertically
 * further than the system touch slop. When built with attributes, it also refreshes a corner-clip
 * outline after each layout.
 */
package com.huawei.plugin.phone.audioui.ux.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowInsets;
import android.widget.ScrollView;

import com.huawei.plugin.phone.audioui.helper.CornerClipHelper;

/**
 * ScrollView that intercepts vertical moves beyond the touch slop.
 */
public class RecyclerScrollView extends ScrollView {
    /**
     * Only the two-argument constructor creates this, so it stays null otherwise; onLayout checks
     * for that.
     */
    private CornerClipHelper scrollHelper;

    /**
     * Screen Y of the last ACTION_DOWN; raw coordinates keep the distance independent of this
     * view's own scroll position.
     */
    private int lastTouchY;
    private int touchSlop;

    public RecyclerScrollView(Context context) {
        super(context);
        setTouchSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scrollHelper = new CornerClipHelper(this, context);
        setTouchSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTouchSlop(context);
    }

    private void setTouchSlop(Context context) {
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        return super.onApplyWindowInsets(insets);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercept vertical moves larger than the touch slop so this view scrolls.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down position, not the previous move. With a slop of 24 px, a
                // down at 500 and a move to 530 give 30 > 24, so the gesture is intercepted and
                // the children receive ACTION_CANCEL.
                boolean moveLarge = Math.abs((int) event.getRawY() - lastTouchY) > touchSlop;
                if (moveLarge) {
                    return true;
                }
                break;
            default:
                break;
        }
        // Smaller moves and other actions fall back to ScrollView's own interception.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (scrollHelper != null) {
            scrollHelper.updateOutline();
        }
    }
}
