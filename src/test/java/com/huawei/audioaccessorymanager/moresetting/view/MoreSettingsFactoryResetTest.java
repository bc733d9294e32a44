/*
 * Drives a factory reset end to end through the settings pages. The test opens more settings
 * through the shared notification helper and turns the smart call volume on until the headset
 * stores 1 for 2B C2. It then follows the factory-reset row, presses the do button and confirms
 * the dialog. It waits for the done view and checks that the headset's value went back to 0. That
 * last check only means something because the value was set to 1 first.
 */
package com.huawei.audioaccessorymanager.moresetting.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audioaccessorymanager.moresetting.R;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.factoryreset.view.FactoryResetActivity;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Factory reset from more settings (the stand-in as STANDIN-M1, on the start's link): the smart call volume turned on, the
 * plug-in reset page's confirm sends the reset (01 B7), the headset takes it (its setting back to off), the buds
 * restart and the page shows its done view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class MoreSettingsFactoryResetTest {
    // Runs before the test's application starts, so the model property is in place when the
    // headset is set up.
    @BeforeClass
    public static void productWithoutDetailPage() {
        System.setProperty("standin.headset.model", "STANDIN-M1");
    }

    // Clears the property so later test classes in the same run see the default model again.
    @AfterClass
    public static void standInProduct() {
        System.clearProperty("standin.headset.model");
    }

    @Test
    public void confirmedResetResetsTheHeadsetAndShowsDone() throws Exception {
        StandInHeadset headset = RunApp.WithHeadset.headset();
        Intent started = MoreSettingsActivityTest.openFromNotification(RuntimeEnvironment.getApplication(),
            headset.getAddress());
        MoreSettingsActivity page = Robolectric.buildActivity(MoreSettingsActivity.class, started).setup().get();
        MultiLayerTextView callVolume = page.findViewById(R.id.switch_env_perception_vol);
        // The row is shown only after the page has checked the product's features asynchronously,
        // so the test waits for it before clicking.
        waitFor(() -> callVolume.getVisibility() == View.VISIBLE);
        // Waits past the 500 ms click guard that the rows share before tapping the switch.
        Thread.sleep(600);
        ((View) callVolume.findViewById(com.huawei.uilib.R.id.hwswitch).getParent()).performClick();
        // Waits on the headset's own stored byte rather than the switch, so the reset starts only
        // after the value has really reached it.
        waitFor(() -> headset.getSetting(0x2B, 0xC2)[0] == 1);

        // The tap returns the intent the row started, and that intent builds the reset page with
        // the same extras.
        FactoryResetActivity reset = Robolectric.buildActivity(FactoryResetActivity.class,
            MoreSettingsActivityTest.tap(page, R.id.iv_factory_reset)).setup().get();
        Thread.sleep(600);
        // This click only opens the confirm dialog; idle(100) lets the dialog show before the
        // latest one is fetched.
        reset.findViewById(com.huawei.factoryreset.R.id.factory_reset_do_button).performClick();
        idle(100);
        // The confirm on the dialog's positive button is what sends the reset to the headset.
        ShadowDialog.getLatestDialog().findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button)
            .performClick();
        // The done layout turns visible only after the whole reset flow has finished, so this wait
        // comes before the setting is read.
        waitFor(() -> reset.findViewById(com.huawei.factoryreset.R.id.quick_reminder_done_layout).getVisibility()
            == View.VISIBLE);
        // A 0 here, after the earlier 1, shows that the headset carried out the reset.
        assertEquals(0, headset.getSetting(0x2B, 0xC2)[0]);
    }
}
