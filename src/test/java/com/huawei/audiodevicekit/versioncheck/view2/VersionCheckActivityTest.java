/*
 * Opens the version check page the way the app does, through its DRouter route, with no Bluetooth
 * set up. The route is started on the application, and the intent it produced is taken from the
 * shadow application and used to build the activity, so the page receives the route's extras. The
 * current-version list is then laid out by hand so its single row can be read.
 */
package com.huawei.audiodevicekit.versioncheck.view2;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.versioncheck.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Version check opened by its route: with no headset and no store update only this app is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VersionCheckActivityTest {
    /**
     * Address passed as the route's mac extra; no device with it is connected in this test.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    @Test
    public void routeOpensVersionCheckListingThisAppOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DRouter.build("/versioncheck/activity/VersionCheckActivity").putExtra("mac", MAC).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the intent the router started, or null if the route started nothing.
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(VersionCheckActivity.class, route).setup().get();
        RecyclerView current = page.findViewById(R.id.rv_current_version);
        // the check answers off the main thread
        waitFor(() -> current.getAdapter().getItemCount() != 0);
        // A RecyclerView creates child views only during layout, so it is measured and laid out by
        // hand; without this getChildAt(0) is null.
        current.measure(1000, 1000);
        current.layout(0, 0, 1000, 1000);
        TextView name = current.getChildAt(0).findViewById(R.id.tv_version_name);
        assertEquals(1, current.getAdapter().getItemCount());
        assertEquals(app.getPackageManager().getApplicationLabel(app.getApplicationInfo()).toString(),
            name.getText().toString());
        RecyclerView newVersions = page.findViewById(R.id.rv_new_version);
        assertEquals(0, newVersions.getAdapter().getItemCount());
    }
}
