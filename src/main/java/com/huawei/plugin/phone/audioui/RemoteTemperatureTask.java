/*
 * Reads the battery temperature of one remote earbud and converts it into repair advice.
 * performDetection skips the left earbud of the yarra product group by building a bean marked
 * "no_support". Otherwise it runs a BatteryTemperatureItem synchronously. Both paths go through
 * getDetectionResult, which relies on isPass to choose between getPassItemResult and
 * getFailItemResult. The pass advice carries the measured text as a fault parameter.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.BatteryTemperatureItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 温度检测远程检测
 */
public class RemoteTemperatureTask extends AbstractRemoteDetectionTask {
    private static final String TAG = "RemoteTemperatureTask";

    /**
     * 单位前面的数字字母
     */
    private static final String AT_COMMON_REGEX = "^[1-9][0-9]*";

    /**
     * RemoteTemperatureTask
     *
     * @param bluetoothContext 蓝牙context对象
     * @param appContext       应用context对象
     * @param detectCallback   回调通道
     * @param iPluginInterface iPluginInterface
     */
    public RemoteTemperatureTask(Context bluetoothContext, Context appContext, ResultCallback detectCallback,
                                 PluginProvider iPluginInterface) {
        super(bluetoothContext, appContext, detectCallback, iPluginInterface);
    }

    /**
     * 获取异常建议列表
     *
     * @param item 完整的检测结果
     * @return List<RepairAdvice>
     */
    @Override
    protected List<RepairAdvice> getFailItemResult(String item) {
        // Failure yields one fixed advice; the response text in item is not used.
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000020");
        advice.setAdviceId("501000020");

        List<RepairAdvice> list = new ArrayList<>();
        list.add(advice);
        return list;
    }

    /**
     * 获取正常建议列表
     *
     * @param item 完整的检测结果
     * @return List<RepairAdvice>
     */
    @Override
    protected List<RepairAdvice> getPassItemResult(String item) {
        // The pass advice embeds item as its only fault parameter, so the reported temperature
        // text travels with the advice.
        RepairAdvice advice = new RepairAdvice();
        advice.setFaultId("801000019");
        advice.setAdviceId("501000019");
        List<String> faultParams = new ArrayList<>();
        faultParams.add(item);
        advice.setFaultParas(faultParams);
        List<RepairAdvice> list = new ArrayList<>();
        list.add(advice);
        return list;
    }

    /**
     * 判断是否为正常的检测
     *
     * @param item 完整的检测结果
     * @return boolean
     */
    @Override
    protected boolean isPass(String item) {
        // Any non-empty value counts as a pass; no temperature range is checked here.
        return !DeviceFormatter.isEmpty(item);
    }

    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        DetectionResult detectionResult = new DetectionResult();

        // left earbud not supported for these products
        if (mSide == Side.LEFT.getSideValue() && ProductGroups.yarraProducts.contains(mDeviceProductId)) {
            TaskResultBean bean = new TaskResultBean();
            // This bean is never sent to the earbud, and an empty pattern is used because there is
            // no response text to parse.
            bean.setExtraInfo("no_support");
            detectionResult = getDetectionResult(bean, "");
        } else {
            BatteryTemperatureItem item = new BatteryTemperatureItem(mMac, mSide, mDeviceProductId);
            TaskResultBean resultBean = syncExecuteItem(item);
            // The pattern matches a leading positive integer without leading zeros, for example
            // "36" from "36C"; text starting with "0", "-" or a space does not match.
            detectionResult = getDetectionResult(resultBean, AT_COMMON_REGEX);
        }
        // The status callback at the start and this completion callback bracket both branches, so
        // listeners always get the pair.
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }
}
