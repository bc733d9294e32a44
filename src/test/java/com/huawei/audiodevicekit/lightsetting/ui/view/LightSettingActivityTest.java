/*
 * Connects a StandInHeadset through HeadsetLink and starts the light-setting route through
 * DRouter. It builds the activity from the intent captured on the shadow application and waits for
 * both rows to reflect the headset's lights. It then taps the call row and waits for the headset
 * and both rows to settle.
 */
package com.huawei.audiodevicekit.lightsetting.ui.view;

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
import com.huawei.audiodevicekit.lightsetting.R;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The light-setting route shows the headset's lights for calls and media (2B AE); a tap on the
 * call row turns that light off in the headset and the row follows, the media light stays on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LightSettingActivityTest {
    @Test
    public void tapTurnsTheCallLightOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        DRouter.build("/lightsetting/activity/LightSettingActivity").putExtra("mac", headset.getAddress()).start(app);
        // Robolectric records the start instead of launching it; the intent is read back and
        // handed to buildActivity so the mac extra reaches the page.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LightSettingActivity.class.getName(), started.getComponent().getClassName());

        LightSettingActivity page = Robolectric.buildActivity(LightSettingActivity.class, started).setup().get();
        MultiLayerTextView call = page.findViewById(R.id.tv_call_display);
        MultiLayerTextView media = page.findViewById(R.id.tv_media_play_display);
        // The light state arrives from the headset asynchronously, so both rows are polled until
        // checked.
        waitFor(() -> call.getCheckedState() && media.getCheckedState());

        call.performClick();
        waitFor(() -> !call.getCheckedState());
        // Light index 0 is the one the call row controls and index 1 the media row's, as these
        // assertions pair them.
        assertTrue(!headset.isLightOn(0));
        assertTrue(headset.isLightOn(1) && media.getCheckedState());
    }
}
