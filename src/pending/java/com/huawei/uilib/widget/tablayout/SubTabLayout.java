/*
 * Sub-tab bar widget: a horizontal LinearLayout that inflates a container holding a sliding strip
 * of text tabs, styles each tab from theme attributes, and keeps one selected tab with an
 * indicator. Selection runs through selectSubTab, which updates tab typefaces and selected states
 * and calls the tab's OnSubTabChangeListener with an optional fragment transaction that is
 * committed afterwards. setSubTabSelected and setScrollPosition let a pager drive the bar without
 * those callbacks. Measuring can stretch narrow tab sets to half the bar width, a blur helper
 * paints an optional background blur, and the selected index survives state save and restore.
 */
package com.huawei.uilib.widget.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.uilib.R;
import com.huawei.uilib.widget.tablayout.blur.BlurHelper;
import com.huawei.uilib.widget.tablayout.blur.InsetsHelper;

public class SubTabLayout extends LinearLayout {

    private TabClickListener clickListener;

    /**
     * 内部容器
     */
    private SubTabLayoutViewContainer viewContainer;

    /**
     * 承载各tab的容器
     */
    private SubTabLayoutViewContainer.SlidingTabStrip tabStrip;

    /**
     * 用于处理模糊和模糊背景色
     */
    private BlurHelper blurHelper = BlurHelper.getInstance();

    /**
     * 模糊开关，默认关闭
     */
    private boolean blurEnabled = false;

    /**
     * 处理填充边界
     */
    private InsetsHelper insetsHelper;
    /**
     * Set by onConfigurationChanged and cleared by the next onLayout, which then moves the
     * indicator back to the selected tab's position.
     */
    private boolean configChanged = false;

    /**
     * 模糊背景色属性
     */
    private int blurColor = Color.BLACK;

    /**
     * 模糊类型属性
     */
    private int blurType = 4;
    /**
     * Item styling values are read once in applyStyledAttributes, and each TabView copies them
     * when it is created, so a later change here does not restyle existing tabs.
     */
    private int itemPadding;
    private int itemMargin;
    private int itemMinWidth;
    private int itemBackground;
    private ColorStateList itemTextColor;
    private int itemTextSize;
    /**
     * The tab treated as current by selectSubTab and getSelectedSubTabPostion; null when nothing
     * is selected or after removeAllSubTabs.
     */
    private Tab selectedTab;
    /**
     * Only gates TabClickListener; setClickable changes this flag but not the view's own clickable
     * state.
     */
    private boolean clickable = true;
    private boolean fromUser;
    private Context context;
    /**
     * Index recorded on click, in setSubTabSelected and on restore; onSaveInstanceState persists
     * the result of getSelectedSubTabPostion instead of this field.
     */
    private int selectedPosition;
    /**
     * The selected tab gets boldTypeface and all other tabs get normalTypeface in
     * setSubTabSelectedInner.
     */
    private Typeface boldTypeface;
    private Typeface normalTypeface;

    public SubTabLayout(Context context) {
        this(context, null);
    }

    public SubTabLayout(final Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hwSubTabBarStyle);
    }

    /**
     * Inflates the container layout into this view, takes its tab strip, sets typefaces and the
     * indicator margin, then reads styled attributes; tabStrip must exist before
     * applyStyledAttributes because that method configures the indicator on it.
     */
    public SubTabLayout(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        insetsHelper = new InsetsHelper(this);
        if (getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) instanceof LayoutInflater) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View contentView = inflater.inflate(R.layout.base_widget_subtablayout, this, true);
            viewContainer = contentView.findViewById(R.id.hwSubTabViewContainer);
            ImageView nextButton = (ImageView) contentView.findViewById(R.id.hwsubtab_function_icon);
        }
        tabStrip = viewContainer.getTabStrip();
        setOrientation(HORIZONTAL);
        boldTypeface = Typeface.create("HwChinese-medium", Typeface.NORMAL);
        normalTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
        tabStrip.setSelectedIndicatorMargin(getResources().getDimensionPixelSize(R.dimen.base_subtablayout_margin));
        // The TypedArray is recycled inside applyStyledAttributes, so it must not be used after
        // this call.
        applyStyledAttributes(context, context.obtainStyledAttributes(attrs, R.styleable.SubTabLayout, defStyleAttr,
                R.style.Widget_Emui_SubTabLayoutBar));

        // One-shot listener: after the first layout it removes itself, then sets the container
        // height to its first child's height plus a fixed 34dp converted by DisplayUtils; removing
        // it first keeps the layout triggered by setLayoutParams from running it again.
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int containerHeight = viewContainer.getChildAt(0).getHeight()
                                + DisplayUtils.dpToPx(context, 34.0F);
                        ViewGroup.LayoutParams params = viewContainer.getLayoutParams();
                        params.height = containerHeight;
                        viewContainer.setLayoutParams(params);
                    }
                });
    }

    /**
     * All tabs share one lazily created TabClickListener, which finds the clicked child by
     * identity.
     */
    private TabView createTabView(Tab tab) {
        TabView tabView = new TabView(getContext(), tab);
        tabView.setFocusable(true);
        if (clickListener == null) {
            clickListener = new TabClickListener();
        }
        tabView.setOnClickListener(clickListener);
        return tabView;
    }

    /**
     * Indicator height and padding, item padding, margin, background, minimum width, text size and
     * blur settings come from the attributes with resource defaults. When the SystemUtils OS check
     * is true, indicator and text colors ignore the attributes and use fixed colors chosen by
     * DisplayUtils.isInkScreen(); otherwise they come from attributes, and the text color list is
     * null if its attribute is unset.
     */
    private void applyStyledAttributes(Context context, TypedArray typedArray) {
        try {
            int indicatorHeight = getResources().getDimensionPixelOffset(R.dimen.base_subtablayout_indicator_height);
            tabStrip.setSelectedIndicatorHeight(typedArray.getDimensionPixelOffset(
                    R.styleable.SubTabLayout_hwSubTabIndicatorHeight, indicatorHeight));
            tabStrip.setSelectedIndicatorPadding(typedArray.getDimensionPixelOffset(
                    R.styleable.SubTabLayout_hwSubTabIndicatorPadding, 0));
            if (SystemUtils.isHarmonyOs()) {
                tabStrip.setSelectedIndicatorColor(ContextCompat.getColor(context, DisplayUtils.isInkScreen() ?
                        R.color.accessory_black_textColor : R.color.emui_subtab_line_on));
                itemTextColor = ContextCompat.getColorStateList(context, DisplayUtils.isInkScreen() ?
                        R.color.emui_subtab_text_color_ink : R.color.emui_subtab_text_color);
            } else {
                int defaultColor = ContextCompat.getColor(context, R.color.base_subtablayout_emui_accent);
                tabStrip.setSelectedIndicatorColor(typedArray.getColor(
                        R.styleable.SubTabLayout_hwSubTabIndicatorColor, defaultColor));
                itemTextColor = typedArray.getColorStateList(R.styleable.SubTabLayout_hwSubTabItemTextColor);
            }

            int defaultItemPadding = getResources().getDimensionPixelOffset(R.dimen.base_subtablayout_padding);
            itemPadding = typedArray.getDimensionPixelOffset(
                    R.styleable.SubTabLayout_hwSubTabItemPadding, defaultItemPadding);
            int defaultItemMargin = getResources().getDimensionPixelOffset(R.dimen.base_subtablayout_item_margin);
            itemMargin = typedArray.getDimensionPixelOffset(
                    R.styleable.SubTabLayout_hwSubTabItemMargin, defaultItemMargin);
            // The container gets the same margin that onMeasure counts twice per gap between tabs.
            viewContainer.setSubTabItemMargin(itemMargin);
            itemBackground = typedArray.getResourceId(
                    R.styleable.SubTabLayout_hwSubTabItemBg, R.drawable.base_subtablayout_item_bg);
            itemMinWidth = typedArray.getDimensionPixelOffset(
                    R.styleable.SubTabLayout_hwSubTabItemMinWidth, 0);
            int defaultTextSize = getResources().getDimensionPixelSize(R.dimen.base_subtablayout_text_size);
            itemTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.SubTabLayout_hwSubTabItemTextSize, defaultTextSize);
            blurType = typedArray.getInteger(R.styleable.SubTabLayout_hwSubTabBlurType, 4);
            blurColor = typedArray.getColor(R.styleable.SubTabLayout_hwSubTabBlurColor, Color.BLACK);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * When blur should be drawn, paints the blur and then only the children through dispatchDraw,
     * which bypasses View.draw and so the view's own background and foreground drawables.
     */
    @Override
    public void draw(Canvas canvas) {
        // 判断是否需要绘制模糊或模糊背景
        if (blurHelper.shouldDrawBlur(this)) {
            // 模糊
            blurHelper.drawBlur(canvas, this);

            // 绘制子视图
            super.dispatchDraw(canvas);
        } else {
            super.draw(canvas);
        }
    }

    /**
     * Returns the currently selected tab.
     * <p>
     * This may return null if no tab is currently selected.
     */
    public Tab getSelectedSubTab() {
        return selectedTab;
    }

    /**
     * 根据Tab对象获取保存的指定tab的position值
     */
    public int getSelectedSubTabPostion() {
        // Compares by identity against each strip child's Tab; returns -1 when no tab is selected
        // or the selected tab is no longer in the strip.
        final int tabCount = getSubTabCount();
        for (int i = 0; i < tabCount; i++) {
            if (selectedTab == getSubTabAt(i)) {
                return i;
            }
        }

        return -1;
    }

    public SubTabLayoutViewContainer.SlidingTabStrip getSubTabContentView() {
        return tabStrip;
    }

    /**
     * 获取某个SubTabLayout里面tab的数量
     */
    public int getSubTabCount() {
        return tabStrip.getChildCount();
    }

    /**
     * 向SubTabLayout里面添加一个tab
     */
    public void addSubTab(Tab tab, boolean setSelected) {
        // Each tab fills the strip height and wraps its width; onMeasure may later replace that
        // width.
        TabView tabView = createTabView(tab);
        LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tabView.setLayoutParams(layoutParams);
        tabStrip.addView(tabView, layoutParams);
        // Position is the new child's index, so tabs added in order get 0, 1, 2 and so on; it must
        // be set before select(), which reads it to place the indicator and update tab views.
        tab.setPosition(getSubTabCount() - 1);
        if (setSelected) {
            // select() runs selectSubTab, which fires the tab's listener callbacks; when the pager
            // adapter is the listener this also moves the pager.
            tab.select();
            tabView.setSelected(true);
        }
    }

    /**
     * 获取SubTabLayout里面指定位置的tab
     *
     * @param position 指定tab的位置值
     */
    public Tab getSubTabAt(int position) {
        // Returns null for an index out of range or a child that is not a TabView.
        View child = tabStrip.getChildAt(position);
        return child instanceof TabView
                ? ((TabView) child).getTab() : null;
    }

    /**
     * Whether to enable the blur effect of the foreground
     */
    public boolean isBlurEnabled() {
        return blurEnabled;
    }

    /**
     * 创建一个{@link SubTabLayout.Tab}对象
     *
     * @param text String 类型Tab显示的文本
     * @return {@link SubTabLayout.Tab}
     */
    public Tab newSubTab(CharSequence text) {
        return new Tab(text);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        // InsetsHelper sees the insets first; the result from super is returned unchanged.
        insetsHelper.applyWindowInsets(insets);
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // 同步当前的内边距
        insetsHelper.setOriginalPadding(getPaddingLeft(), getPaddingTop(),
                getPaddingRight(), getPaddingBottom());
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.configChanged = true;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // configChanged is set to true only in onConfigurationChanged method, so we should init
        // the indicator's scroll position here.
        if (configChanged) {
            if (selectedTab != null && selectedTab.getPosition() != -1) {
                setScrollPosition(selectedTab.getPosition(), 0f);
            }
            configChanged = false;
        }

        // refresh runs on every layout pass, not only after a configuration change.
        insetsHelper.refresh(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // When the SystemUtils OS check is true, plain LinearLayout measuring is used and tabs are
        // never stretched.
        if (SystemUtils.isHarmonyOs()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Each pass resets every tab to wrap content with 12dp side padding, undoing any stretch
        // from the previous measure before widths are compared again.
        int tabCount = tabStrip.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            View view = tabStrip.getChildAt(i);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) lp).width = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.setPaddingRelative(DisplayUtils.dpToPx(context, 12.0F), 0,
                        DisplayUtils.dpToPx(context, 12.0F), 0);
            }
        }
        int outerPadding = getPaddingLeft() + getPaddingRight();

        // The strip and container are measured against the width left after this view's horizontal
        // padding, so the strip's natural width is known before the layout itself is measured.
        int childMeasureSpec = LinearLayout.getChildMeasureSpec(widthMeasureSpec, outerPadding, Integer.MIN_VALUE);
        tabStrip.measure(childMeasureSpec, heightMeasureSpec);
        viewContainer.measure(childMeasureSpec, heightMeasureSpec);

        int childWidth = tabStrip.getMeasuredWidth();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Stretching happens only when the strip's natural width is under half the measured bar
        // width and every tab fits within the average slot; one wider tab, or a null child, leaves
        // all tabs at natural width.
        int maxWidth = getMeasuredWidth() / 2;
        // tab总宽度不足一半时，将各tab平均拉伸
        if (childWidth < maxWidth && tabCount > 0) {
            // Average slot width is half the bar minus two item margins per gap, shared equally:
            // half width 600, 3 tabs and margin 10 give (600 - 2 * 20) / 3 = 186.
            int avgItemWidth = (maxWidth - (tabCount - 1) * (itemMargin + itemMargin)) / tabCount;
            int i = 0;
            while (true) {
                if (i < tabCount) {
                    View view = tabStrip.getChildAt(i);
                    if (view == null || view.getMeasuredWidth() > avgItemWidth) {
                        break;
                    }
                    i++;
                } else {
                    // Reached only after all tabs passed the width check; the second
                    // super.onMeasure picks up the new layout params and padding.
                    stretchTabs(tabCount, maxWidth, avgItemWidth);
                    // 按拉伸后的宽度重新测量
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    break;
                }
            }
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Apps targeting API 18 or lower use only the default view state, matching
        // onSaveInstanceState.
        if (context.getApplicationInfo().targetSdkVersion <= 18) {
            super.onRestoreInstanceState(state);
            return;
        }

        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        int temp = ss.selectedPosition;
        // Restore needs the tabs already added; an index outside the current tab count, including
        // -1, is ignored. tab.select() fires listener callbacks, so an adapter listener moves the
        // pager to the restored page.
        if (temp >= 0 && temp < getSubTabCount()) {
            Tab tab = getSubTabAt(temp);
            if (tab == null) {
                return;
            }
            tab.select();
            View view = tabStrip.getChildAt(temp);
            if (view instanceof TabView) {
                ((TabView) view).setSelected(true);
                selectedPosition = temp;
            }
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        if (context.getApplicationInfo().targetSdkVersion <= 18) {
            return super.onSaveInstanceState();
        }
        // Persists the index found by identity search, or -1 when nothing is selected.
        int currentPosition = getSelectedSubTabPostion();
        Parcelable state = super.onSaveInstanceState();
        SavedState savedState = new SavedState(state);
        savedState.selectedPosition = currentPosition;
        return savedState;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Blur settings are pushed to the helper each time the window becomes visible, so values
        // stored by setBlurType and setBlurColor take effect at the next visibility change.
        if (visibility == View.VISIBLE) {
            // 设置前景图模糊系数
            blurHelper.setBlurRadius(this, blurHelper.toBlurRadius(blurType));
            blurHelper.setBlurEnabled(this, isBlurEnabled());

            // 设置前景模糊背景色
            if (blurColor != Color.BLACK) {
                blurHelper.setBlurColor(this, blurColor);
            }
        } else {
            // The helper's blur for this view is released whenever the window is not visible.
            blurHelper.releaseBlur(this);
        }
    }

    /**
     * 去除SubTabLayout里面所有的tabs
     */
    public void removeAllSubTabs() {
        // Clearing selectedTab makes the next selectSubTab treat its tab as a first selection and
        // jump the indicator to it.
        if (tabStrip != null) {
            tabStrip.removeAllViews();
            selectedTab = null;
        }
    }

    /**
     * 设置SubTabLayout里面被选中的tab
     *
     * @param initialSelection 要刷新的tab
     */
    public void selectSubTab(final Tab initialSelection) {
        final FragmentTransaction transaction;
        // Only a FragmentActivity context gets a transaction; otherwise listeners receive null.
        // The transaction is committed after the callbacks only if they added operations to it.
        if (context instanceof FragmentActivity) {
            transaction = ((FragmentActivity) context)
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .disallowAddToBackStack();
        } else {
            transaction = null;
        }

        // 首次选中时同步指示器位置
        if ((selectedTab == null || selectedTab.getPosition() == -1)
                && initialSelection != null && initialSelection.getPosition() != -1) {
            viewContainer.setScrollPosition(initialSelection.getPosition(), 0.0f);
        }
        // Selecting the current tab again only calls onTabReselected; tab views are left as they
        // are.
        if (selectedTab == initialSelection) {
            if (selectedTab != null) {
                selectedTab.getListener().onTabReselected(selectedTab, transaction);
            }
        } else {
            // A null tab maps to position -1, which unselects every tab view.
            final int newPosition = initialSelection != null ? initialSelection.getPosition() : -1;
            setSubTabSelectedInner(newPosition);
            // The old tab hears onTabUnselected before selectedTab is replaced, then the new tab
            // hears onTabSelected.
            if (selectedTab != null) {
                selectedTab.getListener().onTabUnselected(selectedTab, transaction);
            }
            selectedTab = initialSelection;
            if (selectedTab != null) {
                selectedTab.getListener().onTabSelected(selectedTab, transaction);
            }
        }
        if (transaction != null && !transaction.isEmpty()) {
            transaction.commit();
        }
    }

    /**
     * Only the child at position gets the bold typeface and selected state; -1 or an out-of-range
     * position leaves every child normal and unselected.
     */
    private void setSubTabSelectedInner(int position) {
        int childCount = tabStrip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = tabStrip.getChildAt(i);
            if (child instanceof TextView) {
                TextView view = (TextView) child;
                boolean selected = (i == position);
                if (i == position) {
                    view.setTypeface(boldTypeface);
                } else {
                    view.setTypeface(normalTypeface);
                }
                view.setSelected(selected);
            }
        }
    }

    /**
     * Forwards the page index and the pager's scroll fraction, from 0 up to but not including 1,
     * so the indicator follows a swipe.
     */
    public void setScrollPosition(int position, float referenceOffset) {
        viewContainer.setScrollPosition(position, referenceOffset);
    }

    /**
     * Set the blur background color of the SubTabLayout
     */
    public void setBlurColor(int color) {
        // Only stored; applied the next time the window becomes visible.
        blurColor = color;
    }

    /**
     * Set the blur effect of the foreground
     */
    public void setBlurEnable(boolean value) {
        blurEnabled = value;
        blurHelper.setBlurEnabled(this, isBlurEnabled());
    }

    /**
     * Set the blur type of the SubTabLayout.
     */
    public void setBlurType(int type) {
        // Only stored; converted to a radius by the helper the next time the window becomes
        // visible.
        blurType = type;
    }

    /***
     * 设置SubTabLayout是否可以点击
     * @param value 当是false的时候表示不可以点击,当是true的时候表示可以点击
     */
    @Override
    public void setClickable(boolean value) {
        clickable = value;
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Keeps InsetsHelper's base padding in step with padding set by callers.
        super.setPadding(left, top, right, bottom);
        insetsHelper.setOriginalPadding(left, top, right, bottom);
    }

    /**
     * Used by the pager adapter's onPageSelected; updates selectedTab, tab views and, on a first
     * selection, the indicator, without firing listener callbacks, so a page change does not loop
     * back into selectPage.
     */
    public void setSubTabSelected(int position) {
        Tab prevTab = getSubTabAt(position);
        if ((selectedTab == null || selectedTab.getPosition() == -1)
                && prevTab != null && prevTab.getPosition() != -1) {
            viewContainer.setScrollPosition(prevTab.getPosition(), 0.0f);
        }
        selectedTab = prevTab;
        setSubTabSelectedInner(position);
        int oldSelectedPosition = selectedPosition;
        selectedPosition = position;
    }

    /**
     * Centers each narrow tab's text by splitting the missing width into equal start and end
     * padding, e.g. width 120 in a 186 slot gets 33 on each side, and gives every tab but the last
     * the average width.
     */
    private void stretchTabs(int tabCount, int totalWidth, int avgItemWidth) {
        for (int i = 0; i < tabCount; i++) {
            final View tab = tabStrip.getChildAt(i);
            int width = tab.getMeasuredWidth();
            if (width < avgItemWidth) {
                int padding = (avgItemWidth - width) / 2;
                tab.setPaddingRelative(padding, 0, padding, 0);
            }
            final ViewGroup.LayoutParams lp = tab.getLayoutParams();
            if (lp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearParam = (LinearLayout.LayoutParams) lp;
                // Distribute the extra width to the last tab
                if (i == (tabCount - 1)) {
                    // The last tab takes what is left of totalWidth after the other tabs and their
                    // margins, absorbing the division remainder: 600 - 2 * (20 + 186) = 188.
                    linearParam.width = totalWidth - ((tabCount - 1) * (itemMargin + itemMargin + avgItemWidth));
                } else {
                    linearParam.width = avgItemWidth;
                }
            }
        }
    }

    /**
     * Callbacks get the transaction built in selectSubTab; operations they add are committed after
     * all callbacks return.
     */
    public interface OnSubTabChangeListener {
        /**
         * Callback when the SubTabLayout of the tab is selected
         *
         * @param tab         The selected SubTabLayout tab
         * @param transaction The transaction committed after the callback, may be null
         */
        void onTabSelected(Tab tab, FragmentTransaction transaction);

        /**
         * Callback when the SubTabLayout of the tab is unselected
         *
         * @param tab         The unselected SubTabLayout tab
         * @param transaction The transaction committed after the callback, may be null
         */
        void onTabUnselected(Tab tab, FragmentTransaction transaction);

        /**
         * Callback when the selected tab of the SubTabLayout is selected again
         *
         * @param tab         The SubTabLayout tab that was reselected
         * @param transaction The transaction committed after the callback, may be null
         */
        void onTabReselected(Tab tab, FragmentTransaction transaction);
    }

    /**
     * Tab to display the object, managed by SubTabLayout
     */
    public class Tab {
        public Tab(CharSequence text) {
            this(text, null, null);
        }

        /**
         * Listener and page info may be null here; the adapter's addTab fills in the page info
         * and, if missing, the listener.
         */
        public Tab(CharSequence text, OnSubTabChangeListener listener,
                    SubTabLayoutFragmentPagerAdapter.PageInfo pageInfo) {
            this.text = text;
            this.listener = listener;
            this.pageInfo = pageInfo;
        }

        private OnSubTabChangeListener listener;

        /**
         * Position of the tab in the SubTabLayout
         */
        private int position = -1;
        private int id = View.NO_ID;
        private CharSequence text;
        private SubTabLayoutFragmentPagerAdapter.PageInfo pageInfo;

        /**
         * Returns the callback related to the SubTabLayout list
         */
        public OnSubTabChangeListener getListener() {
            return listener;
        }

        /**
         * Get the position of the tab in the SubTabLayout
         *
         * @return The index of the tab, or -1 if it has not been added
         */
        public int getPosition() {
            return position;
        }

        public int getId() {
            return id;
        }

        public SubTabLayoutFragmentPagerAdapter.PageInfo getPageInfo() {
            return pageInfo;
        }

        public CharSequence getText() {
            return text;
        }

        /**
         * Routes through selectSubTab of the SubTabLayout instance that created this inner Tab.
         */
        public void select() {
            selectSubTab(this);
        }

        /**
         * Set by addSubTab to the strip index; -1 means not added and is checked before the
         * indicator is moved.
         */
        public void setPosition(int pos) {
            this.position = pos;
        }

        public Tab setListener(OnSubTabChangeListener listener) {
            this.listener = listener;
            return this;
        }

        public Tab setPageInfo(SubTabLayoutFragmentPagerAdapter.PageInfo pageInfo) {
            this.pageInfo = pageInfo;
            return this;
        }
    }

    private class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View view) {
            // When clickable, marks only the clicked child selected, records its index and asks
            // the container to select it, then runs the full selectSubTab path through select().
            if (clickable) {
                int len = tabStrip.getChildCount();
                for (int i = 0; i < len; i++) {
                    View child = tabStrip.getChildAt(i);
                    child.setSelected(child == view);
                    if (child == view) {
                        fromUser = false;
                        selectedPosition = i;
                        viewContainer.selectTab(i);
                    }
                }

                // select() fires listener callbacks, so with the adapter as listener a click also
                // moves the pager.
                if (view instanceof TabView) {
                    TabView tab = (TabView) view;
                    tab.getTab().select();
                }
            }
        }
    }

    /**
     * One TextView per Tab, styled from the layout's item fields at construction; it holds its Tab
     * so clicks and getSubTabAt can map back to it.
     */
    private class TabView extends TextView {
        private Tab tab;

        TabView(final Context context, final Tab tab) {
            super(context, null, 0);
            this.tab = tab;
            setGravity(Gravity.CENTER);
            setMaxLines(1);
            setPaddingRelative(itemPadding, 0, itemPadding, 0);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
            setTextColor(itemTextColor);
            setBackgroundResource(itemBackground);
            setMinWidth(itemMinWidth);
            bindTab();
        }

        private void bindTab() {
            CharSequence text = tab.getText();
            // A tab with null or empty text is hidden with GONE and takes no width.
            if (!TextUtils.isEmpty(text)) {
                setText(text);
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
                setText(null);
            }

            int id = tab.getId();
            // The Tab's id becomes the view id only when it is not View.NO_ID.
            if (id != NO_ID) {
                setId(id);
            }
        }

        public Tab getTab() {
            return tab;
        }
    }

    /**
     * Parcels the selected index after the superclass state; the Parcel constructor must read in
     * the same order.
     */
    private static class SavedState extends BaseSavedState {
        private int selectedPosition;

        SavedState(Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(this.selectedPosition);
        }

        SavedState(Parcel in) {
            super(in);
            this.selectedPosition = in.readInt();
        }

        public static final Creator<SavedState> CREATOR =
                new Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
}
