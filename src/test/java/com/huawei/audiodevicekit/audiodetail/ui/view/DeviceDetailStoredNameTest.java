/*
 * Stores a device record with the headset's name, then opens the detail page with only a MAC and
 * product id and checks that the title bar shows the stored name. It sets up the base utilities,
 * the context holder and the data router first, as the other detail-page tests do.
 */
package com.huawei.audiodevicekit.audiodetail.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The detail page opened without a name in its extras titles itself with the name stored for the headset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceDetailStoredNameTest {
    @Test
    public void pageWithoutANameShowsTheStoredName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        AppContextHolder.setContext(app);
        DataRouterManager.getInstance(app).onCreate(app);
        StandInHeadset headset = new StandInHeadset();
        DeviceMessage stored = new DeviceMessage();
        stored.setDeviceMac(headset.getAddress());
        stored.setDeviceName(headset.getName());
        // The record is keyed by the same MAC as the intent, which is how the page can find the
        // name.
        DaoManager.getDeviceMessageDao().insertDevice(stored);
        // No deviceName extra is given, so the title can only come from the stored record.
        Intent intent = new Intent(app, DeviceDetailActivity.class)
                .putExtra("mac", headset.getAddress())
                .putExtra("productId", "STANDIN-T1");

        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();

        TextView title = activity.findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_title);
        // The title is read right after setup, with no waiting, so the stored name has to be
        // applied by the time setup returns.
        assertEquals(headset.getName(), title.getText().toString());
    }
}
