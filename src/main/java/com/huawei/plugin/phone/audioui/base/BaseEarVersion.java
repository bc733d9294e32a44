/*
 * Checks the firmware version of one earphone side. performDetection runs a VersionItem for mMac
 * and mSide synchronously and passes the returned TaskResultBean, together with the pattern ".+",
 * to the inherited two-argument getDetectionResult. The status callback fires before the item runs
 * and the completion callback fires after the result is built. Both the pass and the fail advice
 * wrap the reported version string as the only fault parameter in a one-element list, using
 * RepairAdvice objects supplied by subclasses.
 */
package com.huawei.plugin.phone.audioui.base;

import android.content.Context;

import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.AbstractRemoteDetectionTask;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;
import com.huawei.plugin.phone.audioui.check.VersionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract class of earphone version detection.
 */
public abstract class BaseEarVersion extends AbstractRemoteDetectionTask {
    private static final String TAG = "BaseEarVersion";
    /**
     * ".+" matches any string of one or more characters other than line terminators, so it accepts
     * any non-empty version text.
     */
    private static final String REGEX_EAR_VERSION_KEY = ".+";

    /**
     * BaseEarVersion constructor.
     *
     * @param context     Context
     * @param context1    Context
     * @param callback    ResultCallback
     * @param taskContext PluginProvider
     */
    public BaseEarVersion(Context context, Context context1, ResultCallback callback,
                          PluginProvider taskContext) {
        super(context, context1, callback, taskContext);
    }

    @Override
    protected List<RepairAdvice> getFailItemResult(String extraInfo) {
        // The fail advice comes from the subclass, and the received string is attached as its sole
        // parameter.
        RepairAdvice repair = getVersionFailId();
        List<String> paramList = new ArrayList<>();
        paramList.add(extraInfo);
        repair.setFaultParas(paramList);

        List<RepairAdvice> repairAdviceList = new ArrayList<>();
        repairAdviceList.add(repair);
        return repairAdviceList;
    }

    @Override
    protected List<RepairAdvice> getPassItemResult(String extraInfo) {
        // This mirrors the fail path, but it uses the pass advice supplied by the subclass.
        RepairAdvice repair = getVersionPassId();
        List<String> paramList = new ArrayList<>();
        paramList.add(extraInfo);
        repair.setFaultParas(paramList);

        List<RepairAdvice> repairAdviceList = new ArrayList<>();
        repairAdviceList.add(repair);
        return repairAdviceList;
    }

    @Override
    public boolean isPass(String extraInfo) {
        // A version counts as passing whenever the reported string is non-empty.
        return !DeviceFormatter.isEmpty(extraInfo);
    }

    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        // This call blocks until the remote item returns. The callbacks around it bracket the
        // whole detection.
        TaskResultBean itemResult = syncExecuteItem(new VersionItem(mMac, mSide));
        DetectionResult detectionResult = getDetectionResult(itemResult, REGEX_EAR_VERSION_KEY);
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }

    /**
     * Subclasses supply the advice that is reported when a version string was received.
     */
    protected abstract RepairAdvice getVersionPassId();

    /**
     * Subclasses supply the advice that is reported on failure. setFaultParas then overwrites that
     * instance's parameters.
     */
    protected abstract RepairAdvice getVersionFailId();
}
