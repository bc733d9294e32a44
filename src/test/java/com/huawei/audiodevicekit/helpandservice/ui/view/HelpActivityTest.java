/*
 * Tests the help home page end to end, with one local HTTP server playing both the help cloud and
 * the device list. An unknown MAC must show no device card. The test then signs an account in,
 * puts the buds on the device list for that account and starts the data router. It adds the buds
 * by MAC and waits until their record is in the database. Only after that does it open the page,
 * which must show one device card and three tips cards. The second tips card must open the tips
 * detail page, its second tip must open the FAQ article with that tip's knowledge id, and a later
 * network loss must swap the content for the network error view.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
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
import com.huawei.audiodevicekit.utils.NetworkStatusManager;
import com.huawei.audioaccessorymanager.RunApp;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.cloud.StandInDeviceCloud;
import com.huawei.audiodevicekit.datarouter.base.DataRouterManager;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.devicemanager.cloud.CloudDeviceProvider;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.hms.support.hwid.StandInAccountApp;
import com.sun.net.httpserver.HttpServer;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * Help home opened by its route: the device card of the buds whose record the app's cloud sync stored (the
 * signed-in account's device list on the audio cloud, a loopback stand-in) and the tips cards; a tips card opens its
 * detail, which lists the product's tips that the help cloud (on loopback) serves; a tip opens its article.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HelpActivityTest {
    /**
     * The Bluetooth MAC under which the buds are listed on the device cloud and opened on the
     * page.
     */
    private static final String MAC = "0C:11:22:33:44:55";

    /**
     * Starts the route and builds the page from its intent, then idles the main looper only once,
     * so anything that arrives later is awaited with waitFor.
     */
    private Activity open(String mac) {
        Application app = RuntimeEnvironment.getApplication();
        DRouter.build("/helpandservice/activity/HelpActivity").putExtra("mac", mac).start(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent route = shadowOf(app).getNextStartedActivity();
        Activity page = Robolectric.buildActivity(HelpActivity.class, route).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /**
     * Measures and lays the list out at 1000 by 1000 px so the RecyclerView creates and binds its
     * rows; getChildAt then returns the row at that index, or null if fewer rows exist.
     */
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
        // Gives the active network the internet capability so both clouds are asked.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        // the help cloud and the audio cloud's device list on one loopback server
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // The port is read after create because passing port 0 made the server bind to a free port
        // at that point.
        String base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
        StandInHelpCloud cloud = new StandInHelpCloud();
        cloud.setPageBase(base);
        StandInDeviceCloud deviceCloud = new StandInDeviceCloud(app);
        // HttpServer sends each request to the context with the longest matching path prefix, so
        // device-list requests reach deviceCloud and all other requests reach the help cloud.
        server.createContext("/", cloud::handle);
        server.createContext(StandInDeviceCloud.DEVICES, deviceCloud::handle);
        server.start();
        // Both clouds share this base URL in the app's stored setting.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING, base);
        // a mac with no record: no device card
        Activity unknown = open("11:22:33:44:55:66");
        RecyclerView none = unknown.findViewById(R.id.rcv_devices);
        // The adapter is empty for a MAC with no stored record.
        assertEquals(0, none.getAdapter().getItemCount());
        // Nothing was started while that page opened.
        assertNull(shadowOf(unknown).getNextStartedActivity());

        // the phone's account (registered in China) signed in to the app before; the audio cloud lists the buds
        // for it; the app's own sync (the detail page's entry to it) stores their record
        RunApp.installAccountApp(app, "1234567890");
        StandInAccountApp.setPhoneAccountCountry(app, "CN");
        Robolectric.buildActivity(StandInAccountApp.class, new Intent().putExtra("callerPackage", app.getPackageName()))
            .create();
        // Lists the buds for account 1234567890 under the MAC; the product id STANDIN-T1 is the
        // one whose tips are awaited below, and the last value is the name the card must show.
        deviceCloud.putDevice("1234567890", MAC, "STANDIN-T1", "DIN-T1", "SN0000STANDIN", "Stand-in Buds");
        // onCreate is called before onStart, and both come before the login wait below.
        DataRouterManager.getInstance(app).onCreate(app);
        DataRouterManager.getInstance(app).onStart(app);
        // Blocks until the app reports the account as signed in, before the device is added.
        HeadsetLink.waitFor(() -> User.Config.Getter.LoginStatus.get());
        DeviceInfo2 buds = new DeviceInfo2();
        buds.setDeviceBtMac(MAC);
        // Adding the buds by MAC starts the sync, which stores their record in the database.
        CloudDeviceProvider.getProvider().addDevice(app, buds, null);
        // The page must not open before the record exists, or it would show no device card.
        HeadsetLink.waitFor(() -> DaoManager.getDeviceMessageDao().queryByMac(MAC) != null);
        Activity page = open(MAC);

        RecyclerView devices = page.findViewById(R.id.rcv_devices);
        // Exactly one device card, for the stored buds.
        assertEquals(1, devices.getAdapter().getItemCount());
        TextView name = layOut(devices, 0).findViewById(R.id.tv_ear_bud);
        assertEquals("Stand-in Buds", name.getText().toString());

        RecyclerView tips = page.findViewById(R.id.rv_tips);
        assertEquals(3, tips.getAdapter().getItemCount());
        // Index 1 is the second tips card; clicking its root starts the detail page.
        layOut(tips, 1).findViewById(R.id.tips_root).performClick();
        Intent detail = shadowOf(page).getNextStartedActivity();
        assertEquals(TipsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The second card passes volKey "2" and its title string as extras.
        assertEquals("2", detail.getStringExtra("volKey"));
        assertEquals(page.getString(R.string.help_server_maintenance_products), detail.getStringExtra("pageTitle"));

        // the device card's product asked the cloud for its tips when the page opened
        waitFor(() -> KnowledgeVolManager.getInstance().hasVolKnowledge("STANDIN-T1"));
        // The server stops only after KnowledgeVolManager holds this product's tips, so the detail
        // page built next must list them without the server.
        server.stop(0);
        Activity tipsPage = Robolectric.buildActivity(TipsDetailActivity.class, detail).setup().get();
        RecyclerView tipsList = tipsPage.findViewById(R.id.rv_tips_detail);
        // The product's tips come to two rows.
        assertEquals(2, tipsList.getAdapter().getItemCount());
        View tip = layOut(tipsList, 1);
        assertEquals("Charging the case", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        // Clicking the second tip's content row starts the FAQ article page.
        tip.findViewById(R.id.rl_content).performClick();
        Intent article = shadowOf(tipsPage).getNextStartedActivity();
        assertEquals(FaqWebViewActivity.class.getName(), article.getComponent().getClassName());
        // That tip's knowledge id is passed as the extra the article page reads.
        assertEquals("STANDIN-K202", article.getStringExtra("knowledgeId"));

        // the network drops while the help page shows: the network tip replaces the content
        Network network = connectivity.getActiveNetwork();
        // Capabilities that carry validated but not internet.
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // A loss followed at once by a capabilities change for the same network.
        NetworkStatusManager.getInstance().onLost(network);
        NetworkStatusManager.getInstance().onCapabilitiesChanged(network, validated);
        // Waits 1.5 seconds by polling the clock through waitFor, so anything the callbacks
        // scheduled has time to run.
        long settled = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > settled);
        View content = page.findViewById(R.id.sv_container);
        // After that pair of callbacks the content is still shown.
        assertEquals(View.VISIBLE, content.getVisibility());
        // A second loss with no capabilities change after it.
        NetworkStatusManager.getInstance().onLost(network);
        // Polls until the network error view shows, and then the content must be gone.
        waitFor(() -> page.findViewById(R.id.view_network_error).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, content.getVisibility());
    }
}
