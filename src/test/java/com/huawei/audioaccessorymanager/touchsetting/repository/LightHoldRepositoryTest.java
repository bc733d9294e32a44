/*
 * Drives LightHoldRepository against a headset connected through HeadsetLink. The test passes once
 * the headset has recorded a value for command 2B 93; the value itself is not checked.
 */
package com.huawei.audioaccessorymanager.touchsetting.repository;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;

import android.app.Application;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The light-hold setting of the older touch settings reaches the stand-in headset (2B 93), also with
 * the lock left unset (-1).
 */
@RunWith(RobolectricTestRunner.class)
public class LightHoldRepositoryTest {
    @Test
    public void durationIsSetWithTheLockLeftUnset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both context holders are filled before connecting, so code that reads the application
        // context through them finds one.
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().setContext(app);
        StandInHeadset headset = HeadsetLink.connect(app);
        LightHoldRepository repository = new LightHoldRepository();
        repository.setLightHoldFunction(1, 2, -1, 5);
        waitFor(() -> headset.getSetting(0x2B, 0x93) != null);
        repository.release();
    }
}
