package com.huawei.hearing.basesettings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.hearing.R;
import com.huawei.hearing.base.constant.HearingFeatureUtils.SettingsSupportType;
import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.hearing.customsettings.view.HearingCustomSettingsActivity;
import com.huawei.hearing.effect.EffectDeviceState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Started from the system settings with the stand-in headset connected, hearing enhancement takes the
 * Bluetooth-headset path (the stand-in's model is listed for ambient vocals): the switch, with no test on
 * record, opens the hearing test from settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class HearingSettingsStandInTest {
    @Test
    public void settingsStartTakesTheHeadsetPath() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mac = RunApp.WithHeadset.headset().getAddress();
        // on connect the app reads the headset's hearing switch for a listed model
        HeadsetLink.waitFor(() -> HearingSupportManager.getInstance().containsDevice(mac));
        Intent intent = new Intent(app, HearingBaseSettingsActivity.class).putExtra("fromWhere", "settings");
        HearingBaseSettingsActivity page = Robolectric.buildActivity(HearingBaseSettingsActivity.class, intent)
            .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(SettingsSupportType.SETTINGS_SUPPORT_ACCESSORY, EffectDeviceState.getInstance().getSupportType());

        page.findViewById(R.id.mlt_switch).findViewById(com.huawei.uilib.R.id.checkoutTextView_RelativeLayout)
            .performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent test = shadowOf(app).getNextStartedActivity();
        assertEquals(HearingCustomSettingsActivity.class.getName(), test.getComponent().getClassName());
        assertEquals("settings", test.getStringExtra("fromWhere"));
    }
}
