/*
 * Arranges its TextView children as a bar of buttons, choosing a row or a column and then giving
 * every visible button one shared width, a minimum height and margins. refreshLayout runs three
 * steps in order. changeOrientation compares the widest label width times buttonNum with the
 * available space. getButtonMinWidth stores a shared width in buttonMinWidth based on dialog mode,
 * device posture and the chosen orientation, and setButtonMinWidth applies it with fresh layout
 * params. The refresh runs on the first measure pass, whenever the button count or label is set,
 * and after a configuration change once the view has a positive measured width.
 */
package com.huawei.audiodevicekit.uikit.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.util.Locale;

public class HwButtonBarLayout extends LinearLayout {
    private final Context context;

    /**
     * Text size in pixels, used only to measure labels in getAdaptiveWidth; it defaults to 0 when
     * the attribute is absent.
     */
    private float buttonTextSize;

    private boolean isDialogButton;

    private boolean hasListDivider;

    /**
     * Expected button count, defaulting to 0. It drives the width arithmetic and margins
     * independently of how many children are actually visible.
     */
    private int buttonNum;

    /**
     * When non-empty, this text replaces each child's own label for measuring, so all buttons
     * measure the same; hasExtraPadding then adds 36dp.
     */
    private String buttonText;

    private boolean hasExtraPadding;

    private final HwColumnSystem columnSystem;

    /**
     * Widest label times buttonNum, recomputed in changeOrientation and zeroed in
     * onConfigurationChanged before the next refresh.
     */
    private int measuredButtonWidth = 0;

    /**
     * Shared width given to every visible button. It is written by getButtonMinWidth and, as a
     * side effect, by getPadButtonWidth.
     */
    private int buttonMinWidth = 0;

    /**
     * Counts onMeasure calls so the refresh happens on the first pass only.
     */
    private int measureCount = 0;

    public HwButtonBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, R.styleable.HwButtonBarLayout);
        buttonTextSize = attrsArray.getDimension(R.styleable.HwButtonBarLayout_buttonTextSize, 0);
        isDialogButton = attrsArray.getBoolean(R.styleable.HwButtonBarLayout_isDialogButton, false);
        hasListDivider = attrsArray.getBoolean(R.styleable.HwButtonBarLayout_hasListDivider, false);
        buttonNum = attrsArray.getInteger(R.styleable.HwButtonBarLayout_buttonNum, 0);
        attrsArray.recycle();
        this.context = context;
        // Column system created with type 1; getPhoneButtonWidth sets the same type again before
        // reading the suggested width.
        columnSystem = new HwColumnSystem(context, 1);
    }

    /**
     * Picks a row when all buttons at the widest label width fit in getParentViewWidth, otherwise
     * a column. A widest label of 150px with buttonNum 2 gives 300px, which fits a 320px parent,
     * so the bar stays horizontal; with buttonNum 0 the product is 0 and a row is chosen.
     */
    private void changeOrientation() {
        measuredButtonWidth = getButtonWidth() * buttonNum;
        Object[] args = {DisplayUtils.pxToDp(getContext(), measuredButtonWidth),
            DisplayUtils.pxToDp(getContext(), getParentViewWidth())};
        LogUtils.logInfo("HwButtonBarLayout", "changeOrientation:viewWidth = %s--getParentViewWidth = %s", args);
        CompressLogger.instance().log(Log.DEBUG, 7412, "HwButtonBarLayout",
            "changeOrientation:viewWidth = %s--getParentViewWidth = %s", args);

        if (measuredButtonWidth <= getParentViewWidth()) {
            setOrientation(false);
        } else {
            setOrientation(true);
        }
    }

    /**
     * Measures the uppercased label with a new Paint at buttonTextSize, adds 32dp of padding and
     * truncates to an int. A 100px label on a density-2 screen gives 100 + 64 = 164px; with
     * buttonText set and hasExtraPadding true, another 72px is added.
     */
    private int getAdaptiveWidth(TextView childView) {
        Paint textPaint = new Paint();
        textPaint.setTextSize(buttonTextSize);
        float textWidth;
        int paddingWidth = DisplayUtils.dpToPx(context, 32);
        int extrPaddingWidth = DisplayUtils.dpToPx(context, 36);
        if (TextUtils.isEmpty(buttonText)) {
            // Locale.ROOT keeps the uppercasing, and so the measured width, independent of the
            // device locale.
            textWidth = textPaint.measureText(childView.getText().toString().toUpperCase(Locale.ROOT));
        } else {
            textWidth = textPaint.measureText(buttonText.toUpperCase(Locale.ROOT)) + (hasExtraPadding ? extrPaddingWidth : 0);
        }
        int adaptiveWidth = (int) (textWidth + paddingWidth);
        Object[] args = {DisplayUtils.pxToDp(getContext(), adaptiveWidth)};
        LogUtils.logInfo("HwButtonBarLayout", "getAdaptiveWidth:adaptiveWidth = %s", args);
        CompressLogger.instance().log(Log.DEBUG, 7416, "HwButtonBarLayout", "getAdaptiveWidth:adaptiveWidth = %s", args);
        return adaptiveWidth;
    }

    /**
     * A fold device in landscape uses the pad sizing; every other case uses the column-based
     * sizing.
     */
    private int getDefaultButtonWidth(int buttonNum) {
        if (DisplayUtils.isFoldLandscape(context)) {
            return getPadButtonWidth(buttonNum);
        } else {
            return getColumnWidth(buttonNum);
        }
    }

    /**
     * Dialog bars use the measured width minus 32dp for a single button or a column, or split
     * getParentViewWidth evenly across buttonNum in a row. Other bars use fold or phone sizing. It
     * reads isVertical(), so changeOrientation has to run first.
     */
    private void getButtonMinWidth() {
        Object[] args = {isDialogButton};
        LogUtils.logInfo("HwButtonBarLayout", "getButtonMinWidth:isDialogButton = %s", args);
        CompressLogger.instance().log(Log.DEBUG, 7402, "HwButtonBarLayout", "getButtonMinWidth:isDialogButton = %s", args);
        if (isDialogButton) {
            if (buttonNum == 1) {
                buttonMinWidth = getMeasuredWidth() - DisplayUtils.dpToPx(context, 32);
            } else {
                Object[] verticalArgs = {isVertical()};
                LogUtils.logInfo("HwButtonBarLayout", "getButtonMinWidth:isVertical() = %s", verticalArgs);
                CompressLogger.instance().log(Log.DEBUG, 7403, "HwButtonBarLayout",
                    "getButtonMinWidth:isVertical() = %s", verticalArgs);
                if (isVertical()) {
                    buttonMinWidth = getMeasuredWidth() - DisplayUtils.dpToPx(context, 32);
                } else {
                    // A 600px available width with buttonNum 2 gives 300px per button.
                    buttonMinWidth = getParentViewWidth() / buttonNum;
                }
            }
        } else {
            buttonMinWidth = DisplayUtils.isFoldDevice(context)
                    ? getDefaultButtonWidth(buttonNum) : getPhoneButtonWidth(buttonNum);
        }
        Object[] widthArgs = {DisplayUtils.pxToDp(getContext(), buttonMinWidth)};
        LogUtils.logInfo("HwButtonBarLayout", "getButtonMinWidth:btnMinWidth = %s", widthArgs);
        CompressLogger.instance().log(Log.DEBUG, 7404, "HwButtonBarLayout", "getButtonMinWidth:btnMinWidth = %s", widthArgs);
    }

    /**
     * Largest adaptive width over visible TextView children; 0 when there are none, which makes
     * changeOrientation choose a row.
     */
    private int getButtonWidth() {
        int buttonWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() == GONE || !(childView instanceof TextView)) {
                continue;
            }
            TextView buttonBtn = (TextView) childView;
            buttonWidth = Math.max(buttonWidth, getAdaptiveWidth(buttonBtn));
            Object[] args = {i, DisplayUtils.pxToDp(getContext(), getAdaptiveWidth(buttonBtn))};
            LogUtils.logInfo("HwButtonBarLayout", "getButtonWidth:index = %s --getAdaptiveWidth = %s", args);
            CompressLogger.instance().log(Log.DEBUG, 7414, "HwButtonBarLayout",
                "getButtonWidth:index = %s --getAdaptiveWidth = %s", args);
        }
        return buttonWidth;
    }

    /**
     * In dialog mode, 32dp plus 8dp per gap between buttons is taken from the measured width; when
     * the view is at least screen-wide, 64dp plus the gaps is taken from the screen width. For
     * example, buttonNum 3 reserves 32 + 16 = 48dp in the first case. Outside dialogs, a fold in
     * portrait uses the column system's maximum width, otherwise the measured width minus 12dp.
     * The result depends on getMeasuredWidth, so it is only meaningful after a measure pass.
     */
    private int getParentViewWidth() {
        int resultWidth = 0;
        if (isDialogButton) {
            Object[] args = {DisplayUtils.pxToDp(getContext(), getMeasuredWidth()),
                DisplayUtils.getScreenWidthDp(getContext())};
            LogUtils.logInfo("HwButtonBarLayout", "getParentViewWidth:getMeasuredWidth() = %s--screenWidth = %s", args);
            CompressLogger.instance().log(Log.DEBUG, 7413, "HwButtonBarLayout",
                "getParentViewWidth:getMeasuredWidth() = %s--screenWidth = %s", args);
            int screenWidth = DisplayUtils.dpToPx(context, DisplayUtils.getScreenWidthDp(getContext()));
            if (getMeasuredWidth() < screenWidth) {
                resultWidth = getMeasuredWidth() - DisplayUtils.dpToPx(context, 32 + (buttonNum - 1) * 8);
            } else {
                resultWidth = DisplayUtils.dpToPx(context, 64 + (buttonNum - 1) * 8);
                resultWidth = screenWidth - resultWidth;
            }
        } else {
            if (DisplayUtils.isFoldPortrait(context)) {
                resultWidth = columnSystem.getMaxColumnWidth();
            } else {
                resultWidth = getMeasuredWidth() - DisplayUtils.dpToPx(context, 12);
            }
        }
        return resultWidth;
    }

    /**
     * Also writes buttonMinWidth directly before returning it. A single button gets 180dp. Several
     * buttons get half the available width when their widest label times the count fits, otherwise
     * 180dp; the half is taken whatever the count.
     */
    private int getPadButtonWidth(int buttonNum) {
        if (buttonNum == 1) {
            buttonMinWidth = DisplayUtils.dpToPx(context, 180);
        } else {
            buttonMinWidth = getButtonWidth();
            if (buttonMinWidth * buttonNum > getParentViewWidth()) {
                buttonMinWidth = DisplayUtils.dpToPx(context, 180);
            } else {
                buttonMinWidth = getParentViewWidth() / 2;
            }
        }
        return buttonMinWidth;
    }

    /**
     * One button takes the larger of its widest label and the column minimum. Several take the
     * larger of the widest label and half of the available width less 6dp per button. The result
     * is capped at the column maximum; with 600px available and two buttons at density 2, (600 −
     * 24) / 2 = 288px unless a label is wider.
     */
    private int getColumnWidth(int buttonNum) {
        int suggestWidth = 0;
        if (buttonNum == 1) {
            suggestWidth = Math.max(getButtonWidth(), columnSystem.getMinColumnWidth());
        } else {
            int suggestResultWidth = (getParentViewWidth() - DisplayUtils.dpToPx(context, buttonNum * 6.0F)) / 2;
            suggestWidth = Math.max(getButtonWidth(), suggestResultWidth);
        }
        suggestWidth = Math.min(suggestWidth, columnSystem.getMaxColumnWidth());
        return suggestWidth;
    }

    /**
     * A single button gets at least the type-1 suggested width. In a column the suggested width is
     * raised to the widest label among the first buttonNum children; in a row each button gets
     * half the available width.
     */
    private int getPhoneButtonWidth(int buttonNum) {
        if (buttonNum == 1) {
            columnSystem.setColumnType(1);
            return Math.max(getButtonWidth(), columnSystem.getSuggestWidth());
        } else if (isVertical()) {
            columnSystem.setColumnType(1);
            int btnWidth = columnSystem.getSuggestWidth();
            Object[] args = {btnWidth};
            LogUtils.logInfo("HwButtonBarLayout", "getPhoneButtonWidth:btnWidth%s", args);
            CompressLogger.instance().log(Log.DEBUG, 7405, "HwButtonBarLayout", "getPhoneButtonWidth:btnWidth%s", args);
            // Walks child indexes 0 to buttonNum − 1, so children beyond buttonNum are not
            // measured here.
            for (int i = 0; i < buttonNum; i++) {
                View childView = getChildAt(i);
                if (childView == null || childView.getVisibility() == GONE || !(childView instanceof TextView)) {
                    continue;
                }
                TextView buttonBtn = (TextView) childView;
                Object[] widthArgs = {getAdaptiveWidth(buttonBtn)};
                LogUtils.logInfo("HwButtonBarLayout", "getPhoneButtonWidth:getAdaptiveWidth = %s", widthArgs);
                CompressLogger.instance().log(Log.DEBUG, 7406, "HwButtonBarLayout",
                    "getPhoneButtonWidth:getAdaptiveWidth = %s", widthArgs);
                btnWidth = Math.max(btnWidth, getAdaptiveWidth(buttonBtn));
            }
            return btnWidth;
        } else {
            return getParentViewWidth() / 2;
        }
    }

    private boolean isVertical() {
        return getOrientation() == LinearLayout.VERTICAL;
    }

    /**
     * Order matters: the width step reads the orientation the first step sets, and the last step
     * reads both the orientation and buttonMinWidth.
     */
    private void refreshLayout() {
        changeOrientation();
        getButtonMinWidth();
        setButtonMinWidth();
    }

    /**
     * Numbers visible TextView children from 1 in visibleButtonNum so the margin helpers can tell
     * the first and second button apart. Each gets fresh WRAP_CONTENT params, replacing any set
     * earlier, including those from onConfigurationChanged, plus the shared width and the
     * button-height minimum. The count passed as totalVisibleButtonNum is the full child count,
     * hidden and divider children included.
     */
    private void setButtonMinWidth() {
        int totalVisibleButtonNum = getChildCount();
        int visibleButtonNum = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() == GONE) {
                continue;
            }
            boolean isbutton = childView instanceof TextView;
            if (!isbutton) {
                continue;
            }
            visibleButtonNum++;
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            Object[] args = {isDialogButton, isVertical(), buttonNum};
            LogUtils.logInfo("HwButtonBarLayout",
                "setButtonMinWidth:isDialogButton = %s--isVertical() = %s--buttonNum = %s", args);
            CompressLogger.instance().log(Log.DEBUG, 7407, "HwButtonBarLayout",
                "setButtonMinWidth:isDialogButton = %s--isVertical() = %s--buttonNum = %s", args);
            if (isDialogButton) {
                setDialogMargins(totalVisibleButtonNum, visibleButtonNum, i, layoutParams);
            } else {
                setNonDialogMargins(visibleButtonNum, layoutParams);
            }
            if (isbutton) {
                TextView buttonBtn = (TextView) childView;
                buttonBtn.setMinHeight((int) context.getResources().getDimension(R.dimen.accessory_button_height));
                LogUtils.logDebug("HwButtonBarLayout",
                    "setButtonMinWidth:screenWidth = " + DisplayUtils.getScreenWidthDp(getContext()) + "btnMinWidth = "
                        + DisplayUtils.pxToDp(getContext(), buttonMinWidth));
                buttonBtn.setWidth(buttonMinWidth);
                buttonBtn.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * A single dialog button gets 8dp below. In a column, the child at the last child index gets
     * 8dp below and the others 4dp. In a row, each gets 16dp below, with no start margin on the
     * first visible button, no end margin on the second and 4dp otherwise, so two buttons sit 8dp
     * apart.
     */
    private void setDialogMargins(int totalVisibleButtonNum, int visibleButtonNum, int buttonIndex, LayoutParams layoutParams) {
        if (buttonNum == 1) {
            layoutParams.setMargins(0, 0, 0, DisplayUtils.dpToPx(context, 8));
        } else if (isVertical()) {
            layoutParams.setMargins(0, 0, 0,
                buttonIndex == totalVisibleButtonNum - 1 ? DisplayUtils.dpToPx(context, 8) : DisplayUtils.dpToPx(context, 4));
        } else {
            layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 16);
            layoutParams.setMarginStart(
                visibleButtonNum == 1 ? 0 : DisplayUtils.dpToPx(context, 4));
            layoutParams.setMarginEnd(
                visibleButtonNum == 2 ? 0 : DisplayUtils.dpToPx(context, 4));
        }
    }

    /**
     * In a column each button gets 16dp above. In a row of several, each gets 16dp above and 6dp
     * sides except at the outer edges, leaving a 12dp gap between two buttons. A single button in
     * a row gets no margins.
     */
    private void setNonDialogMargins(int visibleButtonNum, LayoutParams layoutParams) {
        if (isVertical()) {
            layoutParams.setMargins(0, DisplayUtils.dpToPx(context, 16), 0, 0);
        } else if (buttonNum > 1) {
            // first button has no start margin, second button has no end margin
            layoutParams.topMargin = DisplayUtils.dpToPx(context, 16);
            layoutParams.setMarginStart(
                visibleButtonNum == 1 ? 0 : DisplayUtils.dpToPx(context, 6));
            layoutParams.setMarginEnd(
                visibleButtonNum == 2 ? 0 : DisplayUtils.dpToPx(context, 6));
        } else {
            Object[] args = new Object[0];
            LogUtils.logInfo("HwButtonBarLayout", "no margin", args);
            CompressLogger.instance().log(Log.DEBUG, 7408, "HwButtonBarLayout", "no margin", args);
        }
    }

    /**
     * Divider children are toggled before the early return, so they match the requested
     * orientation even when it is unchanged. The LinearLayout orientation and divider drawing
     * change only when it differs.
     */
    private void setOrientation(boolean isVertical) {
        Object[] args = {isVertical};
        LogUtils.logInfo("HwButtonBarLayout", "setOrientation:isVertical = %s", args);
        CompressLogger.instance().log(Log.DEBUG, 7409, "HwButtonBarLayout", "setOrientation:isVertical = %s", args);
        if (hasListDivider) {
            setSplitLine(!isVertical);
        }
        if (isVertical == isVertical()) {
            return;
        }
        setOrientation(isVertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        // If the orientation is vertical,don't show divider.
        setShowDividers(isVertical ? 0 : LinearLayout.SHOW_DIVIDER_MIDDLE);
    }

    /**
     * Visible non-TextView children are treated as dividers, shown for a row and hidden for a
     * column; button children are left alone.
     */
    private void setSplitLine(boolean isShow) {
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView == null) {
                continue;
            }
            if (childView.getVisibility() == GONE) {
                continue;
            }
            if (!(childView instanceof TextView)) {
                childView.setVisibility(isShow ? VISIBLE : GONE);
            }
            Object[] args = {isShow};
            LogUtils.logInfo("HwButtonBarLayout", "setSplitLine :%s", args);
            CompressLogger.instance().log(Log.DEBUG, 7415, "HwButtonBarLayout", "setSplitLine :%s", args);
        }
    }

    /**
     * Both public setters re-run the full refresh at once, using whatever measured width the view
     * currently has.
     */
    public void setButtonNum(int num) {
        this.buttonNum = num;
        refreshLayout();
    }

    public void setButtonText(String buttonText, boolean hasExtraPadding) {
        this.buttonText = buttonText;
        this.hasExtraPadding = hasExtraPadding;
        refreshLayout();
    }

    /**
     * Resets each of the first buttonNum buttons to its label width so the next layout starts from
     * natural sizes. It then waits for a layout pass with a positive measured width before
     * refreshing, since the sizing math depends on it.
     */
    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        int buttonWidth;
        measuredButtonWidth = 0;

        for (int i = 0; i < buttonNum; i++) {
            View childView = getChildAt(i);
            if (childView == null || childView.getVisibility() == GONE || !(childView instanceof TextView)) {
                continue;
            }
            TextView buttonBtn = (TextView) childView;
            Object[] args = {buttonBtn.getWidth()};
            LogUtils.logInfo("HwButtonBarLayout", "current width is = %s", args);
            CompressLogger.instance().log(Log.DEBUG, 7410, "HwButtonBarLayout", "current width is = %s", args);
            buttonWidth = getAdaptiveWidth(buttonBtn);

            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.width = buttonWidth;
            Object[] resetArgs = {buttonWidth + buttonNum * 32};
            LogUtils.logInfo("HwButtonBarLayout", "reset Button width is %s", resetArgs);
            CompressLogger.instance().log(Log.DEBUG, 7411, "HwButtonBarLayout", "reset Button width is %s", resetArgs);
            buttonBtn.setLayoutParams(layoutParams);
        }

        // The listener removes itself on the first call with a positive width, so it refreshes
        // once per configuration change; calls at width 0 keep it registered.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredButtonWidth = 0;
                Object[] args = {getMeasuredWidth()};
                LogUtils.logInfo("HwButtonBarLayout", "onGlobalLayout:getMeasuredWidth = %s", args);
                CompressLogger.instance().log(Log.DEBUG, 7362, "HwButtonBarLayout",
                    "onGlobalLayout:getMeasuredWidth = %s", args);
                if (getMeasuredWidth() <= 0) {
                    return;
                }
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                refreshLayout();
            }
        });
    }

    /**
     * On the first pass the view is measured before refreshLayout, so getMeasuredWidth is valid
     * for the sizing math. It is then measured again so the new orientation, widths and margins
     * take effect; later passes only measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // refreshLayout() only runs on the first measure pass; measureCount records the passes.
        if (measureCount < 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            refreshLayout();
        }
        measureCount++;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
