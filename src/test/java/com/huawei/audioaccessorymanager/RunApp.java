package com.huawei.audioaccessorymanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothCodecConfig;
import android.bluetooth.BluetoothCodecStatus;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ConnectionState;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.cloud.StandInNpsCloud;
import com.huawei.audiodevicekit.cloud.StandInOtaCloud;
import com.huawei.audiodevicekit.cloud.StandInThemeCloud;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.audiodevicekit.headset.StandInNeckBand;
import com.huawei.audiodevicekit.headset.StandInUsb;
import com.huawei.welvimex.StandInScenarioService;
import com.huawei.logreport.model.ParamsBean;
import com.huawei.message.service.StandInAamService;
import com.huawei.audiodevicekit.dora.config.ScenarioServiceConfig;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.storage.SpUtils;

import app.cache.DiskCache;
import app.dialog.ipc.DialogEvent;
import app.dialog.ipc.DialogEventCallback;

import okhttp3.internal.tls.OkHostnameVerifier;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBinder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * The start command (not part of the test run): runs the program in Robolectric from its manifest,
 * MyApplication created as Android creates it, opens an Activity or route, performs clicks, prints the
 * texts of the screen it ends on and writes a PNG screenshot. See README.md for the command line.
 * System properties: app.open (Activity class or route path; default FakeAudioDetailActivity),
 * app.extras (key=value,...), app.clicks (view id names or texts, comma separated; "name#2" the second such view), app.png, app.headset
 * (false: no headset), app.current (true: the headset is already the current device, as after its detail
 * page; product screens opened by class read it), app.cloud (true: the stand-in clouds serve on loopback, the
 * phone trusts their certificate and grs_base_url points at them). The click "@notification" taps the newest
 * notification (waiting up to 60 s for one).
 * app.simcountry (the SIM's country, e.g. cn: the app's region), app.locale (the phone's language and country, e.g.
 * zh-CN); the click "@type<text>" types into the field that shows. While a dialog or popup menu shows, a click is
 * looked for in it first, then on the screen under it. The stand-in headset is connected before the program starts, as a headset already
 * connected to the phone: paired, on the A2DP proxy, behind the system's iConnect service and at the SPP socket.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RunApp.WithHeadset.class,
    shadows = {StandInLink.class, StandInLink.Audio.class, StandInLink.Socket.class, RunApp.NoNtpHost.class,
        StandInUsb.class, StandInUsb.Manager.class, RunApp.OneConnection.class,
        com.huawei.audiodevicekit.lib.versioncheck.manager.VersionCheckManagerTest.JdkSaxXml.class})
public class RunApp {
    /**
     * The phone's network names no NTP host (this machine has no internet): the lookup of
     * android.net.Network fails as on a phone whose name server does not answer, so the trusted-time
     * refresh returns false. Robolectric's Network calls a libcore method that the JVM lacks.
     */
    @Implements(Network.class)
    public static class NoNtpHost extends ShadowNetwork {
        @Implementation
        protected InetAddress[] getAllByName(String host) throws UnknownHostException {
            throw new UnknownHostException(host);
        }
    }

    /**
     * The phone connects a ServiceConnection once: a bind with a connection already bound to that service (and not
     * unbound since) returns true and brings no second onServiceConnected, as Android's dispatcher of a context's
     * connection does, before the connection arrives or after (Robolectric delivers one per bind).
     */
    @Implements(className = org.robolectric.shadows.ShadowContextImpl.CLASS_NAME)
    public static class OneConnection extends org.robolectric.shadows.ShadowContextImpl {
        private final java.util.Set<List<Object>> bound = java.util.concurrent.ConcurrentHashMap.newKeySet();

        @Override
        @Implementation
        protected boolean bindService(Intent service, android.content.ServiceConnection conn, int flags) {
            List<Object> key = List.of(conn, new Intent.FilterComparison(service));
            return ownService(service, () -> bindService(service, conn, flags))
                || bound.contains(key) || super.bindService(service, conn, flags) && bound.add(key);
        }

        @Override
        @Implementation
        protected boolean bindService(Intent service, int flags, java.util.concurrent.Executor executor,
                android.content.ServiceConnection conn) {
            List<Object> key = List.of(conn, new Intent.FilterComparison(service));
            return ownService(service, () -> bindService(service, flags, executor, conn))
                || bound.contains(key) || super.bindService(service, flags, executor, conn) && bound.add(key);
        }

        /**
         * A bind of one of the app's own services: created at its first bind (WithHeadset.bindOwnService); true
         * when the bind is made later on the main thread.
         */
        private static boolean ownService(Intent service, Runnable onMainThread) {
            return RuntimeEnvironment.getApplication() instanceof WithHeadset
                && ((WithHeadset) RuntimeEnvironment.getApplication()).bindOwnService(service, onMainThread);
        }

        @Override
        @Implementation
        protected void unbindService(android.content.ServiceConnection conn) {
            bound.removeIf(key -> key.get(0) == conn);
            super.unbindService(conn);
        }
    }

    /**
     * MyApplication, started with the stand-in headset connected to the phone.
     */
    public static class WithHeadset extends MyApplication {
        private static StandInHeadset headset;

        private static com.huawei.audioaccessoryservice.AAMService aamService;

        private final java.util.Map<ComponentName, android.app.Service> ownServices = new java.util.HashMap<>();

        private final java.util.Set<Intent.FilterComparison> ownBinds = new java.util.HashSet<>();

        public static StandInHeadset headset() {
            return headset;
        }

        @Override
        public void onCreate() {
            phoneRegion();
            phoneMaker();
            harmonyPhone(System.getProperty("app.harmony", ""));
            bigDataPhone(this);
            String simCountry = System.getProperty("app.simcountry", "");
            if (!simCountry.isEmpty()) {
                shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setSimCountryIso(simCountry);
            }
            if (Boolean.parseBoolean(System.getProperty("app.headset", "true"))) {
                // Preinstalled, as on the phones it ships on: it talks to headsets through the system's iConnect service.
                getApplicationInfo().flags |= ApplicationInfo.FLAG_SYSTEM;
                shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName())
                    .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
                headset = new StandInHeadset();
                BluetoothDevice device = StandInLink.connect(this, headset);
                StandInLink.connectIConnect(this, headset);
                // The codec status a connected headset has: the phone offers SBC, AAC and LDAC; AAC is in use.
                List<BluetoothCodecConfig> codecs = new ArrayList<>();
                for (int type : new int[] {BluetoothCodecConfig.SOURCE_CODEC_TYPE_SBC,
                        BluetoothCodecConfig.SOURCE_CODEC_TYPE_AAC, BluetoothCodecConfig.SOURCE_CODEC_TYPE_LDAC}) {
                    codecs.add(new BluetoothCodecConfig.Builder().setCodecType(type).build());
                }
                BluetoothCodecStatus status = new BluetoothCodecStatus.Builder().setCodecConfig(codecs.get(1))
                        .setCodecsLocalCapabilities(codecs).setCodecsSelectableCapabilities(codecs).build();
                BluetoothAdapter.getDefaultAdapter().getProfileProxy(this, new BluetoothProfile.ServiceListener() {
                    @Override
                    public void onServiceConnected(int profile, BluetoothProfile proxy) {
                        shadowOf((BluetoothA2dp) proxy).setCodecStatus(device, status);
                    }

                    @Override
                    public void onServiceDisconnected(int profile) {
                    }
                }, BluetoothProfile.A2DP);
                System.out.println("headset: " + headset.getName() + " " + headset.getAddress());
            }
            // Another app's scenario service (Dora greetings): the stand-in, for the intent the app binds it with
            // (a plain default binding would also answer the iConnect bind).
            ScenarioServiceConfig.ServiceType scenario =
                ScenarioServiceConfig.ServiceType.getConfigFromClientPackageName(getPackageName());
            ComponentName scenarioName = new ComponentName(scenario.getServicePackageName(), scenario.getServiceName());
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(scenario.getAction()).setComponent(scenarioName), scenarioName, new StandInScenarioService());
            installAccountApp(this, System.getProperty("app.account", ""));
            if (Boolean.getBoolean("app.pinch")) {
                serveCallAppAllowlist(this);
            }
            signedInBefore(this);
            readoutPhone(this);
            phoneApps(this);
            manifestProviders(this);
            voiceAssistant();
            OtherApps.install(this);
            super.onCreate();
            bindOwnAam();
        }

        /**
         * The app's own AAM client binds its AAMService with ACTION_AAM_SELF_BIND (component and package this
         * app): as Android resolves it from the manifest, that bind reaches the service's onBind; only for that
         * intent (a bind that no host answers fails). The client's first bind is posted 180 ms
         * after the start asked for it, and a test with this application (or RunApp before its own waits) does not
         * move the main looper's clock: the start's first half second passes here.
         */
        private void bindOwnAam() {
            ComponentName aam = new ComponentName(getPackageName(),
                com.huawei.audioaccessoryservice.AAMService.class.getName());
            Intent bind = new Intent("ACTION_AAM_SELF_BIND").setComponent(aam).setPackage(getPackageName());
            com.huawei.audioaccessoryservice.AAMService service =
                Robolectric.buildService(com.huawei.audioaccessoryservice.AAMService.class, bind).create().get();
            shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, aam, service.onBind(bind));
            aamService = service;
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }

        /**
         * -Dapp.voiceassistant=true: the voice assistant is installed; its settings provider (content://com.huawei.ziri,
         * the stand-in) keeps the incoming-call broadcast switch that the quick reminders read and write.
         */
        private void voiceAssistant() {
            if (Boolean.getBoolean("app.voiceassistant")) {
                Robolectric.setupContentProvider(com.huawei.ziri.StandInVoiceServiceProvider.class, "com.huawei.ziri");
            }
        }

        /**
         * The app's own DetectRepairService (bound by DiagnosisEngine and PermissionsUtil), MainProcessService
         * (bound by MainProcessManager), AudioPluginService (the wear relay, bound by the diagnosis page and its
         * wear pages), OfflineFindService (bound by OfflineFindServiceManager from the nearby card) and
         * RemoteDeviceDetectRepairService (bound by RemoteDeviceService), for the intents the app binds them with
         * (their component in this package), as Android resolves them from the manifest: the phone creates each
         * at its first bind and hands onBind that bind's intent, once per intent (filter-equal, extras aside); a
         * later bind with such an intent gets the binder that onBind gave. The wear relay's onBind reads the
         * buds' address from its bind intent ("mac"). Called by OneConnection before each bind; the phone creates
         * services on the main thread, so a bind from another thread is made there (onMainThread posted: true).
         */
        private boolean bindOwnService(Intent bind, Runnable onMainThread) {
            for (Class<? extends android.app.Service> own : java.util.Arrays.asList(
                    com.huawei.diagnosis.service.DetectRepairService.class,
                    com.huawei.audioaccessorymanager.mainprocess.MainProcessService.class,
                    com.huawei.diagnosis.ability.audiolib.service.AudioPluginService.class,
                    com.huawei.audioaccessorymanager.offlinefind.OfflineFindService.class,
                    com.huawei.diagnosis.service.RemoteDeviceDetectRepairService.class)) {
                ComponentName name = new ComponentName(getPackageName(), own.getName());
                if (name.equals(bind.getComponent()) && Looper.myLooper() != Looper.getMainLooper()) {
                    return new android.os.Handler(Looper.getMainLooper()).post(onMainThread);
                }
                if (name.equals(bind.getComponent()) && ownBinds.add(new Intent.FilterComparison(bind))) {
                    if (!ownServices.containsKey(name)) {
                        ownServices.put(name, Robolectric.buildService(own, bind).create().get());
                    }
                    shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, name,
                        ownServices.get(name).onBind(bind));
                }
            }
            return false;
        }
    }

    private static StandInNpsCloud npsCloud;

    private static final String DEFAULT_OPEN =
        "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity";

    @Test
    public void run() throws Exception {
        hostSide();
        samplesHeard();
        StandInHeadset headset = WithHeadset.headset;
        if (Boolean.getBoolean("app.cloud")) {
            startClouds();
        }
        if (headset != null && !System.getProperty("app.firmware", "").isEmpty()) {
            startOtaCloud(headset, System.getProperty("app.firmware"));
        }
        // The program learns of the connected headset in the background after its start.
        for (int i = 0; headset != null && i < 250 && !linked(headset.getAddress()); i++) {
            pass();
            Thread.sleep(20);
        }
        if (headset != null && Boolean.getBoolean("app.current")) {
            Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
            Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(headset.getAddress(), "DIN-T1", "");
        }
        String open = System.getProperty("app.open", DEFAULT_OPEN);
        StandInNeckBand neckBand = plugNeckBand();
        Intent intent = !System.getProperty("app.nearby", "").isEmpty() ? nearbyEvent()
            : open.startsWith("/") ? route(open, RuntimeEnvironment.getApplication())
            : withExtras(new Intent().setClassName(RuntimeEnvironment.getApplication(), open));
        neckHistory(headset);
        Activity activity = neckWearer(start(intent), headset);
        for (String click : System.getProperty("app.clicks", "").split(",")) {
            if (click.trim().isEmpty()) {
                continue;
            }
            if ("@notification".equals(click.trim())) {
                activity = start(tapNotification());
                continue;
            }
            if (click.trim().startsWith("@/")) {
                System.out.println("open " + click.trim().substring(1));
                activity = start(route(click.trim().substring(1), activity));
                continue;
            }
            if (click.trim().startsWith("@wait")) {
                idle(Integer.parseInt(click.trim().substring(5)));
                activity = openedWhileWaiting(activity);
                continue;
            }
            if ("@reconnect".equals(click.trim())) {
                reconnect(headset);
                continue;
            }
            if (click.trim().startsWith("@head")) {
                tiltHead(activity, click.trim().substring(5));
                continue;
            }
            if (click.trim().startsWith("@wear")) {
                wear(headset, Integer.parseInt(click.trim().substring(5)));
                continue;
            }
            if (click.trim().startsWith("@tokeninfo")) {
                tokenInfo(click.trim().substring(10));
                continue;
            }
            if (click.trim().startsWith("@userinfo")) {
                userInfo(click.trim().substring(9));
                continue;
            }
            if ("@bigdata".equals(click.trim())) {
                bigData(headset);
                continue;
            }
            if ("@videoend".equals(click.trim())) {
                activity = videoEnd(activity);
                continue;
            }
            if (click.trim().startsWith("@broadcast")) {
                OtherApps.broadcast(click.trim().substring(10));
                continue;
            }
            if (click.trim().startsWith("@type")) {
                type(activity, click.trim().substring(5));
                continue;
            }
            if ("@send".equals(click.trim())) {
                send(activity);
                continue;
            }
            View target = findOnTop(onScreen(activity), click.trim());
            target = target != null ? target : waitForView(activity, click.trim());
            if (target == null) {
                throw new IllegalStateException("no view " + click + " on " + activity.getClass().getName());
            }
            boolean hidden = !shown(target);
            // A text inside a card is tapped through the card that listens.
            View found = target;
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            target = target.isClickable() ? target : listeningPart(found, target);
            System.out.println("click " + click + " on " + activity.getClass().getSimpleName()
                + (hidden ? " (still hidden after " + HeadsetLink.WAIT_MILLIS / 1000 + " s)" : "")
                + (target.isEnabled() ? "" : " (disabled)"));
            if (!target.isEnabled()) {
                continue;
            }
            target.performClick();
            // The headset's (or a server's) answer comes back on another thread: give it a moment to
            // reach the screen, up to 2 s for a page it opens (the main looper's clock moves on as on a phone).
            Intent next = null;
            for (int i = 0; i < 100 && (i < 25 || next == null); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(20);
                if (next == null) {
                    next = shadowOf(activity).getNextStartedActivity();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            // A link (no component) goes to the other app that answers it, if one does.
            Activity other = next != null && next.getComponent() == null ? handOn(activity, next) : activity;
            if (next != null && next.getComponent() != null) {
                activity = start(next);
            } else if (other != activity) {
                activity = other;
            } else if (activity.isFinishing()) {
                activity = returnTo(activity);
            }
        }
        idle(Integer.getInteger("app.wait", 0));
        settle();
        if (activity != null) {
            permissionRequest(activity);
            print(activity);
        }
        headsetSides(headset);
        bigDataReceived();
        logAndDiagnosisReceived();
        if (npsCloud != null) {
            System.out.println("nps cloud: answer sheets received " + npsCloud.getSubmitted());
        }
        if (otaCloud != null) {
            System.out.println("firmware server: update reports received " + otaCloud.getReports());
        }
        if (agreements != null && !System.getProperty("app.account", "").isEmpty()) {
            System.out.println("agreement cloud: " + System.getProperty("app.account") + " signed "
                + agreements.getSigned(System.getProperty("app.account")));
        }
        featureConfigsReceived();
        accountReport();
        readoutOn(headset);
        sportSession(headset);
        if (WithHeadset.headset != null) {
            System.out.println("headset: auto-update switch " + WithHeadset.headset.getAutoUpdateSwitch());
            System.out.println("headset: noise mode " + WithHeadset.headset.getAncMode()
                + ", level " + WithHeadset.headset.getAncLevel());
            System.out.println("headset: firmware " + WithHeadset.headset.getFirmwareVersion());
            String alias = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(headset.getAddress()).getAlias();
            if (alias != null) {
                System.out.println("headset: the phone names it " + alias);
            }
        }
        printHearing();
        OtherApps.query();
        controlCentre(headset);
        if (neckBand != null) {
            for (byte[] frame : neckBand.getReceived()) {
                System.out.println("neck band: received " + java.util.HexFormat.ofDelimiter(" ").formatHex(frame));
            }
        }
    }

    /**
     * app.neckband=address,battery,on|off,paired|unpaired: the stand-in neck band is plugged into the phone's USB
     * (paired: the phone has it paired over Bluetooth too).
     */
    private static StandInNeckBand plugNeckBand() {
        String[] band = System.getProperty("app.neckband", "").split(",");
        if (band.length < 4) {
            return null;
        }
        StandInNeckBand neckBand = new StandInNeckBand(band[0], Integer.parseInt(band[1]), "on".equals(band[2]));
        StandInUsb.plug(RuntimeEnvironment.getApplication(), neckBand, "paired".equals(band[3]));
        return neckBand;
    }

    /**
     * app.nearby=event,address,modelId: the phone's nearby service hands the event to the app's NearbyService
     * (bound, registerCallback, onDialogEvent) with no battery levels (seven zeros); the page the app opens for it
     * is opened. Its callback prints each event the app sends back (1 left, 2 neutral, 3 right, 4 dismiss, -1 unbind).
     */
    private static Intent nearbyEvent() throws Exception {
        String[] event = System.getProperty("app.nearby").split(",");
        Bundle data = new Bundle();
        data.putInt("DEVICE_EVENT_ID", Integer.parseInt(event[0]));
        data.putString("DEVICE_ADDRESS", event[1]);
        data.putString("DEVICE_MODULE_ID", event[2]);
        data.putIntArray("BATTERY_INFO", new int[7]);
        if ("203".equals(event[0])) {
            // The offline card, as the app's own offline-find entrance sends it
            // (OfflineFindServiceManager.otherEntranceStartOfflineService): the buds' offline-find state.
            com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState offline =
                new com.huawei.audiodevicekit.drouter.api.offlinefind.model.OfflineFindState();
            offline.setSerial(event[1]);
            offline.setBoxTitle(event[2]);
            data.putString("entrance", "otherEntrance");
            data.putString("data", com.huawei.audiodevicekit.kitutils.utils.GsonUtils.objToJson(offline));
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, com.huawei.audionearby.service.NearbyService.class);
        DialogEvent service = (DialogEvent) Robolectric.buildService(com.huawei.audionearby.service.NearbyService.class,
            bind).create().get().onBind(bind);
        service.registerCallback(new DialogEventCallback.Stub() {
            @Override
            public void onDialogEvent(Bundle sent) {
                System.out.println("nearby service: event " + sent.getInt("DEVICE_EVENT_ID") + " " + sent.getString("DEVICE_ADDRESS"));
            }
        });
        service.onDialogEvent(data);
        startServices();
        for (int i = 0; i < 100; i++) {
            pass();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        throw new IllegalStateException("the nearby event opens no page");
    }

    /** A finger reaches what is on top: the showing dialog or popup first, then the page under it. */
    private static View findOnTop(Activity activity, String key) {
        View overlay = overlay(activity);
        View target = overlay != null ? find(overlay, key, activity) : null;
        return target != null ? target : find(activity.getWindow().getDecorView(), key, activity);
    }

    /**
     * The showing dialog, else the showing popup window, of the page on top (or of no page: a window over every
     * page); null if none. A covered page's dialog lies under the page on top.
     */
    private static View overlay(Activity top) {
        Dialog dialog = dialogOnTop(top);
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && ownedBy(popup.getContentView().getContext(), top)
            ? popup.getContentView() : null;
    }

    /** The latest showing dialog of the page on top (or of no page); null if none. */
    private static Dialog dialogOnTop(Activity top) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && ownedBy(dialogs.get(i).getContext(), top)) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Whether a window of this context lies over the page on top: its page is that one, or it has no page. */
    private static boolean ownedBy(android.content.Context context, Activity top) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return !(context instanceof Activity) || context == top;
    }

    /** The stand-in clouds on loopback, with a certificate the phone trusts (as a test CA installed). */
    private static void startClouds() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        SSLContext.setDefault(new HandshakeCertificates.Builder()
            .addTrustedCertificate(certificate.certificate()).build().sslContext());
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        trustInJvm(certificate);
        npsCloud = new StandInNpsCloud(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
            .sslContext()).start();
        serveThemeCloud();
        serveLogAndDiagnosisClouds();
        // With the trailing slash that the resource check's URL expects of its route.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, npsCloud.getBaseUrl() + "/");
        wifi();
        internet();
        System.out.println("clouds: " + npsCloud.getBaseUrl());
        serveHelpCloud();
        serveResourceCloud(npsCloud);
        serveAgreementCloud();
        serveHealthCloud();
        serveOtaAndMusicClouds();
    }

    /**
     * The neck health data service on the clouds' address (-Dapp.healthcloud=<file> keeps its records between runs:
     * a new phone, the same account).
     */
    private static void serveHealthCloud() throws Exception {
        String store = System.getProperty("app.healthcloud", "");
        com.huawei.audiodevicekit.cloud.StandInHealthCloud health = new com.huawei.audiodevicekit.cloud.StandInHealthCloud(
            RuntimeEnvironment.getApplication(), store.isEmpty() ? null : new java.io.File(store));
        npsCloud.serve(com.huawei.audiodevicekit.cloud.StandInHealthCloud.PREFIX, health::handle);
    }

    private static com.huawei.audiodevicekit.cloud.StandInLogCloud logCloud;

    private static com.huawei.audiodevicekit.cloud.StandInDiagnosisCloud diagnosisCloud;

    /** The log server (its upload domain: the clouds' own) and the self-diagnosis result service, on the clouds' address. */
    private static void serveLogAndDiagnosisClouds() {
        logCloud = new com.huawei.audiodevicekit.cloud.StandInLogCloud(npsCloud.getBaseUrl());
        for (String path : com.huawei.audiodevicekit.cloud.StandInLogCloud.PATHS) {
            npsCloud.serve(path, logCloud::handle);
        }
        diagnosisCloud = new com.huawei.audiodevicekit.cloud.StandInDiagnosisCloud();
        for (String path : com.huawei.audiodevicekit.cloud.StandInDiagnosisCloud.PATHS) {
            npsCloud.serve(path, diagnosisCloud::handle);
        }
    }

    /**
     * What the log server and the diagnosis service kept, once an upload under way (or, with app.headsetlog, the
     * headset log's) has ended (up to 20 s).
     */
    private static void logAndDiagnosisReceived() throws Exception {
        offlineResult();
        boolean headsetLog = Boolean.getBoolean("app.headsetlog");
        for (int i = 0; logCloud != null && i < 1000
                && (logCloud.isBusy() || headsetLog && logCloud.getReceived().isEmpty()); i++) {
            pass();
            Thread.sleep(20);
        }
        if (logCloud != null) {
            System.out.println("log server: received " + logCloud.getReceived());
            System.out.println("diagnosis service: received " + diagnosisCloud.getReceived());
        }
    }

    /**
     * app.offlineresult=<detection type>:<text> (with app.cloud): a caller in the app's process (the tree has none) binds
     * the result upload, ConnectionService, with that detection_type and hands it a result kept offline (what 14: the
     * text URL-safe Base64, the detect type, its file); prints the answer the upload hands back with the file.
     */
    private static void offlineResult() throws Exception {
        String[] given = System.getProperty("app.offlineresult", "").split(":", 2);
        if (given.length < 2) {
            return;
        }
        Intent bind = new Intent().setPackage(RuntimeEnvironment.getApplication().getPackageName())
            .putExtra("detection_type", Integer.parseInt(given[0]));
        com.huawei.diagnosis.commonutil.connection.ConnectionService service = Robolectric.buildService(
            com.huawei.diagnosis.commonutil.connection.ConnectionService.class, bind).create().get();
        android.os.Handler worker = ((com.huawei.diagnosis.commonutil.connection.ConnectionService.LocalBinder)
            service.onBind(bind)).getHandler();
        java.util.concurrent.CompletableFuture<String> answer = new java.util.concurrent.CompletableFuture<>();
        com.huawei.diagnosis.commonutil.connection.callback.PairCallback callback =
            (file, result) -> answer.complete(file + " " + result);
        android.os.Message msg = worker.obtainMessage(14, callback);
        msg.getData().putString("offline_data", java.util.Base64.getUrlEncoder().withoutPadding()
            .encodeToString(given[1].getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        msg.getData().putInt("detect_type", Integer.parseInt(given[0]));
        msg.getData().putString("offline_filePath", "offline_result_" + given[0] + ".xml");
        msg.sendToTarget();
        System.out.println("result upload: answered "
            + answer.get(HeadsetLink.WAIT_MILLIS, java.util.concurrent.TimeUnit.MILLISECONDS));
    }

    private static com.huawei.audiodevicekit.cloud.StandInAgreementCloud agreements;

    /**
     * The agreement service on the clouds' address, at a route of its own that the routing SDK keeps (so it outlasts
     * the app's data wipe at the stop service); the account (-Dapp.account) has signed the app's user agreement and
     * privacy statement there (types 10473 and 499).
     */
    private static void serveAgreementCloud() {
        agreements = new com.huawei.audiodevicekit.cloud.StandInAgreementCloud(RuntimeEnvironment.getApplication());
        npsCloud.serve(com.huawei.audiodevicekit.cloud.StandInAgreementCloud.PATH, agreements::handle);
        com.huawei.hms.framework.network.grs.GrsClient.putRoute("com.huawei.cloud.agreementservice", "ROOT",
            npsCloud.getBaseUrl() + com.huawei.audiodevicekit.cloud.StandInAgreementCloud.PATH);
        String uid = System.getProperty("app.account", "");
        if (!uid.isEmpty()) {
            agreements.putSigned(uid, 10473, 499);
            System.out.println("agreement cloud: " + uid + " signed " + agreements.getSigned(uid));
        }
    }

    /**
     * The test CA in the trust store of the JVM, which the app's okhttp clients and the platform trust manager
     * read (okhttp ignores SSLContext.setDefault).
     */
    public static void trustInJvm(HeldCertificate certificate) throws Exception {
        java.security.KeyStore trusted = java.security.KeyStore.getInstance("PKCS12");
        trusted.load(null, null);
        trusted.setCertificateEntry("standin-clouds", certificate.certificate());
        java.io.File store = java.io.File.createTempFile("standin-clouds", ".p12");
        store.deleteOnExit();
        try (OutputStream out = new FileOutputStream(store)) {
            trusted.store(out, "standin".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", store.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "standin");
    }

    /** The phone's network is Wi-Fi (the app downloads its configs and resources only on Wi-Fi). */
    private static void wifi() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI,
                0, true, android.net.NetworkInfo.State.CONNECTED));
    }

    /** The phone's network reaches the internet (here: the stand-in clouds on loopback). */
    public static void internet() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    public static Intent tapNotification() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (int i = 0; i < 3000 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            pass();
            startServices();
            Thread.sleep(20);
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        if (shown.isEmpty()) {
            throw new IllegalStateException("no notification");
        }
        Notification notification = shown.get(shown.size() - 1);
        System.out.println("tap notification " + notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        return tapped(notification.contentIntent);
    }

    private static boolean linked(String mac) {
        ConnectionState state = BluetoothDeviceManager.getInstance().getDeviceStates(mac);
        return state.isIConnectConnected() || state.isSppActive();
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        settle();
        Activity activity = controller.get();
        opened.add(activity);
        controllers.put(activity, controller);
        // An Activity that hands on at once (a trampoline, which may retry on a worker for a while)
        // leads to the next one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        for (int i = 0; next == null && activity.isFinishing() && i < 100; i++) {
            Thread.sleep(20);
            pass();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            System.out.println(cls.getSimpleName() + " -> " + next.getComponent().getShortClassName());
            return handOn(activity, next);
        }
        return next != null ? handOn(activity, next) : leftAtOnce(activity);
    }

    private static View find(View view, String key, Activity activity) {
        // "name#n": the n-th view with that id name or text, depth first (a list's rows repeat their ids)
        int hash = key.lastIndexOf('#');
        boolean nth = hash > 0 && key.substring(hash + 1).matches("[0-9]+");
        return find(view, nth ? key.substring(0, hash) : key, activity,
            new int[]{nth ? Integer.parseInt(key.substring(hash + 1)) : 1});
    }

    private static View find(View view, String key, Activity activity, int[] left) {
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (key.equals(activity.getResources().getResourceEntryName(view.getId())) && --left[0] == 0) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // a view id that no resource names
            }
        }
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText()) && --left[0] == 0) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key, activity, left);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen: " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("  " + text);
        }
        if (overlay(activity) != null) {
            List<String> overlayTexts = new ArrayList<>();
            collect(overlay(activity), overlayTexts);
            System.out.println("on top: " + String.join(" / ", overlayTexts));
        }
        printToast();
        for (android.content.pm.ShortcutInfo pinned
            : activity.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts()) {
            System.out.println("pinned shortcut: " + pinned.getShortLabel() + " -> "
                + pinned.getIntent().getComponent().getShortClassName() + " " + pinned.getIntent().getExtras());
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Each control drawn at its current state, not at the first frame of its check animation.
        root.jumpDrawablesToCurrentState();
        root.draw(new Canvas(bitmap));
        Dialog dialog = dialogOnTop(activity);
        if (dialog != null) {
            // A showing dialog is drawn over the page, in the middle of the screen as its window sits.
            View top = dialog.getWindow().getDecorView();
            Canvas canvas = new Canvas(bitmap);
            canvas.translate((width - top.getWidth()) / 2f, (height - top.getHeight()) / 2f);
            top.jumpDrawablesToCurrentState();
            top.draw(canvas);
        }
        String png = System.getProperty("app.png", "target/screen.png");
        new java.io.File(png).getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * app.optb: the phone's region code ro.config.hw_optb (156: a phone sold in China), which the
     * self-diagnosis plug-in reads before its privacy dialog. app.locale: the phone's language and
     * country (e.g. zh-CN), as the phone's settings set them.
     */
    static void phoneRegion() {
        String optb = System.getProperty("app.optb", "");
        if (!optb.isEmpty()) {
            com.huawei.android.os.SystemPropertiesEx.set("ro.config.hw_optb", optb);
        }
        java.util.Locale locale = java.util.Locale.forLanguageTag(System.getProperty("app.locale", ""));
        if (!locale.getLanguage().isEmpty()) {
            RuntimeEnvironment.setQualifiers("+" + locale.getLanguage()
                + (locale.getCountry().isEmpty() ? "" : "-r" + locale.getCountry()));
        }
    }

    /**
     * The permissions the screen asked for last, as the phone's permission dialog would show them (RunApp leaves the
     * dialog unanswered).
     */
    private static void permissionRequest(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
            shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            System.out.println("permission request " + request.requestCode + ": "
                + String.join(", ", request.requestedPermissions));
        }
    }

    /**
     * app.harmony (and -Dapp.readout's phone): the phone's HarmonyOS version hw_sc.build.platform.version (e.g. 2.0.0;
     * the OS brand is then HarmonyOS); none when empty.
     */
    static void harmonyPhone(String version) {
        if (!version.isEmpty()) {
            org.robolectric.shadows.ShadowSystemProperties.override("hw_sc.build.platform.version", version);
        }
    }

    /**
     * app.maker: the phone's maker as SystemUtils.getBrandName names it (OPPO, VIVO or xiaomi): the maker's system
     * property that SystemUtils.detectSystemName reads (ro.build.version.opporom, ro.vivo.os.version,
     * ro.miui.ui.version.name) is set.
     */
    static void phoneMaker() {
        String maker = System.getProperty("app.maker", "");
        String property = "OPPO".equalsIgnoreCase(maker) ? "ro.build.version.opporom"
            : "VIVO".equalsIgnoreCase(maker) ? "ro.vivo.os.version"
            : "xiaomi".equalsIgnoreCase(maker) ? "ro.miui.ui.version.name" : "";
        if (!maker.isEmpty() && property.isEmpty()) {
            throw new IllegalArgumentException("app.maker " + maker + ": OPPO, VIVO or xiaomi");
        }
        if (!property.isEmpty()) {
            com.huawei.android.os.SystemPropertiesEx.set(property, "1.0");
        }
    }

    /**
     * app.userexperience (true: the phone's user-experience setting user_experience_involved is on before the start),
     * app.dft (true: the phone's property datarouter.bigdata.dft, the big-data DFT log, is set), app.logdft (true: its
     * property datarouter.logreport.dft, the log upload's DFT policy) and app.emui (the
     * phone's EMUI API level ro.build.hw_emui_api_level; from 25 on, its HiView service takes events). The phone has an
     * ANDROID_ID, as every phone (the app's udid once its privacy statement is signed).
     */
    static void bigDataPhone(android.content.Context context) {
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b8c1d9e0a7346");
        if (Boolean.getBoolean("app.userexperience")) {
            Settings.Secure.putInt(context.getContentResolver(), "user_experience_involved", 1);
        }
        if (Boolean.getBoolean("app.dft")) {
            com.huawei.android.os.SystemPropertiesEx.set("datarouter.bigdata.dft", "true");
        }
        if (Boolean.getBoolean("app.logdft")) {
            com.huawei.android.os.SystemPropertiesEx.set("datarouter.logreport.dft", "true");
        }
        if (!System.getProperty("app.emui", "").isEmpty()) {
            com.huawei.android.os.SystemPropertiesEx.set("ro.build.hw_emui_api_level", System.getProperty("app.emui"));
        }
    }

    /**
     * The help cloud's knowledge service (tips catalogues, articles, top questions, search, rights), on the clouds'
     * address. Its client checks certificates against the phone's system CAs (the platform trust manager), which
     * trustInJvm gives the test CA.
     */
    private static void serveHelpCloud() throws Exception {
        com.huawei.audiodevicekit.cloud.StandInHelpCloud help = new com.huawei.audiodevicekit.cloud.StandInHelpCloud();
        help.setPageBase(npsCloud.getBaseUrl());
        for (String path : new String[] {com.huawei.audiodevicekit.cloud.StandInHelpCloud.CATALOGUE,
            com.huawei.audiodevicekit.cloud.StandInHelpCloud.DETAILS, com.huawei.audiodevicekit.cloud.StandInHelpCloud.ARTICLE,
            com.huawei.audiodevicekit.cloud.StandInHelpCloud.TOP_QUESTIONS,
            com.huawei.audiodevicekit.cloud.StandInHelpCloud.SEARCH, com.huawei.audiodevicekit.cloud.StandInHelpCloud.RIGHTS}) {
            npsCloud.serve(path, help::handle);
        }
    }

    /**
     * The phone's account app (StandInAccountApp, package com.huawei.hwid) with the account uid signed in
     * on it (-Dapp.account=uid); without a uid the phone has no account app, as before.
     */
    public static void installAccountApp(android.content.Context context, String uid) {
        if (uid == null || uid.isEmpty()) {
            return;
        }
        installApp(context, com.huawei.hms.support.hwid.StandInAccountApp.PACKAGE,
            com.huawei.hms.support.hwid.StandInAccountApp.class.getName(),
            new android.content.IntentFilter("com.huawei.hms.account.signIn"));
        com.huawei.hms.support.hwid.StandInAccountApp.setPhoneAccount(context, uid);
        // The phone's own Bluetooth address, which the headset ID of the account is built from (Robolectric's
        // adapter has none).
        if (BluetoothAdapter.getDefaultAdapter().getAddress() == null) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setAddress("F0:11:22:33:44:0A");
        }
        System.out.println("account app: " + uid + " signed in on the phone");
    }

    /**
     * Opens the screen an Activity hands on to (one of another app through the app that answers its
     * intent); one started for a result that finishes hands its result back, as Android does.
     */
    private static Activity handOn(Activity from, Intent next) throws Exception {
        Intent target = next;
        if (next.getComponent() == null) {
            android.content.pm.ResolveInfo answers = from.getPackageManager().resolveActivity(next, 0);
            if (answers == null || answers.activityInfo == null
                || from.getPackageName().equals(answers.activityInfo.packageName)) {
                return from;
            }
            target = new Intent(next).setClassName(answers.activityInfo.packageName, answers.activityInfo.name);
            System.out.println(from.getClass().getSimpleName() + " -> " + answers.activityInfo.packageName + "/"
                + target.getComponent().getShortClassName());
        }
        Activity to = start(target);
        if (to == null || !to.isFinishing() || !forResult(next)) {
            return to;
        }
        try {
            shadowOf(from).receiveResult(next, shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        } catch (RuntimeException notForResult) {
            return to;
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(to.getClass().getSimpleName() + " -> result " + shadowOf(to).getResultCode() + " to "
            + from.getClass().getSimpleName());
        return from;
    }

    /** With -Dapp.account: the user the data router has, once its refresh is done. */
    private static void accountReport() throws Exception {
        String uid = System.getProperty("app.account", "");
        if (uid.isEmpty()) {
            return;
        }
        com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter users = Plugin.get(
            com.huawei.audiodevicekit.datarouter.base.DataRouterComponent.class,
            com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter.class);
        com.huawei.audiodevicekit.datarouter.definition.user.config.GetCurrentUserInfo current =
            com.huawei.audiodevicekit.datarouter.namespace.User.Config.Getter.CurrentUserInfo;
        for (int i = 0; i < 500 && (current.get() == null || !uid.equals(current.get().getUid())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Read off the main thread: without a sign-in the adapter asks the database.
        Object[] user = new Object[2];
        Thread reader = new Thread(() -> {
            user[0] = users.getLoginUserId();
            user[1] = users.getLoginStatus();
        });
        reader.start();
        reader.join();
        System.out.println("data router user: '" + user[0] + "', login status " + user[1]);
        System.out.println("account info stored: user id '"
            + com.huawei.audiodevicekit.utils.UserIdManager.getInstance().getUserId() + "', name '"
            + SpUtils.getDefault().getStringOrDefault("user_display_name", "") + "', country '"
            + SpUtils.getDefault().getStringOrDefault("user_country_code", "") + "'");
        if (!Boolean.getBoolean("app.healthconsent") || WithHeadset.headset == null) {
            return;
        }
        // The smart-home app, bound to the accessory service: its health privacy consent for the user (96),
        // then the headset's ID auth status (85), the health-data key (86), a re-authentication (89), the status.
        android.os.Bundle consent = new android.os.Bundle();
        consent.putString("userId", (String) user[0]);
        consent.putBoolean("isSigned", true);
        smartHomeCall((byte) 96, consent);
        android.os.Bundle byMac = new android.os.Bundle();
        byMac.putString("mac", WithHeadset.headset.getAddress());
        for (byte method : new byte[] {85, 86, 89, 85}) {
            System.out.println("smart-home app: AAM " + method + " -> " + smartHomeCall(method, byMac));
        }
    }

    /** A call of the smart-home app to the accessory service (its bind action); its answer, up to 20 s. */
    private static String smartHomeCall(byte method, android.os.Bundle args) throws Exception {
        java.util.concurrent.CompletableFuture<android.os.Bundle> answer =
            new java.util.concurrent.CompletableFuture<>();
        com.huawei.audioaccessoryservice.asyncmethod.CommonImpl service =
            com.huawei.audioaccessoryservice.asyncmethod.CommonImpl.getInstance();
        service.registerListener("ACTION_SMART_HOME_BIND", (code, result) -> {
            if (code == method) {
                answer.complete(result);
            }
        });
        service.asyncCall("ACTION_SMART_HOME_BIND", method, args);
        for (int i = 0; method != 96 && i < 1000 && !answer.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (!answer.isDone()) {
            return "no answer";
        }
        android.os.Bundle result = answer.get();
        List<String> values = new ArrayList<>();
        for (String key : result.keySet()) {
            Object value = result.get(key);
            values.add(key + "=" + (key.contains("Key") && value != null
                ? value.toString().length() + " hex digits" : value));
        }
        return String.join(", ", values);
    }

    /** Lets the app run on for a while after the clicks (a firmware upgrade takes some seconds). */
    private static void idle(int seconds) throws InterruptedException {
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * The firmware update server on loopback, offering the stand-in's package a firmware of the given
     * version; its certificate is in the trust store the app's clients use (the JVM's, a test CA).
     */
    public static void startOtaCloud(StandInHeadset headset, String version) throws Exception {
        if (otaCloud == null || npsCloud == null) {
            HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
            trustInJvm(certificate);
            otaCloud = new StandInOtaCloud(new HandshakeCertificates.Builder().heldCertificate(certificate)
                .build().sslContext()).start();
            // With the trailing slash that the resource check's URL expects of its route.
            SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, otaCloud.getBaseUrl() + "/");
            internet();
        }
        byte[] body = new byte[3000];
        new java.util.Random(1).nextBytes(body);
        otaCloud.putFirmware("com.huawei." + headset.otaPackageName(), version, 7,
            StandInHeadset.firmwareImage(version, body), "Better sound");
        System.out.println("firmware server: " + otaCloud.getBaseUrl() + " offers " + version);
    }

    private static StandInOtaCloud otaCloud;

    /**
     * Under app.cloud the firmware server (its checks, the PSI report, files and update reports; with app.firmware
     * it offers that version) and the music cloud (spatial audio's column, as SpatialAudioExperienceTest's) on the
     * clouds' address; the music cloud serves its covers from its own. The phone has the music app.
     */
    private static void serveOtaAndMusicClouds() throws Exception {
        otaCloud = new StandInOtaCloud(SSLContext.getDefault()).servedAt(npsCloud.getBaseUrl());
        for (String path : new String[] {StandInOtaCloud.CHECK, StandInOtaCloud.FILES, StandInOtaCloud.REPORT}) {
            npsCloud.serve(path, otaCloud::handle);
        }
        com.huawei.audiodevicekit.cloud.StandInMusicCloud music = new com.huawei.audiodevicekit.cloud.StandInMusicCloud().start();
        music.putColumn("543", "N661ndnwc-4SZLYCB", new String[] {"s1", "Rain Room", "Trio"},
            new String[] {"s2", "Orbit", "Duo"}, new String[] {"s3", "Hall Echo", "Solo"});
        npsCloud.serve(com.huawei.audiodevicekit.cloud.StandInMusicCloud.PREFIX, music::handle);
        // The phone has the music app, which answers the songs' links.
        android.content.IntentFilter links = new android.content.IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme(com.huawei.music.StandInMusicApp.SCHEME);
        installApp(RuntimeEnvironment.getApplication(), com.huawei.music.StandInMusicApp.PACKAGE,
            com.huawei.music.StandInMusicApp.class.getName(), links);
    }

    /** Another app (package) is installed on the phone, with its screen (class name) for the intents of that filter. */
    static void installApp(android.content.Context context, String packageName, String screenClass,
            android.content.IntentFilter filter) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(context.getPackageManager()).installPackage(app);
        ComponentName screen = new ComponentName(packageName, screenClass);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(screen);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(screen, filter);
    }

    // ---- Neck health ----

    /**
     * With app.current the glasses are selected on the neck-health service, as the detail page does.
     * app.neckhistory=pitch,pitch,... (degrees, below 0 = head down): the glasses were worn that many
     * minutes up to now ("pitch,...@days", groups split by "/": ending that many days back). As after the detail
     * page selected them on the neck-health service, the glasses
     * send that history (2B 74/75) and the app's sync stores it; waits (up to 10 s) for the rows.
     */
    private static void neckHistory(StandInHeadset headset) throws Exception {
        if (!System.getProperty("app.neckwearer", "").isEmpty()) {
            // the neck range test's videos and voice prompts (a downloaded resource) play on the phone
            org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        String history = System.getProperty("app.neckhistory", "");
        if (headset == null || history.isEmpty() && !Boolean.getBoolean("app.current")) {
            return;
        }
        com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide guide = com.huawei.audiodevicekit.drouter.helper
            .DRouterHelper.create(com.huawei.audiodevicekit.drouter.service.guide.HeadsetGuide.class,
            "/cervicalvertebrae/service/HealthyCervicalApi");
        guide.onDeviceSelected(headset.getAddress());
        // and, as the detail page's neck card does when it shows, points the glasses' history queries at them
        com.huawei.audiodevicekit.cervicalvertebrae.cloud.GlassHistoryFetcher.getInstance().setDeviceAddress(headset.getAddress());
        if (history.isEmpty()) {
            return;
        }
        // groups split by "/", each "pitch,...[@days]": its last minute ends that many days back (default 0, now)
        java.util.List<int[]> list = new java.util.ArrayList<>();
        int now = (int) (System.currentTimeMillis() / 1000);
        int first = now;
        for (String group : history.split("/")) {
            String[] parts = group.split("@");
            String[] pitches = parts[0].split(",");
            int end = now - 86400 * (parts.length > 1 ? Integer.parseInt(parts[1].trim()) : 0);
            for (int i = 0; i < pitches.length; i++) {
                list.add(new int[]{end - 60 * (pitches.length - i), Integer.parseInt(pitches[i].trim()), 0, 1});
                first = Math.min(first, end - 60 * (pitches.length - i));
            }
        }
        int[][] records = list.toArray(new int[0][]);
        headset.reportNeckHistory(2, records);
        // the glasses' reports follow their next reply (the reply itself is not needed)
        com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender.getInstance().queryWearTimeNotifyState(
            new com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback<
                com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WearTimeNotifyQueryResult2>() {
                @Override
                public void onSuccess(
                    com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.WearTimeNotifyQueryResult2 result) {
                }

                @Override
                public void onFailed(int code) {
                }
            }, headset.getAddress());
        long start = com.huawei.audiodevicekit.kitutils.utils.DateUtils.getStartTimestampOfToday(first * 1000L);
        long today = com.huawei.audiodevicekit.kitutils.utils.DateUtils.getStartTimestampOfToday(now * 1000L);
        int rows = 0;
        for (int i = 0; i < 500 && rows < records.length; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            rows = com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry.getHealthOriginalDao()
                .queryByTime(start, today + 86399999L).size();
        }
        int todays = com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry.getHealthOriginalDao()
            .queryByTime(today, today + 86399999L).size();
        System.out.println("neck history: " + todays + " rows stored today"
            + (rows > todays ? ", " + (rows - todays) + " on past days" : ""));
    }

    /**
     * app.neckwearer=follow|wrong on the neck range test (AssessmentActivity): the wearer of the stand-in
     * glasses follows the page's prompts, holding the head still for the calibration and making each move
     * when its action says ready (back to the rest pose whenever no action is in its ready or doing phase); "wrong" turns
     * right when asked to turn left. Returns the result page once it opens, else the test page when the wrong move was judged (up to
     * 200 s).
     */
    private static Activity neckWearer(Activity activity, StandInHeadset headset) throws Exception {
        String mode = System.getProperty("app.neckwearer", "");
        if (headset == null || mode.isEmpty()) {
            return activity;
        }
        int[] views = {com.huawei.audiodevicekit.cervicalvertebrae.R.id.action_ready,
            com.huawei.audiodevicekit.cervicalvertebrae.R.id.action_left_rotate,
            com.huawei.audiodevicekit.cervicalvertebrae.R.id.action_right_rotate,
            com.huawei.audiodevicekit.cervicalvertebrae.R.id.action_front,
            com.huawei.audiodevicekit.cervicalvertebrae.R.id.action_back,
            com.huawei.audiodevicekit.cervicalvertebrae.R.id.action_left_flex,
            com.huawei.audiodevicekit.cervicalvertebrae.R.id.action_right_flex};
        // pitch, yaw, roll of each move: still, turn left 70, right 66, bend forward 52, back 45, left 42, right 28
        int[][] poses = {{0, 0, 0}, {0, "wrong".equals(mode) ? -40 : 70, 0}, {0, -66, 0}, {-52, 0, 0}, {45, 0, 0},
            {0, 0, -42}, {0, 0, 28}};
        String ready = activity.getString(com.huawei.audiodevicekit.cervicalvertebrae.R.string.health_cervical_assessment_ready);
        String doing = activity.getString(com.huawei.audiodevicekit.cervicalvertebrae.R.string.health_cervical_assessment_doing);
        String wrong = activity.getString(
            com.huawei.audiodevicekit.cervicalvertebrae.R.string.health_cervical_assessment_fail_direction);
        for (int i = 0; i < 4000; i++) {
            // the page's delayed steps are due as the phone's clock goes on
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                return start(next);
            }
            boolean moving = false;
            for (int k = 0; k < views.length; k++) {
                View view = activity.findViewById(views[k]);
                if (view == null) {
                    continue;
                }
                CharSequence status = ((TextView) view.findViewById(
                    com.huawei.audiodevicekit.cervicalvertebrae.R.id.tv_status)).getText();
                if (wrong.contentEquals(status)) {
                    return activity;
                }
                if (ready.contentEquals(status)) {
                    headset.setHeadAngle(poses[k][0], poses[k][1], poses[k][2]);
                }
                moving |= ready.contentEquals(status) || doing.contentEquals(status);
            }
            if (!moving) {
                headset.setHeadAngle(0, 0, 0);
            }
        }
        return activity;
    }

    /**
     * The headset's sides after the page: app.pinch (true: the call app's stand-in is installed and the
     * buds report a pinch that starts a voice message; prints what the call app was handed) and
     * app.headsetlog (true, with app.simcountry=cn: the phone's user-experience consent is on and the
     * buds record a fault; prints the log file the collection hands to the upload).
     */
    private static void headsetSides(StandInHeadset headset) throws Exception {
        if (headset != null && Boolean.getBoolean("app.pinch")) {
            installCallApp();
            headset.pinch(0x67, 1);
            List<Intent> received = new ArrayList<>();
            // The relay waits 500 ms for the call app's answer on its own looper: the phone's clock moves on.
            for (int i = 0; i < 500 && !StandInAamService.commands().contains("2b67010101"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(20);
                received = deliverCallAppStarts();
            }
            System.out.println("call app: started by " + received);
            // the buds end the voice message
            headset.pinch(0x67, 0);
            for (int i = 0; i < 500 && !StandInAamService.commands().contains("2b67010100"); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(20);
            }
            System.out.println("call app: received " + StandInAamService.commands());
            pinchSendCancel(headset);
        }
        if (headset != null && Boolean.getBoolean("app.headsetlog")) {
            Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), "user_experience_involved", 1);
            headset.reportFault(1, "fault_bt.log", "link lost 3 times; battery 80/70/55; firmware 1.0.0.120");
            ParamsBean handed = null;
            for (int i = 0; i < 1500 && (handed == null || handed.getParams().isEmpty()); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                handed = DiskCache.getObject("log_upload_task", ParamsBean.class, RuntimeEnvironment.getApplication());
            }
            System.out.println("headset log: handed to the upload " + (handed == null ? "nothing" : handed.getParams()));
        }
    }

    /**
     * Installs the call app (com.huawei.meetime) with the meta-data that names its AAM service (the
     * stand-in) and the headset commands on which it asks to be started.
     */
    public static void installCallApp() {
        Bundle metaData = new Bundle();
        metaData.putString(StandInAamService.META_SERVICE_NAME, StandInAamService.class.getName());
        metaData.putString(StandInAamService.META_START_COMMANDS, StandInAamService.START_COMMANDS);
        installSigned(StandInAamService.PACKAGE_NAME, CALL_APP_UID, CALL_APP_CERTIFICATE, metaData);
        bindFromCallApp();
    }

    /** Installs a partner app with its uid, its signing certificate and its meta-data (may be null). */
    private static void installSigned(String packageName, int uid, android.content.pm.Signature certificate,
            Bundle metaData) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        app.applicationInfo.metaData = metaData;
        app.applicationInfo.uid = uid;
        app.signatures = new android.content.pm.Signature[] {certificate};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(uid, packageName);
    }

    private static int callAppStarts;

    /**
     * Starts the call app's stand-in service for each start of it the app asked for since the last call
     * (as Android would); returns every start the stand-in received.
     */
    public static List<Intent> deliverCallAppStarts() {
        List<Intent> starts = new ArrayList<>();
        for (Intent started : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (started.getComponent() != null
                    && StandInAamService.PACKAGE_NAME.equals(started.getComponent().getPackageName())) {
                starts.add(started);
            }
        }
        for (int i = callAppStarts; i < starts.size(); i++) {
            Robolectric.buildService(StandInAamService.class, starts.get(i)).create().startCommand(0, i + 1);
        }
        callAppStarts = starts.size();
        return StandInAamService.received();
    }

    /**
     * The theme market on the clouds' address, with the stand-in product's themes; the phone's platform trust store (the one an HTTP client without its own trust
     * uses) holds the clouds' certificate too, as a CA the user installed.
     */
    private static void serveThemeCloud() throws java.io.IOException {
        StandInThemeCloud themes = new StandInThemeCloud(npsCloud.getBaseUrl());
        StandInThemeCloud.putStandInThemes(themes);
        npsCloud.serve(StandInThemeCloud.PREFIX, themes::handle);
        serveTokenCloud(themes);
        StandInThemeCloud.putStandInCourses(themes);
        serveDeviceCloud();
    }

    // The Activities started, oldest first (the back stack as far as they are not finished).
    private static final List<Activity> opened = new ArrayList<>();

    /** The Activity a finishing one returns to, as Android shows it: the newest one started before it and still open. */
    private static Activity below(Activity finishing) {
        for (int i = opened.indexOf(finishing) - 1; i >= 0; i--) {
            if (!opened.get(i).isFinishing()) {
                System.out.println(finishing.getClass().getSimpleName() + " finished -> " + opened.get(i).getClass().getSimpleName());
                return opened.get(i);
            }
        }
        return finishing;
    }

    /**
     * A view the screen (or its dialog) shows only once a server or the headset has answered: looked for
     * again within HeadsetLink's bound.
     */
    private static View waitForView(Activity activity, String key) throws InterruptedException {
        for (long end = System.currentTimeMillis() + HeadsetLink.WAIT_MILLIS; System.currentTimeMillis() < end; ) {
            pass();
            Thread.sleep(20);
            View target = findOnTop(activity, key);
            if (target != null) {
                return target;
            }
        }
        return null;
    }

    /**
     * A notification's tap as Android delivers it: an activity's intent is started; a broadcast goes to
     * the receivers (as the app that made it), and the page a receiver starts is followed.
     */
    private static Intent tapped(android.app.PendingIntent tap) throws Exception {
        if (!shadowOf(tap).isBroadcast()) {
            return shadowOf(tap).getSavedIntent();
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(shadowOf(tap).getSavedIntent());
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next == null) {
            throw new IllegalStateException("the tap opens no page");
        }
        if (next.getComponent() == null) {
            android.content.pm.ResolveInfo page = app.getPackageManager().resolveActivity(next, 0);
            if (page == null) {
                throw new IllegalStateException("no page for " + next);
            }
            next.setClassName(app, page.activityInfo.name);
        }
        System.out.println("tap broadcast " + shadowOf(tap).getSavedIntent().getAction() + " -> "
            + next.getComponent().getShortClassName());
        return next;
    }

    /** The app's own services it started (startService) are created and started, as the system does. */
    private static void startServices() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            if (service.getComponent() == null || !app.getPackageName().equals(service.getComponent().getPackageName())) {
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Service> cls =
                (Class<? extends android.app.Service>) Class.forName(service.getComponent().getClassName());
            Robolectric.buildService(cls, service).create().startCommand(0, 1);
        }
    }

    /**
     * The host's side that the app's animations, samples and hearing test meet on a phone: animation frames
     * come with the phone's clock (Robolectric's unpaused Choreographer moves the clock itself for each
     * frame, so an animation that chains its steps never lets the looper idle), the media player knows the
     * duration of the app's samples (res/raw WAV files, from their headers), app.grant (permission names
     * without "android.permission.", comma separated) are granted as the user would, and app.mic (a peak
     * amplitude, e.g. 100 for a quiet room) is the room the phone's microphone hears.
     */
    private static void hostSide() throws Exception {
        ShadowChoreographer.setPaused(true);
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.io.File[] raw = new java.io.File("src/main/res/raw").listFiles((dir, name) -> name.endsWith(".wav"));
        for (java.io.File sample : raw == null ? new java.io.File[0] : raw) {
            String name = sample.getName().substring(0, sample.getName().length() - 4);
            int id = app.getResources().getIdentifier(name, "raw", app.getPackageName());
            java.nio.ByteBuffer header = java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(sample.toPath()))
                .order(java.nio.ByteOrder.LITTLE_ENDIAN);
            // RIFF header: byte rate at 28; the data after the 44-byte header
            int millis = (int) ((header.capacity() - 44) * 1000L / header.getInt(28));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + id), new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
        for (String permission : System.getProperty("app.grant", "").split(",")) {
            if (!permission.trim().isEmpty()) {
                shadowOf(app).grantPermissions("android.permission." + permission.trim());
            }
        }
        int peak = Integer.getInteger("app.mic", 0);
        if (peak == 0) {
            return;
        }
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                int count = Math.min(sizeInShorts, 1600);
                for (int i = 0; i < count; i++) {
                    audioData[offsetInShorts + i] = (short) (i % 2 == 0 ? peak : -peak);
                }
                return count;
            }
        });
    }

    /** The stand-in's hearing switch, effect mode and the effect's first bytes, once it has received one. */
    private static void printHearing() {
        if (WithHeadset.headset == null || WithHeadset.headset.getHearingEffect().length == 0) {
            return;
        }
        byte[] effect = WithHeadset.headset.getHearingEffect();
        StringBuilder first = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            first.append(String.format(" %02X", effect[i]));
        }
        // the gain byte of each of the 16 channel records (67 bytes) of the left, then the right ear
        StringBuilder gains = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            gains.append(i == 16 ? " |" : "").append(' ').append(effect[(i / 16) * 1084 + (i % 16) * 67]);
        }
        System.out.println("headset: hearing switch " + WithHeadset.headset.getHearingSwitch() + ", mode "
            + WithHeadset.headset.getHearingMode() + ", effect " + effect.length + " bytes:" + first + " ...");
        System.out.println("headset: effect channel gains (dB), left | right:" + gains);
    }

    /** A second passes on the phone's clock, as in real time (a page just opened draws, the screen is read). */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            pass();
            Thread.sleep(20);
        }
    }

    /** 20 ms pass on the phone's clock: the messages and animation frames due in them run. */
    private static void pass() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
    private static final int CALL_APP_UID = 10150;

    /** The call app's signing certificate (a stand-in's bytes). */
    private static final android.content.pm.Signature CALL_APP_CERTIFICATE =
        new android.content.pm.Signature("3082010a0282010100c0a1b2c3d4e5f60718293a4b5c6d7e8f");

    /**
     * The phone has downloaded the AAM caller allowlist (resource 00000A, as AamSdkConfigManager reads it):
     * the bundled list and, as for a partner app, the call app's entry (its package, bind action and the
     * SHA-256 of its certificate), one version newer than the bundled list.
     */
    public static void serveCallAppAllowlist(android.content.Context context) {
        allowAamCaller(context, StandInAamService.PACKAGE_NAME, StandInAamService.BIND_ACTION, CALL_APP_CERTIFICATE);
    }

    /** The caller's entry in the phone's downloaded allowlist: its package, bind action and certificate's SHA-256. */
    private static void allowAamCaller(android.content.Context context, String packageName, String action,
            android.content.pm.Signature certificate) {
        StringBuilder fingerprint = new StringBuilder();
        try {
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(certificate.toByteArray())) {
                fingerprint.append(String.format("%02X", b & 0xFF));
            }
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        allowAamCaller(context, packageName, "action", action, "fingerprint", fingerprint.toString(),
            "hasBindServicePermission", true);
    }

    /**
     * The phone's downloaded AAM caller allowlist (resource 00000A, as AamSdkConfigManager reads it: the one already
     * written, else the bundled list one version newer) gets the caller's entry, or adds to it, with the fields
     * given as name, value, ...
     */
    static void allowAamCaller(android.content.Context context, String packageName, Object... fields) {
        java.io.File file = new java.io.File(context.getFilesDir(), "00000A/00/AamSdkConfig.json");
        try (java.io.InputStream in = file.exists() ? new java.io.FileInputStream(file)
                : context.getAssets().open("AamSdkConfig.json")) {
            org.json.JSONObject config = new org.json.JSONObject(new String(in.readAllBytes(),
                java.nio.charset.StandardCharsets.UTF_8));
            org.json.JSONObject entry = config.getJSONObject("sdkConfigMap").optJSONObject(packageName);
            if (entry == null) {
                entry = new org.json.JSONObject().put("packageName", packageName);
                config.getJSONObject("sdkConfigMap").put(packageName, entry);
            }
            for (int i = 0; i < fields.length; i += 2) {
                entry.put((String) fields[i], fields[i + 1]);
            }
            config.put("version", config.getInt("version") + (file.exists() ? 0 : 1));
            file.getParentFile().mkdirs();
            java.nio.file.Files.writeString(file.toPath(), config.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The account service's token path on the clouds' address (a plain sign-in stand-in: it issues the app its
     * token); the operation cloud (themes, the help pages' activities) answers only requests with such a token.
     */
    private static void serveTokenCloud(StandInThemeCloud operations) {
        com.huawei.audiodevicekit.cloud.StandInTokenCloud tokens =
            new com.huawei.audiodevicekit.cloud.StandInTokenCloud(RuntimeEnvironment.getApplication());
        npsCloud.serve(com.huawei.audiodevicekit.cloud.StandInTokenCloud.TOKEN, tokens::handle);
        npsCloud.serve(com.huawei.audiodevicekit.cloud.StandInTokenCloud.INFO, tokens::handle);
        StandInThemeCloud.putStandInActivities(operations.guardedBy(tokens));
    }

    /**
     * A click "@tokeninfo" asks the account service for the info of the app token the data router holds, through
     * the app's own client (OauthAdapter.getTokenInfo, POST /rest.php); "@tokeninfo<token>" for the given token.
     */
    private static void tokenInfo(String token) {
        com.huawei.audiodevicekit.cloudbase.authorization.AppAuthorization app =
            com.huawei.audiodevicekit.cloudbase.authorization.AuthorizationManager.getInstance().getApp();
        String asked = !token.isEmpty() ? token : app == null ? null : app.getAccessToken();
        try {
            com.huawei.audiodevicekit.cloudbase.oauth.bean.TokenInfo info =
                com.huawei.audiodevicekit.cloudbase.oauth.OauthAdapter.getTokenInfo(asked);
            System.out.println("token info of " + asked + ": client_id " + info.getAppid() + ", expire_in "
                + info.getExpireIn() + ", type " + info.getType());
        } catch (RuntimeException e) {
            System.out.println("token info of " + asked + " refused: " + e.getMessage());
        }
    }

    /**
     * A click "@userinfo" asks the account service for the user info of the token the account app issued through the
     * app's own client (HwIdServiceHelper.getUserMobile: GOpen.User.getInfo, POST /rest.php); "@userinfo<token>" for
     * the given token.
     */
    private static void userInfo(String token) throws InterruptedException {
        String asked = !token.isEmpty() ? token : com.huawei.hms.support.hwid.StandInAccountApp.signedIn(
            RuntimeEnvironment.getApplication()).getAccessToken();
        java.util.concurrent.BlockingQueue<String> answer = new java.util.concurrent.LinkedBlockingQueue<>();
        com.huawei.audiodevicekit.hwid.service.HwIdServiceHelper.getUserMobile(asked,
            new com.huawei.audiodevicekit.net.callback.ResultCallback<String>() {
                @Override
                public void onSuccess(String info) {
                    answer.add(info);
                }

                @Override
                public void onFail(String errorInfo) {
                    answer.add("refused: " + errorInfo);
                }
            });
        System.out.println("user info of " + asked + ": " + answer.poll(10, java.util.concurrent.TimeUnit.SECONDS));
    }

    /**
     * With -Dapp.account: the account's country is the SIM's (-Dapp.simcountry), and with -Dapp.signedin=true
     * the account has signed in to this app before (through the account app's sign-in screen), so the account
     * app answers the app's silent sign-in at its start.
     */
    private static void signedInBefore(android.content.Context context) {
        String uid = System.getProperty("app.account", "");
        if (uid.isEmpty()) {
            return;
        }
        if (!System.getProperty("app.simcountry", "").isEmpty()) {
            com.huawei.hms.support.hwid.StandInAccountApp.setPhoneAccountCountry(context,
                System.getProperty("app.simcountry").toUpperCase(java.util.Locale.ROOT));
        }
        if (Boolean.getBoolean("app.signedin")) {
            Robolectric.buildActivity(com.huawei.hms.support.hwid.StandInAccountApp.class,
                new Intent().putExtra("callerPackage", context.getPackageName())).create();
            System.out.println("account app: " + uid + " signed in to this app before");
        }
    }

    /**
     * The call app's bind of the app's AAM service (its action, the service's component) reaches the service's
     * onBind, and each call on the binder carries the call app's uid, as the binder driver gives it.
     */
    private static void bindFromCallApp() {
        Intent bind = new Intent(StandInAamService.BIND_ACTION).setComponent(StandInAamService.APP_AAM_SERVICE);
        android.os.IBinder aam = WithHeadset.aamService.onBind(bind);
        android.os.Binder fromCallApp = new android.os.Binder() {
            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                    throws android.os.RemoteException {
                ShadowBinder.CallingIdentity caller = ShadowBinder.setCallingIdentityForCurrentThread(
                    ShadowBinder.CallingIdentity.newBuilder().setUid(CALL_APP_UID).build());
                try {
                    return aam.transact(code, data, reply, flags);
                } finally {
                    ShadowBinder.setCallingIdentityForCurrentThread(caller);
                }
            }
        };
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
            StandInAamService.APP_AAM_SERVICE, fromCallApp);
    }

    private static com.huawei.audiodevicekit.cloud.StandInDeviceCloud deviceCloud;

    /** The feature configs the audio cloud received from the account (-Dapp.account), when there are any. */
    private static void featureConfigsReceived() {
        String uid = System.getProperty("app.account", "");
        if (deviceCloud != null && deviceCloud.getFeatureConfigs(uid).length() > 0) {
            System.out.println("device cloud: feature configs of " + uid + " " + deviceCloud.getFeatureConfigs(uid));
        }
    }

    /**
     * The audio cloud's device list on the clouds' address: the connected stand-in headset is registered to the
     * phone's account (-Dapp.account).
     */
    private static void serveDeviceCloud() {
        com.huawei.audiodevicekit.cloud.StandInDeviceCloud devices = new com.huawei.audiodevicekit.cloud.StandInDeviceCloud(RuntimeEnvironment.getApplication());
        npsCloud.serve(com.huawei.audiodevicekit.cloud.StandInDeviceCloud.DEVICES, devices::handle);
        npsCloud.serve(com.huawei.audiodevicekit.cloud.StandInDeviceCloud.FEATURE_CONFIGS, devices::handle);
        deviceCloud = devices;
        String uid = System.getProperty("app.account", "");
        if (!uid.isEmpty() && WithHeadset.headset != null) {
            devices.putDevice(uid, WithHeadset.headset.getAddress(), "STANDIN-T1", "DIN-T1", "SN0000STANDIN",
                WithHeadset.headset.getName());
            System.out.println("device cloud: " + WithHeadset.headset.getName() + " registered to " + uid);
        }
    }

    /**
     * A click "@/route" opens that route with the -Dapp.extras (as the app's own entry to it would), e.g. the help
     * page after the detail page: the Activity it starts. A route to an entry service (ConnectionView, e.g.
     * /selfdetect/service/SelfDetectServiceApi) opens through its openConnection from the page on top, as the help
     * page's detect button opens it.
     */
    private static Intent route(String path, android.content.Context from) {
        com.huawei.audiodevicekit.drouter.connection.view.ConnectionView entry =
            com.huawei.audiodevicekit.drouter.helper.DRouterHelper.create(
                com.huawei.audiodevicekit.drouter.connection.view.ConnectionView.class, path);
        if (entry != null) {
            entry.openConnection(from);
        } else {
            DRouter.build(path).start(RuntimeEnvironment.getApplication());
        }
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) {
            throw new IllegalStateException("route opens no Activity: " + path);
        }
        return withExtras(intent);
    }

    /** The -Dapp.extras (key=value,...) on the intent; a value true or false goes as a yes/no value. */
    private static Intent withExtras(Intent intent) {
        for (String pair : System.getProperty("app.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String key = pair.substring(0, eq).trim();
                String value = pair.substring(eq + 1).trim();
                if ("true".equals(value) || "false".equals(value)) {
                    intent.putExtra(key, Boolean.parseBoolean(value));
                } else {
                    intent.putExtra(key, value);
                }
            }
        }
        return intent;
    }

    /**
     * A page the app opened by itself while RunApp waited (the check page opens the upgrade page when
     * it finds a new version) comes on top, as on a phone; the next clicks go to it.
     */
    private static Activity openedWhileWaiting(Activity activity) throws Exception {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            return activity;
        }
        if (next.getComponent() != null) {
            System.out.println(activity.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
        }
        return handOn(activity, next);
    }

    /** The last toast the app showed (the texts of its view, or its text), if any. */
    private static void printToast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return;
        }
        List<String> texts = new ArrayList<>();
        if (toast.getView() != null) {
            collect(toast.getView(), texts);
        } else {
            texts.add(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        }
        System.out.println("toast: " + String.join(" / ", texts));
    }

    /**
     * Click "@head<pitch>": the wearer of the stand-in glasses tilts the head to that pitch (degrees,
     * below 0 = head down); after 2 s on the phone's clock RunApp prints the angle the page shows (the neck-health
     * home page's head picture, its currentAngle).
     */
    private static void tiltHead(Activity activity, String pitch) throws Exception {
        WithHeadset.headset().setHeadAngle(Integer.parseInt(pitch), 0, 0);
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        try {
            java.lang.reflect.Field angle = activity.getClass().getDeclaredField("currentAngle");
            angle.setAccessible(true);
            System.out.println("head pitch " + pitch + ": page angle " + angle.get(activity));
        } catch (NoSuchFieldException noAnglePicture) {
            System.out.println("head pitch " + pitch + trainingResult(activity));
        }
    }

    // The controller of each Activity started, which moves it through its lifecycle as the system does.
    private static final java.util.Map<Activity, ActivityController<? extends Activity>> controllers =
        new java.util.HashMap<>();

    /**
     * The top page finished: as Android does, the page below it comes back (restart, start), gets the finished
     * page's result when it started that page for a result (with the request code it gave) and is resumed.
     * With nothing below, the app has left the screen (null).
     */
    private static Activity returnTo(Activity finishing) throws Exception {
        Activity back = below(finishing);
        if (back == finishing) {
            System.out.println(finishing.getClass().getSimpleName() + " finished (nothing below)");
            return null;
        }
        // Android stopped it when the finished page covered it.
        controllers.get(back).pause().stop().restart();
        if (forResult(finishing.getIntent())) {
            shadowOf(back).receiveResult(finishing.getIntent(), shadowOf(finishing).getResultCode(),
                shadowOf(finishing).getResultIntent());
            System.out.println(finishing.getClass().getSimpleName() + " -> result " + shadowOf(finishing).getResultCode()
                + " to " + back.getClass().getSimpleName());
        }
        controllers.get(back).resume();
        settle();
        return back;
    }

    /** The screen a click is looked for on; none once the app has left the screen. */
    private static Activity onScreen(Activity activity) {
        if (activity == null) {
            throw new IllegalStateException("no screen: the app has left the screen");
        }
        return activity;
    }

    /** Each time one of the app's samples (res/raw) starts, RunApp prints it with the headset's hearing switch. */
    private static void samplesHeard() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        java.io.File[] raw = new java.io.File("src/main/res/raw").listFiles((dir, name) -> name.endsWith(".wav"));
        for (java.io.File sample : raw == null ? new java.io.File[0] : raw) {
            String name = sample.getName().substring(0, sample.getName().length() - 4);
            int id = app.getResources().getIdentifier(name, "raw", app.getPackageName());
            ShadowMediaPlayer.getMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + id)).scheduleEventAtOffset(1, (player, shadow) -> {
                    String line = "sample " + name + " plays" + (WithHeadset.headset != null
                        ? ", headset hearing switch " + WithHeadset.headset.getHearingSwitch() : "");
                    long now = android.os.SystemClock.uptimeMillis();
                    // the shadow may run a start's first event more than once within the sample
                    Long last = samplesStarted.get(line + player.hashCode());
                    if (last == null || now - last >= player.getDuration()) {
                        System.out.println(line);
                    }
                    samplesStarted.put(line + player.hashCode(), now);
                });
        }
    }

    // When each media player last printed a sample's start, on the phone's clock.
    private static final java.util.Map<String, Long> samplesStarted = new java.util.HashMap<>();

    /** A row that listens on a part of it only (a sample row's play icon) is tapped on that part. */
    private static View listeningPart(View row, View none) {
        if (row.isClickable()) {
            return row;
        }
        for (int i = 0; row instanceof ViewGroup && i < ((ViewGroup) row).getChildCount(); i++) {
            View part = listeningPart(((ViewGroup) row).getChildAt(i), null);
            if (part != null) {
                return part;
            }
        }
        return none;
    }

    /**
     * Whether the page was started for a result (request code 0 or more): Android hands a finished page's result
     * only then (Robolectric keeps every start, plain ones with request code -1).
     */
    private static boolean forResult(Intent intent) {
        try {
            java.lang.reflect.Method find = org.robolectric.shadows.ShadowInstrumentation.class
                .getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            find.setAccessible(true);
            Object started = find.invoke(org.robolectric.shadow.api.Shadow.extract(
                androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()), intent);
            java.lang.reflect.Field code = started.getClass().getDeclaredField("requestCode");
            code.setAccessible(true);
            return code.getInt(started) >= 0;
        } catch (ReflectiveOperationException | RuntimeException notStarted) {
            return false;
        }
    }

    /**
     * The click @reconnect: the stand-in's buds are put back in their case (they report both in the box, then the
     * phone loses their link), stay there a second of the phone's clock and are taken out again; RunApp waits until
     * the app has their data link back and their device information (01 07) again, whose handling registers the
     * app's listeners for their reports, the buds report their wear state, and lets two more seconds pass.
     */
    private static void reconnect(StandInHeadset headset) throws Exception {
        mediaRoute("before");
        headset.reportCase(true);
        settle();
        com.huawei.audiodevicekit.headset.StandInLink.reconnect(RuntimeEnvironment.getApplication(), headset, () -> {
            for (int i = 0; i < 50; i++) {
                pass();
                sleep();
            }
            mediaRoute("in the case");
        });
        for (int i = 0; i < 250 && !(linked(headset.getAddress()) && confirmed(headset.getAddress())); i++) {
            pass();
            Thread.sleep(20);
        }
        System.out.println("headset: back in the case and out again, data link " + linked(headset.getAddress()));
        headset.reportCase(false);
        passFor(2);
        mediaRoute("after");
    }

    private static boolean confirmed(String mac) {
        com.huawei.productconnect.bean.DeviceStatus status =
            com.huawei.productconnect.devicebus.DeviceConnectSoftBus.getInstance().getDeviceStatuses().get(mac);
        return status != null && status.isDeviceInfoGotten();
    }

    // ---- Sport data ----

    /**
     * With -Dapp.sport=sportType,seconds,metres (and -Dapp.account with -Dapp.healthconsent=true, so the buds
     * hold the health-data key): the buds are paired in the health app, whose workout starts (state 0) with the
     * buds' heart rate, runs for the given time and distance (state 2), the wearer asks the buds for a measurement
     * and the workout ends (state 4); prints what the health app saved.
     */
    private static void sportSession(StandInHeadset headset) throws Exception {
        String[] sport = System.getProperty("app.sport", "").split(",");
        if (headset == null || sport.length < 3) {
            return;
        }
        com.huawei.hihealthkit.data.callback.f_2.bindDevice(app.audio.util.SecretUtils.sha256Base64(headset.getAddress()));
        Bundle workout = new Bundle();
        workout.putInt("sportType", Integer.parseInt(sport[0].trim()));
        workout.putInt("heartRate", Integer.getInteger("standin.headset.heartrate", 72));
        com.huawei.hihealthkit.data.callback.f_2.reportSport(0, workout);
        passFor(5);
        workout.putInt("duration", Integer.parseInt(sport[1].trim()));
        workout.putInt("distance", Integer.parseInt(sport[2].trim()));
        com.huawei.hihealthkit.data.callback.f_2.reportSport(2, workout);
        sportWear(headset);
        headset.measure();
        passFor(3);
        com.huawei.hihealthkit.data.callback.f_2.reportSport(4, workout);
        passFor(2);
        System.out.println("health app: saved " + com.huawei.hihealthkit.data.callback.f_2.saved());
        System.out.println("spoken: " + com.huawei.hiai.plugin.StandInTtsEngine.spoken());
    }

    /** The app runs on for that long, the phone's clock with it (the read-out's tone and speech are timed). */
    private static void passFor(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 50; i++) {
            pass();
            Thread.sleep(20);
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A page that finished as it opened with no page open below it: the app has left the screen (null). */
    private static Activity leftAtOnce(Activity activity) {
        for (Activity other : opened) {
            if (other != activity && !other.isFinishing() || !activity.isFinishing()) {
                return activity;
            }
        }
        System.out.println(activity.getClass().getSimpleName() + " finished (nothing below)");
        return null;
    }

    /**
     * With -Dapp.readout=true (before the start): a HarmonyOS phone (EMUI SDK 27, the HarmonyOS brand) on which this
     * app has notification access (not with -Dapp.noticeaccess=false) and Do Not Disturb is off, whose Settings app
     * gives other apps notification access on request, with the HiAI engine app (the stand-in TTS engine);
     * its read-out tone lasts 100 ms (Robolectric plays no audio).
     */
    public static void readoutPhone(android.content.Context context) {
        if (!Boolean.getBoolean("app.readout")) {
            return;
        }
        org.robolectric.shadows.ShadowSystemProperties.override("ro.build.hw_emui_api_level", "27");
        harmonyPhone("2.0.0");
        if (!"false".equals(System.getProperty("app.noticeaccess"))) {
            noticeAccess(context);
        }
        settingsForOtherApps(context);
        Settings.Global.putInt(context.getContentResolver(), "zen_mode", 0);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        shadowOf((android.app.Application) context.getApplicationContext()).setComponentNameAndServiceForBindServiceForIntent(
            new Intent().setComponent(com.huawei.hiai.plugin.StandInTtsEngine.COMPONENT),
            com.huawei.hiai.plugin.StandInTtsEngine.COMPONENT, new com.huawei.hiai.plugin.StandInTtsEngine());
        allowAamCaller(context, "com.huawei.smarthome", "ACTION_SMART_HOME_BIND", SMART_HOME_CERTIFICATE);
    }

    /**
     * With -Dapp.readout=true, after the start: the screen goes off, the smart-home app (where the read-out is set)
     * turns it on through the app's AAM service; the worn buds hold the phone's audio (the app's connect handling read
     * the buds' wear report off the phone's Bluetooth and the media route, A2DP to the buds); waits (up to 10 s) until
     * the read-out has the buds as its device.
     */
    public static void readoutOn(StandInHeadset headset) throws Exception {
        if (headset == null || !Boolean.getBoolean("app.readout")) {
            return;
        }
        android.app.Application app = RuntimeEnvironment.getApplication();
        printReadoutSwitch(app);
        shadowOf(app.getSystemService(android.os.PowerManager.class)).setIsInteractive(false);
        com.huawei.audiodevicekit.system.screen.ScreenStatusObservable.getInstance().init(app);
        Bundle on = new Bundle();
        on.putBoolean("isOpen", true);
        System.out.println("smart-home app: AAM 71 isOpen=true -> " + smartHomeRequest((byte) 71, on));
        com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager readout =
            com.huawei.audioaccessorymanager.notificationbroadcast.manager.NBManager.getInstance();
        for (int i = 0; i < 500 && !headset.getAddress().equals(readout.getEnvState().getMac()); i++) {
            pass();
            Thread.sleep(20);
        }
    }

    /**
     * -Dapp.launcherapp=<package>/<label>[/<version name>/<version code>],...: other apps with a launcher entry are
     * installed on the phone (with that version, installedVersion); -Dapp.noticeaccess=true: the user has given
     * this app notification access (its listener service is in the system's enabled_notification_listeners).
     */
    private static void phoneApps(android.content.Context context) {
        for (String app : System.getProperty("app.launcherapp", "").split(",")) {
            if (app.contains("/")) {
                launcherApp(context, app.split("/"));
            }
        }
        if (Boolean.getBoolean("app.noticeaccess")) {
            noticeAccess(context);
        }
    }

    /** The user gives this app notification access: its listener service is in enabled_notification_listeners. */
    private static void noticeAccess(android.content.Context context) {
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners", new ComponentName(
            context, com.huawei.audioaccessorymanager.notificationbroadcast.service.NotificationService.class)
            .flattenToString());
    }

    private static final int SMART_HOME_UID = 10151;

    /** The smart-home app's signing certificate (a stand-in's bytes). */
    private static final android.content.pm.Signature SMART_HOME_CERTIFICATE =
        new android.content.pm.Signature("3082010a0282010100d2c3b4a5968778695a4b3c2d1e0f1021");

    /**
     * -Dapp.controlcentre=true: the state the app last reported for the buds to the system's control centre (the
     * emcom stand-in), then, after the buds disconnect from the phone (A2DP and ACL, as the system announces it),
     * the state reported then.
     */
    private static void controlCentre(StandInHeadset headset) throws Exception {
        if (headset == null || !Boolean.getBoolean("app.controlcentre")) {
            return;
        }
        com.huawei.android.emcom.EmcomManagerEx emcom = com.huawei.android.emcom.EmcomManagerEx.getInstance();
        for (int i = 0; i < 250 && emcom.getState(headset.getAddress(), "BluetoothHeadset") == null; i++) {
            pass();
            Thread.sleep(20);
        }
        System.out.println("control centre: " + emcom.getState(headset.getAddress(), "BluetoothHeadset"));
        mediaRoute("before the buds disconnect");
        com.huawei.audiodevicekit.headset.StandInLink.disconnect(RuntimeEnvironment.getApplication(), headset);
        String connected = emcom.getState(headset.getAddress(), "BluetoothHeadset");
        for (int i = 0; i < 250 && connected != null
            && connected.equals(emcom.getState(headset.getAddress(), "BluetoothHeadset")); i++) {
            pass();
            Thread.sleep(20);
        }
        System.out.println("control centre after the buds disconnect: "
            + emcom.getState(headset.getAddress(), "BluetoothHeadset"));
        mediaRoute("after the buds disconnect");
    }

    /**
     * The smart-home app (installed with its uid and certificate) binds the app's AAM service with its action and
     * calls the method on the binder, with its uid as the binder driver gives it; the service's answer.
     */
    private static Bundle smartHomeRequest(byte method, Bundle args) throws Exception {
        installSigned("com.huawei.smarthome", SMART_HOME_UID, SMART_HOME_CERTIFICATE, null);
        android.os.IBinder aam = WithHeadset.aamService.onBind(
            new Intent("ACTION_SMART_HOME_BIND").setComponent(StandInAamService.APP_AAM_SERVICE));
        ShadowBinder.CallingIdentity caller = ShadowBinder.setCallingIdentityForCurrentThread(
            ShadowBinder.CallingIdentity.newBuilder().setUid(SMART_HOME_UID).build());
        try {
            return aamsdk.AamService.Stub.asInterface(aam).request(method, args);
        } finally {
            ShadowBinder.setCallingIdentityForCurrentThread(caller);
        }
    }

    /** The manifest's image-loader provider (Picasso's), which Android creates before the application starts. */
    private static void manifestProviders(android.app.Application app) {
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class,
            app.getPackageName() + ".com.squareup.picasso");
    }

    /** The neck course training page's result for the chapter it plays (": training 1/3 ..."); "" on other pages. */
    private static String trainingResult(Activity activity) throws Exception {
        try {
            java.lang.reflect.Field details = activity.getClass().getDeclaredField("trainingDetails");
            java.lang.reflect.Field index = activity.getClass().getDeclaredField("currentIndex");
            details.setAccessible(true);
            index.setAccessible(true);
            Object detail = ((java.util.Map<?, ?>) details.get(activity)).get(index.get(activity));
            return detail == null ? "" : ": training " + detail.getClass().getMethod("getResult").invoke(detail);
        } catch (NoSuchFieldException otherPage) {
            return "";
        }
    }

    /**
     * The app's resource update server on the clouds' address (GRS RESOURCE is the clouds' base URL), with the
     * stand-in product's package; the phone's media player reads the duration of a WAV file it is given by path
     * (a downloaded sound) from its header, as of the app's samples; other sources play for a second.
     */
    public static void serveResourceCloud(StandInNpsCloud clouds) {
        com.huawei.audiodevicekit.cloud.StandInResourceCloud resources =
            new com.huawei.audiodevicekit.cloud.StandInResourceCloud(clouds.getBaseUrl());
        com.huawei.audiodevicekit.cloud.StandInResourceCloud.putStandInResources(resources);
        com.huawei.audiodevicekit.cloud.StandInResourceCloud.putStandInConfig(resources, com.huawei.audiodevicekit.utils
            .JsonFileUtil.readAssetFile(RuntimeEnvironment.getApplication(), "feature_config_local.json"));
        clouds.serve(com.huawei.audiodevicekit.cloud.StandInResourceCloud.PREFIX, resources::handle);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                java.lang.reflect.Field path = DataSource.class.getDeclaredField("dataSource");
                path.setAccessible(true);
                java.nio.ByteBuffer wav = java.nio.ByteBuffer.wrap(java.nio.file.Files.readAllBytes(
                    java.nio.file.Path.of((String) path.get(source)))).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                return wav.getInt(0) != 0x46464952 ? new ShadowMediaPlayer.MediaInfo(1000, 0)
                    : new ShadowMediaPlayer.MediaInfo((int) ((wav.capacity() - 44) * 1000L / wav.getInt(28)), 0);
            } catch (ReflectiveOperationException | java.io.IOException | RuntimeException notAFile) {
                return new ShadowMediaPlayer.MediaInfo(1000, 0);
            }
        });
    }

    /**
     * Click "@wear<state>": the wearer puts the stand-in's buds in or takes them out (bit 0 the left bud in the ear,
     * bit 1 the right: 3 both in, 1 only the left, 0 none); the buds report it and the phone's clock runs a second.
     */
    private static void wear(StandInHeadset headset, int state) throws Exception {
        headset.setWearState(state);
        System.out.println("headset: wear state " + state);
        settle();
    }

    /**
     * Click "@bigdata": the buds send their big-data records (StandInHeadset.reportBigData) if the phone takes big
     * data. After the screen RunApp prints what the HiView and HiAnalytics stand-ins received and the app's big-data
     * files (AresOcean's under HAAMDATA, the DFT log's dft/<sn>/big_data.csv).
     */
    private static void bigData(StandInHeadset headset) throws Exception {
        System.out.println("headset: big data " + (headset.reportBigData() ? "sent" : "not sent (the phone takes none)"));
        settle();
    }

    private static void bigDataReceived() throws Exception {
        if (!System.getProperty("app.clicks", "").contains("@bigdata")) {
            return;
        }
        System.out.println("HiView received " + com.huawei.android.app.HiView.received());
        System.out.println("HiAnalytics received " + com.huawei.hianalytics.process.HiAnalyticsInstance.received());
        // The files' buffered bytes are written out first, as the data router's stop does (LogfileManager.onStop).
        com.huawei.audiodevicekit.logreport.AppenderManager.flushAllAppenders();
        java.nio.file.Path files = RuntimeEnvironment.getApplication().getFilesDir().toPath();
        try (java.util.stream.Stream<java.nio.file.Path> paths = java.nio.file.Files.walk(files)) {
            for (java.nio.file.Path file : (Iterable<java.nio.file.Path>) paths.sorted()::iterator) {
                if (java.nio.file.Files.isRegularFile(file) && (file.toString().contains("HAAMDATA")
                        || file.endsWith("big_data.csv"))) {
                    System.out.println("file " + files.relativize(file) + ":\n" + java.nio.file.Files.readString(file));
                }
            }
        }
    }

    /** Another app with a launcher entry (its main activity) is installed on the phone: package, label[, version]. */
    private static void launcherApp(android.content.Context context, String[] parts) {
        String packageName = parts[0];
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = parts[1];
        installedVersion(info, parts);
        shadowOf(context.getPackageManager()).installPackage(info);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, launcher);
    }

    /**
     * The phone's Settings app (com.android.settings) and its provider for other apps, through which an app asks for
     * notification access (the stand-in StandInExternalAppsProvider).
     */
    private static void settingsForOtherApps(android.content.Context context) {
        ComponentName provider = new ComponentName("com.android.settings",
            com.android.settings.StandInExternalAppsProvider.class.getName());
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        info.packageName = provider.getPackageName();
        info.name = provider.getClassName();
        info.authority = com.android.settings.StandInExternalAppsProvider.AUTHORITY;
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        shadowOf(context.getPackageManager()).addIntentFilterForProvider(provider,
            new android.content.IntentFilter(com.android.settings.StandInExternalAppsProvider.ACTION));
        Robolectric.setupContentProvider(com.android.settings.StandInExternalAppsProvider.class, info.authority);
    }

    /** The read-out's switch (the app's own setting) and whether this app has notification access, as they are. */
    private static void printReadoutSwitch(android.app.Application app) {
        String listeners = Settings.Secure.getString(app.getContentResolver(), "enabled_notification_listeners");
        System.out.println("read-out switch: " + com.huawei.audioaccessorymanager.notificationbroadcast.manager
            .NotificationPreferences.getInstance().isFeatureEnabled() + ", notification access: "
            + (listeners != null && listeners.contains(app.getPackageName() + "/")));
    }

    /** -Dapp.launcherapp=<package>/<label>/<version name>/<version code>: the installed app's version. */
    private static void installedVersion(PackageInfo info, String[] parts) {
        if (parts.length == 4) {
            info.versionName = parts[2];
            info.setLongVersionCode(Long.parseLong(parts[3]));
        }
    }

    /**
     * -Dapp.sportwear=<state>[,<state>...] with -Dapp.sport: while the workout runs the wearer takes the buds out or
     * puts them in, each state in turn (as the click @wear: bit 0 the left bud in the ear, bit 1 the right); after
     * each, 4 s of the phone's clock pass and RunApp prints what the health app saved meanwhile.
     */
    private static void sportWear(StandInHeadset headset) throws Exception {
        for (String state : System.getProperty("app.sportwear", "").split(",")) {
            if (state.trim().isEmpty()) {
                continue;
            }
            int before = com.huawei.hihealthkit.data.callback.f_2.saved().size();
            wear(headset, Integer.parseInt(state.trim()));
            passFor(4);
            List<String> saved = com.huawei.hihealthkit.data.callback.f_2.saved();
            System.out.println("health app: saved meanwhile " + saved.subList(before, saved.size()));
        }
    }

    /**
     * What the app reads of the phone's media route: A2DP on and the music stream's devices (the system's answers),
     * the app's current output (AudioOperationManager: the buds' address on A2DP, "" on the speaker) and whether
     * its own sounds find the audio occupied (AudioPlayerUtils: in a call, music playing or A2DP off).
     */
    private static void mediaRoute(String when) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.media.AudioManager audio = app.getSystemService(android.media.AudioManager.class);
        int devices;
        try {
            devices = (int) android.media.AudioManager.class.getMethod("getDevicesForStream", int.class)
                .invoke(audio, android.media.AudioManager.STREAM_MUSIC);
        } catch (ReflectiveOperationException e) {
            devices = -1;
        }
        System.out.println("phone media route " + when + ": a2dpOn=" + audio.isBluetoothA2dpOn() + " devicesForMusic=0x"
            + Integer.toHexString(devices) + ", app's output '"
            + com.huawei.productconnect.audio.AudioOperationManager.getInstance().getCurrentDeviceName()
            + "', audio occupied " + com.huawei.audiodevicekit.utils.AudioPlayerUtils.getInstance(app).isAudioOccupied());
    }

    /**
     * With app.pinch, after the first voice message: the buds send it (2B 68 value 0), record a second one and
     * cancel it (2B 68 value 1), then cancel once more (a repeat the relay drops); RunApp lets the relay's waits pass
     * after each and prints what the call app received and the messages it sent or dropped.
     */
    private static void pinchSendCancel(StandInHeadset headset) throws Exception {
        int[][] pinches = {{0x68, 0}, {0x67, 1}, {0x67, 0}, {0x68, 1}, {0x68, 1}};
        for (int[] pinch : pinches) {
            int received = StandInAamService.commands().size();
            headset.pinch(pinch[0], pinch[1]);
            for (int i = 0; i < 40 || i < 150 && StandInAamService.commands().size() == received; i++) {
                pass();
                Thread.sleep(20);
            }
        }
        System.out.println("call app: received " + StandInAamService.commands());
        System.out.println("call app: voice messages " + StandInAamService.messages());
    }

    /**
     * Click "@videoend": the video of the page's VideoView ends as the player ends it, with the completion listener
     * the page set (Robolectric's VideoView plays nothing but keeps it); a page it opens comes on top.
     */
    private static Activity videoEnd(Activity activity) throws Exception {
        View video = find(onScreen(activity).getWindow().getDecorView(), android.widget.VideoView.class);
        android.media.MediaPlayer.OnCompletionListener end =
            video == null ? null : shadowOf((android.widget.VideoView) video).getOnCompletionListener();
        if (end == null) {
            throw new IllegalStateException("no video that ends on " + activity.getClass().getName());
        }
        System.out.println("video end on " + activity.getClass().getSimpleName());
        end.onCompletion(null);
        settle();
        return openedWhileWaiting(activity);
    }

    /**
     * Click "@type<text>": the user types that text into the field that shows (the showing dialog's, else the
     * page's), in place of what it held.
     */
    private static void type(Activity activity, String text) {
        TextView field = showingField(activity, "no field to type in on ");
        System.out.println("type '" + text + "' on " + activity.getClass().getSimpleName());
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first text field that shows (the showing dialog's, else the page's); throws with that message if none. */
    private static TextView showingField(Activity activity, String none) {
        View root = overlay(activity) != null ? overlay(activity) : onScreen(activity).getWindow().getDecorView();
        for (View field : root.getFocusables(View.FOCUS_FORWARD)) {
            if (field instanceof android.widget.EditText) {
                return (TextView) field;
            }
        }
        throw new IllegalStateException(none + activity.getClass().getName());
    }

    /**
     * Click "@send": the user presses the action key of the field that shows (the showing dialog's, else the page's):
     * the keyboard performs the action the field's input connection asks for (its ime options; Done or Next when
     * they name none), as the phone's keyboard does; a second passes for the answer.
     */
    private static void send(Activity activity) throws InterruptedException {
        TextView field = showingField(activity, "no field to send from on ");
        android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
        android.view.inputmethod.InputConnection connection = field.onCreateInputConnection(info);
        int action = info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION;
        System.out.println("send '" + field.getText() + "' on " + activity.getClass().getSimpleName()
            + " (ime action " + action + ")");
        connection.performEditorAction(action);
        settle();
    }

    /** The first view of that class in the tree; null if none. */
    private static View find(View view, Class<? extends View> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A view the page holds but does not show yet (it or a parent hidden: the neck-health home page shows its
     * course card once the course list has come from the cloud, in real time) is tapped as a user taps it,
     * once it shows; within HeadsetLink's bound, after which it is tapped as it is. Whether it shows.
     */
    private static boolean shown(View target) throws InterruptedException {
        for (long end = System.currentTimeMillis() + HeadsetLink.WAIT_MILLIS;
             !target.isShown() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return target.isShown();
    }
}
