package com.huawei.productfeature.mermaid.mvpui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Touch settings (Mermaid long hold, extra side) with the stand-in headset: the right earbud's page shows its
 * noise-control hold and the two modes it cycles through (the last two cannot be taken out); the
 * third mode brings all three back, voice wake-up replaces noise control, and a new page reads both
 * back from the headset.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MermaidLongHoldDetailActivityTest {
    @Test
    public void rightEarbudModesAndFunctionAreSetOnTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HeadsetLink.connect(app);
        // Started from the touch page (an Activity), as the program starts it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MermaidLongHoldDetailActivity.start(host, 2);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(2, started.getIntExtra("side", 0));

        Activity page = Robolectric.buildActivity(MermaidLongHoldDetailActivity.class, started).setup().get();
        waitFor(() -> checked(page, R.id.noise_control) && checked(page, R.id.mermaid_anc_noise_control)
                && checked(page, R.id.mermaid_anc_close) && !checked(page, R.id.mermaid_anc_passthrough));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_noise_control).getVisibility());

        tap(page, R.id.mermaid_anc_close);
        assertTrue(checked(page, R.id.mermaid_anc_close));
        tap(page, R.id.mermaid_anc_passthrough);
        waitFor(() -> checked(page, R.id.mermaid_anc_passthrough) && checked(page, R.id.mermaid_anc_close));
        tap(page, R.id.wake_up_hivoice);
        waitFor(() -> checked(page, R.id.wake_up_hivoice) && !checked(page, R.id.noise_control));
        assertEquals(View.GONE, page.findViewById(R.id.ll_noise_control).getVisibility());

        Activity again = Robolectric.buildActivity(MermaidLongHoldDetailActivity.class, started).setup().get();
        waitFor(() -> checked(again, R.id.wake_up_hivoice) && checked(again, R.id.mermaid_anc_passthrough)
                && checked(again, R.id.mermaid_anc_noise_control) && checked(again, R.id.mermaid_anc_close));
    }

    private static boolean checked(Activity page, int id) {
        return ((MultiLayerTextView) page.findViewById(id)).getCheckedState();
    }

    /** Taps a row's check area, after the rows' shared 500 ms click guard. */
    private static void tap(Activity page, int id) throws InterruptedException {
        Thread.sleep(600);
        page.findViewById(id).findViewById(com.huawei.uilib.R.id.checkoutTextView_RelativeLayout).performClick();
        idle(300);
    }
}
