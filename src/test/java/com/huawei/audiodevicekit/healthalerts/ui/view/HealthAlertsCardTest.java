package com.huawei.audiodevicekit.healthalerts.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiocardpage.view.AudioPageActivity;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.api.connection.ConnectionApi;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.healthalerts.R;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The wear-time alert card, on the feature-setting card page, switches the reminder in the connected
 * stand-in headset and reads it back on resume; the routed service sets it as the detail page does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthAlertsCardTest {
    @Test
    public void cardSwitchesTheReminderAndTheServiceSetsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        // the stand-in ships with the reminder on: the routed service turns it off first
        ConnectionApi service = DRouterHelper.create(ConnectionApi.class, "/healthalerts/service/HealthAlertsApi");
        List<Boolean> results = new ArrayList<>();
        service.connectWithRetry(headset.getAddress(), false, results::add);
        waitFor(() -> !results.isEmpty());
        // the feature-setting card page builds the card through the factory the app registers at start
        Intent intent = new Intent(app, AudioPageActivity.class).putExtra("mac", headset.getAddress())
            .putExtra("pageName", "feature_setting_page.json");
        ActivityController<AudioPageActivity> page = Robolectric.buildActivity(AudioPageActivity.class, intent).setup();
        HealthAlertsCard card = find(page.get());
        MultiUsageTextView row = card.findViewById(R.id.multiUsageTextView);
        assertFalse(row.getCheckedState());

        row.performClick();
        waitFor(row::getCheckedState);

        // a fresh page reads the stored state back from the headset
        page.pause().stop().destroy();
        ActivityController<AudioPageActivity> again = Robolectric.buildActivity(AudioPageActivity.class, intent).setup();
        MultiUsageTextView shown = find(again.get()).findViewById(R.id.multiUsageTextView);
        waitFor(shown::getCheckedState);

        // the routed service turns it off again; the card hears it on its next resume
        results.clear();
        service.connectWithRetry(headset.getAddress(), false, results::add);
        waitFor(() -> !results.isEmpty());
        assertEquals(Boolean.TRUE, results.get(0));
        again.pause().resume();
        waitFor(() -> !shown.getCheckedState());
    }

    private static HealthAlertsCard find(AudioPageActivity page) {
        ViewGroup cards = page.findViewById(com.huawei.audiocardpage.R.id.layout_setting);
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (cards.getChildAt(i) instanceof HealthAlertsCard) {
                return (HealthAlertsCard) cards.getChildAt(i);
            }
        }
        throw new AssertionError("no HealthAlertsCard on the page");
    }
}
