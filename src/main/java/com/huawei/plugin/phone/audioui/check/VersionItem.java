/*
 * Reads the earbud's software version from the device info and returns it as the result's extra
 * info.
 */
package com.huawei.plugin.phone.audioui.check;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;

/**
 * 版本号任务
 *
 */
public class VersionItem extends AbstractBaseTask {
    private static final String TAG = "l0";

    public VersionItem(String deviceAddress, int side) {
        super(deviceAddress, side);
    }

    /**
     * 版本测试结果
     *
     * @param result 查询结果
     * @return 版本号结果
     */
    @Override
    public TaskResultBean parseResult(String result) {
        TaskResultBean taskResultBean = new TaskResultBean();
        if (TextUtils.isEmpty(result)) {
            Log.e(TAG, "result is empty");
            taskResultBean.setExecuteSucc(false);
            return taskResultBean;
        }

        taskResultBean.setExecuteSucc(true);
        taskResultBean.setExtraInfo(result);
        return taskResultBean;
    }

    @Override
    public void execute() {
        Log.i(TAG, "startTask");
        DeviceInfo2 deviceInfo = MbbCommonUtils.getDeviceInfo(deviceAddress);
        // Missing device info becomes "", which parseResult marks as failed.
        String result = deviceInfo != null ? deviceInfo.getDeviceSoftVersion() : "";
        this.result = parseResult(result);
    }
}
