/*
 * Covers the path from the headset's own wear reminder to the settings page. Both system
 * properties are set before the application starts, so the headset comes up as that model and as
 * already worn. RunApp.tapNotification hands back the intent that the notification's broadcast
 * started. The test then builds the activity from that intent and waits until its rows are shown.
 */
package com.huawei.audioaccessorymanager.moresetting.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.moresetting.R;
import com.huawei.audiodevicekit.headset.StandInLink;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The stand-in (as STANDIN-M1, a product without a detail page), worn past its threshold, reports
 * its single-wear reminder; the app raises the healthy-listening notification, whose tap (a broadcast)
 * opens more settings with its switches showing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class MoreSettingsNotificationTest {
    // Both properties are read when the test's application starts, which comes after this method.
    @BeforeClass
    public static void wornProductWithoutDetailPage() {
        System.setProperty("standin.headset.model", "STANDIN-M1");
        System.setProperty("standin.headset.worn", "130");
    }

    // Clears both properties so other test classes get a headset with the default model and wear
    // state.
    @AfterClass
    public static void standInProduct() {
        System.clearProperty("standin.headset.model");
        System.clearProperty("standin.headset.worn");
    }

    @Test
    public void wearReminderTapShowsTheSwitches() throws Exception {
        Intent started = RunApp.tapNotification();
        // Checks the intent's explicit component directly, with no resolving through the package
        // manager.
        assertEquals(MoreSettingsActivity.class.getName(), started.getComponent().getClassName());

        MoreSettingsActivity page = Robolectric.buildActivity(MoreSettingsActivity.class, started).setup().get();
        View wearTime = page.findViewById(R.id.switch_wear_time);
        // Rows become visible asynchronously, so the test waits on the wear-time row. The two rows
        // checked next must already be showing by then, with no wait of their own.
        waitFor(() -> wearTime.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.switch_wear_detection).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.switch_env_perception_vol).getVisibility());
    }
}
