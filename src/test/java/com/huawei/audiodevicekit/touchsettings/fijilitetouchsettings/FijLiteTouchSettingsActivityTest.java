/*
 * Checks the FijiLite touch screen against a headset linked over shadowed Bluetooth. connect wires
 * the StandInHeadset to an SPP socket, and the test then makes it the current device before any
 * screen opens. open builds one screen per action extra, and the test reads the pager's current
 * item. row and texts then read the double-tap rows' labels from the first tab, polling until the
 * headset's answers show. A pick made through the row's dialog is checked by building a fresh
 * screen and reading it back.
 */
package com.huawei.audiodevicekit.touchsettings.fijilitetouchsettings;

import com.huawei.audiodevicekit.touchsettings.R;

import static com.huawei.audiodevicekit.headset.HeadsetLink.idle;
import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static com.huawei.audiodevicekit.headset.HeadsetLink.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.device.connection.ServiceUuid;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.devicerouter.bean.CurrentDeviceInfo;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

/**
 * Touch settings (FijiLite) with the stand-in headset: the screen opens the tab its action extra names (an
 * unknown action keeps the first tab); the double-tap rows show the headset's functions per ear and
 * for either ear; picking none for the right ear in the row's dialog sets it, and a new screen reads
 * it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class, qualifiers = "h1000dp")
public class FijLiteTouchSettingsActivityTest {
    @Test
    public void actionTabAndRightEarDoubleTapPick() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app);
        CurrentDeviceApi device = Plugin.get(CurrentDeviceApi.class);
        // The mac and device info are set before the first screen opens, so every screen built
        // later finds this headset as the current device.
        device.setCurrentMac(headset.getAddress());
        device.setDeviceInfo(new CurrentDeviceInfo.Builder().setMac(headset.getAddress())
                .setProductId("STANDIN-T1").create());

        // Two throwaway screens test only the starting tab: action page_slide selects index 2, and
        // an unknown action leaves index 0.
        HwViewPager slide = open(app, "page_slide").findViewById(R.id.view_pager);
        assertEquals(2, slide.getCurrentItem());
        HwViewPager pager = open(app, "page_unknown").findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        // Polls until the first tab's rows carry the headset's current functions. Because texts
        // joins every nested TextView, contains can match one label among several.
        waitFor(() -> texts(row(pager, R.id.hero_left_double_click_rl)).contains("fiji touch settings wake voice assistant")
                && texts(row(pager, R.id.hero_right_double_click_rl)).contains("fiji touch settings play pause")
                && texts(row(pager, R.id.hero_any_double_click_rl)).contains("hero incall double click text"));
        row(pager, R.id.hero_right_double_click_rl).performClick();
        idle(300);
        // The dialog item is clicked through the label's parent, the view the test treats as the
        // clickable entry.
        View choice = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "fiji touch settings no function");
        ((View) choice.getParent()).performClick();
        idle(300);

        // A null action gives a fresh screen on its first tab. That screen must show the right
        // ear's none read back from the headset, with the left ear unchanged.
        HwViewPager pager2 = open(app, null).findViewById(R.id.view_pager);
        waitFor(() -> texts(row(pager2, R.id.hero_right_double_click_rl)).contains("fiji touch settings no function"));
        assertTrue(texts(row(pager2, R.id.hero_left_double_click_rl)).contains("fiji touch settings wake voice assistant"));
    }

    /**
     * Builds and fully starts the screen with the given action extra, then idles 100 ms so its
     * first loading can run. Callers still poll for anything that depends on the headset.
     */
    private static FijLiteTouchSettingsActivity open(Application app, String action) throws Exception {
        Intent intent = new Intent(app, FijLiteTouchSettingsActivity.class).putExtra("action", action);
        FijLiteTouchSettingsActivity page = Robolectric.buildActivity(FijLiteTouchSettingsActivity.class, intent)
                .setup().get();
        idle(100);
        return page;
    }

    private static View row(HwViewPager pager, int id) {
        // Looks only in the first tab's fragment. While that fragment has no view, it returns an
        // empty View, texts yields an empty string, and waitFor retries instead of throwing.
        View view = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        return view == null ? new View(pager.getContext()) : view.findViewById(id);
    }

    /**
     * Depth-first walk that appends each TextView's text plus '|'. For example, a group holding
     * labels A and B yields "A|B|"; any view that is neither kind adds nothing.
     */
    private static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /**
     * Links the StandInHeadset over shadowed Bluetooth and returns only once SPP is active, so
     * every later command has a live channel.
     */
    private static StandInHeadset connect(Application app) throws Exception {
        StandInHeadset headset = new StandInHeadset();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        // The profile proxies are installed before the listener is registered, so a later
        // getProfileProxy on the adapter hands back these shadow instances.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // The device is marked connected on the A2DP profile that A2dpHelper holds, which is read
        // after registration.
        shadowOf(A2dpHelper.getInstance().getA2dpProfile()).addDevice(device, BluetoothProfile.STATE_CONNECTED);
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(ServiceUuid.createSpp().getUuid());
        // The headset reads what the app writes to the socket's output and feeds its replies into
        // the socket's input. It is attached before connectSpp starts the link.
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        BluetoothDeviceManager.getInstance().connectSpp(headset.getAddress());
        // The link comes up asynchronously, so the device state is polled until it reports SPP
        // active.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(headset.getAddress()).isSppActive());
        return headset;
    }
}
