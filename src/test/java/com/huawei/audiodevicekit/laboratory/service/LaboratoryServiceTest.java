package com.huawei.audiodevicekit.laboratory.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.drouter.api.pair.PairApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The laboratory route answers from the bundled laboratory config which experimental switches a
 * product has (as the spatial-audio card asks before it shows its beta mark).
 */
@RunWith(RobolectricTestRunner.class)
public class LaboratoryServiceTest {
    @Test
    public void labItemsComeFromTheBundledConfig() {
        AppInitHelper.getInstance().attachContext(RuntimeEnvironment.getApplication());
        PairApi lab = DRouterHelper.create(PairApi.class, "/laboratory/service/LaboratoryService");
        assertTrue(lab.matches("STANDIN-T1", "LaboratorySpatialSwitch"));
        assertTrue(lab.matches("standin-t1", "VolumeAdjust"));
        assertFalse(lab.matches("STANDIN-T1", "NoSuchSwitch"));
        assertFalse(lab.matches("STANDIN-T2", "VolumeAdjust"));
    }
}
