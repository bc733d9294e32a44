/*
 * Two Robolectric tests of the dormant-time dialog and the rows it shows. The first test enables
 * the shadow Bluetooth adapter with A2DP and HEADSET proxies, binds the connect-service component
 * to a StandInConnectService that wraps a StandInHeadset, registers that headset's address and
 * waits until the device manager reports the channel connected. It then drives the
 * DormantTimeDialog singleton: init reports the headset's current time through the listener, a row
 * click picks a new time, and a second init must read the new time back. The second test builds a
 * DialogContentAdapter directly to check how rows are bound after a pick. The helpers below open
 * the dialog, lay out its RecyclerView and read a row's check state.
 */
package com.huawei.dormant.timer;

import static com.huawei.audiodevicekit.headset.HeadsetLink.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audioaccessorymanager.MyApplication;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.A2dpHelper;
import com.huawei.audiodevicekit.audiobluetooth.layer.bluetooth.IConnectManager;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.headset.StandInConnectService;
import com.huawei.audiodevicekit.headset.StandInHeadset;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The sleep-timer dialog reads the stand-in headset's dormant time (2B FF, over iConnect) and
 * checks its row; picking 2 hours sets it in the headset, and the next dialog reads it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DormantTimeDialogTest {
    @Test
    public void pickedTimeIsSetAndReadBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The default constructor is used, so the address read on the next line is the one every
        // later call in this test must use.
        StandInHeadset headset = new StandInHeadset();
        String mac = headset.getAddress();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled and given shadow A2DP and HEADSET proxies before the listener is
        // registered, so the Bluetooth layer finds both profiles when it sets up.
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setProfileProxy(BluetoothProfile.A2DP, Shadow.newInstanceOf(BluetoothA2dp.class));
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, Shadow.newInstanceOf(BluetoothHeadset.class));
        BluetoothDeviceManager.getInstance().registerBluetoothListener(app, (event, state) -> { });
        // Robolectric hands back this StandInConnectService binder whenever anything binds to this
        // component, so commands sent over that channel are answered by the headset built above.
        shadowOf(app).setComponentNameAndServiceForBindService(
            new ComponentName("com.huawei.iconnect", "com.huawei.iconnect.ConnectService"),
            new StandInConnectService(headset));
        BluetoothDeviceManager.getInstance().registerDevice(mac);
        // Release comes before init because the manager is a singleton; init then binds again and
        // reaches this test's headset.
        IConnectManager.getInstance().release();
        IConnectManager.getInstance().init(app);
        // The wait polls until the device state shows the channel up, because every dialog read
        // and write that follows is sent over it.
        waitFor(() -> BluetoothDeviceManager.getInstance().getDeviceStates(mac).isIConnectConnected());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicReference<String> shown = new AtomicReference<>();
        DormantTimeDialog.OnTimeSelectedListener listener = new DormantTimeDialog.OnTimeSelectedListener() {
            @Override
            public void onTimeSelected(String description) {
                shown.set(description);
            }

            @Override
            public void onRefresh() {
            }
        };
        // init reads the headset's time and reports its description through onTimeSelected, so the
        // wait below passes only once that answer has arrived.
        DormantTimeDialog.getInstance().init(activity, mac, listener);
        waitFor(() -> "1 hours".equals(shown.get()));
        RecyclerView rows = openRows();
        assertTrue(checked(rows, 0));
        // The click lands on the container of row 1, the "2 hours" row; the assertion right after
        // shows the listener is told before the headset answers the set.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(
            com.huawei.uilib.R.id.container).performClick();
        assertEquals("2 hours", shown.get());

        // The dialog closes once the headset has answered the set.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Clearing the value makes sure the wait below passes only on a fresh read from the
        // headset, not on the description left over from the click.
        shown.set(null);
        DormantTimeDialog.getInstance().init(activity, mac, listener);
        waitFor(() -> "2 hours".equals(shown.get()));
        // A new dialog is opened here, so a check on row 1 shows that the value came back from the
        // headset.
        assertTrue(checked(openRows(), 1));
    }

    @Test
    public void rowsKeepOneCheckAfterAPick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<DialogListSwitchBean> beans = new ArrayList<>();
        for (String text : new String[] {"1 hours", "2 hours"}) {
            DialogListSwitchBean bean = new DialogListSwitchBean();
            bean.setPrimaryText(text);
            bean.setSwitchType(DialogListSwitchBean.SwitchStyle.RADIO_BUTTON);
            beans.add(bean);
        }
        // The adapter is tested on its own, with no dialog, over two radio-button rows.
        DialogContentAdapter adapter = new DialogContentAdapter(activity, beans);
        RecyclerView rows = new RecyclerView(activity);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        rows.setAdapter(adapter);
        // The first layout binds each row once.
        layOut(rows);
        // The pick refreshes every row, so each row is bound a second time.
        adapter.selectItem(1);
        layOut(rows);
        // Each row's check container must hold exactly one child after the second bind, so a
        // rebind must not add another check view.
        for (int position = 0; position < beans.size(); position++) {
            ViewGroup box = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(
                com.huawei.uilib.R.id.checkoutTextView_RelativeLayout);
            assertEquals(1, box.getChildCount());
        }
        assertTrue(checked(rows, 1));
    }

    /**
     * Shows the singleton dialog, waits until the latest shadow dialog is showing, finds the first
     * RecyclerView in its decor view and lays it out so that view holders exist for the callers.
     */
    private static RecyclerView openRows() throws InterruptedException {
        DormantTimeDialog.getInstance().showDialog();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView rows = find(dialog.getWindow().getDecorView());
        layOut(rows);
        return rows;
    }

    /**
     * Without measure and layout a RecyclerView creates no view holders, and
     * findViewHolderForAdapterPosition would return null; the width is exact at 1080 and the
     * height at most 1920.
     */
    private static void layOut(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
    }

    /**
     * The checked_TextView of the row is cast to Checkable; a position that has no laid-out holder
     * makes this throw.
     */
    private static boolean checked(RecyclerView rows, int position) {
        View item = rows.findViewHolderForAdapterPosition(position).itemView;
        View check = item.findViewById(com.huawei.uilib.R.id.checked_TextView);
        return ((android.widget.Checkable) check).isChecked();
    }

    /**
     * The search is depth-first in child order and returns the first RecyclerView it finds, or
     * null when there is none.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
