/*
 * Checks the audition page reached from the hearing page's my effect row against a StandInHeadset:
 * stored test gains travel to it in the launching intent, and each sample row both plays through
 * MediaPlayer and sets the headset's hearing switch. Shadow MediaPlayer gives every source a fixed
 * duration, and a create listener records each player so the test can watch the page's one. The
 * gains are stored before the route opens, and connect must finish first, because the storage key
 * is derived from the headset's MAC.
 */
package com.huawei.audiodevicekit.hearing.effectaudition.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.media.MediaPlayer;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.basesettings.HearingBaseSettingsActivity;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * "my effect" on the hearing page opens the audition with the stored test gains; the
 * enhanced sample turns the headset's hearing enhancement on before it plays, the standard one
 * turns it off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class EffectAuditionActivityTest {
    /**
     * Opens the audition, then taps the custom sample and the standard one in turn, checking after
     * each tap the headset's switch and that the player is playing.
     */
    @Test
    public void samplesPlayWithEnhancementOnAndOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<MediaPlayer> players = new ArrayList<>();
        // MediaInfo(3000, 0) gives every source a 3000 ms duration and no preparation delay, so
        // prepare completes at once under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // The listener adds each MediaPlayer in creation order, including any made by the hearing
        // page before the audition.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        StandInHeadset headset = connect(app);
        String mac = headset.getAddress();
        // The key is sha256WithSalt of the MAC, salted with getDeviceId, followed by
        // hearing_test_gains; it holds eight gains, and the launching intent is later checked to
        // carry exactly eight.
        SpUtils.getDefault().putObject(CryptoUtils.sha256WithSalt(mac, DeviceIdUtils.getDeviceId(mac))
                + "hearing_test_gains", new int[]{30, 35, 40, 50, 20, 25, 30, 45});

        DRouter.build("/hearing/activity/HearingActivity").putExtra("mac", mac).putExtra("modelId", "STANDIN-T1")
                .start(app);
        HearingBaseSettingsActivity settings = Robolectric.buildActivity(HearingBaseSettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        idle(300);
        // Tapping my effect only records the start; the intent is checked for the target class and
        // the gains array before the page is built from it.
        settings.findViewById(R.id.mlt_my_effect).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(EffectAuditionActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(8, started.getIntArrayExtra("hearing_test_gains").length);
        EffectAuditionActivity page = Robolectric.buildActivity(EffectAuditionActivity.class, started).setup().get();
        idle(200);
        // The most recently created player is the one both taps are checked against, since the
        // list keeps every MediaPlayer made since the listener was set.
        MediaPlayer player = players.get(players.size() - 1);

        click(page.findViewById(R.id.hearing_mlt_play_custom));
        waitFor(player::isPlaying);
        // Once the player is playing, the custom sample has already turned the headset's switch to
        // 1, so a plain assertion is enough here.
        assertEquals(1, headset.getHearingSwitch());

        click(page.findViewById(R.id.hearing_mlt_play_standard));
        // Both conditions are polled together: the standard sample must bring the switch to 0
        // while the same player is playing again.
        waitFor(() -> headset.getHearingSwitch() == 0 && player.isPlaying());
    }

    /**
     * Builds the same SPP link as the hearing page tests: shadow A2DP and HEADSET proxies, the
     * device marked connected on A2DP, and the headset attached to a shadow RFCOMM socket before
     * connectSpp. It waits for SPP to be active, then sets the current MAC and initialises
     * DRouterHelper.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
        DRouterHelper.init(app, "test");
        return headset;
    }

    /**
     * Taps the row's ll_box_widget and idles 200 ms so the headset command and playback start
     * before the caller polls.
     */
    private static void click(MultiUsageTextView row) throws InterruptedException {
        row.findViewById(com.huawei.audiodevicekit.uikit.R.id.ll_box_widget).performClick();
        idle(200);
    }
}
