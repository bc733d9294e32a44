package com.huawei.audiodevicekit.audiodetail.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiodetail.R;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInHeadset;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Coming back to the detail page of the connected stand-in (after one of its card pages covered
 * it) resumes the page once its cards are in: it still shows the headset's name and reads its battery again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DeviceDetailResumeTest {
    @Test
    public void pageComesBackWithTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = HeadsetLink.connect(app, new StandInHeadset("0C:11:22:33:44:27", "Stand-in Buds"));
        headset.setBattery(60, 50, 40);
        Intent intent = new Intent(app, DeviceDetailActivity.class).putExtra("mac", headset.getAddress())
            .putExtra("productId", "STANDIN-T1").putExtra("modelId", "DIN-T1").putExtra("deviceName", headset.getName());
        ActivityController<DeviceDetailActivity> controller = Robolectric.buildActivity(DeviceDetailActivity.class, intent).setup();
        DeviceDetailActivity page = controller.get();
        TextView left = page.findViewById(com.huawei.audiodevicekit.uikit.R.id.tabLeft)
            .findViewById(com.huawei.audiodevicekit.uikit.R.id.tvValue);
        waitFor(() -> page.findViewById(R.id.ll_detail) != null && "60".contentEquals(left.getText()));

        controller.pause().stop();
        headset.setBattery(70, 50, 40);
        controller.restart().start().resume();
        waitFor(() -> "70".contentEquals(left.getText()));
        // still the connected layout: the page reads the state of its own headset
        assertTrue(left.isShown());

        TextView title = page.findViewById(com.huawei.uikit.hwappbarpattern.R.id.hwappbarpattern_title);
        assertEquals(headset.getName(), title.getText().toString());
    }
}
