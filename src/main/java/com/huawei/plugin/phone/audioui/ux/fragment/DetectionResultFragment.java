/*
 * Shows the outcome of a detection run: a header with a pass or fault count and a restart button,
 * then separate cards for faulty, undetected and normal records. The record list and product id
 * arrive as fragment arguments in onViewCreated. Each onResume re-splits allRecords into three
 * lists and rebuilds the sections, so record changes made in the meantime by removeRepairedAdvice
 * appear on return. The fault card's button hands the fault list to the hosting
 * IntelligentDetectResultActivity, and configuration changes re-apply column widths and refresh
 * the adapters.
 */
package com.huawei.plugin.phone.audioui.ux.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.diagnosis.e.ui.ColumnUtil;
import com.huawei.diagnosis.model.DeviceInfo2;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.model.RepairInfo;
import com.huawei.plugin.phone.audioui.ux.activity.IntelligentDetectResultActivity;
import com.huawei.plugin.phone.audioui.ux.activity.SelfActivity;
import com.huawei.plugin.phone.audioui.ux.adapter.ResultDetectionAdapter;
import com.huawei.plugin.phone.audioui.ux.bean.DetectionRecord;
import com.huawei.plugin.phone.audioui.ux.widget.FullRecyclerView;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;
import com.huawei.uikit.phone.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class DetectionResultFragment extends FinishBaseFragment {
    private static final String TAG = "DetectionResultFragment";
    /**
     * 故障检测结果列表的适配器
     */
    private ResultDetectionAdapter faultAdapter;

    /**
     * 未检测项列表的适配器
     */
    private ResultDetectionAdapter unDetectAdapter;

    /**
     * 检测正常项列表的适配器
     */
    private ResultDetectionAdapter normalAdapter;

    private Context context;

    /**
     * Cleared and refilled in place by classifyRecords and never reassigned; the same list object
     * is passed to a new adapter on each rebuild.
     */
    private List<DetectionRecord> faultRecords = new ArrayList<>();

    private List<DetectionRecord> unDetectRecords = new ArrayList<>();

    private List<DetectionRecord> normalRecords = new ArrayList<>();

    /**
     * 所有的检测结果列表
     */
    private List<DetectionRecord> allRecords = new ArrayList<>();

    /**
     * Kept from onViewCreated because onResume rebuilds every section on this view.
     */
    private View rootView;

    /**
     * Taken from the "deviceProductId" argument and passed with the fault list when the repair
     * solution is requested.
     */
    private String productId;

    private LinearLayout errorLayout;

    private HwColumnLinearLayout restartLayout;

    private HwColumnLinearLayout repairLayout;

    private HwButton repairButton;

    private HwButton restartButton;

    /**
     * Disables the click animation and applies the large corner radius to the card inside a
     * section; each of the three result cards goes through this.
     */
    private void setupCardStyle(LinearLayout linearLayout) {
        HwAdvancedCardView cardView = linearLayout.findViewById(R.id.layout_card_view);
        cardView.setClickAnimationEnable(false);
        cardView.setRadius(getResources().getDimension(R.dimen.emui_corner_radius_large));
    }

    @Override
    public void onAttach(Context context) {
        Log.i(TAG, "onAttach: ");
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies column widths and refreshes the lists for the new configuration without
        // rebuilding the sections.
        refreshViews();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.result_detection_fragment, container, false);
    }

    @Override
    public void onResume() {
        Log.i(TAG, "onResume: ");
        super.onResume();
        // Runs before initViews because every section reads the split lists; repeating it on each
        // resume picks up status changes made by removeRepairedAdvice.
        classifyRecords(allRecords);
        initViews(rootView);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view;
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        // The instanceof check means a missing or non-ArrayList value keeps the empty default
        // list.
        if (arguments.containsKey("resultList") && arguments.getSerializable("resultList") instanceof ArrayList) {
            allRecords = (ArrayList<DetectionRecord>) arguments.getSerializable("resultList");
        }
        if (arguments.containsKey("deviceProductId")) {
            productId = arguments.getString("deviceProductId");
        }
        if (allRecords == null) {
            return;
        }
    }

    // 按状态对检测结果分类：-1 未检测，3 故障，其余为正常
    private void classifyRecords(List<DetectionRecord> records) {
        // Clearing first stops repeated resumes from adding the same records twice.
        faultRecords.clear();
        unDetectRecords.clear();
        normalRecords.clear();
        records.forEach(record -> {
            switch (record.getStatus()) {
                case -1:
                    unDetectRecords.add(record);
                    break;
                case 3:
                    faultRecords.add(record);
                    break;
                default:
                    normalRecords.add(record);
                    break;
            }
        });
    }

    private void notifyRepairSolution() {
        // Does nothing when the host activity is not an IntelligentDetectResultActivity.
        Activity activity = getHostActivity();
        if (activity instanceof IntelligentDetectResultActivity) {
            ((IntelligentDetectResultActivity) activity).showFaultDisplay(faultRecords, productId);
        }
    }

    private void initErrorSection(View view) {
        // With no faults the card is hidden, also when a resume finds the last fault repaired, and
        // errorLayout, repairLayout, repairButton and faultAdapter are left as they were.
        if (ObjectChecks.isEmptyList(faultRecords)) {
            view.findViewById(R.id.layout_error).setVisibility(View.GONE);
            return;
        }
        errorLayout = view.findViewById(R.id.layout_error);
        errorLayout.setVisibility(View.VISIBLE);
        setupCardStyle(errorLayout);
        TextView title = errorLayout.findViewById(R.id.tv_title);
        // Locale.ROOT keeps the upper-casing independent of the device language, for example the
        // Turkish dotted and dotless i.
        title.setText(getResources().getString(R.string.manual_initial_faulty).toUpperCase(Locale.ROOT));
        FullRecyclerView faultRecyclerView = errorLayout.findViewById(R.id.recyclerView);
        faultRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        faultAdapter = new ResultDetectionAdapter(faultRecords, context);
        faultRecyclerView.setAdapter(faultAdapter);
        repairLayout = errorLayout.findViewById(R.id.layout_column_repair);
        repairLayout.setVisibility(View.VISIBLE);
        repairButton = errorLayout.findViewById(R.id.tv_need_repair);
        repairButton.setText(R.string.self_fix_check_solution);
        // The button forwards the current faultRecords and productId to the host activity.
        repairButton.setOnClickListener(view1 -> notifyRepairSolution());
    }

    private void initHeadSection(View view) {
        LinearLayout headLayout = view.findViewById(R.id.layout_head);
        ImageView icon = headLayout.findViewById(R.id.id_icon);
        TextView countTitle = headLayout.findViewById(R.id.count_problem);
        restartButton = headLayout.findViewById(R.id.btn_restart);
        restartLayout = headLayout.findViewById(R.id.layout_column_restart);
        // For example, 2 fault records select the bad-result icon and the plural string filled
        // with 2, while 0 shows the pass icon and pass text.
        int resultCount = faultRecords.size();
        if (resultCount > 0) {
            icon.setImageResource(R.drawable.icon_bad_result_test);
            countTitle.setText(context.getResources().getQuantityString(R.plurals.self_finish_fault, resultCount, resultCount));
        } else {
            icon.setImageResource(R.drawable.icon_good_result_test);
            countTitle.setText(R.string.detect_pass);
        }
        // Starts a new SelfActivity and then finishes the host even if that start failed, so the
        // result page closes in either case.
        restartButton.setOnClickListener(view1 -> {
            Intent next = new Intent(context, SelfActivity.class);
            try {
                context.startActivity(next);
            } catch (ActivityNotFoundException exception) {
                Log.e(TAG, "ACTION_DIAL : SelfActivity activity not found exception");
            }

            getHostActivity().finish();
        });
    }

    private void initNormalSection(View view) {
        // The card is made visible only when normal records exist; with none, its visibility is
        // left untouched.
        if (ObjectChecks.isEmptyList(normalRecords)) {
            return;
        }
        LinearLayout normalLayout = view.findViewById(R.id.layout_normal);
        setupCardStyle(normalLayout);
        normalLayout.setVisibility(View.VISIBLE);
        TextView title = normalLayout.findViewById(R.id.tv_title);
        title.setText(context.getString(R.string.manual_initial_normal).toUpperCase(Locale.ROOT));
        FullRecyclerView normalRecyclerView = normalLayout.findViewById(R.id.recyclerView);
        normalRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        normalAdapter = new ResultDetectionAdapter(normalRecords, context);
        normalRecyclerView.setAdapter(normalAdapter);
    }

    private void initUnDetectSection(View view) {
        if (ObjectChecks.isEmptyList(unDetectRecords)) {
            return;
        }
        LinearLayout undetectLayout = view.findViewById(R.id.layout_un_detect);
        setupCardStyle(undetectLayout);
        undetectLayout.setVisibility(View.VISIBLE);
        TextView title = undetectLayout.findViewById(R.id.tv_title);
        title.setText(context.getString(R.string.manual_initial_no).toUpperCase(Locale.ROOT));
        FullRecyclerView unDetectRecyclerView = undetectLayout.findViewById(R.id.recyclerView);
        unDetectRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        unDetectAdapter = new ResultDetectionAdapter(unDetectRecords, context);
        unDetectRecyclerView.setAdapter(unDetectAdapter);
        // The shared card layout carries a repair column, which is hidden for the undetected card.
        undetectLayout.findViewById(R.id.layout_column_repair).setVisibility(View.GONE);
    }

    private void refreshViews() {
        // Display metrics are refreshed first so that the column widths below are computed for the
        // current configuration.
        ColumnUtil.updateDisplayMetrics(context);
        View scrollView = getView().findViewById(R.id.scrollView);
        ColumnUtil.applyColumnWidth(context, scrollView, false);
        ColumnUtil.applyColumnWidth(context, repairLayout, false);
        ColumnUtil.applyColumnWidth(context, restartLayout, false);
        // The repair button is sized to its view and the restart button gets the default column
        // button width.
        ColumnUtil.adjustButtonWidthToView(repairButton, true);
        ColumnUtil.adjustButtonWidthDefault(restartButton);
        // Each adapter stays null until its section has been built with at least one record.
        if (unDetectAdapter != null) {
            unDetectAdapter.notifyDataSetChanged();
        }
        if (normalAdapter != null) {
            normalAdapter.notifyDataSetChanged();
        }
        if (faultAdapter != null) {
            faultAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The head section goes first and refreshViews last, so the column widths apply to the buttons
     * and layouts that were just bound.
     */
    private void initViews(View view) {
        initHeadSection(view);
        initErrorSection(view);
        initUnDetectSection(view);
        initNormalSection(view);
        setActivityTitle(R.string.audio_self_result);
        refreshViews();
    }

    /**
     * Acts only when the device info's code equals "2". It removes the first advice whose repair
     * id equals the device info's name, taking it from the first record that has one. If that
     * empties the record's advice list, the status becomes 2, which the next classifyRecords puts
     * in the normal list. Example: a fault record whose single advice matches ends with no advice
     * and status 2.
     */
    public void removeRepairedAdvice(DeviceInfo2 deviceInfo) {
        if (!String.valueOf(2).equals(deviceInfo.getCode())) {
            return;
        }
        boolean removed = false;
        for (DetectionRecord detectionRecord : allRecords) {
            List<RepairInfo> adviceBeans = detectionRecord.getAdviceBeans();
            Iterator<RepairInfo> iterator = adviceBeans.iterator();
            while (iterator.hasNext()) {
                RepairInfo repairInfo = iterator.next();
                if (TextUtils.equals(repairInfo.getRepairId(), deviceInfo.getName())) {
                    iterator.remove();
                    removed = true;
                    // The first match ends the advice scan of this record.
                    break;
                }
            }
            if (removed && adviceBeans.isEmpty()) {
                detectionRecord.setStatus(2);
            }
            // Stops the scan across records as well, so each call removes at most one advice.
            if (removed) {
                break;
            }
        }
    }
}
