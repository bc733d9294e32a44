package com.huawei.healthyprompting.generalprompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * J6.21: the offline-finding prompt that OfflineFindHeadsetApi broadcasts for a connected headset ends
 * in the configured notification; its buttons go through GeneralPromptReceiver.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class GeneralInfoReceiverTest {
    private static final String MAC = "0C:11:22:33:44:6B";

    private static final String OFFLINE_PROMPT = "com.huawei.healthyprompting.permission.offlinePrompt";

    @Test
    public void offlineFindingPromptShowsOncePerDayAndItsButtonOpensSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MyApplication's start installs its iConnect listener on its worker
        Field listener = IConnectManager.class.getDeclaredField("stateListener");
        listener.setAccessible(true);
        waitFor(() -> get(listener) != null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        shadowOf(A2dpHelper.getInstance().getA2dpProfile())
            .addDevice(adapter.getRemoteDevice(MAC), BluetoothProfile.STATE_CONNECTED);
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
            new StandInConnectService(new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> DeviceConnectSoftBus.getInstance().queryDeviceInfo(MAC) != null);
        // the salt of the per-device prompt counters (made by AppInitHelper's late start step, which may
        // still be running) and the signed privacy statement
        CryptoUtils.init();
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
        assertEquals(MAC, settings.getStringExtra("DEVICE_ID"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        // the same prompt again on the same day is not due
        app.sendBroadcast(offlinePrompt("03_offline_finding"), OFFLINE_PROMPT);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    /** The broadcast OfflineFindHeadsetApi sends for a headset whose offline finding is not activated. */
    private static Intent offlinePrompt(String promptId) {
        return new Intent("offlineFindSwitchAction").putExtra("generalPromptMac", MAC).putExtra("promptId", promptId);
    }

    private static Object get(Field field) {
        try {
            return field.get(IConnectManager.getInstance());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
