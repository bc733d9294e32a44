/*
 * Checks that the FA form service, reached by its route, reports a model's config only when three
 * things hold: the platform-version property is set, the FA manager package is installed, and the
 * model is one the app lists. Each assertion changes one of these and keeps the others.
 */
package com.huawei.audiodevicekit.faform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.huawei.audiodevicekit.drouter.config.view.ConfigView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * The FA form route tells from the app's meta-data whether a model has FA forms, on a
 * HarmonyOS 3 phone with the FA manager installed.
 */
@RunWith(RobolectricTestRunner.class)
public class FaFormHelperTest {
    /**
     * Runs even when an assertion fails, so the version override never outlives the test.
     */
    @After
    public void tearDown() {
        ShadowSystemProperties.override("hw_sc.build.platform.version", "");
    }

    @Test
    public void hasConfigOnlyForTheListedModelOnHarmonyWithFaManager() {
        Application app = RuntimeEnvironment.getApplication();
        // The service is created by route and used only through the ConfigView interface.
        ConfigView service = DRouterHelper.create(ConfigView.class, "/faform/service/FaFormHelper");
        ShadowSystemProperties.override("hw_sc.build.platform.version", "3.0.0");
        assertFalse(service.hasConfig(app, "DIN-T1")); // no FA manager yet

        // A PackageInfo carrying only a package name is enough for Robolectric's package manager
        // to list the package as installed.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.huawei.ohos.famanager";
        shadowOf(app.getPackageManager()).installPackage(info);
        assertTrue(service.hasConfig(app, "DIN-T1"));
        // Same phone and package as the line before, so only the model makes the answer false.
        assertFalse(service.hasConfig(app, "DIN-T2"));

        ShadowSystemProperties.override("hw_sc.build.platform.version", "");
        // The package stays installed here, so the property alone turns the answer to false.
        assertFalse(service.hasConfig(app, "DIN-T1")); // not a HarmonyOS phone
    }
}
