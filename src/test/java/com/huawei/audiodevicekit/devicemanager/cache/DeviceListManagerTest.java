package com.huawei.audiodevicekit.devicemanager.cache;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The bundled device white list loads in the background and is looked up by product or model id.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceListManagerTest {
    @Test
    public void whiteListFindsTheStandInByModelId() throws Exception {
        AppInitHelper.getInstance().attachContext(RuntimeEnvironment.getApplication());
        DeviceListManager.getInstance().init();
        waitFor(() -> !DeviceListManager.getInstance().getProductIds().isEmpty());
        assertEquals("STANDIN-T1", DeviceListManager.getInstance().getHeadsetModel("din-t1").getProductId());
    }
}
