/*
 * Drives the touch-settings screen through a Robolectric app. AudioBlockPresenter.gotoActivity
 * fires an intent, which is caught from the shadow application, and the activity is built from
 * that same intent. Its ViewPager adapter then hands out the pages whose views are queried. The
 * function helper reads a row's label on page 0, and waitFor polls it because the headset's values
 * arrive asynchronously. A pick made in the chooser dialog is then checked on a second activity
 * built from the same intent.
 */
package com.huawei.productfeature.hero.touchsetting.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.clickText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiodetail.devicedetail.presenter.AudioBlockPresenter;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.GroupLlHoldLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * Touch settings (Hero) with the stand-in headset: the detail page's card opener starts the screen by class
 * name; its double-click page shows each earbud's function from the headset, and a function
 * picked for the left earbud is set on the headset and read back by a new screen. Without a reported
 * Dora ability the long press stays fixed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HeroTouchSettingActivityTest {
    @Test
    public void doubleClickShowsTheHeadsetsFunctionsAndAPickIsSet() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // HeadsetLink.connect returns the connected StandInHeadset. Its address is passed both as
        // the mac extra and as gotoActivity's address argument.
        StandInHeadset headset = HeadsetLink.connect(app);
        HashMap<String, String> extras = new HashMap<>();
        extras.put("mac", headset.getAddress());
        new AudioBlockPresenter(app).gotoActivity(HeroTouchSettingActivity.class.getName(), headset.getAddress(),
                "STANDIN-T1", extras, "");
        // The presenter only fires the intent. getNextStartedActivity takes it from the shadow
        // application's queue, so it can be reused to build the activity twice.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HeroTouchSettingActivity.class.getName(), started.getComponent().getClassName());

        // setup() runs create, start and resume, so the pager's fragments exist before their views
        // are read.
        HeroTouchSettingActivity page = Robolectric.buildActivity(HeroTouchSettingActivity.class, started).setup().get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter)
                ((androidx.viewpager.widget.ViewPager) page.findViewById(R.id.view_pager)).getAdapter();
        assertEquals(3, pages.getCount());
        // A headset that reported no Dora ability keeps the fixed long press.
        View longPress = pages.getItem(1).getView();
        assertEquals(View.VISIBLE, longPress.findViewById(R.id.fixed_long_press).getVisibility());
        assertEquals(View.GONE, longPress.findViewById(R.id.hero_left_headset).getVisibility());
        // function returns an empty string while page 0 has no view yet, so an early poll simply
        // fails and retries instead of throwing.
        waitFor(() -> "fiji touch settings wake voice assistant".equals(function(pages, R.id.ll_long_click_left_headset))
                && "fiji touch settings play pause".equals(function(pages, R.id.ll_long_click_right_headset)));

        // Clicking a row on page 0 opens a chooser dialog. idle(100) lets it appear before
        // ShadowDialog.getLatestDialog looks it up.
        pages.getItem(0).getView().findViewById(R.id.ll_long_click_left_headset).performClick();
        idle(100);
        // clickText picks the option by its visible label inside the dialog's decor view.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "otter touch settings next");
        waitFor(() -> "otter touch settings next".equals(function(pages, R.id.ll_long_click_left_headset)));

        // The second activity has fresh views. Matching texts here show the left pick came back
        // from the headset, while the right earbud kept its earlier value.
        HeroTouchSettingActivity again = Robolectric.buildActivity(HeroTouchSettingActivity.class, started).setup().get();
        FragmentPagerAdapter pages2 = (FragmentPagerAdapter)
                ((androidx.viewpager.widget.ViewPager) again.findViewById(R.id.view_pager)).getAdapter();
        waitFor(() -> "otter touch settings next".equals(function(pages2, R.id.ll_long_click_left_headset))
                && "fiji touch settings play pause".equals(function(pages2, R.id.ll_long_click_right_headset)));
    }

    /** The function text of a double-click row. */
    private static String function(FragmentPagerAdapter pages, int row) {
        View view = pages.getItem(0).getView();
        // The page's view is null until its fragment has been laid out. The empty string then
        // makes the waitFor poll retry.
        if (view == null) {
            return "";
        }
        // Each row is a GroupLlHoldLayout whose right_text child holds the function label.
        GroupLlHoldLayout layout = view.findViewById(row);
        return ((TextView) layout.findViewById(com.huawei.uilib.R.id.right_text)).getText().toString();
    }
}
