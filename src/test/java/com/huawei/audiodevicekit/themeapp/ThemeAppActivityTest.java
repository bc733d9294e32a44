/*
 * Drives the theme entry route while the shadow package manager holds different versions of the
 * theme app, and reads the intent that ThemeAppActivity starts each time. A new enough app gets
 * the configured URL, and an old one gets the store details page. A device-side config with a
 * higher configVersion supplies its own URL.
 */
package com.huawei.audiodevicekit.themeapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The theme entry opens the installed theme app at the configured URL; an older theme app
 * than the configured minimum is sent to the store page; a newer device copy of the config wins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ThemeAppActivityTest {
    /**
     * Installing again under this package name replaces the previous version, so each install sets
     * the version the next open sees.
     */
    private static final String THEME_APP = "com.huawei.android.thememanager";

    @Test
    public void opensThemeAppOrStoreByConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        installThemeApp(app, "11.0.1");
        // Version 11.0.1 meets the configured minimum, so the theme app's headset URL opens.
        assertEquals("hwtheme://com.huawei.android.thememanager/headset", open(app).getDataString());

        // Version 9.1.0 falls below the minimum, so the store intent is bound to the app market
        // package.
        installThemeApp(app, "9.1.0");
        Intent store = open(app);
        assertEquals("appmarket://details?id=" + THEME_APP, store.getDataString());
        assertEquals("com.huawei.appmarket", store.getPackage());

        // The device copy under <data>/00000A/04 wins with a higher config version.
        installThemeApp(app, "12.0.0");
        // The device copy, at configVersion 2, requires 12.0.0, which the installed app now meets,
        // and it points to its own URL.
        File copy = new File(FileUtils.getDataRootPath() + "/00000A/04/theme_config.json");
        copy.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(copy)) {
            out.write("{\"configVersion\":2,\"themeAppMiniVersion\":\"12.0.0\",\"themeAppUrl\":\"hwtheme://device\"}"
                .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("hwtheme://device", open(app).getDataString());
    }

    /**
     * The route only starts ThemeAppActivity; the test builds that activity from the started
     * intent and returns whatever the activity starts in turn.
     */
    private static Intent open(Application app) {
        DRouterHelper.init(app, "test");
        DRouter.build("/themeapp/activity/ThemeAppActivity").start(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ThemeAppActivity.class.getName(), started.getComponent().getClassName());
        Robolectric.buildActivity(ThemeAppActivity.class, started).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    private static void installThemeApp(Application app, String versionName) {
        PackageInfo info = new PackageInfo();
        info.packageName = THEME_APP;
        info.versionName = versionName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
