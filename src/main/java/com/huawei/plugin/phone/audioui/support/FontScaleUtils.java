/*
 * Reads the system font scale setting and, when it is at least 1.75, sets a TextView's size to
 * 1.45 times the given base size in dip, which the font scale does not enlarge again.
 */
package com.huawei.plugin.phone.audioui.support;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import java.math.BigDecimal;

public class FontScaleUtils {
    /**
     * tag
     */
    private static final String TAG = "i";

    private static final float TEXT_SIZE_LEVEL_XL = 1.45F;

    private static final float TEXT_SIZE_LEVEL_XXL = 1.75F;

    private static final float BIG_TEXT_FONT = 1.45F;

    /**
     * 获取系统字体缩放比例，获取失败时返回0
     *
     * @param context 上下文
     * @return 字体缩放比例
     */
    private static float getFontScale(Context context) {
        // Stays 0 when the setting is missing, which isLargeFont treats as not large.
        float size = 0;
        try {
            size = Settings.System.getFloat(
                    context.getContentResolver(), Settings.System.FONT_SCALE);
        } catch (Settings.SettingNotFoundException e) {
            Log.e(TAG, "get size error");
        }
        return size;
    }

    public static boolean isLargeFont(Context context) {
        // A scale equal to 1.75 counts as large.
        return getFontScale(context) >= TEXT_SIZE_LEVEL_XXL;
    }

    /**
     * 系统字体较大时设置textview的字体大小
     *
     * @param context  上下文
     * @param textView 文本控件
     * @param defSize  普通状态下文本控件的大小
     */
    public static void applyScaledTextSize(Context context, TextView textView, float defSize) {
        if (textView == null) {
            return;
        }
        if (context == null || !isLargeFont(context)) {
            return;
        }
        float fontScale = getFontScale(context);
        if (fontScale > TEXT_SIZE_LEVEL_XL) {
            // Multiplying through BigDecimal and using dip keeps the size at 1.45 times defSize
            // whatever the system scale: defSize 14 gives 20.3.
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, BigDecimal
                    .valueOf(BIG_TEXT_FONT).multiply(BigDecimal.valueOf(defSize)).floatValue());
        } else {
            float size = defSize;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }
}
