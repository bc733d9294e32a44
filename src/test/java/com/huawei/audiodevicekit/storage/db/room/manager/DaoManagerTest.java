package com.huawei.audiodevicekit.storage.db.room.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.huawei.audiodevicekit.storage.db.room.DatabaseManager2;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DaoManagerTest {
    private static final String MAC = "12:34:56:78:9A:BC";

    @Test
    public void deviceMessageIsStoredEncryptedAndReadBackByMac() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        DeviceMessage message = new DeviceMessage();
        message.setDeviceMac(MAC);
        message.setModelId("M1");
        DaoManager.getDeviceMessageDao().insertDevice(message);

        DeviceMessage row = DaoManager.getInstance().getDeviceMessage(MAC);
        assertEquals("M1", row.getModelId());
        assertEquals(MAC, row.getDeviceMac());
        List<DeviceMessage> stored = DatabaseManager2.getInstance().getDatabase().getDeviceMessageDao().getAll();
        assertEquals(1, stored.size());
        assertNotEquals(MAC, stored.get(0).getDeviceMac());
        assertNull(DaoManager.getInstance().getDeviceMessage("AA:BB:CC:DD:EE:FF"));
    }
}
