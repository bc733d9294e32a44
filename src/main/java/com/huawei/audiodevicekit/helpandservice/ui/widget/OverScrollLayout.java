/*
 * Measures each gesture's direction from its down point. On every move it passes true to
 * setDisallowInterceptTouchEvent for mostly horizontal movement and false for everything else;
 * every other action passes false.
 */
package com.huawei.audiodevicekit.helpandservice.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.huawei.uikit.hwoverscrolllayout.widget.HwOverScrollLayout;

/**
 * 越界滚动布局，横向滑动时不拦截触摸事件
 */
public class OverScrollLayout extends HwOverScrollLayout {
    private float touchDownX;

    private float lastX;

    private float touchDownY;

    private float lastY;

    /**
     * Limit on the absolute value of dy/dx; 1 corresponds to 45 degrees from horizontal.
     */
    private float slopeLimit = 1;

    public OverScrollLayout(@NonNull Context context) {
        super(context);
    }

    public OverScrollLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float nowX = ev.getX();
        float nowY = ev.getY();
        float mSlope = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = nowX;
                touchDownY = nowY;
                lastX = 0;
                lastY = 0;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                lastX = nowX;
                // The slope below is dy over dx, measured from the down point. A dx of 0 gives
                // infinity, or NaN when dy is also 0.
                lastY = nowY;
                // 斜率
                mSlope = (nowY - touchDownY) / (nowX - touchDownX);
                break;
            default:
                break;
        }
        float slopeAbs = Math.abs(mSlope);
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: 100 px right and 30 px down gives 0.3, so true is passed; 30 px right and
            // 100 px down gives about 3.3, so false is passed. Vertical, horizontal and zero
            // movement all pass false.
            if (Float.isNaN(slopeAbs) || slopeAbs == 0 || slopeAbs >= slopeLimit) {
                setDisallowInterceptTouchEvent(false);
            } else {
                // 斜率阈值内拦截处理
                setDisallowInterceptTouchEvent(true);
            }
        } else {
            // getAction is not masked, so down, up, cancel and pointer actions all pass false.
            setDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
