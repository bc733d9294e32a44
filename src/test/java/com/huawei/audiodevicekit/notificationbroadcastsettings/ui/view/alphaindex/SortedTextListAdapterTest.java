/*
 * Builds the adapter over five single-key maps and checks the letter sections, the sorted items
 * and both position-to-section lookups.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.alphaindex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SortedTextListAdapterTest {
    @Test
    public void appListIsSortedIntoLetterSectionsWithDigitsLast() {
        List<Map<String, ?>> apps = new ArrayList<>();
        for (String name : new String[] {"Banana", "avocado", "1up", "Cherry", "apple"}) {
            apps.add(Collections.singletonMap("name", name));
        }
        SortedTextListAdapter adapter = new SortedTextListAdapter(RuntimeEnvironment.getApplication(),
            android.R.layout.simple_list_item_1, 0, apps, "name", true);

        // Lowercase and capitalised names share a letter section, and "1up" falls under "#",
        // placed after the letters.
        assertArrayEquals(new Object[] {"A", "B", "C", "#"}, adapter.getSections());
        assertEquals("apple", adapter.getItem(0));
        assertEquals("avocado", adapter.getItem(1));
        assertEquals("1up", adapter.getItem(4));
        // The sorted order is apple, avocado, Banana, Cherry, 1up, so section 1 ("B") starts at
        // position 2.
        assertEquals(2, adapter.positionForSection(1));
        // Position 4 holds "1up", which is in section 3 ("#").
        assertEquals(3, adapter.sectionForPosition(4));
        // Section 4 is past the last section, index 3, and yields -1.
        assertEquals(-1, adapter.positionForSection(4));
    }
}
