package com.huawei.hearing.basesettings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import app.cache.PreferenceUtils;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.hearing.R;
import com.huawei.hearing.base.constant.HearingFeatureUtils.SettingsSupportType;
import com.huawei.hearing.customsettings.view.HearingCustomSettingsActivity;
import com.huawei.hearing.effect.EffectDeviceState;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

/**
 * Hearing enhancement started from the system settings (fromWhere="settings"). On a Type-C headset
 * the switch first sends to the hearing test, then, with a test saved, turns hearing on; with no audio
 * device the same start refuses the switch with a dialog. The effect sent follows the saved test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, shadows = HearingBaseSettingsActivityTest.TypeCAudio.class)
public class HearingBaseSettingsActivityTest {
    private static final String EFFECT = "hearing_aid_enhance_effect_set=";

    private static boolean typeC;

    private static String effect = "";

    /**
     * Media routed to a USB (Type-C) headset (device mask 0x4000) while typeC is set.
     */
    @Implements(AudioManager.class)
    public static class TypeCAudio extends StandInLink.Audio {
        @Implementation
        @Override
        protected int getDevicesForStream(int streamType) {
            return typeC ? 0x4000 : super.getDevicesForStream(streamType);
        }

        @Implementation
        @Override
        protected void setParameters(String keyValuePairs) {
            if (keyValuePairs.startsWith(EFFECT)) {
                effect = keyValuePairs.substring(EFFECT.length());
            }
            super.setParameters(keyValuePairs);
        }
    }

    @Test
    public void settingsStartRefusesWithoutDeviceAndOnTypeCGoesToTestThenTurnsHearingOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No audio device: the switch is refused with a dialog and nothing opens.
        typeC = false;
        HearingBaseSettingsActivity page = start(app);
        assertEquals(SettingsSupportType.SETTINGS_NOT_SUPPORT, EffectDeviceState.getInstance().getSupportType());
        MultiLayerTextView hearingSwitch = page.findViewById(R.id.mlt_switch);
        click(hearingSwitch);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(hearingSwitch.getCheckedState());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // A Type-C headset; no hearing parameters downloaded, so the default ones serve.
        typeC = true;
        shadowOf(app.getSystemService(AudioManager.class)).setOutputDevices(Collections.singletonList(
                AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_USB_DEVICE).build()));
        page = start(app);
        assertEquals(SettingsSupportType.SETTINGS_SUPPORT_NORMAL, EffectDeviceState.getInstance().getSupportType());
        hearingSwitch = page.findViewById(R.id.mlt_switch);
        assertFalse(hearingSwitch.getCheckedState());

        // No hearing test saved: the switch stays off and the test opens, started from settings.
        click(hearingSwitch);
        Intent test = shadowOf(app).getNextStartedActivity();
        assertEquals(HearingCustomSettingsActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("settings", test.getStringExtra("fromWhere"));
        assertFalse(hearingSwitch.getCheckedState());

        // With test gains saved the switch turns hearing on and stores it.
        PreferenceUtils.putObject("hearing_test_gains", new int[] {10, 20, 30, 40, 30, 20, 10, 5});
        click(hearingSwitch);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(hearingSwitch.getCheckedState());
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), "hearing_switch_status", 0));
        // the fitted effect (three 2168-byte blocks) reached the platform's hearing-aid parameter, each ear's
        // channel gains half its thresholds (500 Hz for channels 0-3, ... 4000 Hz for 12-15; MPO 100 dB)
        assertEquals(2 * 6504, effect.length());
        int[] gains = {5, 10, 15, 20, 15, 10, 5, 3};
        for (int channel = 0; channel < 32; channel++) {
            int at = 2 * (channel / 16 * 1084 + channel % 16 * 67);
            assertEquals(gains[channel / 4], Integer.parseInt(effect.substring(at, at + 2), 16));
        }
    }

    private static HearingBaseSettingsActivity start(Application app) {
        Intent intent = new Intent(app, HearingBaseSettingsActivity.class).putExtra("fromWhere", "settings");
        HearingBaseSettingsActivity page = Robolectric.buildActivity(HearingBaseSettingsActivity.class, intent)
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return page;
    }

    private static void click(MultiLayerTextView row) throws InterruptedException {
        // The row ignores a second tap within its click interval.
        Thread.sleep(1100);
        row.findViewById(com.huawei.uilib.R.id.checkoutTextView_RelativeLayout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }
}
