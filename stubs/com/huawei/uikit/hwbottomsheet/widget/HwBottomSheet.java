/*
 * Stand-in for com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet: the vendor UI kit's bottom
 * sheet, a vendor SDK that no registry serves. A working FrameLayout whose first child is the
 * content and whose last child is the sheet, laid along the bottom. The sheet shows fully
 * (EXPANDED), up to the anchor point (ANCHORED, a fraction of this layout's height), only its drag
 * handle (COLLAPSED) or not at all (HIDDEN); it can be dragged by the handle, or by its scrollable
 * view once that is scrolled to the top, and settles in the nearest state. Listeners hear of
 * slides and state changes. Only the members the app calls.
 */
package com.huawei.uikit.hwbottomsheet.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class HwBottomSheet extends FrameLayout {
    private static final float HANDLE_WIDTH_DP = 48f;

    private static final float HANDLE_HEIGHT_DP = 24f;

    private static final float HANDLE_BAR_DP = 4f;

    private final List<SheetSlideListener> slideListeners = new CopyOnWriteArrayList<>();

    private final HwDragImageView indicateView;

    private final int touchSlop;

    private View sheetView;

    private RecyclerView scrollableView;

    private SheetState sheetState = SheetState.COLLAPSED;

    private float anchorPoint = 0.5f;

    private boolean isDragging;

    private float downY;

    private float dragStartVisible;

    public HwBottomSheet(Context context) {
        this(context, null);
    }

    public HwBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        indicateView = new HwDragImageView(context);
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(0x33000000);
        bar.setCornerRadius(HANDLE_BAR_DP * density / 2f);
        bar.setSize(Math.round(HANDLE_WIDTH_DP * density / 2f), Math.round(HANDLE_BAR_DP * density));
        indicateView.setImageDrawable(bar);
        indicateView.setScaleType(HwDragImageView.ScaleType.CENTER);
        LayoutParams params = new LayoutParams(Math.round(HANDLE_WIDTH_DP * density),
            Math.round(HANDLE_HEIGHT_DP * density), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        addView(indicateView, params);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // the handle, added first, goes above the sheet
        removeView(indicateView);
        int count = getChildCount();
        sheetView = count > 0 ? getChildAt(count - 1) : null;
        if (sheetView != null) {
            LayoutParams params = (LayoutParams) sheetView.getLayoutParams();
            params.gravity = Gravity.BOTTOM;
            sheetView.setLayoutParams(params);
        }
        addView(indicateView);
    }

    /**
     * The drag handle drawn at the top of the sheet.
     *
     * @return handle view
     */
    public View getIndicateView() {
        return indicateView;
    }

    /**
     * Shows or hides the drag handle.
     *
     * @param enable true to show it
     */
    public void setIndicateEnable(boolean enable) {
        indicateView.setVisibility(enable ? VISIBLE : GONE);
        applyState();
    }

    /**
     * Sets how high the ANCHORED sheet reaches, as a fraction of this layout's height.
     *
     * @param anchorPoint 0 to 1
     */
    public void setAnchorPoint(float anchorPoint) {
        this.anchorPoint = Math.max(0f, Math.min(1f, anchorPoint));
        if (sheetState == SheetState.ANCHORED) {
            applyState();
        }
    }

    /**
     * Sets the list inside the sheet: dragging it down while it is at its top drags the sheet.
     *
     * @param view the list
     */
    public void setScrollableView(RecyclerView view) {
        scrollableView = view;
    }

    /**
     * Adds a listener of slides and state changes.
     *
     * @param listener listener
     */
    public void addSheetSlideListener(SheetSlideListener listener) {
        if (listener != null) {
            slideListeners.add(listener);
        }
    }

    public SheetState getSheetState() {
        return sheetState;
    }

    /**
     * Moves the sheet to a state and tells the listeners.
     *
     * @param state new state
     */
    public void setSheetState(SheetState state) {
        if (state == null) {
            return;
        }
        SheetState previous = sheetState;
        sheetState = state;
        applyState();
        if (previous != state) {
            for (SheetSlideListener listener : slideListeners) {
                listener.onSheetStateChanged(sheetView, previous, state);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyState();
    }

    private int sheetHeight() {
        return sheetView == null ? 0 : sheetView.getHeight();
    }

    private float visibleHeightOf(SheetState state) {
        int height = sheetHeight();
        switch (state) {
            case EXPANDED:
                return height;
            case ANCHORED:
                return Math.min(height, anchorPoint * getHeight());
            case COLLAPSED:
                return indicateView.getVisibility() == VISIBLE ? Math.min(height, indicateView.getHeight()) : 0;
            default:
                return 0;
        }
    }

    private void applyState() {
        setVisibleHeight(visibleHeightOf(sheetState));
    }

    private void setVisibleHeight(float visible) {
        if (sheetView == null) {
            return;
        }
        int height = sheetHeight();
        float clamped = Math.max(0f, Math.min(height, visible));
        sheetView.setTranslationY(height - clamped);
        indicateView.setTranslationY(getHeight() - clamped - indicateView.getTop());
        sheetView.setVisibility(clamped > 0 ? VISIBLE : INVISIBLE);
    }

    private float currentVisibleHeight() {
        return sheetView == null ? 0 : sheetHeight() - sheetView.getTranslationY();
    }

    private boolean isInSheet(MotionEvent event) {
        float sheetTop = getHeight() - currentVisibleHeight();
        float handleTop = sheetTop - (indicateView.getVisibility() == VISIBLE ? indicateView.getHeight() : 0);
        return sheetView != null && event.getY() >= handleTop;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragStartVisible = currentVisibleHeight();
                isDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!isInSheet(event)) {
                    return false;
                }
                float dy = event.getY() - downY;
                if (Math.abs(dy) <= touchSlop) {
                    return false;
                }
                boolean listAtTop = scrollableView == null || !scrollableView.canScrollVertically(-1);
                boolean canGrow = sheetState != SheetState.EXPANDED;
                isDragging = (dy > 0 && listAtTop) || (dy < 0 && canGrow);
                return isDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragStartVisible = currentVisibleHeight();
                isDragging = isInSheet(event);
                return isDragging;
            case MotionEvent.ACTION_MOVE:
                if (!isDragging) {
                    return false;
                }
                setVisibleHeight(dragStartVisible - (event.getY() - downY));
                int height = sheetHeight();
                float offset = height == 0 ? 0f : currentVisibleHeight() / height;
                for (SheetSlideListener listener : slideListeners) {
                    listener.onSheetSlide(sheetView, offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!isDragging) {
                    return false;
                }
                isDragging = false;
                setSheetState(nearestState(currentVisibleHeight()));
                return true;
            default:
                return isDragging;
        }
    }

    private SheetState nearestState(float visible) {
        SheetState nearest = SheetState.COLLAPSED;
        float best = Float.MAX_VALUE;
        for (SheetState state : new SheetState[] {SheetState.COLLAPSED, SheetState.ANCHORED, SheetState.EXPANDED}) {
            float distance = Math.abs(visibleHeightOf(state) - visible);
            if (distance < best) {
                best = distance;
                nearest = state;
            }
        }
        return nearest;
    }

    /**
     * How far the sheet is shown.
     */
    public enum SheetState {
        EXPANDED, ANCHORED, COLLAPSED, HIDDEN
    }

    /**
     * Listener of the sheet.
     */
    public interface SheetSlideListener {
        /**
         * The sheet is being dragged.
         *
         * @param sheet the sheet
         * @param slideOffset shown part of the sheet, 0 to 1
         */
        void onSheetSlide(View sheet, float slideOffset);

        /**
         * The sheet settled in another state.
         *
         * @param sheet the sheet
         * @param previousState state before
         * @param newState state now
         */
        void onSheetStateChanged(View sheet, SheetState previousState, SheetState newState);
    }
}
