/*
 * Seeds the on-disk files for one theme and gives the headset its default-theme row. It then loads
 * the previews the way the list page does and opens the detail page for that theme. Clicking the
 * action button must switch the headset's row to that theme and mark it in use.
 */
package com.huawei.audiodevicekit.theme.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.theme.R;
import com.huawei.audiodevicekit.theme.download.ThemeFileUtil;
import com.huawei.audiodevicekit.theme.download.ThemeManager;
import com.huawei.audiodevicekit.theme.service.ThemeApiImpl;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * On the detail page of a downloaded theme that the headset's model supports, the action
 * button applies it: the headset's theme row names it and is in use.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemeDetailActivityTest {
    private static final String MAC = "12:34:56:78:9A:BD";

    @Test
    public void applyMarksThemeInUse() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        AppContextHolder.init(app);
        DataRouterManager.getInstance(app).onCreate(app);
        // The public list offers t1 as available at version 1 and supported by model M1, whose
        // default theme is 00_default.
        write("theme_files/public", "theme_config.json", "{\"theme_list\":[{\"id\":\"t1\",\"support\":[\"M1\"],"
            + "\"available\":true,\"version\":1}],\"default_show\":{\"M1\":\"00_default\"}}");
        write("theme_files/preview/t1", "config.json", "{\"id\":\"t1\",\"previewLarge\":[\"large.png\"]}");
        // The full package config, at the same version 1 as the list, makes t1 a downloaded theme.
        write("theme_files/full/t1", "config.json", "{\"id\":\"t1\",\"version\":1}");
        // The headset's row, as connecting it makes one, starts on the model's default theme.
        ThemeApiImpl.getInstance().resolveThemeId(MAC, "M1", "02");
        // The theme list page, which opens this one, has loaded the previews (ThemeListPresenter).
        ThemeManager.loadPreviewConfigList(MAC, "M1", "02");
        // The preview JSON that the list page would pass names t1 as available; mac, model and
        // sub-model match the seeded row.
        Intent intent = new Intent(app, ThemeDetailActivity.class).putExtra("mac", MAC)
            .putExtra("modelId", "M1").putExtra("subModelId", "02")
            .putExtra("themePreviewConfigJSon", "{\"id\":\"t1\",\"available\":true}");

        ThemeDetailActivity page = Robolectric.buildActivity(ThemeDetailActivity.class, intent).setup().get();
        // Runs the work the page queued while starting, so the click acts on a fully loaded page.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.theme_detail_button).performClick();
        // Runs whatever the click left queued on the main thread before the row is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The row that resolveThemeId created with 00_default now names t1.
        ThemeInfo row = DaoManager.getThemeInfoDao().findByMac(MAC);
        assertEquals("t1", row.getThemeId());
        assertTrue(row.isInUse());
    }

    /**
     * Writes a file where ThemeFileUtil looks it up, creating any missing folders first.
     */
    private static void write(String dir, String name, String text) throws Exception {
        File file = new File(ThemeFileUtil.getResourcePath(dir, name));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }
}
