/*
 * Starts the bridge activity with a "request_target" JSON naming a target package, activity and
 * request data, and checks its outcome. For an exported target it calls startActivityForResult
 * with request code 101 and passes "request_data" on as a JSON string. For an unexported target it
 * finishes with result code 2, and for JSON that cannot be parsed it finishes with code 4.
 */
package com.huawei.hihealthkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The bridge activity, started from the manifest in the resource package aapt builds. */
@RunWith(RobolectricTestRunner.class)
public class BridgeClientActivityTest {
    /**
     * The JSON is built by concatenation, so target must hold no quote or backslash; request_data
     * {"k":1} is expected back verbatim as a string.
     */
    private static Activity start(String target) {
        String json = "{\"target_package_name\":\"com.huawei.audioaccessorymanager\",\"target_activity_name\":\""
                + target + "\",\"request_data\":{\"k\":1}}";
        Intent intent = new Intent().putExtra("request_target", json);
        return Robolectric.buildActivity(BridgeClientActivity.class, intent).setup().get();
    }

    @Test
    public void exportedTargetIsStartedWithTheRequestData() {
        Activity activity = start("com.huawei.audioaccessorymanager.GestureGuidanceEntryActivity");
        // Only the first activity started for a result is checked.
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(101, next.requestCode);
        assertEquals("{\"k\":1}", next.intent.getStringExtra("request_json_data"));
        // the manifest's AppCompat theme and the first commit's R values resolve in the built table
        TypedValue value = new TypedValue();
        assertTrue(activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true));
        assertEquals("hms confirm", activity.getString(com.huawei.hianalytics.R.string.hms_confirm));
    }

    @Test
    public void targetNotExportedFinishesWithError() {
        Activity activity = start("com.huawei.diagnosis.EmptyLicenseActivity");
        // setup() runs onCreate through onResume, so finish() has already been called when it
        // returns.
        assertTrue(activity.isFinishing());
        assertEquals(2, shadowOf(activity).getResultCode());
    }

    @Test
    public void malformedTargetFinishesWithError4() {
        // The JSON stops after its first key, so parsing fails; code 4 here tells this case apart
        // from the unexported target's 2.
        Intent intent = new Intent().putExtra("request_target", "{\"target_package_name\":");
        Activity activity = Robolectric.buildActivity(BridgeClientActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(4, shadowOf(activity).getResultCode());
    }
}
