package com.huawei.audiodevicekit.noisecontrol.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.noisecontrol.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The volume-safety route, with the buds out of the box and worn, polls the headset's sound
 * detection (2B AD) and shows the level at the ear; a new level reaches the page on the next poll; with
 * the buds back in the box (2B 25) the page clears.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VolumeSafetyActivityTest {
    @Test
    public void showsTheLevelTheHeadsetMeasures() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        headset.setSoundLevel(85);
        DRouterHelper.init(app, "test");
        DRouter.build("/noisecontrol/activity/VolumeSafetyActivity").putExtra("mac", headset.getAddress()).start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VolumeSafetyActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<VolumeSafetyActivity> controller = Robolectric.buildActivity(VolumeSafetyActivity.class,
            started).setup();
        VolumeSafetyActivity page = controller.get();
        TextView level = page.findViewById(R.id.in_ear_value);
        TextView info = page.findViewById(R.id.tv_volume_info);
        waitFor(() -> "85".contentEquals(level.getText()));
        assertEquals(page.getString(R.string.loud_volume), info.getText().toString());

        headset.setSoundLevel(60);
        waitFor(() -> "60".contentEquals(level.getText()));
        assertEquals(page.getString(R.string.normal), info.getText().toString());

        // Both buds back in the box: the page asks the wear state again when it comes back.
        headset.setCharging(1, 1, 1);
        controller.pause().resume();
        waitFor(() -> page.getString(R.string.init_volume).contentEquals(level.getText()));
    }
}
