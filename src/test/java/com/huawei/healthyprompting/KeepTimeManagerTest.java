package com.huawei.healthyprompting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import app.cache.DiskCache;

import com.huawei.android.bluetooth.BtTwsWearDetectionEx;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.healthyprompting.forground.HealthyNotificationSvc;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * J6.20: once iConnect is up the app's start runs the wear-time reminder; a headset worn past the
 * day's phone threshold ends in the healthy-listening notification on the reminder's minute tick.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class KeepTimeManagerTest {
    private static final String MAC = "0C:11:22:33:44:6A";

    @Test
    public void wearPastTheThresholdShowsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // MyApplication's start installs its iConnect listener on its worker
        Field listener = IConnectManager.class.getDeclaredField("stateListener");
        listener.setAccessible(true);
        waitFor(() -> get(listener, IConnectManager.getInstance()) != null, 10000);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        shadowOf(A2dpHelper.getInstance().getA2dpProfile())
            .addDevice(adapter.getRemoteDevice(MAC), BluetoothProfile.STATE_CONNECTED);
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
            new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isIConnectConnected(), 5000);
        Field devices = KeepTimeManager.class.getDeclaredField("devices");
        devices.setAccessible(true);
        waitFor(() -> ((Map<?, ?>) get(devices, KeepTimeManager.getInstance())).containsKey(MAC), 5000);

        // worn 3 h 59 min 30 s today already: 30 s left of the default 4 h
        DiskCache cache = DiskCache.getDefault(app);
        cache.putString(MAC + "WearTimeInTotal", String.valueOf(4 * 3600 - 30));
        cache.putString(MAC + "WearTimeCacheMoment", String.valueOf(System.currentTimeMillis()));
        BtTwsWearDetectionEx.updateWearState(app, adapter.getRemoteDevice(MAC), 0, 1);
        CompletableFuture<Boolean> set = new CompletableFuture<>();
        WearTimeManager.getInstance().setNotifyState(MAC, true, set::complete);
        assertEquals(Boolean.TRUE, set.get(5, TimeUnit.SECONDS));

        // the reminder checks once a minute
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedService();
            while (next != null && started[0] == null) {
                if (HealthyNotificationSvc.class.getName().equals(next.getComponent().getClassName())) {
                    started[0] = next;
                }
                next = shadowOf(app).getNextStartedService();
            }
            return started[0] != null;
        }, 80000);
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
