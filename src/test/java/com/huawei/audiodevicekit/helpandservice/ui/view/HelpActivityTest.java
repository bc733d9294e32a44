package com.huawei.audiodevicekit.helpandservice.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.api.DRouter;
import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.cloud.StandInHelpCloud;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.manager.KnowledgeVolManager;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Help home (J7.1) opened by its route: the device card of a bonded mac and the tips cards; a tips card opens its
 * detail (J7.3), which lists the product's tips that the help cloud (on loopback) serves; a tip opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HelpActivityTest {
    private static final String MAC = "0C:11:22:33:44:55";

    private Activity open(String mac) {
        Application app = RuntimeEnvironment.getApplication();
        DRouter.build("/helpandservice/activity/HelpActivity").putExtra("mac", mac).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(HelpActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static View layOut(RecyclerView list, int index) {
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(index);
    }

    @Test
    public void bondedMacShowsItsDeviceCardAndTipsOpenTheirDetail() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        StandInHelpCloud cloud = new StandInHelpCloud().start();
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, cloud.getBaseUrl());
        // a mac with no record: no device card
        Activity unknown = open("11:22:33:44:55:66");
        RecyclerView none = unknown.findViewById(R.id.rcv_devices);
        assertEquals(0, none.getAdapter().getItemCount());
        assertNull(shadowOf(unknown).getNextStartedActivity());

        DeviceMessage device = new DeviceMessage();
        device.setDeviceMac(MAC);
        device.setDeviceName("Stand-in Buds");
        device.setProductId("STANDIN-T1");
        DaoManager.getDeviceMessageDao().insertDevice(device);
        Activity page = open(MAC);

        RecyclerView devices = page.findViewById(R.id.rcv_devices);
        assertEquals(1, devices.getAdapter().getItemCount());
        TextView name = layOut(devices, 0).findViewById(R.id.tv_ear_bud);
        assertEquals("Stand-in Buds", name.getText().toString());

        RecyclerView tips = page.findViewById(R.id.rv_tips);
        assertEquals(3, tips.getAdapter().getItemCount());
        layOut(tips, 1).findViewById(R.id.tips_root).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(TipsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("volKey"));
        assertEquals(page.getString(R.string.help_server_maintenance_products), detail.getStringExtra("pageTitle"));

        // the device card's product asked the cloud for its tips when the page opened
        for (int i = 0; i < 250 && !KnowledgeVolManager.getInstance().hasVolKnowledge("STANDIN-T1"); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        cloud.stop();
        Activity tipsPage = Robolectric.buildActivity(TipsDetailActivity.class, detail).setup().get();
        RecyclerView tipsList = tipsPage.findViewById(R.id.rv_tips_detail);
        assertEquals(2, tipsList.getAdapter().getItemCount());
        View tip = layOut(tipsList, 1);
        assertEquals("Charging the case", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        tip.findViewById(R.id.rl_content).performClick();
        Intent article = shadowOf(tipsPage).getNextStartedActivity();
        assertEquals(FaqWebViewActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("STANDIN-K202", article.getStringExtra("knowledgeId"));
    }
}
