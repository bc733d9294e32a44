/*
 * Asks the launcher to pin a home-screen shortcut that opens a given activity for one stored
 * device, carrying the device's product id, MAC and device id as intent extras.
 */
package com.huawei.audiodevicekit.devicesettings.support;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;

public class ShortcutHelper {

    /**
     * 创建桌面快捷方式
     *
     * @param context activity context
     * @param cls     activity page class
     * @param icon    icon icon
     * @param device  target device
     */
    public static void createDeviceShortcut(Context context, Class<?> cls, IconCompat icon, DeviceMessage device) {
        // Both values are required, since the id becomes the shortcut id and the name its label; a
        // missing one skips the request, and device itself must be non-null.
        if (StringUtils.isEmpty(device.getDevId()) || StringUtils.isEmpty(device.getDeviceName())) {
            return;
        }

        Intent shortcutIntent = new Intent(context.getApplicationContext(), cls);
        shortcutIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);
        // Opening the shortcut starts the activity in a new task and clears that task first.
        shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        shortcutIntent.putExtra("productId", device.getProductId());
        shortcutIntent.putExtra("mac", device.getDeviceMac());
        shortcutIntent.putExtra("deviceId", device.getDevId());

        // From API 31 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is used there
        // and FLAG_UPDATE_CURRENT on older versions.
        PendingIntent pinShortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, shortcutIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

        // Using the device id as the shortcut id means a repeat request for the same device refers
        // to the same shortcut.
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, device.getDevId())
                .setIcon(icon)
                .setShortLabel(device.getDeviceName())
                .setIntent(shortcutIntent)
                .build();
        // Without a callback intent no pin request is made at all.
        if (pinShortcutCallbackIntent != null) {
            ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo,
                    pinShortcutCallbackIntent.getIntentSender());
        }
    }
}
