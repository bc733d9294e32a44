package com.huawei.audiodevicekit.wearsetting.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.wearsetting.R;
import com.huawei.audiodevicekit.wearsetting.helper.WearHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The wear-detection route for the connected stand-in headset keeps the headset's state
 * (on) and shows it; a tap turns detection off in the headset (2B BC, success 100000), the switch
 * follows and the state is kept, so a new page shows it off before the headset answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class WearDetectionActivityTest {
    @Test
    public void tapTurnsDetectionOffAndItStays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        DRouter.build("/wearsetting/activity/WearDetectionActivity").putExtra("mac", headset.getAddress())
            .putExtra("productId", "STANDIN-T1").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WearDetectionActivity.class.getName(), started.getComponent().getClassName());

        // The page's query keeps the headset's state (on); the page shows what is kept.
        Robolectric.buildActivity(WearDetectionActivity.class, started).setup();
        waitFor(() -> WearHelper.getWearState(headset.getAddress()) == 1);
        WearDetectionActivity page = Robolectric.buildActivity(WearDetectionActivity.class, started).setup().get();
        MultiUsageTextView detection = page.findViewById(R.id.wearDetection);
        assertTrue(detection.getCheckedState());
        detection.getSwitchViewHotZone().performClick();
        waitFor(() -> !detection.getCheckedState());
        assertEquals(0, WearHelper.getWearState(headset.getAddress()));

        // Held replies: the new page shows the kept state before the headset answers.
        HeadsetLink.hold();
        WearDetectionActivity again = Robolectric.buildActivity(WearDetectionActivity.class, started).setup().get();
        MultiUsageTextView shown = again.findViewById(R.id.wearDetection);
        assertTrue(!shown.getCheckedState());
        HeadsetLink.release();
        idle(300);
        assertTrue(!shown.getCheckedState());
    }
}
