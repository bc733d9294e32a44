package com.huawei.audioaccessorymanager.moresetting.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.moresetting.R;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.healthyprompting.forground.HealthyNotificationSvc;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productfeature.pairing.PairingManager;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CompletableFuture;

/**
 * Tapping the wear reminder of a product without a detail page (the stand-in as STANDIN-M1)
 * opens more settings by its action; the page checks the product's features, shows the rows the
 * product config names, reads the smart call volume from the headset (off), a tap turns it on in the
 * headset (2B C2); wear detection (through the phone's wear extension, the headset's 2B BC) is on, a tap
 * turns it off; a new page reads both back; asking the buds for pairing mode leaves both as set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class MoreSettingsActivityTest {
    private static final int SERVICE_AUDIO = 0x2B;

    @BeforeClass
    public static void productWithoutDetailPage() {
        System.setProperty("standin.headset.model", "STANDIN-M1");
    }

    @AfterClass
    public static void standInProduct() {
        System.clearProperty("standin.headset.model");
    }

    /** The notification of the stand-in (a product without a detail page) is tapped: more settings by action. */
    static Intent openFromNotification(Application app, String mac) throws Exception {
        waitFor(() -> "DIN-M1".equals(DeviceConnectSoftBus.getInstance().queryDeviceInfo(mac).getDeviceModel()));
        HealthyNotificationSvc.startNotification(mac, "DIN-M1", true);
        shadowOf(app).grantPermissions("com.huawei.audioaccessorymanager.healthy.notification");
        app.sendBroadcast(new Intent("com.huawei.audioaccessorymanager.healthy.content")
            .setPackage(app.getPackageName()), "com.huawei.audioaccessorymanager.healthy.notification");
        idle(100);
        Intent started = shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(started, 0);
        assertNotNull(target);
        assertEquals(MoreSettingsActivity.class.getName(), target.activityInfo.name);
        assertEquals("notification", started.getStringExtra("source"));
        return started;
    }

    static Intent tap(Activity page, int id) throws InterruptedException {
        // rows drop a click within 500 ms of the last one (BaseOnClickListener, shared)
        Thread.sleep(600);
        ((View) page.findViewById(id)).performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    @Test
    public void notificationOpensMoreSettingsAndTheSwitchReachesTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        Intent started = openFromNotification(app, headset.getAddress());

        MoreSettingsActivity page = Robolectric.buildActivity(MoreSettingsActivity.class, started).setup().get();
        MultiLayerTextView callVolume = page.findViewById(R.id.switch_env_perception_vol);
        waitFor(() -> callVolume.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, ((View) page.findViewById(R.id.switch_voice_record)).getVisibility());
        idle(300);
        assertFalse(callVolume.getCheckedState());

        Thread.sleep(600);
        ((View) callVolume.findViewById(com.huawei.uilib.R.id.hwswitch).getParent()).performClick();
        waitFor(callVolume::getCheckedState);
        assertEquals(1, headset.getSetting(SERVICE_AUDIO, 0xC2)[0]);

        // Wear detection (auto pause) goes through the phone's stack to the headset: on, tapped off.
        MultiLayerTextView wear = page.findViewById(R.id.switch_wear_detection);
        waitFor(wear::getCheckedState);
        Thread.sleep(600);
        ((View) wear.findViewById(com.huawei.uilib.R.id.hwswitch).getParent()).performClick();
        waitFor(() -> !wear.getCheckedState());
        assertEquals(0, headset.getSetting(SERVICE_AUDIO, 0xBC)[0]);

        MoreSettingsActivity again = Robolectric.buildActivity(MoreSettingsActivity.class, started).setup().get();
        MultiLayerTextView shown = again.findViewById(R.id.switch_env_perception_vol);
        waitFor(() -> shown.getVisibility() == View.VISIBLE && shown.getCheckedState());
        MultiLayerTextView wearShown = again.findViewById(R.id.switch_wear_detection);
        assertEquals(View.VISIBLE, wearShown.getVisibility());
        assertFalse(wearShown.getCheckedState());

        // The pair-new-device dialog's OK asks the buds for pairing mode; answered, they keep their settings.
        CompletableFuture<Integer> answer = new CompletableFuture<>();
        PairingManager.getInstance().setListener(answer::complete);
        PairingManager.getInstance().openPairingMode(headset.getAddress());
        waitFor(answer::isDone);
        assertEquals(1, headset.getSetting(SERVICE_AUDIO, 0xC2)[0]);
        assertEquals(0, headset.getSetting(SERVICE_AUDIO, 0xBC)[0]);
    }
}
