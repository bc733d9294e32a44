/*
 * View contract that displays a whole list of PDL devices at once, given as an ArrayList of
 * PdlDeviceInfo.
 */
package com.huawei.audiodevicekit.dualconnect.ui;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.PdlDeviceInfo;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;

import java.util.ArrayList;

public interface PdlDeviceListView extends ContextView {
    /**
     * PDL 设备列表展示
     *
     * @param pdlDeviceInfoList 展示列表
     */
    void showPdlDeviceList(ArrayList<PdlDeviceInfo> pdlDeviceInfoList);
}
