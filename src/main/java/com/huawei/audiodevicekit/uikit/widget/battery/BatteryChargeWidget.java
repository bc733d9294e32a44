/*
 * Draws a single battery bar whose length grows in steps with the level, plus a percentage text
 * and a charging icon. The show_type attribute, read once in the constructors, picks the layout
 * and whether levels 1 to 20 are tinted red or yellow. setBatteryLevel places the bar against a
 * guideline mirrored for right-to-left locales, clamps the level and sets the image and text. It
 * then picks the bar's aspect ratio from the threshold table.
 */
package com.huawei.audiodevicekit.uikit.widget.battery;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.PowerTextFormatter;

import java.util.Arrays;
import java.util.Locale;

public class BatteryChargeWidget extends RelativeLayout {
    /**
     * Upper bounds of each bar step. dimensionRatios is parallel to this array, so both must keep
     * the same length of 11.
     */
    private static final int[] levelThresholds = {5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100};
    private static final String[] dimensionRatios = {"105:1200", "210:1200", "420:1200", "630:1200", "840:1200",
            "1050:1200", "1260:1200", "1470:1200", "1680:1200", "1890:1200", "105:60"};
    /**
     * Matched as strings against String.valueOf of the level, so only whole values 11 to 20 turn
     * yellow and 1 to 10 turn red.
     */
    private static final String[] yellowLevels = {"11", "12", "13", "14", "15", "16", "17", "18", "19", "20"};
    private static final String[] redLevels = {"10", "9", "8", "7", "6", "5", "4", "3", "2", "1"};


    private ImageView batteryImage;
    private TextView valueText;
    private Guideline guideline;
    /**
     * Set to -1 when the attribute is absent. Only 0 selects the audio app layout and colored
     * text; any other value uses the plain layout.
     */
    private int showType;
    private ImageView chargeIcon;

    public BatteryChargeWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.power);
        showType = array.getInt(R.styleable.power_show_type, -1);
        // The TypedArray is recycled before inflating, because only the show type is needed from
        // it.
        array.recycle();
        initViews(context);
    }

    public BatteryChargeWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.power);
        showType = array.getInt(R.styleable.power_show_type, -1);
        array.recycle();
        initViews(context);
    }

    /**
     * Flattens the span to plain text with every space removed, or returns "--" when it is empty.
     * toString drops any spans, so the show type 0 path displays text only.
     */
    private String formatValue(SpannableString iconSpan) {
        if (TextUtils.isEmpty(iconSpan)) {
            return "--";
        } else {
            return iconSpan.toString().replace(" ", "");
        }
    }

    private void initViews(Context context) {
        View rootView;
        if (showType == 0) {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_battery_not_tws_audio_app, this);
        } else {
            rootView = LayoutInflater.from(context).inflate(R.layout.view_battery_not_tws, this);
        }
        batteryImage = rootView.findViewById(R.id.ivBatteryValue);
        chargeIcon = rootView.findViewById(R.id.ivCharge);
        valueText = rootView.findViewById(R.id.tvValue);
        guideline =  rootView.findViewById(R.id.guide);
    }

    private boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * With show type 0, level 15 gives the yellow bar, icon and text color, level 5 gives the red
     * set, and any other level gives the default. Other show types keep the span as built and
     * always use the default bar. With show type 0, a level of 0 overrides the text with "--".
     */
    private void setImageAndText(int powerValue) {
        if (showType == 0) {
            valueText.setText(formatValue(PowerTextFormatter.buildPowerSpanWithIcon(getContext(), powerValue)));
            if (Arrays.asList(yellowLevels).contains(String.valueOf(powerValue))) {
                batteryImage.setImageResource(R.drawable.ic_battery_100_yellow);
                chargeIcon.setImageResource(R.drawable.ic_battery_charging_yellow);
                valueText.setTextColor(getResources().getColor(R.color.warning_battery_yellow));
            } else if (Arrays.asList(redLevels).contains(String.valueOf(powerValue))) {
                batteryImage.setImageResource(R.drawable.ic_battery_100_red);
                chargeIcon.setImageResource(R.drawable.ic_battery_charging_red);
                valueText.setTextColor(getResources().getColor(R.color.warning_battery_red));
            } else {
                batteryImage.setImageResource(R.drawable.ic_battery_100);
                chargeIcon.setImageResource(R.drawable.ic_battery_charging);
                valueText.setTextColor(getResources().getColor(R.color.emui_color_text_primary));
            }
        } else {
            valueText.setText(PowerTextFormatter.buildPowerSpanWithIcon(getContext(), powerValue));
            batteryImage.setImageResource(R.drawable.ic_battery_100);
        }
        if (showType == 0 && powerValue == 0) {
            valueText.setText("--");
        }
    }

    /**
     * Set battery level
     *
     * @param isCharge is charging
     * @param powerValue power level
     */
    public void setBatteryLevel(boolean isCharge, int powerValue) {

        // The guideline sits 9.3% (show type 0) or 14% in from the start edge. In right-to-left
        // locales the percent is mirrored, for example 1 - 0.14 = 0.86.
        if (!isRtl()) {
            guideline.setGuidelinePercent(showType == 0 ? 0.093F : 0.14F);
        } else {
            guideline.setGuidelinePercent(1 - (showType == 0 ? 0.093F : 0.14F));
        }
        // Negative levels clamp to 0, which selects the first bar step and, for show type 0, the
        // "--" text.
        powerValue = Math.max(powerValue, 0);
        // A width of 0 lets the dimension ratio derive the width from the fixed height of 5.5 dp
        // or 7.5 dp. Top and bottom constraints of 0 bind to the parent.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0,
                DisplayUtils.dpToPx(getContext(), showType == 0 ? 5.5F : 7.5F));
        if (!isRtl()) {
            lp.startToEnd = R.id.guide;
        } else {
            lp.endToStart = R.id.guide;
        }
        lp.topToTop = 0;
        lp.bottomToBottom = 0;
        batteryImage.setVisibility(VISIBLE);
        setImageAndText(powerValue);
        // values above the last threshold use the last ratio
        int currIndex = levelThresholds.length - 1;
        // Stops at the first threshold not below the level. Level 35 stops at 40, index 4, giving
        // "840:1200"; 0 gives index 0 and "105:1200"; 100 gives index 10 and "105:60".
        for (int i = 0; i < levelThresholds.length; i++) {
            if (powerValue > levelThresholds[i]) {
                continue;
            } else {
                currIndex = i;
                break;
            }
        }
        lp.dimensionRatio = dimensionRatios[currIndex];
        batteryImage.setLayoutParams(lp);
        if (isCharge) {
            chargeIcon.setVisibility(VISIBLE);
        } else {
            chargeIcon.setVisibility(GONE);
        }
    }
}
