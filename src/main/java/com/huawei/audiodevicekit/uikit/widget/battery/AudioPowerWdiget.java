/*
 * Shows device battery levels in one of two modes: a TWS mode with tabs for left, right, the box
 * and a combined earbud tab, or an other mode with a single BatteryChargeWidget. The powerType
 * field is the shared state. setPowerType (or updatePowerType) swaps which container is visible,
 * and updatePower reads powerType to route each reading, so the mode must be set before power
 * updates arrive. Each TWS reading also rebuilds that tab's accessibility content description.
 */
package com.huawei.audiodevicekit.uikit.widget.battery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.text.NumberFormat;

public class AudioPowerWdiget extends LinearLayout {
    private static final String TAG = AudioPowerWdiget.class.getSimpleName();

    private LinearLayout otherContainer;
    private LinearLayout twsContainer;

    private TwsPowerWidget leftTab;
    private TwsPowerWidget rightTab;
    private TwsPowerWidget doubleTab;
    private TwsPowerWidget boxTab;
    private BatteryChargeWidget batteryWidget;
    /**
     * Starts as TYPE_OTHER, so updatePower feeds only the single battery widget until setPowerType
     * is called. The initial value alone changes no container visibility.
     */
    private PowerType powerType = PowerType.TYPE_OTHER;

    public enum PowerType {
        TYPE_TWS,
        TYPE_OTHER
    }

    public AudioPowerWdiget(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public AudioPowerWdiget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Inflates into this view itself, then caches the containers and tabs. Every later method
     * dereferences these fields, so the layout must define all of these ids.
     */
    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_widget_audio_power, this);
        twsContainer = rootView.findViewById(R.id.llTwsWidget);
        otherContainer = rootView.findViewById(R.id.llOtherPower);
        leftTab = rootView.findViewById(R.id.tabLeft);
        rightTab = rootView.findViewById(R.id.tabRight);
        boxTab = rootView.findViewById(R.id.tabBox);
        doubleTab = rootView.findViewById(R.id.tabDouble);
        batteryWidget = rootView.findViewById(R.id.bcwBattery);
    }

    /**
     * Updates one TWS tab and builds its spoken description: the label, a space, the charging
     * string plus a space when charging, then the percentage. For power 85 while charging, the
     * text ends with the charging string and "85%" in an English locale. A power of 0 or below
     * leaves the percentage empty, and unknown type values fall to default and change nothing.
     */
    private void setTwsPower(int type, int power, boolean isCharge) {
        LogUtils.logDebug(TAG, "setTwsPower isCharge:" + isCharge);
        StringBuilder content = new StringBuilder();
        // type: 0 left, 1 right, 2 box, 3 both earbuds
        switch (type) {
            case 0:
                leftTab.setPower(power, isCharge);
                content.append(getResources().getString(R.string.otter_touch_settings_double_click_left_title))
                    .append(" ").append(isCharge ? getResources().getString(R.string.audio_charging) + " " : "")
                    .append(power > 0
                    ? NumberFormat.getPercentInstance().format(((float) power / 100))
                    : "");
                leftTab.setContentDescription(content.toString());
                break;
            case 1:
                rightTab.setPower(power, isCharge);
                content.append(getResources().getString(R.string.otter_touch_settings_double_click_right_title))
                    .append(" ").append(isCharge ? getResources().getString(R.string.audio_charging) + " " : "")
                    .append(power > 0
                    ? NumberFormat.getPercentInstance().format(((float) power / 100))
                    : "");
                rightTab.setContentDescription(content.toString());
                break;
            case 2:
                boxTab.setPower(power, isCharge);
                content.append(getResources().getString(R.string.accessory_power_box)).append(" ")
                    .append(isCharge ? getResources().getString(R.string.audio_charging) + " " : "")
                    .append(power > 0
                    ? NumberFormat.getPercentInstance().format(((float) power / 100))
                    : "");
                boxTab.setContentDescription(content.toString());
                break;
            case 3:
                doubleTab.setPower(power, isCharge);
                content.append(getResources().getString(R.string.otter_touch_settings_double_click_double_title))
                        .append(" ").append(isCharge ? getResources().getString(R.string.audio_charging) + " " : "")
                        .append(power > 0
                                ? NumberFormat.getPercentInstance().format(((float) power / 100))
                                : "");
                doubleTab.setContentDescription(content.toString());
                break;
            default:
                break;
        }
    }

    /**
     * TWS mode needs both per-earbud info and an online device; any other combination falls back
     * to the single-battery mode.
     */
    public void updatePowerType(boolean hasTwsInfo, boolean isOnline) {
        if (hasTwsInfo && isOnline) {
            setPowerType(PowerType.TYPE_TWS);
        } else {
            setPowerType(PowerType.TYPE_OTHER);
        }
    }

    /**
     * The argument order is swapped when calling BatteryChargeWidget, which takes the charging
     * flag first.
     */
    public void setBatteryPower(int power, boolean isCharging) {
        batteryWidget.setBatteryLevel(isCharging, power);
    }

    /**
     * Routes by the current mode. In TWS mode, position is the tab type passed to setTwsPower (0
     * left, 1 right, 2 box, 3 combined). In the other mode, only position 0 reaches the battery
     * widget and every other position is dropped.
     */
    public void updatePower(int position, int powerValue, boolean isCharging) {
        switch (powerType) {
            case TYPE_TWS:
                setTwsPower(position, powerValue, isCharging);
                break;
            case TYPE_OTHER:
                if (position == 0) {
                    setBatteryPower(powerValue, isCharging);
                }
                break;
            default:
                break;
        }
    }

    public void setBoxIcon(String assetPath) {
        boxTab.setBoxIcon(assetPath);
    }

    /**
     * Stores the mode before toggling visibility, so later updatePower calls route to the
     * container just made visible.
     */
    public void setPowerType(PowerType powerType) {
        this.powerType = powerType;
        switch (powerType) {
            case TYPE_TWS:
                twsContainer.setVisibility(View.VISIBLE);
                otherContainer.setVisibility(View.GONE);
                break;
            case TYPE_OTHER:
                twsContainer.setVisibility(View.GONE);
                otherContainer.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Simple mode shows the combined tab in place of separate left and right tabs; the box tab's
     * visibility is left as it is.
     */
    public void setTwsSimplePower(boolean isSimple) {
        if (isSimple) {
            leftTab.setVisibility(GONE);
            rightTab.setVisibility(GONE);
            doubleTab.setVisibility(VISIBLE);
        } else {
            leftTab.setVisibility(VISIBLE);
            rightTab.setVisibility(VISIBLE);
            doubleTab.setVisibility(GONE);
        }
    }
}
