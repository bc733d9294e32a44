/*
 * Exercises two DAO managers against the Robolectric application's database. The headset table
 * gets one insert and three updates keyed by MAC, and is read back by model ID. The notification
 * table is written, updated and queried by raw ID. Each test builds its own manager over the
 * application context.
 */
package com.huawei.audioaccessorymanager.offlinefind.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.huawei.audioaccessorymanager.offlinefind.db.manager.DbOfflineInfoDaoManager;
import com.huawei.audioaccessorymanager.offlinefind.db.manager.DbOfflineNotificationDaoManager;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineInfo;
import com.huawei.audioaccessorymanager.offlinefind.db.table.DbOfflineNotificationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OfflineDbTest {
    /**
     * Key for the inserted row and for each update call.
     */
    private static final String MAC = "AA:BB:CC:DD:EE:01";

    @Test
    public void headsetRowIsWrittenUpdatedAndReadByModel() {
        Context context = RuntimeEnvironment.getApplication();
        DbOfflineInfoDaoManager manager = new DbOfflineInfoDaoManager(context);
        // The initial ability 0 and time 100 are both overwritten below, so the read-back values
        // show each update reached this row.
        manager.insertFiles(new DbOfflineInfo(MAC, 0, 100L, "M1"));
        manager.updateDeviceAbility(MAC, 3);
        manager.updateOfflineActivate(MAC, true);
        // Here the time comes first and the MAC second, the reverse of the other two update calls.
        manager.updateOfflineTime(200L, MAC);

        List<DbOfflineInfo> rows = manager.queryOfflineInfo("M1");
        assertEquals(1, rows.size());
        assertEquals(3, rows.get(0).getAbility());
        // The activate flag passed as true is stored and read back as the int 1.
        assertEquals(1, rows.get(0).getIsActivate());
        assertEquals(Long.valueOf(200L), rows.get(0).getTime());
        // Queries for an unknown model ID or a null model ID return empty lists, not null.
        assertTrue(manager.queryOfflineInfo("M2").isEmpty());
        assertTrue(manager.queryOfflineInfo(null).isEmpty());
    }

    @Test
    public void notificationIsStoredUnderHashedKeyAndFoundByRawId() {
        DbOfflineNotificationDaoManager manager =
                new DbOfflineNotificationDaoManager(RuntimeEnvironment.getApplication());
        // Insert, update and query all take the same raw ID; the test name holds that the manager
        // keys the row on a hash of it, so all three calls must derive the key the same way.
        manager.insertNotificationInfo(new DbOfflineNotificationInfo("u1f9", 0, 0));
        manager.updateMarkShowStatus("u1f9", true);

        DbOfflineNotificationInfo row = manager.queryNotificationInfo("u1f9");
        // updateMarkShowStatus changes only the mark-show column; the show column keeps its
        // inserted 0.
        assertEquals(1, row.getIsMarkShow());
        assertEquals(0, row.getIsShow());
        // An empty ID finds no row and yields null.
        assertNull(manager.queryNotificationInfo(""));
    }
}
