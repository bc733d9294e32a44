/*
 * Round-trips a boolean, an int and an int array through the default store and checks that a store
 * of another name does not see the default's keys. It also checks removal and default fallbacks,
 * including an unparsable string read back as an object. setUp gives the stores their context
 * before each test.
 */
package com.huawei.audiodevicekit.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {
    @Before
    public void setUp() {
        AppContextHolder.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesRoundTripAndFilesStayApart() {
        SpUtils sp = SpUtils.getDefault();
        assertTrue(sp.putBoolean2("isJoinExperienceProgram", true));
        sp.putInt("currentMode", 2);
        sp.putObject("gains", new int[] {1, -2, 3});
        // Written through getDefault and read through getInstance, so both return the same store.
        assertTrue(SpUtils.getInstance().getBooleanOrDefault("isJoinExperienceProgram", false));
        assertEquals(2, sp.getIntOrDefault("currentMode", 0));
        assertArrayEquals(new int[] {1, -2, 3}, sp.getObject("gains", new int[0]));
        // "permission_states" names a separate store, and keys of the default store are not in it.
        assertFalse(SpUtils.get("permission_states").contains("currentMode"));
        assertTrue(sp.removeKey("currentMode"));
        // After removal the passed default 7 comes back, not the old 2.
        assertEquals(7, sp.getIntOrDefault("currentMode", 7));
    }

    @Test
    public void unreadableObjectGivesTheDefault() {
        SpUtils sp = SpUtils.getDefault();
        // A plain string under an object key makes getObject parse text that is not valid JSON.
        sp.putString2("gains", "not json [");
        int[] fallback = {0};
        // On a parse failure the given default comes back; assertArrayEquals compares contents.
        assertArrayEquals(fallback, sp.getObject("gains", fallback));
        // With no default passed, a missing key reads as "".
        assertEquals("", sp.getString("missing"));
    }
}
