package com.huawei.healthcervicalvertebrae;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.healthcervicalvertebrae.manager.HealthInfoHelper;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * On a phone with EMUI API level 25 the app's start (AppInitHelper, once iConnect is up) starts the
 * head-neck reminders for the connected stand-in (DIN-T1, listed for health_cervical_vertebrae); its
 * posture reminder ends in the notification, its posture history in stored rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HealthCervicalManagerTest.EmuiPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class HealthCervicalManagerTest {
    /**
     * The start command's phone with the stand-in headset, with its EMUI API level set before the app starts
     * (the level is read once, as a phone's build never changes).
     */
    public static class EmuiPhone extends RunApp.WithHeadset {
        @Override
        public void onCreate() {
            ShadowSystemProperties.override("ro.build.hw_emui_api_level", "25");
            super.onCreate();
        }
    }

    @Test
    public void postureReminderNotifiesAndHistoryIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        String mac = headset.getAddress();
        // the app learns of the headset through iConnect (device info 01 07)
        waitFor(() -> DeviceConnectSoftBus.getInstance().queryDeviceInfo(mac) != null);
        // the reminder is shown only with the smart-home app on the phone
        PackageInfo smartHome = new PackageInfo();
        smartHome.packageName = "com.huawei.smarthome";
        shadowOf(app.getPackageManager()).installPackage(smartHome);
        // AppInitHelper's iConnect step has started the feature; it listens to the headset
        Field devices = HealthCervicalManager.class.getDeclaredField("connectedDevices");
        devices.setAccessible(true);
        waitFor(() -> ((Map<?, ?>) get(devices)).containsKey(mac));
        int storedBefore = HealthInfoHelper.getInstance().getHealthInfoCount(1, 1);

        // the earbuds report a head-down posture and a history batch; their reports follow the next reply
        headset.reportNeckPosture(1);
        headset.reportNeckHistory(1, new int[]{1765000000, -35, 4, 1}, new int[]{1765000060, -40, 2, 1});
        MbbProtocolApi.getInstance().getWearTimeNotifyState(mac, null);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty()
            && HealthInfoHelper.getInstance().getHealthInfoCount(1, 1) == storedBefore + 2);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.health_cervical_vertebrae_notification_title),
            shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // a second reminder within the guard time (10 min) shows nothing new
        notifications.cancelAll();
        headset.reportNeckPosture(1);
        MbbProtocolApi.getInstance().getWearTimeNotifyState(mac, null);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    private static Object get(Field field) {
        try {
            return field.get(HealthCervicalManager.getInstance());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
