/*
 * Activity screen for managing the devices paired with the current accessory: a dual-connect
 * switch card, a primary-device card and a list of paired devices. initView reads the intent
 * extras and binds views, and initCardAndList then builds the adapter over deviceList. initData
 * creates and attaches the presenters, asks the page presenter to load state, and registers a
 * Bluetooth callback that closes the page after a disconnect. The presenters call back through the
 * view interfaces (showDeviceList, showDeviceConnected, onDeviceStateChanged and others), which
 * change deviceList in place and notify the adapter. setOnclick dereferences deviceAdapter, and
 * initPresenters reads connCenterAbility, so both rely on initView having run first.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiocardpage.view.BaseFeatureCompatActivity;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.adapter.PairedDeviceListAdapter;
import com.huawei.audiodevicekit.dualconnect.adapter.ProfileStateAdapter;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.ui.PdlDeviceListView;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceActionView;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceStatePresenter;
import com.huawei.audiodevicekit.dualconnect.ui.PdlDeviceView;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceItemView;
import com.huawei.audiodevicekit.dualconnect.ui.RemoveDeviceView;
import com.huawei.audiodevicekit.dualconnect.presenter.PdlDeviceConnPresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.CurrentDevicePresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.PdlUnpairPresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.DualConnectDevicesPresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.DeviceListPresenter;
import com.huawei.audiodevicekit.dualconnect.util.PdlDeviceUtils;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.ViewLayoutUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.ArrayList;
import java.util.List;

/**
 * 配对设备管理
 */
public class PairedDeviceManageActivity extends BaseFeatureCompatActivity
    implements PdlDeviceView, DeviceActionView, DeviceItemView, RemoveDeviceView {

    private PairedDeviceListAdapter deviceAdapter;
    private PdlDeviceConnPresenter deviceOperator;
    private PdlUnpairPresenter deviceSettingsModel;
    private HwAdvancedCardView primaryDeviceCard;
    private HmTitleBar titleBar;
    private DualConnectSwitchCard dualConnectSwitchCard;
    /**
     * Evaluated once, in the field initializer during construction. Every presenter, the Bluetooth
     * callback and every PairedDevicesManager lookup on this page are keyed by this value.
     */
    private final String currentMac = getCurrentDeviceMac();
    /**
     * Shared backing list for the device rows. Every change here is followed by an adapter notify
     * call, and adapter click positions are used as indexes into it.
     */
    private final ArrayList<PdlDeviceInfo> deviceList = new ArrayList<>();
    private LinearLayout valueLayout;
    private TextView primaryValueView;
    private TextView titleView;
    private TextView secondaryTextView;
    private boolean lensOrHeadset;
    private String extendParam;
    private int connCenterAbility;
    private NewCustomDialog dialog;
    private ViewLifecycle<PdlDeviceListView> infoPresenter;
    private ViewLifecycle<DeviceActionView> connPresenter;
    private ViewLifecycle<DeviceItemView> listPresenter;
    private ViewLifecycle<RemoveDeviceView> settingPresenter;
    private DualConnectDevicesPresenter deviceInfoModel;
    /**
     * Kept as a single instance so that removeCallbacks can cancel a finish that is still pending.
     */
    private final Runnable finishRunnable = this::finish;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * True between onResume and onPause; the connect helpers show a dialog when it is true and
     * fall back to a toast otherwise.
     */
    private boolean resumed = false;

    /**
     * Set in initView so that only the first setPrimaryCardVisible call sends a visibility report;
     * later switch toggles do not report.
     */
    private boolean pendingSwitchReport = false;
    private String productId;
    /**
     * Raw display width in pixels from initView; updatePrimaryWidth overwrites it with the width
     * left after padding.
     */
    private int screenWidth = 0;

    /**
     * Each presenter is wrapped in a PresenterBinder and attached at once; onDestroy detaches all
     * four. The info binder gets a null view, so deviceInfoModel is only used directly, from
     * onPause.
     */
    private void initPresenters() {
        deviceInfoModel = new DualConnectDevicesPresenter();
        infoPresenter = new PresenterBinder<>(deviceInfoModel, null);
        infoPresenter.attach();
        // connCenterAbility > 2 is the same threshold that switches the adapter mode, hides the
        // secondary text and turns the row action into removal.
        deviceOperator = new PdlDeviceConnPresenter(currentMac, connCenterAbility > 2);
        connPresenter = new PresenterBinder<>(deviceOperator, this);
        connPresenter.attach();
        listPresenter = new PresenterBinder<>(new CurrentDevicePresenter(), this);
        listPresenter.attach();
        deviceSettingsModel = new PdlUnpairPresenter();
        settingPresenter = new PresenterBinder<>(deviceSettingsModel, this);
        settingPresenter.attach();
    }

    public PdlDeviceView getDeviceListView() {
        return this;
    }

    /**
     * Subtracts 84 dp of padding and splits the rest 34/66 between the value area and the title.
     * Example: 1080 px wide at density 3 gives 1080 - 252 = 828, so the value area is at least 281
     * and the title at most 547.
     */
    private void updatePrimaryWidth() {
        screenWidth = screenWidth - DisplayUtils.dpToPx(this, 84f);
        int valueWidth = (int) (screenWidth * 0.34f);
        int textWidth = screenWidth - valueWidth;
        titleView.setMaxWidth(textWidth);
        valueLayout.setMinimumWidth(valueWidth);
    }

    private void initCardAndList(Intent intent, Bundle bundle) {
        // When the audio switch is hidden, the primary card also loses its margins so that it sits
        // where the card would have been.
        boolean isHideAudioSwitch = intent.getBooleanExtra("is_hide_audio_switch", false);
        if (isHideAudioSwitch) {
            dualConnectSwitchCard.setVisibility(View.GONE);
            ViewLayoutUtils.setViewMargins(primaryDeviceCard, 0, 0, 0, 0);
        } else {
            dualConnectSwitchCard.setVisibility(View.VISIBLE);
            // The card gets the bundle built in initView (product id, lens flag, ability). Its
            // create, config and destroy calls are only made while it is visible.
            dualConnectSwitchCard.onCardCreate(bundle);
            // Toggling the switch shows or hides the primary-device card directly.
            dualConnectSwitchCard.setOnCheckedChangeListener(
                (buttonView, isChecked) -> setPrimaryCardVisible(isChecked));
        }

        // Initial visibility comes from the manager's preference. This first call consumes
        // pendingSwitchReport and reports 16101001 for visible or 16101002 for hidden.
        setPrimaryCardVisible(PairedDevicesManager.getInstance(currentMac).isPreferLast());

        if (lensOrHeadset) {
            secondaryTextView.setText(getResources().getString(R.string.dualconnect_list_prompt_equipment));
        }

        applyTitleFromIntent();

        updatePrimaryWidth();
        RecyclerView recyclerView = findViewById(R.id.recycler_pdl_devices);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter is created here, so setOnclick and every notify call depend on this having
        // run.
        deviceAdapter = new PairedDeviceListAdapter(deviceList, connCenterAbility > 2);
        recyclerView.setAdapter(deviceAdapter);
    }

    /**
     * extendParam is treated as a string resource name. A result of -1 means no such resource
     * exists, and the title bar keeps its default text.
     */
    private void applyTitleFromIntent() {
        if (getIntent() != null) {
            extendParam = getIntent().getStringExtra("extendParam");
        }
        if (!TextUtils.isEmpty(extendParam)) {
            int id = ResourceUtils.getStringId(extendParam);
            if (id != -1) {
                titleBar.setTitleText(id);
            }
        }
    }

    @Override
    protected int getResId() {
        return R.layout.dualconnect_activity_pdl_manage;
    }

    @Override
    public UiView createUi() {
        // The return value is discarded; the activity itself serves as the UI.
        getDeviceListView();
        return this;
    }

    @Override
    protected void initData() {
        initPresenters();
        ((DeviceStatePresenter) getPresenter()).loadDeviceState();
        // Registered under the tag "PairedDeviceManageActivity"; onDestroy unbinds the same mac
        // and tag.
        BluetoothDeviceManager.getInstance().addDeviceCallback(
            currentMac, "PairedDeviceManageActivity", new ProfileStateAdapter(currentMac) {
                @Override
                public void notifyConnected(boolean isProfileConnected) {
                    // Close the page shortly after the device has disconnected
                    handler.removeCallbacks(finishRunnable);
                    if (!isProfileConnected) {
                        handler.postDelayed(finishRunnable, 1000L);
                    }
                }
            });
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // With no intent, the method logs and returns before any view is bound or the adapter is
        // created.
        if (intent == null) {
            Object[] noArgs = new Object[0];
            LogUtils.info("PairedDeviceManageActivity", "intent is null", noArgs);
            CompressLogger.instance().log(4, 5185, "PairedDeviceManageActivity", "intent is null", noArgs);
            return;
        }
        lensOrHeadset = intent.getBooleanExtra("lens_or_headset", false);
        // The default of 2 keeps every "> 2" branch off unless the caller passes a higher ability.
        connCenterAbility = intent.getIntExtra("conn_center_ability", 2);
        productId = intent.getStringExtra("product_id");
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Arms the one-time visibility report that the first setPrimaryCardVisible call sends.
        pendingSwitchReport = true;
        secondaryTextView = findViewById(R.id.tv_item_secondary_text);
        titleBar = findViewById(R.id.mand_bar_detail);
        titleBar.setOnIvAppBarNavigateClickListener(v -> super.onBackPressed());
        titleBar.setMenuIconVisibility(false);
        dualConnectSwitchCard = findViewById(R.id.switch_dual_connect);
        // This bundle only carries the extras to the switch card through initCardAndList.
        Bundle bundle = new Bundle();
        bundle.putString("prodId", productId);
        bundle.putBoolean("lens_or_headset", lensOrHeadset);
        bundle.putInt("conn_center_ability", connCenterAbility);
        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colum_ll));
        valueLayout = findViewById(R.id.layout_value);
        primaryValueView = findViewById(R.id.tv_value_item_value);
        titleView = findViewById(R.id.tv_value_item_title);
        primaryDeviceCard = findViewById(R.id.layout_primary_device);
        ImageView imageView = findViewById(R.id.iv_item_icon);
        imageView.setImageResource(R.drawable.ic_public_collect);
        titleView.setText(R.string.dualconnect_primary_device);

        // In the higher ability mode, the secondary prompt text is hidden entirely.
        if (connCenterAbility > 2) {
            secondaryTextView.setVisibility(View.GONE);
        }

        initCardAndList(intent, bundle);
    }

    @Override
    public DeviceStatePresenter createPresenter() {
        // Keyed by the same currentMac field as the other presenters; initData casts it to
        // DeviceStatePresenter.
        return new DeviceListPresenter(this.currentMac);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded only when the card is visible, matching the fact that onCardCreate is only
        // called in that case.
        if (dualConnectSwitchCard.getVisibility() == View.VISIBLE) {
            dualConnectSwitchCard.onConfigChanged(newConfig);
        }
    }

    /**
     * The next four callbacks only rebind the row for the given device; refreshDeviceItem ignores
     * devices that are not in the list.
     */
    @Override
    public void onSwitchChanged(PdlDeviceInfo device) {
        refreshDeviceItem(device);
    }

    @Override
    public void onSettingsClicked(PdlDeviceInfo device) {
        refreshDeviceItem(device);
    }

    @Override
    public void onDisconnectClicked(PdlDeviceInfo device) {
    }

    @Override
    public void onAutoConnectToggled(PdlDeviceInfo device) {
        refreshDeviceItem(device);
    }

    @Override
    public void setAutoConnectChecked(boolean success) {
    }

    @Override
    public void onUnpairClicked(PdlDeviceInfo device) {
        refreshDeviceItem(device);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window styling is applied after super.onCreate, once the base activity's uiHelper
        // exists.
        uiHelper.setBackgroundColor(getResources().getColor(R.color.accessory_main_bg));
        uiHelper.setLightStatusBar(statusBarDark);
        Object[] noArgs = new Object[0];
        LogUtils.debug("PairedDeviceManageActivity", "PairedDeviceManageActivity:onCreate", noArgs);
        CompressLogger.instance().log(3, 5184, "PairedDeviceManageActivity", "PairedDeviceManageActivity:onCreate",
            noArgs);
    }

    @Override
    protected void onDestroy() {
        Object[] noArgs = new Object[0];
        LogUtils.debug("PairedDeviceManageActivity", "onDestroy", noArgs);
        CompressLogger.instance().log(3, 5186, "PairedDeviceManageActivity", "onDestroy", noArgs);
        // Releases the four binders attached in initPresenters, then removes the Bluetooth
        // callback so it cannot post a finish after destruction.
        infoPresenter.detach();
        connPresenter.detach();
        listPresenter.detach();
        settingPresenter.detach();
        BluetoothDeviceManager.getInstance().unbindViewTag(currentMac, "PairedDeviceManageActivity");
        // Only the most recent dialog is kept in the field, so only that one is dismissed here,
        // which avoids leaking its window.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dualConnectSwitchCard.getVisibility() == View.VISIBLE) {
            dualConnectSwitchCard.onCardDestroy();
        }
        super.onDestroy();
    }

    /**
     * Reports only while pendingSwitchReport is set, so the page visit produces one visibility
     * report however often the switch changes.
     */
    private void setPrimaryCardVisible(boolean isVisible) {
        primaryDeviceCard.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        if (pendingSwitchReport) {
            pendingSwitchReport = false;
            BigDataReporter2.report("oper_key", isVisible ? "16101001" : "16101002");
        }
    }

    @Override
    public void showMessageDialog(String pdlDeviceName, String pdlConnDeviceName,
        DialogInterface.OnClickListener confirm) {
        // The dialog is not cancelable, so only its two buttons close it. The second button runs
        // the caller's listener before dismissing.
        dialog = new NewCustomDialog.SecondaryTextBuilder(this)
            .setTitle(getString(R.string.dualconnect_connect_device_warning))
            .setContentText(getString(R.string.dualconnect_connect_device_tips,
                StringUtils.quotationMarkString(pdlDeviceName), StringUtils.quotationMarkString(pdlConnDeviceName)))
            .setCancelable(false)
            .addButton(getString(R.string.accessory_audio_ota_cancel),
                getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> dialog.dismiss())
            .addButton(getString(R.string.hwmusic_not_connect),
                getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                    confirm.onClick(dialog, which);
                    dialog.dismiss();
                }).create();
        dialog.show();
    }

    @Override
    protected void onPause() {
        // Reporting runs inside try so that the finally block still calls super.onPause, clears
        // resumed and pushes the list even if reporting throws.
        try {
            if (primaryDeviceCard != null) {
                if (primaryDeviceCard.getVisibility() == View.VISIBLE) {
                    // Pause reports use the 162xxx keys, mirroring the 161xxx keys reported when
                    // the list first loads.
                    BigDataReporter2.report("oper_key", "16201001");
                } else {
                    BigDataReporter2.report("oper_key", "16201002");
                }
            }
            if (deviceAdapter != null && deviceAdapter.getDevices() != null
                && deviceAdapter.getDevices().size() > 0) {
                BigDataReporter2.report("16201003", PdlDeviceUtils.getPrimaryDeviceName(deviceAdapter.getDevices(),
                    getResources().getString(R.string.dualconnect_auto)));
                // from = 2 selects the pause report keys in reportDeviceList.
                reportDeviceList(deviceAdapter.getDevices(), 2);
            }
        } finally {
            super.onPause();
            resumed = false;
            // Pushes the manager's current device list for currentMac into the info presenter on
            // every pause.
            deviceInfoModel.updateDeviceList(currentMac,
                PairedDevicesManager.getInstance(currentMac).getDeviceList());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    @Override
    public void showDeviceConnected(PdlDeviceInfo device) {
        Object[] noArgs = new Object[0];
        LogUtils.debug("PairedDeviceManageActivity", "notifyItemRemoved", noArgs);
        CompressLogger.instance().log(3, 5183, "PairedDeviceManageActivity", "notifyItemRemoved", noArgs);
        // Lookup uses equals. A device that is not in the list is ignored.
        int idx = deviceList.indexOf(device);
        if (idx < 0 || idx >= deviceList.size()) {
            return;
        }
        deviceList.remove(idx);
        deviceAdapter.notifyItemRemoved(idx);
        // After removing the last row, the new last row is rebound. Example: with 3 rows, removing
        // index 2 leaves size 2, so row 1 is notified. Removing the only row leaves idx 0 and
        // notifies nothing.
        if (idx == deviceList.size() && idx > 0) {
            deviceAdapter.notifyItemChanged(deviceList.size() - 1);
        }
    }

    @Override
    public void showWarningDialog(String pdlDeviceName, DialogInterface.OnClickListener disconnect) {
        dialog = new NewCustomDialog.SecondaryTextBuilder(this)
            .setTitle(getString(R.string.dualconnect_disconnect_warning))
            .setContentText(
                getString(R.string.dualconnect_disconnect_tips, StringUtils.quotationMarkString(pdlDeviceName)))
            .setCancelable(false)
            .addButton(getString(R.string.accessory_audio_ota_cancel),
                getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> dialog.dismiss())
            .addButton(getString(R.string.dualconnect_submit_disconnect),
                getResources().getColor(R.color.accessory_update_red), (dialog, which) -> {
                    disconnect.onClick(dialog, which);
                    dialog.dismiss();
                }).create();
        dialog.show();
    }

    @Override
    public void showDeviceDisconnected(PdlDeviceInfo device) {
        Object[] noArgs = new Object[0];
        LogUtils.debug("PairedDeviceManageActivity", "onPdlDeviceStateRefresh", noArgs);
        CompressLogger.instance().log(3, 5181, "PairedDeviceManageActivity", "onPdlDeviceStateRefresh", noArgs);
        // The row stays where it is and is only rebound.
        int idx = deviceList.indexOf(device);
        if (idx < 0 || idx >= deviceList.size()) {
            return;
        }
        deviceAdapter.notifyItemChanged(idx);
    }

    @Override
    public void showDeviceItem(PdlDeviceInfo fields) {
        // Only a device with priority 1 updates the primary-device value text.
        if (fields.getPdlDevicePri() == 1) {
            primaryValueView.setText(fields.getPdlDeviceName());
        }
    }

    @Override
    public void onConnectClicked(PdlDeviceInfo device) {
        // A null device is ignored. Type 2 gets the dedicated watch dialog; any other type gets
        // the named cannot-connect dialog.
        if (device == null) {
            return;
        }

        if (device.getPdlDeviceType() == 2) {
            showNotConnectedDialog();
        } else {
            showConnectDialog(device.getPdlDeviceName());
        }
    }

    private void showConnectDialog(String name) {
        // While paused, a toast with the same message replaces the dialog.
        if (resumed) {
            getContext();
            dialog = DialogFactory.createCannotConnectDialog(this, name);
            dialog.show();
        } else {
            ToastUtil.showShortToast(getResources()
                .getString(R.string.dualconnect_cannot_connect, StringUtils.quotationMarkString(name)));
        }
    }

    private void showNotConnectedDialog() {
        // Same rule as showConnectDialog: a dialog when resumed, otherwise a short toast.
        if (resumed) {
            dialog = DialogFactory.createCannotConnectWatchDialog(this);
            dialog.show();
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.find_device_inner_conn_failed));
        }
    }

    @Override
    public void showToast(String des) {
        ToastUtil.showShortToast(this, getResources().getString(R.string.dualconnect_connecting_warning, des));
    }

    @Override
    public void showDeviceList(List<PdlDeviceInfo> deviceList) {
        Object[] noArgs = new Object[0];
        LogUtils.debug("PairedDeviceManageActivity", "onPdlDeviceListRefresh", noArgs);
        CompressLogger.instance().log(3, 5180, "PairedDeviceManageActivity", "onPdlDeviceListRefresh", noArgs);
        refreshDeviceList(deviceList);
    }

    private void refreshDeviceList(List<PdlDeviceInfo> deviceList) {
        // Replaces the contents in place, then redraws every row.
        this.deviceList.clear();
        this.deviceList.addAll(deviceList);
        deviceAdapter.notifyDataSetChanged();
        // The primary name falls back to the localized "auto" string; the same value is also
        // reported under 16101003.
        primaryValueView.setText(PdlDeviceUtils.getPrimaryDeviceName(deviceList,
            getResources().getString(R.string.dualconnect_auto)));
        BigDataReporter2.report("16101003", PdlDeviceUtils.getPrimaryDeviceName(deviceList,
            getResources().getString(R.string.dualconnect_auto)));
        // from = 1 selects the load report keys in reportDeviceList.
        reportDeviceList(this.deviceList, 1);
    }

    private void refreshDeviceItem(PdlDeviceInfo device) {
        int idx = deviceList.indexOf(device);
        if (idx < 0 || idx >= deviceList.size()) {
            return;
        }
        deviceAdapter.notifyItemChanged(idx);
    }

    @Override
    protected void setOnclick() {
        // Opens the primary-device page and passes on the lens flag and the ability level.
        ViewClickUtils.setOnClick(findViewById(R.id.layout_primary_device), () -> {
            BigDataReporter2.report("oper_key", "16301003");
            Intent primaryDeviceIntent = new Intent(PairedDeviceManageActivity.this, PrimaryDevicesActivity.class);
            primaryDeviceIntent.putExtra("lens_or_headset", lensOrHeadset);
            primaryDeviceIntent.putExtra("conn_center_ability", connCenterAbility);
            startActivity(primaryDeviceIntent);
        });
        deviceAdapter.setOnItemClickListener(position -> {
            // Quick repeat clicks and positions past the end of the list, for example after a row
            // was just removed, are dropped.
            if (FastClickUtils.getInstance().isQuickClick() || position >= deviceList.size()) {
                return;
            }
            PdlDeviceInfo deviceInfo = deviceList.get(position);
            // Connection state 1 uses a plain connect; any other state goes through
            // connectDeviceWithDisconnect, which may call back showMessageDialog or
            // showWarningDialog.
            if (deviceInfo.getPdlDeviceConnState() == 1) {
                BigDataReporter2.report("oper_key", "01316004");
                BigDataReporter2.report("oper_key", "16301005");
                deviceOperator.connectDevice(deviceInfo);
            } else {
                BigDataReporter2.report("oper_key", "01316003");
                BigDataReporter2.report("oper_key", "16301004");
                deviceOperator.connectDeviceWithDisconnect(deviceInfo);
            }
        });
        deviceAdapter.setOnItemSettingClickListener(position -> {
            if (FastClickUtils.getInstance().isQuickClick() || position >= deviceList.size()) {
                return;
            }
            PdlDeviceInfo device = deviceList.get(position);
            // In the higher ability mode, the row action unpairs by address through the unpair
            // presenter; otherwise it opens the per-device settings page.
            if (connCenterAbility > 2) {
                deviceSettingsModel.removeDevice(device.getPdlDeviceAddr());
            } else {
                BigDataReporter2.report("oper_key", "16301006");
                openDeviceSettings(device);
            }
        });
    }

    @Override
    public void removeDeviceWarning(DialogInterface.OnClickListener confirm) {
        // Stored in the shared dialog field so that onDestroy can dismiss it.
        dialog = DialogFactory.createUnpairWarningDialog(this, confirm);
        dialog.show();
    }

    private void openDeviceSettings(PdlDeviceInfo deviceInfo) {
        Intent settingsIntent = new Intent(this, SinglePairedDeviceActivity.class);
        // The settings page receives the address, the name, the ability level, both permission
        // flags and the lens flag.
        settingsIntent.putExtra("device_mac", deviceInfo.getPdlDeviceAddr());
        settingsIntent.putExtra("device_name", deviceInfo.getPdlDeviceName());
        settingsIntent.putExtra("conn_center_ability", connCenterAbility);
        settingsIntent.putExtra("allow_audio_auto_switch", deviceInfo.isAllowAudioAutoSwitch());
        settingsIntent.putExtra("allow_back_conn", deviceInfo.getPdlDeviceBackConnPermit());
        settingsIntent.putExtra("lens_or_headset", lensOrHeadset);
        startActivity(settingsIntent);
    }

    /**
     * from = 1 sends the 16101004-6 keys and any other value sends the 16201004-6 keys.
     * splitDevicesByConnState fills the address and name builders, and the count is sent as a
     * string. A null or empty list sends nothing.
     */
    private void reportDeviceList(List<PdlDeviceInfo> deviceList, int from) {
        StringBuilder addresss = new StringBuilder();
        StringBuilder names = new StringBuilder();
        if (deviceList != null && deviceList.size() > 0) {
            PdlDeviceUtils.splitDevicesByConnState(deviceList, addresss, names);
            if (from == 1) {
                BigDataReporter2.report("16101006", String.valueOf(deviceList.size()));
            } else {
                BigDataReporter2.report("16201006", String.valueOf(deviceList.size()));
            }
            if (from == 1) {
                BigDataReporter2.report("16101004", addresss.toString());
            } else {
                BigDataReporter2.report("16201004", addresss.toString());
            }
            if (from == 1) {
                BigDataReporter2.report("16101005", names.toString());
            } else {
                BigDataReporter2.report("16201005", names.toString());
            }
        }
    }

    @Override
    public void onDeviceStateChanged(PdlDeviceInfo fields, int curPos) {
        Object[] noArgs = new Object[0];
        LogUtils.debug("PairedDeviceManageActivity", "onDeviceMoved", noArgs);
        CompressLogger.instance().log(3, 5182, "PairedDeviceManageActivity", "onDeviceMoved", noArgs);
        // curPos is checked against the size before removal.
        if (curPos < 0 || curPos >= deviceList.size()) {
            return;
        }
        int curIdx = deviceList.indexOf(fields);
        if (curIdx < 0) {
            return;
        }
        // After removal, a target equal to the new size means the end of the list. Example:
        // [A,B,C], moving A to 2 gives [B,C] and then append, so [B,C,A]; moving C to 0 gives
        // [A,B] and then insert, so [C,A,B].
        deviceList.remove(fields);
        if (curPos < deviceList.size()) {
            deviceList.add(curPos, fields);
        } else {
            deviceList.add(fields);
        }
        // A move changes several positions, so every row is redrawn.
        deviceAdapter.notifyDataSetChanged();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
