/*
 * The test parses a VersionCheckEntity from JSON, asks the OtaService got from its DRouter route
 * to show the update dialog over an OtaSettingActivity, and then clicks each of the dialog's two
 * buttons in turn. After each click it reads the Intent that the page started. The show helper
 * waits until Robolectric records a dialog and returns it. ShadowDialog.reset() between the two
 * rounds makes the second wait see only the new dialog.
 */
package com.huawei.audiodevicekit.ota.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.drouter.core.ota.data.VersionCheckEntity;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.ota.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * OTA facade: the update dialog that the detail page asks the /ota/service/OTAServiceApi
 * service for names the new version and its size; "details" opens the upgrade page for that version
 * without starting it, "update" opens it to upgrade now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class NewVersionDialogTest {
    /**
     * Handed to the dialog and expected back as the "mac" extra of the upgrade page that it
     * starts.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Returns the latest recorded dialog once there is one; if an older dialog is still recorded
     * the wait passes at once, so a second call needs ShadowDialog.reset() first.
     */
    private static Dialog show(OtaService ota, VersionCheckEntity entity) throws InterruptedException {
        ota.showOtaUpdateDialog(entity, "SN0001", MAC, "STANDIN-T1", "Stand-in Buds");
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void updateDialogOpensTheUpgradePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the page the dialog shows over (the detail page in the program)
        Activity page = Robolectric.buildActivity(OtaSettingActivity.class,
            new Intent().putExtra("mac", MAC)).setup().get();
        VersionCheckEntity entity = new Gson().fromJson("{\"status\":\"0\",\"component\":{\"name\":\"fw\","
            + "\"version\":\"1.0.0.200\",\"versionID\":7,\"url\":\"https://localhost/fw/\"},"
            + "\"otaFileListEntity\":{\"firmwareSize\":1500000}}", VersionCheckEntity.class);
        OtaService ota = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");

        Dialog dialog = show(ota, entity);
        String remind = ((TextView) dialog.findViewById(R.id.dialog_remind)).getText().toString();
        assertTrue(remind, remind.contains("1.0.0.200") && remind.contains("Stand-in Buds"));
        dialog.findViewById(R.id.detail_btn).performClick();
        // Runs the work the click posted to the main looper, so the started activity is recorded
        // on the page's shadow before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent details = shadowOf(page).getNextStartedActivity();
        assertEquals(OtaUpgradeActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(7L, details.getLongExtra("versionId", 0));
        assertEquals(false, details.getBooleanExtra("nowUpgrade", true));

        // Drops the first dialog from Robolectric's record, so show() returns the second dialog
        // and not the first.
        ShadowDialog.reset();
        show(ota, entity).findViewById(R.id.update_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent update = shadowOf(page).getNextStartedActivity();
        assertEquals(MAC, update.getStringExtra("mac"));
        assertEquals(true, update.getBooleanExtra("nowUpgrade", false));
    }
}
