package com.huawei.audiodevicekit.audiodetail.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.clickText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Through the detail page's more menu, on a phone in China (the club is not offered
 * overseas): the club entry asks first with the UI kit's confirm dialog. Cancel opens nothing and
 * asks again; OK opens the browser, and later entries go there at once with a toast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "zh-rCN")
public class DeviceDetailClubPromptTest {
    private String region;

    @After
    public void forgetAnswer() {
        ProductConfig2.getInstance().setRegion(region);
        SpUtils.getDefault().remove("firstInBrowser");
        SpUtils.getDefault().remove("privacy_statement_sign_status");
    }

    @Test
    public void clubAsksOnceThenOpensBrowser() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        AppContextHolder.setContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        SpUtils.getDefault().remove("firstInBrowser");
        // The app's region as its start step sets it on this phone (the step runs in the background).
        region = ProductConfig2.getInstance().getRegion();
        ProductConfig2.getInstance().setRegion("CN");
        // Consent to the latest privacy statement is signed.
        SpUtils.getDefault().putInt("privacy_statement_sign_status", new AamPrivacyStatementApi().getVersion());
        StandInHeadset headset = new StandInHeadset();
        Intent intent = new Intent(app, DeviceDetailActivity.class)
                .putExtra("mac", headset.getAddress())
                .putExtra("productId", "STANDIN-T1")
                .putExtra("deviceName", headset.getName());
        DeviceDetailActivity page = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();
        // The menu is built once the product's config is in (the detail card is inflated then).
        waitFor(() -> page.findViewById(R.id.ll_detail) != null);
        assertNotNull(page.findViewById(R.id.ll_detail));

        Dialog dialog = openClub(page);
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title);
        assertEquals(page.getString(com.huawei.audiodevicekit.uikit.R.string.base_prompt), title.getText().toString());
        dialog.findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_negative_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());

        Dialog again = openClub(page);
        assertTrue(again != dialog && again.isShowing());
        again.findViewById(com.huawei.audiodevicekit.uikit.R.id.dialog_title_message_positive_button).performClick();
        idle();
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getDataString().endsWith("/forum.php?mod=forumdisplay&fid=4398"));

        assertSame(again, openClub(page));
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.huawei.audiodevicekit.utils.R.id.message);
        assertEquals(page.getString(com.huawei.audiodevicekit.uikit.R.string.jumping_to,
                page.getString(com.huawei.audiodevicekit.uikit.R.string.browser)), toast.getText().toString());
    }

    /** Taps the title bar's menu icon, then the menu's club entry; returns the latest dialog. */
    private static Dialog openClub(DeviceDetailActivity page) throws Exception {
        // BaseOnClickListener-style guards drop taps that come too close together.
        Thread.sleep(600);
        page.findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_menu_icon).performClick();
        idle();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        Thread.sleep(600);
        clickText(menu.getContentView(), page.getString(R.string.accessory_club));
        idle();
        assertFalse(menu.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
