/*
 * Covers two paths of the AAM link. The first test prepares the system side: this app's package
 * signed and owning the uid, an SDK config naming it with a bind action, and a connect service
 * backed by a StandInHeadset. It then binds AAMService and uses AamSdkManager for one synchronous
 * getBundle call and one sendMessage answered through a service callback. The second test
 * registers a data listener on an AamClient, sends the event broadcast itself, and checks that the
 * listener sees the event key.
 */
package com.huawei.audiodevicekit.devicemanager.connect;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_KEY;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_MODEL;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_SUB_MODEL;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audioaccessoryservice.AAMService;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.aamsdk.listener.AamDataListener;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.utils.FileUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * AamSdkManager binds this app's own AAMService and queries it for the stand-in headset.
 * An AAM client hands the service's data broadcasts to the data listeners registered on it.
 */
@RunWith(RobolectricTestRunner.class)
public class AamSdkManagerTest {
    private static final String SELF = "com.huawei.audioaccessorymanager";

    /**
     * Registered as the device, put in each query bundle as mac, and used as the headset's
     * address.
     */
    private static final String MAC = "0C:11:22:33:44:76";

    @Test
    public void queryThroughAamServiceAnswersForTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInitHelper.getInstance().attachContext(app);
        // The adapter is reported enabled before IConnectManager is initialised below.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The system's part: this app's uid owns its package, signed with the certificate the allowlist holds.
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(SELF);
        self.signatures = new Signature[] {new Signature("0102")};
        // Maps the process uid to this package, so a uid-based lookup of the caller resolves to
        // SELF.
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), SELF);
        // The config path is resource root, model, sub model, then the key plus .json; mkdirs
        // creates the folders before the write.
        File config = new File(FileUtils.getResourceRootPath() + File.separator + AAM_SDK_CONFIG_MODEL
                + File.separator + AAM_SDK_CONFIG_SUB_MODEL + File.separator + AAM_SDK_CONFIG_KEY + ".json");
        config.getParentFile().mkdirs();
        // A version 2 config that maps SELF to its package name, the bind action both tests use, a
        // fingerprint, and the bind-service permission flag.
        Files.write(config.toPath(), ("{\"version\":2,\"sdkConfigMap\":{\"" + SELF + "\":{\"packageName\":\"" + SELF
                + "\",\"action\":\"ACTION_AAM_SELF_BIND\",\"fingerprint\":"
                + "\"A12871FEE210FB8619291EAEA194581CBD2531E4B23759D225F6806923F63222\","
                + "\"hasBindServicePermission\":true}}}").getBytes(StandardCharsets.UTF_8));
        // Resources are loaded only after the file exists; the wait below covers loading that
        // finishes later.
        AppResourceManager.getInstance().initResources();

        // Any bind to this component gets a StandInConnectService wrapping the headset.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME)));
        BluetoothDeviceManager.getInstance().registerDevice(MAC);
        // release before init gives a fresh connection manager, which then uses the connect
        // service set above.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        // Both conditions depend on background work started above, so the test polls until both
        // hold.
        waitFor(() -> !DeviceConnectSoftBus.getInstance().isNoAudioDevice()
                && AppResourceManager.getInstance().getAamSdkConfig() != null);

        // The system binds the app's AAMService for the client.
        ComponentName aam = new ComponentName(SELF, AAMService.class.getName());
        Intent bind = new Intent("ACTION_AAM_SELF_BIND").setComponent(aam).setPackage(SELF);
        // Built by Robolectric; its onBind binder becomes the result of any bind to the AAMService
        // component.
        AAMService service = Robolectric.buildService(AAMService.class, bind).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(aam, service.onBind(bind));

        AamSdkManager manager = AamSdkManager.getInstance();
        manager.init(app);
        // The connection to the service completes asynchronously, so queries wait for isConnected.
        waitFor(manager::isConnected);
        Bundle query = new Bundle();
        query.putString("mac", MAC);
        // Request 9 carries the mac; the reply bundle holds an int code and a JSON string under
        // result.
        Bundle result = manager.getBundle((byte) 9, query);
        // The service answers from the device info the headset reported when it connected.
        assertEquals(0, result.getInt("code"));
        JSONObject info = new JSONObject(result.getString("result"));
        assertEquals("DIN-T1", info.getString("device_model"));
        assertEquals("1.0.0.120", info.getString("device_soft_version"));

        // An asynchronous request: the service asks the headset for its model and calls back.
        CompletableFuture<Bundle> reply = new CompletableFuture<>();
        // Registered before sendMessage so the reply cannot arrive unheard; the lambda ignores the
        // method argument.
        manager.addServiceCallback("test", (method, bundle) -> reply.complete(bundle));
        // Request 22 answers through the callback above, not through a return value.
        manager.sendMessage((byte) 22, query);
        waitFor(reply::isDone);
        assertEquals("DIN-T1", reply.get().getString("modelId"));
    }

    @Test
    public void deviceEventReachesTheClientsDataListener() {
        Application app = RuntimeEnvironment.getApplication();
        // A client of its own, as a partner app holds one.
        AamClient client = AamClient.getInstance(SELF);
        List<Integer> events = new ArrayList<>();
        AamDataListener listener = (dataKey, eventKey, bundle) -> events.add(eventKey);
        // The listener is registered before init, and init uses the same bind action that the
        // config declares.
        client.registerDataListener(listener);
        client.init(app, "ACTION_AAM_SELF_BIND");
        // The AAM service tells its clients that a device went away, as AudioBroadcastManager sends it.
        app.sendBroadcast(new Intent("com.huawei.audioaccessorymanager.audiobroadcast.AAM_SDK_EVENT").setPackage(SELF)
            .putExtra("mac", MAC).putExtra("dataKey", 3001).putExtra("eventKey", 3001002),
            "com.huawei.audioaccessorymanager.permission.ACCESS_BIND_AAM_SERVICE");
        // Broadcast receivers run on the main looper, and idling it delivers the event before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
        // Only eventKey is recorded, so dataKey and mac go unchecked.
        assertEquals(List.of(3001002), events);
        client.unregisterDataListener(listener);
        client.destroy();
    }
}
