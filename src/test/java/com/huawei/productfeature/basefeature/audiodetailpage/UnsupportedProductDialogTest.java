package com.huawei.productfeature.basefeature.audiodetailpage;

import static com.huawei.audiodevicekit.headset.HeadsetLink.awaitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.ui.view.PrivacyAgreementSigningActivity;
import com.huawei.audiodevicekit.lib.versioncheck.ui.view.VersionCheckDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * With consent signed, a product this app does not support (the stand-in model DIN-T2, which the
 * bundled version-check config says needs a newer app) leads from FakeAudioDetailActivity to the
 * version-check dialog instead of the detail page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class UnsupportedProductDialogTest {
    @Test
    public void unsupportedProductShowsTheUpgradeDialog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(app, FakeAudioDetailActivity.class)
            .putExtra("mac", "0C:11:22:33:44:55").putExtra("modelId", "DIN-T2");
        Robolectric.buildActivity(FakeAudioDetailActivity.class, launch).setup();
        Intent signing = awaitStarted(app);
        assertEquals(PrivacyAgreementSigningActivity.class.getName(), signing.getComponent().getClassName());
        PrivacyAgreementSigningActivity page =
            Robolectric.buildActivity(PrivacyAgreementSigningActivity.class, signing).setup().get();
        page.findViewById(com.huawei.audioaccessorymanager.offlinefind.R.id.btn_consent).performClick();
        // The signing screen reopens the trampoline with the route entry's empty device, so this model is
        // not known there; the next start from the caller (consent now signed) carries it.
        awaitStarted(app);
        Robolectric.buildActivity(FakeAudioDetailActivity.class, launch).setup();
        Intent dialog = awaitStarted(app);
        assertEquals(VersionCheckDialogActivity.class.getName(), dialog.getComponent().getClassName());
        String device = dialog.getStringExtra("device_message_bean_json");
        assertTrue(device, device.contains("DIN-T2") && device.contains("STANDIN-T2"));
        Robolectric.buildActivity(VersionCheckDialogActivity.class, dialog).setup();
    }
}
