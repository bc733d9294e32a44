package com.huawei.audiodevicekit.notificationbroadcastsettings.superremind;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessoryservice.AAMService;
import com.huawei.audiodevicekit.devicemanager.connect.AamSdkManager;
import com.huawei.audiodevicekit.drouter.api.icon.IconApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The routed super-remind service (as the detail page creates it) answers hasFeature through
 * the AAM client, which binds this app's own AAM service. Not connected -> false; connected (bundled allowlist) on a phone in China (the feature is domestic) that
 * is no HarmonyOS phone: super remind (feature 88, call 64) is off, the flight reminder (feature 1) is
 * supported -> true; an empty product -> false.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "zh-rCN")
public class SuperRemindServiceTest {
    private static final String SELF = "com.huawei.audioaccessorymanager";

    @Test
    public void hasFeatureAnswersOnceTheAamClientIsConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        IconApi api = DRouterHelper.create(IconApi.class, "/notificationbroadcastsettings/service/SuperRemindApi");
        AamSdkManager.getInstance().unbindAam();
        assertFalse("no AAM client", api.hasFeature("STANDIN-T1"));

        // The system's part: this app's uid owns its package; binding reaches its AAMService.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), SELF);
        AppResourceManager.getInstance().initResources();
        ComponentName aam = new ComponentName(SELF, AAMService.class.getName());
        Intent bind = new Intent("ACTION_AAM_SELF_BIND").setComponent(aam).setPackage(SELF);
        AAMService service = Robolectric.buildService(AAMService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(aam, service.onBind(bind));
        // The client connects as the app's start step (AppInitHelper) connects it.
        AamSdkManager.getInstance().init(app);
        HeadsetLink.waitFor(() -> AamSdkManager.getInstance().isClientConnected());
        assertFalse("no product", api.hasFeature(""));
        assertTrue(api.hasFeature("STANDIN-T1"));
        AamSdkManager.getInstance().unbindAam();
    }
}
