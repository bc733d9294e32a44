/*
 * Builds the activity with no intent and checks what setup leaves behind: the registered
 * BigDataForView plugin, the title bar field, one string resource, and that clicking the title
 * finishes the page.
 */
package com.huawei.audioaccessorymanager.privacystatement.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.audioaccessorymanager.plugin.BigDataForViewImpl;
import com.huawei.audioaccessorymanager.privacystatement.R;
import com.huawei.audiodevicekit.kitutils.bigdata.BigDataForView;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.uilib.widget.BaseTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The page is started from the manifest through its base activities, whose onCreate asks the plugins for BigDataForView. */
@RunWith(RobolectricTestRunner.class)
public class CervicalHealthPrivacyCollectListActivityTest {
    @Test
    public void pageInflatesAndTitleClickFinishes() {
        CervicalHealthPrivacyCollectListActivity activity =
                Robolectric.buildActivity(CervicalHealthPrivacyCollectListActivity.class).setup().get();
        // Checked after setup, once the base activities' lookup has run.
        assertTrue(Plugin.get(BigDataForView.class) instanceof BigDataForViewImpl);

        BaseTitle title = activity.findViewById(R.id.tv_title);
        // The titleBar field must be the same view as tv_title, so the click below goes through
        // the field's listener.
        assertEquals(title, activity.titleBar);
        // The string is compared with its exact English text, so a change to that resource breaks
        // this check.
        assertEquals("cervical health personal info service purpose",
                activity.getString(R.string.cervical_health_personal_info_service_purpose));

        // Confirms the page is still open before the click, so the finish seen below comes from
        // the title.
        assertFalse(activity.isFinishing());
        title.performClick();
        assertTrue(activity.isFinishing());
    }
}
