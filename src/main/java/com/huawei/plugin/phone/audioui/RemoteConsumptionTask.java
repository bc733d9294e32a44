/*
 * Runs the power-consumption check for a remote earbud and builds a DetectionResult for it.
 * Outside scene 1 it applies HD settings through HdSettingItem and forwards the result stored in
 * DetectResultSaver. In scene 1 the product decides between a list-based PowerConsumptionItem, a
 * fixed pass, or a single-advice BatteryConsumeItem. isPass grades a raw consumption log by the
 * share of records with voltage or SOC exceptions. It keeps the parsed records and counts in
 * fields that consumIsError reads.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.util.DetectResultSaver;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;
import com.huawei.plugin.phone.audioui.animation.ProductIdLists;
import com.huawei.plugin.phone.audioui.bean.ConsumptionBean;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.BaseTestItem;
import com.huawei.plugin.phone.audioui.check.BatteryConsumeItem;
import com.huawei.plugin.phone.audioui.check.HdSettingItem;
import com.huawei.plugin.phone.audioui.check.PowerConsumptionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote Task model for consumption
 *
 */
public class RemoteConsumptionTask extends AbstractRemoteDetectionTask {
    private static final String TAG = RemoteConsumptionTask.class.getSimpleName();

    /**
     * Fail threshold in tenths: 3 means 30 percent of records.
     */
    private static final int CONSUM_LOG_SINGLE_THRESHOLD = 3;
    /**
     * Logs with fewer records than this pass without grading.
     */
    private static final int CONSUM_LOG_NUM_THRESHOLD = 10;
    private static final int CONSUN_LOG_SINGLE_MULT = 10;
    private static final int EXCEPTIONTHRESHOLD = 0;

    // 日志格式：以"["开头，后接"OK"
    private static final String REGEX_CONSUM_LOG = "^[\\[][\\s\\S]*[O][K]";

    /**
     * Parsed records from the last isPass call; consumIsError divides by its size.
     */
    private List<ConsumptionBean> mConsumLog = new ArrayList<>();
    /**
     * Counts of records whose exception count is above zero. They are not reset in isPass, so
     * repeated calls on one instance add up.
     */
    private int mConsumVolExceptionNum = 0;
    private int mConsumSocExceptionNum = 0;

    /**
     * Consumption Task
     *
     * @param context context
     * @param pluginContext pluginContext
     * @param detectionCallback detectionCallback
     * @param pluginProvider pluginProvider
     */
    public RemoteConsumptionTask(Context context, Context pluginContext,
        ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    @Override
    protected List<RepairAdvice> getPassItemResult(String result) {
        return getDefaultPass();
    }

    @Override
    protected List<RepairAdvice> getFailItemResult(String result) {
        // A fail gives one advice with a fixed fault and advice ID; a pass uses the inherited
        // default.
        List<RepairAdvice> repairResults = new ArrayList<>();
        RepairAdvice errorItem = new RepairAdvice();
        errorItem.setFaultId("803000004");
        errorItem.setAdviceId("503000004");
        repairResults.add(errorItem);
        return repairResults;
    }

    /**
     * 模块执行具体逻辑
     *
     * @return DetectionResult 返回数据流
     */
    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        DetectionResult result = new DetectionResult();
        // Any scene other than 1 applies HD settings. The result is then read from
        // DetectResultSaver under mTaskId, sent, and only then removed.
        if (mTaskScene != 1) {
            new HdSettingItem(mMac, mDeviceProductId, mTaskId).applyHdSettings();
            result = DetectResultSaver.getInstance().getModuleResult(mTaskId);
            mDetectionCallback.onDetectionComplete(mTaskId, result);
            DetectResultSaver.getInstance().removeModule(mTaskId);
        } else {
            // In the NEMO family, the left yarraProducts earbud gets no_support through the
            // inherited builder, and other cases run PowerConsumptionItem.
            if (ProductIdLists.NEMO_FAMILY_IDS.contains(mDeviceProductId)) {
                if (mSide == Side.LEFT.getSideValue() && ProductGroups.yarraProducts
                    .contains(mDeviceProductId)) {
                    TaskResultBean taskResultBean = new TaskResultBean();
                    taskResultBean.setExtraInfo("no_support");
                    result = getDetectionResult(taskResultBean, "");
                } else {
                    result = getListDetectionResult(new PowerConsumptionItem(mMac, mSide,
                        mDeviceProductId, mPluginContext));
                }
            } else {
                // NEMO, HONEY and DIVA, when not in the family list, get a fixed pass with type 0
                // and description "2" without a device query.
                if (mDeviceProductId.equals(EarbudModel.NEMO.getProductId())
                    || mDeviceProductId.equals(EarbudModel.HONEY.getProductId())
                    || mDeviceProductId.equals(EarbudModel.DIVA.getProductId())) {
                    result.setErrors(getDefaultPass());
                    result.setResultCode(1);
                    result.setResultType(0);
                    result.setDescription(String.valueOf(2));
                } else {
                    result = getDetectionResult(new BatteryConsumeItem(mMac, mSide, mDeviceProductId, mPluginContext));
                }
            }
            mDetectionCallback.onDetectionComplete(mTaskId, result);
        }
        return result;
    }

    @Override
    protected boolean isPass(String result) {
        if (DeviceFormatter.isEmpty(result)) {
            return false;
        }

        // Parses line records into ConsumptionBean objects, replacing the previous list.
        mConsumLog = AudioUtils.parseLineRecords(result, ConsumptionBean::new);
        // For example, a log of 9 records passes whatever its exception counts are.
        if (mConsumLog.size() < CONSUM_LOG_NUM_THRESHOLD) {
            return true;
        }
        // 统计异常日志条数
        for (int index = 0; index < mConsumLog.size(); ++index) {
            ConsumptionBean bean = mConsumLog.get(index);
            if (bean.getExpVolCnt() > 0) {
                ++mConsumVolExceptionNum;
            }
            if (bean.getExpSocCnt() > 0) {
                ++mConsumSocExceptionNum;
            }
        }

        return !consumIsError();
    }

    private boolean consumIsError() {
        // Integer division compares 10 * count / size with 3, which means at least 30 percent.
        // With 20 records, 6 SOC exceptions give 60 / 20 = 3 (error), while 5 give 50 / 20 = 2.
        // SOC is checked first, then voltage. multiplyExact throws on int overflow, and size is at
        // least 10 when this runs from isPass.
        if (Math.multiplyExact(CONSUN_LOG_SINGLE_MULT, mConsumSocExceptionNum) / mConsumLog.size()
            >= (CONSUM_LOG_SINGLE_THRESHOLD - EXCEPTIONTHRESHOLD)) {
            return true;
        }
        return (Math.multiplyExact(CONSUN_LOG_SINGLE_MULT, mConsumVolExceptionNum)
            / mConsumLog.size()) >= (CONSUM_LOG_SINGLE_THRESHOLD - EXCEPTIONTHRESHOLD);
    }

    private DetectionResult getDetectionResult(BaseTestItem<RepairAdvice> item) {
        RepairAdvice repairAdvice = item.getResult();
        // Any level other than 0 gives type 1 and description "3". A BatteryConsumeItem also
        // attaches its data beans as repair steps.
        boolean isProductPass = repairAdvice.getLevel() == 0;
        int resultType = isProductPass ? 0 : 1;
        List<RepairAdvice> errors = new ArrayList<>();
        errors.add(repairAdvice);
        DetectionResult detectionResult = new DetectionResult();
        detectionResult.setErrors(errors);
        detectionResult.setResultCode(1);
        detectionResult.setResultType(resultType);
        detectionResult.setDescription(String.valueOf(isProductPass ? 2 : 3));
        if (item instanceof BatteryConsumeItem) {
            detectionResult.setRepairSteps(((BatteryConsumeItem) item).buildDataBeanList());
        }
        return detectionResult;
    }

    private DetectionResult getListDetectionResult(
        BaseTestItem<List<RepairAdvice>> item) {
        List<RepairAdvice> errors = new ArrayList<>();
        List<RepairAdvice> results = item.getResult();
        boolean isProductPass = true;
        // The product passes only when every advice has level 0, so an empty list counts as a
        // pass.
        for (RepairAdvice result : results) {
            if (result.getLevel() != 0) {
                isProductPass = false;
            }
        }
        errors.addAll(results);
        DetectionResult detectionResult = new DetectionResult();
        detectionResult.setErrors(errors);
        detectionResult.setResultCode(1);
        detectionResult.setResultType(isProductPass ? 0 : 1);
        detectionResult.setDescription(String.valueOf((isProductPass) ? 2 : 3));
        if (item instanceof PowerConsumptionItem) {
            // Chart data is attached only for ORCA family products.
            if (ProductIdLists.ORCA_FAMILY_IDS.contains(mDeviceProductId)) {
                detectionResult.setRepairSteps(((PowerConsumptionItem) item).buildChartResult());
            }
        }
        return detectionResult;
    }

}
