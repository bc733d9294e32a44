/*
 * Checks plugin lookup: Plugin.get gives a registered implementation and hands back the same
 * instance when asked again. SpiLoader finds an implementation and returns that same object when
 * it is also given the implementation class. Interfaces with no implementation give null or an
 * empty list, and Plugin.get throws for them.
 */
package com.huawei.audiodevicekit.kitutils.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.huawei.audiodevicekit.kitutils.json.Json;
import com.huawei.audiodevicekit.kitutils.security.Base64;
import com.huawei.audiodevicekit.logreport.policy.DefaultPolicy;
import com.huawei.audiodevicekit.logreport.policy.UploadPolicySelector;
import com.huawei.audiodevicekit.utils.secret.Base64Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PluginLoadingTest {
    @Test
    public void pluginGetReturnsTheRegisteredImplementation() {
        Base64 base64 = Plugin.get(Base64.class);
        assertTrue(base64 instanceof Base64Impl);
        assertEquals("YWI=", base64.encodeToString("ab".getBytes(), android.util.Base64.NO_WRAP));
        // assertSame shows the second lookup gives the very instance the first one returned, not a
        // new object.
        assertSame(base64, Plugin.get(Base64.class));
        assertEquals("{\"a\":null}", Plugin.get(Json.class).toJson(Collections.singletonMap("a", null)));
    }

    @Test
    public void spiLoaderFindsAutoSpiClassesOnce() {
        UploadPolicySelector selector = SpiLoader.load(UploadPolicySelector.class);
        assertTrue(selector instanceof DefaultPolicy);
        // Naming DefaultPolicy as the wanted class still yields the object the first load
        // produced.
        assertSame(selector, SpiLoader.load(UploadPolicySelector.class, DefaultPolicy.class));
    }

    @Test
    public void missingImplementationsAreNullOrEmpty() {
        assertNull(SpiLoader.load(Runnable.class));
        assertTrue(Plugin.gets(Runnable.class).isEmpty());
        // NoBase64 is abstract and nothing registers it, so a lookup limited to that class finds
        // nothing and tryGet answers null.
        assertNull(Plugin.tryGet(Base64.class, NoBase64.class));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void pluginGetWithoutImplementationThrows() {
        // No implementation of this interface is registered, so get throws instead of returning
        // null as tryGet does.
        Plugin.get(Thread.UncaughtExceptionHandler.class);
    }

    private abstract static class NoBase64 implements Base64 {
    }
}
