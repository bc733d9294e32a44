package com.huawei.audiodevicekit.findmydevice.service;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audioaccessorymanager.offlinefind.receiver.NotificationReceiver;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.ChannelConfig;
import com.huawei.audiodevicekit.drouter.api.session.SessionApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.findmydevice.repository.OfflineFindRepository;
import com.huawei.audiodevicekit.findmydevice.repository.OfflineFindRepositoryImpl;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The find-session facade (route /findmydevice/service/FindDeviceHelper) opens a session only for
 * a headset whose local-find ability the find page has read from it (01 D4; the stand-in answers 1):
 * before that, for an unknown headset and for a malformed address it says no.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class FindDeviceHelperTest {
    @Test
    public void sessionOnlyForHeadsetWithLocalFind() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app);
        DRouterHelper.init(app, "test");
        SessionApi session = DRouterHelper.create(SessionApi.class, "/findmydevice/service/FindDeviceHelper");
        assertFalse(session.checkSession(headset.getAddress()));

        CompletableFuture<Integer> ability = new CompletableFuture<>();
        new OfflineFindRepositoryImpl(new OfflineFindRepository.OfflineFindCallback() {
            @Override public void onFindResult(int side, int result) { }
            @Override public void onError(int error) { }
            @Override public void onBatteryLevel(int side, int result) { }
            @Override public void onFindFailed(int type) { }
            @Override public void onStateResult(int state) { }
            @Override public void onFindModeResult(int result) { }
            @Override public void onQueryBattery(int level) { }
            @Override public void onHeadsetInfo(ChannelConfig config) { }
            @Override public void onAbilityChecked(int type, boolean result) {
                ability.complete(type);
            }
        }).checkFindAbility(headset.getAddress());
        assertEquals(1, (int) ability.get(WAIT_MILLIS, TimeUnit.MILLISECONDS));

        assertTrue(session.checkSession(headset.getAddress()));
        assertFalse(session.checkSession("0C:11:22:33:44:99"));
        assertFalse(session.checkSession("0C:11:22"));
        // The start's offline-find init registers its notification receiver in the background; the app's
        // teardown (onTerminate) unregisters it, which throws while the init is still under way.
        HeadsetLink.waitFor(() -> shadowOf(app).getRegisteredReceivers().stream()
            .anyMatch(w -> w.getBroadcastReceiver() instanceof NotificationReceiver));
    }
}
