/*
 * Inflates a layout holding left, right and box ItemPowerWidget rows and keeps references to those
 * three rows. setTextSize applies one dp text size to all three rows, so they stay visually
 * aligned.
 */
package com.huawei.audiodevicekit.uikit.widget.battery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.uikit.R;

public class PowerWdiget extends FrameLayout {

    private ItemPowerWidget leftItem;
    private ItemPowerWidget rightItem;
    private ItemPowerWidget boxItem;

    public PowerWdiget(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public PowerWdiget(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Attaches the inflated layout to this FrameLayout. setTextSize depends on all three row ids
     * being present in it.
     */
    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_widget_power, this);
        LinearLayout twsContainer = rootView.findViewById(R.id.llTwsWidget);
        LinearLayout otherContainer = rootView.findViewById(R.id.llOtherPower);
        leftItem = rootView.findViewById(R.id.tabLeft);
        rightItem = rootView.findViewById(R.id.tabRight);
        boxItem = rootView.findViewById(R.id.tabBox);
        DeviceBatteryWidget batteryWidget = rootView.findViewById(R.id.bcwBattery);
    }

    /**
     * Forwards the size to each row's setTextSize, which treats it as dp.
     */
    public void setTextSize(int size) {
        leftItem.setTextSize(size);
        rightItem.setTextSize(size);
        boxItem.setTextSize(size);
    }
}
