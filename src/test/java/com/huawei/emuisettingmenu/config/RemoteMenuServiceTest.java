package com.huawei.emuisettingmenu.config;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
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
import com.huawei.remotemenu.IRemoteMenu;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

/**
 * The system Settings app binds the app's remote-menu service and asks whether a
 * headset has menus and for the menus themselves (call), answered by the settings-menu backend
 * (MethodFactory) from the product's menu config; a menu click (asyncCall) reaches the headset and the
 * result comes back on the Settings app's Messenger.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RunApp.WithHeadset.class, shadows = {StandInLink.class, StandInLink.Audio.class})
public class RemoteMenuServiceTest {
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
    private static Bundle call(IRemoteMenu menu, String method, Bundle extras) throws Exception {
        FutureTask<Bundle> binderCall = new FutureTask<>(() -> menu.call(method, extras));
        new Thread(binderCall).start();
        waitFor(binderCall::isDone);
        return binderCall.get();
    }

    @Test
    public void settingsGetsTheHeadsetMenusAndClicks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = RunApp.WithHeadset.headset();
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isIConnectConnected());
        IRemoteMenu menu = (IRemoteMenu) Robolectric.buildService(RemoteMenuService.class).create().get()
            .onBind(new Intent()).queryLocalInterface("com.huawei.remotemenu.IRemoteMenu");

        assertTrue(call(menu, "checkIfSupport", forMac(headset.getAddress())).getBoolean("result"));
        assertFalse(call(menu, "checkIfSupport", forMac("not a mac")).getBoolean("result"));

        Bundle request = forMac(headset.getAddress());
        request.putInt("version", 1);
        Bundle menus = call(menu, "getMenus", request);
        assertEquals("ok", menus.getString("result"));
        JSONArray items = new JSONArray(menus.getString("menuInfo"));
        assertEquals(2, items.length());
        assertEquals("EQ_ADJUST", items.getJSONObject(0).getString("key"));
        int title = items.getJSONObject(0).getJSONObject("menuinfo").getInt("title");
        assertEquals("electrical quadrupole audio", app.getString(title));

        // Without the Messenger message to answer on, the callback is refused; with one it is kept.
        assertEquals("failed", call(menu, "registerCallback", forMac(headset.getAddress())).getString("result"));
        List<Message> answers = new CopyOnWriteArrayList<>();
        Message answerOn = Message.obtain();
        answerOn.replyTo = new Messenger(new Handler(Looper.getMainLooper(), msg -> answers.add(Message.obtain(msg))));
        Bundle register = forMac(headset.getAddress());
        register.putParcelable("callback", answerOn);
        assertEquals("ok", call(menu, "registerCallback", register).getString("result"));

        // A click on noise reduction turns it on; the headset's report comes back as the menu's status.
        answers.clear();
        Bundle click = forMac(headset.getAddress());
        click.putString("MenuKey", "NOISE_REDUCTION_ONLY");
        menu.asyncCall("click", click, answerOn);
        HeadsetLink.waitFor(() -> headset.getAncMode() == 1 && !answers.isEmpty());
        assertTrue(answers.get(0).getData().getString("status").contains("{\"MenuKey1\":\"NOISE_REDUCTION_ONLY\",\"Status\":true"));
    }
}
