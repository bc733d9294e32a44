/*
 * Draws a battery bar sized as a fraction of the widget's width, with percentage text and a
 * charging icon. setBatteryLevel rebuilds the bar's layout params on each call from parallel
 * threshold, width and ratio tables. The constructor calls it once, so a new widget starts at 100%
 * and not charging.
 */
package com.huawei.audiodevicekit.uikit.widget.battery;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;

import java.text.NumberFormat;
import java.util.Locale;

public class DeviceBatteryWidget extends RelativeLayout {
    private static final int[] levelThresholds = {5, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100};
    /**
     * Parallel to levelThresholds: the bar's width as a fraction of the parent for each step.
     */
    private static final float[] widthPercents =
            {0.047058824F, 0.08235294F, 0.15294118F, 0.22352941F, 0.29411766F, 0.3647059F,
                    0.43529412F, 0.5058824F, 0.5764706F, 0.64705884F, 0.7294118F};
    /**
     * The "h," prefix makes height the side derived from the width. All three tables hold 11
     * entries.
     */
    private static final String[] dimensionRatios = {"h,4:28", "h,7:28", "h,13:28", "h,19:28", "h,25:28", "h,31:28",
            "h,37:28", "h,43:28", "h,49:28", "h,55:28", "h,62:28"};

    private ImageView batteryImage;
    private TextView valueText;
    private ImageView chargeIcon;

    public DeviceBatteryWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public DeviceBatteryWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View rootView;
        rootView = LayoutInflater.from(context).inflate(R.layout.device_view_battery_not_tws, this);
        batteryImage = rootView.findViewById(R.id.ivBatteryValue);
        chargeIcon = rootView.findViewById(R.id.ivCharge);
        valueText = rootView.findViewById(R.id.tvValue);
        setBatteryLevel(false, 100);
    }

    private boolean isRtl() {
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Set battery level
     *
     * @param isCharge is charging
     * @param powerValue power level
     */
    public void setBatteryLevel(boolean isCharge, int powerValue) {
        int level = Math.max(powerValue, 0);
        // The text uses the raw value while the bar uses the clamped level; for example, 85 shows
        // "85%" in an English locale.
        valueText.setText(NumberFormat.getPercentInstance().format(powerValue * 1.0 / 100));
        // Both sizes are 0, so the width comes from matchConstraintPercentWidth and the height
        // from the ratio. Constraints of 0 bind to the parent.
        ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(0, 0);
        lp.startToStart = 0;
        lp.topToTop = 0;
        lp.bottomToBottom = 0;
        batteryImage.setImageResource(R.drawable.ic_battery_100);
        // Level 35 stops at threshold 40, index 4, giving width 0.29411766 and ratio "h,25:28". A
        // level of 0 takes index 0.
        int currIndex = levelThresholds.length;
        for (int i = 0; i < levelThresholds.length; i++) {
            if (level <= levelThresholds[i]) {
                currIndex = i;
                break;
            }
        }
        lp.matchConstraintPercentWidth = widthPercents[currIndex];
        lp.dimensionRatio = dimensionRatios[currIndex];
        // Margins differ by direction: 1.5 dp on the left in left-to-right locales, 2.5 dp on the
        // right otherwise.
        if (!isRtl()) {
            lp.leftMargin = DisplayUtils.dpToPx(getContext(), 1.5F);
        } else {
            lp.rightMargin = DisplayUtils.dpToPx(getContext(), 2.5F);
        }
        batteryImage.setLayoutParams(lp);
        if (isCharge) {
            chargeIcon.setVisibility(VISIBLE);
        } else {
            chargeIcon.setVisibility(GONE);
        }
    }

    /**
     * Set text size in dp
     *
     * @param dp text size
     */
    public void setTvText(int dp) {
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, dp);
    }
}
