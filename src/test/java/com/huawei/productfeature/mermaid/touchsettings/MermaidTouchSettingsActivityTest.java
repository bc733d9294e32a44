/*
 * Opens the touch screen through AudioBlockPresenter.gotoActivity with a deviceId extra, as the
 * detail page does, then builds it from the captured intent. The long-hold rows on page 1 are read
 * through holdText and polled until the headset's values arrive. Clicking a row or the guide entry
 * starts another activity, which is taken from the screen's own shadow queue and checked for its
 * extras. The guide click must also leave a flag in SpUtils, keyed by the deviceId.
 */
package com.huawei.productfeature.mermaid.touchsettings;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiodetail.devicedetail.presenter.AudioBlockPresenter;
import com.huawei.audiodevicekit.gestureguidance.view.GestureGuidanceActivity;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.productfeature.R;
import com.huawei.productfeature.mermaid.mvpui.view.MermaidLongHoldDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * Touch settings (Mermaid, extra deviceId) with the stand-in headset: the detail page's card opener starts
 * the screen by class name; it has the light-hold, long-hold and slide pages; the long-hold rows
 * show each earbud's long hold from the headset and open that earbud's detail page; the guide entry
 * opens the gesture tutorial for the current headset and remembers it for the device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MermaidTouchSettingsActivityTest {
    @Test
    public void pagesShowTheLongHoldAndOpenTheDetailAndTheTutorial() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Connecting first gives the screen a live headset to read from when it is created.
        StandInHeadset headset = HeadsetLink.connect(app);
        HashMap<String, String> extras = new HashMap<>();
        // The deviceId value reappears as the prefix of the SpUtils key asserted at the end.
        extras.put("deviceId", "DIN-T1");
        new AudioBlockPresenter(app).gotoActivity(MermaidTouchSettingsActivity.class.getName(), headset.getAddress(),
                "STANDIN-T1", extras, "");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MermaidTouchSettingsActivity.class.getName(), started.getComponent().getClassName());

        MermaidTouchSettingsActivity page = Robolectric.buildActivity(MermaidTouchSettingsActivity.class, started)
                .setup().get();
        // idle(100) lets the pager's fragments be created before the adapter and its pages are
        // read.
        idle(100);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) page.findViewById(R.id.view_pager)).getAdapter();
        // The later clicks rely on the page order: index 0 holds the guide entry and index 1 holds
        // the long-hold rows.
        assertEquals(3, pages.getCount());
        // The stand-in's long hold is noise control on both earbuds.
        waitFor(() -> "base noise control".equals(holdText(pages, R.id.mermaid_left_anc_control))
                && "base noise control".equals(holdText(pages, R.id.mermaid_right_anc_control)));

        pages.getItem(1).getView().findViewById(R.id.mermaid_right_anc_control).performClick();
        // The detail page is started from the activity, so its intent sits in the page's shadow
        // queue, not the application's.
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(MermaidLongHoldDetailActivity.class.getName(), detail.getComponent().getClassName());
        // Side 2 belongs to the right row that was clicked. getIntExtra's default of 0 would show
        // up if the extra were missing.
        assertEquals(2, detail.getIntExtra("side", 0));

        pages.getItem(0).getView().findViewById(R.id.tv_how_to_hold).performClick();
        // Each getNextStartedActivity consumes one intent, so this call sees the tutorial and not
        // the detail page again.
        Intent tutorial = shadowOf(page).getNextStartedActivity();
        assertEquals(GestureGuidanceActivity.class.getName(), tutorial.getComponent().getClassName());
        assertEquals(headset.getAddress(), tutorial.getStringExtra("mac"));
        // The key is the deviceId followed by ALREADY_CLICKED_GESTURE. With any other deviceId the
        // lookup would return the false default.
        assertTrue(SpUtils.getDefault().getBoolean("DIN-T1ALREADY_CLICKED_GESTURE", false));
    }

    private static String holdText(FragmentPagerAdapter pages, int row) {
        // Page 1 is the long-hold page. Its view is null until the fragment is laid out, and the
        // empty string then keeps waitFor polling.
        View view = pages.getItem(1).getView();
        if (view == null) {
            return "";
        }
        return ((TextView) view.findViewById(row).findViewById(com.huawei.uilib.R.id.right_text)).getText().toString();
    }
}
