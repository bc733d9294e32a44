package com.huawei.audiodevicekit.devicemanager.config;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A product's bundled config (assets/config/config_PRODUCT.json) is loaded and gives its feature tags.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
    @Test
    public void standInProductConfigGivesNoiseControlTag() throws Exception {
        AppInitHelper.getInstance().attachContext(RuntimeEnvironment.getApplication());
        List<ConfigBean> loaded = new ArrayList<>();
        ConfigManager.getInstance().loadConfig("standin-t1", loaded::add);
        // The asset is read on the AsyncTask pool; the result comes back on the main looper.
        waitFor(() -> !loaded.isEmpty());
        assertEquals(1, loaded.size());
        assertEquals(List.of("noice_control"), ConfigManager.getInstance().getSupportedTags(loaded.get(0)));
    }
}
