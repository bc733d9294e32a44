package com.huawei.productfeature.basefeature.audiodetailpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.ui.view.PrivacyAgreementSigningActivity;
import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first run (J1.8, J1.13): another app opens FakeAudioDetailActivity for the stand-in headset;
 * while consent is unsigned it leads to the signing screen, and accepting there leads through
 * FakeAudioDetailActivity to the device detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FirstRunFlowTest {
    @Test
    public void consentThenDetailPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(app, FakeAudioDetailActivity.class)
            .putExtra("mac", "0C:11:22:33:44:55").putExtra("modelId", "DIN-T1");

        Robolectric.buildActivity(FakeAudioDetailActivity.class, launch).setup();
        Intent signing = awaitStarted(app);
        assertEquals(PrivacyAgreementSigningActivity.class.getName(), signing.getComponent().getClassName());

        PrivacyAgreementSigningActivity page =
            Robolectric.buildActivity(PrivacyAgreementSigningActivity.class, signing).setup().get();
        page.findViewById(com.huawei.audioaccessorymanager.offlinefind.R.id.btn_consent).performClick();
        Intent again = awaitStarted(app);
        assertEquals(FakeAudioDetailActivity.class.getName(), again.getComponent().getClassName());

        Robolectric.buildActivity(FakeAudioDetailActivity.class, again).setup();
        Intent detail = awaitStarted(app);
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("DIN-T1", detail.getStringExtra("modelId"));
    }

    private static Intent awaitStarted(Application app) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        assertNotNull("no activity started", null);
        return null;
    }
}
