/*
 * Reports one earbud's battery level by fetching the device's battery level list and keeping the
 * left or right entry as the result's extra info.
 */
package com.huawei.plugin.phone.audioui.check;

import android.util.Log;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;

import java.util.ArrayList;

/**
 * 单耳电量任务
 *
 */
public class SideValueItem extends AbstractBaseTask {
    private static final String TAG = VersionItem.class.getSimpleName();

    public SideValueItem(String deviceAddress, int side) {
        super(deviceAddress, side);
    }

    @Override
    public void execute() {
        Log.i(TAG, "startTask");
        this.result = getSideValueResult(MbbCommonUtils.getBatteryLevels(deviceAddress));
    }

    /**
     * 获取耳机电量结果
     *
     * @param batteryLevelList 查询到的电量
     * @return 任务结果bean
     */
    public TaskResultBean getSideValueResult(ArrayList<Integer> batteryLevelList) {
        TaskResultBean taskResultBean = new TaskResultBean();
        // At least three entries are required, though only the first two are read. Otherwise the
        // empty bean is returned with no success flag set.
        if (ObjectChecks.isEmptyList(batteryLevelList) || batteryLevelList.size() < 3) {
            return taskResultBean;
        }
        // Index 0 is used for the left side and index 1 for any other side. For example, levels
        // [80, 65, 90] with the right side give "65".
        int value = (side == Side.LEFT.getSideValue()) ? batteryLevelList.get(0) : batteryLevelList.get(1);
        taskResultBean.setExecuteSucc(true);
        taskResultBean.setExtraInfo(value + "");
        return taskResultBean;
    }

 }
