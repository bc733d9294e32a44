/*
 * Writes a public theme config to the path ThemeFileUtil resolves. It then asks ThemeApiImpl for
 * the theme of a MAC that has no stored row, and checks both the answer and the in-use row that
 * the call leaves in the database.
 */
package com.huawei.audiodevicekit.theme.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.theme.download.ThemeFileUtil;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * A headset the database does not know gets the default theme that the downloaded public
 * config names for its model and sub-model, stored as its in-use row.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeApiImplTest {
    private static final String MAC = "12:34:56:78:9A:BC";

    @Test
    public void unknownHeadsetGetsItsModelsDefaultTheme() throws Exception {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // In this config, model M1 defaults to t1, while the entry keyed by model and sub-model
        // together defaults to t2.
        File config = new File(ThemeFileUtil.getResourcePath("theme_files/public", "theme_config.json"));
        config.getParentFile().mkdirs();
        Files.write(config.toPath(), "{\"default_show\":{\"M1\":\"t1\",\"M1_02\":\"t2\"}}"
            .getBytes(StandardCharsets.UTF_8));

        // Sub-model 02 selects the M1_02 entry, so t2 comes back instead of the plain M1 default.
        assertEquals("t2", ThemeApiImpl.getInstance().resolveThemeId(MAC, "M1", "02"));

        ThemeInfo row = DaoManager.getThemeInfoDao().findByMac(MAC);
        assertEquals("t2", row.getThemeId());
        assertTrue(row.isInUse());
    }
}
