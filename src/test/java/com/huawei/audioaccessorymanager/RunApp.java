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
import com.huawei.audiodevicekit.cloud.StandInThemeCloud;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.headset.StandInLink;
import com.huawei.welvimex.StandInScenarioService;
import com.huawei.logreport.model.ParamsBean;
import com.huawei.message.service.StandInAamService;
import com.huawei.audiodevicekit.dora.config.ScenarioServiceConfig;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.storage.SpUtils;

import app.cache.DiskCache;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

/**
 * The start command (not part of the test run): runs the program in Robolectric from its manifest,
 * MyApplication created as Android creates it, opens an Activity or route, performs clicks, prints the
 * texts of the screen it ends on and writes a PNG screenshot. See README.md for the command line.
 * System properties: app.open (Activity class or route path; default FakeAudioDetailActivity),
 * app.extras (key=value,...), app.clicks (view id names or texts, comma separated), app.png, app.headset
 * (false: no headset), app.current (true: the headset is already the current device, as after its detail
 * page; product screens opened by class read it), app.cloud (true: the stand-in clouds serve on loopback, the
 * phone trusts their certificate and grs_base_url points at them). The click "@notification" taps the newest
 * notification (waiting up to 60 s for one).
 * app.simcountry (the SIM's country, e.g. cn: the app's region). A click not found on the screen is looked
 * for in the dialog or popup menu it shows. The stand-in headset is connected before the program starts, as a headset already
 * connected to the phone: paired, on the A2DP proxy, behind the system's iConnect service and at the SPP socket.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = RunApp.WithHeadset.class,
    shadows = {StandInLink.class, StandInLink.Audio.class, StandInLink.Socket.class, RunApp.NoNtpHost.class})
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
     * MyApplication, started with the stand-in headset connected to the phone.
     */
    public static class WithHeadset extends MyApplication {
        private static StandInHeadset headset;

        public static StandInHeadset headset() {
            return headset;
        }

        @Override
        public void onCreate() {
            String simCountry = System.getProperty("app.simcountry", "");
            if (!simCountry.isEmpty()) {
                shadowOf((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).setSimCountryIso(simCountry);
            }
            if (Boolean.parseBoolean(System.getProperty("app.headset", "true"))) {
                // Preinstalled, as on the phones it ships on: it talks to headsets through the system's iConnect service.
                getApplicationInfo().flags |= ApplicationInfo.FLAG_SYSTEM;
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
            super.onCreate();
        }
    }

    private static StandInNpsCloud npsCloud;

    private static final String DEFAULT_OPEN =
        "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity";

    @Test
    public void run() throws Exception {
        StandInHeadset headset = WithHeadset.headset;
        if (Boolean.getBoolean("app.cloud")) {
            startClouds();
        }
        // The program learns of the connected headset in the background after its start.
        for (int i = 0; headset != null && i < 250 && !linked(headset.getAddress()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (headset != null && Boolean.getBoolean("app.current")) {
            Plugin.get(CurrentDeviceApi.class).setCurrentMac(headset.getAddress());
            Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(headset.getAddress(), "DIN-T1", "");
        }
        String open = System.getProperty("app.open", DEFAULT_OPEN);
        Intent intent;
        if (open.startsWith("/")) {
            DRouter.build(open).start(RuntimeEnvironment.getApplication());
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                throw new IllegalStateException("route opens no Activity: " + open);
            }
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), open);
        }
        for (String pair : System.getProperty("app.extras", "").split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
            }
        }
        Activity activity = start(intent);
        for (String click : System.getProperty("app.clicks", "").split(",")) {
            if (click.trim().isEmpty()) {
                continue;
            }
            if ("@notification".equals(click.trim())) {
                activity = start(tapNotification());
                continue;
            }
            View target = find(activity.getWindow().getDecorView(), click.trim(), activity);
            if (target == null && overlay() != null) {
                target = find(overlay(), click.trim(), activity);
            }
            target = target != null ? target : waitForView(activity, click.trim());
            if (target == null) {
                throw new IllegalStateException("no view " + click + " on " + activity.getClass().getName());
            }
            // A text inside a card is tapped through the card that listens.
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            System.out.println("click " + click + " on " + activity.getClass().getSimpleName());
            target.performClick();
            // The headset's (or a server's) answer comes back on another thread: give it a moment to
            // reach the screen, up to 2 s for a page it opens.
            Intent next = null;
            for (int i = 0; i < 100 && (i < 25 || next == null); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
                if (next == null) {
                    next = shadowOf(activity).getNextStartedActivity();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (next != null && next.getComponent() != null) {
                activity = start(next);
            } else if (activity.isFinishing()) {
                activity = below(activity);
            }
        }
        print(activity);
        headsetSides(headset);
        if (npsCloud != null) {
            System.out.println("nps cloud: answer sheets received " + npsCloud.getSubmitted());
        }
        if (WithHeadset.headset != null) {
            System.out.println("headset: noise mode " + WithHeadset.headset.getAncMode()
                + ", level " + WithHeadset.headset.getAncLevel());
        }
    }

    /** The showing dialog, else the showing popup window, of the screen; null if none. */
    private static View overlay() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup.getContentView() : null;
    }

    /** The stand-in clouds on loopback, with a certificate the phone trusts (as a test CA installed). */
    private static void startClouds() throws Exception {
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        SSLContext.setDefault(new HandshakeCertificates.Builder()
            .addTrustedCertificate(certificate.certificate()).build().sslContext());
        HttpsURLConnection.setDefaultHostnameVerifier(OkHostnameVerifier.INSTANCE);
        npsCloud = new StandInNpsCloud(new HandshakeCertificates.Builder().heldCertificate(certificate).build()
            .sslContext()).start();
        serveThemeCloud(certificate);
        // With the trailing slash that the resource check's URL expects of its route.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, npsCloud.getBaseUrl() + "/");
        // The phone's network reaches the internet (here: the clouds on loopback).
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        System.out.println("clouds: " + npsCloud.getBaseUrl());
    }

    private static Intent tapNotification() throws Exception {
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (int i = 0; i < 3000 && shadowOf(manager).getAllNotifications().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        if (shown.isEmpty()) {
            throw new IllegalStateException("no notification");
        }
        Notification notification = shown.get(shown.size() - 1);
        System.out.println("tap notification " + notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static boolean linked(String mac) {
        ConnectionState state = BluetoothDeviceManager.getInstance().getDeviceStates(mac);
        return state.isIConnectConnected() || state.isSppActive();
    }

    private static Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        opened.add(activity);
        // An Activity that hands on at once (a trampoline, which may retry on a worker for a while)
        // leads to the next one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        for (int i = 0; next == null && activity.isFinishing() && i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null && next.getComponent() != null) {
            System.out.println(cls.getSimpleName() + " -> " + next.getComponent().getShortClassName());
            return start(next);
        }
        return activity;
    }

    private static View find(View view, String key, Activity activity) {
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                if (key.equals(activity.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (RuntimeException ignored) {
                // a view id that no resource names
            }
        }
        if (view instanceof TextView && key.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), key, activity);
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
        if (overlay() != null) {
            List<String> overlayTexts = new ArrayList<>();
            collect(overlay(), overlayTexts);
            System.out.println("on top: " + String.join(" / ", overlayTexts));
        }
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("app.png", "target/screen.png");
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
            for (int i = 0; i < 500 && received.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                Thread.sleep(20);
                received = deliverCallAppStarts();
            }
            System.out.println("call app: received " + received);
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
        PackageInfo callApp = new PackageInfo();
        callApp.packageName = StandInAamService.PACKAGE_NAME;
        callApp.applicationInfo = new ApplicationInfo();
        callApp.applicationInfo.packageName = StandInAamService.PACKAGE_NAME;
        callApp.applicationInfo.metaData = new Bundle();
        callApp.applicationInfo.metaData.putString(StandInAamService.META_SERVICE_NAME, StandInAamService.class.getName());
        callApp.applicationInfo.metaData.putString(StandInAamService.META_START_COMMANDS, StandInAamService.START_COMMANDS);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(callApp);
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
    private static void serveThemeCloud(HeldCertificate certificate) throws Exception {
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
        StandInThemeCloud themes = new StandInThemeCloud(npsCloud.getBaseUrl());
        StandInThemeCloud.putStandInThemes(themes);
        npsCloud.serve(StandInThemeCloud.PREFIX, themes::handle);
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
     * again for up to 10 s.
     */
    private static View waitForView(Activity activity, String key) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            View target = find(activity.getWindow().getDecorView(), key, activity);
            if (target == null && overlay() != null) {
                target = find(overlay(), key, activity);
            }
            if (target != null) {
                return target;
            }
        }
        return null;
    }
}
