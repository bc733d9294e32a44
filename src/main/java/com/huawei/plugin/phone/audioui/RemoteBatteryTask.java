/*
 * Grades a remote earbud battery by turning the battery info read through a BatteryInfoItem into a
 * DetectionResult. performDetection reports the start, runs the item, or marks the left earbud of
 * a yarraProducts device as unsupported, and sends the built result to the completion callback.
 * The JSON extra info is parsed into a BatteryInfoBean. A health check on soh and voltage and a
 * capacity estimate from charge cycles and factory date each yield PASS, FAIL or NA and append
 * RepairAdvice entries to one shared list. The health check runs only when mTaskScene is not 0,
 * and the capacity fault IDs also depend on scene, device type and side.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.number.NumberParser;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.bean.BatteryInfoBean;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.BatteryInfoItem;

import java.math.BigInteger;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Remote battery detection task
 *
 */
public class RemoteBatteryTask extends AbstractRemoteDetectionTask {
    private static final String TAG = RemoteBatteryTask.class.getSimpleName();
    /**
     * Product IDs graded with the steel values: a cycle hold of 10 and a per-day calendar factor
     * of 5/365. Every other product uses the soft values of 30 and 3/365.
     */
    private static final String[] AUDIO_STEEL_PRODUCT = {EarbudModel.OTTER.getProductId(),
            EarbudModel.MERMAID.getProductId(), EarbudModel.NEMO.getProductId(), EarbudModel.NEMO_COMMON.getProductId(),
            EarbudModel.HONEY.getProductId(), EarbudModel.DOVE.getProductId(), EarbudModel.DIVA.getProductId(),
            EarbudModel.PIANO.getProductId(), EarbudModel.ORCA.getProductId()
    };
    /**
     * Outcome labels shared by the health and capacity checks; NA means the check could not be
     * graded.
     */
    private static final String PASS = "PASS";
    private static final String FAIL = "FAIL";
    private static final String NA = "NA";

    /**
     * Cycles allowed before cyclic decay starts. Below the hold the term turns positive, so with 5
     * cycles on a steel product decay is 100 + (5 - 10) * -0.02 = 100.1.
     */
    private static final int AUDIO_STEEL_CAPACITY_HOLD = 10;
    private static final int AUDIO_SOFT_CAPACITY_HOLD = 30;
    private static final double AUDIO_STEEL_CALENDAR_LIFE = 5.0;
    private static final double AUDIO_SOFT_CALENDAR_LIFE = 3.0;
    /**
     * Starting capacity percentage from which cycle and calendar decay are subtracted.
     */
    private static final int DEFAULT_DECAY_CONSTANT = 100;
    /**
     * Percentage points lost per charge cycle beyond the hold.
     */
    private static final double AUDIO_CYCLIC_DECAY = 0.02;
    /**
     * Capacity fault IDs used only in scene 0. They are chosen by device type, product group and
     * side in getCapacityFailItemResult.
     */
    private static final String SELF_LEFT_BATTERY_CAPACITY_ERROR = "820001011";
    private static final String SELF_RIGHT_BATTERY_CAPACITY_ERROR = "820001012";
    private static final String SELF_GLASS_LEFT_BATTERY_CAPACITY_ERROR = "820001013";
    private static final String SELF_GLASS_RIGHT_BATTERY_CAPACITY_ERROR = "820001014";
    private static final String SELF_BATTERY_CAPACITY_ERROR = "820001015";

    /**
     * RemoteBatteryTask
     *
     * @param context context
     * @param pluginContext plugin context
     * @param detectionCallback detection callback
     * @param pluginProvider plugin provider
     */
    public RemoteBatteryTask(Context context, Context pluginContext,
        ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    @Override
    protected boolean isPass(String value) {
        return false;
    }

    /**
     * 模块执行具体逻辑
     *
     * @return DetectionResult 返回数据流
     */
    @Override
    public DetectionResult performDetection() {
        Log.i(TAG, "performDetection");
        // Status is reported before the device query, so the callback sees the task start before
        // any result.
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        DetectionResult result = new DetectionResult();
        // The left earbud of a yarraProducts device is not queried. A bean carrying "no_support"
        // is handed to the inherited two-argument builder instead.
        if (mSide == Side.LEFT.getSideValue() && ProductGroups.yarraProducts.contains(mDeviceProductId)) {
            TaskResultBean taskResultBean = new TaskResultBean();
            taskResultBean.setExtraInfo("no_support");
            result = getDetectionResult(taskResultBean, "");
        } else {
            result = getDetectionResult(syncExecuteItem(new BatteryInfoItem(mMac, mSide,
                mDeviceProductId, mDeviceType)));
        }
        // Completion is sent with whichever result was built, and the same object is returned.
        mDetectionCallback.onDetectionComplete(mTaskId, result);
        return result;
    }

    /**
     * result
     *
     * @param taskResultBean results
     * @return detection result built from the battery info
     */
    private DetectionResult getDetectionResult(@Nullable TaskResultBean taskResultBean) {
        // A null bean yields a default DetectionResult without any grading.
        if (taskResultBean == null) {
            return new DetectionResult();
        }
        int resultType = -1;
        List<RepairAdvice> errors = new ArrayList<>();
        // extraInfo is read as JSON for a BatteryInfoBean that supplies soh, volt, cyc and
        // factoryDate.
        BatteryInfoBean batteryInfoBean = new Gson().fromJson(taskResultBean.getExtraInfo(),
            BatteryInfoBean.class);
        String  sohResult;
        // Outside scene 0 the health check runs. In scene 0 health is taken as PASS and adds no
        // advice.
        if (mTaskScene != 0) {
            sohResult = getSohResult(batteryInfoBean.getSoh(), batteryInfoBean.getVolt(), errors);
        } else {
            sohResult = PASS;
        }
        String  capacityResult = getCapacityResult(batteryInfoBean.getCyc(), batteryInfoBean.getFactoryDate(),
            errors);
        boolean isProductPass = false;
        // FAIL from either check wins with type 1. Otherwise a single PASS gives type 0. When both
        // are NA, which can only happen outside scene 0, the type stays -1.
        if (sohResult.equals(FAIL) || capacityResult.equals(FAIL)) {
            resultType = 1;
        } else if (sohResult.equals(PASS) || capacityResult.equals(PASS)) {
            isProductPass = true;
            resultType = 0;
        }
        DetectionResult detectionResult = new DetectionResult();
        detectionResult.setErrors(errors);
        detectionResult.setResultCode(1);
        detectionResult.setResultType(resultType);
        // Description is "2" for a pass and "3" otherwise, including the NA case.
        detectionResult.setDescription(String.valueOf((isProductPass) ? 2 : 3));
        return detectionResult;
    }

    /**
     * Splits the "soh;volt" string. The first part becomes a fault parameter only for the HERO
     * product, and the second whenever it is not empty, each under its own fixed fault and advice
     * ID.
     */
    private List<RepairAdvice> getSohPassItemResult(String result) {
        String[] sohValues = result.split(";");
        List<RepairAdvice> repairResults = new ArrayList<>();
        if (!DeviceFormatter.isEmpty(sohValues[0]) && mDeviceProductId.equals(
            EarbudModel.HERO.getProductId())) {
            RepairAdvice leftEarSoh = new RepairAdvice();
            leftEarSoh.setFaultId("801000017");
            leftEarSoh.setAdviceId("501000017");
            List<String> leftPara = new ArrayList<>();
            leftPara.add(sohValues[0]);
            leftEarSoh.setFaultParas(leftPara);
            repairResults.add(leftEarSoh);
        }
        if (!DeviceFormatter.isEmpty(sohValues[1])) {
            RepairAdvice rightEarSoh = new RepairAdvice();
            rightEarSoh.setFaultId("801000018");
            rightEarSoh.setAdviceId("501000018");
            List<String> rightPara = new ArrayList<>();
            rightPara.add(sohValues[1]);
            rightEarSoh.setFaultParas(rightPara);
            repairResults.add(rightEarSoh);
        }
        return repairResults;
    }

    /**
     * Builds a single advice with fixed fault and advice IDs, the same pair used when health data
     * is missing.
     */
    private List<RepairAdvice> getSohFailItemResult(String result) {
        RepairAdvice errorItem = new RepairAdvice();
        errorItem.setFaultId("801000016");
        errorItem.setAdviceId("501000016");
        List<RepairAdvice> repairResults = new ArrayList<>();
        repairResults.add(errorItem);
        return repairResults;
    }

    private List<RepairAdvice> getSohNoSupportItemResult() {
        RepairAdvice errorItem = new RepairAdvice();
        errorItem.setFaultId("801000016");
        errorItem.setAdviceId("501000016");
        List<RepairAdvice> repairResults = new ArrayList<>();
        repairResults.add(errorItem);
        return repairResults;
    }

    /**
     * Always returns one advice. It gets fault and advice IDs only outside scene 0, so in scene 0
     * the entry carries no IDs.
     */
    private List<RepairAdvice> getCapacityPassItemResult() {
        List<RepairAdvice> repairResults = new ArrayList<>();
        RepairAdvice errorItem = new RepairAdvice();
        if (mTaskScene != 0) {
            errorItem.setFaultId("801000042");
            errorItem.setAdviceId("501000042");
        }
        repairResults.add(errorItem);
        return repairResults;
    }

    /**
     * Outside scene 0 one fixed pair is used. In scene 0, glasses pick an ID by side,
     * yarraProducts devices share one ID, and other earbuds pick by side; no advice ID is set in
     * scene 0.
     */
    private List<RepairAdvice> getCapacityFailItemResult() {
        RepairAdvice errorItem = new RepairAdvice();
        if (mTaskScene != 0) {
            errorItem.setFaultId("801000043");
            errorItem.setAdviceId("501000043");
        } else if (mDeviceType == DeviceType.GLASS) {
            errorItem.setFaultId((mSide == Side.LEFT.getSideValue())
                ? SELF_GLASS_LEFT_BATTERY_CAPACITY_ERROR : SELF_GLASS_RIGHT_BATTERY_CAPACITY_ERROR);
        } else if (ProductGroups.yarraProducts.contains(mDeviceProductId)) {
            errorItem.setFaultId(SELF_BATTERY_CAPACITY_ERROR);
        } else {
            errorItem.setFaultId((mSide == Side.LEFT.getSideValue())
                ? SELF_LEFT_BATTERY_CAPACITY_ERROR : SELF_RIGHT_BATTERY_CAPACITY_ERROR);
        }
        List<RepairAdvice> repairResults = new ArrayList<>();
        repairResults.add(errorItem);
        return repairResults;
    }

    /**
     * Used for the NA capacity case; returns the inherited default no-support advice.
     */
    private List<RepairAdvice> getCapacitySupportItemResult() {
        return getDefaultNoSupport();
    }

    private String getSohResult(String soh, String volt, List<RepairAdvice> errors) {
        String sohResult = "";
        // Missing soh or voltage gives NA together with the no-support advice.
        if (DeviceFormatter.isEmpty(soh) || DeviceFormatter.isEmpty(volt)) {
            Log.e(TAG, "not support");
            errors.addAll(getSohNoSupportItemResult());
            sohResult = NA;
        } else {
            // Joined as "soh;volt", the form that getSohPassItemResult splits back apart.
            String sohValue = soh + ";" + volt;
            Log.i(TAG, "sohValue: " + sohValue);
            if (isSohPass(sohValue)) {
                errors.addAll(getSohPassItemResult(sohValue));
                sohResult = PASS;
            } else {
                errors.addAll(getSohFailItemResult(sohValue));
                sohResult = FAIL;
            }
        }
        return sohResult;
    }

    /**
     * Estimates remaining capacity in percent as 100 minus cycle decay minus calendar decay,
     * rounded up. For a steel product with 110 cycles and 365 days since factory: 100 + (110 - 10)
     * * -0.02 = 98, and 365 * 5/365 = 5, so ceil(93) = 93, which is PASS. For a soft product with
     * 1030 cycles and 730 days: 100 - 20 - 6 = 74, which is FAIL.
     */
    private String getCapacityResult(String cycTimes, String rawFactoryDate, List<RepairAdvice> errors) {
        long diff = getFactoryDays(rawFactoryDate);
        double decay;
        double diffDay;
        if (Arrays.asList(AUDIO_STEEL_PRODUCT).contains(mDeviceProductId)) {
            decay = DEFAULT_DECAY_CONSTANT + (NumberParser.parseInt(cycTimes)
                - AUDIO_STEEL_CAPACITY_HOLD) * -AUDIO_CYCLIC_DECAY;
            // 日历寿命衰减系数：5 / 365
            diffDay = diff * 0.0136986301369863;
        } else {
            decay = DEFAULT_DECAY_CONSTANT + (NumberParser.parseInt(cycTimes)
                - AUDIO_SOFT_CAPACITY_HOLD) * -AUDIO_CYCLIC_DECAY;
            // 日历寿命衰减系数：3 / 365
            diffDay = diff * 0.00821917808219178;
        }
        // Math.ceil rounds up before the int conversion, so 79.01 becomes 80 and passes.
        int finalDecay = Double.valueOf(Math.ceil(decay - diffDay)).intValue();
        String capacityResult = "";
        // Bands are 80 or more for PASS, 1 to 79 for FAIL, and 0 or below for NA with the
        // no-support advice.
        if (finalDecay >= 80) {
            errors.addAll(getCapacityPassItemResult());
            capacityResult = PASS;
        } else if (finalDecay > 0) {
            errors.addAll(getCapacityFailItemResult());
            capacityResult = FAIL;
        } else {
            errors.addAll(getCapacitySupportItemResult());
            capacityResult = NA;
        }
        return capacityResult;
    }

    /**
     * Returns the number of days from the factory date to today. The raw value holds two decimal
     * digits of year after 2000, one hex digit of month and two decimal digits of day, so a month
     * character "C" parses as 12.
     */
    private long getFactoryDays(String rawFactoryDate) {
        // A value that is empty or shorter than five characters counts as 0 days, so only cycle
        // decay applies.
        if (DeviceFormatter.isEmpty(rawFactoryDate) || rawFactoryDate.length() < 5) {
            Log.e(TAG, "factoryDate:" + rawFactoryDate);
            return 0;
        }

        LocalDate factoryDate;
        try {
            factoryDate = LocalDate.of(Integer.valueOf(rawFactoryDate.substring(0, 2))
                + 2000, new BigInteger(rawFactoryDate.substring(2, 3), 16).intValue(),
                Integer.valueOf(rawFactoryDate.substring(3, 5)));
        } catch (NumberFormatException | DateTimeException exception) {
            // A non-numeric part, or an impossible date such as month 0 or day 32, also yields 0
            // days.
            Log.e(TAG, "factoryDate:" + rawFactoryDate);
            return 0;
        }
        LocalDate currentData = LocalDate.now();
        // A factory date after today gives a negative count, which raises the estimate instead of
        // lowering it.
        return factoryDate.until(currentData, ChronoUnit.DAYS);
    }

    private boolean isSohPass(String value) {
        Log.i(TAG, "=====RemoteBatteryTask isPass:" + value);
        if (DeviceFormatter.isEmpty(value)) {
            return false;
        }
        // Length alone decides here; the soh and voltage numbers are not compared with any limit.
        return value.trim().length() != 1;
    }

}
