/*
 * Sets the current device's address and product id, then opens the chart page. It waits until the
 * pager has an adapter and then taps the date on the first fragment. The calendar fragment must
 * appear in the drag view with the sheet expanded. A click on the calendar must hide the sheet and
 * remove that fragment.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.uikit.hwbottomsheet.widget.HwBottomSheet;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The UI kit's calendar: on the neck chart a tap on the shown date opens the
 * calendar sheet; picking today closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthCervicalCalendarTest {
    private static final String MAC = "0C:11:22:33:44:55";

    @Test
    public void dateTapOpensCalendarAndPickClosesIt() throws Exception {
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        // The address and the product id are both set before the chart opens, and the product id
        // is what the config is loaded for.
        device.setCurrentMac(MAC);
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(MAC).setProductId("STANDIN-T1").create());
        Application app = RuntimeEnvironment.getApplication();
        HealthCervicalChartActivity chart = Robolectric.buildActivity(HealthCervicalChartActivity.class,
            new Intent(app, HealthCervicalChartActivity.class)).setup().get();
        HwViewPager pager = chart.findViewById(R.id.view_pager);
        // The tabs are built once the product's config has loaded off the main thread.
        waitFor(() -> pager.getAdapter() != null);
        // The day tab's chart draws the placeholder thumb (it threw on inflating without it).
        Fragment day = chart.getSupportFragmentManager().getFragments().get(0);
        // A fixed 600 ms pause comes before the tap; nothing in the test checks a condition during
        // it.
        Thread.sleep(600);
        // The date view is looked up in the first fragment's own view, not in the activity.
        day.getView().findViewById(R.id.tv_date_primary).performClick();
        // Idling the main looper lets the fragment transaction and the sheet change happen before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();

        // The calendar is shown as a fragment in the dragView container; it is found there by
        // container id.
        Fragment calendar = chart.getSupportFragmentManager().findFragmentById(R.id.dragView);
        assertNotNull(calendar);
        HwBottomSheet sheet = chart.findViewById(R.id.sliding_layout);
        assertEquals(HwBottomSheet.SheetState.EXPANDED, sheet.getSheetState());
        // This click on the calendar view is what counts as picking today.
        calendar.getView().findViewById(R.id.calendar).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HwBottomSheet.SheetState.HIDDEN, sheet.getSheetState());
        // Closing the sheet also removes the calendar fragment from the container.
        assertNull(chart.getSupportFragmentManager().findFragmentById(R.id.dragView));
    }
}
