/*
 * A horizontal, snap-paged card listing the user's devices from the local database and telling
 * KnowledgeVolManager which product is in view. Callers call initialize(mac) after construction;
 * it binds views, builds the adapter, loads the list and, only in AudioGenesis mode, connects to a
 * routed ConnectionManager whose onDataReceived supplies fresh lists. showDevices turns
 * DeviceMessage rows into DeviceWarrantyInfo items, current device first, and
 * updateCurrentProductId notifies listeners whenever the fully visible item's product changes.
 * Type 1 responses set warranty status on the device matched by serial number; onCardResume
 * reloads and onCardDestroy disconnects.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.connection.ConnectionManager;
import com.huawei.audiodevicekit.drouter.service.connection.listener.ConnectionDataListener;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.adapter.BondedDevicesAdapter;
import com.huawei.audiodevicekit.helpandservice.bean.CallbackBean;
import com.huawei.audiodevicekit.helpandservice.bean.DeviceWarrantyInfo;
import com.huawei.audiodevicekit.helpandservice.bean.RightData;
import com.huawei.audiodevicekit.helpandservice.manager.KnowledgeVolManager;
import com.huawei.audiodevicekit.helpandservice.presenter.SupportPresenter;
import com.huawei.audiodevicekit.helpandservice.request.HelpCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MyDeviceCard extends LinearLayout implements ContextView, HelpCallback<CallbackBean>, ConnectionDataListener {

    private static final String TAG = "MyDeviceCard";

    /**
     * Spacing in dp between cards; the outer edges of the first and last cards get four times
     * this, so 16 dp against 4 dp.
     */
    private static final int PADDING_DP = 4;

    private Context context;

    /**
     * Set by initialize; read only outside AudioGenesis mode to look up a single device.
     */
    private String mac;

    private LinearLayout myDeviceLayout;

    private BaseTextView myDeviceTitle;

    private RecyclerView deviceRecyclerView;

    private BondedDevicesAdapter deviceAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<DeviceWarrantyInfo> deviceList;

    private ConnectionManager deviceCenterService;

    /**
     * Status from the last warranty response, or empty when that response had no matching entry.
     */
    private String warrantyStatus = "";

    /**
     * Product of the card last reported to KnowledgeVolManager, used to skip repeat notifications;
     * empty when there are no devices.
     */
    private String currentProductId;

    public MyDeviceCard(Context context) {
        this(context, null);
    }

    public MyDeviceCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // The presenter is built with this card as its view; no reference to it is kept here.
        new SupportPresenter(this);
        // Inflating with this as root attaches the layout's children to the card; they are looked
        // up only later, in bindViews.
        LayoutInflater.from(context).inflate(R.layout.my_device, this);
    }

    private void initAdapter() {
        deviceList = new ArrayList<DeviceWarrantyInfo>();
        deviceAdapter = new BondedDevicesAdapter(getContext(), deviceList);
        layoutManager = new LinearLayoutManager(context);
        deviceRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        deviceRecyclerView.setAdapter(deviceAdapter);
        deviceRecyclerView.addItemDecoration(new ItemSpacingDecoration(PADDING_DP));
    }

    private void addScrollListener() {
        deviceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputed only once scrolling stops, after the snap helper has settled on a
                // card.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateCurrentProductId();
                }
            }
        });
    }

    private void registerService() {
        initAdapter();
        getListData();
        // Outside AudioGenesis mode only the single local lookup runs, so deviceCenterService
        // stays null and onCardDestroy takes its logging branch.
        if (!ProductConfig2.getInstance().isAudioGenesis()) {
            return;
        }
        deviceCenterService = DRouterHelper.create(ConnectionManager.class, "/devicecenter/service/DeviceCenterRouterApi");
        if (deviceCenterService != null) {
            // Registered under TAG, the same key onCardDestroy passes to disconnectDevice.
            deviceCenterService.connectDevice(TAG, this);
        } else {
            LogUtils.logError(TAG, "deviceCenterService is null");
            CompressLogger.instance().log(Log.WARN, 1012, TAG, "deviceCenterService is null");
        }
    }

    private void sortDevices(List<DeviceMessage> deviceList) {
        // Moves the device whose MAC equals the current device's MAC to the front;
        // Collections.sort is stable, so the rest keep their stored order. Null entries compare as
        // equal.
        Collections.sort(deviceList, (dev1, dev2) -> {
            if (dev1 == null || dev2 == null) {
                return 0;
            }
            String curDeviceMac = getCurrentDeviceMac();
            Object[] objects = {BluetoothUtils.convertMac(curDeviceMac)};
            LogUtils.logInfo(TAG, "curDeviceMac = %s", objects);
            CompressLogger.instance().log(Log.DEBUG, 1018, TAG, "curDeviceMac = %s", objects);
            int value1 = TextUtils.equals(dev1.getDeviceMac(), curDeviceMac) ? 1 : 0;
            int value2 = TextUtils.equals(dev2.getDeviceMac(), curDeviceMac) ? 1 : 0;
            // If dev1 is not current and dev2 is, value1 is 0 and value2 is 1, so the result is 1
            // and dev1 sorts after dev2.
            return value1 == value2 ? 0 : value2 - value1;
        });
    }

    private void bindViews() {
        myDeviceLayout = findViewById(R.id.ll_my_device);
        myDeviceTitle = findViewById(R.id.tv_my_device);
        deviceRecyclerView = findViewById(R.id.rcv_devices);
        // Snapping makes each fling settle on one card, which updateCurrentProductId then reads as
        // the completely visible item.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(deviceRecyclerView);
    }

    private void getListData() {
        // AudioGenesis shows every stored device; otherwise only the device for mac is shown, and
        // if none is found showDevices is not called and the card keeps its previous contents.
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            List<DeviceMessage> deviceMessageList = DaoManager.getDeviceMessageDao().queryAllDevices();
            showDevices(deviceMessageList);
        } else {
            DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryDeviceByMac(mac);
            if (deviceMessage != null) {
                List<DeviceMessage> deviceMessages = new ArrayList<DeviceMessage>();
                deviceMessages.add(deviceMessage);
                showDevices(deviceMessages);
            }
        }
    }

    private void updateCurrentProductId() {
        // NO_POSITION (-1) when no card is fully visible is rejected by the range check below;
        // outside AudioGenesis mode the single card at position 0 is always used.
        int currentVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (!ProductConfig2.getInstance().isAudioGenesis()) {
            currentVisiblePosition = 0;
        }
        Object[] objects = {currentVisiblePosition, deviceList.size()};
        LogUtils.logInfo(TAG, "currentVisiblePosition %s ; list size : %s", objects);
        CompressLogger.instance().log(Log.DEBUG, 1014, TAG, "currentVisiblePosition %s ; list size : %s", objects);
        if (currentVisiblePosition < 0 || currentVisiblePosition >= deviceList.size()) {
            return;
        }
        DeviceWarrantyInfo deviceWarrantyInfo = deviceList.get(currentVisiblePosition);
        if (deviceWarrantyInfo == null) {
            return;
        }
        // Scrolling between two devices of the same product sends no second notification.
        if (TextUtils.equals(currentProductId, deviceWarrantyInfo.getProductId())) {
            return;
        }
        currentProductId = deviceWarrantyInfo.getProductId();
        Object[] args = {currentProductId};
        LogUtils.logInfo(TAG, "currentProductId %s", args);
        CompressLogger.instance().log(Log.DEBUG, 1015, TAG, "currentProductId %s", args);
        KnowledgeVolManager.getInstance().notifyAllListener(currentProductId);
    }

    private void showDevices(List<DeviceMessage> deviceMessages) {
        LogUtils.logDebug(TAG, "my device number is " + deviceMessages.size());
        // An empty list hides the whole section and clears currentProductId, but deviceList keeps
        // its old items.
        if (deviceMessages.size() == 0) {
            currentProductId = "";
            myDeviceLayout.setVisibility(View.GONE);
            return;
        } else {
            myDeviceLayout.setVisibility(View.VISIBLE);
        }
        // AudioGenesis mode uses a count string formatted with Locale.ROOT, so three devices
        // insert the plain number 3; otherwise a fixed singular title is used.
        String title = !ProductConfig2.getInstance().isAudioGenesis() ? getResources().getString(R.string.my_device)
                : String.format(Locale.ROOT, getResources().getString(R.string.my_devices), deviceMessages.size());
        myDeviceTitle.setText(title);
        // Sorting first puts the current device at index 0, which the scroll to position 0 and the
        // posted update then report.
        sortDevices(deviceMessages);
        deviceList.clear();
        for (DeviceMessage deviceMessage : deviceMessages) {
            String mac = deviceMessage.getDeviceMac();
            String deviceName = deviceMessage.getDeviceName();
            String productId = deviceMessage.getProductId();
            if (TextUtils.isEmpty(deviceName)) {
                // When the stored name is empty, a name derived from the product id is used
                // instead.
                deviceName = ProductHelper.getDeviceNameLocal(productId);
            }
            // The log records the MAC passed through convertMac and only the name's length, not
            // the name.
            Object[] args = {BluetoothUtils.convertMac(mac), deviceName.length(), productId};
            LogUtils.logInfo(TAG, "deviceMessage: %s name length: %s productId: %s", args);
            CompressLogger.instance().log(Log.DEBUG, 1013, TAG, "deviceMessage: %s name length: %s productId: %s", args);
            DeviceWarrantyInfo deviceWarrantyInfo = new DeviceWarrantyInfo();
            deviceWarrantyInfo.setProductId(productId);
            deviceWarrantyInfo.setModelId(deviceMessage.getModelId());
            deviceWarrantyInfo.setSubModelId(deviceMessage.getSubModelId());
            deviceWarrantyInfo.setDeviceName(deviceName);
            deviceWarrantyInfo.setSubscript(deviceMessage.getSubscript());
            deviceWarrantyInfo.setSn(deviceMessage.getSn());
            deviceWarrantyInfo.setMac(mac);
            deviceList.add(deviceWarrantyInfo);
        }
        deviceAdapter.notifyDataSetChanged();
        deviceRecyclerView.scrollToPosition(0);
        // Posting defers the lookup until after the new items are laid out, so the visible
        // position refers to the refreshed list.
        deviceRecyclerView.post(this::updateCurrentProductId);
    }

    private void updateWarrantyStatus(CallbackBean data) {
        // With no rights list, the status is cleared and no card is updated.
        if (data.getResponseData().getRight() == null) {
            warrantyStatus = "";
            return;
        }
        RightData rightMsg = null;
        // The first entry whose service category code is "BS03" is used; any later ones are
        // ignored.
        for (RightData item : data.getResponseData().getRight()) {
            if ("BS03".equals(item.getServiceCatCode())) {
                rightMsg = item;
                break;
            }
        }
        if (rightMsg != null) {
            warrantyStatus = rightMsg.getWarrStatus();
        } else {
            warrantyStatus = "";
            return;
        }

        int index = 0;
        // Only the first device whose serial number matches gets the status, and only that item is
        // redrawn.
        for (index = 0; index < deviceList.size(); index++) {
            if (deviceList.get(index).getSn().equals(rightMsg.getSnimei())) {
                deviceList.get(index).setWarrantyStatus(warrantyStatus);
                deviceAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * 初始化接口
     *
     * @param mac Bluetooth Device Address
     */
    public void initialize(String mac) {
        // Order matters: bindViews must come before registerService, whose initAdapter and list
        // load use the views it looks up.
        this.mac = mac;
        bindViews();
        registerService();
        addScrollListener();
    }

    @Override
    public void onDataReceived(Object data) {
        LogUtils.logDebug(TAG, "onListChange");
        // The list is converted and shown on the UI thread, replacing the current cards.
        ThreadUtils.runOnUiThread(() -> {
            List<DeviceMessage> list = DeviceIdUtils.toList(data, DeviceMessage.class);
            showDevices(list);
        });

    }

    @Override
    public void onError(String msg) {
        Object[] args = {msg};
        LogUtils.logInfo(TAG, "onReqFailed %s", args);
        CompressLogger.instance().log(Log.DEBUG, 1017, TAG,
                "onReqFailed %s", args);
    }

    /**
     * on card destroy
     */
    public void onCardDestroy() {
        LogUtils.logDebug(TAG, "onCardDestroy");
        // Uses the same TAG key as the connect call in registerService.
        if (deviceCenterService != null) {
            deviceCenterService.disconnectDevice(TAG);
        } else {
            LogUtils.logError(TAG, "deviceCenterService is null");
            CompressLogger.instance().log(Log.WARN, 1011, TAG, "deviceCenterService is null");
        }
    }

    /**
     * on card resume
     */
    public void onCardResume() {
        LogUtils.logDebug(TAG, "onCardResume");
        // The list is reloaded from the database only when a network is available; otherwise
        // nothing changes.
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            LogUtils.logDebug(TAG, "network not available");
            return;
        }
        getListData();
    }

    @Override
    public void onResponse(CallbackBean result, int type) {
        if (result == null || result.getResponseData() == null) {
            LogUtils.logError(TAG, "request result or result.getResponseData() is null");
            CompressLogger.instance().log(Log.WARN, 1016, TAG, "request result or result.getResponseData() is null");
            return;
        }
        // Only type 1 responses update warranty status; other types are just logged.
        if (type == 1) {
            updateWarrantyStatus(result);
        }

        LogUtils.logDebug(TAG, "get rirht data success：" + type);
    }

    /**
     * Adds horizontal gaps between cards, converting spacing from dp to pixels each time. With
     * spacing 4 the first card gets 16 dp on its left and 4 dp on its right, the last card the
     * reverse, and middle cards 4 dp on each side. A single card falls into the first-position
     * case.
     */
    class ItemSpacingDecoration extends RecyclerView.ItemDecoration {

        private int spacing;

        public ItemSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int dataSize = parent.getAdapter().getItemCount();

            // An empty adapter leaves all offsets at zero.
            if (dataSize < 1) {
                return;
            }
            if (position == 0) {
                // 左侧的边距
                outRect.left = DisplayUtils.dpToPx(context, spacing) * 4;
                outRect.right = DisplayUtils.dpToPx(context, spacing);
            } else if (position == dataSize - 1) {
                // 最后一个项目右侧的边距
                outRect.left = DisplayUtils.dpToPx(context, spacing);
                outRect.right = DisplayUtils.dpToPx(context, spacing) * 4;
            } else {
                // 其他项目的边距
                outRect.left = DisplayUtils.dpToPx(context, spacing);
                outRect.right = DisplayUtils.dpToPx(context, spacing);
            }
        }
    }
}
