/*
 * Binds one ListItemWithIcon row per paired device, showing its type icon, its name, a
 * connection-status line and a right-hand button. The constructor's deleteMode picks the button's
 * icon and accessibility text when rows are created. Button taps go to the listener set with
 * setOnItemSettingClickListener, along with the row position. There are no spacer items, so row
 * position equals device index.
 */
package com.huawei.audiodevicekit.dualconnect.adapter;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.manager.DeviceTypeResolver;
import com.huawei.audiodevicekit.uikit.widget.ListItemWithIcon;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import java.util.List;

/**
 * 已配对设备列表的适配器
 *
 * @see ListItemWithIcon
 */
public class PairedDeviceListAdapter extends BaseRecyclerAdapter {

    private List<PdlDeviceInfo> devices;

    private OnItemSettingClickListener itemSettingClickListener;

    /**
     * Fixed at construction, so every row created uses the same delete-or-setting button.
     */
    private boolean deleteMode;

    /**
     * 构造器
     *
     * @param devices    设备列表
     * @param deleteMode 删除模式
     */
    public PairedDeviceListAdapter(List<PdlDeviceInfo> devices, boolean deleteMode) {
        this.devices = devices;
        this.deleteMode = deleteMode;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Skips binding for a null list or a position past the end of the list.
        if (devices == null || position >= devices.size()) {
            return;
        }
        final PdlDeviceInfo deviceInfo = devices.get(position);
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            itemHolder.listItem.setLeftIcon(DeviceTypeResolver.getDeviceIcon(deviceInfo.getPdlDeviceType()));
            itemHolder.listItem.setPrimaryText(deviceInfo.getPdlDeviceName());
            Resources resources = itemHolder.listItem.getResources();

            // Code 2 shows the connecting text and code 1 the connected text; any other code
            // clears the secondary line.
            if (deviceInfo.getPdlDeviceConnState() == 2) {
                itemHolder.listItem.setSecondaryText(resources.getString(R.string.accessory_connecting));
            } else if (deviceInfo.getPdlDeviceConnState() == 1) {
                itemHolder.listItem.setSecondaryText(resources.getString(R.string.accessory_connected));
            } else {
                itemHolder.listItem.setSecondaryText("");
            }
            // Only code 1 gets the blue primary text; every other code uses the default text
            // color.
            int colorRes = deviceInfo.getPdlDeviceConnState() == 1
                ? R.color.audio_functional_blue : R.color.emui_text_primary;
            itemHolder.listItem.setPrimaryTextColor(resources.getColor(colorRes));
            // The divider is hidden only on the last row.
            itemHolder.listItem.setDividerVisible(position != devices.size() - 1);
            // The listener is read at click time, so one set after binding still receives taps.
            // The position reported is the holder's layout position at the moment of the click,
            // not the position it was bound with.
            itemHolder.listItem.setRightIconClickListener(v -> {
                if (itemSettingClickListener != null) {
                    itemSettingClickListener.onItemSettingClick(holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    public List<PdlDeviceInfo> getDevices() {
        return devices;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListItemWithIcon listItem = new ListItemWithIcon(parent.getContext());
        listItem.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        // Delete mode pairs a delete icon with the delete description; otherwise a settings icon
        // is paired with the setting description.
        listItem.setRightIcon(deleteMode ? R.drawable.ic_public_delete_gray : R.drawable.common_list_setting);
        listItem.setAccessibilityDes(deleteMode ? AppContextHolder.getAppContext().getResources()
            .getString(R.string.base_delete) : AppContextHolder.getAppContext().getResources()
            .getString(R.string.accessory_setting));
        listItem.applyAccessibilityDelegate();
        return new ItemViewHolder(listItem);
    }

    public void setOnItemSettingClickListener(OnItemSettingClickListener listener) {
        this.itemSettingClickListener = listener;
    }

    /**
     * Keeps a typed reference to the row, so binding needs no cast of itemView.
     */
    private static class ItemViewHolder extends BaseViewHolder {
        ListItemWithIcon listItem;

        public ItemViewHolder(ListItemWithIcon itemView) {
            super(itemView);
            listItem = itemView;
        }
    }

    /**
     * 设置按钮被点击的接口
     *
     * @see ListItemWithIcon
     */
    public interface OnItemSettingClickListener {
        /**
         * 右侧设置按钮被点击
         *
         * @param position 行序号
         */
        void onItemSettingClick(int position);
    }
}
