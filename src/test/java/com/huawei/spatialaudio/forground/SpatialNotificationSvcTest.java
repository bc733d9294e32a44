/*
 * Runs on HvsPhone, an application that lists the HVS effect before its own start, so the start
 * code finds the effect. The first test waits until a receiver for the dismiss action is
 * registered. It then starts the service as the manifest declares it and checks its foreground
 * notification. Sending that notification's delete intent must end in a stop of the service. The
 * second test swaps in a plain Application and checks only the notification channel the service
 * leaves behind.
 */
package com.huawei.spatialaudio.forground;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.audiofx.AudioEffect;

import com.huawei.android.media.HvsAudioEffect;
import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.spatialaudio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioEffect;

/**
 * The spatial notification service as the system starts it (manifest) shows its ongoing
 * notification; dismissing it reaches the engine's receiver, which the app's start registered on a
 * phone with the HVS effect, and the service is stopped.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = SpatialNotificationSvcTest.HvsPhone.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class SpatialNotificationSvcTest {
    /** A phone with the HVS effect in its effect list before the app starts. */
    public static class HvsPhone extends RunApp.WithHeadset {
        @Override
        public void onCreate() {
            // The effect is added before super.onCreate() so any effect check made during the
            // start already sees it; SpatialThirdPartyCallTest uses this application too.
            ShadowAudioEffect.addEffect(new AudioEffect.Descriptor(HvsAudioEffect.HVS_TYPE.toString(),
                    HvsAudioEffect.HVS_ID.toString(), "Insert", "HVS", "stand-in"));
            super.onCreate();
        }
    }

    @Test
    public void dismissedNotificationStopsTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The engine registers its notification receiver when the app's start step meets iConnect.
        HeadsetLink.waitFor(() -> shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.intentFilter.hasAction("SpatialNotificationDismiss")));

        Intent start = new Intent(app, SpatialNotificationSvc.class);
        // A non-null resolution shows the manifest declares the service.
        assertNotNull(app.getPackageManager().resolveService(start, 0));
        // create() and then startCommand(0, 1) run onStartCommand, which is where the foreground
        // notification is expected to be posted.
        SpatialNotificationSvc service = Robolectric.buildService(SpatialNotificationSvc.class, start)
                .create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.spatial_notification_content),
                shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((shown.flags & Notification.FLAG_NO_CLEAR) != 0);

        // No stop is recorded before the dismissal, so the stop found later can only come from it.
        assertNull(shadowOf(app).getNextStoppedService());
        shown.deleteIntent.send();
        // Delivering and handling the broadcast takes a few idle cycles, so the test idles before
        // looking for the stop.
        HeadsetLink.idle(100);
        Intent stopped = shadowOf(app).getNextStoppedService();
        assertNotNull(stopped);
        assertEquals(SpatialNotificationSvc.class.getName(), stopped.getComponent().getClassName());
    }

    // The plain Application runs none of the app's start steps, so the channel checked here can
    // only come from the service itself.
    @Test
    @Config(application = Application.class)
    public void channelKeepsItsShownNameAfterTheServiceStops() {
        Application app = RuntimeEnvironment.getApplication();
        // The channel is read after destroy() to show that it outlives the service.
        Robolectric.buildService(SpatialNotificationSvc.class).create().destroy();
        NotificationChannel channel = app.getSystemService(NotificationManager.class)
                .getNotificationChannel("AudioAccessoryManager_Spatial_Silent");
        assertEquals(app.getString(R.string.spatial_notification_content), channel.getName().toString());
    }
}
