package com.huawei.audiodevicekit.uikit.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * J4.34: the detail page's club entry asks first with the UI kit's confirm dialog
 * (DialogUtils.showConfirmDialog); cancel opens nothing and asks again next time, OK opens the
 * browser and later entries go straight there with a toast.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressJumpPromptTest {
    @After
    public void forgetAnswer() {
        SpUtils.getDefault().remove("firstInBrowser");
    }

    @Test
    public void clubEntryAsksOnceThenOpensBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        AppContextHolder.setContext(app);
        SpUtils.getDefault().remove("firstInBrowser");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();

        DeviceDetailActivity.openClub(page);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.dialog_title);
        assertEquals(page.getString(R.string.base_prompt), title.getText().toString());
        dialog.findViewById(R.id.dialog_title_message_negative_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        DeviceDetailActivity.openClub(page);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(R.id.dialog_title_message_positive_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/forum.php?mod=forumdisplay&fid=4398"));

        DeviceDetailActivity.openClub(page);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == again);
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
        assertEquals(String.format(page.getString(R.string.jumping_to), page.getString(R.string.browser)),
            ((TextView) ShadowToast.getLatestToast().getView().findViewById(com.huawei.audiodevicekit.utils.R.id.message))
                .getText().toString());
    }
}
