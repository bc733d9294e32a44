/*
 * Saves two devices under different models, then asks the feature-config route, created by its
 * path, whether "silentUpgrade" applies to each address; only the DIN-T1 device must answer true.
 */
package com.huawei.productconnect.thirdparty;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.audio.util.DeviceInfoDb;

import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.pairing.PairingChecker;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feature-config route answers per device from its stored model and the bundled public config.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureConfigServiceTest {
    @Test
    public void silentUpgradeIsListedForTheStandInModelOnly() {
        // The context is attached before any records are saved.
        AppInitHelper.getInstance().attachContext(RuntimeEnvironment.getApplication());
        DeviceInfoDb.saveDevice("0C:11:22:33:44:72", "DIN-T1", true);
        DeviceInfoDb.saveDevice("0C:11:22:33:44:73", "OTHER1", true);
        // The service is looked up by its route path and used through the PairingChecker
        // interface.
        PairingChecker service = DRouterHelper.create(PairingChecker.class, "/featureconfig/service/FeatureConfigApi");
        assertTrue(service.isPaired("silentUpgrade", "0C:11:22:33:44:72"));
        // The second device differs only in its stored model, so its false answer comes from the
        // model alone.
        assertFalse(service.isPaired("silentUpgrade", "0C:11:22:33:44:73"));
    }
}
