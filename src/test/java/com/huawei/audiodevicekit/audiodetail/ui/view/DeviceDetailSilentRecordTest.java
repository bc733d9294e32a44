package com.huawei.audiodevicekit.audiodetail.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Signed out (no device id from the cloud): the detail page of the connected stand-in
 * caches the headset's model and records the headset for the silent upgrade with the choice the user
 * made before a record existed. Both are stored per device under salted keys that must stay apart.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceDetailSilentRecordTest {
    @Test
    public void modelCacheAndSilentChoiceOfOneHeadsetStayApart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app, new StandInHeadset("0C:11:22:33:44:23", "Stand-in Buds"));
        String mac = headset.getAddress();
        // "No silent upgrade", kept as the detail page's privacy dialog keeps it while no record exists.
        String silentKey = CryptoUtils.sha256WithSalt(mac + "is_silent_key", DeviceIdUtils.getDeviceKey(mac));
        SpUtils.getInstance().putBoolean(silentKey, false);
        Intent intent = new Intent(app, DeviceDetailActivity.class).putExtra("mac", mac)
            .putExtra("productId", "STANDIN-T1").putExtra("modelId", "DIN-T1").putExtra("deviceName", headset.getName());

        Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
        waitFor(() -> DaoManager.getSilentUpgradeRecordDao().findByMac(mac) != null);
        assertEquals(0, DaoManager.getSilentUpgradeRecordDao().findByMac(mac).getIsSupportSilentUpgrade());
        assertEquals("STANDIN-T1", SpUtils.getDefault()
            .getString(CryptoUtils.sha256WithSalt(mac + "DeviceTypeModel", DeviceIdUtils.getDeviceKey(mac))));
        SpUtils.getInstance().removeKey(silentKey);
    }
}
