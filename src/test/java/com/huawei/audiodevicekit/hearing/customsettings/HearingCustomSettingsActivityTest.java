package com.huawei.audiodevicekit.hearing.customsettings;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import com.pelvifen.hearingaid.audio.HearingAidFitter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/**
 * The custom hearing test opened from the hearing page for the stand-in headset.
 * In a noisy room the test does not go on; in a quiet room with both buds worn it does, and the
 * fitting engine plays the first tone (500 Hz, left ear) through AudioTrack. Run to its end and
 * applied, the headset's hearing is on with an effect that follows the test's thresholds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HearingCustomSettingsActivityTest {
    /**
     * Peak amplitude of the microphone: 10000 is about 70 dB (noisy), 100 about 30 dB (quiet).
     */
    private static volatile int micPeak = 10000;

    @Test
    public void quietRoomStartsTheToneTest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                int count = Math.min(sizeInShorts, 1600);
                for (int i = 0; i < count; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? micPeak : -micPeak);
                }
                return count;
            }
        });
        // the host: animation frames come with the clock, the sample has its duration
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.write(data, 0, data.length));
        StandInHeadset headset = connect(app);

        DRouter.build("/hearing/activity/HearingActivity").putExtra("mac", headset.getAddress())
                .putExtra("modelId", "STANDIN-T1").start(app);
        HearingBaseSettingsActivity settings = Robolectric.buildActivity(HearingBaseSettingsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.mlt_custom_appraise).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(HearingCustomSettingsActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<HearingCustomSettingsActivity> controller =
                Robolectric.buildActivity(HearingCustomSettingsActivity.class, started).setup();
        HearingCustomSettingsActivity page = controller.get();
        idle(200);
        page.findViewById(R.id.bt_start).performClick();
        idle(300);
        assertTrue(shown(page) instanceof HearingCustomReadyFragment);
        View next = page.findViewById(R.id.bt_continue);

        // Noisy: the button stays dimmed and a tap only asks for a quiet place.
        idle(2000);
        assertEquals(0.38f, next.getAlpha(), 0.001f);
        next.performClick();
        idle(100);
        assertTrue(ShadowToast.showedCustomToast(app.getString(R.string.hearing_appraise_quiet_environment),
                com.huawei.audiodevicekit.utils.R.id.message));
        assertTrue(shown(page) instanceof HearingCustomReadyFragment);

        micPeak = 100;
        waitFor(() -> next.getAlpha() == 1f);
        next.performClick();
        idle(300);
        assertTrue(shown(page) instanceof HearingCustomAppraiseFragment);
        assertEquals("500 Hz", ((TextView) page.findViewById(R.id.tv_hearing_appraise_hz)).getText().toString());

        // The first tone: 500 Hz on the left channel only, 16-bit stereo at 44.1 kHz.
        waitFor(() -> played.size() >= 44100 * 4);
        byte[] pcm = played.toByteArray();
        int crossings = 0;
        int rightPeak = 0;
        int leftPeak = 0;
        for (int frame = 1; frame < 44100; frame++) {
            int left = sample(pcm, frame * 2);
            int previous = sample(pcm, frame * 2 - 2);
            if ((previous < 0) != (left < 0)) {
                crossings++;
            }
            leftPeak = Math.max(leftPeak, Math.abs(left));
            rightPeak = Math.max(rightPeak, Math.abs(sample(pcm, frame * 2 + 1)));
        }
        assertEquals(1000, crossings, 4);
        assertTrue(leftPeak > 0);
        assertEquals(0, rightPeak);

        // The rest of the test: per tone seven taps, heard at every level (threshold 0) or at none (90,
        // which the fitting takes as 50); left 500 Hz and 4000 Hz unheard, right 1000 Hz unheard.
        for (String ear : new String[] {"NHHN", "HNHH"}) {
            for (char tone : ear.toCharArray()) {
                for (int tap = 0; tap < 7; tap++) {
                    page.findViewById(tone == 'H' ? R.id.bt_can_listen : R.id.bt_cannot_listen).performClick();
                    idle(40);
                }
            }
        }
        waitFor(() -> shown(page) instanceof HearingCustomFinishWithApplyFragment);
        page.findViewById(R.id.bt_finish_with_apply).performClick();
        // the test counts as done for this headset, under the key the hearing page reads
        assertTrue(SpUtils.getDefault().getBooleanOrDefault(started.getStringExtra("hearingTestKey"), false));
        controller.pause().stop().destroy();
        // Applied: the headset's hearing is on with the effect fitted to the test (half the threshold)
        waitFor(() -> headset.getHearingSwitch() == 1 && headset.getHearingMode() == 1);
        byte[] effect = headset.getHearingEffect();
        int[] gains = {25, 0, 0, 25, 0, 25, 0, 0};
        for (int channel = 0; channel < 32; channel++) {
            assertEquals(gains[channel / 4], effect[channel / 16 * 1084 + channel % 16 * 67]);
        }
    }

    @Test
    public void speakerCorrectionSetsTheToneLevel() {
        ByteArrayOutputStream played = new ByteArrayOutputStream();
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> played.write(data, 0, data.length));
        HearingAidFitter fitter = new HearingAidFitter(RuntimeEnvironment.getApplication());
        fitter.setReferenceThresholds(new double[] {13.5, 7.5, 11.0, 10.5});
        double[] correction = {10.0, 10.0, 10.0, 10.0};
        fitter.setSpkAdjust(correction, correction);

        // 80 dB HL at 500 Hz is 93.5 dB SPL, less the speaker's 10 dB 83.5; at music volume 14 of
        // 15 (3.5 dB added) the tone is 87 dB SPL, 13 dB under full scale.
        fitter.startTest(500, false, 80);
        byte[] pcm = played.toByteArray();
        int leftPeak = 0;
        for (int frame = 0; frame < 44100; frame++) {
            leftPeak = Math.max(leftPeak, Math.abs(sample(pcm, frame * 2)));
        }
        assertEquals(7336, leftPeak, 8);
        fitter.stopTestAndRestoreVolume();
    }

    private static int sample(byte[] pcm, int index) {
        return (short) ((pcm[index * 2] & 0xFF) | (pcm[index * 2 + 1] << 8));
    }

    private static Fragment shown(HearingCustomSettingsActivity page) {
        return page.getSupportFragmentManager().findFragmentById(R.id.fl_fragment);
    }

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
}
