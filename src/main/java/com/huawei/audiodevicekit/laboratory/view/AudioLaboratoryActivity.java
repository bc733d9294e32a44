/*
 * Shows the laboratory feature switches that apply to the current device. onCreate binds the
 * layout, creates the view model and passes it this activity, an OnStateChangeListener, together
 * with the device MAC. It then adds one row per item that is listed for the product ID and also
 * present in the cached list for that MAC. onResume asks the view model to query status,
 * onStateChanged sets the spatial audio switch, and onPause reports the state of the two known
 * switches if they are on screen.
 */
package com.huawei.audiodevicekit.laboratory.view;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.laboratory.constant.LaboratoryConstants;
import com.huawei.audiodevicekit.laboratory.constant.LaboratoryType;
import com.huawei.audiodevicekit.laboratory.listener2.OnStateChangeListener;
import com.huawei.audiodevicekit.laboratory.databinding.ActivityAudioLaboratoryBinding;
import com.huawei.audiodevicekit.laboratory.manager.LaboratoryManager;
import com.huawei.audiodevicekit.laboratory.viewmodel.AudioLaboratoryViewModel;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.List;

/**
 * 实验室选项界面
 */
@Router(path = "/laboratory/activity/AudioLaboratoryActivity")
public class AudioLaboratoryActivity extends BaseActivity implements OnStateChangeListener {
    private static final String TAG = "Laboratory_TAG_AudioLaboratoryActivity";

    private AudioLaboratoryViewModel viewModel;

    private ActivityAudioLaboratoryBinding binding;

    private MultiUsageTextView spatialAudioSwitch;

    private MultiUsageTextView changeSwitch;

    private void initLaboratory() {
        // The cache is keyed by device MAC; with no entry no rows are built and both switch fields
        // stay null, which onStateChanged and onPause check for.
        List<String> laboratoryList =
                LaboratoryManager.getInstance().getCache().get(getCurrentDeviceMac());
        if (null == laboratoryList) {
            LogUtils.logInfo(TAG, "initLaboratory laboratoryList null");
            CompressLogger.instance()
                    .log(3, 1082, TAG, "initLaboratory laboratoryList null");
            return;
        }
        // Rows follow the order of the product's item list; a key is skipped unless it maps to a
        // LaboratoryType and the device's cached list also contains it.
        for (String key : LaboratoryManager.getInstance().getLaboratoryItems(getCurrentDeviceProductId())) {
            LaboratoryType innerLaboratoryType = LaboratoryConstants.LABORATORY_MAP.get(key);
            if (null != innerLaboratoryType && laboratoryList.contains(key)) {
                innerLaboratoryType.addView(this, binding.laboratoryLl, viewModel);
            }
        }
        // Looked up only after the rows are added, so each field is null when its row was not
        // added for this device.
        spatialAudioSwitch = binding.laboratoryLl.findViewById(R.id.spatial_audio_switch);
        changeSwitch = binding.laboratoryLl.findViewById(R.id.change_switch);
    }

    @Override
    public void onStateChanged(boolean isOpen) {
        if (spatialAudioSwitch != null) {
            spatialAudioSwitch.setCheckedState(isOpen);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_laboratory);

        // The view model must exist before initLaboratory, because every added row receives it.
        viewModel = new ViewModelProvider(this).get(AudioLaboratoryViewModel.class);

        binding.hmTitle.setMenuIconVisibility(false);
        binding.hmTitle.setOnIvAppBarNavigateClickListener(v -> finish());
        viewModel.setCallbackAndAddress(this, getCurrentDeviceMac());
        initLaboratory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the switches are queried again after returning from another
        // screen.
        viewModel.queryStatus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a visible switch is reported, with one of two event codes chosen by its checked
        // state.
        if (spatialAudioSwitch != null && spatialAudioSwitch.getVisibility() == View.VISIBLE) {
            BigDataReporter2.dotEvent("oper_key",
                    spatialAudioSwitch.getCheckedState()
                            ? "55201003"
                            : "55201004");
        }
        if (changeSwitch != null && changeSwitch.getVisibility() == View.VISIBLE) {
            BigDataReporter2.dotEvent("oper_key",
                    changeSwitch.getCheckedState()
                        ? "55202003"
                        : "55202004");
        }
    }
}
