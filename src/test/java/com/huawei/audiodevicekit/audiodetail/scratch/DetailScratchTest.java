package com.huawei.audiodevicekit.audiodetail.scratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.store.ServiceKey;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DetailScratchTest {
    static final String MAC = "0C:11:22:33:44:55";

    @Test
    public void page() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("scratch.register") != null) {
            registerServices();
        }
        StandInHeadset headset = connect(app);
        Intent detail = new Intent(app, com.huawei.audiodevicekit.audiodetail.ui.view.DeviceDetailActivity.class)
            .putExtra("mac", MAC).putExtra("productId", "STANDIN-T1").putExtra("modelId", "DIN-T1")
            .putExtra("deviceName", StandInHeadset.DEFAULT_NAME);
        System.out.println("SCRATCH detail intent " + detail + " " + detail.getExtras());
        Class<? extends Activity> cls = Class.forName(detail.getComponent().getClassName()).asSubclass(Activity.class);
        Activity page = Robolectric.buildActivity(cls, detail).setup().get();
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        dump(page.getWindow().getDecorView(), "");
        try {
            View eq = com.huawei.audiodevicekit.drouter.helper.DRouterHelper.create(
                com.huawei.audiodevicekit.drouter.eqadjust.view.EqPanelViewProvider.class,
                "/eqadjust/service/EqAdjustWidgetApi").createPanelView(page);
            ((ViewGroup) find(page.getWindow().getDecorView(), "layout_conn_center")).addView(eq);
            dump(eq, "EQ0 ");
            View sp = com.huawei.audiodevicekit.drouter.helper.DRouterHelper.create(
                com.huawei.audiodevicekit.drouter.api.media.ViewApi.class,
                "/spatialaudio/service/SpatialAudioWidgetHelper").createView(page);
            ((ViewGroup) find(page.getWindow().getDecorView(), "layout_conn_center")).addView(sp);
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            dump(eq, "EQ ");
            dump(sp, "SP ");
        } catch (Throwable e) {
            System.out.println("SCRATCH widgets failed " + e);
            e.printStackTrace(System.out);
        }
        System.out.println("SCRATCH headset anc " + headset.getAncMode());
        View open = find(page.getWindow().getDecorView(), "control_noice_open");
        if (open != null) {
            open.performClick();
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            System.out.println("SCRATCH after tap headset anc " + headset.getAncMode());
            dump(find(page.getWindow().getDecorView(), "noise_control_widget"), "");
            View sub = find(page.getWindow().getDecorView(), "rl_anc_sub");
            sub.performClick();
            for (int i = 0; i < 20; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println("SCRATCH dialog " + d + " " + (d == null ? "" : d.isShowing()));
            if (d != null) {
                dump(d.getWindow().getDecorView(), "");
            }
        }
    }

    static View find(View v, String idName) {
        if (v.getId() != View.NO_ID) {
            try {
                if (idName.equals(v.getResources().getResourceEntryName(v.getId()))) {
                    return v;
                }
            } catch (Exception e) {
                // no name
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), idName);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    static void dump(View v, String ind) {
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                id = v.getResources().getResourceEntryName(v.getId());
            } catch (Exception e) {
                id = "#" + Integer.toHexString(v.getId());
            }
        }
        String vis = v.getVisibility() == View.VISIBLE ? "" : v.getVisibility() == View.GONE ? " GONE" : " INVIS";
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        System.out.println("SCRATCH " + ind + v.getClass().getSimpleName() + " " + id + vis + text + (v.isSelected() ? " SELECTED" : ""));
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), ind + "  ");
            }
        }
    }

    static StandInHeadset connect(Application context) throws Exception {
        BluetoothAdapter adapter = context.getSystemService(android.bluetooth.BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(MAC);
        if (A2dpHelper.getInstance().getA2dpProfile() == null) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
            BluetoothDeviceManager.getInstance().registerBluetoothListener(context, (event, state) -> { });
        }
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        StandInHeadset headset = new StandInHeadset(MAC, StandInHeadset.DEFAULT_NAME);
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(MAC);
        for (int i = 0; i < 250 && !BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        System.out.println("SCRATCH spp " + BluetoothDeviceManager.getInstance().getDeviceStates(MAC).isSppActive());
        return headset;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void registerServices() throws Exception {
        String src = new String(Files.readAllBytes(Paths.get(
            "src/pending/java/com/didi/drouter/loader/host/ServiceLoader.java")));
        Map<String, String> imports = new HashMap<>();
        Matcher im = Pattern.compile("import ([\\w.]+)\\.(\\w+);").matcher(src);
        while (im.find()) {
            imports.put(im.group(2), im.group(1) + "." + im.group(2));
        }
        Matcher m = Pattern.compile("assembleService\\(([\\w.]+)\\.class,\\s*new [\\w.]+\\(\\),\\s*\"([^\"]+)\"[^;]*;\\s*put\\(([\\w.]+)\\.class")
            .matcher(src);
        while (m.find()) {
            String impl = imports.getOrDefault(m.group(1), m.group(1));
            String api = imports.getOrDefault(m.group(3), m.group(3));
            String path = m.group(2);
            if (path.contains("privacy")) {
                continue;
            }
            try {
                Class apiClass = Class.forName(api);
                Object service = Class.forName(impl).getDeclaredConstructor().newInstance();
                DRouter.register(ServiceKey.build(apiClass).setAlias(path), service);
                System.out.println("SCRATCH registered " + path);
            } catch (Throwable e) {
                System.out.println("SCRATCH not registered " + path + " " + impl + " " + api + ": " + e);
            }
        }
    }
}
