package com.huawei.audiodevicekit.findmydevice.ui.activity;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.findmydevice.R;
import com.huawei.audiodevicekit.findmydevice.view.HeadSetStateView;
import com.huawei.audiodevicekit.findmydevice.view.HeadSetStateView.ViewState;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Find my buds opened by its route, as the detail page opens it, for the connected stand-in.
 * The buds become tappable on the headset's inner-link report (2B 5F); a tap on the left bud asks to
 * confirm, and the confirmed ring (2B 5D) comes back as the bud's sounding state (2B 5E).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FindMyDeviceActivityTest {
    @Test
    public void linkedBudsRingAfterConfirm() throws Exception {
        // The page's radar and ring animations chain step to step without end: no frames are drawn,
        // so the clock can run for the page's own delays.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        DRouter.build("/findmydevice/activity/FindMyDeviceActivity").putExtra("mac", headset.getAddress())
            .putExtra("deviceName", headset.getName()).putExtra("productId", "STANDIN-T1").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        FindMyDeviceActivity page = Robolectric.buildActivity(FindMyDeviceActivity.class, started).setup().get();
        waitFor(() -> page.getHeadsetState(0) == ViewState.ENABLED && page.getHeadsetState(1) == ViewState.ENABLED);

        HeadSetStateView left = page.findViewById(R.id.left_headset);
        left.findViewById(R.id.base_view).performClick();
        String start = page.getString(R.string.find_device_start_sound);
        waitFor(() -> confirmButton(start) != null);
        assertEquals(ViewState.ENABLED, page.getHeadsetState(0));
        confirmButton(start).performClick();
        waitFor(() -> page.getHeadsetState(0) == ViewState.SOUNDING);
        assertEquals(ViewState.ENABLED, page.getHeadsetState(1));
    }

    private static View confirmButton(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equalsIgnoreCase(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
