package com.huawei.audiodevicekit.laboratory.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.tap;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.api.pair.PairApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The laboratory service checks the product's lab items on the stand-in headset (as touch settings
 * ask before they offer the volume-adjust link); the lab page then lists the volume-adjust switch, which
 * reads the headset, sets it on a finger's tap on the switch itself (a touch through the window, which
 * the row's box must get) and reads the new state back on the next page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AudioLaboratoryActivityTest {
    @Test
    public void checkedItemIsListedAndItsSwitchReachesTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        // Before the check the page lists nothing for this headset.
        assertNull(open(app).findViewById(R.id.change_switch));

        AtomicBoolean supported = new AtomicBoolean();
        DRouterHelper.create(PairApi.class, "/laboratory/service/LaboratoryService")
                .setCallback("STANDIN-T1", isSupport -> supported.compareAndSet(false, isSupport));
        waitFor(supported::get);

        AudioLaboratoryActivity page = open(app);
        MultiUsageTextView change = page.findViewById(R.id.change_switch);
        assertNotNull(change);
        idle(300);
        assertFalse(change.getCheckedState());
        tap(page, change.findViewById(com.huawei.audiodevicekit.uikit.R.id.hwswitch));
        waitFor(headset::isVolumeAdjustOn);
        waitFor(change::getCheckedState);

        idle(600);
        MultiUsageTextView again = open(app).findViewById(R.id.change_switch);
        waitFor(again::getCheckedState);
        assertTrue(headset.isVolumeAdjustOn());
    }

    private static AudioLaboratoryActivity open(Application app) throws Exception {
        DRouter.build("/laboratory/activity/AudioLaboratoryActivity").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AudioLaboratoryActivity.class.getName(), started.getComponent().getClassName());
        AudioLaboratoryActivity page = Robolectric.buildActivity(AudioLaboratoryActivity.class, started).setup().get();
        idle(100);
        return page;
    }
}
