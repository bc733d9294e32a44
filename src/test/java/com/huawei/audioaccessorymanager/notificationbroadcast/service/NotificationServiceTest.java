/*
 * Drives the notification read-out end to end under Robolectric: the TTS engine is an in-process
 * binder that records each text it is asked to speak, the headset is served through
 * StandInConnectService, and Bluetooth, power, ringer and settings state come from shadows. The
 * first test builds the connection in order (iConnect link, model, A2DP, wear and audio events,
 * env state ENABLE) before posting notifications, then waits on the engine's spoken list,
 * reporting each speech finished before the next case. The second test checks the environment
 * checks alone on beans built with NotificationEnvCheckBuilder.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.service;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import app.audio.util.SecretUtils;

import com.huawei.audioaccessorymanager.hihealth.manager.HealthBroadcastManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.NotificationEnvCheckBuilder;
import com.huawei.audioaccessorymanager.notificationbroadcast.bean.ProcessedNotificationBean;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NBEnvState;
import com.huawei.audioaccessorymanager.notificationbroadcast.constant.NotificationBeanConst;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager;
import com.huawei.audioaccessorymanager.notificationbroadcast.manager.NotificationPreferences;
import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audioaccessoryservice.asyncmethod.SyncMethodPool;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.device.DeviceStateEvent;
import com.huawei.audiodevicekit.system.screen.ScreenStatusObservable;
import com.huawei.hiai.pdk.interfaces.tts.InitParams;
import com.huawei.hiai.pdk.interfaces.tts.TtsListener;
import com.huawei.hiai.pdk.interfaces.tts.TtsService;
import com.huawei.hiai.pdk.pluginservice.IPluginService;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.HealthyData;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemProperties;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Notification read-out: with notification access granted, the screen off and the stand-in as
 * the active read-out device, a message from an app the settings app enabled passes the rules and
 * reaches the TTS engine; an ongoing notification of the same app is filtered out. With the ringer
 * silent, and for a heart-rate result, the read-out starts with its own tone (nb_sound.ogg,
 * nb_measurement_complete.ogg): speech follows only once the tone has played. The status
 * provider serves the active read-out device. Do-not-disturb turning on sweeps the messages that
 * check it, whatever their screen-off check.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    /** The TTS engine app's plug-in service, recording what it is asked to speak. */
    private static final class Engine extends TtsService.Stub {
        /**
         * Written from engine calls and read by the test thread while it polls, hence a
         * copy-on-write list.
         */
        final List<String> spoken = new CopyOnWriteArrayList<>();
        /**
         * The listener of the latest call; the test calls onResume on it to report speech
         * finished, and volatile lets the polling thread see the newest one.
         */
        volatile TtsListener speaking;

        /**
         * Every readiness and initialisation call answers true, so the app can treat the engine as
         * ready at once.
         */
        @Override public boolean isReady(TtsListener l) { return true; }
        @Override public boolean initialize(InitParams p, TtsListener l) { return true; }
        @Override public boolean initializeAsync(InitParams p, TtsListener l) { return true; }
        @Override public boolean setStreamType(int t, TtsListener l) { return true; }
        @Override public void checkLanguage(String s, TtsListener l) { }
        @Override public String getVersion(TtsListener l) { return ""; }
        @Override public long getTimestamp(TtsListener l) { return 0; }
        @Override public void setSpeechEnabled(boolean e, TtsListener l) { }
        @Override public void preload(List<String> s, String a, TtsListener l) { }
        /**
         * setParameter, speak and dispatchIntent each record the text and the listener, so a
         * read-out is counted whichever of the three the app uses.
         */
        @Override public void setParameter(String t, String u, TtsListener l) { speaking = l; spoken.add(t); }
        @Override public void speak(String t, String s, TtsListener l) { speaking = l; spoken.add(t); }
        @Override public int dispatchIntent(String t, Intent i, TtsListener l) { speaking = l; spoken.add(t); return 100; }
        @Override public int startIntent(Intent i, TtsListener l) { return 100; }
        @Override public void registerIntent(Intent i, TtsListener l) { }
        @Override public void queueIntent(Intent i, TtsListener l) { }
        @Override public void stop(TtsListener l) { }
        @Override public void release(TtsListener l) { }
    }

    /**
     * Shorter form with the fixed title Anna.
     */
    private static StatusBarNotification post(Application app, int id, String text, boolean ongoing) {
        return post(app, id, "Anna", text, ongoing);
    }

    /**
     * Builds a notification as if posted by this app itself (its own package, uid and user), the
     * package the test later enables for read-out; channel msg, no tag, post time now.
     */
    private static StatusBarNotification post(Application app, int id, CharSequence title, String text,
        boolean ongoing) {
        Notification n = new Notification.Builder(app, "msg").setContentTitle(title).setContentText(text)
            .setSmallIcon(android.R.drawable.sym_def_app_icon).setOngoing(ongoing).build();
        return new StatusBarNotification(app.getPackageName(), app.getPackageName(), id, null,
            Process.myUid(), 0, 0, n, Process.myUserHandle(), System.currentTimeMillis());
    }

    /**
     * Rows at the uri, or -1 when the resolver returns no cursor, so a missing provider differs
     * from an empty one; try-with-resources skips close on a null cursor.
     */
    private static int count(Application app, Uri uri) {
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            return c == null ? -1 : c.getCount();
        }
    }

    @Test
    public void allowedMessageIsSpokenAndOngoingOneIsFiltered() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        ShadowSystemProperties.override("ro.build.hw_emui_api_level", "27");
        // Lists NotificationService as an enabled listener in secure settings, which is how
        // notification access is granted; zen_mode 0 next leaves do-not-disturb off.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
            new ComponentName(app, NotificationService.class).flattenToString());
        Settings.Global.putInt(app.getContentResolver(), "zen_mode", 0);
        // The screen is reported off before ScreenStatusObservable is initialised.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        ScreenStatusObservable.getInstance().init(app);
        // Robolectric plays no audio: the read-out tone lasts 100 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Engine engine = new Engine();
        IPluginService.Stub plugin = new IPluginService.Stub() {
            {
                // attachInterface with the IPluginService descriptor makes queryLocalInterface
                // return this object, so the app gets it directly in-process rather than through a
                // proxy.
                attachInterface(this, "com.huawei.hiai.pdk.pluginservice.IPluginService");
            }

            @Override
            public IBinder getService(int version) {
                // Any requested version gets the same engine.
                return engine;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        ComponentName engineApp = new ComponentName("com.huawei.hiai", "com.huawei.hiai.plugin.PluginService");
        // An intent naming the engine component binds to this plugin.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            new Intent().setComponent(engineApp), engineApp, plugin);
        String mac = "0C:11:22:33:44:19";
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(mac)));
        // Only when A2dpHelper holds no A2DP profile yet: shadow A2DP and headset proxies are set
        // on the adapter before the Bluetooth listener is registered, and the listener ignores
        // every event.
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
            new StandInConnectService(new StandInHeadset(mac, StandInHeadset.DEFAULT_NAME)));
        // The device is registered and the binding set before IConnectManager is released and
        // initialised again, then the test waits for the iConnect link.
        BluetoothDeviceManager.getInstance().registerDevice(mac);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        HeadsetLink.waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        CompletableFuture<String> model = new CompletableFuture<>();
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(mac, model::complete);
        // The model is not checked here, but get blocks until it arrives, or throws
        // TimeoutException after WAIT_MILLIS.
        model.get(WAIT_MILLIS, TimeUnit.MILLISECONDS);
        // The headset is added as connected on the A2DP proxy, reported through
        // updateDeviceConnection, and the wait lasts until the bus status marks it
        // Bluetooth-connected.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile())
            .addDevice(adapter.getRemoteDevice(mac), BluetoothProfile.STATE_CONNECTED);
        A2dpHelper.getInstance().updateDeviceConnection(mac);
        HeadsetLink.waitFor(() -> DeviceConnectSoftBus.getInstance().getDeviceStatuses().get(mac) != null
            && DeviceConnectSoftBus.getInstance().getDeviceStatuses().get(mac).isBtConnected());
        // Preferences and NBManager start only once the link, the model and the A2DP state are in
        // place.
        NotificationPreferences.getInstance().init();
        NBManager.getInstance().registerAll();
        // The buds are worn and play the phone's audio (as the wear report and the audio layer post it).
        DeviceConnectSoftBus.getInstance().postDeviceEvent(DeviceStateEvent.DEVICE_WEAR_ON, mac);
        DeviceConnectSoftBus.getInstance().postDeviceEvent(DeviceStateEvent.DEVICE_AUDIO_CHANNEL_OCCUPY, mac);
        // After the wear and audio-channel events, the read-out environment must reach ENABLE
        // before anything is posted.
        HeadsetLink.waitFor(() -> NBManager.getInstance().getEnvState().getState() == NBEnvState.ENABLE);
        // The status provider serves one row, the active read-out device (its hashed address).
        Uri status = Uri.parse("content://com.huawei.audioaccessorymanager.provider.notificationCoordination/deviceStatus");
        // Polled until exactly one row; -1 from a null cursor keeps the wait going.
        HeadsetLink.waitFor(() -> count(app, status) == 1);
        try (Cursor row = app.getContentResolver().query(status, null, null, null, null)) {
            row.moveToFirst();
            // deviceKey holds SecretUtils.hashWithPrefix of the mac, not the mac itself.
            assertEquals(SecretUtils.hashWithPrefix(mac), row.getString(row.getColumnIndexOrThrow("deviceKey")));
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow("isUsing")));
        }
        // The smart-home app, where the read-out is set, turns it on and enables this app (method pool calls).
        PackageInfo smartHome = new PackageInfo();
        smartHome.packageName = "com.huawei.smarthome";
        // Installing a package named com.huawei.smarthome makes it present to the package manager
        // for the pool calls below.
        shadowOf(app.getPackageManager()).installPackage(smartHome);
        Bundle on = new Bundle();
        on.putBoolean("isOpen", true);
        // Turns the read-out on (isOpen true).
        SyncMethodPool.setNbListenEnabled((byte) 0, on);
        Bundle appOn = new Bundle();
        appOn.putString("setKey", app.getPackageName());
        appOn.putString("setValue", "{\"isOpen\":true,\"notificationType\":0}");
        // Enables this app by its package name; setValue is a JSON string.
        SyncMethodPool.setNbAppValue((byte) 0, appOn);
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // buildService only creates the service, so onListenerConnected is called directly before
        // any post.
        service.onListenerConnected();

        // Same app, ids 1 and 2: only the non-ongoing one may be spoken.
        service.onNotificationPosted(post(app, 1, "still downloading", true));
        service.onNotificationPosted(post(app, 2, "see you at six", false));
        HeadsetLink.waitFor(() -> !engine.spoken.isEmpty());
        // After the first speech, a further 1500 ms gives any second read-out time to appear
        // before the size is checked.
        HeadsetLink.idle(1500);
        assertEquals(1, engine.spoken.size());
        // The spoken text is the assert message, shown if the check fails.
        assertTrue(engine.spoken.get(0), engine.spoken.get(0).contains("see you at six"));

        // The engine reports the end of speech (its onResume callback is the SDK's speech-finish).
        engine.speaking.onResume("1");
        // Ringer silent: the message starts with the read-out tone nb_sound.ogg; speech follows the tone.
        AudioManager audio = app.getSystemService(AudioManager.class);
        // The read-out tone lasts 100 ms here (the media info provider above), so the wait for the
        // second text also covers the tone.
        audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        service.onNotificationPosted(post(app, 3, "call me back", false));
        HeadsetLink.waitFor(() -> engine.spoken.size() == 2);
        assertTrue(engine.spoken.get(1), engine.spoken.get(1).contains("call me back"));
        // Ringer back to normal, so the heart-rate case runs with a normal ringer.
        audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
        engine.speaking.onResume("2");
        // A finished heart-rate measurement starts with nb_measurement_complete.ogg.
        HealthyData<Integer> rate = new HealthyData<>();
        rate.setData(72);
        // A heart-rate result of 72 for this mac goes through the health broadcast and must be
        // spoken with the number.
        HealthBroadcastManager.getInstance().postHealthBroadcast(mac, rate);
        HeadsetLink.waitFor(() -> engine.spoken.size() == 3);
        assertTrue(engine.spoken.get(2), engine.spoken.get(2).contains("72"));

        // A styled title (bold, as chat apps post it) is spoken like a plain one.
        engine.speaking.onResume("3");
        SpannableString bold = new SpannableString("Bob");
        // The bold span covers the whole title, characters 0 to 3, with no flags.
        bold.setSpan(new StyleSpan(Typeface.BOLD), 0, 3, 0);
        service.onNotificationPosted(post(app, 4, bold, "on my way", false));
        HeadsetLink.waitFor(() -> engine.spoken.size() == 4);
        // Only the text is checked: the span must not keep the name out of the spoken string.
        assertTrue(engine.spoken.get(3), engine.spoken.get(3).contains("Bob"));
    }

    @Test
    public void doNotDisturbSweepFollowsTheMessagesDisturbCheck() {
        // The app's own message (postMessageWithListener): do-not-disturb checked, screen-off not.
        ProcessedNotificationBean own = new ProcessedNotificationBean(
            new NotificationEnvCheckBuilder().setCheckScreenOff(false).setCheckDisturbMode(true));
        // A bean with only the disturb check passes ZEN_MODE and fails SCREEN_MODE, so a
        // do-not-disturb sweep takes it whatever its screen-off setting.
        assertTrue(NotificationBeanConst.EnvType.ZEN_MODE.checkEnv(own));
        assertFalse(NotificationBeanConst.EnvType.SCREEN_MODE.checkEnv(own));
        ProcessedNotificationBean screenOnly = new ProcessedNotificationBean(
            new NotificationEnvCheckBuilder().setCheckScreenOff(true).setCheckDisturbMode(false));
        // A bean with only the screen-off check fails ZEN_MODE, so the sweep leaves it.
        assertFalse(NotificationBeanConst.EnvType.ZEN_MODE.checkEnv(screenOnly));
    }
}
