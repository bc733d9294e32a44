package com.huawei.audiodevicekit.audiodetail.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.audio.util.BaseUtils;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The detail page opened with a headset's extras (as the first-run flow opens it) shows that headset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceDetailActivityTest {
    @Test
    public void pageShowsTheHeadsetNamedInItsExtras() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BaseUtils.getInstance().init(app);
        AppContextHolder.setContext(app);
        // The data router is started as AppInitHelper starts it (the presenter reads the account state through it).
        DataRouterManager.getInstance(app).onCreate(app);
        StandInHeadset headset = new StandInHeadset();
        Intent intent = new Intent(app, DeviceDetailActivity.class)
                .putExtra("mac", headset.getAddress())
                .putExtra("productId", "STANDIN-T1")
                .putExtra("deviceName", headset.getName());

        DeviceDetailActivity activity = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup().get();

        TextView title = activity.findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_title);
        assertEquals(headset.getName(), title.getText().toString());
        // The product's config loads in the background; once it is in, the detail card is inflated.
        waitFor(() -> activity.findViewById(R.id.ll_detail) != null);
        assertNotNull(activity.findViewById(R.id.ll_detail));
    }
}
