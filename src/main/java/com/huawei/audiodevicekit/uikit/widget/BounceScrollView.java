/*
 * A ScrollView that lets its first child be dragged past the top or bottom scroll edge and springs
 * it back on release. dispatchTouchEvent compares each move with the previous event to decide
 * whether the gesture is mainly vertical; once it is, events also go to handleTouchMove, which
 * shifts the child by half the finger travel while at an edge. originalRect holds the child's
 * resting bounds from the first edge drag until animateBack, and hasOffset reports that state.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

/**
 * The type Bounce scroll view.
 */
public class BounceScrollView extends ScrollView {
    /**
     * Per-event vertical movement, in the event's pixel coordinates, that must be exceeded before
     * a gesture counts as a vertical drag; the move must also be larger vertically than
     * horizontally.
     */
    private static final float LIMIT_Y = 12;

    /**
     * First child, set in onFinishInflate; it stays null when there is no child, and then
     * dispatchTouchEvent never calls handleTouchMove.
     */
    private View contentView;

    private float lastTouchY;

    /**
     * Resting bounds of the child before the drag; empty means no offset is applied, which is what
     * hasOffset checks.
     */
    private Rect originalRect = new Rect();

    /**
     * False until the first move of a gesture is handled, so that move uses a zero delta instead
     * of one measured from the lastTouchY left by the previous gesture.
     */
    private boolean isMoving = false;

    /**
     * Coordinates of the previous dispatched event, compared with the current one to get per-event
     * deltas.
     */
    private float prevX = 0;

    private float prevY = 0;

    private float curX = 0;

    private float curY = 0;

    private float deltaX = 0;

    private float deltaY = 0;

    /**
     * Set once any move passes the LIMIT_Y test and stays set until handleTouchMove sees up or
     * cancel.
     */
    private boolean isVerticalDrag = false;

    /**
     * Instantiates a new Bounce scroll view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void resetTouchState() {
        prevX = 0f;
        prevY = 0f;
        deltaX = 0f;
        deltaY = 0f;
        isVerticalDrag = false;
    }

    /**
     * Animate back.
     */
    public void animateBack() {
        // Runs the 200 ms animation, then lays the child out at its stored top and bottom and
        // empties originalRect, so the next edge drag records fresh bounds.
        TranslateAnimation anim =
                new TranslateAnimation(0, 0, contentView.getTop(), originalRect.top);
        anim.setDuration(200);
        contentView.startAnimation(anim);
        contentView.layout(
                contentView.getLeft(),
                originalRect.top,
                contentView.getRight(),
                originalRect.bottom);
        originalRect.setEmpty();
    }

    /**
     * Handle touch move.
     *
     * @param event the event
     */
    public void handleTouchMove(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                float nowY = event.getY();
                // Positive when the finger moves up; this local shadows the deltaY field. Example:
                // lastTouchY 100 and nowY 120 give -20, so the child moves down by 10, half the
                // finger travel.
                int deltaY = (int) (lastTouchY - nowY);
                if (!isMoving) {
                    deltaY = 0;
                }
                lastTouchY = nowY;
                if (isAtScrollEdge()) {
                    // Only the first edge move records the bounds, so every later move is measured
                    // against the position from before the drag.
                    if (originalRect.isEmpty()) {
                        originalRect.set(
                                contentView.getLeft(),
                                contentView.getTop(),
                                contentView.getRight(),
                                contentView.getBottom());
                    }
                    contentView.layout(
                            contentView.getLeft(),
                            contentView.getTop() - deltaY / 2,
                            contentView.getRight(),
                            contentView.getBottom() - deltaY / 2);
                }
                isMoving = true;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // A gesture that never reached an edge leaves originalRect empty and needs no
                // animation.
                if (hasOffset()) {
                    animateBack();
                }
                // isMoving is cleared at the end of every gesture.
                isMoving = false;
                // Ends the vertical-drag decision for this gesture. This runs only when
                // handleTouchMove received the up or cancel event.
                resetTouchState();
                break;
            default:
                break;
        }
    }

    /**
     * Has offset boolean.
     *
     * @return the boolean
     */
    public boolean hasOffset() {
        return !originalRect.isEmpty();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        curX = event.getX();
        curY = event.getY();
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Deltas are between consecutive events, not from the gesture start, so a slow drag
            // whose every step stays at or under 12 px never becomes vertical.
            deltaX = curX - prevX;
            deltaY = curY - prevY;
            if (Math.abs(deltaX) < Math.abs(deltaY) && Math.abs(deltaY) > LIMIT_Y) {
                isVerticalDrag = true;
            }
        }
        prevX = curX;
        prevY = curY;
        // Events before the vertical decision do not reach handleTouchMove; every event still goes
        // to super, so normal scrolling continues.
        if (isVerticalDrag && contentView != null) {
            handleTouchMove(event);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Is at scroll edge boolean.
     *
     * @return the boolean
     */
    public boolean isAtScrollEdge() {
        // Largest scrollY: a 1500 px child in a 1000 px view gives 500, the bottom edge; scrollY 0
        // is the top edge.
        int scrollViewMeasuredHeight =
                contentView.getMeasuredHeight() - getHeight();
        int scrollY = getScrollY();

        return scrollY == 0 || scrollY == scrollViewMeasuredHeight;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is moved by the bounce.
        if (getChildCount() > 0) {
            // 获得子控件
            contentView = getChildAt(0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
