/*
 * Feeds a horizontal strip of device cards: one DeviceIconLayout per paired device, with a spacer
 * view at each end. Adapter position p therefore shows device p − 1, and the item count is the
 * device count plus two. Card width comes from the parent's measured width before views are
 * created, either through attachTo or lazily in onCreateViewHolder. That width is cached until
 * resetParentWidth clears the stored parent width. Each bind sets the card's icon, name and
 * working state, then chooses its connection animation from the device's current and previous
 * connection-state codes.
 */
package com.huawei.audiodevicekit.dualconnect.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.manager.DeviceTypeResolver;
import com.huawei.audiodevicekit.dualconnect.manager.PairedDevicesManager;
import com.huawei.audiodevicekit.dualconnect.view.DeviceIconLayout;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

/**
 * 已配对设备卡片的适配器
 */
public class PairedDeviceCardAdapter extends BaseRecyclerAdapter {

    private static final String TAG = "PairedDeviceCardAdapter";

    /**
     * Width used when more devices exist than fit across the parent; computed in
     * calculateDefaultItemWidth.
     */
    private int itemWidthDefault = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * Width given to new cards. It starts as MATCH_PARENT, which is -1, so onCreateViewHolder's
     * non-positive check treats it as not yet computed.
     */
    private int itemWidthShow = ViewGroup.LayoutParams.MATCH_PARENT;

    /**
     * Width of each end spacer and the gutter subtracted in width calculations; loaded lazily from
     * R.dimen.margin_l.
     */
    private int horizontalPaddingDefault = 0;

    private List<PdlDeviceInfo> devices;

    private String deviceAddress;

    /**
     * Number of cards that fill the parent width. Because of the half, the last visible card is
     * cut in half. Set to 3.5 or 5.5 depending on the display.
     */
    private double maxShowCount = 3.5;

    /**
     * Parent width cached from the last positive measurement. 0 means not yet measured, so the
     * next calculation measures the parent again.
     */
    private int parentWidth;

    /**
     * 构造器
     *
     * @param devices       设备集合
     * @param deviceAddress 当前设备地址
     */
    public PairedDeviceCardAdapter(List<PdlDeviceInfo> devices, String deviceAddress) {
        this.devices = devices;
        this.deviceAddress = deviceAddress;
    }

    /**
     * Computes maxShowCount and itemWidthDefault from the parent's measured width. It returns
     * early once a width is cached, keeping the earlier values. Example: parent 1080 px, padding
     * 48 px, phone layout gives floor((1080 − 48) / 3.5) = floor(294.86) = 294 px.
     */
    private void calculateDefaultItemWidth(@NonNull ViewGroup parent) {
        if (parentWidth > 0) {
            LogUtils.logInfo(TAG, "calculateDefaultItemWidth-mParentWidth:%s", parentWidth);
            CompressLogger.instance().log(3, 5167, TAG, "calculateDefaultItemWidth-mParentWidth:%s", parentWidth);
            return;
        }
        Context context = parent.getContext();
        initHorizontalPadding(context.getResources());
        final int parentWith = parent.getMeasuredWidth();
        LogUtils.logInfo(TAG, "calculateDefaultItemWidth-parentWidth:%s", parentWith);
        CompressLogger.instance().log(3, 5168, TAG, "calculateDefaultItemWidth-parentWidth:%s", parentWith);
        // An unmeasured parent (width 0) is not cached, so a later call can retry after layout.
        if (parentWith > 0) {
            parentWidth = parentWith;
        }

        // Large layouts get 5.5 cards. These are a fold display in pad layout, a pad-sized screen
        // where the list is wider than 75% of the screen, or magic window. All other layouts get
        // 3.5.
        boolean isTabletLarge = SystemUtils.isFoldDisplay() && DisplayUtils.isPadLayout(context);
        boolean padInch = DisplayUtils.isPadByInches(context);
        boolean isSplitWindowLarge = (padInch && isFillScreen(context, parentWith)) || DisplayUtils.isMagicWinEnabledForApp(
            context);
        if (isTabletLarge || isSplitWindowLarge) {
            maxShowCount = 5.5;
        } else {
            maxShowCount = 3.5;
        }
        LogUtils.logInfo(TAG, "calculateDefaultItemWidth-mMaxShowCount:%s", maxShowCount);
        CompressLogger.instance().log(3, 5169, TAG, "calculateDefaultItemWidth-mMaxShowCount:%s", maxShowCount);
        itemWidthDefault = (int) Math.floor((parentWith - horizontalPaddingDefault) / maxShowCount);
    }

    private void initHorizontalPadding(Resources resources) {
        // The dimension is looked up only while the cached value is not positive, so later calls
        // reuse the first lookup.
        if (horizontalPaddingDefault <= 0) {
            horizontalPaddingDefault = resources.getDimensionPixelSize(R.dimen.margin_l);
        }
    }

    /**
     * Used for state code 1. It plays connectSuccess only when the previous code was 2; otherwise
     * it shows the connected look without that transition.
     */
    private void applyPreConnState(DeviceIconLayout deviceIconLayout, int preConnState) {
        if (preConnState == 2) {
            deviceIconLayout.connectSuccess();
        } else {
            deviceIconLayout.showConnected();
        }
    }

    /**
     * Used for state code 2. It starts the connect animation when arriving from any other code; if
     * the previous code was also 2, it keeps showing connecting.
     */
    private void applyDisconnectState(DeviceIconLayout deviceIconLayout, int preConnState) {
        if (preConnState != 2) {
            deviceIconLayout.startConnect();
        } else {
            deviceIconLayout.showConnecting();
        }
    }

    /**
     * Used for state code 0. Coming from code 2 it plays connectFailed; otherwise it shows the
     * disconnected look.
     */
    private void applyConnectedState(DeviceIconLayout deviceIconLayout, int preConnState) {
        if (preConnState == 2) {
            deviceIconLayout.connectFailed();
        } else {
            deviceIconLayout.showDisconnected();
        }
    }

    /**
     * Used for state code 3. When the disconnect animation calls back, PairedDevicesManager for
     * the current device refreshes its buffered connection states.
     */
    private void applyLoadingState(DeviceIconLayout deviceIconLayout) {
        deviceIconLayout.disconnect(() ->
            PairedDevicesManager.getInstance(this.deviceAddress).refreshBufferedConnState());
    }

    private boolean isFillScreen(Context context, int parentWith) {
        // Example: with a 1600 px screen and a 1300 px parent, 1300 > 1200, so the list counts as
        // filling the screen.
        boolean isFill = parentWith > DisplayUtils.getScreenWidth(context) * 0.75f;
        LogUtils.logInfo(TAG, "isFillScreen:%s", isFill);
        CompressLogger.instance().log(3, 5174, TAG, "isFillScreen:%s", isFill);
        return isFill;
    }

    private View newDeviceView(Context context, ViewGroup parent) {
        LogUtils.logDebug(TAG, "newDeviceView==" + parent.getWidth());
        // The layout params wrap content, and the card's width is set through setLayoutWidth. This
        // happens only here at creation; binding does not reapply it.
        DeviceIconLayout deviceIcon = new DeviceIconLayout(context, null);
        deviceIcon.setLayoutParams(new RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        deviceIcon.setLayoutWidth(itemWidthShow);
        return deviceIcon;
    }

    private View newSpacerView(Context context) {
        View spacerView = new View(context);
        initHorizontalPadding(context.getResources());
        // The spacer is horizontalPaddingDefault wide and 1 px high, giving the strip its leading
        // and trailing margin.
        spacerView.setLayoutParams(new RecyclerView.LayoutParams(horizontalPaddingDefault, 1));
        return spacerView;
    }

    /**
     * Picks the card's animation from the current code and the code stored at the last bind. It
     * then stores the current code, so the next bind compares against it. Example: previous 2 and
     * current 1 gives connectSuccess; previous 1 and current 1 only shows connected. Codes outside
     * 0–3 leave the card unchanged.
     */
    private void updateDeviceState(DeviceIconLayout deviceIconLayout, PdlDeviceInfo deviceInfo) {
        final int preState = deviceInfo.getPreConnState();
        final int state = deviceInfo.getPdlDeviceConnState();
        // The check uses the adapter's deviceAddress, not the bound device's. While that address
        // has no profile connected, every card shows disconnected.
        if (!BluetoothDeviceManager.getInstance().isAnyProfileConnected(deviceAddress)) {
            LogUtils.logInfo(TAG, "Device unConnected ");
            CompressLogger.instance().log(3, 5175, TAG, "Device unConnected ");
            deviceIconLayout.showDisconnected();
        } else {
            switch (state) {
                case 0:
                    this.applyConnectedState(deviceIconLayout, preState);
                    break;

                case 1:
                    this.applyPreConnState(deviceIconLayout, preState);
                    break;

                case 2:
                    this.applyDisconnectState(deviceIconLayout, preState);
                    break;

                case 3:
                    this.applyLoadingState(deviceIconLayout);
                    break;

                default:
            }
        }

        // The code is also stored on the disconnected path, so the next transition is judged
        // against the last code seen.
        deviceInfo.setPreConnState(state);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Clicks on the two spacers are ignored, and a card at layout position p reports device
        // index p − 1. With 3 devices, positions 1–3 report indexes 0–2.
        holder.setOnClickListener(v -> {
            if (itemClickListener != null) {
                final int adapterPosition = holder.getLayoutPosition();
                if (adapterPosition > 0 && adapterPosition < getItemCount() - 1) {
                    itemClickListener.onItemClick(adapterPosition - 1);
                }
            }
        });
        if (holder.itemView instanceof DeviceIconLayout) {
            int dIndex = position - 1;
            if (devices != null && dIndex >= 0 && dIndex < devices.size()) {
                final PdlDeviceInfo deviceInfo = devices.get(dIndex);
                DeviceIconLayout deviceIcon = (DeviceIconLayout) holder.itemView;
                final int deviceType = deviceInfo.getPdlDeviceType();
                deviceIcon.setIconResIds(DeviceTypeResolver.getPrimaryIconResId(deviceType),
                    DeviceTypeResolver.getSecondaryIconResId(deviceType));
                deviceIcon.setText(deviceInfo.getPdlDeviceName());
                deviceIcon.applyColors();
                // A single device that is in business never gets setWorkingState. With two or more
                // devices, or a device not in business, its flag is applied.
                if (devices.size() > 1 || !deviceInfo.isInBusiness()) {
                    deviceIcon.setWorkingState(deviceInfo.isInBusiness());
                }
                updateDeviceState(deviceIcon, deviceInfo);
            }
        }
    }

    /**
     * 计算展示是的宽度
     *
     * @param parent 父视图
     */
    public void calculateShowItemWidth(@NonNull ViewGroup parent) {
        calculateDefaultItemWidth(parent);
        LogUtils.logInfo(TAG, "calculateShowItemWidth-mHorizontalPaddingDefault:%s", horizontalPaddingDefault);
        CompressLogger.instance()
            .log(3, 5170, TAG, "calculateShowItemWidth-mHorizontalPaddingDefault:%s", horizontalPaddingDefault);
        LogUtils.logInfo(TAG, "calculateShowItemWidth-mItemWidthDefault:%s", itemWidthDefault);
        CompressLogger.instance().log(3, 5171, TAG, "calculateShowItemWidth-mItemWidthDefault:%s", itemWidthDefault);
        // devices must be non-null here; getItemCount and onBindViewHolder check for null, but
        // this line does not.
        final int deviceCount = devices.size();
        LogUtils.logInfo(TAG, "calculateShowItemWidth-deviceCount:%s", deviceCount);
        CompressLogger.instance().log(3, 5172, TAG, "calculateShowItemWidth-deviceCount:%s", deviceCount);
        // When 1 to maxShowCount devices exist, they share the parent width minus both paddings
        // equally; otherwise the default width is used and the strip scrolls. Example: 1080 px
        // parent, 48 px padding, 2 devices gives (1080 − 96) / 2 = 492 px each. 4 devices exceed
        // 3.5, so each gets 294 px.
        if (deviceCount <= 0 || deviceCount > maxShowCount) {
            itemWidthShow = itemWidthDefault;
        } else {
            int itemWidth = (parentWidth - horizontalPaddingDefault * 2) / deviceCount;
            // If the cached parent width is 0 or too small, the share comes out non-positive and
            // the default width is used instead.
            itemWidthShow = itemWidth <= 0 ? itemWidthDefault : itemWidth;
        }
        LogUtils.logInfo(TAG, "calculateShowItemWidth-mItemWidthShow:%s", itemWidthShow);
        CompressLogger.instance().log(3, 5173, TAG, "calculateShowItemWidth-mItemWidthShow:%s", itemWidthShow);
    }

    @Override
    public int getItemCount() {
        // Two extra items hold the leading and trailing spacers. A null list yields no items at
        // all, not even spacers.
        return devices == null ? 0 : devices.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is a spacer and type 2 a device card; onCreateViewHolder builds views from these
        // codes. The last branch is reached only for positions outside the item range.
        if (position == 0 || position == getItemCount() - 1) {
            return 1;
        } else if (position > 0 && position < getItemCount() - 1) {
            return 2;
        } else {
            return super.getItemViewType(position);
        }
    }

    public List<PdlDeviceInfo> getDevices() {
        return devices;
    }

    public int getParentWidth() {
        return parentWidth;
    }

    /**
     * 刷新指定设备的展示
     *
     * @param deviceIndex 设备的序号
     */
    public void refreshItem(int deviceIndex) {
        // Shifts past the leading spacer, so device 0 refreshes item 1.
        int itemIndex = deviceIndex + 1;
        if (itemIndex < getItemCount()) {
            notifyItemChanged(itemIndex);
        }
    }

    /**
     * 刷新设备成员位置
     *
     * @param startIndex 开始位置
     * @param endIndex   结束位置
     */
    public void moveItem(int startIndex, int endIndex) {
        // Both indexes shift past the leading spacer: moving device 0 to 2 moves item 1 to 3.
        int start = startIndex + 1;
        int end = endIndex + 1;
        if (start < getItemCount() && end < getItemCount()) {
            notifyItemMoved(start, end);
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == 2) {
            // The width is computed here on first creation if attachTo was not used, since
            // itemWidthShow is still -1.
            if (itemWidthShow <= 0) {
                calculateShowItemWidth(parent);
            }
            return new BaseViewHolder(newDeviceView(context, parent));
        } else {
            return new BaseViewHolder(newSpacerView(context));
        }
    }

    /**
     * 配置相关属性
     *
     * @param recyclerView 目标视图
     */
    public void attachTo(RecyclerView recyclerView) {
        // Computing the width before setting the adapter lets the first cards be created at the
        // right width.
        calculateShowItemWidth(recyclerView);
        recyclerView.setAdapter(this);
    }

    /**
     * 重置父容器的宽度
     */
    public void resetParentWidth() {
        // Forces the next width calculation to measure the parent again. itemWidthShow is left as
        // is, so calculateShowItemWidth must run again before newly created cards get a new width.
        this.parentWidth = 0;
    }
}
