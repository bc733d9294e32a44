/*
 * Checks masking of blacklisted values: once a phone number or MAC address is listed, desensitize
 * replaces it in any text with a partly masked form, and a phone item of the wrong shape is never
 * listed.
 */
package com.huawei.audiodevicekit.kitutils.sensitive;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SensitiveManagerTest {
    @After
    public void tearDown() {
        // The manager is one shared instance, so the list is emptied to keep items from leaking
        // into the next test.
        SensitiveManager.getInstance().clearBlacklist();
    }

    @Test
    public void listedPhoneAndMacAreMaskedInText() {
        SensitiveManager manager = SensitiveManager.getInstance();
        manager.addBlackItem(SensitiveType.Phone, "13812345678");
        // The eleven-digit number keeps its first three and last four digits: 13812345678 becomes
        // 138****5678.
        assertEquals("call 138****5678 now", manager.desensitize("call 13812345678 now"));
        manager.addBlackItem(SensitiveType.Mac, "12:34:56:78:9A:BC");
        assertEquals("dev 12:34:*:*:*:BC", manager.desensitize("dev 12:34:56:78:9A:BC"));
    }

    @Test
    public void itemOfWrongShapeIsNotListed() {
        SensitiveManager manager = SensitiveManager.getInstance();
        manager.addBlackItem(SensitiveType.Phone, "12345");
        assertEquals("pin 12345", manager.desensitize("pin 12345"));
    }
}
