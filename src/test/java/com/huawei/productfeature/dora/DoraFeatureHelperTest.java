/*
 * Tests whether DoraFeatureHelper answers a headset's Dora capability query. Each test sets up the
 * Bluetooth shadows and initialises the helper before any headset connects. connect() then links a
 * StandInHeadset with a given model and waits until the device bus knows it. ask() repeats the
 * headset's query until a 2B FE setting shows up or the tries run out. Installing two packages
 * with set meta data is the only thing that separates a supported answer from an unsupported one.
 */
package com.huawei.productfeature.dora;

import static com.huawei.audiodevicekit.headset.HeadsetLink.WAIT_MILLIS;
import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

/**
 * Dora sync, started as the app starts it once iConnect is up: when buds of model 000139 connect,
 * their Dora capability query (2B 57) is answered with the phone's support on 2B FE; other buds are not
 * answered.
 */
@RunWith(RobolectricTestRunner.class)
public class DoraFeatureHelperTest {
    /**
     * Each call maps the bind component to a new headset and restarts the manager, so a later call
     * replaces the headset that an earlier call linked.
     */
    private static StandInHeadset connect(String mac, String model) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = new StandInHeadset(mac, StandInHeadset.DEFAULT_NAME);
        // The model is set before the link comes up, so the device info that reaches the bus
        // already carries it.
        headset.setModel(model);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(mac);
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        // The bus hears of the buds through their device info (01 07).
        DeviceConnectSoftBus.getInstance().fetchDeviceModel(mac, m -> { });
        waitFor(() -> DeviceConnectSoftBus.getInstance2().getDeviceStatuses().containsKey(mac));
        return headset;
    }

    /** The buds ask until the phone answers, as they do after connecting. */
    private static byte[] ask(StandInHeadset headset, int tries) throws Exception {
        // A null setting means no answer yet. The loop stops at the first answer or after the
        // given number of tries, with 200 ms of idle after each query.
        for (int i = 0; i < tries && headset.getSetting(0x2B, 0xFE) == null; i++) {
            headset.askDoraCapability();
            idle(200);
        }
        // Returns null if the headset was never answered.
        return headset.getSetting(0x2B, 0xFE);
    }

    @Test
    public void doraBudsAreAnsweredOthersNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // Initialised before any headset connects, so the helper is in place when buds reach the
        // bus.
        DoraFeatureHelper.getInstance().init(app);

        StandInHeadset other = connect("0C:11:22:33:44:74", "STANDIN-T1");
        // Only 10 tries, about 2 seconds of asking, because an answer that should never come
        // cannot be waited for.
        assertNull(ask(other, 10));
        // No Dora app on the phone: support 0.
        StandInHeadset dora = connect("0C:11:22:33:44:75", "000139");
        // tries is WAIT_MILLIS / 200, and each try idles 200 ms, so the asking lasts about
        // WAIT_MILLIS.
        assertArrayEquals(new byte[]{0}, ask(dora, (int) (WAIT_MILLIS / 200)));
    }

    @Test
    public void phoneWithDoraAnswersSupported() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        Bundle hiai = new Bundle();
        hiai.putBoolean("tws_hilink_event", true);
        Bundle hilink = new Bundle();
        hilink.putInt("is_support_custom_event", 1);
        // Both packages are installed before the helper is initialised. Apart from these installs,
        // the setup matches the Dora case of the first test.
        install(app, "com.huawei.hiai", hiai);
        install(app, "com.huawei.hilink.framework", hilink);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        DoraFeatureHelper.getInstance().init(app);

        StandInHeadset dora = connect("0C:11:22:33:44:76", "000139");
        assertArrayEquals(new byte[]{1}, ask(dora, (int) (WAIT_MILLIS / 200)));
    }

    /**
     * Builds a PackageInfo whose ApplicationInfo carries the given meta data and adds it to the
     * shadow package manager, so the package and its meta data are reported as installed.
     */
    private static void install(Application app, String packageName, Bundle metaData) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.metaData = metaData;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
