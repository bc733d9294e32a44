/*
 * Shows popular and historical activity cards in a two-column grid fed by
 * PopularActivitiesViewModel, while NetworkViewModel decides whether the network-error view or the
 * grid is visible. onCreate inflates the binding first, then initView builds the adapter before
 * initData observes LiveData that submits lists to it, and bindListeners wires back and retry. The
 * first load and each retry call refreshData, which asks the view model for both lists. Analytics
 * events are sent on create and on pause, and onDestroy unregisters the NetworkStatusManager
 * listener keyed "PopularActivitiesActivity".
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.adapter.ActivityCardAdapter;
import com.huawei.audiodevicekit.helpandservice.databinding.ActivityPopularActivitiesBinding;
import com.huawei.audiodevicekit.helpandservice.ui.viewmodel.NetworkViewModel;
import com.huawei.audiodevicekit.helpandservice.ui.viewmodel.PopularActivitiesViewModel;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.utils.NetworkStatusManager;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

/**
 * 热门活动画面
 *
 */

public class PopularActivitiesActivity extends BaseActivity {

    private ActivityCardAdapter adapter;

    private ActivityPopularActivitiesBinding binding;

    private PopularActivitiesViewModel viewModel;

    private NetworkViewModel networkViewModel;

    private GridLayoutManager gridLayoutManager;

    private void refreshData() {
        // Does nothing until initData has created the view model.
        if (viewModel == null) {
            return;
        }
        viewModel.loadPopularActivities();
        viewModel.loadHistoricalActivities();
    }

    private void initData() {
        BigDataReporter2.dotEvent("oper_key", "18102001");
        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so loaded data survives recreation.
        viewModel = new ViewModelProvider(this).get(PopularActivitiesViewModel.class);
        viewModel.getActivitiesLiveData().observe(this, activityCardList -> adapter.submitList(activityCardList));
        networkViewModel = new ViewModelProvider(this).get(NetworkViewModel.class);
        // A true value from the network LiveData shows the error view; false shows the grid.
        networkViewModel.getNetworkLiveData().observe(this, this::showLoading);
        refreshData();
    }

    private void initView() {
        StatusBarUtils.setImmersiveFullscreen(this);
        StatusBarUtils.setImmersiveNavigation(this);
        gridLayoutManager = new GridLayoutManager(this, 2);
        adapter = new ActivityCardAdapter();
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 0 take one of the two columns, and any other type spans the
                // full width. Two type-0 cards share a row.
                return adapter.getItemViewType(position) != 0 ? 2 : 1;
            }
        });
        binding.activitiesRecyclerView.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that item changes never alter its own size, so it can skip
        // relayout of itself.
        binding.activitiesRecyclerView.setHasFixedSize(true);
        binding.activitiesRecyclerView.setAdapter(adapter);
    }

    /**
     * INVISIBLE keeps the grid's layout space while the error view covers it; false restores the
     * grid and removes the error view.
     */
    private void showLoading(boolean isLoading) {
        ThreadUtils.runOnUiThread(() -> {
            if (isLoading) {
                binding.viewNetworkError.setVisibility(View.VISIBLE);
                binding.activitiesRecyclerView.setVisibility(View.INVISIBLE);
            } else {
                binding.viewNetworkError.setVisibility(View.GONE);
                binding.activitiesRecyclerView.setVisibility(View.VISIBLE);
            }
        });
    }

    private void bindListeners() {
        binding.imageBack.setOnClickListener(v -> finish());
        binding.viewNetworkError.setOnRefreshClickListener(v -> refreshData());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPopularActivitiesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
        initData();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so the listener no longer fires for a destroyed
        // activity.
        NetworkStatusManager.getInstance().unregisterListener("PopularActivitiesActivity");
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        BigDataReporter2.dotEvent("oper_key", "18202002");
        super.onPause();
    }
}
