/*
 * Opens AudioAppSettingActivity through its DRouter path, then builds the activity from the intent
 * the router started. The switch starts unchecked and is clicked. After the main looper runs for
 * 200 ms, the stored preference reads true. Clicking the plan text then starts an activity whose
 * class name ends in UserExpActivity.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The app-settings route shows the experience-programme text with the plan named in it; the
 * switch stores the choice, and the plan text opens the programme page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AudioAppSettingActivityTest {
    @Test
    public void switchIsKeptAndPlanOpensItsPage() {
        Application app = RuntimeEnvironment.getApplication();
        // DRouterHelper.init runs before DRouter.build so the path can be resolved.
        DRouterHelper.init(app, "test");
        DRouter.build("/devicesettings/activity/AudioAppSettingActivity").start(app);
        // Robolectric records started activities instead of launching them, so the activity is
        // built by hand from this intent.
        Intent started = shadowOf(app).getNextStartedActivity();
        AudioAppSettingActivity page = Robolectric.buildActivity(AudioAppSettingActivity.class, started).setup().get();
        TextView plan = page.findViewById(R.id.tv_plan);
        assertEquals("Join the User Experience Improvement Program", String.valueOf(plan.getText()));

        HwSwitch join = page.findViewById(R.id.hwswitch);
        assertFalse(join.isChecked());
        join.performClick();
        // Idling for 200 ms lets delayed work posted by the click run before the preference is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(SpUtils.getDefault().getBooleanOrDefault("isJoinExperienceProgram", false));

        plan.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the next recorded start, which follows the one already consumed above.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertTrue(next.getComponent().getClassName().endsWith("UserExpActivity"));
    }
}
