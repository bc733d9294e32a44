/*
 * The provider is reached only through ContentResolver, with the projection array used to carry
 * the lookup arguments, MAC then model ID, instead of column names. A read takes the first row:
 * column 0 as the stored time and column 1 as the activation status. Inserts pass "mac", "modelId"
 * and an optional ACTIVATE_STATUS. The provider supplies the time itself, so the test only checks
 * that it is not earlier than a clock reading taken before the insert.
 */
package com.huawei.audioaccessorymanager.offlinefind.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.huawei.audioaccessorymanager.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Offline provider through its manifest authority: an unknown headset reads {0, 0}; one
 * stored as activated reads its time and status 1, one stored without a status its time and status 0;
 * a projection other than [mac, modelId] reads nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class OfflineInfoContentProviderTest {
    /**
     * Built from the provider's own constant, so the authority must match the manifest entry
     * Robolectric registers for MyApplication.
     */
    private static final Uri URI = Uri.parse(OfflineInfoContentProvider.CONTENT_URI);

    /**
     * Closes the cursor through try-with-resources and assumes a non-null cursor with a first row;
     * a null cursor would fail at moveToFirst with NullPointerException.
     */
    private static long[] read(ContentResolver resolver, String mac, String modelId) {
        try (Cursor cursor = resolver.query(URI, new String[] {mac, modelId}, null, null, null)) {
            cursor.moveToFirst();
            // The status is read with getInt and widened to long so both values fit one array.
            return new long[] {cursor.getLong(0), cursor.getInt(1)};
        }
    }

    @Test
    public void unknownHeadsetReadsZeroStoredOneReadsItsState() {
        Application app = RuntimeEnvironment.getApplication();
        ContentResolver resolver = app.getContentResolver();
        long[] unknown = read(resolver, "0C:11:22:33:44:55", "DIN-T1");
        assertEquals(0L, unknown[0]);
        assertEquals(0L, unknown[1]);
        // A one-element projection lacks the model ID, and the provider answers it with a null
        // cursor.
        assertNull(resolver.query(URI, new String[] {"0C:11:22:33:44:55"}, null, null, null));

        // Lower bound for the provider-set time of both inserts below.
        long before = System.currentTimeMillis();
        ContentValues values = new ContentValues();
        values.put("mac", "0C:11:22:33:44:55");
        values.put("modelId", "DIN-T1");
        values.put(OfflineInfoContentProvider.ACTIVATE_STATUS, true);
        resolver.insert(URI, values);
        long[] stored = read(resolver, "0C:11:22:33:44:55", "DIN-T1");
        assertEquals(1L, stored[1]);
        assertEquals(true, stored[0] >= before);
        // A different MAC under the same model reads status 0, so rows are told apart by MAC, not
        // by model alone.
        assertEquals(0L, read(resolver, "0C:11:22:33:44:66", "DIN-T1")[1]);

        // No projection reads nothing; an insert without a status stores the headset as not activated.
        assertNull(resolver.query(URI, null, null, null, null));
        ContentValues noStatus = new ContentValues();
        noStatus.put("mac", "0C:11:22:33:44:77");
        noStatus.put("modelId", "DIN-T1");
        resolver.insert(URI, noStatus);
        long[] inactive = read(resolver, "0C:11:22:33:44:77", "DIN-T1");
        // The time is still written when no status is given.
        assertEquals(true, inactive[0] >= before);
        assertEquals(0L, inactive[1]);
    }
}
