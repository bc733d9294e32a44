/*
 * Shows a horizontal card of devices paired with the current device (deviceMac) and lets the user
 * tap one to connect it. onCardCreate reads the bundle, checks the MAC, builds the views and binds
 * four presenters, then asks for the device list; getData runs only while the data link
 * (sppConnected) is up. The presenters call back through the view interfaces this class
 * implements, and every callback edits the shared devices list and then tells the adapter what
 * changed. sppConnected gates taps and list refreshes, and isResumed decides whether a failure
 * shows as a dialog or a toast. onCardDestroy detaches every presenter and dismisses the last
 * dialog.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiocardpage.card.AudioCard;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.adapter.PairedDeviceCardAdapter;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.presenter.DeviceListPresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.DualConnectDevicesPresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.DualConnectSwitchPresenter;
import com.huawei.audiodevicekit.dualconnect.presenter.PdlDeviceConnPresenter;
import com.huawei.audiodevicekit.dualconnect.ui.DeviceActionView;
import com.huawei.audiodevicekit.dualconnect.ui.DualConnectDialogView;
import com.huawei.audiodevicekit.dualconnect.ui.PdlDeviceListView;
import com.huawei.audiodevicekit.dualconnect.ui.PdlDeviceView;
import com.huawei.audiodevicekit.dualconnect.util.PdlDeviceUtils;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.ArrayList;
import java.util.List;

public class PairedDeviceManageCard extends HwAdvancedCardView
    implements AudioCard, PdlDeviceListView, PdlDeviceView, DeviceActionView, DualConnectDialogView {
    /**
     * Devices of this type get the generic watch failure dialog in onDisconnectClicked instead of
     * the dialog that names the device; addLocalDevice uses type 1 instead.
     */
    private static final int FIND_DEVICE_TYPE = 2;

    /**
     * Compared with the product's type code in onCardCreate to set lensOrHeadset.
     */
    private static final String DEVICE_TYPE_MEKONG = "084";

    private static final String TAG = "PdlDeviceManageCard";

    private String productId;

    private String deviceMac;

    /**
     * True only when the product type code equals DEVICE_TYPE_MEKONG; its only use is as an extra
     * for the manage activity.
     */
    private boolean lensOrHeadset;

    /**
     * Is 2 when the bundle lacks the key, but stays 0 when no bundle arrives; only values above 2
     * turn on the flag given to PdlDeviceConnPresenter.
     */
    private int connCenterAbility;

    private RecyclerView deviceRecyclerView;

    private HwAdvancedCardView deviceCardView;

    private PairedDeviceCardAdapter deviceAdapter;

    /**
     * Handed to the adapter in initViews; each callback edits it and then calls attachTo,
     * refreshItem, moveItem or notifyDataSetChanged.
     */
    private ArrayList<PdlDeviceInfo> devices = new ArrayList<>();

    /**
     * Restored from the bundle and updated in onSppConnected; while false, taps are ignored and
     * showDeviceList does nothing.
     */
    private boolean sppConnected = false;

    /**
     * Set true in onCardResume and false in onCardPause; failure messages use a dialog only while
     * true and a toast otherwise.
     */
    private boolean isResumed = false;

    private View titleView;

    private ConstraintLayout promptLayout;

    /**
     * Each new dialog overwrites this reference, so onCardDestroy can dismiss only the most recent
     * one.
     */
    private NewCustomDialog dialog;

    /**
     * When it equals "DeviceDetailActivity", the report methods use their detail event IDs.
     */
    private String activityTag;

    private DeviceListPresenter sppPresenter;

    private DualConnectDevicesPresenter deviceSettingsPresenter;

    private DualConnectSwitchPresenter deviceQueryModel;

    private PdlDeviceConnPresenter devicePresenter;

    /**
     * Each binder pairs a presenter with this card seen as one view interface, e.g.
     * deviceSettingsPresenter as PdlDeviceListView; they are attached in initPresenters and
     * detached in onCardDestroy.
     */
    private ViewLifecycle<PdlDeviceListView> connectStatePresenter;

    private ViewLifecycle<PdlDeviceView> disconnectPresenter;

    private ViewLifecycle<DeviceActionView> deviceListPresenter;

    private ViewLifecycle<DualConnectDialogView> connectionPresenter;

    /**
     * Only inflates the layout; views are looked up later, in initViews from onCardCreate.
     */
    public PairedDeviceManageCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.dualconnect_card_pdl_devices, this);
    }

    /**
     * A cardEventId of 1 (from showDeviceList) picks one ID pair, and any other value (onPause
     * passes 2) picks the other; isDetail picks within the pair, and the count is sent as a
     * decimal string, e.g. 3 becomes "3".
     */
    private void reportConnectCount(int cardEventId, boolean isDetail, int count) {
        if (cardEventId != 1) {
            BigDataReporter2.dotEvent(isDetail ? "01216003"
                : "16201006", String.valueOf(count));
        } else {
            BigDataReporter2.dotEvent(isDetail ? "01116003"
                : "16101006", String.valueOf(count));
        }
    }

    /**
     * Uses the same ID choice as reportConnectCount and sends the second name list built by
     * splitDevicesByConnState.
     */
    private void reportDeviceNames(int cardEventId, boolean isDetail, StringBuilder npNames) {
        if (cardEventId != 1) {
            BigDataReporter2.dotEvent(isDetail ? "01216002"
                            : "16201005",
                    npNames.toString());
        } else {
            BigDataReporter2.dotEvent(isDetail ? "01116002"
                            : "16101005",
                    npNames.toString());
        }
    }

    /**
     * Needs deviceMac and connCenterAbility set first; callbacks into this card use deviceAdapter
     * and the views, so it runs after initViews.
     */
    private void initPresenters() {
        deviceQueryModel = new DualConnectSwitchPresenter();
        connectionPresenter = new PresenterBinder<>(deviceQueryModel, this);
        connectionPresenter.attach();
        deviceSettingsPresenter = new DualConnectDevicesPresenter();
        connectStatePresenter = new PresenterBinder<>(deviceSettingsPresenter, this);
        connectStatePresenter.attach();
        sppPresenter = new DeviceListPresenter(deviceMac);
        disconnectPresenter = new PresenterBinder<>(sppPresenter, this);
        disconnectPresenter.attach();
        // The default 2 gives false, while a value such as 3 gives true.
        devicePresenter = new PdlDeviceConnPresenter(deviceMac, connCenterAbility > 2);
        deviceListPresenter = new PresenterBinder<>(devicePresenter, this);
        deviceListPresenter.attach();
    }

    /**
     * Runs only while the link is up; results come back through the view callbacks, not as return
     * values.
     */
    private void getData() {
        deviceQueryModel.cancelDualConnect(deviceMac);
        sppPresenter.loadDevices();
    }

    /**
     * The inner card copies this card's background color and radius before this card turns
     * transparent; the reverse order would copy the transparent color.
     */
    private void initViews() {
        titleView = this.findViewById(R.id.layout_pdl_devices_title);
        deviceRecyclerView = this.findViewById(R.id.recycler_pdl_devices);
        deviceCardView = this.findViewById(R.id.bg_device_card);
        deviceCardView.setClickAnimationEnable(false);
        deviceCardView.setCardBackgroundColor(this.getCardBackgroundColor());
        deviceCardView.setRadius(this.getRadius());
        this.setCardBackgroundColor(getResources().getColor(R.color.transparent));
        promptLayout = this.findViewById(R.id.cv_prompt);
        // setCardClickable, called at the end of this method, replaces this layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        deviceRecyclerView.setLayoutManager(layoutManager);
        deviceAdapter = new PairedDeviceCardAdapter(devices, deviceMac);
        deviceRecyclerView.setAdapter(deviceAdapter);
        bindListeners();
        // The card starts dimmed and locked until showDeviceList arrives with the link up.
        setCardClickable(false);
    }

    /**
     * The dialog needs a resumed host; when paused, a short toast carries the quoted device name
     * instead.
     */
    private void showConnectingDialog(String deviceName) {
        if (isResumed) {
            dialog = DialogFactory.createCannotConnectDialog(
                    this.getContext(), deviceName);
            dialog.show();
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.dualconnect_cannot_connect
                , StringUtils.quotationMarkString(deviceName)));
        }
    }

    private void bindListeners() {
        // Reports the click, then opens the manage activity with the product ID, the lens/headset
        // flag and the ability value.
        ViewClickUtils.setOnClickListener(titleView, () -> {
            BigDataReporter2.dotEvent("oper_key", "01316005");
            Intent intent = new Intent(this.getContext(), PairedDeviceManageActivity.class);
            intent.putExtra("lens_or_headset", lensOrHeadset);
            intent.putExtra("conn_center_ability", connCenterAbility);
            intent.putExtra("product_id", productId);
            ActivityUtils.startIntentSafely(this.getContext(), intent);
        });

        deviceAdapter.setOnItemClickListener(position -> {
            // Drops taps while the link is down and taps repeated too fast.
            if (!sppConnected || FastClickUtils.getInstance().isQuickClick()) {
                return;
            }
            // Guards against a position from a row that no longer exists in the list.
            if (position >= devices.size()) {
                return;
            }
            PdlDeviceInfo deviceInfo = devices.get(position);
            // A state of 1 uses connectDevice; every other state uses connectDeviceWithDisconnect.
            if (deviceInfo.getPdlDeviceConnState() == 1) {
                devicePresenter.connectDevice(deviceInfo);
            } else {
                devicePresenter.connectDeviceWithDisconnect(deviceInfo);
            }
        });
    }

    /**
     * Appends a placeholder for this phone, named after the local Bluetooth adapter and given type
     * 1, to the list passed in, so the caller's list changes too.
     */
    private void addLocalDevice(List<PdlDeviceInfo> deviceList) {
        String deviceName = BluetoothAdapter.getDefaultAdapter().getName();
        PdlDeviceInfo deviceInfo = new PdlDeviceInfo();
        deviceInfo.setPdlDeviceName(deviceName);
        deviceInfo.setPdlDeviceType(1);
        deviceList.add(deviceInfo);
    }

    /**
     * Same dialog-or-toast choice as showConnectingDialog, but with a fixed message.
     */
    private void showFindDeviceDialog() {
        if (isResumed) {
            dialog = DialogFactory.createCannotConnectWatchDialog(
                this.getContext());
            dialog.show();
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.find_device_inner_conn_failed));
        }
    }

    /**
     * indexOf relies on PdlDeviceInfo equality; an entry not in the list gives -1 and is ignored.
     */
    private void refreshDeviceItem(PdlDeviceInfo deviceInfo) {
        int position = devices.indexOf(deviceInfo);
        if (position < 0 || position >= devices.size()) {
            return;
        }
        deviceAdapter.refreshItem(position);
    }

    /**
     * A null or empty list sends nothing; otherwise splitDevicesByConnState fills two name lists
     * and three events are sent: the count, the first list and the second list.
     */
    private void reportDeviceInfo(List<PdlDeviceInfo> deviceList, int cardEventId) {
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }
        StringBuilder connName = new StringBuilder();
        StringBuilder npName = new StringBuilder();
        PdlDeviceUtils.splitDevicesByConnState(deviceList, connName, npName);
        boolean isDetail = TextUtils.equals(activityTag, "DeviceDetailActivity");
        reportConnectCount(cardEventId, isDetail, deviceList.size());
        reportDeviceList(cardEventId, isDetail, connName);
        reportDeviceNames(cardEventId, isDetail, npName);
    }

    /**
     * The first name list, with the same event ID choice as the other report methods.
     */
    private void reportDeviceList(int cardEventId, boolean isDetail, StringBuilder stringBuilder) {
        if (cardEventId != 1) {
            BigDataReporter2.dotEvent(isDetail ? "01216001"
                            : "16201004",
                    stringBuilder.toString());
        } else {
            BigDataReporter2.dotEvent(isDetail ? "01116001"
                            : "16101004",
                    stringBuilder.toString());
        }
    }

    /**
     * Sets every entry to state 0, clears its business flags, then redraws the whole list, since
     * every row changed.
     */
    private void showDisconnected() {
        LogUtils.logInfo(TAG, "spp->" + "showDisconnected");
        CompressLogger.instance().log(3, 5157, TAG, "spp->" + "showDisconnected");
        int deviceSize = devices.size();
        for (int i = 0; i < deviceSize; ++i) {
            PdlDeviceInfo deviceInfo = devices.get(i);
            deviceInfo.setPdlDeviceConnState(0);
            deviceInfo.setInBusiness(false);
            deviceInfo.setBusinessState(0);
        }
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Alpha drops to 0.38 when disabled; a new layout manager is set on each call so that
     * canScrollHorizontally returns the flag from that call.
     */
    private void setCardClickable(final boolean isClickable) {
        LogUtils.logInfo(TAG, "setCardClickable->%s", isClickable);
        CompressLogger.instance().log(3, 5158, TAG, "setCardClickable->%s", isClickable);
        this.setAlpha(isClickable ? 1.0f : 0.38f);
        deviceCardView.setClickable(isClickable);
        titleView.setEnabled(isClickable);
        deviceRecyclerView.setLayoutManager(
            new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return isClickable;
                }
            });
    }

    /**
     * The list becomes INVISIBLE, not GONE, so it keeps its layout space behind the prompt; the
     * prompt becomes GONE when hidden.
     */
    private void setPromptVisible(boolean visible) {
        if (visible) {
            promptLayout.setVisibility(VISIBLE);
            deviceRecyclerView.setVisibility(INVISIBLE);
        } else {
            promptLayout.setVisibility(GONE);
            deviceRecyclerView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showPdlDeviceList(ArrayList<PdlDeviceInfo> deviceList) {
        // Takes effect only while devices is empty; once the list is filled, later results are
        // dropped.
        if (!devices.isEmpty()) {
            return;
        }
        // An empty result becomes a single local-device entry, so the card never shows a blank
        // list.
        if (deviceList.isEmpty()) {
            LogUtils.logDebug(TAG, "onQueryDeviceResult===");
            addLocalDevice(deviceList);
        }
        LogUtils.logDebug(TAG, "onQueryDeviceResult===" + deviceList.size());
        devices.clear();
        devices.addAll(deviceList);
        deviceAdapter.attachTo(deviceRecyclerView);
    }

    @Override
    public void showDeviceList(List<PdlDeviceInfo> deviceInfoList) {
        LogUtils.logInfo(TAG, "onPdlDeviceListRefresh->%s", sppConnected);
        CompressLogger.instance().log(3, 5159, TAG, "onPdlDeviceListRefresh->%s", sppConnected);
        if (!sppConnected) {
            return;
        }
        setCardClickable(true);
        // Fewer than two entries shows the prompt: 1 entry shows the prompt, 2 show the list.
        setPromptVisible(deviceInfoList.size() < 2);
        devices.clear();
        devices.addAll(deviceInfoList);
        deviceAdapter.attachTo(deviceRecyclerView);
        // Event 1 marks this report as a refresh, as opposed to 2 from onCardPause.
        reportDeviceInfo(devices, 1);
    }

    @Override
    public void onDeviceStateChanged(PdlDeviceInfo deviceInfo, int moveBeforePos) {
        LogUtils.logInfo(TAG, "onDeviceMoved");
        CompressLogger.instance().log(3, 5161, TAG, "onDeviceMoved");
        if (moveBeforePos < 0 || moveBeforePos >= devices.size()) {
            return;
        }
        int fromIndex = devices.indexOf(deviceInfo);
        if (fromIndex < 0) {
            return;
        }
        // Removal happens before insertion, so moveBeforePos counts positions in the shortened
        // list.
        devices.remove(deviceInfo);
        if (moveBeforePos < devices.size()) {
            devices.add(moveBeforePos, deviceInfo);
        } else {
            devices.add(deviceInfo);
        }
        deviceAdapter.moveItem(fromIndex, moveBeforePos);
    }

    @Override
    public void onUnpairClicked(PdlDeviceInfo deviceInfo) {
        // These action callbacks only redraw the affected row; any change to the entry was already
        // made on the shared object.
        refreshDeviceItem(deviceInfo);
    }

    @Override
    public void showMessageDialog(String deviceName, String playText,
        DialogInterface.OnClickListener listener) {
        // Without resources no dialog is built; the event is only logged.
        Resources resources = this.getResources();
        if (resources == null) {
            LogUtils.logInfo(TAG, "deviceConnectWarning -> resources is null");
            CompressLogger.instance().log(3, 5163, TAG, "deviceConnectWarning -> resources is null");
            return;
        }
        dialog = DialogFactory.createConnectWarningDialog(this.getContext(),
            resources, deviceName, playText, listener);
        dialog.show();
    }

    @Override
    public void setSwitchCheck(boolean isChecked) {
    }

    @Override
    public void showConfirmDialog(String deviceName, DialogInterface.OnClickListener listener) {
    }

    @Override
    public void showDeviceConnected(PdlDeviceInfo deviceInfo) {
        LogUtils.logInfo(TAG, "notifyItemRemoved");
        CompressLogger.instance().log(3, 5162, TAG, "notifyItemRemoved");
        int index = devices.indexOf(deviceInfo);
        if (index >= 0 && index < devices.size()) {
            devices.remove(index);
            deviceAdapter.attachTo(deviceRecyclerView);
            setPromptVisible(devices.size() < 2);
        }
    }

    @Override
    public void showWarningDialog(String deviceName, DialogInterface.OnClickListener listener) {
        Resources resources = this.getResources();
        if (resources == null) {
            LogUtils.logInfo(TAG, "deviceDisconnectWarning -> resources is null");
            CompressLogger.instance().log(3, 5164, TAG, "deviceDisconnectWarning -> resources is null");
            return;
        }
        // The dialog can't be cancelled, so the user must pick a button: Cancel only dismisses it;
        // the confirm button reports an event, passes the click to the listener, then dismisses.
        dialog = new NewCustomDialog.SecondaryTextBuilder(this.getContext())
            .setTitle(resources.getString(R.string.dualconnect_disconnect_warning))
            .setContentText(resources.getString(R.string.dualconnect_disconnect_tips,
                StringUtils.quotationMarkString(deviceName)))
            .setCancelable(false)
            .addButton(resources.getString(R.string.accessory_audio_ota_cancel),
                resources.getColor(R.color.audio_functional_blue),
                (dialog, which) -> dialog.dismiss())
            .addButton(resources.getString(R.string.dualconnect_submit_disconnect),
                resources.getColor(R.color.accessory_update_red),
                (dialog, which) -> {
                    BigDataReporter2.dotEvent("oper_key", "01316004");
                    listener.onClick(dialog, which);
                    dialog.dismiss();
                }).create();
        dialog.show();
    }

    @Override
    public void onConnectClicked(PdlDeviceInfo deviceInfo) {
        refreshDeviceItem(deviceInfo);
    }

    @Override
    public void showDeviceDisconnected(PdlDeviceInfo deviceInfo) {
        LogUtils.logInfo(TAG, "onPdlDeviceStateRefresh->%s", sppConnected);
        CompressLogger.instance().log(3, 5160, TAG, "onPdlDeviceStateRefresh->%s", sppConnected);
        refreshDeviceItem(deviceInfo);
    }

    @Override
    public void onDisconnectClicked(PdlDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return;
        }
        if (deviceInfo.getPdlDeviceType() == FIND_DEVICE_TYPE) {
            showFindDeviceDialog();
        } else {
            showConnectingDialog(deviceInfo.getPdlDeviceName());
        }
    }

    @Override
    public void onSwitchChanged(PdlDeviceInfo deviceInfo) {
        refreshDeviceItem(deviceInfo);
    }

    @Override
    public void onCardCreate(Bundle bundle) {
        // The bundle values must be read before getCurrentDeviceMac and initPresenters use them.
        if (bundle != null) {
            sppConnected = bundle.getBoolean("isSppConnected");
            activityTag = bundle.getString("activity_tag");
            productId = bundle.getString("product_id");
            connCenterAbility =
                bundle.getInt("conn_center_ability"
                    , 2);
        }
        devices.clear();
        deviceMac = getCurrentDeviceMac();
        String deviceType = ProductHelper.getDeviceTypeCode(getCurrentDeviceProductId());
        LogUtils.logInfo(TAG, "checkDeviceType deviceType = %s", deviceType);
        CompressLogger.instance().log(3, 5152, TAG, "checkDeviceType deviceType = %s", deviceType);
        lensOrHeadset = TextUtils.equals(DEVICE_TYPE_MEKONG, deviceType);
        // An invalid MAC returns before initViews, leaving the views, adapter and presenters null;
        // the lifecycle methods check for null to cope.
        if (!BluetoothUtils.checkMac(deviceMac)) {
            LogUtils.logInfo(TAG, "onCreate-> mMac not available");
            CompressLogger.instance().log(3, 5153, TAG, "onCreate-> mMac not available");
            return;
        }
        initViews();
        // 视图初始化完成，初始化presenters
        initPresenters();
        // The list refresh is requested whatever the link state; getData adds the link-dependent
        // requests.
        deviceSettingsPresenter.refreshDeviceList(deviceMac);
        if (sppConnected) {
            getData();
        }
    }

    @Override
    public void onCardDestroy() {
        LogUtils.logInfo(TAG, "onDestroy");
        CompressLogger.instance().log(3, 5165, TAG, "onDestroy");
        if (connectStatePresenter != null) {
            connectStatePresenter.detach();
        }
        if (disconnectPresenter != null) {
            disconnectPresenter.detach();
        }
        if (deviceListPresenter != null) {
            deviceListPresenter.detach();
        }
        if (connectionPresenter != null) {
            connectionPresenter.detach();
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void onCardPause() {
        LogUtils.logInfo(TAG, "onCardPause");
        CompressLogger.instance().log(3, 5154, TAG, "onCardPause");
        isResumed = false;
        if (deviceSettingsPresenter != null) {
            deviceSettingsPresenter.updateDeviceList(deviceMac,
                PairedDevicesManager.getInstance(deviceMac).getDeviceList());
        }
        if (deviceAdapter != null) {
            reportDeviceInfo(deviceAdapter.getDevices(), 2);
        }
    }

    @Override
    public void onCardResume() {
        isResumed = true;
        if (deviceAdapter != null && deviceRecyclerView != null && deviceAdapter.getParentWidth()
            <= 0) {
            deviceRecyclerView.post(() -> deviceAdapter.attachTo(deviceRecyclerView));
        }
    }

    @Override
    public void onConfigChanged(Configuration newConfig) {
        LogUtils.logInfo(TAG, "onConfigChanged");
        CompressLogger.instance().log(3, 5155, TAG, "onConfigChanged");
        if (deviceAdapter != null && deviceRecyclerView != null) {
            deviceRecyclerView.invalidate();
            deviceAdapter.resetParentWidth();
            deviceRecyclerView.postDelayed(() -> deviceAdapter.attachTo(deviceRecyclerView), 20L);
        }
    }

    @Override
    public void onSppConnected(boolean state) {
        LogUtils.logInfo(TAG, "sppConnected->%s", state);
        CompressLogger.instance().log(3, 5156, TAG, "sppConnected->%s", state);
        if (sppConnected == state) {
            return;
        }
        sppConnected = state;
        if (devicePresenter == null) {
            return;
        }
        // When the link comes up, getData starts the requests that lead to showDeviceList, which
        // re-enables the card. When it goes down, the card is locked, every entry is reset and
        // both presenters are told.
        if (sppConnected) {
            getData();
        } else {
            setCardClickable(false);
            showDisconnected();
            setPromptVisible(false);
            devicePresenter.disconnectAll();
            sppPresenter.disconnect();
        }
    }

    @Override
    public void onSettingsClicked(PdlDeviceInfo deviceInfo) {
        refreshDeviceItem(deviceInfo);
    }

    @Override
    public void onAutoConnectToggled(PdlDeviceInfo deviceInfo) {
        refreshDeviceItem(deviceInfo);
    }

    @Override
    public void showToast(String playText) {
        ToastUtil.showShortToast(getContext(), getResources().getString(R.string.dualconnect_connecting_warning, playText));
    }
}
