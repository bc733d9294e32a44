package com.huawei.audiodevicekit.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * J2.1: with consent signed and no network, the theme page for a headset shows the network error
 * view instead of the theme cards.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeActivityTest {
    @Test
    public void offlineShowsErrorView() {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        AppContextHolder.init(app);
        // The data router is started as AppInitHelper starts it (the app token is read through it).
        DataRouterManager.getInstance(app).onCreate(app);
        // Consent to the latest privacy statement is signed.
        SpUtils.getDefault().putInt("privacy_statement_sign_status", new AamPrivacyStatementApi().getVersion());
        Intent intent = new Intent(app, ThemeActivity.class)
            .putExtra("mac", "12:34:56:78:9A:BC").putExtra("modelId", "M1").putExtra("productId", "P1");

        // Robolectric's connectivity manager reports no network capabilities: the phone is offline.
        ThemeActivity page = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.findViewById(R.id.theme_network_error).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_preview).getVisibility());
    }
}
