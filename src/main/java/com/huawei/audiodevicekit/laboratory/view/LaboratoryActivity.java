/*
 * Main laboratory screen, bound to a LaboratoryViewModel. When firstOpen is false at creation, a
 * later change to true shows a tip dialog that can open SettingActivity. Changes to the connect
 * window switch go to a ResetController service: true clears its cache, false prepares a reset and
 * wipes data. The first such change is reported once, and the last known switch value is reported
 * when the activity is destroyed.
 */
package com.huawei.audiodevicekit.laboratory.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.service.reset.ResetController;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.laboratory.databinding.ActivityLaboratoryBinding;
import com.huawei.audiodevicekit.laboratory.viewmodel.LaboratoryViewModel;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;

/**
 * 实验室界面
 */
@Router(path = "/laboratory/activity/LaboratoryActivity")
public class LaboratoryActivity extends BaseActivity {
    private LaboratoryViewModel viewModel;

    private ActivityLaboratoryBinding binding;

    private NewCustomDialog settingTipDialog;

    /**
     * Cleared after the first change that reaches the plugin; if the plugin is null the flag stays
     * set.
     */
    private boolean firstChange = true;

    /**
     * Last switch value seen; stays false if no value was ever delivered, so onDestroy then
     * reports the false code.
     */
    private boolean current = false;

    /**
     * True while the stored switch value present at registration has not been delivered yet.
     */
    private boolean skipStoredSwitch = false;

    private void showSettingTipDialog() {
        // The dialog cannot be dismissed by back or outside touch; only its two buttons close it,
        // and the second one also opens SettingActivity.
        NewCustomDialog.DialogBuilder builder = new NewCustomDialog.SecondaryTextBuilder(this);
        builder.setContentText(getString(R.string.laboratory_setting_tip));
        builder.setCancelable(false);
        builder.addButton(getString(R.string.base_cancel),
            getResources().getColor(R.color.audio_functional_blue),
            (dialog, which) -> dialog.dismiss());
        builder.addButton(getString(R.string.short_audio_settings),
            getResources().getColor(R.color.audio_functional_blue),
            (dialog, which) -> {
                dialog.dismiss();
                startActivity(new Intent(this, SettingActivity.class));
            });
        settingTipDialog = builder.create();
        settingTipDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_laboratory);

        viewModel = new ViewModelProvider(this).get(LaboratoryViewModel.class);

        binding.hmTitle.setMenuIconVisibility(false);
        binding.hmTitle.setOnIvAppBarNavigateClickListener(v -> finish());

        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // The observer is added only when firstOpen currently holds false; its first delivery is
        // that false, so the dialog appears only on a later change to true. A null or true value
        // at creation adds no observer.
        if (viewModel.getFirstOpen().getValue() != null
            && !viewModel.getFirstOpen().getValue()) {
            viewModel.getFirstOpen().observe(this, aBoolean -> {
                if (aBoolean) {
                    showSettingTipDialog();
                }
            });
        }

        // LiveData also delivers the current value once the activity is started. Because of this,
        // the observer runs for the initial state as well as for later changes. The initial state
        // is only recorded and does not trigger a reset.
        skipStoredSwitch = viewModel.getConnectWindowSwitch().getValue() != null;
        viewModel.getConnectWindowSwitch().observe(this, aBoolean -> {
            if (skipStoredSwitch) {
                skipStoredSwitch = false;
                current = aBoolean;
                return;
            }
            // The service is looked up on every change; when it is null, nothing else happens, and
            // current is not updated.
            ResetController plugin = DRouterHelper.create(ResetController.class,
                    "/processmgr/service/ProcessMgrServiceApi");
            if (plugin == null) {
                return;
            }
            current = aBoolean;
            // True only clears the cache; false calls prepareReset before wipeData, in that order.
            if (aBoolean) {
                plugin.clearCache();
            } else {
                plugin.prepareReset();
                plugin.wipeData(this);
            }
            if (firstChange) {
                BigDataReporter2.dotEvent("oper_key", aBoolean
                        ? "17116002"
                        : "17116003");
                firstChange = false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Reports one of two event codes from the last value stored in current.
        BigDataReporter2.dotEvent("oper_key",
                current ? "17216004"
                        : "17216005");
        super.onDestroy();
    }
}
