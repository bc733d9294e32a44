package com.huawei.audiodevicekit.theme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.audio.util.BaseUtils;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.ServiceKey;
import com.huawei.audioaccessorymanager.privacystatement.service.AamPrivacyStatementApi;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.drouter.profile.view.ProfileSettingsView;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceApiImpl;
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
        BaseUtils.getInstance().init(RuntimeEnvironment.getApplication());
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // The data router is started as AppInitHelper starts it (the app token is read through it).
        DataRouterManager.getInstance(RuntimeEnvironment.getApplication()).onCreate(RuntimeEnvironment.getApplication());
        AamPrivacyStatementApi privacy = new AamPrivacyStatementApi();
        SpUtils.getDefault().putInt("privacy_statement_sign_status", privacy.getVersion());
        // The entries that com.didi.drouter.loader.host.ServiceLoader (still pending) gives these services.
        DRouter.register(ServiceKey.build(PrivacyManager.class)
            .setAlias("/aamprivacystatement/service/AamPrivacyStatementApi"), privacy);
        DRouter.register(ServiceKey.build(ProfileSettingsView.class)
            .setAlias("/resourcemanagement/service/AppResourceApi"), new AppResourceApiImpl());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThemeActivity.class)
            .putExtra("mac", "12:34:56:78:9A:BC").putExtra("modelId", "M1").putExtra("productId", "P1");

        ThemeActivity page = Robolectric.buildActivity(ThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, page.findViewById(R.id.theme_network_error).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.layout_preview).getVisibility());
    }
}
