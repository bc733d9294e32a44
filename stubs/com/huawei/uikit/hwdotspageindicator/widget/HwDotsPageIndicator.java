/*
 * Stand-in for com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator: the vendor UI
 * kit's row of page dots under a view pager, a vendor SDK that no registry serves. A working
 * view that draws one dot per page, marks the current page, and can turn the pages by itself
 * (auto play). Only the members the app calls.
 */
package com.huawei.uikit.hwdotspageindicator.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.uikit.hwviewpager.widget.HwViewPager;

public class HwDotsPageIndicator extends View {
    private static final long AUTO_PLAY_INTERVAL_MILLIS = 5000L;

    private static final float DOT_DP = 6f;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAutoPlaying || viewPager == null) {
                return;
            }
            PagerAdapter adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, isAnimationEnabled);
            }
            postDelayed(this, AUTO_PLAY_INTERVAL_MILLIS);
        }
    };

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    private HwViewPager viewPager;

    private boolean isAnimationEnabled;

    private boolean isAutoPlaying;

    public HwDotsPageIndicator(Context context) {
        super(context);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwDotsPageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Follows the pages of a pager.
     *
     * @param pager the pager
     */
    public void setViewPager(@NonNull HwViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        viewPager = pager;
        pager.addOnPageChangeListener(pageListener);
        invalidate();
    }

    /**
     * Whether page turns made by auto play slide smoothly.
     *
     * @param enable true to slide
     */
    public void setAnimationEnable(boolean enable) {
        isAnimationEnabled = enable;
    }

    /**
     * Turns to the next page every few seconds, back to the first after the last.
     */
    public void startAutoPlay() {
        if (isAutoPlaying) {
            return;
        }
        isAutoPlaying = true;
        postDelayed(autoPlayRunnable, AUTO_PLAY_INTERVAL_MILLIS);
    }

    /**
     * Stops turning the pages.
     */
    public void stopAutoPlay() {
        isAutoPlaying = false;
        removeCallbacks(autoPlayRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoPlayRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isAutoPlaying) {
            removeCallbacks(autoPlayRunnable);
            postDelayed(autoPlayRunnable, AUTO_PLAY_INTERVAL_MILLIS);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int count = viewPager.getAdapter().getCount();
        if (count <= 0) {
            return;
        }
        float dot = DOT_DP * getResources().getDisplayMetrics().density;
        float step = dot * 2f;
        float start = (getWidth() - step * (count - 1)) / 2f;
        float centerY = getHeight() / 2f;
        int current = viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            dotPaint.setColor(i == current ? 0xFF256FFF : 0x33000000);
            canvas.drawCircle(start + i * step, centerY, dot / 2f, dotPaint);
        }
    }
}
