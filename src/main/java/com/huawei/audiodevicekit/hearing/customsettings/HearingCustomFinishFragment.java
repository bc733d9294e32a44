/*
 * Shows the measured hearing gains as a graph and completes the flow from one finish button. The
 * button stores the chosen environment, closes hearing through the presenter and marks the test
 * done in preferences. It then saves the current gains under a device-derived key and closes the
 * Activity with a result.
 */
package com.huawei.audiodevicekit.hearing.customsettings;

import android.content.Intent;
import android.view.View;

import com.huawei.audiodevicekit.hearing.R;
import com.huawei.audiodevicekit.hearing.fitting.HearingAidManager;
import com.huawei.audiodevicekit.hearing.base.widget.GraphLayout;
import com.huawei.audiodevicekit.hearing.base.widget.GraphView;
import com.huawei.audiodevicekit.mvp.base.fragment.BaseFragment;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

/**
 * 助听器自定义设置界面fragment
 */
public class HearingCustomFinishFragment extends BaseFragment {
    private HearingCustomFinishPresenter presenter;

    private GraphView graphView;

    /**
     * finish
     */
    private HwButton finishButton;

    @Override
    protected int getLayoutId() {
        return R.layout.audio_hearing_customsettings_fragment_finish;
    }

    @Override
    protected void initData() {
        // graphView is used here, so this relies on initViews having run before initData.
        presenter = new HearingCustomFinishPresenter(this, CustomSettingsManager.getInstance());
        graphView.setData(presenter.getHearingGains());
    }

    @Override
    protected void initViews(View view) {
        finishButton = view.findViewById(R.id.bt_finish);
        GraphLayout graphLayout = view.findViewById(R.id.gl_appraise_line);
        graphView = graphLayout.getGraphView();
        DisplayUtils.adjustPadMargins(getContext(), view.findViewById(R.id.hw_colum_ll));
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        finishButton.setOnClickListener(view -> {
            // The environment extra defaults to 0 when the launching intent lacks it.
            presenter.setEnvironmentModel(getActivity().getIntent().getIntExtra("hearingEnvironment", 0));
            presenter.closeHearing();
            String configKey = getActivity().getIntent().getStringExtra("hearingTestKey");
            SpUtils spUtils = SpUtils.getDefault();
            // Marks the test as completed under the key that the launching intent passes as
            // "hearingTestKey".
            spUtils.putBoolean2(configKey, true);
            saveHearingGains();
            finishWithResult();
        });
    }

    /**
     * finishWithResult
     */
    public void finishWithResult() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("HEARING_MODEL", 0);
        // Result code 1 with HEARING_MODEL 0, the same code the apply screen uses for its standard
        // choice.
        getActivity().setResult(1, resultIntent);
        getActivity().finish();
    }

    private void saveHearingGains() {
        // The gains are read from the hearing aid manager at finish time, not from the graph data
        // loaded in initData.
        int[] gains = HearingAidManager.getInstance().getGains();
        String deviceMac = getCurrentDeviceMac();
        String deviceId = DeviceIdUtils.getDeviceId(deviceMac);
        // The key is the device MAC hashed with SHA-256, salted with its device id, plus a fixed
        // suffix. Each device therefore gets its own entry, and the raw MAC never appears in the
        // key.
        String gainKey = CryptoUtils.sha256WithSalt(deviceMac, deviceId) + "hearing_test_gains";
        SpUtils spUtils = SpUtils.getDefault();
        spUtils.putObject(gainKey, gains);
    }
}
