/*
 * Connects a headset, starts the smart-call-volume page by router path with the headset's address,
 * and builds the page from the intent the router started. It checks that the switch row shows off,
 * taps it, and waits until the headset's 2B C2 setting holds 1. It then builds a second page from
 * the same, unchanged intent and waits until it shows on, which only a read from the headset can
 * produce.
 */
package com.huawei.audiodevicekit.smartcallvolume.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.smartcallvolume.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The smart-call-volume route reads the headset's switch (2B C2, off) through its service; a tap
 * turns it on in the headset and a new page reads it back on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SmartCallVolumeActivityTest {
    @Test
    public void tapTurnsSmartCallVolumeOnInTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        // The router must be initialised before DRouter.build can resolve the path.
        DRouterHelper.init(app, "test");
        // Under Robolectric the start is recorded on the application's shadow rather than run, so
        // the intent is taken from there next.
        DRouter.build("/smartcallvolume/activity/SmartCallVolumeActivity").putExtra("mac", headset.getAddress()).start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SmartCallVolumeActivity.class.getName(), started.getComponent().getClassName());

        SmartCallVolumeActivity page = Robolectric.buildActivity(SmartCallVolumeActivity.class, started).setup().get();
        MultiUsageTextView row = page.findViewById(R.id.mltv_smart_call_volume);
        // Gives the page time to read the switch from the headset before visibility and state are
        // checked.
        HeadsetLink.idle(1000);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertFalse(row.getCheckedState());

        row.performClick();
        // getSetting returns the bytes the headset holds for service 0x2B, command 0xC2; a first
        // byte of 1 means on.
        waitFor(() -> headset.getSetting(0x2B, 0xC2)[0] == 1);

        SmartCallVolumeActivity again = Robolectric.buildActivity(SmartCallVolumeActivity.class, started).setup().get();
        MultiUsageTextView shown = again.findViewById(R.id.mltv_smart_call_volume);
        waitFor(shown::getCheckedState);
    }
}
