/*
 * Tests the rights and warranty page by building it straight from an explicit intent, while a
 * local HTTP server acts as the device-right endpoint. The test marks the phone online, starts the
 * server and stores its address as the app's base URL. With an SN the server has no right for, the
 * warranty line stays hidden and the certificate card starts nothing. With the registered SN, the
 * page shows the under-warranty text, the SN and its barcode image. Its certificate card must then
 * start the three-guarantees page, which this test builds from the intent to check the end date it
 * shows.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Rights and warranty, started as its manifest declares it: a registered SN gets its warranty
 * from the service cloud (on loopback) and its barcode; the warranty card opens the three-guarantees
 * page with the right's dates and scope; an SN with no right leaves the card closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DevicePrivilegeDetailActivityTest {
    /**
     * Names the activity by class, as the manifest declares it, and passes the product id, device
     * name and SN as extras; it then waits about two seconds for the reply.
     */
    private static Activity open(Application app, String sn) throws InterruptedException {
        Intent intent = new Intent().setClassName(app, DevicePrivilegeDetailActivity.class.getName())
            .putExtra("product_id", "STANDIN-T1").putExtra("device_name", "Stand-in Buds").putExtra("device_sn", sn);
        Activity page = Robolectric.buildActivity(DevicePrivilegeDetailActivity.class, intent).setup().get();
        // 100 rounds of a 20 ms sleep, each followed by running what the network threads posted to
        // the main looper.
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return page;
    }

    @Test
    public void registeredSnShowsWarrantyAndOpensItsCertificate() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the active network the internet capability so the page asks the server for the
        // right.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
        InetAddress loopback = InetAddress.getLoopbackAddress();
        HttpServer server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        // Only the device-right path is served; other paths get the server's 404.
        server.createContext("/ccpcmd/services/dispatch/secured/CCPC/EN/ccps/getDeviceRight/1", exchange -> {
            String request = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A body naming SN0001 gets one right that is in warranty and carries an end date and
            // repair scope; any other SN gets an empty list.
            String right = request.contains("SN0001")
                ? "[{\"serviceCatCode\":\"BS03\",\"warrStatus\":\"W\",\"endDate\":\"2027-06-30\","
                    + "\"repScope\":\"Buds and case\",\"snimei\":\"SN0001\"}]" : "[]";
            byte[] body = ("{\"responseCode\":\"0\",\"responseData\":{\"right\":" + right + "}}")
                .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Stores the server's address as the app's base URL before the first page opens.
        SpUtils.getDefault().putString(GrsManager.BASE_URL_SETTING,
            "http://" + loopback.getHostAddress() + ":" + server.getAddress().getPort());

        Activity none = open(app, "SN0404");
        // With an empty right list the warranty period line stays gone.
        assertEquals(View.GONE, none.findViewById(R.id.warranty_period).getVisibility());
        none.findViewById(R.id.electronic_three_guarantees_certificate_card).performClick();
        // Clicking the card with no right starts no activity, so the next started activity is
        // null.
        assertNull(shadowOf(none).getNextStartedActivity());

        Activity page = open(app, "SN0001");
        server.stop(0);
        TextView warranty = page.findViewById(R.id.warranty_period);
        // The warranty line shows the under-warranty string resource rather than the raw status
        // code.
        assertEquals(page.getString(R.string.help_under_warranty), warranty.getText().toString());
        assertEquals("SN0001", ((TextView) page.findViewById(R.id.barcode_device_sn)).getText().toString());
        // The barcode view must have a drawable, which shows that an image was made for the SN.
        assertTrue(((ImageView) page.findViewById(R.id.iv_barcode)).getDrawable() != null);
        page.findViewById(R.id.electronic_three_guarantees_certificate_card).performClick();
        Intent certificate = shadowOf(page).getNextStartedActivity();
        // The card's intent names the three-guarantees activity directly, and the page is built
        // from it so the right's extras reach it.
        assertEquals(ThreeGuaranteesActivity.class.getName(), certificate.getComponent().getClassName());
        Activity guarantees = Robolectric.buildActivity(ThreeGuaranteesActivity.class, certificate).setup().get();
        TextView until = guarantees.findViewById(R.id.warranty_expiration_date);
        // endsWith accepts any text before the end date, so only the date's position at the end is
        // checked.
        assertTrue(until.getText().toString().endsWith("2027-06-30"));
    }
}
