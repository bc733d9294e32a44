/*
 * Exercises AAMService's caller check and CommonImpl's async reply path. The first test writes a
 * downloaded SDK allowlist into the resource directory and waits for AppResourceManager to load
 * it. It then binds the service and switches the calling uid through ShadowBinder, so one binder
 * answers a listed caller and returns an empty bundle to an unlisted one. The second test
 * registers a listener for an action and runs a failing async call on the main looper.
 */
package com.huawei.audioaccessoryservice;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_KEY;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_MODEL;
import static com.huawei.audiodevicekit.resourcemanagement.constants.AamSdkConfigConstants.AAM_SDK_CONFIG_SUB_MODEL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;

import aamsdk.AamService;
import app.audio.util.BaseUtils;

import com.huawei.audioaccessoryservice.asyncmethod.CommonImpl;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FileUtils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBinder;

@RunWith(RobolectricTestRunner.class)
public class AAMServiceTest {
    /**
     * The app's own package name, used both as the allowlist key and as the package of the bind
     * intent.
     */
    private static final String SELF = "com.huawei.audioaccessorymanager";

    @Test
    public void listedCallerIsAnsweredAndUnlistedCallerRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().setContext(app);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The listed caller: its uid owns the package of the allowlist entry and it is signed with the
        // certificate whose SHA-256 the entry holds.
        PackageInfo self = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(SELF);
        // The allowlisted fingerprint is paired with this signature, so changing either one breaks
        // the listed caller's check.
        self.signatures = new Signature[] {new Signature("0102")};
        // Uid 10001 owns the allowlisted package and 10002 owns an unlisted one; the calls below
        // choose between them by calling uid alone.
        shadowOf(app.getPackageManager()).setPackagesForUid(10001, SELF);
        shadowOf(app.getPackageManager()).setPackagesForUid(10002, "com.example.unlisted");

        // A downloaded allowlist wins over the bundled one (which knows no release certificate): it
        // lists this package with the SHA-256 of the test's certificate.
        File config = new File(FileUtils.getResourceRootPath() + File.separator + AAM_SDK_CONFIG_MODEL
                + File.separator + AAM_SDK_CONFIG_SUB_MODEL + File.separator + AAM_SDK_CONFIG_KEY + ".json");
        // Files.write does not create missing directories, so the resource tree is made first.
        config.getParentFile().mkdirs();
        // The entry's action is the same one the intent passed to onBind below carries.
        Files.write(config.toPath(), ("{\"version\":2,\"sdkConfigMap\":{\"" + SELF + "\":{\"packageName\":\"" + SELF
                + "\",\"action\":\"ACTION_AAM_SELF_BIND\",\"fingerprint\":"
                + "\"A12871FEE210FB8619291EAEA194581CBD2531E4B23759D225F6806923F63222\","
                + "\"hasBindServicePermission\":true}}}").getBytes(StandardCharsets.UTF_8));
        // The allowlist loads in the background, as the app's start does it.
        AppResourceManager.getInstance().initResources();
        // The service is built only after the config is non-null, so its checks run once this
        // entry is loaded.
        waitFor(() -> AppResourceManager.getInstance().getAamSdkConfig() != null);

        AAMService service = Robolectric.buildService(AAMService.class).create().get();
        AamService binder = AamService.Stub.asInterface(
                service.onBind(new Intent("ACTION_AAM_SELF_BIND").setPackage(SELF)));
        Bundle probe = new Bundle();
        probe.putString("handshake", "handshake");

        ShadowBinder.setCallingUid(10001);
        // A request with code 0 and a handshake key: the listed caller gets back a bundle that
        // still holds that key.
        assertTrue(binder.request((byte) 0, probe).containsKey("handshake"));

        ShadowBinder.setCallingUid(10002);
        // The same request under the unlisted uid yields an empty bundle, not an exception.
        assertEquals(0, binder.request((byte) 0, probe).size());
    }

    @Test
    public void failedHdLevelIsAnsweredOnceAsFailure() {
        Application app = RuntimeEnvironment.getApplication();
        AppContextHolder.setContext(app);
        BaseUtils.getInstance().setContext(app);
        // A thread-safe list, because the listener may be called from a thread other than the
        // test's.
        List<Integer> codes = new CopyOnWriteArrayList<>();
        CommonImpl.getInstance().registerListener("ACTION_AAM_SELF_BIND",
            (method, result) -> codes.add(result.getInt("code")));
        // No headset is connected, so the HD level cannot be set.
        Bundle args = new Bundle();
        args.putString("mac", "02:00:00:00:00:0A");
        args.putInt("setCodec", 1);
        CommonImpl.getInstance().asyncCall("ACTION_AAM_SELF_BIND", (byte) 6, args);
        // Runs the main-looper tasks that fall due within 500 ms of Robolectric's clock, which
        // gives the async call time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Exactly one -1: the failure is reported once, and no later result follows it.
        assertEquals(List.of(-1), codes);
    }
}
