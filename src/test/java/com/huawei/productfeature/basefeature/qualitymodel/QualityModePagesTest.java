/*
 * Tests two quality pages against StandInHeadsets. Each test links its own headset through
 * connect() and opens its page through open(), the same way a detail-page card does. The Nemo test
 * turns on HD call and changes the pickup mode, then a reopened page must show both. The EQ test
 * opens the EQ dialog from the row, picks an item, and a reopened page must show that pick.
 * clickItem() picks a list item from the latest dialog by laying out its list by hand.
 */
package com.huawei.productfeature.basefeature.qualitymodel;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audioaccessorymanager.startup.AppInitHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiodetail.devicedetail.presenter.AudioBlockPresenter;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.headset.HeadsetLink;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.productfeature.R;
import com.huawei.productfeature.roc.view.EqAdjustDialogActivity;
import com.huawei.uilib.widget.MultiLayerTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

/**
 * Quality screens: the older per-product quality page opens from a detail-page card's class
 * name, reads the stand-in headset's HD call switch and pickup mode, sets both, and the next visit
 * reads them back.
 */
@RunWith(RobolectricTestRunner.class)
public class QualityModePagesTest {
    private static final String MAC = "0C:11:22:33:44:C1";
    /** The Bluetooth layer's singletons outlive a test: each test links its own headset. */
    private static final String MAC2 = "0C:11:22:33:44:C2";

    @Test
    public void nemoPageSetsAndReadsHdCallAndPickup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandInHeadset headset = connect(app, MAC);
        // Sets the product id and model of the current device after the link is up.
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(MAC, "00013F", "STANDIN-T1");

        Activity page = open(app, MAC, "com.huawei.productfeature.nemo.qualitymodel.NemoQualityModeActivity");
        MultiLayerTextView hdCall = page.findViewById(R.id.HDCall);
        // Lets the page's first read settle before checking that HD call starts off.
        HeadsetLink.idle(1000);
        assertFalse(hdCall.getCheckedState());
        // Waits out the click guard before the click.
        HeadsetLink.idle(600);
        hdCall.findViewById(com.huawei.uilib.R.id.checkoutTextView_RelativeLayout).performClick();
        // The test passes once the first byte the headset holds for 2B C4 is 1.
        waitFor(() -> headset.getSetting(0x2B, 0xC4)[0] == 1);

        // Pickup mode: the headset starts in HD (0); clear voice (item 0 of the dialog) sends 1.
        TextView pickupInfo = page.findViewById(R.id.headset_sound_pickup_view).findViewById(com.huawei.uilib.R.id.btv_info);
        // The pickup dialog is opened only after the page shows the headset's starting mode.
        waitFor(() -> app.getString(R.string.hero_sound_pickup_dialog_item_hd).contentEquals(pickupInfo.getText()));
        HeadsetLink.idle(600);
        page.findViewById(R.id.headset_sound_pickup_view).performClick();
        HeadsetLink.idle(200);
        clickItem(0);
        waitFor(() -> headset.getSetting(0x2B, 0xE8)[0] == 1);

        // A new page built through the presenter has to get both values from the headset, not from
        // the first page.
        Activity again = open(app, MAC, "com.huawei.productfeature.nemo.qualitymodel.NemoQualityModeActivity");
        MultiLayerTextView hdCallAgain = again.findViewById(R.id.HDCall);
        waitFor(hdCallAgain::getCheckedState);
        TextView pickupAgain = again.findViewById(R.id.headset_sound_pickup_view).findViewById(com.huawei.uilib.R.id.btv_info);
        waitFor(() -> app.getString(R.string.clear_voice).contentEquals(pickupAgain.getText()));
    }

    /**
     * The EQ row (shown for a product configured with isSupportEqAdjust, once the headset reports EQ
     * support) opens the EQ dialog; a pick is set on the headset (2B 49) and the page reads it back.
     */
    @Test
    public void eqRowOpensTheEqDialogWhosePickIsSetOnTheHeadset() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        connect(app, MAC2);
        Plugin.get(CurrentDeviceApi.class).updateCurrentDevice(MAC2, "DIN-M1", "STANDIN-M1");

        Activity page = open(app, MAC2, "com.huawei.productfeature.basefeature.qualitymodel.BaseQualityModeActivity");
        View eqRow = page.findViewById(R.id.gll_eq_model);
        // The row starts hidden and appears only later, so its visibility is waited on.
        waitFor(() -> eqRow.getVisibility() == View.VISIBLE);
        HeadsetLink.idle(600);
        eqRow.performClick();
        // The dialog is started from the page, so its intent is taken from the page's shadow, not
        // from the application's.
        Intent toDialog = shadowOf(page).getNextStartedActivity();
        assertEquals(EqAdjustDialogActivity.class.getName(), toDialog.getComponent().getClassName());
        // Built from the recorded intent, so the dialog page gets the extras that the row put in.
        EqAdjustDialogActivity dialogPage = Robolectric.buildActivity(EqAdjustDialogActivity.class, toDialog).setup().get();
        // Items: balanced, low, high enhance; the second sets mode 2.
        clickItem(1);
        // A pick closes the dialog page.
        assertTrue(dialogPage.isFinishing());

        Activity again = open(app, MAC2, "com.huawei.productfeature.basefeature.qualitymodel.BaseQualityModeActivity");
        TextView eqAgain = again.findViewById(R.id.gll_eq_model).findViewById(com.huawei.uilib.R.id.btv_info);
        // The reopened page must show the low-enhance text, which is item 1 of the list.
        waitFor(() -> app.getString(R.string.electrical_quadrupole_low_enhance).contentEquals(eqAgain.getText()));
    }

    /**
     * position is a child index of the laid-out list. It matches the adapter position only while
     * every item from the top fits in the 2000-pixel layout.
     */
    private static void clickItem(int position) {
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(com.huawei.uilib.R.id.dialog_style_recyclerView);
        // The list is measured and laid out by hand, 1000 wide and 2000 high, so that its item
        // views exist before one is clicked.
        items.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        items.layout(0, 0, 1000, 2000);
        // The click goes to the item's container view.
        items.getChildAt(position).findViewById(com.huawei.uilib.R.id.container).performClick();
    }

    /**
     * Runs the full link sequence for one address and returns the headset, so the test can read
     * the settings it receives.
     */
    private static StandInHeadset connect(Application app, String mac) throws Exception {
        AppInitHelper.getInstance().attachContext(app);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        StandInHeadset headset = new StandInHeadset(mac, StandInHeadset.DEFAULT_NAME);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
                new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(mac);
        // Release followed by init makes the manager bind again, so it now reaches this test's
        // headset.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());
        Plugin.get(CurrentDeviceApi.class).setCurrentMac(mac);
        return headset;
    }

    /** Opens a card's page as the detail page does: by the class name in the product config. */
    private static Activity open(Application app, String mac, String activityPath) {
        // Both tests pass the same model and product id here; only the address and the page path
        // change.
        new AudioBlockPresenter(app).gotoActivity(activityPath, mac, "STANDIN-T1", new HashMap<>(), "00013F");
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Pages the link's start may have opened before are passed over.
        while (intent != null && !activityPath.equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        // The path is the failure message, so a failed test shows which page never started.
        assertTrue(activityPath, intent != null);
        try {
            // The page class is loaded from its name, so one helper serves both pages. A missing
            // class becomes a test failure.
            Class<? extends Activity> type = Class.forName(activityPath).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
