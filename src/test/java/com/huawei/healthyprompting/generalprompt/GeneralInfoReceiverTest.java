package com.huawei.healthyprompting.generalprompt;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The offline-finding prompt that OfflineFindHeadsetApi broadcasts for a connected headset ends
 * in the configured notification; its buttons go through GeneralPromptReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class GeneralInfoReceiverTest {
    private static String mac;

    private static final String OFFLINE_PROMPT = "com.huawei.healthyprompting.permission.offlinePrompt";

    @Test
    public void offlineFindingPromptShowsOncePerDayAndItsButtonOpensSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        mac = RunApp.WithHeadset.headset().getAddress();
        // the app learns of the headset through iConnect (device info 01 07)
        waitFor(() -> DeviceConnectSoftBus.getInstance().queryDeviceInfo(mac) != null);
        // AppInitHelper's iConnect step registers the prompt receiver; a late start step makes the salt of
        // the per-device prompt counters
        waitFor(() -> shadowOf(app).getRegisteredReceivers().stream()
            .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof GeneralInfoReceiver));
        waitFor(() -> !SpUtils.getDefault().getStringOrDefault("SALT_VALUE", "").isEmpty());
        // the signed privacy statement
        SpUtils.getDefault().putBoolean("has_agree_hw_statement", true);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);

        // an unknown prompt id shows nothing
        app.sendBroadcast(offlinePrompt("99_unknown"), OFFLINE_PROMPT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        app.sendBroadcast(offlinePrompt("03_offline_finding"), OFFLINE_PROMPT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(com.huawei.healthyprompting.R.string.offline_finding_reminder),
            shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(2, shown.actions.length);

        // "Turn on" opens the device's settings and clears the prompt
        shown.actions[0].actionIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals("com.huawei.intent.action.DEVICE_PROFILES_SETTINGS", settings.getAction());
        assertEquals(mac, settings.getStringExtra("DEVICE_ID"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // the same prompt again on the same day is not due
        app.sendBroadcast(offlinePrompt("03_offline_finding"), OFFLINE_PROMPT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    /** The broadcast OfflineFindHeadsetApi sends for a headset whose offline finding is not activated. */
    private static Intent offlinePrompt(String promptId) {
        return new Intent("offlineFindSwitchAction").putExtra("generalPromptMac", mac).putExtra("promptId", promptId);
    }
}
