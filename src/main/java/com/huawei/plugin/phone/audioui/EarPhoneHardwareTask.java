/*
 * Hardware self-test for earphones and glasses. It runs HardwareItem on the shared remote
 * executor, takes the ^TSELF: part of the reply and judges it by whether it contains OK. On
 * failure it reports one fault id chosen by device type, product group and side. The finished
 * result goes to the callback and is then returned.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.check.HardwareItem;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 耳机硬件检测
 *
 */
public class EarPhoneHardwareTask extends AbstractRemoteDetectionTask {
    private static final String TAG = "EarPhoneHardwareTask";

    /**
     * 左耳机硬件故障FaultId
     */
    private static final String FAULT_DESCRIPTION_HARDWARE_LEFT = "801000040";

    /**
     * 眼镜左端硬件故障FaultId
     */
    private static final String FAULT_DESCRIPTION_HARDWARE_GLASS_LEFT = "801000042";

    /**
     * 眼镜右端硬件故障FaultId
     */
    private static final String FAULT_DESCRIPTION_HARDWARE_GLASS_RIGHT = "801000043";

    /**
     * 右耳机硬件故障FaultId
     */
    private static final String FAULT_DESCRIPTION_HARDWARE_RIGHT = "801000041";

    /**
     * 不区分左右的耳机硬件故障FaultId
     */
    private static final String FAULT_DESCRIPTION_HARDWARE = "801000067";

    /**
     * Matches any text up to an OK anywhere in it, so the presence of OK alone decides a pass. The
     * ERRINFO check of the inherited isPass is not applied here.
     */
    private static final String REGEX_HARDWARE_PASS = "[\\s\\S]*OK";

    /**
     * The caret is escaped, so this matches from the literal ^TSELF: prefix to the end of the
     * reply. A reply without that prefix yields an empty value and therefore a fail.
     */
    private static final String REGEX_HARDWARE_EXIST = "(\\^TSELF:)[\\s\\S]*";

    /**
     * EarPhoneHardwareTask构造函数
     *
     * @param context 主进程的context
     * @param pluginContext 插件APK的Context
     * @param detectionCallback detectionCallback回调
     * @param pluginProvider pluginProvider
     */
    public EarPhoneHardwareTask(Context context, Context pluginContext, ResultCallback detectionCallback,
        PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    /**
     * 接口数据拼装
     *
     * @param resultData 需要处理的异常信息
     * @return 诊断失败的建议
     */
    @Override
    protected List<RepairAdvice> getFailItemResult(String resultData) {
        RepairAdvice repairResult = new RepairAdvice();
        // Glasses are checked first and use per-side ids. Products in yarraProducts then get one
        // side-independent id, and other earphones use per-side ids. Any side value other than
        // LEFT falls to the right-hand id.
        if (mDeviceType == DeviceType.GLASS) {
            if (mSide == Side.LEFT.getSideValue()) {
                repairResult.setFaultId(FAULT_DESCRIPTION_HARDWARE_GLASS_LEFT);
            } else {
                repairResult.setFaultId(FAULT_DESCRIPTION_HARDWARE_GLASS_RIGHT);
            }
        } else if (ProductGroups.yarraProducts.contains(mDeviceProductId)) {
            repairResult.setFaultId(FAULT_DESCRIPTION_HARDWARE);
        } else {
            if (mSide == Side.LEFT.getSideValue()) {
                repairResult.setFaultId(FAULT_DESCRIPTION_HARDWARE_LEFT);
            } else {
                repairResult.setFaultId(FAULT_DESCRIPTION_HARDWARE_RIGHT);
            }
        }
        List<RepairAdvice> repairAdviceList = new ArrayList<>();
        repairAdviceList.add(repairResult);
        return repairAdviceList;
    }

    /**
     * 判断耳机硬件指令是否通过
     *
     * @param resultData 诊断结果信息
     * @return boolean true是诊断通过，false是诊断不通过
     */
    @Override
    protected boolean isPass(String resultData) {
        String value = AudioUtils.findFirstMatch(resultData, REGEX_HARDWARE_PASS);
        return !DeviceFormatter.isEmpty(value);
    }

    /**
     * 耳机硬件诊断
     *
     * @return 诊断结果
     */
    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(mTaskId, "");
        // syncExecuteItem blocks until the item finishes; a null return makes the inherited
        // getDetectionResult produce an empty result. Example: a reply "x^TSELF:OK" is cut to
        // "^TSELF:OK", passes and is reported as resultType 0.
        DetectionResult detectionResult = getDetectionResult(syncExecuteItem(new HardwareItem(mMac, mSide,
            mDeviceType)), REGEX_HARDWARE_EXIST);
        mDetectionCallback.onDetectionComplete(mTaskId, detectionResult);
        return detectionResult;
    }
}
