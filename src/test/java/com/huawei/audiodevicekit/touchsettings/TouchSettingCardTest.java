/*
 * Drives the touch settings entry from the device detail page end to end. The app singletons are
 * set up, then the detail activity is built for the StandInHeadset's address and name with product
 * id STANDIN-T1, and its touch card is clicked by its title text. The intent that click starts is
 * taken from the application shadow and used to build the touch settings activity. That activity's
 * pager must hold three tabs, so the tab count rests on the product the detail page made current.
 */
package com.huawei.audiodevicekit.touchsettings;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.clickText;
import static com.huawei.audiodevicekit.headset.HeadsetLink.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the detail page: the stand-in product's touch card opens the touch settings, which
 * read the product the detail page made current and build its tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class TouchSettingCardTest {
    @Test
    public void detailPageTouchCardOpensTheProductsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // These three setups come before the detail activity is built, because setup() runs its
        // create-to-resume cycle in one call.
        BaseUtils.getInstance().init(app);
        AppContextHolder.setContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        StandInHeadset headset = new StandInHeadset();
        Intent intent = new Intent(app, DeviceDetailActivity.class)
                .putExtra("mac", headset.getAddress())
                .putExtra("productId", "STANDIN-T1")
                .putExtra("deviceName", headset.getName());
        DeviceDetailActivity detail = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();

        String title = app.getString(R.string.base_touch_setting);
        // The card title shows only after the page has laid it out, so the test polls for the text
        // before clicking.
        waitFor(() -> withText(detail.getWindow().getDecorView(), title) != null);
        clickText(detail.getWindow().getDecorView(), title);
        // Runs the posted click work so the start request is recorded; if nothing was started,
        // getNextStartedActivity returns null and getComponent throws.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TouchSettingActivity.class.getName(), started.getComponent().getClassName());

        // Built from the captured intent, so the settings screen gets exactly what the card sent.
        TouchSettingActivity page = Robolectric.buildActivity(TouchSettingActivity.class, started).setup().get();
        HwViewPager pager = page.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
    }
}
