package com.huawei.audiodevicekit.headset;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test harness (used by the start command and the tests, not by the program): connects stand-in headsets the
 * way the phone's Bluetooth would. Registered as the shadow of BluetoothDevice
 * (@Config(shadows = StandInLink.class)), it gives every SPP socket the app opens to a headset a link of its
 * own to that headset's stand-in; Robolectric's own shadow hands one shared socket to every device and every
 * connect, so two headsets would share one link and a reconnect would get the closed socket back.
 */
@Implements(BluetoothDevice.class)
public class StandInLink extends ShadowBluetoothDevice {
    private static final Map<String, StandInHeadset> HEADSETS = new ConcurrentHashMap<>();

    private static final Map<String, StandInConnectService> ICONNECT = new ConcurrentHashMap<>();

    @RealObject
    private BluetoothDevice device;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        StandInHeadset headset = HEADSETS.get(device.getAddress());
        if (headset == null) {
            return super.createRfcommSocketToServiceRecord(uuid);
        }
        BluetoothSocket socket = Shadow.newInstanceOf(BluetoothSocket.class);
        headset.attach(shadowOf(socket).getOutputStreamSink(), shadowOf(socket).getInputStreamFeeder());
        return socket;
    }

    /**
     * The headset is paired, connected (ACL, A2DP) and answers on the SPP sockets the app opens: the state the
     * app finds when it starts.
     */
    public static BluetoothDevice connect(Application app, StandInHeadset headset) {
        BluetoothAdapter adapter = phone();
        HEADSETS.put(headset.getAddress(), headset);
        // The buds restart: the phone loses them, as when they leave it; after a firmware install they come back.
        Handler main = new Handler(Looper.getMainLooper());
        headset.onRestart(() -> main.post(() -> disconnect(app, headset)), () -> main.post(() -> back(app, headset)));
        BluetoothDevice device = adapter.getRemoteDevice(headset.getAddress());
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(headset.getName());
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setConnected(true);
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        shadowOf(adapter).setBondedDevices(bonded);
        BluetoothProfile.ServiceListener addDevice = new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                shadowOf((BluetoothA2dp) proxy).addDevice(device, BluetoothProfile.STATE_CONNECTED);
                ((BluetoothA2dp) proxy).setActiveDevice(device);
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        };
        adapter.getProfileProxy(app, addDevice, BluetoothProfile.A2DP);
        output(app, headset.getAddress(), true);
        return device;
    }

    /**
     * The system's broadcasts for a headset that connects while the app runs.
     */
    public static void announce(Application app, BluetoothDevice device) {
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_CONNECTED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        app.sendBroadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, BluetoothProfile.STATE_CONNECTING)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_CONNECTED));
    }

    /**
     * The phone's audio routing (@Config(shadows = StandInLink.Audio.class)): while a stand-in headset is
     * connected to the phone, media plays on it (A2DP, device mask 0x80, as getDevicesForStream gives it),
     * otherwise (none, or the buds left: disconnect) on the speaker (0x2).
     */
    @Implements(AudioManager.class)
    public static class Audio extends ShadowAudioManager {
        @Implementation
        protected int getDevicesForStream(int streamType) {
            return headsetConnected() ? 0x80 : 0x2;
        }

        /** Media goes over A2DP while a stand-in headset is connected, as getDevicesForStream says. */
        @Implementation
        protected boolean isBluetoothA2dpOn() {
            return headsetConnected();
        }

        /**
         * The platform takes "key=value" with or without the closing ';' (the hearing effect sends it
         * without); Robolectric's own shadow wants it.
         */
        @Implementation
        protected void setParameters(String keyValuePairs) {
            super.setParameters(keyValuePairs.endsWith(";") ? keyValuePairs : keyValuePairs + ";");
        }
    }

    /**
     * The phone's RFCOMM socket (@Config(shadows = StandInLink.Socket.class)): as on a phone, a read after the
     * headset ended the link fails with an IOException, where Robolectric's pipe answers -1 (end of stream), and a
     * closed socket does not connect again.
     */
    @Implements(BluetoothSocket.class)
    public static class Socket extends ShadowBluetoothSocket {
        private volatile boolean closed;

        @Implementation
        @Override
        protected void connect() throws IOException {
            if (closed) {
                throw new IOException("socket closed");
            }
            super.connect();
        }

        @Implementation
        @Override
        protected void close() throws IOException {
            closed = true;
            super.close();
        }

        @Implementation
        @Override
        protected InputStream getInputStream() {
            return new FilterInputStream(super.getInputStream()) {
                @Override
                public int read() throws IOException {
                    return ended(super.read());
                }

                @Override
                public int read(byte[] buffer, int offset, int length) throws IOException {
                    return ended(super.read(buffer, offset, length));
                }
            };
        }

        private static int ended(int read) throws IOException {
            if (read < 0) {
                throw new IOException("bt socket closed, read return: " + read);
            }
            return read;
        }
    }

    /**
     * The system's iConnect service, with this headset behind it, for the app's next bind: only for the intent
     * SdkHelper binds it with (action common_interface, type the app's package, its component). A bind that no
     * host answers fails (bindService returns false, no connection comes) as on a phone without that app; a
     * test may still set a default binding of its own after this.
     */
    public static StandInConnectService connectIConnect(Application app, StandInHeadset headset) {
        StandInConnectService service = new StandInConnectService(headset).reportDeviceInfoOnConnect();
        ICONNECT.put(headset.getAddress(), service);
        ComponentName iconnect = new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("common_interface").setType(app.getPackageName()).setComponent(iconnect), iconnect, service);
        ComponentName noHost = new ComponentName("android", "no host");
        shadowOf(app).setComponentNameAndServiceForBindService(noHost, null);
        shadowOf(app).declareComponentUnbindable(noHost);
        return service;
    }

    /**
     * The phone's Bluetooth with no headset yet: the adapter is on and its A2DP and HFP profile services are
     * there (a phone has them whether or not a headset is connected), so an app that asks for the profile
     * proxies at its start, before a headset pairs, gets them.
     */
    public static BluetoothAdapter phone() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        if (!shadowOf(adapter).hasActiveProfileProxy(BluetoothProfile.A2DP)) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        }
        if (!shadowOf(adapter).hasActiveProfileProxy(BluetoothProfile.HEADSET)) {
            shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        }
        return adapter;
    }

    /**
     * The buds put back in their case and taken out again: the phone's Bluetooth loses the headset (ACL and
     * A2DP disconnected, the iConnect service tells its listener), inCase runs, then the headset connects again
     * as at a connect while the app runs (ACL and A2DP connected and active, the iConnect service tells its
     * listener and hands on the device information).
     */
    public static void reconnect(Application app, StandInHeadset headset, Runnable inCase) throws Exception {
        disconnect(app, headset);
        ICONNECT.get(headset.getAddress()).linkLost();
        inCase.run();
        back(app, headset);
    }

    /** The buds connect to the phone again, as in reconnect (also after their restart that a firmware install ends). */
    private static void back(Application app, StandInHeadset headset) {
        BluetoothDevice device = phone().getRemoteDevice(headset.getAddress());
        shadowOf(device).setConnected(true);
        a2dp(app, device, BluetoothProfile.STATE_CONNECTED);
        announce(app, device);
        output(app, headset.getAddress(), true);
        StandInConnectService iconnect = ICONNECT.get(headset.getAddress());
        try {
            if (iconnect != null) {
                iconnect.linkBack();
            }
        } catch (android.os.RemoteException e) {
            // The app's listener went away.
        }
    }

    /** The buds leave the phone: A2DP and the ACL link end, as the system announces it; the phone's device. */
    public static BluetoothDevice disconnect(Application app, StandInHeadset headset) {
        BluetoothDevice device = phone().getRemoteDevice(headset.getAddress());
        a2dp(app, device, BluetoothProfile.STATE_DISCONNECTED);
        shadowOf(device).setConnected(false);
        output(app, headset.getAddress(), false);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        app.sendBroadcast(new Intent(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothProfile.EXTRA_PREVIOUS_STATE, BluetoothProfile.STATE_CONNECTED)
                .putExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED));
        return device;
    }

    private static void a2dp(Application app, BluetoothDevice device, int state) {
        phone().getProfileProxy(app, new BluetoothProfile.ServiceListener() {
            @Override
            public void onServiceConnected(int profile, BluetoothProfile proxy) {
                shadowOf((BluetoothA2dp) proxy).addDevice(device, state);
                ((BluetoothA2dp) proxy).setActiveDevice(state == BluetoothProfile.STATE_CONNECTED ? device : null);
            }

            @Override
            public void onServiceDisconnected(int profile) {
            }
        }, BluetoothProfile.A2DP);
    }

    /** Whether a stand-in headset is connected to the phone now (connect and reconnect connect it, disconnect ends it). */
    private static boolean headsetConnected() {
        for (String address : HEADSETS.keySet()) {
            if (BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address).isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The buds' A2DP output device on the phone's audio (type A2DP, their address, an id from it): added when they
     * connect, removed when they leave, and the apps' AudioDeviceCallbacks are told, as the phone tells them.
     */
    private static void output(Application app, String address, boolean connected) {
        AudioDeviceInfo buds = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_A2DP).build();
        ReflectionHelpers.setField(ReflectionHelpers.getField(buds, "mPort"), "mAddress", address);
        ReflectionHelpers.setField(ReflectionHelpers.getField(ReflectionHelpers.getField(buds, "mPort"), "mHandle"), "mId",
            address.hashCode());
        ShadowAudioManager audio = Shadow.extract(app.getSystemService(AudioManager.class));
        if (connected) {
            audio.addOutputDevice(buds, true);
        } else {
            audio.removeOutputDevice(buds, true);
        }
    }
}
