package com.huawei.audioaccessorymanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.settings.StandInDeviceProfilesSettings;
import com.huawei.accessory.ui.mvp.view.activity.CheckActivity;
import com.huawei.hiai.awareness.StandInAwarenessProvider;
import com.huawei.ohos.card.StandInCardHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * RunApp's other apps and system around the app: the hosts another app or the system gives it (the HarmonyOS card
 * host, the system updater, the awareness service, the Settings app's device page), broadcasts they send and their
 * queries of the app's providers.
 * See README.md (the start command's options app.facard, app.updater, app.awareness, app.providerallow, app.query
 * and the click @broadcast).
 */
final class OtherApps {
    /** The signing certificate of com.huawei.hiai (a stand-in's bytes). */
    private static final Signature HIAI_CERTIFICATE = new Signature("3082010a0282010100e1d2c3b4a5968778");

    /** Another app's certificate. */
    private static final Signature OTHER_CERTIFICATE = new Signature("3082010a02820101009f8e7d6c5b4a3928");

    private OtherApps() {
    }

    /** Before the app's start: the other apps the options install. */
    static void install(Application app) {
        settingsDevicePage(app);
        if (Boolean.getBoolean("app.facard")) {
            cardHost(app);
        }
        if (!System.getProperty("app.updater", "").isEmpty()) {
            updater(app, System.getProperty("app.updater"));
        }
        if (!System.getProperty("app.awareness", "").isEmpty()) {
            awareness(app, "same".equals(System.getProperty("app.awareness")));
        }
        if (!System.getProperty("app.providerallow", "").isEmpty()) {
            // -Dapp.providerallow=<package>: the downloaded allowlist grants that package the app's data provider
            RunApp.allowAamCaller(app, System.getProperty("app.providerallow"), "hasContentProviderPermission", true);
        }
    }

    /**
     * -Dapp.facard=true: a HarmonyOS phone with the app's service card: the card host (StandInCardHost) answers the
     * bind of its AndroidServiceAbility (the intent AZServiceManager binds it with) and prints each message.
     */
    private static void cardHost(Application app) {
        ComponentName ability = new ComponentName(app.getPackageName(), StandInCardHost.ABILITY);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(ability);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent().setComponent(ability), ability,
            new StandInCardHost());
    }

    /**
     * -Dapp.updater=<package> (com.huawei.android.hwouc, or com.hihonor.ouc): the system updater is installed with its
     * accessory check page (the stand-in CheckActivity) for the action com.huawei.accessory.action.check.
     */
    private static void updater(Application app, String packageName) {
        RunApp.installApp(app, packageName, CheckActivity.class.getName(),
            new IntentFilter("com.huawei.accessory.action.check"));
        System.out.println("system updater: " + packageName + " installed");
    }

    /**
     * The phone's Settings app (com.android.settings) with its page of a Bluetooth device (the stand-in
     * StandInDeviceProfilesSettings) for the action com.huawei.intent.action.DEVICE_PROFILES_SETTINGS. Unlike
     * RunApp.installApp it keeps the package as it is when there (-Dapp.readout's Settings provider for other apps).
     */
    private static void settingsDevicePage(Application app) {
        ComponentName page = new ComponentName("com.android.settings", StandInDeviceProfilesSettings.class.getName());
        IntentFilter filter = new IntentFilter(StandInDeviceProfilesSettings.ACTION);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(page);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(page, filter);
    }

    /**
     * -Dapp.awareness=same|other: the HiAI app (com.huawei.hiai) and the awareness service with its provider (the
     * stand-in StandInAwarenessProvider) are installed, the service signed as the HiAI app (same) or by another
     * certificate (other).
     */
    private static void awareness(Application app, boolean sameSignature) {
        ProviderInfo provider = new ProviderInfo();
        provider.authority = StandInAwarenessProvider.AUTHORITY;
        provider.packageName = StandInAwarenessProvider.PACKAGE;
        provider.name = StandInAwarenessProvider.class.getName();
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.packageName = StandInAwarenessProvider.PACKAGE;
        Robolectric.buildContentProvider(StandInAwarenessProvider.class).create(provider);
        installSigned(app, "com.huawei.hiai", HIAI_CERTIFICATE, null);
        installSigned(app, StandInAwarenessProvider.PACKAGE, sameSignature ? HIAI_CERTIFICATE : OTHER_CERTIFICATE,
            provider);
        System.out.println("awareness: com.huawei.hiai and " + StandInAwarenessProvider.PACKAGE + " installed, "
            + (sameSignature ? "one signature" : "two signatures"));
    }

    private static void installSigned(Application app, String packageName, Signature certificate,
            ProviderInfo provider) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.signatures = new Signature[] {certificate};
        info.providers = provider == null ? null : new ProviderInfo[] {provider};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Click "@broadcast<action>[;<key>=<value>]...": the system or another app sends that broadcast. A value
     * "[a b c]" goes as an array of texts, android.bluetooth.device.extra.DEVICE as the phone's device of that
     * address, a whole number
     * as an int, true or false as a yes/no value, any other as text; the key "data" sets the intent's data (e.g.
     * package:com.example.app) and "permission" names a permission the sender holds; "version=<version name>/<version
     * code>" installs the data's package at that version before the broadcast is sent (as with PACKAGE_ADDED).
     * Each receiver the app has registered for the action gets it on its thread, unless it asks its senders for a
     * permission the sender lacks.
     */
    static void broadcast(String spec) throws InterruptedException {
        String[] parts = spec.split(";");
        Intent intent = new Intent(parts[0].trim());
        Set<String> held = new HashSet<>();
        String version = null;
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            String key = parts[i].substring(0, eq).trim();
            String value = parts[i].substring(eq + 1).trim();
            if ("permission".equals(key)) {
                held.add(value);
            } else if ("version".equals(key)) {
                version = value;
            } else if ("data".equals(key)) {
                intent.setData(Uri.parse(value));
            } else if (value.startsWith("[") && value.endsWith("]")) {
                intent.putExtra(key, (Object[]) value.substring(1, value.length() - 1).trim().split(" +"));
            } else if (android.bluetooth.BluetoothDevice.EXTRA_DEVICE.equals(key)) {
                intent.putExtra(key, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(value));
            } else if (value.matches("-?[0-9]+")) {
                intent.putExtra(key, Integer.parseInt(value));
            } else if ("true".equals(value) || "false".equals(value)) {
                intent.putExtra(key, Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
        Application app = RuntimeEnvironment.getApplication();
        if (version != null && intent.getData() != null) {
            installVersion(app, intent.getData().getSchemeSpecificPart(), version.split("/"));
        }
        List<String> reached = new ArrayList<>();
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if (registered.intentFilter.match(app.getContentResolver(), intent, false, "RunApp") < 0) {
                continue;
            }
            String name = registered.broadcastReceiver.getClass().getName();
            if (registered.broadcastPermission != null && !held.contains(registered.broadcastPermission)) {
                System.out.println("broadcast " + intent.getAction() + ": not delivered to " + name
                    + ", the sender lacks " + registered.broadcastPermission);
                continue;
            }
            reached.add(name.substring(name.lastIndexOf('.') + 1));
            Handler thread = registered.scheduler != null ? registered.scheduler : new Handler(Looper.getMainLooper());
            thread.post(() -> registered.broadcastReceiver.onReceive(registered.context, intent));
        }
        System.out.println("broadcast " + intent.getAction() + " " + intent.getExtras() + " -> " + reached);
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The package (installed, else a new one) is installed at that version name and code. */
    private static void installVersion(Application app, String packageName, String[] version) {
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(packageName);
        if (info == null) {
            info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
        info.versionName = version[0];
        info.setLongVersionCode(Long.parseLong(version[1]));
        System.out.println("installed: " + packageName + " " + version[0] + " (" + version[1] + ")");
    }

    /**
     * -Dapp.query=<package>|<uri>[|<selection>[|<sort order>]][;...]: after the screen, each app (package) queries
     * the uri through the phone's content resolver, the provider seeing that app as its caller; prints the rows and
     * the cursor's extras, or null (refused, or nothing there); a provider the manifest does not export is refused
     * to another package, as a phone does.
     */
    static void query() {
        Application app = RuntimeEnvironment.getApplication();
        for (String spec : System.getProperty("app.query", "").split(";")) {
            if (spec.trim().isEmpty()) {
                continue;
            }
            String[] parts = spec.trim().split("\\|");
            Uri uri = Uri.parse(parts[1]);
            if (ShadowContentResolver.getProvider(uri) == null) {
                System.out.println("provider: none at " + uri.getAuthority());
                continue;
            }
            ProviderInfo provider = app.getPackageManager().resolveContentProvider(uri.getAuthority(), 0);
            if (provider != null && !provider.exported && !provider.packageName.equals(parts[0])) {
                System.out.println("provider: " + parts[0] + " queries " + uri + " -> SecurityException: Permission "
                    + "Denial: opening provider " + provider.name + " from " + parts[0] + " that is not exported");
                continue;
            }
            shadowOf(ShadowContentResolver.getProvider(uri)).setCallingPackage(parts[0]);
            try (Cursor cursor = app.getContentResolver().query(uri, null, parts.length > 2 ? parts[2] : null, null,
                    parts.length > 3 ? parts[3] : null)) {
                List<String> rows = new ArrayList<>();
                while (cursor != null && cursor.moveToNext()) {
                    List<String> values = new ArrayList<>();
                    for (int i = 0; i < cursor.getColumnCount(); i++) {
                        values.add(cursor.getColumnName(i) + "=" + cursor.getString(i));
                    }
                    rows.add(String.join(", ", values));
                }
                System.out.println("provider: " + parts[0] + " queries " + uri + " -> " + (cursor == null ? "null"
                    : rows.size() + " rows " + rows + ", extras " + cursor.getExtras()));
            }
        }
    }
}
