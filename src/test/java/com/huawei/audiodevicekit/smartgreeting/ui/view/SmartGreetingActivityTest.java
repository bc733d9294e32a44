/*
 * Opens the smart-greeting page by router path for the product, and waits for its two language
 * rows with the first one checked. It then taps the second row and waits until the headset reports
 * en-GB and the list shows the second row checked and the first unchecked. The RecyclerView is
 * measured and laid out by hand inside each wait, because in a test nothing else gives it children
 * to read.
 */
package com.huawei.audiodevicekit.smartgreeting.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.smartgreeting.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The smart-greeting route lists the greeting languages of the product's config and checks the
 * headset's language (01 BE); picking another sets it on the headset and the list follows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class SmartGreetingActivityTest {
    /**
     * Takes the row by child index, which matches list position here because the list never
     * scrolls and both rows fit in the laid-out box.
     */
    private static MultiUsageTextView row(RecyclerView list, int position) {
        return list.getChildAt(position).findViewById(R.id.mtv_language);
    }

    @Test
    public void pickedLanguageIsSetOnTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        DRouter.build("/smartgreeting/activity/SmartGreetingActivity").putExtra("productId", "STANDIN-T1").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(SmartGreetingActivity.class.getName(), started.getComponent().getClassName());

        SmartGreetingActivity page = Robolectric.buildActivity(SmartGreetingActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        waitFor(() -> {
            // measure(0, 0) passes UNSPECIFIED specs; the layout into a 1000 by 2000 box then
            // attaches and binds the rows.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            // Both conditions are polled together, so row 0 is only read once two children exist.
            return list.getChildCount() == 2 && row(list, 0).getCheckedState();
        });
        assertFalse(row(list, 1).getCheckedState());

        row(list, 1).performClick();
        // The second row stands for en-GB, so after the tap the headset should report that
        // language.
        waitFor(() -> "en-GB".equals(headset.getLanguage()));
        // The list is laid out again so the rows rebind and show the state that came back from the
        // headset.
        waitFor(() -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return row(list, 1).getCheckedState() && !row(list, 0).getCheckedState();
        });
    }
}
