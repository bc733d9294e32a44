/*
 * Connects a StandInHeadset through HeadsetLink, routes to AudioSettingActivity with its mac and
 * product id, and builds the activity from the started intent. The rows load asynchronously, so
 * the test waits for at least two adapter items and then for row 0 to show checked. Row 1 starts
 * unchecked. The test clicks its switch hot zone and polls until the row shows checked.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The headset settings route lists the product's audio settings (stand-in product config) with
 * the stand-in headset's states; flipping low latency sets it in the headset and the switch follows
 * the reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AudioSettingActivityTest {
    @Test
    public void rowsShowTheHeadsetAndLowLatencyFollowsTheReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        DRouter.build("/devicesettings/activity/AudioSettingActivity").putExtra("mac", headset.getAddress())
            .putExtra("productId", "STANDIN-T1").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Confirms the route resolved to this activity before building it from the intent.
        assertEquals(AudioSettingActivity.class.getName(), started.getComponent().getClassName());
        AudioSettingActivity page = Robolectric.buildActivity(AudioSettingActivity.class, started).setup().get();
        RecyclerView rows = page.findViewById(R.id.recycle_setting);
        // The adapter and its items arrive after setup, so the test polls until two rows exist.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);

        waitFor(() -> row(rows, 0).getCheckedState());
        MultiUsageTextView lowLatency = row(rows, 1);
        assertFalse(lowLatency.getCheckedState());
        // Only the click happens here; the checked state is asserted by polling, because it
        // changes only once the headset replies.
        lowLatency.getSwitchViewHotZone().performClick();
        waitFor(() -> row(rows, 1).getCheckedState());
    }

    /**
     * Measures and lays out the list at 1080 by 1920 on every call, so holders exist for visible
     * positions. Without a layout, findViewHolderForAdapterPosition returns null and itemView
     * throws NullPointerException.
     */
    private static MultiUsageTextView row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // rv_item inside the holder's view is the row's MultiUsageTextView.
        return rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.rv_item);
    }
}
