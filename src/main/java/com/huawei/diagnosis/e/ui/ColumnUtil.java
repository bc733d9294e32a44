/*
 * Sizes views and buttons to the platform column grid. Shared static state holds display metrics,
 * a gutter and column gutter chosen for tablet or phone, the last known safe insets and a current
 * margin; updateDisplayMetrics fills metrics and gutters, and most public methods call it only
 * when no metrics are cached. Each sizing method builds a fresh HwColumnSystem and feeds it the
 * screen width adjusted by safe insets and twice the gutter in pixels. It then reads a column
 * width or margin and writes the result into the view's layout width or margins. layoutButtons
 * ties this to ViewUtils for a two-button row.
 */
package com.huawei.diagnosis.e.ui;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.android.view.ExtDisplaySizeUtilEx;
import com.huawei.diagnosis.device2.CommonUtils2;
import com.huawei.diagnosis.device2.DeviceLogger;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.diagnosis.device2.ValueChecks;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import huawei.android.widget.columnsystem.HwColumnSystem;

import java.util.Arrays;
import java.util.List;

public class ColumnUtil {
    private static final int BUTTON_PADDING_DP = 16;

    private static final float PADDING_GUTTER = 2;
    private static final int COLUMN_MAX_8 = 8;
    private static final int COLUMN_MAX_12 = 12;

    /**
     * Null until updateDisplayMetrics first runs; afterwards reused by every method until it is
     * called again, so a rotation or resize is only seen after a refresh.
     */
    private static DisplayMetrics displayMetrics;

    // horizontal padding in dp
    private static int gutter;

    // gutter of column system
    private static int columnGutter;

    // safe insets
    private static int safeInsetLeft;

    private static int safeInsetRight;

    /**
     * Written by applyColumnWidth and applyColumnLinearLayoutWidth just before each width
     * calculation; no other method reads it.
     */
    private static int currentMargin;

    /**
     * update displayMetrics
     *
     * @param context context
     * @return DisplayMetrics
     */
    public static DisplayMetrics updateDisplayMetrics(Context context) {
        // A fresh object is made on each call; with a null context or no window manager it keeps
        // its default zero values, and later width maths then works from zero.
        displayMetrics = new DisplayMetrics();
        if (context != null) {
            WindowManager wm = null;
            Object serviceObj = context.getSystemService(Context.WINDOW_SERVICE);
            if (serviceObj instanceof WindowManager) {
                wm = (WindowManager) serviceObj;
            }
            if (wm != null) {
                wm.getDefaultDisplay().getMetrics(displayMetrics);
            }
        }
        // Tablet: gutter 0 and column gutter 12; phone: 8 and 8, both in dp and scaled by density
        // where used.
        if (PlatformUtils.isTablet()) {
            gutter = 0;
            columnGutter = COLUMN_MAX_12;
        } else {
            gutter = 8;
            columnGutter = 8;
        }
        return displayMetrics;
    }

    /**
     * layout for button
     *
     * @param context context
     * @param layout  LinearLayout
     * @param btn1    button1
     * @param btn2    button2
     */
    public static void layoutButtons(Context context, LinearLayout layout, HwButton btn1, HwButton btn2) {
        // This may switch the layout to vertical first, so the orientation read below reflects
        // that choice.
        ViewUtils.checkButtonsLayout(context, layout, btn1, btn2);
        if (layout.getOrientation() == LinearLayout.VERTICAL) {
            layoutButtonsVertical(context, layout, btn1, btn2);
            // Equal widths are applied after each button has been sized to the grid, so both take
            // the wider result.
            ViewUtils.setButtonsWidth(Arrays.asList(btn1, btn2));
        } else {
            layoutButtonsHorizontal(context, layout, btn1, btn2);
        }

    }

    /**
     * measure max text width
     *
     * @param context   context
     * @param textViews textViews
     * @return max text measureWidth
     */
    public static int measureMaxTextWidth(Context context, List<TextView> textViews) {
        int maxTextWidth = 0;
        if (context == null || ValueChecks.isEmptyList(textViews)) {
            return maxTextWidth;
        }
        // Each label gets 18dp padding on both sides; at density 3 a 200 px label counts as 200 +
        // 108 = 308.
        int paddingWidth = CommonUtils2.dpToPx(context, 18.0F) * 2;
        for (TextView textView : textViews) {
            if (textView == null) {
                continue;
            }
            TextPaint paint = textView.getPaint();
            // This sets the text size on each view's own paint, so the view also draws at the
            // button text size afterwards.
            paint.setTextSize(context.getResources().getDimension(
                    R.dimen.emui_text_size_button1));
            maxTextWidth = Math.max(maxTextWidth,
                    (int) (paint.measureText(textView.getText().toString()) + paddingWidth));
        }
        return maxTextWidth;
    }

    /**
     * applyColumnWidth
     *
     * @param context context
     * @param view    view
     * @param isCard  isCard
     */
    public static void applyColumnWidth(Context context, View view, boolean isCard) {
        if (context == null || view == null) {
            return;
        }
        if (displayMetrics == null) {
            updateDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = new HwColumnSystem(context);
        DeviceLogger.info("ColumnUtil",
                "hwColumnSystem.getTotalColumnCount = " + hwColumnSystem.getTotalColumnCount());
        // Cards on grids under 8 columns drop the extra gutter. Example at width 1080, density 3,
        // gutter 8, no safe insets: a card passes 1080 to the grid, anything else passes 1080 + 8
        // * 2 * 3 = 1128.
        if (isCard && hwColumnSystem.getTotalColumnCount() < COLUMN_MAX_8) {
            currentMargin = 0;
        } else {
            currentMargin = gutter;
        }
        // Column type 0 is used here; createColumnSystem and applyColumnMargin use 1 and
        // layoutButtonColumns uses 2.
        hwColumnSystem.setColumnType(0);
        hwColumnSystem.updateConfigation(context,
                (int) (displayMetrics.widthPixels - getSafeInsetSum() + currentMargin * PADDING_GUTTER
                        * displayMetrics.density), displayMetrics.heightPixels, displayMetrics.density);
        int cardWidth = hwColumnSystem.getMaxColumnWidth();
        setViewWidth(view, cardWidth);
    }

    /**
     * applyColumnWidthToView
     *
     * @param view   view
     * @param isCard isCard
     */
    public static void applyColumnWidthToView(View view, boolean isCard) {
        if (view == null) {
            return;
        }
        applyColumnWidth(view.getContext(), view, isCard);
    }

    /**
     * adjustButtonWidthDefault
     *
     * @param button view
     */
    public static void adjustButtonWidthDefault(HwButton button) {
        if (button == null) {
            return;
        }
        adjustButtonWidth(button.getContext(), button, false);
    }

    /**
     * adjustButtonWidthToView
     *
     * @param button  view
     * @param isCard isCard
     */
    public static void adjustButtonWidthToView(HwButton button, boolean isCard) {
        if (button == null) {
            return;
        }
        adjustButtonWidth(button.getContext(), button, isCard);
    }

    /**
     * applyColumnMargin
     *
     * @param context   context
     * @param view      view
     * @param hasChange hasChange
     */
    public static void applyColumnMargin(Context context, View view, boolean hasChange) {
        if (context == null || view == null) {
            return;
        }
        if (displayMetrics == null) {
            updateDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = new HwColumnSystem(context);
        hwColumnSystem.setColumnType(1);
        hwColumnSystem.updateConfigation(context,
                (int) (displayMetrics.widthPixels + gutter * displayMetrics.density * PADDING_GUTTER),
                displayMetrics.heightPixels, displayMetrics.density);
        int parentWidth;
        // On grids of 8 or more columns the view spans the full width, less twice the gutter on
        // tablets, where gutter is 0. On narrower grids it is the column width plus both margins
        // minus the gutter, e.g. 984 + (72 - 24) * 2 = 1080.
        if (hwColumnSystem.getTotalColumnCount() >= COLUMN_MAX_8) {
            if (PlatformUtils.isTablet()) {
                parentWidth = (int) (displayMetrics.widthPixels - gutter * displayMetrics.density * PADDING_GUTTER);
            } else {
                parentWidth = displayMetrics.widthPixels;
            }
        } else {
            parentWidth = (int) (hwColumnSystem.getMaxColumnWidth() + (hwColumnSystem.getMargin() - (gutter
                    * displayMetrics.density)) * PADDING_GUTTER);
        }
        // The negative margins pull the view out over the column margins on both sides, or only at
        // the end when hasChange is set.
        if (!hasChange) {
            setMarginStartEnd(view, -hwColumnSystem.getMargin(), -hwColumnSystem.getMargin());
        } else {
            setMarginStartEnd(view, 0, -hwColumnSystem.getMargin());
            // 右边多预留了一个安全距离，32+24
            parentWidth = parentWidth - CommonUtils2.dpToPx(context, 32 + 24);
        }

        // Safe insets are subtracted last, after any 56dp reduction.
        setViewWidth(view, parentWidth - getSafeInsetSum());
    }

    /**
     * applyColumnMarginToView
     *
     * @param view   view
     * @param isCard isCard
     */
    public static void applyColumnMarginToView(View view, boolean isCard) {
        if (view == null) {
            return;
        }
        // The isCard flag is passed on as hasChange.
        applyColumnMargin(view.getContext(), view, isCard);
    }

    /**
     * applyColumnLinearLayoutWidth
     *
     * @param context            context
     * @param hwColumnLinearLayout view
     */
    public static void applyColumnLinearLayoutWidth(Context context, HwColumnLinearLayout hwColumnLinearLayout) {
        if (context == null || hwColumnLinearLayout == null) {
            return;
        }
        if (displayMetrics == null) {
            updateDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = new HwColumnSystem(context);
        hwColumnSystem.setColumnType(0);
        hwColumnSystem.updateConfigation(context,
                (int) (displayMetrics.widthPixels - getSafeInsetSum() + gutter * displayMetrics.density
                        * PADDING_GUTTER),
                displayMetrics.heightPixels, displayMetrics.density);
        // Reset to 0 so no margin left by applyColumnWidth carries over; example: 1080 - 0 - (48 -
        // 0) * 2 = 984.
        currentMargin = 0;
        int cardWidth = (int) (displayMetrics.widthPixels - getSafeInsetSum() - (hwColumnSystem.getMargin()
                - (currentMargin * displayMetrics.density)) * PADDING_GUTTER);
        DeviceLogger.info("ColumnUtil", "hwColumnLinearLayout Width：" + cardWidth);
        setViewWidth(hwColumnLinearLayout, cardWidth);
    }

    /**
     * setMarginStartEnd
     *
     * @param view       view
     * @param startWidth startWidth
     * @param endWidth   endWidth
     */
    public static void setMarginStartEnd(View view, int startWidth, int endWidth) {
        // Views whose params are not margin params are left unchanged.
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        marginLayoutParams.setMarginStart(startWidth);
        marginLayoutParams.setMarginEnd(endWidth);
        view.setLayoutParams(marginLayoutParams);
    }

    /**
     * Gives the max column width of the type 1 grid from createColumnSystem, or 0 for a null
     * context.
     */
    public static int getMaxColumnWidth2(Context context) {
        if (context == null) {
            return 0;
        }
        if (displayMetrics == null) {
            updateDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = createColumnSystem(context);
        return hwColumnSystem.getMaxColumnWidth();
    }

    public static int getColumnContentWidth(Context context) {
        if (context == null) {
            return 0;
        }
        if (displayMetrics == null) {
            updateDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = createColumnSystem(context);
        // For 12 or more columns the result is two of four equal parts plus one gutter each; e.g.
        // with suggested width 1200, column gutter 12 and density 2, ((1200 - 72) / 4 + 24) * 2 =
        // 612, and the cast truncates before doubling. For 8 or more columns the same is done over
        // three parts. Otherwise it is the suggested width less (2 * gutter + columnGutter) and
        // twice the column gutter, all scaled by density.
        if (hwColumnSystem.getTotalColumnCount() >= COLUMN_MAX_12) {
            return (int) ((double) ((hwColumnSystem.getSuggestWidth() - (columnGutter * 3 * displayMetrics.density))
                    / 4F) + columnGutter * displayMetrics.density) * 2;
        } else if (hwColumnSystem.getTotalColumnCount() >= COLUMN_MAX_8) {
            return (int) ((double) ((hwColumnSystem.getSuggestWidth() - (columnGutter * 2 * displayMetrics.density))
                    / 3F) + columnGutter * displayMetrics.density) * 2;
        } else {
            return (int) ((double) (hwColumnSystem.getSuggestWidth() - ((gutter * 2 + columnGutter)
                    * displayMetrics.density)) - columnGutter * displayMetrics.density * 2);
        }
    }

    /**
     * 多按钮的栏位布局
     *
     * @param context context
     * @param layout  layout
     * @param btn1    btn1
     * @param btn2    btn2
     */
    public static void layoutButtonColumns(Context context, View layout, View btn1, View btn2) {
        if (context == null || layout == null || btn1 == null || btn2 == null) {
            return;
        }
        if (displayMetrics == null) {
            updateDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = new HwColumnSystem(context);
        // Column type 2 sizes the whole row, and each button gets half of it after a 16dp gap.
        hwColumnSystem.setColumnType(2);
        hwColumnSystem.updateConfigation(context,
                (int) (displayMetrics.widthPixels - getSafeInsetSum()
                        + gutter * displayMetrics.density * PADDING_GUTTER),
                displayMetrics.heightPixels, displayMetrics.density);
        // 总宽度
        int totalWidth = hwColumnSystem.getMaxColumnWidth();
        int paddingWidth = CommonUtils2.dpToPx(context, BUTTON_PADDING_DP);
        DeviceLogger.info("ColumnUtil", "gutter：" + hwColumnSystem.getGutter());
        // Example at density 3: total 900 and gap 48 give items of 426; with half the gap as
        // btn1's end margin and btn2's start margin, 426 + 24 + 24 + 426 = 900. Integer division
        // drops an odd remainder.
        int itemWidth = (totalWidth - paddingWidth) / 2;
        setViewWidth(layout, totalWidth);
        setViewWidth(btn1, itemWidth);
        setViewWidth(btn2, itemWidth);

        setMarginStartEnd(btn1, 0, paddingWidth / 2);
        setMarginStartEnd(btn2, paddingWidth / 2, 0);
    }

    /**
     * 去掉所有的间隙
     * 进行栏位布局
     *
     * @param context     context
     * @param view        view
     * @param withPadding 是否预留额外边距
     */
    public static void adjustButtonWidth(Context context, HwButton view, boolean withPadding) {
        if (context == null || view == null) {
            return;
        }
        if (displayMetrics == null) {
            updateDisplayMetrics(context);
        }
        HwColumnSystem hwColumnSystem = createColumnSystem(context);
        int itemWidth;
        // Wide grids use the suggested width as is; narrow ones take off twice the gutter plus one
        // column gutter, e.g. 1000 - (16 + 8) * 3 = 928 at density 3.
        if (hwColumnSystem.getTotalColumnCount() >= COLUMN_MAX_8) {
            itemWidth = hwColumnSystem.getSuggestWidth();
        } else {
            // 如果窄屏按钮宽度要补充空白，按照全宽度布局，左右各空余列栏间距
            itemWidth = (int) (hwColumnSystem.getSuggestWidth()
                    - ((PADDING_GUTTER * gutter + columnGutter) * displayMetrics.density));
        }
        // 适应文字宽度
        TextPaint paint = view.getPaint();
        paint.setTextSize(context.getResources().getDimension(R.dimen.emui_text_size_button1));
        int paddingWidth = CommonUtils2.dpToPx(context, BUTTON_PADDING_DP);
        // Label width is the measured text plus 16dp on each side, minus 2 * columnGutter; e.g.
        // 300 + 96 - 16 = 380 on a phone at density 3.
        int textWidth = (int) (paint.measureText(view.getText().toString())
                + paddingWidth * PADDING_GUTTER - columnGutter * PADDING_GUTTER);
        // The item is never narrower than its label.
        if (itemWidth < textWidth) {
            itemWidth = textWidth;
        }
        int maxWidth = hwColumnSystem.getMaxColumnWidth();
        // withPadding lowers the cap by 24dp (16 * 3 / 2 in integer maths), e.g. 984 - 72 = 912 at
        // density 3.
        if (withPadding) {
            // 添加padding的尺寸
            maxWidth = maxWidth - CommonUtils2.dpToPx(context, BUTTON_PADDING_DP * 3 / 2);
        }
        // When the cap exceeds the item width, itemWidth is used. Otherwise the cap, padded or
        // not, is kept.
        if (maxWidth > itemWidth) {
            // Example: an item of 700 against a cap of 912 gives 700.
            maxWidth = itemWidth;
        }

        // 按钮的外宽度为栏位直接的宽度
        view.measure(0, 0);
        // The max width stays the unpadded column width even when the width set below is capped
        // lower.
        view.setMaxWidth(hwColumnSystem.getMaxColumnWidth());
        setMarginStartEnd(view, 0, 0);
        setViewWidth(view, maxWidth);
    }

    private static HwColumnSystem createColumnSystem(Context context) {
        HwColumnSystem hwColumnSystem = new HwColumnSystem(context);
        hwColumnSystem.setColumnType(1);
        // Builds a type 1 grid over the screen width plus twice the gutter, minus safe insets.
        // getMaxColumnWidth2, getColumnContentWidth and adjustButtonWidth all use it.
        hwColumnSystem.updateConfigation(context,
                (int) (displayMetrics.widthPixels + gutter * displayMetrics.density * PADDING_GUTTER
                        - getSafeInsetSum()),
                displayMetrics.heightPixels, displayMetrics.density);
        return hwColumnSystem;
    }

    private static void layoutButtonsHorizontal(Context context, LinearLayout layout, HwButton btn1, HwButton btn2) {
        // Both private layout paths refresh metrics on every call, unlike the public methods, so
        // button rows use the display size current at that moment.
        updateDisplayMetrics(context);
        layoutButtonColumns(context, layout, btn1, btn2);
    }

    private static void layoutButtonsVertical(Context context, LinearLayout layout, HwButton btn1, HwButton btn2) {
        updateDisplayMetrics(context);
        // The row takes the non-card column width, and each button is then sized to its label
        // within the grid.
        applyColumnWidth(context, layout, false);
        adjustButtonWidthDefault(btn1);
        adjustButtonWidthDefault(btn2);
    }

    // get the sum of safearea insets
    private static int getSafeInsetSum() {
        // A null result reuses the insets from the last non-null read, which are 0 before any
        // read.
        Rect rect = ExtDisplaySizeUtilEx.getDisplaySafeInsets();
        if (rect != null) {
            safeInsetLeft = rect.left;
            safeInsetRight = rect.right;
        }
        return safeInsetLeft + safeInsetRight;
    }

    private static void setViewWidth(View view, int width) {
        if (view == null) {
            return;
        }
        // The view must already have layout params, because the width is written into them
        // directly.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = width;
        view.setLayoutParams(lp);
        view.requestLayout();
    }
}
