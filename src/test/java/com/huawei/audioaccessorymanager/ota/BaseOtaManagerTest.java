/*
 * Launches BaseOtaManager as an activity whose "menuParameter" bundle carries the chosen MAC, then
 * reads the intent it starts. The first launch runs with no updater registered. Then a package
 * whose activity has a filter for the check action is added through ShadowPackageManager. The
 * second launch must resolve to that activity, carry the action, and pass the MAC along as
 * "address".
 */
package com.huawei.audioaccessorymanager.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.huawei.audioaccessorymanager.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * System-updater OTA: the settings-menu entry hands the chosen headset to the system updater's
 * check page when an updater app is installed, and opens nothing when none is.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class BaseOtaManagerTest {
    /**
     * MAC put into the menu bundle and expected back as the "address" extra.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    private static Activity open(Application app) {
        Bundle menu = new Bundle();
        menu.putString("mac", MAC);
        // setClassName with the application package makes the intent explicit, and the menu bundle
        // is nested as a Bundle extra, not as flat extras.
        Intent intent = new Intent().setClassName(app, BaseOtaManager.class.getName()).putExtra("menuParameter", menu);
        Activity entry = Robolectric.buildActivity(BaseOtaManager.class, intent).setup().get();
        // Idles so work posted during create has run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return entry;
    }

    @Test
    public void updaterCheckPageOpensOnlyWhenInstalled() {
        Application app = RuntimeEnvironment.getApplication();
        // null means the entry started nothing while no updater package is known.
        assertNull(shadowOf(open(app)).getNextStartedActivity());

        // The package, its activity and the action's intent filter are all registered; the check
        // action resolves only once all three exist.
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo updater = new PackageInfo();
        updater.packageName = "com.huawei.android.hwouc";
        packages.installPackage(updater);
        ComponentName check = new ComponentName(updater.packageName,
            "com.huawei.accessory.ui.mvp.view.activity.CheckActivity");
        packages.addActivityIfNotPresent(check);
        packages.addIntentFilterForActivity(check, new IntentFilter("com.huawei.accessory.action.check"));

        Intent started = shadowOf(open(app)).getNextStartedActivity();
        // The started intent must name the registered component, not just match the action.
        assertEquals(check, started.getComponent());
        assertEquals("com.huawei.accessory.action.check", started.getAction());
        assertEquals(MAC, started.getStringExtra("address"));
    }
}
