/*
 * Pages through laboratory settings in a ViewPager. initData loads the settings, finishing at once
 * if there are none, builds the adapter, and stores the page count and the starting page from the
 * "page_name" extra (default 0) in the view model. Observers then move the pager when the current
 * page changes, finish once the page index reaches the count, and finish when the last page flag
 * turns true.
 */
package com.huawei.audiodevicekit.laboratory.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.huawei.audiodevicekit.laboratory.R;
import com.huawei.audiodevicekit.laboratory.adapter.SettingsAdapter;
import com.huawei.audiodevicekit.laboratory.bean.Settings;
import com.huawei.audiodevicekit.laboratory.databinding.ActivitySettingsBinding;
import com.huawei.audiodevicekit.laboratory.viewmodel.SettingViewModel;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 实验室下方菜单界面
 */
public class SettingActivity extends BaseActivity {
    private static final String TAG = "SettingActivity";

    private SettingViewModel viewModel;

    private ActivitySettingsBinding binding;

    private void selectPage(int currentPage) {
        Integer pages = viewModel.getTotalPages().getValue();
        // With 3 pages, page 3 finishes and page 2 shows the last page; if the count is unknown
        // the pager is always moved.
        if ((pages != null) && (currentPage >= pages)) {
            finish();
            return;
        }
        binding.viewPager.setCurrentItem(currentPage);
    }

    private void finishIfRequested(boolean finishFlag) {
        if (finishFlag) {
            finish();
        }
    }

    protected void initData() {
        binding.hmTitle.setMenuIconVisibility(false);
        binding.hmTitle.setOnIvAppBarNavigateClickListener(v -> finish());

        Settings settings = viewModel.loadSettings();
        if (settings == null) {
            LogUtils.logDebug(TAG, "settings is null !!!");
            finish();
            return;
        }
        SettingsAdapter adapter = new SettingsAdapter(settings.getSettings(), this);
        binding.viewPager.setAdapter(adapter);

        int currentPage = getIntent().getIntExtra("page_name", 0);
        // The count is stored before the page observer is added, so the first delivery of the
        // starting page is already checked against it; an extra beyond the last page finishes the
        // screen right away.
        viewModel.getTotalPages().setValue(adapter.getCount());
        viewModel.getCurrentPage().setValue(currentPage);

        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        viewModel.getCurrentPage().observe(this, this::selectPage);
        viewModel.getLastPageFlag().observe(this, this::finishIfRequested);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        viewModel = new ViewModelProvider(this).get(SettingViewModel.class);

        // initData needs both the binding and the view model set above.
        initData();
    }
}
