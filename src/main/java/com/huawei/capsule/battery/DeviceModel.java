/*
 * Maps one model id to a dialog layout, a battery type, battery icons and a text colour.
 * getBatteryType splits the ids, and getSingleBatteryDrawable relies on that split: classic models
 * get a left or right icon chosen by charge, while single models get a fixed earbud icon. The icon
 * and colour choices compare lowLimit against the smaller and larger of the two levels in
 * leftRightBattery. An ink screen overrides that comparison with a fixed ink icon or a black
 * colour.
 */
package com.huawei.capsule.battery;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.capsule.R;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

/**
 * Maps a model id to the capsule layout, battery type, and battery icons and colours. Ids not
 * listed fall back to the classic layout and type. Drawables are read from the app's R: this
 * package's R gives them with another build's type byte (0x7f07), which the app's table does not hold.
 */
public class DeviceModel {
    /**
     * Held as given. getDialogLayout and getBatteryType switch on it, and a switch on a null
     * String throws NullPointerException, so those two calls need a non-null id.
     */
    private String modelId;

    public DeviceModel(String deviceId) {
        this.modelId = deviceId;
    }

    public int getDialogLayout() {
        // The three classic ids fall through to the default branch, so any unlisted id, including
        // an empty one, gets the classic layout.
        switch (modelId) {
            case "00014D":
            case "000139":
            case "00014F":
                return R.layout.single_battery_capsule_dialog;
            case "000129":
            case "00012A":
            case "000135":
            default:
                return R.layout.classic_battery_capsule_dialog;
        }
    }

    public BatteryType getBatteryType() {
        // Uses the same id split as getDialogLayout. Changing one switch without the other would
        // pair a single layout with a classic type.
        switch (modelId) {
            case "00014D":
            case "000139":
            case "00014F":
                return BatteryType.SINGLE_BATTERY_TYPE;
            case "000129":
            case "00012A":
            case "000135":
            default:
                return BatteryType.CLASSIC_TYPE;
        }
    }

    public String getModelId() {
        // Null and empty ids both give the marker string, so callers never receive an empty id.
        if (TextUtils.isEmpty(modelId)) {
            return "INVALID_MODEL_ID";
        }
        return modelId;
    }

    public String getProductName() {
        // A null or empty name from the feature config gives the marker string instead.
        String productName = FeatureConfigManager.getInstance().getDeviceName(modelId);
        if (!TextUtils.isEmpty(productName)) {
            return productName;
        } else {
            return "INVALID_PRODUCT_NAME";
        }
    }

    /**
     * leftRightBattery must hold at least two entries (indices 0 and 1). Requests for both
     * batteries are decided here; a single-side request passes isLeft on to
     * getSingleBatteryDrawable.
     */
    public Drawable getBatteryDrawable(Context context,
            int lowLimit, int[] leftRightBattery, boolean isLeft, boolean isBothBattery) {
        if (isBothBattery) {
            if (DisplayUtils.isInkScreen()) {
                return ResourcesCompat
                        .getDrawable(context.getResources(), com.huawei.audioaccessorymanager.R.drawable.ic_battery_ink_both, null);
            } else {
                // With lowLimit 20, levels {15, 60} give the warn icon because min 15 < 20, while
                // {30, 60} give the error icon.
                if (lowLimit > Math.min(leftRightBattery[0], leftRightBattery[1])) {
                    return ResourcesCompat
                            .getDrawable(context.getResources(), com.huawei.audioaccessorymanager.R.drawable.ic_battery_warn_both, null);
                } else {
                    return ResourcesCompat
                            .getDrawable(context.getResources(), com.huawei.audioaccessorymanager.R.drawable.ic_battery_error_both, null);
                }
            }
        } else { // Single battery
            return getSingleBatteryDrawable(context, lowLimit, leftRightBattery, isLeft);
        }
    }

    private Drawable getSingleBatteryDrawable(Context context,
            int lowLimit, int[] leftRightBattery, boolean isLeft) {
        // Single-type models ignore the levels and the side and take the earbud icon.
        if (getBatteryType() == BatteryType.CLASSIC_TYPE) {
            if (DisplayUtils.isInkScreen()) {
                return ResourcesCompat.getDrawable(context.getResources(),
                        isLeft ? com.huawei.audioaccessorymanager.R.drawable.ic_battery_ink_left :
                                com.huawei.audioaccessorymanager.R.drawable.ic_battery_ink_right, null);
            } else {
                // There are three bands: above both levels gives normal, above only the smaller
                // gives warn, and otherwise error. With lowLimit 20, {10, 15} is normal, {10, 50}
                // is warn, and {20, 50} is error, since 20 > 20 is false.
                if (lowLimit > Math.max(leftRightBattery[0], leftRightBattery[1])) {
                    return ResourcesCompat.getDrawable(context.getResources(),
                            isLeft ? com.huawei.audioaccessorymanager.R.drawable.ic_battery_normal_left :
                                    com.huawei.audioaccessorymanager.R.drawable.ic_battery_normal_right, null);
                } else if (lowLimit > Math.min(leftRightBattery[0], leftRightBattery[1])) {
                    return ResourcesCompat.getDrawable(context.getResources(),
                            isLeft ? com.huawei.audioaccessorymanager.R.drawable.ic_battery_warn_left :
                                    com.huawei.audioaccessorymanager.R.drawable.ic_battery_warn_right, null);
                } else {
                    return ResourcesCompat.getDrawable(context.getResources(),
                            isLeft ? com.huawei.audioaccessorymanager.R.drawable.ic_battery_error_left :
                                    com.huawei.audioaccessorymanager.R.drawable.ic_battery_error_right, null);
                }
            }
        } else {
            return getSingleEarbudDrawable(context);
        }
    }

    private Drawable getSingleEarbudDrawable(Context context) {
        // Only the screen type matters here; the levels are not consulted.
        if (DisplayUtils.isInkScreen()) {
            return ResourcesCompat
                    .getDrawable(context.getResources(), com.huawei.audioaccessorymanager.R.drawable.ic_device_battery_ink_20, null);
        } else {
            return ResourcesCompat
                    .getDrawable(context.getResources(), com.huawei.audioaccessorymanager.R.drawable.ic_device_battery_20, null);
        }
    }

    /**
     * Uses the same three bands as getSingleBatteryDrawable, mapping them to the text, warn and
     * error colours, with black on ink screens.
     */
    public int getBatteryColor(Context context, int lowLimit, int[] leftRightBattery) {
        if (DisplayUtils.isInkScreen()) {
            return context.getResources().getColor(R.color.emui_black);
        } else {
            if (lowLimit > Math.max(leftRightBattery[0], leftRightBattery[1])) {
                return context.getResources().getColor(R.color.capsule_text_color);
            } else if (lowLimit > Math.min(leftRightBattery[0], leftRightBattery[1])) {
                return context.getResources().getColor(R.color.capsule_warn_color);
            } else {
                return context.getResources().getColor(R.color.capsule_error_color);
            }
        }
    }
}
