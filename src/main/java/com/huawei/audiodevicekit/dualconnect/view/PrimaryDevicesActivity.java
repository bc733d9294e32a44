/*
 * Lists the devices paired with the current accessory so the user can choose the primary one, with
 * a shared auto entry always placed first. A DeviceListPresenter, attached through
 * PresenterBinder, fills the list through showDeviceList. The other show methods update single
 * rows. All of them work on the devices list that the PrimaryDeviceAdapter also reads, and they
 * notify the adapter by index. Taps go to the DeviceItemPresenter returned by getPresenter. A
 * profile callback closes the screen one second after the accessory reports a disconnect, and
 * onDestroy detaches the presenter and unbinds that callback.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.adapter.PrimaryDeviceAdapter;
import com.huawei.audiodevicekit.dualconnect.adapter.ProfileStateAdapter;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.presenter.CurrentDevicePresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.DeviceListPresenter;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceItemPresenter;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceItemView;
import com.huawei.audiodevicekit.dualconnect.ui.PdlDeviceView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PrimaryDevicesActivity extends MyBaseAppCompatActivity
        implements PdlDeviceView, DeviceItemView {
    private static final String TAG = "PrimaryDevicesActivity";

    /**
     * The same instance is given to the adapter in initView, so it must be changed in place and
     * never replaced. After showDeviceList, index 0 holds the auto entry.
     */
    private final ArrayList<PdlDeviceInfo> devices = new ArrayList<>();
    /**
     * One stored instance lets removeCallbacks cancel exactly the Runnable that was posted
     * earlier.
     */
    private final Runnable finishRunnable = this::finish;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Comes from the intent extra and defaults to 2. Values above 2 switch the header and the list
     * title to the multi-connect wording.
     */
    private int connCenterAbility;

    private String currentMac;

    private HmTitleBar titleBar;

    private boolean isGlass;

    private PrimaryDeviceAdapter adapter;

    private TextView titleView;

    private DeviceListPresenter model;

    private ViewLifecycle<PdlDeviceView> presenter2;

    /**
     * Every connection report first cancels any pending finish. A disconnect then schedules finish
     * after 1000 ms, and a connected report inside that window keeps the screen open.
     */
    private class AutoFinishCallback extends ProfileStateAdapter {
        public AutoFinishCallback(String mac) {
            super(mac);
        }

        @Override
        public void notifyConnected(boolean connected) {
            handler.removeCallbacks(finishRunnable);
            if (!connected) {
                handler.postDelayed(finishRunnable, 1000L);
            }
        }
    }

    /**
     * This must run before model.loadDeviceState in initData, because model is created here.
     */
    private void initPresenter() {
        currentMac = getCurrentDeviceMac();
        model = new DeviceListPresenter(currentMac);
        presenter2 = new PresenterBinder<>(model, this);
        presenter2.attach();
    }

    /**
     * Returns false at the first entry whose priority is 1. A null list, an empty list, or a list
     * without priority 1 gives true. Example: priorities [0, 1] give false, and [0, 0] give true.
     */
    private boolean isNoPrimaryDevice(List<PdlDeviceInfo> list) {
        if (list == null) {
            return true;
        }
        final int size = list.size();
        for (int i = 0; i < size; i++) {
            final PdlDeviceInfo device = list.get(i);
            if (device.getPdlDevicePri() == 1) {
                return false;
            }
        }
        return true;
    }
    /**
     * Finds the entry with indexOf, which relies on PdlDeviceInfo.equals. It removes the entry and
     * reports the removal at that index. A device that is not in the list is ignored.
     */
    @Override
    public void showDeviceConnected(PdlDeviceInfo device) {
        LogUtils.logInfo(TAG, "onDeviceRemoved");
        CompressLogger.instance().log(3, 5193, TAG, "onDeviceRemoved");
        int index = devices.indexOf(device);
        if (index < 0 || index >= devices.size()) {
            return;
        }
        devices.remove(index);
        adapter.notifyItemRemoved(index);
    }

    /**
     * Redraws only the matching row and leaves the list unchanged.
     */
    @Override
    public void showDeviceDisconnected(PdlDeviceInfo device) {
        LogUtils.logInfo(TAG, "onPdlDeviceStateRefresh");
        CompressLogger.instance().log(3, 5192, TAG, "onPdlDeviceStateRefresh");
        int index = devices.indexOf(device);
        if (index < 0 || index >= devices.size()) {
            return;
        }
        adapter.notifyItemChanged(index);
    }

    @Override
    public DeviceItemPresenter createPresenter() {
        return new CurrentDevicePresenter();
    }

    /**
     * Redraws the matching row after a primary change. Devices that are not listed are skipped.
     */
    @Override
    public void showDeviceItem(PdlDeviceInfo deviceInfo) {
        LogUtils.logInfo(TAG, "onPrimaryChanged");
        CompressLogger.instance().log(3, 5194, TAG, "onPrimaryChanged");
        int index = devices.indexOf(deviceInfo);
        if (index < 0 || index >= devices.size()) {
            return;
        }
        adapter.notifyItemChanged(index);
    }

    /**
     * Rebuilds the list from scratch with the auto entry first and the given devices after it. The
     * auto entry gets priority 1 only when none of the given devices has it. Example: incoming
     * priorities [0, 0] make auto 1, and [1, 0] make auto 0.
     */
    @Override
    public void showDeviceList(List<PdlDeviceInfo> list) {
        devices.clear();
        final PdlDeviceInfo autoDevice = PairedDevicesManager.autoDevice;
        // The name and priority are written on every call because the auto entry is a static
        // object held by PairedDevicesManager.
        autoDevice.setPdlDeviceName(getResources().getString(R.string.dualconnect_auto));
        final boolean noPrimaryDevice = isNoPrimaryDevice(list);
        autoDevice.setPdlDevicePri(noPrimaryDevice ? 1 : 0);
        devices.add(autoDevice);
        devices.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getResId() {
        return R.layout.dualconnect_activity_primary_devices;
    }

    @Override
    public UiView createUi() {
        asView();
        return this;
    }

    /**
     * The callback is registered under currentMac and TAG, the same pair that onDestroy passes to
     * unbindViewTag.
     */
    @Override
    protected void initData() {
        initPresenter();
        currentMac = getCurrentDeviceMac();
        model.loadDeviceState();
        BluetoothDeviceManager
                .getInstance()
                .addDeviceCallback(
                        currentMac,
                        TAG,
                        new AutoFinishCallback(currentMac));
    }

    /**
     * Without an intent, isGlass stays false and connCenterAbility stays 0, which leads to the
     * else branch.
     */
    @Override
    protected void initView() {
        final Intent intent = getIntent();
        if (intent != null) {
            isGlass = intent.getBooleanExtra("lens_or_headset", false);
            connCenterAbility = intent.getIntExtra("conn_center_ability", 2);
        }
        titleView = findViewById(R.id.text_title);
        // Example: an ability of 3 sets the multi-connect text and the bonded-devices list title.
        // An ability of 2 with glass sets the equipment text. An ability of 2 with a headset keeps
        // the layout's text.
        if (connCenterAbility > 2) {
            String primaryDeviceDesc = isGlass
                    ? getString(R.string.multi_connect_primary_desc_glass)
                    : getString(R.string.multi_connect_primary_desc_headset);
            titleView.setText(primaryDeviceDesc);

            TextView tvListTitle = findViewById(R.id.tv_list_title);
            tvListTitle.setText(getString(R.string.dualconnect_devices_bonded));
        } else {
            if (isGlass) {
                titleView.setText(getString(R.string.dualconnect_primary_device_desc_equipment));
            }
        }
        titleBar = findViewById(R.id.mand_bar_detail);
        titleBar.setMenuIconVisibility(false);
        RecyclerView recyclerView = findViewById(R.id.recycler_primary_devices);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new PrimaryDeviceAdapter(devices);
        recyclerView.setAdapter(adapter);
        // Taps inside the quick-click window are dropped, and positions past the end of the list
        // are ignored. The chosen device goes to the presenter that createPresenter made, cast to
        // DeviceItemPresenter.
        adapter.setOnItemClickListener((position) -> {
            if (FastClickUtils.getInstance().isQuickClick()) {
                return;
            }
            if (position >= devices.size()){
                return;
            }
            BigDataReporter2.dotEvent("oper_key", "16302001");
            BigDataReporter2.dotEvent("16302002", String.valueOf(devices.get(position).getPdlDeviceType()));
            ((DeviceItemPresenter) getPresenter()).onDeviceSelected(devices.get(position));
        });
        //pad自适应
        View view = findViewById(R.id.hw_colum_ll);
        DisplayUtils.adjustPadMargins(this,view);
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        uiHelper.setBackgroundColor(getResources().getColor(R.color.accessory_main_bg));
        uiHelper.setLightStatusBar(statusBarDark);
    }

    /**
     * The presenter is detached and the tagged callback is unbound before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        presenter2.detach();
        BluetoothDeviceManager
                .getInstance()
                .unbindViewTag(currentMac, TAG);
        super.onDestroy();
    }

    @Override
    protected void setOnclick() {
        // The navigate icon calls super.onBackPressed directly.
        titleBar.setOnIvAppBarNavigateClickListener(view -> super.onBackPressed());
    }

    public DeviceItemView asView() {
        return this;
    }

    @Override
    public void onDeviceStateChanged(PdlDeviceInfo info, int state) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
