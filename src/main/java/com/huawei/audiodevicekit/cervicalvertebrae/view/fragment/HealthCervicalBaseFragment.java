/*
 * Serves as the base for the neck statistics chart fragments. newInstance picks a concrete chart
 * subclass from the chart style and stores the statistics type and access token in its arguments.
 * The fragment creates a NeckStatisticsPresenter and returns itself as the UI. It implements the
 * statistics and weight callbacks as empty methods, which subclasses can override.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.huawei.aifitness.neckhealth.bean.NeckStatistics;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.NeckBearWeightViewInfo;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.NeckStatisticsPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.TimerView;
import com.huawei.audiodevicekit.mvp.base.fragment.MyBaseFragment;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.utils.LogUtils;

public abstract class HealthCervicalBaseFragment extends MyBaseFragment implements NeckStatisticsPresenter {
    /**
     * news instance
     *
     * @param type statistics type; only 0, 1, 3 and 4 are supported
     * @return instance, or null for an unsupported type
     */
    public static HealthCervicalBaseFragment newInstance(int type, String mAccessToken, int healthChartStyle) {
        HealthCervicalBaseFragment instance;
        if (type == 0 || type == 1
                || type == 3 || type == 4) {
            // Style 1 gives the day wave chart and any other style gives the column chart; for
            // example, type 3 with style 0 yields HealthCervicalColumnChartFragment.
            if (healthChartStyle == 1) {
                instance = new HealthCervicalDayWaveChartFragment();
            } else {
                instance = new HealthCervicalColumnChartFragment();
            }
        } else {
            // Unsupported types, such as 2, are only logged at debug level.
            LogUtils.logDebug("HealthCervicalBaseFragment", "type = " + type);
            instance = null;
        }
        // Only the unsupported branch leaves instance null, so this returns null before any bundle
        // is built.
        if (instance == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        // ARGUMENT_TYPE and TOKEN_HW are the only arguments set, and the token is stored as given,
        // even when it is null.
        bundle.putInt("ARGUMENT_TYPE", type);
        bundle.putString("TOKEN_HW", mAccessToken);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public TimerView createPresenter() {
        return new com.huawei.audiodevicekit.cervicalvertebrae.presenter.NeckStatisticsPresenter();
    }

    @Override
    public UiView createUi() {
        // getHealthView only returns this, so the fragment itself serves as the UI.
        getHealthView();
        return this;
    }

    @Override
    public void showStatistics(NeckStatistics statistics) {
    }

    @Override
    public void showWeight(NeckBearWeightViewInfo weightViewInfo, long endTime) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public NeckStatisticsPresenter getHealthView() {
        return this;
    }
}
