/*
 * Decides and applies button arrangements. checkButtonsLayout measures both labels at the button
 * text size scaled by the system font scale and switches the row to vertical when it is not wider
 * than both labels plus 4dp. setButtonsWidth then gives every visible button the width of the
 * widest one. isFreeOrientationDevice reports, for the platform's own brand only, whether the
 * device is in a fold mode, a tablet or a car device; other brands always get false.
 */
package com.huawei.diagnosis.e.ui;

import android.content.Context;
import android.provider.Settings;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.huawei.diagnosis.device2.CommonUtils2;
import com.huawei.diagnosis.device2.DeviceLogger;
import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.List;

public class ViewUtils {
    /**
     * is free orientation device
     *
     * @return boolean
     */
    public static boolean isFreeOrientationDevice() {
        if (PlatformUtils.isHuaweiBrand()) {
            DeviceLogger.info("ViewUtils", "Is huawei device.");
            return FoldScreenUtils.isFoldScreenMode() || PlatformUtils.isTablet() || PlatformUtils.isCarDevice();
        }
        DeviceLogger.info("ViewUtils", "Is third party device.");
        return false;
    }

    /**
     * dynamically adjust the layout of buttons
     *
     * @param context           context
     * @param buttonsLinearLayout buttons linear layout
     * @param btn1              the first button
     * @param btn2              the second button
     */
    public static void checkButtonsLayout(Context context, LinearLayout buttonsLinearLayout, HwButton btn1,
        HwButton btn2) {
        if (context == null || buttonsLinearLayout == null || btn1 == null || btn2 == null) {
            return;
        }
        btn1.measure(0, 0);
        btn2.measure(0, 0);
        TextPaint paint = new TextPaint();
        paint.setTextSize(context.getResources().getDimension(R.dimen.emui_text_size_button1)
                * getFontScale(context));
        // Label widths come from a fresh TextPaint rather than the buttons' own paints, so only
        // text size and font scale affect them.
        int btnMeasurePreferWidth = Math.max((int) paint.measureText(btn1.getText().toString()),
                (int) paint.measureText(btn2.getText().toString()));

        buttonsLinearLayout.measure(0, 0);
        // Example: labels of 300 and 250 px at density 3 need 300 * 2 + 12 = 612 px.
        int linearLayoutMinPreferWidth = btnMeasurePreferWidth * 2 + CommonUtils2.dpToPx(context, 4);

        // when the layout width is not greater than the width both buttons need,
        // the layout will change from horizontal to vertical
        int layoutWidth = buttonsLinearLayout.getLayoutParams().width;
        // MATCH_PARENT and WRAP_CONTENT are negative, so the view's actual width is used for them.
        if (layoutWidth < 0) {
            layoutWidth = buttonsLinearLayout.getWidth();
        }
        boolean isHorizontalScreenTooSmall = layoutWidth > linearLayoutMinPreferWidth;

        // Vertical is chosen when the width is at most the need, e.g. 612 against 612; this method
        // never sets horizontal back.
        if (!isHorizontalScreenTooSmall) {
            setVerticalButtons(context, buttonsLinearLayout, btn1, btn2);
        }
    }

    /**
     * set buttons vertical
     *
     * @param context           context
     * @param buttonsLinearLayout buttons linear layout
     * @param btn1              the first button
     * @param btn2              the second button
     */
    public static void setVerticalButtons(Context context, LinearLayout buttonsLinearLayout, HwButton btn1,
                                          HwButton btn2) {
        if (context == null || buttonsLinearLayout == null || btn1 == null || btn2 == null) {
            return;
        }

        buttonsLinearLayout.setOrientation(LinearLayout.VERTICAL);

        ViewGroup.LayoutParams linearLayoutParams = btn1.getLayoutParams();
        if (linearLayoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) linearLayoutParams;
            // setMargins also zeroes btn1's left, top and right margins, leaving only the bottom
            // gap between the stacked buttons; btn2's params are not changed.
            marginLayoutParams.setMargins(0, 0, 0,
                    context.getResources().getDimensionPixelSize(R.dimen.rr_button_margin_bottom));
            btn1.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * set button equal width
     *
     * @param buttons button view list
     */
    public static void setButtonsWidth(List<HwButton> buttons) {
        if (buttons == null || buttons.isEmpty()) {
            return;
        }

        int maxWidth = measureMaxButtonWidth(buttons);

        // Zero comes back when every entry is null or hidden, or all measure as zero wide.
        if (maxWidth <= 0) {
            return;
        }
        for (HwButton button : buttons) {
            // Null entries are skipped, as in the measuring pass; hidden buttons keep their
            // current width.
            if (button == null || button.getVisibility() != View.VISIBLE) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
            layoutParams.width = maxWidth;
            button.measure(maxWidth, 0);
            button.setLayoutParams(layoutParams);
            button.requestLayout();
            // Min width is set too so later measures cannot shrink the button;
            // measureMaxButtonWidth clears it first on the next call.
            button.setMinWidth(maxWidth);
        }
    }

    private static int measureMaxButtonWidth(List<HwButton> buttons) {
        int maxWidth = 0;

        if (buttons == null || buttons.isEmpty()) {
            return maxWidth;
        }

        // Min widths are reset before measuring, otherwise a width equalized in an earlier call
        // would set the floor for this measurement.
        for (HwButton button : buttons) {
            if (button == null) {
                continue;
            }
            button.setMinWidth(0);
        }
        for (HwButton button : buttons) {
            if (button == null) {
                continue;
            }
            // Invisible and gone buttons do not count toward the width.
            if (button.getVisibility() != View.VISIBLE) {
                continue;
            }
            button.measure(maxWidth, 0);
            int width = button.getMeasuredWidth();
            if (width > maxWidth) {
                maxWidth = width;
            }
            // An explicit layout width larger than the measured one also counts; negative special
            // values never do, since maxWidth starts at 0.
            if (maxWidth < button.getLayoutParams().width) {
                maxWidth = button.getLayoutParams().width;
            }
        }
        return maxWidth;
    }

    /**
     * Returns the system font scale, or 1 when the setting is absent.
     */
    private static float getFontScale(Context context) {
        try {
            return Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Settings.SettingNotFoundException e) {
            DeviceLogger.error("ViewUtils", "get size error");
            return 1.0f;
        }

    }
}
