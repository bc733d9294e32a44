/*
 * Shows a horizontally paged list of banner cards, with an optional dot indicator and optional
 * auto play. Callers set the screen mode, the indicator and the auto play flag, then call
 * setBanners. setBanners copies the list, builds a fresh BannerPagerAdapter, decides looping and
 * indicator visibility from the banner count and screen mode, and binds the indicator. Auto play
 * runs on the indicator only while looping is possible, and a page change listener restarts it on
 * each selection. On pad or fold screens onMeasure widens the right padding so a page fills about
 * half the width.
 */
package com.huawei.audiodevicekit.helpandservice.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.helpandservice.adapter.BannerPagerAdapter;
import com.huawei.audiodevicekit.helpandservice.bean.BannerCardBean;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.List;

public class BannerView extends HwViewPager {
    /**
     * Owned copy of the banners; setBanners replaces its contents, and the adapter is built over
     * this same list.
     */
    private List<BannerCardBean> banners = new ArrayList<>();

    private HwDotsPageIndicator indicator;

    /**
     * Changes the loop and indicator thresholds and turns on the half-width padding in onMeasure.
     */
    private boolean padOrFoldScreen;

    /**
     * Only stored here; it takes effect on the next updateAutoPlay or setBanners call.
     */
    private boolean autoPlay;

    private HwViewPager.OnPageChangeListener pageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            LogUtils.logDebug("BannerView", "onPageSelected position = " + position);
            // Stopping then starting on every selection restarts the indicator's auto play from
            // the newly selected page, but only while autoPlay is on.
            if (indicator != null && autoPlay) {
                indicator.stopAutoPlay();
                indicator.startAutoPlay();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public BannerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Wide screens need at least three banners to loop. For example, two banners loop on a phone
     * but not on a pad or fold screen.
     */
    private boolean canLoop() {
        if (banners == null) {
            return false;
        }
        return !padOrFoldScreen && banners.size() > 1
                || padOrFoldScreen && banners.size() > 2;
    }

    /**
     * The indicator is shown only in phone mode with two or more banners; pad and fold screens
     * hide it at any count.
     */
    private boolean canShowIndicator() {
        if (banners == null) {
            return false;
        }
        return !padOrFoldScreen && banners.size() > 1;
    }

    private void initView() {
        // 预先加载layout,保证循环的时候不会重新绑定view
        setOffscreenPageLimit(5);
        // An 8 dp gap between pages, converted to pixels; onMeasure adds half of it to the pad
        // padding.
        setPageMargin(DisplayUtils.dpToPx(getContext(), 8.0F));
    }

    public void stopAutoPlay() {
        if (indicator == null) {
            return;
        }
        indicator.stopAutoPlay();
    }

    public void updateAutoPlay() {
        if (indicator == null) {
            return;
        }
        // Auto play needs both the looping condition and the autoPlay flag; otherwise it is
        // stopped.
        if (canLoop() && autoPlay) {
            indicator.startAutoPlay();
        } else {
            indicator.stopAutoPlay();
        }
    }

    @MainThread
    public void setBanners(List<BannerCardBean> banners) {
        // Null or empty input is ignored, and the banners already shown stay in place.
        if (banners == null || banners.size() <= 0) {
            return;
        }
        if (this.banners.size() != 0) {
            this.banners.clear();
        }
        this.banners.addAll(banners);

        // Both flags are computed after the list is replaced, so they reflect the new banner
        // count.
        boolean canLoop = canLoop();
        boolean canShowIndicator = canShowIndicator();
        setAdapter(new BannerPagerAdapter(this.banners));
        // Looping is applied even when no indicator is attached; only the indicator steps below
        // are skipped.
        setSupportLoop(canLoop);
        if (indicator == null) {
            return;
        }
        // The indicator is rebound on every call, after the new adapter is in place.
        indicator.setViewPager(this);
        indicator.setVisibility(canShowIndicator ? View.VISIBLE : View.GONE);
        // The restart listener is registered only while looping; otherwise it is removed and auto
        // play is stopped.
        if (canLoop) {
            addOnPageChangeListener(pageChangeListener);
            updateAutoPlay();
        } else {
            removeOnPageChangeListener(pageChangeListener);
            stopAutoPlay();
        }
    }

    /**
     * Height is forced to the content width divided by 2.3333333, about 7:3. For example, a 1050
     * px width with no padding gives a height of exactly 450 px. The width is read with
     * getMeasuredWidth before super.onMeasure runs, so it comes from the previous measure pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 给父类传一个宽固定高的heightMeasureSpec，确保高宽比
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                (int) ((getMeasuredWidth() - getPaddingStart() - getPaddingEnd()) / 2.3333333f),
                MeasureSpec.EXACTLY));
        if (!padOrFoldScreen) {
            return;
        }
        //  ViewPager宽 /2 + pageMargin / 2
        int paddingRight = getMeasuredWidth() / 2 + getPageMargin() / 2;
        // Example: a 1000 px wide pager with a 24 px page margin gets 500 + 12 = 512 px of right
        // padding. setPadding requests a new layout, so it is only called when the value differs.
        if (paddingRight != getPaddingRight()) {
            setPadding(getPaddingLeft(), getPaddingTop(), paddingRight, getPaddingBottom());
        }
    }

    /**
     * 设置是否自动轮播
     *
     * @param autoPlay 是否自动轮播
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Call this before setBanners, which decides looping and indicator visibility from this flag.
     */
    public void setPadOrFoldScreen(boolean padOrFoldScreen) {
        // 平板或折叠屏不裁剪padding区域
        setClipToPadding(!padOrFoldScreen);
        this.padOrFoldScreen = padOrFoldScreen;
    }

    /**
     * The indicator must be non-null, and it must be attached before setBanners, which binds it
     * only when one is present.
     */
    public void setPageIndicator(HwDotsPageIndicator indicator) {
        this.indicator = indicator;
        indicator.setAnimationEnable(true);
    }
}
