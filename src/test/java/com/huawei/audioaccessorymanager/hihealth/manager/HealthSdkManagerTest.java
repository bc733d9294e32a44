package com.huawei.audioaccessorymanager.hihealth.manager;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.hihealthkit.data.callback.f_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * A client asks the accessory service (method 83) whether a headset is bound in the health
 * app; the answer follows the health app's own list of bound devices.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HealthSdkManagerTest {
    private static final String MAC = "0C:11:22:33:44:6D";

    @Test
    public void boundCheckFollowsTheHealthAppsDevices() throws Exception {
        // MyApplication's start brings up the data router (the account the answer is kept under)
        // before it installs its iConnect listener
        waitFor(() -> ReflectionHelpers.getField(IConnectManager.getInstance(), "stateListener") != null);
        assertFalse(hasBound(MAC));
        // a mistyped address is never bound
        assertFalse(hasBound("0C:11:22"));

        // paired in the health app, which keeps the device under the hash of its address
        f_2.bindDevice(SecretUtils.sha256Base64(MAC));
        assertTrue(hasBound(MAC));
        assertFalse(hasBound("0C:11:22:33:44:6E"));
    }

    private static boolean hasBound(String mac) throws Exception {
        CompletableFuture<Bundle> answer = new CompletableFuture<>();
        CommonImpl.getInstance().registerListener("health-client", (method, result) -> {
            assertEquals(83, method);
            answer.complete(result);
        });
        Bundle args = new Bundle();
        args.putString("mac", mac);
        CommonImpl.getInstance().asyncCall("health-client", (byte) 83, args);
        return answer.get(WAIT_MILLIS, TimeUnit.MILLISECONDS).getBoolean("hasBound");
    }
}
