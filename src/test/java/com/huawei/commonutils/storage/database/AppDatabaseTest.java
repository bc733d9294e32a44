/*
 * Opens the AppDatabase singleton on the Robolectric application and round-trips rows through two
 * DAOs. A codec row is written and read back by address. A device status row is inserted, updated
 * and cleared, and each stage is checked through the Cursor that queryDevices returns.
 */
package com.huawei.commonutils.storage.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.huawei.commonutils.storage.database.table.AudioDeviceCodec;
import com.huawei.commonutils.storage.database.table.NbAudioDeviceStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    @Test
    public void accessoryDatabaseOpensAndRowsReadBack() {
        AppDatabase database = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        // The third constructor value is the one read back as the codec type; the second is not
        // checked here.
        database.audioDeviceCodecDao().insertCodec(new AudioDeviceCodec("12:34:56:78:9A:BC", 1, 3));
        assertEquals(3, database.audioDeviceCodecDao().queryCodec("12:34:56:78:9A:BC").getCodecType());
        // An address with no stored row yields null.
        assertNull(database.audioDeviceCodecDao().queryCodec("AA:BB:CC:DD:EE:FF"));

        NbAudioDeviceStatus status = new NbAudioDeviceStatus();
        status.setDeviceKey("key");
        status.setPackageName("com.example.watch");
        status.setDeviceType("watch");
        database.nbAudioDeviceStatusDao().insertDevice(status);
        // The update takes only the state value; with one row stored, the first cursor row must
        // read 1.
        database.nbAudioDeviceStatusDao().updateZenModeState(1);
        // try-with-resources closes each Cursor even when an assertion fails.
        try (Cursor cursor = database.nbAudioDeviceStatusDao().queryDevices()) {
            cursor.moveToFirst();
            assertEquals(1, cursor.getInt(cursor.getColumnIndexOrThrow("isZenModeOn")));
        }
        database.nbAudioDeviceStatusDao().deleteAllInfo();
        try (Cursor cursor = database.nbAudioDeviceStatusDao().queryDevices()) {
            // After deleteAllInfo the query still returns a Cursor, with zero rows.
            assertEquals(0, cursor.getCount());
        }
    }
}
