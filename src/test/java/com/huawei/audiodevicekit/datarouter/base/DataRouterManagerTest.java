package com.huawei.audiodevicekit.datarouter.base;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.audio.util.BaseUtils;
import com.huawei.audiodevicekit.datarouter.definition.app.DataAppInfo;
import com.huawei.audiodevicekit.datarouter.namespace.App;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * DataRouterManager started as AppInitHelper starts it: app data notified through the App namespace
 * lands where the namespace's getter reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class DataRouterManagerTest {
    @Test
    public void appInfoNotifiedIsReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // AppInitHelper.attachContext does this before it starts the data router.
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().init(app);
        DataRouterManager.getInstance(app).onCreate(app);
        DataRouterManager.getInstance(app).onStart(app);

        DataAppInfo info = new DataAppInfo();
        info.setAppid("104");
        // The router's own app collector may land its first value after ours, so ours is sent again
        // until it stands.
        for (int i = 0; i < WAIT_MILLIS / 100 && !"104".equals(App.Data.AppInfo.get().getAppid()); i++) {
            App.Data.AppInfo.notify(Collections.singletonList(info));
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals("104", App.Data.AppInfo.get().getAppid());
    }
}
