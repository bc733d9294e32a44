package com.huawei.healthyprompting;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.cache.DiskCache;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.healthyprompting.forground.HealthyNotificationSvc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The app's start (AppInitHelper, once iConnect is up) runs the wear-time reminder for the connected
 * stand-in; with the headset's reminder switch on and the buds in, a day's wear past the phone threshold
 * (default 4 h) ends in the healthy-listening notification service at the reminder's next minute check; with
 * the switch off, not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class KeepTimeManagerTest {
    @Test
    public void wearPastTheThresholdShowsTheReminderWhenSwitchedOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        String mac = headset.getAddress();
        Field devices = KeepTimeManager.class.getDeclaredField("devices");
        devices.setAccessible(true);
        waitFor(() -> ((Map<?, ?>) get(devices)).containsKey(mac));
        // the start's own switch query answered first (on as shipped): a set and that query share 2B 61 type 1
        HeadsetWearTimer timer = (HeadsetWearTimer) ((Map<?, ?>) get(devices)).get(mac);
        waitFor(timer::isFeatureEnabled);
        // the check the reminder's timer runs once a minute, run here without waiting the minute
        Field task = KeepTimeManager.class.getDeclaredField("timerTask");
        task.setAccessible(true);
        TimerTask minuteCheck = (TimerTask) get(task);

        // the headset's reminder switch (on as shipped) turned off (which restarts the day's count)
        CompletableFuture<Boolean> off = new CompletableFuture<>();
        WearTimeManager.getInstance().setNotifyState(mac, false, off::complete);
        assertEquals(Boolean.TRUE, off.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        // worn 3 h 59 min 30 s today already: 30 s left of the default 4 h
        DiskCache cache = DiskCache.getDefault(app);
        cache.putString(mac + "WearTimeInTotal", String.valueOf(4 * 3600 - 30));
        cache.putString(mac + "WearTimeCacheMoment", String.valueOf(System.currentTimeMillis()));
        // switched off: no reminder
        minuteCheck.run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(reminderService(app));

        CompletableFuture<Boolean> set = new CompletableFuture<>();
        WearTimeManager.getInstance().setNotifyState(mac, true, set::complete);
        assertEquals(Boolean.TRUE, set.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));
        waitFor(timer::isFeatureEnabled);
        // the buds go out and back in: the phone's wear broadcast starts the count
        headset.setWearState(0);
        headset.setWearState(3);
        waitFor(() -> timer.getWearStartTime() > 0);
        minuteCheck.run();
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return reminderService(app) != null;
        });
    }

    private static Intent reminderService(Application app) {
        for (Intent next = shadowOf(app).getNextStartedService(); next != null;
            next = shadowOf(app).getNextStartedService()) {
            if (HealthyNotificationSvc.class.getName().equals(next.getComponent().getClassName())) {
                return next;
            }
        }
        return null;
    }

    private static Object get(Field field) {
        try {
            return field.get(KeepTimeManager.getInstance());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
