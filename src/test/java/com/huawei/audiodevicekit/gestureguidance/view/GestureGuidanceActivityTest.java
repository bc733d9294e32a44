/*
 * Checks that the gesture-tutorial route starts GestureGuidanceActivity and that, for product
 * ZZ01, the activity goes straight to the result fragment. Robolectric only records the intent the
 * route starts, so the test reads that intent back and builds the activity from it, keeping the
 * mac and productId extras the route put on it.
 */
package com.huawei.audiodevicekit.gestureguidance.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.gestureguidance.R;
import com.huawei.audiodevicekit.gestureguidance.view.fragment.GuidanceResultFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The gesture-tutorial route reaches GestureGuidanceActivity; for a product without a guidance
 * configuration the flow skips every step and shows the result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class GestureGuidanceActivityTest {
    @Test
    public void routeOpensTheTutorial() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        DRouterHelper.init(app, "test");
        DRouter.build("/gestureguidance/activity/GestureGuidanceActivity").putExtra("mac", "0C:11:22:33:44:55")
            .putExtra("productId", "ZZ01").start(app);
        // getNextStartedActivity takes the oldest recorded intent off Robolectric's queue, so a
        // second call would not return this one again.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GestureGuidanceActivity.class.getName(), started.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its layout and first
        // fragment work begin before the checks below.
        GestureGuidanceActivity page = Robolectric.buildActivity(GestureGuidanceActivity.class, started).setup().get();
        // Finding the close view shows that setup() inflated the activity's layout.
        assertNotNull(page.findViewById(R.id.close_guidance));
        // No guidance/guidance_<productId>.json asset: every step is skipped, straight to the result.
        waitFor(() -> page.getSupportFragmentManager().findFragmentById(R.id.guidance_container)
            instanceof GuidanceResultFragment);
    }
}
