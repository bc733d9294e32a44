package com.huawei.controlcenter.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * J4.29/J4.30: the system Settings app asks the app's provider whether a headset has menus and for
 * the menus themselves; the provider answers through the settings-menu backend (MethodFactory) from
 * the product's menu config.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class AAMProviderMenuTest {
    private static final Uri PROVIDER = Uri.parse("content://com.huawei.controlcenter.provider.AAMProvider");

    private static Bundle forMac(String mac) {
        Bundle menuParameter = new Bundle();
        menuParameter.putString("mac", mac);
        Bundle extras = new Bundle();
        extras.putBundle("menuParameter", menuParameter);
        return extras;
    }

    /**
     * The Settings app's calls arrive on a binder thread, not on the app's main thread: the backend
     * waits there for the headset's answer, which the main thread delivers.
     */
    private static Bundle call(ContentResolver resolver, String method, Bundle extras) throws Exception {
        FutureTask<Bundle> binderCall = new FutureTask<>(() -> resolver.call(PROVIDER, method, null, extras));
        new Thread(binderCall).start();
        for (int i = 0; i < 1500 && !binderCall.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2));
            Thread.sleep(10);
        }
        return binderCall.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void settingsGetsTheHeadsetMenus() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isIConnectConnected());
        ContentResolver resolver = app.getContentResolver();

        assertTrue(call(resolver, "checkIfSupport", forMac(headset.getAddress())).getBoolean("result"));
        assertFalse(call(resolver, "checkIfSupport", forMac("not a mac")).getBoolean("result"));

        Bundle request = forMac(headset.getAddress());
        request.putInt("version", 1);
        Bundle menus = call(resolver, "getMenus", request);
        assertEquals("ok", menus.getString("result"));
        JSONArray items = new JSONArray(menus.getString("menuInfo"));
        assertEquals(2, items.length());
        assertEquals("EQ_ADJUST", items.getJSONObject(0).getString("key"));
        int title = items.getJSONObject(0).getJSONObject("menuinfo").getInt("title");
        assertEquals("electrical quadrupole audio", app.getString(title));

        // Without the Messenger message to answer on, the callback is refused; with one it is kept.
        assertEquals("failed", call(resolver, "registerCallback", forMac(headset.getAddress()))
            .getString("result"));
        Bundle register = forMac(headset.getAddress());
        Message answerOn = Message.obtain();
        answerOn.replyTo = new Messenger(new Handler(Looper.getMainLooper()));
        register.putParcelable("callback", answerOn);
        assertEquals("ok", call(resolver, "registerCallback", register).getString("result"));
    }
}
