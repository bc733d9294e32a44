/*
 * Round-trips a 32-hex-digit text through StringCrypto once BaseUtils and AppContextHolder both
 * hold the application context: the stored form must differ from the input and decrypt back to it,
 * and empty input must come back empty.
 */
package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringCryptoTest {
    @Test
    public void storedTextIsEncryptedAndReadBack() {
        BaseUtils.getInstance().init(RuntimeEnvironment.getApplication());
        AppContextHolder.setContext(RuntimeEnvironment.getApplication());
        String authKey = "00112233445566778899aabbccddeeff";

        String stored = StringCrypto.encrypt(authKey);

        assertNotEquals(authKey, stored);
        assertEquals(authKey, StringCrypto.decrypt(stored));
        assertEquals("", StringCrypto.encrypt(""));
    }
}
