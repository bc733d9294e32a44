/*
 * Feeds identifiers into the SensitiveManager blacklist so they are treated as sensitive. onCreate
 * and onDestroy subscribe and unsubscribe the user login and logout handlers. init and destroy
 * register phone identifiers and a Bluetooth connection listener that tracks device MAC and serial
 * numbers. User entries are added on login and cleared by type on logout. Device entries are added
 * on ACL connect and removed when the channel is removed.
 */
package com.huawei.audiodevicekit.datarouter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.connect.listener.ChannelEventListener;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.sensitive.SensitiveManager;
import com.huawei.audiodevicekit.kitutils.sensitive.SensitiveType;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@AutoSpi(Plugin.class)
public class SensitiveInfoAdapter implements Plugin<DataRouterComponent>, DataRouterComponent {
    /**
     * Doubles as the subscriber and listener key for subscribe, unsubscribe, setConnectionListener
     * and removeDevice, so registration and removal only match while they share this value.
     */
    private static final String TAG = "SensitiveInfoAdapter";

    @Override
    public void onCreate(Object owner, Object... configParams) {
        SensitiveManager sensitive = SensitiveManager.getInstance();
        initUserSensitiveInfo(sensitive);
    }

    @Override
    public void onDestroy(Object owner, Object... configParams) {
        SensitiveManager sensitive = SensitiveManager.getInstance();
        deInitUserSensitiveInfo(sensitive);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent iComponent) {
        return this;
    }

    /**
     * Not called from onCreate and must be invoked separately; the phone identifiers come from
     * PropertiesAdapter, which returns empty strings before privacy consent, so calling this
     * earlier adds empty items.
     */
    public void init() {
        Properties prop = Plugin.get(Properties.class);
        SensitiveManager sensitive = SensitiveManager.getInstance();
        sensitive.addBlackItem(SensitiveType.Sn, prop.serialNumber());
        sensitive.addBlackItem(SensitiveType.Common, prop.udid());
        sensitive.addBlackItem(SensitiveType.Common, prop.androidId());
        initDeviceSensitiveInfo(sensitive);
    }

    public void destroy() {
        SensitiveManager sensitive = SensitiveManager.getInstance();
        deInitDeviceSensitiveInfo(sensitive);
        // Called with no type argument after the Bluetooth listener is removed, so no listener
        // callback adds device items past this point.
        sensitive.clearBlacklist();
    }

    private void initUserSensitiveInfo(SensitiveManager sensitive) {
        User.Event.Listener.Login.subscribe(TAG,
                cache -> {
                    // Each login adds the decrypted access token, refresh token, user ids and
                    // display name from the cached account.
                    sensitive.addBlackItem(SensitiveType.Token, cache.getDecryptedAccessToken());
                    sensitive.addBlackItem(SensitiveType.Token, cache.getRefreshToken());
                    sensitive.addBlackItem(SensitiveType.User, cache.getUid());
                    sensitive.addBlackItem(SensitiveType.User, cache.getOpenId());
                    sensitive.addBlackItem(SensitiveType.User, cache.getUnionId());
                    sensitive.addBlackItem(SensitiveType.NickName, cache.getDisplayName());
                });
        User.Event.Listener.Logout.subscribe(TAG,
                event -> {
                    // Clears only the token, user and nickname types, so phone identifiers and
                    // device MAC or serial entries survive a logout.
                    sensitive.clearBlacklist(SensitiveType.Token);
                    sensitive.clearBlacklist(SensitiveType.User);
                    sensitive.clearBlacklist(SensitiveType.NickName);
                });
    }

    private void deInitUserSensitiveInfo(SensitiveManager sensitive) {
        User.Event.Listener.Login.unsubscribe(TAG);
        User.Event.Listener.Logout.unsubscribe(TAG);
    }

    private void initDeviceSensitiveInfo(final SensitiveManager sensitive) {
        // Remembers which serial number came from which MAC so onChannelRemoved can drop it; the
        // map is created per init call and shared only by this listener.
        Map<String, String> snByMac = new ConcurrentHashMap<>();
        BluetoothDeviceManager.getInstance().setConnectionListener(TAG, new ChannelEventListener() {
            @Override
            public void onChannelCreated(String address, BaseBluetoothDevice device) {
            }

            @Override
            public void onAclChanged(String address, boolean isConnect) {
                // Disconnects are ignored here; removal happens only in onChannelRemoved.
                if (!isConnect) {
                    return;
                }
                sensitive.addBlackItem(SensitiveType.Mac, address);
                DeviceMessage bean = DaoManager.getInstance().getDeviceMessage(address);
                // With no stored device record only the MAC is blacklisted and no map entry is
                // made, so a later removal passes null from snByMac.get for the serial number.
                if (bean == null) {
                    return;
                }
                String sn = bean.getSn();
                sensitive.addBlackItem(SensitiveType.Sn, sn);
                snByMac.put(address, sn);
            }

            @Override
            public void onChannelRemoved(String address) {
                sensitive.removeBlackItem(SensitiveType.Mac, address);
                // The map entry is kept after removal; a reconnect of the same address overwrites
                // it.
                sensitive.removeBlackItem(SensitiveType.Sn, snByMac.get(address));
            }
        });
    }

    private void deInitDeviceSensitiveInfo(SensitiveManager sensitive) {
        // Uses the same TAG key that setConnectionListener registered under.
        BluetoothDeviceManager.getInstance().removeDevice(TAG);
    }
}
