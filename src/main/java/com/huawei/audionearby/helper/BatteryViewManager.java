/*
 * Drives a battery widget made of an outline image, a level image, a charging image and a text
 * label, all looked up by id inside a view the caller passes in. updateBatteryViews binds the
 * three image views into fields on every call, so showBattery or updateChargingView must run
 * before setBatteryLevel, setChargingImage or setVectorImage, which use those fields directly. The
 * percent picks a level drawable from fixed buckets, and -1 hides the images and shows "--".
 * applyTheme and setTintedVectorDrawable recolour icons with theme colours. One shared instance
 * holds the views from the most recent call.
 */
package com.huawei.audionearby.helper;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.R;
import com.huawei.libresource.bean.NearbyThemeLayoutBean;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Battery display related methods.
 */
public class BatteryViewManager {
    /**
     * The same list object is returned by getSupportedSubModelIds, so any change a caller makes to
     * it is seen by every later caller.
     */
    private static final List<String> supportedSubModelIds = new ArrayList<String>() {
        {
            add("02");
            add("03");
            add("05");
            add("06");
        }
    };
    /**
     * Because this one instance keeps ImageView references, the views of the last batteryView
     * passed in stay referenced until another call replaces them.
     */
    private static @SuppressLint("StaticFieldLeak")
    BatteryViewManager instance = new BatteryViewManager();
    /**
     * Null until the first updateBatteryViews call with a non-null view; afterwards it points at
     * the view from the most recent such call.
     */
    private ImageView chargingView;
    private ImageView levelView;
    private ImageView vectorView;

    private BatteryViewManager() {
    }

    /**
     * Each bucket includes its upper bound: 15 maps to the 20 drawable, 95 to the 95 drawable, and
     * 96 or more to the 100 drawable. Any value up to 5, including -1 or other negatives, gets the
     * 5 drawable.
     */
    private int getBatteryIconRes(int percent) {
        if (percent <= 5) {
            return R.drawable.device_battery_5_save;
        } else if (percent <= 10) {
            return R.drawable.device_battery_10_save;
        } else if (percent <= 20) {
            return R.drawable.device_battery_20_save;
        } else if (percent <= 30) {
            return R.drawable.device_battery_30_save;
        } else if (percent <= 40) {
            return R.drawable.device_battery_40_save;
        } else if (percent <= 50) {
            return R.drawable.device_battery_50_save;
        } else if (percent <= 60) {
            return R.drawable.device_battery_60_save;
        } else if (percent <= 70) {
            return R.drawable.device_battery_70_save;
        } else if (percent <= 80) {
            return R.drawable.device_battery_80_save;
        } else if (percent <= 90) {
            return R.drawable.device_battery_90_save;
        } else if (percent <= 95) {
            return R.drawable.device_battery_95_save;
        } else {
            return R.drawable.device_battery_100_save;
        }
    }

    public static BatteryViewManager getInstance() {
        return instance;
    }

    /**
     * The vector resource is inflated with the app-wide context and tinted as a whole with the
     * ARGB colour before it is set. If the view is null or the drawable cannot be created, it
     * returns without changing anything.
     */
    public static void setTintedVectorDrawable(int color, int drawableId, ImageView imageView) {
        VectorDrawableCompat drawableCompat = VectorDrawableCompat
            .create(BaseUtils.getInstance().getContext().getResources(), drawableId, null);
        if (drawableCompat == null || imageView == null) {
            return;
        }

        drawableCompat.setTint(color);
        imageView.setImageDrawable(drawableCompat);
    }

    /**
     * The fields are re-bound on every call, so a later call with a different batteryView
     * redirects all other methods to that view. On a null view it only logs and keeps the previous
     * bindings.
     */
    private void updateBatteryViews(View batteryView, int percent, boolean isCharging) {
        if (batteryView == null) {
            LogUtils.logError("AudioNearby", "batteryView == null");
            CompressLogger.instance().log(5, 1808, "AudioNearby", "batteryView == null");
            return;
        }

        vectorView = batteryView.findViewById(R.id.vector);
        levelView = batteryView.findViewById(R.id.level);
        chargingView = batteryView.findViewById(R.id.charging);
        TextView textView = batteryView.findViewById(R.id.textView);

        // -1 marks an unknown level: all three images are hidden and the label shows a
        // placeholder.
        if (percent == -1) {
            vectorView.setVisibility(View.INVISIBLE);
            levelView.setVisibility(View.INVISIBLE);
            chargingView.setVisibility(View.INVISIBLE);
            textView.setText("--");
        } else {
            vectorView.setVisibility(View.VISIBLE);
            levelView.setVisibility(View.VISIBLE);
            chargingView.setVisibility(View.VISIBLE);

            // The integer percent is scaled to a fraction before formatting: 45 becomes 0.45,
            // which the default-locale percent formatter renders as the locale's form of 45%.
            textView.setText(NumberFormat.getPercentInstance().format(percent * 0.01));
            // This overrides the VISIBLE set just above, so only the charging icon depends on
            // isCharging.
            chargingView.setVisibility(isCharging ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public List<String> getSupportedSubModelIds() {
        return supportedSubModelIds;
    }

    /**
     * If the bean or its config is null, it returns without touching the views. Colour strings are
     * parsed with Color.parseColor, so they must be in a form it accepts, such as "#RRGGBB".
     */
    public void applyTheme(View batteryView, NearbyThemeLayoutBean bean) {
        if (bean == null) {
            return;
        }
        NearbyThemeLayoutBean.NearbyConfig nearbyConfig = bean.getNearbyConfig();
        if (nearbyConfig == null) {
            return;
        }

        ImageView imageView = batteryView.findViewById(R.id.vector);
        if (StringUtils.isNotEmpty(nearbyConfig.getBatteryBorderColor())) {
            BatteryViewManager.setTintedVectorDrawable(Color.parseColor(nearbyConfig.getBatteryBorderColor()),
                R.drawable.battery_vector, imageView);
        } else {
            imageView.setImageResource(R.drawable.battery_vector);
        }

        ImageView chargingImgView = batteryView.findViewById(R.id.charging);
        if (StringUtils.isNotEmpty(nearbyConfig.getChargeLightningColor())) {
            BatteryViewManager.setTintedVectorDrawable(Color.parseColor(nearbyConfig.getChargeLightningColor()),
                R.drawable.charging, chargingImgView);
        } else {
            chargingImgView.setImageResource(R.drawable.charging);
        }

        // The label uses the lightning colour, not the border colour, so the text matches the
        // charging icon.
        TextView textView = batteryView.findViewById(R.id.textView);
        NearbyUtils
            .setTextColorByHex(textView, nearbyConfig.getChargeLightningColor());
    }

    /**
     * Acts on levelView from the last update. For example, 50 gets the 50 drawable tinted with
     * color, while 15 gets the 20 drawable with its own colours.
     */
    public void setBatteryLevel(int percent, int color) {
        if (percent >= 20) { // 20%以上才需要改变图标颜色
            setTintedVectorDrawable(color, getBatteryIconRes(percent), levelView);
        } else {
            levelView.setImageResource(getBatteryIconRes(percent));
        }
    }

    /**
     * updateBatteryViews must run before the three image calls because it binds the fields they
     * use. The images are then reset to untinted resources, which drops any tint from applyTheme
     * or setBatteryLevel.
     */
    public void showBattery(View batteryView, int percent, boolean isCharging) {
        batteryView.setVisibility(View.VISIBLE);
        updateBatteryViews(batteryView, percent, isCharging);
        levelView.setImageResource(getBatteryIconRes(percent));
        vectorView.setImageResource(R.drawable.battery_vector);
        chargingView.setImageResource(R.drawable.charging);
    }

    /**
     * It refreshes visibility and the label, then replaces the charging icon with a copy tinted by
     * color.
     */
    public void updateChargingView(View batteryView, int percent, boolean isCharging, int color) {
        updateBatteryViews(batteryView, percent, isCharging);
        BatteryViewManager.setTintedVectorDrawable(color, R.drawable.charging, chargingView);
    }

    /**
     * BitmapFactory.decodeFile returns null when the file cannot be decoded, in which case the
     * charging image is cleared.
     */
    public void setChargingImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        chargingView.setImageBitmap(bitmap);
    }

    public void setVectorImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        vectorView.setImageBitmap(bitmap);
    }
}
