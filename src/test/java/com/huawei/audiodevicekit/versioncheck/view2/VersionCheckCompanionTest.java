/*
 * Runs the version check page against a StandInHeadset and a companion package registered in
 * Robolectric's package manager. The statement flag, an internet-capable active network and the
 * SPP link are all set before the route opens the page. The installed companion is then replaced
 * with a newer version, and an ACTION_PACKAGE_ADDED broadcast is sent for it. Each change is
 * awaited through waitFor, since the lists fill off the main thread.
 */
package com.huawei.audiodevicekit.versioncheck.view2;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.versioncheck.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * With the stand-in headset: the bundled version check config names a companion app for the
 * stand-in's model; an installed companion older than the configured minimum is listed as a new
 * version, and its install broadcast moves it to the current versions (beside the firmware and the
 * app itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class VersionCheckCompanionTest {
    /**
     * Package name used both by install() and by the package broadcast's data URI, so the page can
     * match the two.
     */
    private static final String COMPANION = "com.huawei.smarthome";

    @Test
    public void oldCompanionListedUntilInstalled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The statement is marked agreed and the active network given NET_CAPABILITY_INTERNET
        // before the page opens, so both hold for the whole run.
        ProtocolUploadApi.getInstance().setHasAgreedHwStatement(true);
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        StandInHeadset headset = connect(app);
        // Version 10.0.0 with long version code 100000000 is the old companion, and the page must
        // list it as the one entry under new versions.
        install(app, "10.0.0", 100000000L);
        DRouter.build("/versioncheck/activity/VersionCheckActivity").putExtra("mac", headset.getAddress()).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Activity page = Robolectric.buildActivity(VersionCheckActivity.class,
            shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView newVersions = page.findViewById(R.id.rv_new_version);
        RecyclerView current = page.findViewById(R.id.rv_current_version);
        // Exactly one new-version entry, the companion; the wait ends as soon as the count reaches
        // 1.
        waitFor(() -> newVersions.getAdapter().getItemCount() == 1);

        // Registering the same package name again gives it 11.0.0 and 110000000. The package
        // manager changes without notice, so the broadcast below is what tells the page.
        install(app, "11.0.0", 110000000L);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + COMPANION)));
        // After the broadcast the new list must empty, and the current list must then hold three
        // rows, the companion among them.
        waitFor(() -> newVersions.getAdapter().getItemCount() == 0);
        assertEquals(3, current.getAdapter().getItemCount());
    }

    /**
     * Registers a PackageInfo for COMPANION with the given version name and long version code in
     * the shadow package manager. A later call with the same name replaces what the page sees for
     * that package.
     */
    private static void install(Application app, String versionName, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = COMPANION;
        info.versionName = versionName;
        info.setLongVersionCode(versionCode);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Connects the headset on SPP through shadow profile proxies and an RFCOMM socket for the SPP
     * UUID. It returns once BluetoothDeviceManager reports the link active, so the page opened
     * afterwards finds a connected device for the mac extra.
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
        return headset;
    }
}
