/*
 * Sizes dialogs, content columns and buttons, and builds text with clickable link spans.
 * refreshDisplayMetrics caches the screen metrics in static fields and sets the base margin and
 * padding by device type. setColumnWidth and setButtonWidth pass these values, less the display
 * safe insets, to HwColumnSystem and write the resulting width into the view's layout params.
 * Groups of buttons get the width of their widest visible member, either at once or once after the
 * next global layout. Link helpers format a string, find each link substring in it and attach a
 * clickable span and a medium typeface span to that range. All state is static and shared by every
 * caller, and each refresh overwrites it.
 */
package com.huawei.diagnosis.device;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.android.fsm.HwFoldScreenManagerEx;
import com.huawei.android.os.BuildEx;
import com.huawei.android.view.ExtDisplaySizeUtilEx;
import com.huawei.diagnosis.device3.DeviceModeUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

public class ViewHelper {
    private static final String TAG = "ViewHelper";
    /**
     * Last metrics read by refreshDisplayMetrics; setColumnWidth and setButtonWidth fill it on
     * first use only, so later calls reuse the cached values.
     */
    private static DisplayMetrics displayMetrics;
    // Base margin in dp.
    private static int baseMargin = 0;
    /**
     * Margin in dp used by the last setColumnWidth call: zero for scroll views with fewer than 8
     * columns, baseMargin otherwise.
     */
    private static int currentMargin = 0;
    // Base padding in dp.
    private static int paddingOffset;
    // Display safe insets in px.
    private static int insetLeft = 0;
    private static int insetRight = 0;

    /**
     * The link colour is resolved from the theme's textColorLink each time the span draws, and the
     * underline is removed. The span keeps a strong reference to the context for as long as the
     * text holds it.
     */
    private static ClickableSpan createLinkSpan(Context context, View.OnClickListener listener) {
        return new ClickableSpan() {
            public void onClick(@NonNull View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint paint) {
                super.updateDrawState(paint);
                // use R.attr.textColorLink link color
                TypedValue value = new TypedValue();
                context.getTheme()
                        .resolveAttribute(android.R.attr.textColorLink, value, true);
                paint.setColor(context.getResources()
                        .getColor(value.resourceId));
                paint.setUnderlineText(false);
            }
        };
    }

    /**
     * Always replaces the cached metrics and resets baseMargin and paddingOffset. With a null
     * context or no window manager, the new metrics stay at their defaults, but the margins are
     * still set.
     */
    public static DisplayMetrics refreshDisplayMetrics(Context context) {
        displayMetrics = new DisplayMetrics();
        if (context != null) {
            Object serviceObj = context.getSystemService(Context.WINDOW_SERVICE);
            WindowManager windowManager = null;
            if (serviceObj instanceof WindowManager) {
                windowManager = (WindowManager)serviceObj;
            }
            if (windowManager != null) {
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            }
        }
        // Tablets use no base margin and a wider padding.
        if (DeviceModeUtils.isTablet()) {
            baseMargin = 0;
            paddingOffset = 12;
        } else {
            baseMargin = 8;
            paddingOffset = 8;
        }

        Log.i(TAG, "displayMetrics = " + displayMetrics);

        return displayMetrics;
    }

    /**
     * Returns -1 for a null context, so callers that add the result must pass a non-null context.
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            Log.e(TAG, "context is null");
            return -1;
        }
        // Adding 0.5 before truncation rounds to the nearest pixel: density 2.625 and 16 dp give
        // 42.5, which becomes 42.
        return (int)(context.getResources().getDisplayMetrics().density * dp + 0.5f);
    }

    /**
     * Divides with BigDecimal and rounds half up to the given number of decimal places. For
     * example, 1136 / 2480 = 0.45806… at scale 2 gives 0.46.
     */
    public static double divide3(double value1, double value2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The scale must be one positive integer or zero");
        }
        // new BigDecimal(double) keeps the exact binary value of the double. A zero divisor makes
        // divide throw ArithmeticException.
        BigDecimal bigDecimal1 = new BigDecimal(value1);
        BigDecimal bigDecimal2 = new BigDecimal(value2);
        return bigDecimal1.divide(bigDecimal2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Returns the largest measured width or fixed layout width among the visible buttons, or 0
     * when none are visible.
     */
    private static int measureMaxWidth(List<HwButton> buttons) {
        if (buttons == null || buttons.isEmpty()) {
            return 0;
        }
        int textLen = 0;
        for (HwButton button : buttons) {
            if (button == null) {
                continue;
            }
            // Min widths are cleared first, so an earlier applyEqualWidth cannot inflate this
            // measurement. Hidden buttons are cleared too.
            button.setMinWidth(0);
        }
        for (HwButton button : buttons) {
            if (button == null || button.getVisibility() != View.VISIBLE) {
                continue;
            }
            button.measure(textLen, 0);
            if (button.getMeasuredWidth() > textLen) {
                textLen = button.getMeasuredWidth();
            }
            // A fixed layout width larger than the measured width wins. MATCH_PARENT and
            // WRAP_CONTENT are negative, so they never win.
            if (textLen < button.getLayoutParams().width) {
                textLen = button.getLayoutParams().width;
            }
        }
        return textLen;
    }

    /**
     * textFormat needs one placeholder for linkString. For example, "Read %s" with "terms" gives
     * "Read terms", and characters 5 to 10 become the link.
     */
    public static SpannableStringBuilder createLinkText(Context context, String textFormat,
            String linkString, View.OnClickListener listener) {
        ClickableSpan span = createLinkSpan(context, listener);
        String finalText = String.format(textFormat, linkString);
        return buildLinkedText(finalText, linkString, span);
    }

    /**
     * Only the first occurrence of linkString in the formatted text is linked, so if
     * beforeLinkString contains linkString, the earlier copy is the one marked.
     */
    public static SpannableStringBuilder createFormattedLinkText(Context context, String textFormat,
            String beforeLinkString, String linkString, View.OnClickListener listener) {
        ClickableSpan span = createLinkSpan(context, listener);
        String finalText = String.format(textFormat, beforeLinkString, linkString);
        return buildLinkedText(finalText, linkString, span);
    }

    /**
     * Receives the position in linkStrings of the link that was tapped.
     */
    public interface OnSpanClickListener {
        void onIndexClick(int index);
    }

    /**
     * linkStrings must hold at least three entries, because the first three fill the format. Every
     * entry, including any past the third, must also appear in the result.
     */
    public static SpannableStringBuilder createMultiLinkText(Context context, String textFormat,
            String[] linkStrings, OnSpanClickListener listener) {
        String finalText = String.format(textFormat, linkStrings[0], linkStrings[1],
                linkStrings[2]);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(finalText);
        // Each span carries its array index, so a single listener can tell the links apart. A
        // repeated link string marks its first occurrence each time.
        for (int i = 0; i < linkStrings.length; i++) {
            ClickableSpan span = new IndexedClickableSpan(i, listener, context);
            applySpan(spannableStringBuilder, spannableStringBuilder.toString(), linkStrings[i],
                    span);
        }
        return spannableStringBuilder;
    }

    /**
     * Returns left plus right safe insets in px. If the platform returns no rect, the insets
     * cached from an earlier call are reused.
     */
    private static int getSafeInsetsWidth() {
        // 21 is the EMUI SDK level of EMUI 10.0.
        if (21 > BuildEx.VERSION.EMUI_SDK_INT) {
            Log.i(TAG, "setViewPadding: not setRingArea when EMUI is lower than 10.0");
            return 0;
        }
        Rect rect = ExtDisplaySizeUtilEx.getDisplaySafeInsets();
        if (rect != null) {
            insetLeft = rect.left;
            insetRight = rect.right;
        }
        return insetLeft + insetRight;
    }

    /**
     * A missing font_scale setting gives 0.0, so isLargeFont reports false.
     */
    private static float getFontScale(Context context) {
        try {
            return Settings.System.getFloat(context.getContentResolver(), "font_scale");
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "get size error");
        }
        return 0.0f;
    }

    /**
     * Also refreshes the shared metrics and margins as a side effect.
     */
    public static int getDialogMaxHeight(Context context) {
        DisplayMetrics metrics = refreshDisplayMetrics(context);
        // On foldable devices the height is scaled by 1136 / 2480.
        final int foldHeight = 1136;
        final int unfoldHeight = 2480;
        int value;
        if (HwFoldScreenManagerEx.isFoldable()) {
            // The ratio is rounded to 0.46 before use, so a height of 2480 px gives 1140 px.
            value = (int)(metrics.heightPixels * divide3(foldHeight, unfoldHeight, 2));
        } else {
            // Takes half the height, capped at the width: for 1080x2340 this is min(1170, 1080) =
            // 1080.
            value = (int)Math.min(metrics.heightPixels * 0.5, metrics.widthPixels);
        }
        return value;
    }

    /**
     * Returns -1 for a null context; otherwise it refreshes the shared metrics like
     * getDialogMaxHeight.
     */
    public static int getDialogMaxWidth(Context context) {
        if (context == null) {
            return -1;
        }
        DisplayMetrics metrics = refreshDisplayMetrics(context);
        final int basePaddingDp = 48;
        final double columnWidthScale = 0.4;

        // Takes 40% of the width left after 48 dp on each side, capped at the height. At density
        // 2, 2560x1600 gives (2560 - 192) * 0.4 = 947.
        return (int)Math.min(((metrics.widthPixels - dpToPx(context, basePaddingDp) * 2)
                * columnWidthScale), metrics.heightPixels);
    }

    public static boolean isLargeFont(Context context) {
        // Font scales at or above this threshold count as large fonts.
        final float largeFontScaleThreshold = 1.75f;
        return getFontScale(context) >= largeFontScaleThreshold;
    }

    public static boolean isLandscapeTablet(Context context) {
        if (context == null) {
            return false;
        }
        return DeviceModeUtils.isTablet()
                && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Does nothing when no button is visible, because the measured maximum is then 0.
     */
    public static void applyEqualWidth(List<HwButton> buttons) {
        if (buttons == null || buttons.isEmpty()) {
            return;
        }
        int textLen = measureMaxWidth(buttons);
        // Zero means that no visible button was measured, so no widths are changed.
        if (textLen <= 0) {
            return;
        }
        // Set the button to the widest one to ensure alignment.
        for (HwButton button : buttons) {
            if (button == null || button.getVisibility() != View.VISIBLE) {
                continue;
            }
            ViewGroup.LayoutParams param = button.getLayoutParams();
            param.width = textLen;
            button.measure(textLen, 0);
            button.setLayoutParams(param);
            button.requestLayout();
            button.setMinWidth(textLen);
        }
    }

    /**
     * Sets the view to a square whose side is 80% of the chosen limit. Landscape tablets use the
     * width limit and everything else uses the height limit, so 1080 becomes 864.
     */
    public static void applyDialogSize(View dialogView) {
        if (dialogView == null) {
            return;
        }
        Context context = dialogView.getContext();
        final double dialogSizeRatio = 0.8;
        int value = 0;
        if (ViewHelper.isLandscapeTablet(context)) {
            value = getDialogMaxWidth(context);
        } else {
            value = getDialogMaxHeight(context);
        }

        ViewGroup.LayoutParams param = dialogView.getLayoutParams();
        int size = (int)(value * dialogSizeRatio);
        param.width = size;
        param.height = size;
        dialogView.setLayoutParams(param);
    }

    /**
     * Sets contentView's width to the column system's maximum column width for the current screen.
     */
    public static void setColumnWidth(Context context, View contentView, boolean isScrollView) {
        if (context == null || contentView == null) {
            return;
        }

        // Metrics are loaded only on first use. Until then baseMargin is still 0, so the first
        // call is what sets the margins.
        if (displayMetrics == null) {
            refreshDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = new HwColumnSystem(context);
        Log.i(TAG, "hwColumnSystem.getTotalColumnCount = " + hwColumnSystem.getTotalColumnCount());
        if (isScrollView && hwColumnSystem.getTotalColumnCount() < 8) {
            currentMargin = 0;
        } else {
            currentMargin = baseMargin;
        }
        hwColumnSystem.setColumnType(0);
        // The width passed in is the screen width minus the safe insets plus the margin on both
        // sides in px. For example, 1080 px at density 3 with an 8 dp margin and no insets gives
        // 1080 + 48 = 1128.
        hwColumnSystem.updateConfigation(context,
                (int)(displayMetrics.widthPixels - getSafeInsetsWidth()
                        + currentMargin * displayMetrics.density * 2.0f),
                displayMetrics.heightPixels, displayMetrics.density);
        setViewWidth(contentView, hwColumnSystem.getMaxColumnWidth());
    }

    public static void setColumnWidthFor(View view, boolean isScrollView) {
        if (view == null) {
            return;
        }
        setColumnWidth(view.getContext(), view, isScrollView);
    }

    private static void setMargins(View view, int startMargin, int endMargin) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        params.setMarginStart(startMargin);
        params.setMarginEnd(endMargin);
        view.setLayoutParams(params);
    }

    /**
     * Picks the column system's suggested width, widened to fit the text, and never more than the
     * maximum column width.
     */
    public static void setButtonWidth(Context context, HwButton button) {
        if (context == null || button == null) {
            return;
        }

        if (displayMetrics == null) {
            refreshDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = new HwColumnSystem(context);
        // The width uses baseMargin, not currentMargin, so it does not depend on whether the last
        // setColumnWidth call was for a scroll view.
        int widthPx = (int)(displayMetrics.widthPixels + 2 * baseMargin * displayMetrics.density
                - getSafeInsetsWidth());
        hwColumnSystem.updateConfigation(context, widthPx, displayMetrics.heightPixels,
                displayMetrics.density);
        hwColumnSystem.setColumnType(1);
        // Suggested button width from the column system.
        int suggestedWidth = 0;
        final int paddingDp = 16;
        // With fewer than 8 columns, the suggested width is reduced by paddingOffset dp on each
        // side.
        if (hwColumnSystem.getTotalColumnCount() >= 8) {
            suggestedWidth = hwColumnSystem.getSuggestWidth();
        } else {
            suggestedWidth = (int)(hwColumnSystem.getSuggestWidth()
                    - 2 * paddingOffset * displayMetrics.density);
        }

        TextPaint textPaint = button.getPaint();
        int contentPx = ViewHelper.dpToPx(context, paddingDp);

        // Calculate the width of the button according to the width of the text.
        int padding = paddingOffset;
        // textWidth is the text width plus 16 dp on each side, minus twice paddingOffset taken as
        // a raw number. At density 3, a 200 px text with offset 8 gives 96 + 200 - 16 = 280.
        int textWidth = (int)(contentPx * 2 + textPaint.measureText(button.getText().toString())
                - 2 * padding);
        // A suggested width of 300 against a textWidth of 280 keeps 300. The maximum-column check
        // below can still replace it.
        int fittedWidth = (suggestedWidth < textWidth) ? textWidth : suggestedWidth;
        // If the text needs at least the maximum column width,
        // the button width becomes the maximum column width.
        int buttonWidth = (hwColumnSystem.getMaxColumnWidth() <= textWidth)
                ? hwColumnSystem.getMaxColumnWidth() : fittedWidth;
        // Force the width.
        button.measure(0, 0);
        // The maximum width and cleared margins keep the button within one column alongside the
        // width set below.
        button.setMaxWidth(hwColumnSystem.getMaxColumnWidth());
        setMargins(button, 0, 0);
        setViewWidth(button, buttonWidth);
    }

    public static void setButtonWidthFromContext(HwButton button) {
        if (button == null) {
            return;
        }
        setButtonWidth(button.getContext(), button);
    }

    /**
     * The span covers the first occurrence of linkString in finalText.
     */
    private static SpannableStringBuilder buildLinkedText(String finalText,
            String linkString, ClickableSpan span) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(finalText);
        applySpan(spannableStringBuilder, spannableStringBuilder.toString(), linkString, span);
        return spannableStringBuilder;
    }

    private static void applySpan(
            SpannableStringBuilder spannableStringBuilder, String finalText,
            String linkString, ClickableSpan span) {
        // linkString must occur in finalText. If it does not, start is -1 and the span range is
        // invalid.
        int start = finalText.indexOf(linkString);
        int end = start + linkString.length();
        spannableStringBuilder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new TypefaceSpan("sans-serif-medium"), start, end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * The view must already have layout params, because they are changed in place and not created.
     */
    private static void setViewWidth(View view, int width) {
        if (view == null) {
            return;
        }

        ViewGroup.LayoutParams param = view.getLayoutParams();
        param.width = width;
        view.setLayoutParams(param);
        view.requestLayout();
    }

    /**
     * Waits for the next global layout, when the buttons can be measured, and then equalizes each
     * list separately.
     */
    public static void applyWidthOnLayout(
            View view, List<HwButton> firstList, List<HwButton> secondList) {
        if (view == null || view.getViewTreeObserver() == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        if (firstList != null && firstList.size() > 0) {
                            ViewHelper.applyEqualWidth(firstList);
                        }
                        if (secondList != null && secondList.size() > 0) {
                            ViewHelper.applyEqualWidth(secondList);
                        }
                        // Removing the listener makes the equalizing run only once, and stops
                        // later layouts from triggering it again.
                        view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
    }

    /**
     * Calls back with its index when tapped and draws in the theme link colour without an
     * underline.
     */
    private static class IndexedClickableSpan extends ClickableSpan {
        int index;
        OnSpanClickListener callback;

        /**
         * Held weakly, so text that holds the span does not keep the context alive.
         */
        WeakReference<Context> contextRef;

        IndexedClickableSpan(int index, OnSpanClickListener callback, Context context) {
            this.index = index;
            this.callback = callback;
            this.contextRef = new WeakReference<>(context);
        }

        public void onClick(@NonNull View widget) {
            callback.onIndexClick(index);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint paint) {
            super.updateDrawState(paint);
            // use R.attr.textColorLink link color
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            TypedValue value = new TypedValue();
            context.getTheme()
                    .resolveAttribute(android.R.attr.textColorLink, value, true);
            paint.setColor(context.getResources()
                    .getColor(value.resourceId));
            paint.setUnderlineText(false);
        }
    }
}
