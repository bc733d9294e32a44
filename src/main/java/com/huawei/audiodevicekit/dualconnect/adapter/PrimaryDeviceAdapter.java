/*
 * Lists paired devices as single-select rows inflated from common_item_single_select, one row per
 * list position. Each row shows the device name and is checked when the device's priority code
 * equals 1. The divider under the last row is hidden.
 */
package com.huawei.audiodevicekit.dualconnect.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.dualconnect.viewholder.SingleSelectViewHolder;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;

import java.util.List;

/**
 * 主设备列表适配器
 *
 * @see SingleSelectViewHolder
 */
public class PrimaryDeviceAdapter extends BaseRecyclerAdapter {
    private List<PdlDeviceInfo> devices;

    /**
     * 构造器
     *
     * @param devices 设备列表
     */
    public PrimaryDeviceAdapter(List<PdlDeviceInfo> devices) {
        this.devices = devices;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // A null list or a position past the end leaves the row as it was created.
        if (devices == null || position >= devices.size()) {
            return;
        }
        final PdlDeviceInfo deviceInfo = devices.get(position);
        if (holder instanceof SingleSelectViewHolder) {
            SingleSelectViewHolder singleHolder = (SingleSelectViewHolder) holder;
            singleHolder.getDeviceText().setPrimacyTextView(deviceInfo.getPdlDeviceName());
            // Only code 1 checks a row; if several devices carry 1, several rows appear checked.
            singleHolder.getDeviceText().setCheckedState(deviceInfo.getPdlDevicePri() == 1);
            singleHolder.getDividerView().setVisibility(position == devices.size() - 1
                ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the view itself while the
        // parent's layout params still apply.
        return new SingleSelectViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.common_item_single_select, parent, false));
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }
}
