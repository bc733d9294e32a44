/*
 * Inserts two theme rows for one MAC and one for an address that is not a MAC, then reads them
 * back through a new repository on the same context. It checks that only the first valid row was
 * kept in the database.
 */
package com.huawei.audiodevicekit.storage.db.room.dao2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.huawei.audiodevicekit.storage.db.room.entity.ThemeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoRepositoryTest {
    private static final String MAC = "12:34:56:78:9A:BC";

    @Test
    public void themeRowIsWrittenOnceAndReadBackFromTheDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceInfoRepository repository = new DeviceInfoRepository(context);
        repository.insertIfAbsent(new ThemeInfo(MAC, "M1", "S1", "theme-1"));
        // Same MAC again, so insertIfAbsent keeps theme-1 and skips this row.
        repository.insertIfAbsent(new ThemeInfo(MAC, "M1", "S1", "theme-2"));
        // An invalid address is not stored: findByMac returns null for it and queryAll counts a
        // single row.
        repository.insertIfAbsent(new ThemeInfo("not a mac", "M1", "S1", "theme-3"));

        // A fresh repository shows the row was saved to the database, not kept in the first
        // instance.
        ThemeInfo row = new DeviceInfoRepository(context).findByMac(MAC);
        assertEquals("theme-1", row.getThemeId());
        assertEquals("M1", row.getModelId());
        // No create time was passed in, so it is filled in when the row is inserted.
        assertTrue(row.getCreateTime() > 0);
        assertNull(repository.findByMac("not a mac"));
        assertEquals(1, repository.queryAll().size());
    }
}
