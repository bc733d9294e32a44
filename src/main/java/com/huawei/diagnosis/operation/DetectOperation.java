/*
 * Runs a detection request on the local device, on a remote device, or on a mix of both, using the
 * item result set it was built with. perform checks its inputs and asks getOperationType for a
 * route. It then attaches the matching group of plugins to the shared DetectionRequest and either
 * hands the request to the diagnosis manager or sends it through a new RemoteDeviceOperation. For
 * associated devices, each category of the result set runs in turn on the same request object. The
 * item extra-info map that fillDetectExtraInfo and copyItemExtraInfo rewrite therefore builds up
 * entries across groups.
 */
package com.huawei.diagnosis.operation;

import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.ItemResultSet;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.pluginsdk.device.DeviceInfo2;
import diagnosis.plugin.Plugin2;
import com.huawei.diagnosis.task.DiagnosisManager;

import device.manager.CommonDeviceManager;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link DetectOperation} represents the detection operation
 */
public class DetectOperation extends DetectRepairOperation {
    private static final long serialVersionUID = -1001766491699608274L;
    private static final String TAG = DetectOperation.class.getSimpleName();

    /**
     * The same request object is reused for every run: setDiagnosisRecords is called on it each
     * time and its return value is what gets run.
     */
    private DetectionRequest mBaseCommand;
    /**
     * Marked transient, so default serialization does not write it. An instance read back through
     * readObject has it null, and perform then logs an error and returns.
     */
    private transient ItemResultSet mDiagnosisData;

    public DetectOperation(DetectionRequest baseCommand, OperateDeviceInfo operateDeviceInfo,
        DiagnosisManager manager, CommonDeviceManager cdm, ItemResultSet data) {
        mBaseCommand = baseCommand;
        mDiagnosisData = data;
        mOperateDeviceInfo = operateDeviceInfo;
        mDetectRepairEngine = manager;
        mCommonDeviceManager = cdm;
    }

    @Override
    public void perform() {
        // All three are needed: the request to run, the device info to route on, and the result
        // set whose categories supply the plugins.
        if (mBaseCommand == null || mOperateDeviceInfo == null || mDiagnosisData == null) {
            Logger2.error(TAG, "params null error");
            return;
        }

        // 1: local device, 2: remote device, 3: associated devices
        int operationType = getOperationType();
        // Types 1 and 2 both take the category keyed by the result set's version and differ only
        // in where it runs. Example: version 1 with no connection gives type 1 and runs category 1
        // locally. Any value other than 1, 2 or 3 does nothing.
        switch (operationType) {
            case 1:
                runLocalDetect(mBaseCommand.setDiagnosisRecords(mDiagnosisData.getResultsByCategory()
                    .get(mDiagnosisData.getVersion())));
                break;
            case 2:
                runRemoteDetect(mBaseCommand.setDiagnosisRecords(mDiagnosisData
                    .getResultsByCategory().get(mDiagnosisData.getVersion())));
                break;
            case 3:
                runAssociateDetect(mDiagnosisData);
                break;
            default:
                break;
        }
    }

    /**
     * Starts from the result set's version. It uses the operate type instead only when a
     * connection with a non-empty device id exists and the device type is found as a substring of
     * the comma-separated list. Example: version 3, a connection, device type "tablet" and operate
     * type 2 gives 2; with no connection it stays 3.
     */
    private int getOperationType() {
        int operationType = mDiagnosisData.getVersion();
        DeviceInfo2 connection = mOperateDeviceInfo.getConnection();
        if (connection != null && !TextUtils.isEmpty(connection.getDeviceId())
            && "phone,tablet,default".contains(mOperateDeviceInfo.getDeviceType())) {
            operationType = mOperateDeviceInfo.getOperateType();
            Log.d(TAG, "getOperationType: operation type = " + operationType);
        }
        return operationType;
    }

    private void runAssociateDetect(ItemResultSet data) {
        Logger2.info(TAG, "start associate detect");
        // Key 1 runs locally and every other key is treated as a remote group. Remote groups get
        // their extra info filled here with isLocal false, while local groups get it inside
        // runLocalDetect.
        data.getResultsByCategory().forEach((k, v) -> {
            if (k == 1) {
                copyItemExtraInfo(v);
                runLocalDetect(mBaseCommand.setDiagnosisRecords(v));
            } else {
                fillDetectExtraInfo(v, false);
                runRemoteDetect(mBaseCommand.setDiagnosisRecords(v));
            }
        });
    }

    /**
     * For each plugin, copies the extra-info value stored under its description into the same map
     * under its name. A description with no entry copies whatever the lookup returned.
     */
    private void copyItemExtraInfo(Map<String, Plugin2> pluginMap) {
        Map<String, String> extraInfoMaps = mBaseCommand.getItemExtraInfo();
        for (Plugin2 plugin : pluginMap.values()) {
            String itemExtra = extraInfoMaps.get(plugin.getDescription());
            extraInfoMaps.put(plugin.getName(), itemExtra);
        }
    }

    /**
     * Rewrites each plugin's extra-info string as JSON in the request's shared map, keyed by the
     * plugin map key. Existing text is parsed and extended, so keys already present survive unless
     * overwritten. If the stored text does not parse, that entry is logged and left unchanged, and
     * the loop moves on to the next plugin.
     */
    private void fillDetectExtraInfo(Map<String, Plugin2> pluginMap, boolean isLocal) {
        for (Map.Entry<String, Plugin2> entry : pluginMap.entrySet()) {
            try {
                Map<String, String> itemExtraInfo = mBaseCommand.getItemExtraInfo();
                String extraStr = itemExtraInfo.get(entry.getKey());
                JSONObject extraJson;
                if (TextUtils.isEmpty(extraStr)) {
                    extraJson = new JSONObject();
                } else {
                    extraJson = new JSONObject(extraStr);
                }
                // This check comes after parsing, so malformed text on a skipped local item is
                // still logged.
                if (isLocal && TextUtils.isEmpty(entry.getValue().getTreeName())) {
                    // local items without a tree name are skipped
                    continue;
                }
                if (!isLocal) {
                    extraJson.put("subdevice", "sub device");
                }
                if (!TextUtils.isEmpty(entry.getValue().getDescription())) {
                    extraJson.put("featureName", entry.getValue().getDescription());
                }
                // For remote items the tree name is written even when empty; local items reach
                // this line only with a non-empty tree name.
                extraJson.put("treename", entry.getValue().getTreeName());
                itemExtraInfo.put(entry.getKey(), extraJson.toString());
            } catch (JSONException e) {
                Logger2.error(TAG, "parse json error");
            }
        }
    }

    /**
     * Fills extra info with isLocal true before starting, so only plugins with a tree name get
     * featureName and treename added.
     */
    private void runLocalDetect(DetectionRequest baseCommand) {
        Logger2.info(TAG, "start local detect");
        fillDetectExtraInfo(baseCommand.getDiagnosisRecords(), true);
        mDetectRepairEngine.startDetection(baseCommand);
    }

    /**
     * A new RemoteDeviceOperation is built for each call. The connection and session from the
     * device info pick the target, and startRemoteDetect supplies the detect type code.
     */
    private void runRemoteDetect(DetectionRequest baseCommand) {
        Logger2.info(TAG, "start remote detect");
        RemoteDeviceOperation remoteDevOp = new RemoteDeviceOperation(mCommonDeviceManager);
        remoteDevOp.startRemoteDetect(mOperateDeviceInfo.getConnection(),
            mOperateDeviceInfo.getSession(), baseCommand);
    }

    /**
     * Only default serialization is used, so the transient result set is not restored.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
    }
}
