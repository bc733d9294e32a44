/*
 * Holds the shared logic for checking the battery level of one earphone side over a remote link
 * and turning the single reported value into a DetectionResult. performDetection reports a status,
 * runs a SideValueItem built from mMac and mSide through syncExecuteItem, and passes the returned
 * TaskResultBean to getDetectionResult. Then it reports completion with the same result.
 * getDetectionResult reads the level from extraInfo. isPass and getPassItemResult pick the advice,
 * and subclasses supply the two RepairAdvice objects for the low and normal bands.
 */
package com.huawei.plugin.phone.audioui.base;

import android.content.Context;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.number.NumberParser;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.AbstractRemoteDetectionTask;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.SideValueItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class of device battery detection.
 */
public abstract class BaseBatteryLevel extends AbstractRemoteDetectionTask {
    private static final String TAG = "BaseBatteryLevel";

    /**
     * BaseBatteryLevel constructor.
     *
     * @param context     Context
     * @param context1    Context
     * @param callback    ResultCallback
     * @param taskContext PluginProvider
     */
    public BaseBatteryLevel(Context context, Context context1, ResultCallback callback,
                            PluginProvider taskContext) {
        super(context, context1, callback, taskContext);
    }

    /**
     * A null bean returns a newly constructed DetectionResult with no errors, codes or description
     * set on it.
     */
    protected DetectionResult getDetectionResult(@Nullable TaskResultBean taskResultBean) {
        if (taskResultBean == null) {
            return new DetectionResult();
        }
        int batteryLevel = NumberParser.parseInt(taskResultBean.getExtraInfo());

        List<RepairAdvice> errorList;
        int errorCode = 0;
        // A parsed level of 0 sets resultType to -1 and uses the default no-support advice without
        // touching the bean's execute-success flag, so the description below then depends on
        // whatever flag the bean already held.
        if (batteryLevel == 0) {
            errorCode = -1;
            errorList = getDefaultNoSupport();
        } else {
            String extraInfo = taskResultBean.getExtraInfo();
            // On pass the flag is set true and resultType stays 0; otherwise the flag is set false
            // and resultType becomes 1.
            if (isPass(extraInfo)) {
                taskResultBean.setExecuteSucc(true);
                errorList = getPassItemResult(extraInfo);
            } else {
                taskResultBean.setExecuteSucc(false);
                errorCode = 1;
                errorList = getFailItemResult(extraInfo);
            }
        }
        DetectionResult detectionResult = new DetectionResult();
        detectionResult.setErrors(errorList);
        // resultCode is 1 on every non-null path; the description is "2" when the bean's
        // execute-success flag is true and "3" when it is false.
        detectionResult.setResultCode(1);
        detectionResult.setResultType(errorCode);
        detectionResult.setDescription(
                taskResultBean.getIsExecuteSucc() ? String.valueOf(2) : String.valueOf(3));
        return detectionResult;
    }

    /**
     * getFailItemResult
     *
     * @param extraInfo extra information.
     * @return List<RepairAdvice>
     */
    @Override
    protected List<RepairAdvice> getFailItemResult(String extraInfo) {
        return getDefaultNoSupport();
    }

    /**
     * getPassItemResult
     *
     * @param extraInfo extra information.
     * @return List<RepairAdvice>
     */
    @Override
    protected List<RepairAdvice> getPassItemResult(String extraInfo) {
        RepairAdvice repair;
        // The boundary is inclusive: "25" and "30" both select the low-level advice, while "31"
        // selects the normal advice.
        if (NumberParser.parseInt(extraInfo) <= 30) {
            repair = getPassLevelLowId();
        } else {
            repair = getPassLevelNormalId();
        }
        List<String> paramList = new ArrayList<>();
        paramList.add(extraInfo);
        // The raw reported string becomes the only fault parameter, so the advice shown carries
        // the level value as it was received.
        repair.setFaultParas(paramList);
        List<RepairAdvice> repairAdviceList = new ArrayList<>();
        repairAdviceList.add(repair);
        return repairAdviceList;
    }

    @Override
    public boolean isPass(String extraInfo) {
        // Passing means only that the value is non-empty; the numeric band is judged later in
        // getPassItemResult.
        return !DeviceFormatter.isEmpty(extraInfo);
    }

    @Override
    public DetectionResult performDetection() {
        // The status callback fires before the blocking execute, and onDetectionComplete fires
        // only after the result is built.
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        TaskResultBean itemResult = syncExecuteItem(new SideValueItem(mMac, mSide));
        DetectionResult detectionResult = getDetectionResult(itemResult);
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }

    /**
     * Subclasses return the advice used for levels of 30 or less; setFaultParas is then called on
     * the returned instance.
     */
    protected abstract RepairAdvice getPassLevelLowId();

    /**
     * Subclasses return the advice used for levels above 30, which is likewise given the reported
     * string as its fault parameter.
     */
    protected abstract RepairAdvice getPassLevelNormalId();
}
