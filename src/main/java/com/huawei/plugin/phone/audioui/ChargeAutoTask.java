/*
 * Charge fault detection for earphones. Depending on product id and side, it reports the check as
 * unsupported, runs a charge stability item or runs a battery aging item. The item's single
 * RepairAdvice becomes a DetectionResult that is sent to the callback and returned.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.util.Log;

import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.BaseTestItem;
import com.huawei.plugin.phone.audioui.check.ChargeStabilityItem;
import com.huawei.plugin.phone.audioui.check.OldBatteryItem;
import com.huawei.plugin.phone.audioui.animation.ProductIdLists;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电异常自动化检测入口
 *
 */
public class ChargeAutoTask extends AbstractRemoteDetectionTask {
    /**
     * TAG标签
     */
    private static final String TAG = ChargeAutoTask.class.getSimpleName();

    /**
     * 构造方法
     *
     * @param context 主进程Context
     * @param pluginContext 插件Context
     * @param detectionCallback 回调接口对象
     * @param pluginProvider PluginProvider接口对象
     */
    public ChargeAutoTask(Context context, Context pluginContext, ResultCallback detectionCallback,
        PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    /**
     * 将检测建议存储为RepairAdvice对象
     *
     * @param baseTestItem 检测项
     * @return DetectionResult 检测结果
     */
    private DetectionResult getDetectionResult(BaseTestItem<RepairAdvice> baseTestItem) {
        // The item's level decides the verdict. Level 0 is a pass (resultType 0, description "2");
        // any other level, for example 2, is a fail (resultType 1, description "3"). The advice is
        // reported as the only error either way.
        RepairAdvice repairResult = baseTestItem.getResult();
        // 0 通过，1 不通过
        int resultType = repairResult.getLevel() == 0 ? 0 : 1;
        List<RepairAdvice> errorList = new ArrayList<>();
        errorList.add(repairResult);
        DetectionResult detectionResult = new DetectionResult();
        detectionResult.setResultCode(1);
        detectionResult.setResultType(resultType);
        detectionResult.setErrors(errorList);
        detectionResult.setDescription(String.valueOf(resultType == 0 ? 2 : 3));
        // Repair steps come from the concrete item type. An item of neither type leaves them
        // unset.
        if (baseTestItem instanceof ChargeStabilityItem) {
            detectionResult.setRepairSteps(((ChargeStabilityItem) baseTestItem).buildItems());
        }
        if (baseTestItem instanceof OldBatteryItem) {
            detectionResult.setRepairSteps(((OldBatteryItem) baseTestItem).buildResultItems());
        }
        return detectionResult;
    }

    /**
     * 耳机检测逻辑
     *
     * @return 诊断结果
     */
    @Override
    public DetectionResult performDetection() {
        Log.i(TAG, "performDetection: " + getTaskId());
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        DetectionResult detectionResult = new DetectionResult();
        if (ProductIdLists.ALL_PRODUCT_IDS.contains(mDeviceProductId)) {
            // 该组产品左耳机不支持充电异常检测
            if (mSide == Side.LEFT.getSideValue()
                && ProductGroups.yarraProducts.contains(mDeviceProductId)) {
                TaskResultBean taskResultBean = new TaskResultBean();
                taskResultBean.setExtraInfo("no_support");
                detectionResult = getDetectionResult(taskResultBean, "");
            } else {
                detectionResult = getDetectionResult(new ChargeStabilityItem(mMac, mSide, mDeviceProductId,
                    mPluginContext));
            }
        } else {
            // 电池老化诊断
            detectionResult = getDetectionResult(new OldBatteryItem(mMac, mSide, mDeviceProductId,
                mPluginContext));
        }
        // The callback hears of completion before the same result is returned.
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }
}
