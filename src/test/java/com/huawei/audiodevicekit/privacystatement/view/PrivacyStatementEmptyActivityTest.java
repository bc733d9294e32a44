/*
 * Opens the first-use consent page with no consent stored, checks that the checkbox row is shown,
 * and taps agree. It then checks that both the upload helper and the consent store report
 * agreement and that the page finishes. Fresh AamPrivacyStatementApi instances are used before and
 * after, so the result rests on stored state.
 */
package com.huawei.audiodevicekit.privacystatement.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** First-use consent (domestic page): agreeing stores the sign record, which the consent store then reads. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyStatementEmptyActivityTest {
    @Test
    public void agreeSavesRecordThatConsentStoreReads() {
        // Both helpers get the application before any consent read or page setup.
        BaseUtils.getInstance().init(RuntimeEnvironment.getApplication());
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        // A fresh Robolectric run starts with no consent, so the true readings below come only
        // from the agree click.
        assertFalse(new AamPrivacyStatementApi().isAgreed());
        PrivacyStatementEmptyActivity activity =
                Robolectric.buildActivity(PrivacyStatementEmptyActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.layout_checkbox).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.btn_agree).performClick();

        assertTrue(ProtocolUploadApi.getInstance().hasAgreedHwStatement());
        assertTrue(new AamPrivacyStatementApi().isAgreed());
        // The page closes itself once agreeing succeeds.
        assertTrue(activity.isFinishing());
    }
}
