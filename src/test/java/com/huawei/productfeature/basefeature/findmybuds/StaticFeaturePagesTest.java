package com.huawei.productfeature.basefeature.findmybuds;

import static com.huawei.audiodevicekit.headset.HeadsetLink.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.productfeature.R;
import com.huawei.productfeature.mermaid.hearingtest.MermaidHearingTestActivity;
import com.huawei.productfeature.roc.view.RocDormantActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

/**
 * The find-my-buds prompt hands on to the phone finder app when it is installed (and only then);
 * the static hearing-test and dormant pages open, and the hearing-test page's back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class StaticFeaturePagesTest {
    private static final String FINDER = "com.huawei.android.findmyphone";

    private static Activity confirmPrompt(Application app) {
        Activity page = Robolectric.buildActivity(BaseFindMyBuds.class, new Intent(app, BaseFindMyBuds.class))
            .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The dialog shows its button texts upper-cased
        withText(prompt.getWindow().getDecorView(),
            app.getString(com.huawei.audiodevicekit.uikit.R.string.button_ok).toUpperCase(Locale.ROOT)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        return page;
    }

    @Test
    public void findMyBudsOpensThePhoneFinderOnlyWhenInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        // The prompt keeps its shown flag in SpUtils, on the context the app's start sets (plain Application here)
        AppContextHolder.init(app);
        Activity page = confirmPrompt(app);
        assertNull(shadowOf(page).getNextStartedActivity());

        ComponentName finder = new ComponentName(FINDER, FINDER + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(finder);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(finder, new IntentFilter(Intent.ACTION_MAIN));
        // The prompt was confirmed once, so the second start goes straight on.
        page = Robolectric.buildActivity(BaseFindMyBuds.class, new Intent(app, BaseFindMyBuds.class)).setup().get();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(FINDER, started.getPackage());
        assertEquals(Intent.ACTION_MAIN, started.getAction());
    }

    @Test
    public void staticPagesOpen() {
        Application app = RuntimeEnvironment.getApplication();
        Activity hearing = Robolectric.buildActivity(MermaidHearingTestActivity.class,
            new Intent(app, MermaidHearingTestActivity.class)).setup().get();
        hearing.findViewById(R.id.back_layout).performClick();
        assertTrue(hearing.isFinishing());
        Activity dormant = Robolectric.buildActivity(RocDormantActivity.class, new Intent(app, RocDormantActivity.class))
            .setup().get();
        assertTrue(!dormant.isFinishing());
    }
}
