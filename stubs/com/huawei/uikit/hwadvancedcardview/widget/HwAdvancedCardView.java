/*
 * Stand-in for com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView: the vendor UI kit's
 * card, a vendor SDK that no registry serves. A working CardView that shrinks a little while
 * pressed (the click animation) and whose shadow can be turned off or sized. Only the members
 * the app calls.
 */
package com.huawei.uikit.hwadvancedcardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;

public class HwAdvancedCardView extends CardView {
    private static final float PRESSED_SCALE = 0.95f;

    private static final long PRESS_ANIMATION_MILLIS = 150L;

    private static final float SHADOW_STEP_DP = 2f;

    private boolean isClickAnimationEnabled = true;

    private boolean isShadowEnabled = true;

    private int shadowSize = -1;

    private float defaultElevation;

    public HwAdvancedCardView(Context context) {
        super(context);
        defaultElevation = getCardElevation();
    }

    public HwAdvancedCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultElevation = getCardElevation();
    }

    public HwAdvancedCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultElevation = getCardElevation();
    }

    /**
     * Turns the press animation on or off.
     *
     * @param enable true to shrink the card while it is pressed
     */
    public void setClickAnimationEnable(boolean enable) {
        isClickAnimationEnabled = enable;
        if (!enable) {
            animate().cancel();
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    /**
     * Shows or hides the card's shadow.
     *
     * @param enable true to show the shadow
     */
    public void setShadowEnabled(boolean enable) {
        isShadowEnabled = enable;
        updateElevation();
    }

    /**
     * Sets how deep the shadow is, in steps of 2 dp of elevation.
     *
     * @param size shadow level, 0 for the flattest
     */
    public void setShadowSize(int size) {
        shadowSize = size;
        updateElevation();
    }

    private void updateElevation() {
        if (!isShadowEnabled) {
            setCardElevation(0f);
        } else if (shadowSize >= 0) {
            setCardElevation((shadowSize + 1) * SHADOW_STEP_DP * getResources().getDisplayMetrics().density);
        } else {
            setCardElevation(defaultElevation);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (isClickAnimationEnabled && isClickable()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(PRESS_ANIMATION_MILLIS);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animate().scaleX(1f).scaleY(1f).setDuration(PRESS_ANIMATION_MILLIS);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
