/*
 * Walks the first-run path through activities that Robolectric builds one after another, each from
 * the intent that the previous one started. FakeAudioDetailActivity, launched with a mac and a
 * model, starts the signing page while consent is missing. The signing page's statement text must
 * contain both link strings. Clicking consent must set the agreed flag and start
 * FakeAudioDetailActivity again. That second start, now with consent, must go to
 * DeviceDetailActivity with the model still in its extras.
 */
package com.huawei.productfeature.basefeature.audiodetailpage;

import static com.huawei.audiodevicekit.headset.HeadsetLink.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.ui.view.PrivacyAgreementSigningActivity;
import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first run: another app opens FakeAudioDetailActivity for the stand-in headset;
 * while consent is unsigned it leads to the signing screen, and accepting there leads through
 * FakeAudioDetailActivity to the device detail page. The statement text holds its link texts (the
 * strings it is formatted from), and the consent given there is what the app's other readers see.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FirstRunFlowTest {
    @Test
    public void consentThenDetailPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both extras are read by the activity; the model must still be present three screens
        // later.
        Intent launch = new Intent(app, FakeAudioDetailActivity.class)
            .putExtra("mac", "0C:11:22:33:44:55").putExtra("modelId", "DIN-T1");

        // setup drives the activity to resumed; awaitStarted then returns the next activity intent
        // it started.
        Robolectric.buildActivity(FakeAudioDetailActivity.class, launch).setup();
        Intent signing = awaitStarted(app);
        assertEquals(PrivacyAgreementSigningActivity.class.getName(), signing.getComponent().getClassName());

        // The page is built from the started intent, so it sees whatever the activity passed on.
        PrivacyAgreementSigningActivity page =
            Robolectric.buildActivity(PrivacyAgreementSigningActivity.class, signing).setup().get();
        String statement = ((android.widget.TextView) page.findViewById(
            com.huawei.audioaccessorymanager.offlinefind.R.id.about_result_privacy)).getText().toString();
        // The statement is the assertion message, so a failure prints the full text.
        assertTrue(statement, statement.contains(app.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services_nearby)));
        assertTrue(statement, statement.contains(app.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.permission_notice)));
        // Checked before the click, so the true result below is due to consent.
        assertFalse(ProtocolUploadApi.getInstance().hasAgreedHwStatement());
        page.findViewById(com.huawei.audioaccessorymanager.offlinefind.R.id.btn_consent).performClick();
        Intent again = awaitStarted(app);
        assertEquals(FakeAudioDetailActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(ProtocolUploadApi.getInstance().hasAgreedHwStatement());

        // The intent the signing page started is reused here, so the final page gets its model
        // from that intent.
        Robolectric.buildActivity(FakeAudioDetailActivity.class, again).setup();
        Intent detail = awaitStarted(app);
        assertEquals(DeviceDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The model from the first launch must arrive at the detail page.
        assertEquals("DIN-T1", detail.getStringExtra("modelId"));
    }
}
