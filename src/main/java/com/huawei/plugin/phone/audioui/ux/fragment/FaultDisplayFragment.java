/*
 * Shows the faults found by a detection run and lets the user act on them. The arguments supply
 * the detection records, the product id and the MAC. Each record's advice is split into manual
 * advice for the customer view and repair beans for the auto-repair view. Pressing optimize sends
 * the selected repair ids to the diagnosis service. Its callback posts per-item and final results
 * to a handler, which updates the auto-repair rows and the host activity. The yes and no answers
 * of the question view report a solved or unsolved state to a remote endpoint through the
 * diagnosis engine.
 */
package com.huawei.plugin.phone.audioui.ux.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.huawei.diagnosis.api.DiagnosisDeviceInfo;
import com.huawei.diagnosis.api.DiagnosisManager;
import com.huawei.diagnosis.api.IDetectRepairCallback;
import com.huawei.diagnosis.api.WebConnector;
import com.huawei.diagnosis.model.DeviceInfo2;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.helper.DetectResultUploader;
import com.huawei.plugin.phone.audioui.support.ConfigUtils2;
import com.huawei.plugin.phone.audioui.model.RepairInfo;
import com.huawei.plugin.phone.audioui.ux.activity.IntelligentDetectResultActivity;
import com.huawei.plugin.phone.audioui.ux.adapter.WebCallbackAdapter;
import com.huawei.plugin.phone.audioui.ux.bean.DetectionRecord;
import com.huawei.plugin.phone.audioui.ux.bean.RepairBean;
import com.huawei.plugin.phone.audioui.ux.widget.AutoRepairView;
import com.huawei.plugin.phone.audioui.ux.widget.CustomerRepairView;
import com.huawei.plugin.phone.audioui.ux.widget.QuestionView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 故障展示页面
 *
 */
public class FaultDisplayFragment extends FinishBaseFragment {
    private static final String TAG = FaultDisplayFragment.class.getSimpleName();
    /**
     * Message codes that the repair callback posts to messageHandler; they only need to differ
     * from each other.
     */
    private static final int ITEM_REPAIR_COMPLETE = 17;
    private static final int ALL_REPAIR_FINISHED = 34;
    private ArrayList<DetectionRecord> errorList = new ArrayList<>();
    private List<RepairBean> repairBeans = new ArrayList<>();
    private List<RepairInfo> customerRepairs = new ArrayList<>();
    private CustomerRepairView customerRepairView;
    private AutoRepairView autoRepairView;
    private QuestionView questionView;
    private HwColumnLinearLayout labelLayout;
    private Context context;
    private String deviceProductId;
    private String mac;

    /**
     * Created with the fragment, so it processes messages on the thread that created the fragment.
     * Callback calls from the service reach the views only through this handler.
     */
    private Handler messageHandler = new FragmentMessageHandler(this);

    /**
     * Task parameters passed unchanged to every runRepair call.
     */
    private DiagnosisDeviceInfo taskParams = new DiagnosisDeviceInfo("audio", 1);

    /**
     * The AIDL callback does no view work itself; onProcess and onComplete only hand their data to
     * messageHandler.
     */
    private IDetectRepairCallback repairCallback = new IDetectRepairCallback.Stub() {
        @Override
        public void onCancel(String taskId) {
            Log.i(TAG, "onCancel: " + taskId);
        }

        @Override
        public void onComplete(String taskId, String status) {
            messageHandler.sendEmptyMessage(ALL_REPAIR_FINISHED);
            Log.i(TAG, "onComplete status: " + taskId);
        }

        @Override
        public void onProcess(String taskId, String status) {
            Log.i(TAG, "onProcess taskId: " + taskId + " status:" + status);
            // The taskId carries the repair id and the status carries the result code. They are
            // packed into a DeviceInfo2 so handleItemResult can match the row by name and read the
            // code.
            DeviceInfo2 deviceInfo2 = new DeviceInfo2();
            deviceInfo2.setName(taskId);
            deviceInfo2.setCode(status);
            messageHandler.obtainMessage(ITEM_REPAIR_COMPLETE, deviceInfo2).sendToTarget();
        }

        @Override
        public void onStart(String taskId, String type) {
            Log.i(TAG, "onStart taskId: " + taskId);
        }
    };

    /**
     * Splits every advice of every record. Advice without a repair id is kept as manual advice.
     * Advice with a repair id becomes a RepairBean named after its record, starting in the
     * "optimized_no" state. Results are appended to the fields rather than replacing them, and
     * records with a null or empty advice list are skipped.
     */
    private void classifyAdvice(List<DetectionRecord> records) {
        if (records == null) {
            return;
        }
        records.forEach(record -> {
            List<RepairInfo> adviceBeans = record.getAdviceBeans();
            if (ObjectChecks.isEmptyList(adviceBeans)) {
                return;
            }
            String name = record.getName();
            adviceBeans.forEach(adviceBean -> {
                if (ObjectChecks.isEmptyString(adviceBean.getRepairId())) {
                    customerRepairs.add(adviceBean);
                } else {
                    RepairBean repairBean = new RepairBean(name,
                            adviceBean.getFaultId(),
                            adviceBean.getAdviceId(),
                            adviceBean.getRepairId());
                    repairBean.setRepairState("optimized_no");
                    repairBeans.add(repairBean);
                }
            });
        });
    }

    private void reportUnsolved() {
        reportRepairStatus("unsolved");
    }

    private void reportSolved() {
        reportRepairStatus("solved");
    }

    /**
     * Builds one JSON object keyed by repair id, where each value holds the current mac and
     * deviceProductId; for ids "a" and "b" the result is
     * {"a":{"mac":..,"deviceProductId":..},"b":{...}}. A repeated id overwrites the earlier key. A
     * null mac or product id leaves that key out, because JSONObject.put removes the name for a
     * null value. On a JSONException the entries added so far are still returned.
     */
    private String buildRepairJson(List<String> repairIdList) {
        JSONObject data = new JSONObject();
        try {
            for (String repairId : repairIdList) {
                JSONObject repairObject = new JSONObject();
                repairObject.put("mac", mac);
                repairObject.put("deviceProductId", deviceProductId);
                data.put(repairId, repairObject);
            }
        } catch (JSONException e) {
            Log.e(TAG, "JSONException");
        }
        return data.toString();
    }

    private void showOptimizeFailure(RepairBean repairBean) {
        String msg = context.getResources().getString(R.string.self_result_optimize_failure);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends the repair ids of the chosen beans, in list order, to the diagnosis service along with
     * their JSON details. Results come back through repairCallback, and an empty or null list
     * sends nothing.
     */
    private void startAutoRepair(List<RepairBean> repairBeanList) {
        if (ObjectChecks.isEmptyList(repairBeanList)) {
            Log.e(TAG, "no repair data");
            return;
        }
        List<String> repairIdList = new ArrayList<>();
        for (RepairBean repairBean : repairBeanList) {
            repairIdList.add(repairBean.getRepairId());
        }
        String jsonRepairInfo = buildRepairJson(repairIdList);
        DiagnosisManager.getInstance().runRepair(repairIdList, 0, repairCallback, taskParams,
                jsonRepairInfo);
        Log.i(TAG, "startAutoRepair");
    }

    /**
     * Must run after classifyAdvice, because the visibility choices depend on the two lists filled
     * there. The label and the auto-repair view are shown only when at least one repair bean
     * exists, while the question view always gets the listener.
     */
    private void initViews(View root) {
        customerRepairView = root.findViewById(R.id.customer_repair_view);
        autoRepairView = root.findViewById(R.id.auto_repair_view);
        questionView = root.findViewById(R.id.question_view);
        labelLayout = root.findViewById(R.id.layout_label2);
        if (ObjectChecks.isEmptyList(customerRepairs)) {
            customerRepairView.setVisibility(View.GONE);
        } else {
            customerRepairView.setData(customerRepairs);
        }
        RepairActionListener listener = new RepairActionListener(this);
        if (ObjectChecks.isEmptyList(repairBeans)) {
            labelLayout.setVisibility(View.GONE);
            autoRepairView.setVisibility(View.GONE);
        } else {
            labelLayout.setVisibility(View.VISIBLE);
            autoRepairView.setVisibility(View.VISIBLE);
            autoRepairView.setData(repairBeans);
            autoRepairView.setClickEvent(listener);
        }
        questionView.setClickEvent(listener);
        setActivityTitle(R.string.audio_self_solution);
    }

    /**
     * Called once the service reports that the whole repair run is complete.
     */
    private void finishAutoRepair() {
        autoRepairView.notifyEnabledChanged();
    }

    /**
     * Only the code "2" counts as success; any other code, null included, yields "optimized_no".
     * The row is looked up by repair id, and a failure toast appears only when a matching bean was
     * updated. Returns early if the views were never initialized, which happens when the fragment
     * had no error records.
     */
    private void handleItemResult(DeviceInfo2 deviceInfo) {
        String repairState = String.valueOf(2).equals(deviceInfo.getCode())
                ? "optimized_success" : "optimized_no";
        if (autoRepairView == null) {
            return;
        }
        Optional<RepairBean> optional = autoRepairView.updateRepairState(deviceInfo.getName(), repairState);
        if ("optimized_no".equals(repairState)) {
            optional.ifPresent(this::showOptimizeFailure);
        }
    }

    /**
     * Uploads the state with the product id and the transactionId read by the base class. A
     * RemoteException is logged and that upload is dropped.
     */
    private void reportToRemote(String state, WebConnector webConnector) {
        try {
            webConnector.send(DetectResultUploader.buildUploadParams(context, state, deviceProductId, transactionId),
                    new WebCallbackAdapter());
        } catch (RemoteException e) {
            Log.e(TAG, "RemoteException");
        }
    }

    /**
     * The engine callback reads the remote URL from config and sends the report only when
     * getTaskResult yields a connector; otherwise nothing is reported.
     */
    private void reportRepairStatus(final String state) {
        DiagnosisManager diagnosisManager = DiagnosisManager.getInstance();
        diagnosisManager.startEngine(context, context.getPackageName(), () -> {
            try {
                String remoteUrl = ConfigUtils2.getConfig(context, "remoteUrl");
                Optional<WebConnector> optional = diagnosisManager.getTaskResult(remoteUrl, false);
                optional.ifPresent(connector -> reportToRemote(state, connector));
            } catch (RemoteException e) {
                Log.e(TAG, "RemoteException");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for resource lookups, toasts and engine calls made later from callbacks.
        this.context = context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.result_check_fragment, container, false);
    }

    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments no views are initialized, so the layout keeps its default state.
        if (bundle == null) {
            return;
        }
        if (bundle.containsKey("errorList")
                && bundle.getSerializable("errorList") instanceof ArrayList<?>) {
            errorList = (ArrayList<DetectionRecord>) bundle.getSerializable("errorList");
        }
        if (bundle.containsKey("deviceProductId")) {
            deviceProductId = bundle.getString("deviceProductId");
        }
        if (bundle.containsKey("mac")) {
            mac = bundle.getString("mac");
        }
        // With no error records, classification and view setup are skipped, which leaves
        // autoRepairView null.
        if (ObjectChecks.isEmptyList(errorList)) {
            return;
        }
        classifyAdvice(errorList);
        initViews(root);
    }

    /**
     * Holds the fragment weakly so queued messages do not keep a discarded fragment alive.
     * Messages that arrive after the fragment is collected are dropped.
     */
    private static class FragmentMessageHandler extends Handler {
        WeakReference<FaultDisplayFragment> fragmentRef;

        FragmentMessageHandler(FaultDisplayFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            FaultDisplayFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                case ITEM_REPAIR_COMPLETE:
                    Log.i(TAG, "ITEM_REPAIR_COMPLETE");
                    // ITEM_REPAIR_COMPLETE messages without a DeviceInfo2 payload are ignored.
                    if (!(msg.obj instanceof DeviceInfo2)) {
                        return;
                    }
                    DeviceInfo2 deviceInfo = (DeviceInfo2) msg.obj;
                    fragment.handleItemResult(deviceInfo);
                    // Forwards the same item result to the host activity so it can update its own
                    // detection result.
                    Activity activity = fragment.getHostActivity();
                    if (activity instanceof IntelligentDetectResultActivity) {
                        ((IntelligentDetectResultActivity) activity).updateDetectionResult(deviceInfo);
                    }
                    break;
                case ALL_REPAIR_FINISHED:
                    Log.i(TAG, "ALL_REPAIR_FINISHED");
                    fragment.finishAutoRepair();
                    break;
                default:
                    Log.i(TAG, "msg.what:" + msg.what);
                    break;
            }
        }
    }

    /**
     * A single instance serves the question view's yes and no buttons and the auto-repair optimize
     * button. Each event is forwarded to the fragment only if it is still reachable through the
     * weak reference.
     */
    private static class RepairActionListener implements QuestionView.ClickListener,
            AutoRepairView.OptimizeClickListener {
        private WeakReference<FaultDisplayFragment> fragmentRef;

        RepairActionListener(FaultDisplayFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onNoClick() {
            FaultDisplayFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.reportUnsolved();
        }

        @Override
        public void onOptimize(List<RepairBean> repairBeanList) {
            FaultDisplayFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.startAutoRepair(repairBeanList);
        }

        @Override
        public void onYesClick() {
            FaultDisplayFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.reportSolved();
        }
    }
}
