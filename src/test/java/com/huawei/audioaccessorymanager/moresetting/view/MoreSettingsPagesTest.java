/*
 * Walks the rows of more settings and the pairing page they lead to. The page is opened through
 * MoreSettingsActivityTest's notification helper. Each row is tapped with that class's tap helper,
 * which sleeps past the click guard, clicks, and returns the next activity the page started. The
 * test checks each intent's target class without launching the three other pages. Only the pairing
 * page is built, and its start button is pressed to check that the headset's answer starts the
 * countdown.
 */
package com.huawei.audioaccessorymanager.moresetting.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.moresetting.R;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.smartgreeting.ui.view.SmartGreetingActivity;
import com.huawei.audiodevicekit.touchsettings.fijitouchsettings.FijiPairNewDeviceActivity;
import com.huawei.factoryreset.view.FactoryResetActivity;
import com.huawei.productfeature.basefeature.deviceinfo.BaseDeviceInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From more settings (opened by the stand-in's notification, MoreSettingsActivityTest) the rows
 * open the device-info, factory-reset, greeting and pairing pages; the pairing page's start puts the
 * headset in pairing mode (left pinch function 2) and, on its answer, counts down.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class MoreSettingsPagesTest {
    // Set before the application starts, so the headset reports this model and the page shows the
    // rows for a product without a detail page.
    @BeforeClass
    public static void productWithoutDetailPage() {
        System.setProperty("standin.headset.model", "STANDIN-M1");
    }

    // Cleared so the model does not carry over to later test classes.
    @AfterClass
    public static void standInProduct() {
        System.clearProperty("standin.headset.model");
    }

    @Test
    public void productPagesOpenAndPairingPutsTheHeadsetInPairingMode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent started = MoreSettingsActivityTest.openFromNotification(app, RunApp.WithHeadset.headset().getAddress());
        MoreSettingsActivity page = Robolectric.buildActivity(MoreSettingsActivity.class, started).setup().get();
        // The pairing row is waited on as the sign that the rows have been laid out; the taps
        // below assume the other rows are already showing.
        waitFor(() -> ((View) page.findViewById(R.id.iv_pair_new_device)).getVisibility() == View.VISIBLE);

        // Each tap sleeps 600 ms first, so the four taps run one after another and none is dropped
        // by the shared click guard.
        assertEquals(BaseDeviceInfoActivity.class.getName(),
            MoreSettingsActivityTest.tap(page, R.id.iv_device_info).getComponent().getClassName());
        assertEquals(FactoryResetActivity.class.getName(),
            MoreSettingsActivityTest.tap(page, R.id.iv_factory_reset).getComponent().getClassName());
        assertEquals(SmartGreetingActivity.class.getName(),
            MoreSettingsActivityTest.tap(page, R.id.iv_smart_greeting).getComponent().getClassName());
        // This intent is kept, because the pairing page is built from it below.
        Intent pairing = MoreSettingsActivityTest.tap(page, R.id.iv_pair_new_device);
        assertEquals(FijiPairNewDeviceActivity.class.getName(), pairing.getComponent().getClassName());

        // Start: the left pinch function 2 (pairing) reaches the headset; on its answer the 60 s count runs.
        FijiPairNewDeviceActivity pair = Robolectric.buildActivity(FijiPairNewDeviceActivity.class, pairing)
            .setup().get();
        // The start control comes from the touch-settings module's resources, not from the
        // more-settings ones.
        View start = pair.findViewById(com.huawei.audiodevicekit.touchsettings.R.id.fiji_start_count);
        // The button starts out enabled, so a disabled state later can only come from the
        // countdown.
        assertTrue(start.isEnabled());
        start.performClick();
        // The button turns disabled only once the headset has answered the pairing request, so the
        // test waits instead of asserting right away.
        waitFor(() -> !start.isEnabled());
    }
}
