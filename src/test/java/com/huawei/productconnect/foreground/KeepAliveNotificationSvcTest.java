package com.huawei.productconnect.foreground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device bus shows the keep-alive notice when the screen goes off, at most once per 30 minutes.
 */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveNotificationSvcTest {
    @Test
    public void screenOffStartsTheNoticeOncePerHalfHour() {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        DeviceConnectSoftBus.getInstance().init();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(KeepAliveNotificationSvc.class.getName(), started.getComponent().getClassName());

        // The notice is dismissed 100 ms later; a second screen-off inside the half hour shows nothing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
