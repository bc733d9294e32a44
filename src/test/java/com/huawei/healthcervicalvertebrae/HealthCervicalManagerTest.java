package com.huawei.healthcervicalvertebrae;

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
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.healthcervicalvertebrae.manager.HealthInfoHelper;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSystemProperties;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * J6.8: with the app's start on iConnect, a neck-health headset's posture reminder ends in the
 * reminder notification, and its posture history ends in stored rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthCervicalManagerTest {
    private static final String MAC = "0C:11:22:33:44:6C";

    @Test
    public void postureReminderNotifiesAndHistoryIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // an EMUI 10 phone (the feature needs EMUI API level 25 and up)
        ShadowSystemProperties.override("ro.build.hw_emui_api_level", "27");
        // MyApplication's start installs its iConnect listener on its worker
        Field listener = IConnectManager.class.getDeclaredField("stateListener");
        listener.setAccessible(true);
        waitFor(() -> get(listener, IConnectManager.getInstance()) != null);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        shadowOf(A2dpHelper.getInstance().getA2dpProfile())
            .addDevice(adapter.getRemoteDevice(MAC), BluetoothProfile.STATE_CONNECTED);
        // the reminder is shown only with the smart-home app on the phone
        PackageInfo smartHome = new PackageInfo();
        smartHome.packageName = "com.huawei.smarthome";
        shadowOf(app.getPackageManager()).installPackage(smartHome);
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
            new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        Field devices = HealthCervicalManager.class.getDeclaredField("connectedDevices");
        devices.setAccessible(true);
        waitFor(() -> ((Map<?, ?>) get(devices, HealthCervicalManager.getInstance())).containsKey(MAC));
        int storedBefore = HealthInfoHelper.getInstance().getHealthInfoCount(1, 1);

        // the earbuds report a head-down posture; their reports follow the next reply
        headset.reportNeckPosture(1);
        headset.reportNeckHistory(1, new int[]{1765000000, -35, 4, 1}, new int[]{1765000060, -40, 2, 1});
        MbbProtocolApi.getInstance().getWearTimeNotifyState(MAC, null);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        waitFor(() -> !shadowOf(notifications).getAllNotifications().isEmpty()
            && HealthInfoHelper.getInstance().getHealthInfoCount(1, 1) == storedBefore + 2);
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.health_cervical_vertebrae_notification_title),
            shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // a second reminder within the guard time (10 min) shows nothing new
        notifications.cancelAll();
        headset.reportNeckPosture(1);
        MbbProtocolApi.getInstance().getWearTimeNotifyState(MAC, null);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
