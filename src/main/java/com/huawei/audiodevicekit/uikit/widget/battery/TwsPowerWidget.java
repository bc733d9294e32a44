/*
 * Shows one battery reading for an earbud, both earbuds or the case: an icon for the accessory
 * type, a value and percent text, and a charging marker. The type comes from a layout attribute in
 * the two-argument constructor, which inflates the layout and draws an initial state. setPower
 * then stores the level and charging flag and redraws, and setBoxIcon supplies a custom case icon
 * that getIconForType uses for the BOX type.
 */
package com.huawei.audiodevicekit.uikit.widget.battery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.PowerTextFormatter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

/**
 * Tws左右耳电量展示类
 */
public class TwsPowerWidget extends LinearLayout {
    private static final String TAG = TwsPowerWidget.class.getSimpleName();

    public enum AccessoryType {
        LEFT,
        RIGHT,
        DOUBLE,
        BOX;

        /**
         * Maps the layout attribute integer to a type: 0 is LEFT, 1 is RIGHT, 2 is BOX, and
         * anything else, including the -1 default when the attribute is absent, is DOUBLE. The
         * integers do not follow declaration order, since BOX is declared after DOUBLE.
         */
        public static AccessoryType valueOf(int i) {
            AccessoryType result;
            switch (i) {
                case 0:
                    result = LEFT;
                    break;
                case 1:
                    result = RIGHT;
                    break;
                case 2:
                    result = BOX;
                    break;
                default:
                    result = DOUBLE;
            }
            return result;
        }
    }

    private TextView valueText;

    private TextView percentText;

    private ImageView labelIcon;

    private ImageView chargeIcon;

    /**
     * Starts at -1 until setPower supplies a level, and this value reaches the formatter on the
     * first draw.
     */
    private int powerLevel = -1;

    private AccessoryType accessoryType;

    private boolean charging;

    /**
     * Drawable resource name for the case icon, resolved through ResourceUtils; an empty name
     * means the built-in case drawable is used.
     */
    private String boxIconName = "";

    public TwsPowerWidget(Context context) {
        super(context, null);
    }

    public TwsPowerWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs,
            R.styleable.accessory_PowerWidget);
        accessoryType = AccessoryType.valueOf(ta.getInt(R.styleable.accessory_PowerWidget_accessory_type, -1));
        ta.recycle();

        initViews();
    }

    // 获取图标
    @SuppressLint("UseCompatLoadingForDrawables")
    private Drawable getIconForType(AccessoryType type) {
        Drawable iconDrawable = null;
        switch (type) {
            case DOUBLE:
                iconDrawable = getResources().getDrawable(R.drawable.ic_device_battery_earphone_double);
                break;

            case LEFT:
                iconDrawable = getResources().getDrawable(R.drawable.ic_device_battery_earphone_left);
                break;

            case RIGHT:
                iconDrawable = getResources().getDrawable(R.drawable.ic_device_battery_earphone_right);
                break;

            // For the case, the named drawable is tried first; an empty name or a lookup that
            // throws NotFoundException falls back to the built-in case icon, so BOX always yields
            // a drawable.
            case BOX:
                LogUtils.logDebug(TAG, "getIconByType:" + boxIconName);
                if (!TextUtils.isEmpty(boxIconName)) {
                    try {
                        iconDrawable = getResources().getDrawable(ResourceUtils.getDrawableId(boxIconName));
                    } catch (Resources.NotFoundException e) {
                        LogUtils.logDebug(TAG, "resource not found");
                    }
                }
                if (iconDrawable == null) {
                    iconDrawable = getResources().getDrawable(R.drawable.hwic_device_16641_case);
                }
                break;
            default:
                break;
        }
        return iconDrawable;
    }

    // 初始化操作
    private void initViews() {

        View view;
        // Folded landscape screens that are not high density get the side-by-side layout; every
        // other configuration gets the default layout.
        if (DisplayUtils.isFoldLandscape(getContext()) && !DisplayUtils.isHighDensity(getContext())) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.mermaid_widget_power_layout_parallel, this);
        } else {
            view = LayoutInflater.from(getContext()).inflate(R.layout.mermaid_widget_power_layout, this);
        }
        valueText = view.findViewById(R.id.tvValue);
        percentText = view.findViewById(R.id.tvPercent);
        labelIcon = view.findViewById(R.id.ivLabelIcon);
        chargeIcon = view.findViewById(R.id.ivLabelCharge);
        Drawable drawable = getResources().getDrawable(R.drawable.ic_device_battery_charging_tws);
        int height = DisplayUtils.dpToPx(getContext(), 10.0F);
        int width = DisplayUtils.dpToPx(getContext(), 10.0F);
        // The charging drawable gets bounds from 4dp to 10dp horizontally and from 0 to 10dp
        // vertically, each converted to pixels for the current display.
        drawable.setBounds(DisplayUtils.dpToPx(getContext(), 4.0F), 0, width,
            height);
        chargeIcon.setImageDrawable(drawable);

        // Draws the type icon and text at once, so the widget shows text for the -1 level before
        // the first setPower call.
        refreshViews();
    }

    private void refreshViews() {
        // 更新图标
        Drawable iconDrawable = getIconForType(accessoryType);
        // A null icon collapses the label icon with GONE instead of leaving an empty slot.
        if (iconDrawable == null) {
            labelIcon.setVisibility(GONE);
        } else {
            labelIcon.setVisibility(VISIBLE);
            labelIcon.setImageDrawable(iconDrawable);
        }
        // 更新文本
        valueText.setText(PowerTextFormatter.formatPowerText(getContext(), powerLevel));
        percentText.setText(PowerTextFormatter.formatPercentText(getContext(), powerLevel));
    }

    /**
     *  展示电量。
     * @param powerLevel 电量
     * @param charging 是否充电
     */
    public void setPower(int powerLevel, boolean charging) {

        this.powerLevel = powerLevel;
        this.charging = charging;
        // The charge marker is toggled here and not in refreshViews, so only setPower changes its
        // visibility.
        if (charging) {
            LogUtils.logDebug(TAG, "ivLabelCharge:visble");
            chargeIcon.setVisibility(VISIBLE);
        } else {
            LogUtils.logDebug(TAG, "ivLabelCharge:gone");
            chargeIcon.setVisibility(GONE);
        }

        refreshViews();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    /**
     * Stores the name for later redraws and, when it is non-empty and resolves, swaps the label
     * icon at once; a failed lookup is only logged and leaves the current icon. The type is not
     * changed, so a later refreshViews keeps this icon only while the type is BOX.
     */
    public void setBoxIcon(String iconPath) {
        boxIconName = iconPath;
        if (!TextUtils.isEmpty(iconPath)) {
            try {
                if (getResources() != null && getResources().getDrawable(ResourceUtils.getDrawableId(boxIconName)) != null) {
                    labelIcon.setImageDrawable(getResources().getDrawable(ResourceUtils.getDrawableId(boxIconName)));
                }
            } catch (Resources.NotFoundException e) {
                LogUtils.logDebug(TAG, "resource not found");
            }
        }
    }
}
