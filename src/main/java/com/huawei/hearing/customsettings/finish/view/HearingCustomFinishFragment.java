/*
 * Shows a hearing measurement result as two curves and ends the flow when the button is pressed.
 * After the view is created, setupGraph reads the "fromWhere" argument, builds the presenter
 * through the factory, and splits the presenter's hearing data into left and right lists plotted
 * over frequency indexes 0 to 3. The finish button uses that presenter, so the presenter must
 * exist from onViewCreated before any click arrives. A click saves the settings, closes hearing
 * and finishes the host activity.
 */
package com.huawei.hearing.customsettings.finish.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.R;
import com.huawei.hearing.factory.HearingPresenterFactory;
import com.huawei.hearing.finish.presenter.FinishBasePresenter;
import com.huawei.hearing.base.widget.GraphLayout;
import com.huawei.hearing.base.widget.GraphView;
import com.huawei.mvp.base.fragment.BaseFragment;
import com.huawei.uilib.widget.BaseButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * fragment showing the measured hearing curves with a finish button.
 */
public class HearingCustomFinishFragment extends BaseFragment {
    private BaseButton finishButton;
    private GraphView graphView;
    private String fromWhere;
    private FinishBasePresenter presenter;

    @Override
    protected int getLayoutId() {
        // Harmony OS gets its own layout; both layouts need bt_finish and gl_appraise_line,
        // because initView looks them up without null checks.
        if (SystemUtils.isHarmonyOs()) {
            return R.layout.hm_hearing_customsettings_fragment_finish;
        } else {
            return R.layout.hearing_customsettings_fragment_finish;
        }
    }

    @Override
    protected void initView(View rootView) {
        finishButton = rootView.findViewById(R.id.bt_finish);
        GraphLayout graphLayout = rootView.findViewById(R.id.gl_appraise_line);
        graphView = graphLayout.getGraphView();
    }

    @Override
    protected void initData() {
        super.initData();
        finishButton.setOnClickListener(v -> {
            // Settings are saved before hearing is closed and the activity finished.
            presenter.saveSettings();
            presenter.closeHearing();
            getActivity().finish();
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupGraph();
    }

    private void setupGraph() {
        // Without arguments fromWhere stays null and goes to the factory as null; arguments
        // lacking the key give "".
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromWhere = bundle.getString("fromWhere", "");
        }
        presenter = HearingPresenterFactory.createCustomFinishPresenter(this, fromWhere);
        // The x axis is the frequency index 0 to 3, not a frequency in Hz.
        ArrayList<Integer> frequencyList = new ArrayList<>();
        frequencyList.add(0);
        frequencyList.add(1);
        frequencyList.add(2);
        frequencyList.add(3);
        ArrayList<Float> leftTempList = new ArrayList<>();
        ArrayList<Float> rightTempList = new ArrayList<>();
        double[] data = presenter.getHearingData();
        LogUtils.logDebug("data=" + Arrays.toString(data));
        // left->0->3 right->4->7
        for (int i = 0; i < data.length; i++) {
            if (i < 4) { // i is frequency index
                leftTempList.add((float) data[i]);
            } else {
                rightTempList.add((float) data[i]);
            }
        }
        // List equality compares size and each Float in order, so identical ears would draw one
        // line over the other; left is raised by 0.82, e.g. 20.0 becomes 20.82, added in
        // BigDecimal and rounded once to float. Two empty lists are equal too, and the loop then
        // does nothing.
        if (leftTempList.equals(rightTempList)) {
            // draw two lines,add a values
            BigDecimal value = new BigDecimal("0.82");
            for (int i = 0; i < leftTempList.size(); i++) {
                BigDecimal values = BigDecimal.valueOf(leftTempList.get(i));
                leftTempList.set(i, values.add(value).floatValue());
            }
        }
        // Both lines are added before one refresh; only the colour resources differ by platform.
        if (SystemUtils.isHarmonyOs()) {
            graphView.addLine(frequencyList, leftTempList,
                    getResources().getColor(R.color.hm_hearing_finish_graph_view_left_line));
            graphView.addLine(frequencyList, rightTempList,
                    getResources().getColor(R.color.hm_hearing_finish_graph_view_right_line));
            graphView.refresh();
        } else {
            graphView.addLine(frequencyList, leftTempList,
                    getResources().getColor(R.color.hearing_finish_graph_view_left_line));
            graphView.addLine(frequencyList, rightTempList,
                    getResources().getColor(R.color.hearing_finish_graph_view_right_line));
            graphView.refresh();
        }
    }
}
