/*
 * Writes and reads rows through DaoManager's DAOs on a Robolectric application. A device row is
 * found by its plain MAC even though the stored column differs from it. A second hearing-cache
 * save for one MAC replaces the data in the same row. Abilities set through DeviceAbilityCache are
 * still there after that cache is cleared, because they reach the device row. The database lasts
 * across tests, so each test uses its own MAC.
 */
package com.huawei.audiodevicekit.storage.db.room.manager;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.storage.db.room.DatabaseManager2;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.entity.HearingCacheInfo2;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {
    /**
     * Each test has its own MAC, so rows left by one test never answer another test's lookups.
     */
    private static final String MAC = "12:34:56:78:9A:BC";

    private static final String HEARING_MAC = "12:34:56:78:9A:BD";

    private static final String ABILITY_MAC = "12:34:56:78:9A:BE";

    @Test
    public void deviceMessageIsStoredEncryptedAndReadBackByMac() {
        // Robolectric builds a new application for each test, so each test passes it to the holder
        // before its first DAO call.
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        DeviceMessage message = new DeviceMessage();
        message.setDeviceMac(MAC);
        message.setModelId("M1");
        DaoManager.getDeviceMessageDao().insertDevice(message);

        DeviceMessage row = DaoManager.getInstance().getDeviceMessage(MAC);
        assertEquals("M1", row.getModelId());
        assertEquals(MAC, row.getDeviceMac());
        // Reads straight from the Room DAO, past DaoManager, to see the column as stored. Only
        // this test leaves a device row behind, which is why exactly one row is expected.
        List<DeviceMessage> stored = DatabaseManager2.getInstance().getDatabase().getDeviceMessageDao().getAll();
        assertEquals(1, stored.size());
        // The stored column differs from the plain MAC, yet the lookup by the plain MAC still
        // found the row and returned it readable.
        assertNotEquals(MAC, stored.get(0).getDeviceMac());
        assertNull(DaoManager.getInstance().getDeviceMessage("AA:BB:CC:DD:EE:FF"));
    }

    @Test
    public void hearingCacheSavedAgainForOneMacKeepsTheNewData() throws InterruptedException {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        HearingCacheInfo2 first = new HearingCacheInfo2();
        first.mac = HEARING_MAC;
        first.wdrc = new byte[] {1, 2};
        DaoManager.getHearingCacheInfoDao().saveHearingCacheInfo(first);
        // The save finishes later, so the test polls until the row reads back with its data.
        waitFor(() -> DaoManager.getHearingCacheInfoDao().getHearingCacheInfo(HEARING_MAC).wdrc != null);
        HearingCacheInfo2 firstStored = DaoManager.getHearingCacheInfoDao().getHearingCacheInfo(HEARING_MAC);
        // The next wait detects the second save through a changed updateTime; this pause lets the
        // clock move so the two values can differ.
        Thread.sleep(5);

        HearingCacheInfo2 second = new HearingCacheInfo2();
        second.mac = HEARING_MAC;
        second.wdrc = new byte[] {3, 4};
        DaoManager.getHearingCacheInfoDao().saveHearingCacheInfo(second);
        waitFor(() -> !firstStored.updateTime.equals(
            DaoManager.getHearingCacheInfoDao().getHearingCacheInfo(HEARING_MAC).updateTime));

        HearingCacheInfo2 stored = DaoManager.getHearingCacheInfoDao().getHearingCacheInfo(HEARING_MAC);
        assertArrayEquals(new byte[] {3, 4}, stored.wdrc);
        // The rowId is the same, so the second save overwrote the first row rather than adding a
        // new one.
        assertEquals(firstStored.rowId, stored.rowId);
    }

    @Test
    public void abilitiesUpdatedOnAStoredDeviceAreReadBackAfterTheCacheIsCleared() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        DeviceMessage message = new DeviceMessage();
        message.setDeviceMac(ABILITY_MAC);
        DaoManager.getDeviceMessageDao().insertDevice(message);

        DeviceAbilityCache.getInstance().updateAbility(ABILITY_MAC, "voice_wakeup", 1);
        DeviceAbilityCache.getInstance().updateAbility(ABILITY_MAC, "charging_tip", 1);
        // Once the in-memory values are dropped, the fetches below can only find the abilities in
        // the stored device row.
        DeviceAbilityCache.getInstance().clear();

        // Reads the column from the row itself, not through the cache, to show that updateAbility
        // wrote voice_wakeup into storage.
        int storedVoiceWakeup = DaoManager.getInstance().getDeviceMessage(ABILITY_MAC).getShowVoiceWakeup();
        int voiceWakeup = DeviceAbilityCache.getInstance().fetchAbility(ABILITY_MAC, "voice_wakeup");
        int chargingTip = DeviceAbilityCache.getInstance().fetchAbility(ABILITY_MAC, "charging_tip");
        // The database outlives a test in this class: the row goes before the checks.
        DaoManager.getDeviceMessageDao().deleteByMac(ABILITY_MAC);
        assertEquals(1, storedVoiceWakeup);
        assertEquals(1, voiceWakeup);
        assertEquals(1, chargingTip);
    }
}
