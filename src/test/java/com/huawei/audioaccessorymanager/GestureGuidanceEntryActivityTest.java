/*
 * Drives GestureGuidanceEntryActivity through Robolectric with and without device extras and
 * checks where it forwards: both cases must start the fake detail page and finish the entry
 * activity. Before the second case, the device list is loaded so that the module id can be matched
 * to a product.
 */
package com.huawei.audioaccessorymanager;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.devicemanager.cache.DeviceListManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The deep-link entry: it forwards to the product's dplink target or the fake detail page. */
@RunWith(RobolectricTestRunner.class)
public class GestureGuidanceEntryActivityTest {
    /**
     * The class name that both tests expect as the target of the forwarding start.
     */
    private static final String FAKE_DETAIL =
            "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity";

    @Test
    public void noExtrasOpensTheFakeDetailPage() {
        // setup runs create, start and resume, so the forwarding start has already happened when
        // the assertion reads it.
        Activity activity = Robolectric.buildActivity(GestureGuidanceEntryActivity.class, new Intent()).setup().get();
        assertEquals(FAKE_DETAIL, shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void productWithoutDplinkForwardsItsExtrasToTheFakeDetailPage() throws Exception {
        // The app context is attached and the device list initialised before the activity starts;
        // waitFor blocks until at least one product id is loaded.
        AppInitHelper.getInstance().attachContext(RuntimeEnvironment.getApplication());
        DeviceListManager.getInstance().init();
        waitFor(() -> !DeviceListManager.getInstance().getProductIds().isEmpty());
        // Module DIN-T1 with DPLINK_TYPE spatialAudio must resolve to product STANDIN-T1, which
        // has no dplink target here, so the fake detail page is chosen.
        Intent intent = new Intent().putExtra("DEVICE_MODULE_ID", "DIN-T1")
                .putExtra("DEVICE_ADDRESS", "00:11:22:33:44:55").putExtra("DPLINK_TYPE", "spatialAudio");
        Activity activity = Robolectric.buildActivity(GestureGuidanceEntryActivity.class, intent).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FAKE_DETAIL, next.getComponent().getClassName());
        assertEquals("STANDIN-T1", next.getStringExtra("productId"));
        assertEquals("00:11:22:33:44:55", next.getStringExtra("mac"));
        // The flags must be exactly clear-top together with single-top, with no others set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
    }
}
