/*
 * Runs the Bluetooth check for a remote earbud and converts the item's single RepairAdvice into a
 * DetectionResult. In scene 0 a SignalStrengthItem is used. Otherwise a BluetoothStabilityItem is
 * used, except for the left earbud of a yarraProducts device, which gets a bare result without any
 * query. Status is reported first, and completion is reported last with the same result that is
 * returned.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;

import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.pluginsdk.DetectionResult;
import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;
import com.huawei.diagnosis.pluginsdk.ResultCallback;
import com.huawei.plugin.phone.audioui.animation.ProductIdLists;
import com.huawei.plugin.phone.audioui.check.BaseTestItem;
import com.huawei.plugin.phone.audioui.check.BluetoothStabilityItem;
import com.huawei.plugin.phone.audioui.check.SignalStrengthItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote Bt Task
 *
 */
public class RemoteBtTask extends AbstractRemoteDetectionTask {
    private static final String TAG = RemoteBtTask.class.getSimpleName();

    /**
     * Bt Task constructor.
     *
     * @param context context
     * @param pluginContext context
     * @param detectionCallback callback
     * @param pluginProvider plugin provider
     */
    public RemoteBtTask(Context context, Context pluginContext,
        ResultCallback detectionCallback, PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
    }

    @Override
    public DetectionResult performDetection() {
        mDetectionCallback.onDetectionStatus(getTaskId(), "");
        DetectionResult result = new DetectionResult();
        if (mTaskScene == 0) {
            SignalStrengthItem signalStrengthItem = new SignalStrengthItem(mMac, mSide, mDeviceProductId);
            result = getResult(signalStrengthItem, signalStrengthItem.getResult());
        } else {
            if (mSide == Side.LEFT.getSideValue() && ProductGroups.yarraProducts.contains(mDeviceProductId)) {
                // Only the type is set to 0 here; errors and description keep their defaults.
                result.setResultType(0);
            } else {
                BluetoothStabilityItem bthTestItem = new BluetoothStabilityItem(mMac, mSide,
                    mDeviceProductId, mPluginContext);
                result = getResult(bthTestItem, bthTestItem.getResult());
            }
        }

        mDetectionCallback.onDetectionComplete(mTaskId, result);
        return result;
    }

    /**
     * result
     *
     * @param item executed test item
     * @param result Parsed result of command execution
     * @return DetectionResult
     */
    private DetectionResult getResult(BaseTestItem<RepairAdvice> item, RepairAdvice result) {
        // Advice level maps to result type: level 0 gives 0, level 2 gives -1, and any other level
        // gives 1. The description is "2" only on a pass.
        boolean isProductPass = result.getLevel() == 0;
        boolean isProductFail = (result.getLevel() == 2);
        int resultType;
        if (isProductPass) {
            resultType = 0;
        } else if (isProductFail) {
            resultType = -1;
        } else {
            resultType = 1;
        }
        List<RepairAdvice> errors = new ArrayList<>();
        errors.add(result);
        DetectionResult detectionResult = new DetectionResult();
        detectionResult.setErrors(errors);
        detectionResult.setResultCode(1);
        detectionResult.setResultType(resultType);
        detectionResult.setDescription(String.valueOf(isProductPass ? 2 : 3));
        // Repair steps are attached only for a stability item that reports enough data. Products
        // in ALL_PRODUCT_IDS get buildBthResult, and all others get the buildOldBthResult format.
        if (item instanceof BluetoothStabilityItem) {
            BluetoothStabilityItem bthItem = (BluetoothStabilityItem) item;
            if (bthItem.hasEnoughData()) {
                if (ProductIdLists.ALL_PRODUCT_IDS.contains(mDeviceProductId)) {
                    detectionResult.setRepairSteps(bthItem.buildBthResult());
                } else {
                    detectionResult.setRepairSteps(bthItem.buildOldBthResult());
                }
            }
        }
        return detectionResult;
    }
}
