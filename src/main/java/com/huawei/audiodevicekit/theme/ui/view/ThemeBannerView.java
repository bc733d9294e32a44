/*
 * A view pager for theme banners that turns on looping and drives an optional dots indicator.
 * setPageIndicator must be called before setBannerAdapter for the indicator to be linked to this
 * pager. setBannerAdapter turns on looping, the page change listener and indicator auto-play only
 * when the adapter has more than one page, and turns them off otherwise. With autoPlay set, every
 * page selection that goes through the listener stops and restarts the indicator's auto-play.
 */
package com.huawei.audiodevicekit.theme.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwviewpager.widget.HwPagerAdapter;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

/**
 * 在主题配置页 实现banner轮播的自定义轮播总容器
 */

public class ThemeBannerView extends HwViewPager {

    private HwDotsPageIndicator pageIndicator;

    private boolean autoPlay;

    public ThemeBannerView(@NonNull Context context) {
        super(context);
        setOffscreenPageLimit(3); // 设置最多预加载三页
    }

    public ThemeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // This uses the same offscreen limit as the single-argument constructor.
        setOffscreenPageLimit(3);
    }

    /**
     * 轮播框架启动
     */
    public void startIndicatorAutoPlay() {
        if (pageIndicator == null) {
            return;
        }
        pageIndicator.startAutoPlay();
    }

    /**
     * 将共享的PagerAdapter分配给此ViewPager。
     *
     * @param adapter adapter
     */
    @MainThread
    public void setBannerAdapter(HwPagerAdapter adapter) {
        setAdapter(adapter);
        // Looping needs at least two pages. For example, a single image gives a non-looping pager.
        setSupportLoop(adapter.getCount() > 1);

        // Without an indicator, only the adapter and the loop flag are applied.
        if (pageIndicator == null) {
            return;
        }
        pageIndicator.setViewPager(this);
        pageIndicator.setVisibility(View.VISIBLE);
        // With 3 images the listener is added and auto-play starts. With 1 image the listener is
        // removed and auto-play stops, which also resets state when a multi-page adapter is
        // replaced.
        if (adapter.getCount() > 1) {
            addOnPageChangeListener(pageChangeListener);
            startIndicatorAutoPlay();
        } else {
            removeOnPageChangeListener(pageChangeListener);
            stopIndicatorAutoPlay();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are recorded as the measured size before the superclass measures.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setPadOrFoldScreen(boolean padOrFoldScreen) {
        // On pad or fold screens, clipping to padding is switched off, so pages may draw into the
        // padding area.
        setClipToPadding(!padOrFoldScreen);
    }

    public void setPageIndicator(HwDotsPageIndicator pageIndicator) {
        this.pageIndicator = pageIndicator;
        // Animation is enabled on the indicator each time one is assigned.
        this.pageIndicator.setAnimationEnable(true);
    }

    public void stopIndicatorAutoPlay() {
        if (pageIndicator == null) {
            return;
        }
        pageIndicator.stopAutoPlay();
    }

    private final OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float offset, int offsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Restarting is skipped when no indicator is set or autoPlay is off.
            if (pageIndicator == null || !autoPlay) {
                return;
            }
            pageIndicator.stopAutoPlay();
            pageIndicator.startAutoPlay();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
