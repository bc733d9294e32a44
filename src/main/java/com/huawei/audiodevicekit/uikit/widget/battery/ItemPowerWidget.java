/*
 * Shows one accessory's battery as an icon and a percentage text. The accessory type comes from a
 * layout attribute and chooses the icon. setPower stores the level and redraws both icon and text,
 * and levels of 0 or below display "-- ". formatPercent is a static helper that formats a value
 * out of 100 in the resources' current locale.
 */
package com.huawei.audiodevicekit.uikit.widget.battery;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;

import java.text.NumberFormat;
import java.util.Locale;

public class ItemPowerWidget extends LinearLayout {
    private ImageView labelIcon;
    private TextView valueText;
    private AccessoryType accessoryType;
    /**
     * Holds -1 until setPower is called, which updateText renders as "-- ".
     */
    private int power = -1;

    public enum AccessoryType {
        LEFT,
        RIGHT,
        BOX;

        /**
         * Maps 0 to LEFT and 1 to RIGHT. Any other value, including the -1 used when the attribute
         * is missing, gives BOX.
         */
        public static AccessoryType valueOf(int type) {
            switch (type) {
                case 0:
                    return LEFT;
                case 1:
                    return RIGHT;
                default:
                    return BOX;
            }
        }
    }

    /**
     * Delegates to the attribute constructor, which inflates the layout and sets accessoryType.
     */
    public ItemPowerWidget(Context context) {
        this(context, null);
    }

    public ItemPowerWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.accessory_PowerWidget);
        accessoryType = AccessoryType.valueOf(array.getInt(R.styleable.accessory_PowerWidget_accessory_type, -1));
        array.recycle();
        initViews();
    }


    private Drawable getIconDrawable(AccessoryType accessoryType) {
        Drawable drawable = null;
        switch (accessoryType) {
            case LEFT:
                drawable = getResources().getDrawable(R.mipmap.ic_battery_left);
                break;
            case RIGHT:
                drawable = getResources().getDrawable(R.mipmap.ic_battery_r);
                break;
            case BOX:
                drawable = getResources().getDrawable(R.mipmap.ic_charging_box);
                break;
            default:
                break;
        }
        return drawable;
    }

    /**
     * Takes the first configured locale on API 24 and later and the legacy locale field before
     * that. It falls back to Locale.ROOT when there are no resources or no locale. The value is
     * divided by 100, so formatPercent(ctx, 85, 0) gives "85%" and minDigit 1 gives "85.0%" in an
     * English locale.
     */
    public static String formatPercent(Context context, double percent, int minDigit) {
        Locale locale = Locale.ROOT;
        Resources resources = context.getResources();
        if (resources != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = resources.getConfiguration().getLocales().get(0);
            } else {
                locale = resources.getConfiguration().locale;
            }

            if (locale == null) {
                locale = Locale.ROOT;
            }
        }
        NumberFormat nf = NumberFormat.getPercentInstance(locale);
        nf.setMinimumFractionDigits(minDigit);
        return nf.format(percent / 100);
    }

    /**
     * Fixes the secondary text color, then draws the icon and the initial "-- " text through
     * updateIcon.
     */
    private void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.widget_power_layout, this);
        valueText = rootView.findViewById(R.id.tvValue);
        valueText.setTextColor(getResources().getColor(R.color.emui_color_text_secondary));
        labelIcon = rootView.findViewById(R.id.ivLabelIcon);
        updateIcon();
    }

    /**
     * Reloads the drawable on every call, and a null drawable hides the icon view. The text is
     * refreshed at the end, so every setPower call goes through both steps.
     */
    private void updateIcon() {
        Drawable iconDrawable = getIconDrawable(accessoryType);
        if (iconDrawable == null) {
            labelIcon.setVisibility(View.GONE);
        } else {
            labelIcon.setVisibility(View.VISIBLE);
            labelIcon.setImageDrawable(iconDrawable);
        }
        updateText();
    }

    /**
     * set text
     */
    public void updateText() {
        // The trailing space in "-- " is part of the shown text, and a level of 0 counts as
        // unknown.
        String percent = power <= 0 ? "-- " : formatPercent(getContext(),power, 0);
        valueText.setText(percent);
    }

    /**
     * Set icon size
     *
     * @param size dp value
     */
    public void setImageSize(int size) {
        // Converts the dp size to pixels and applies it as an upper bound on both sides, not as a
        // fixed size.
        labelIcon.setMaxHeight(DisplayUtils.dpToPx(getContext(), size));
        labelIcon.setMaxWidth(DisplayUtils.dpToPx(getContext(), size));
    }

    public void setPower(int power) {
        this.power = power;
        updateIcon();
    }

    public void setTextSize(int sizeInDp) {
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sizeInDp);
    }
}
