/*
 * Lists theme previews for a device model in a recycler view, building on ThemeActivity and its
 * inherited views and helpers. initView finds the views, shows the loading indicator and sizes the
 * list. initData reads the intent parameters, asks the presenter for themes at level 1, and shows
 * or hides the error page based on connectivity. Results come back through showThemeConfigs and
 * then showPreviewList, which installs the adapter and a ThemeMoreScrollListener. That listener
 * writes scrollPosition and scrollOffset when scrolling stops, and onActivityResult uses them to
 * restore the list position.
 */
package com.huawei.audiodevicekit.theme.ui.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.theme.R;
import com.huawei.audiodevicekit.theme.ThemeActivity;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;
import com.huawei.audiodevicekit.theme.ui.contract.ThemeConfigView;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.uikit.hwcolumnsystem.widget.HwColumnSystem;

import java.util.List;

/**
 * theme activity
 */
@Router(path = "/theme/activity/ThemeMoreActivity")
public class ThemeMoreActivity extends ThemeActivity {
    /**
     * recycler view滑动到的item pos
     */
    protected int scrollPosition = 0;

    /**
     * recycler view 第一个item的scroll offset
     */
    protected int scrollOffset = 0;

    @Override
    public void setDownloadEnabled(boolean downloadable) {
        // Only switches between the list and the network error page; nothing is reloaded here.
        updateNetworkVisibility(downloadable);
    }

    @Override
    public void showThemeConfigs(List<ThemeConfigBean> themeList, int level) {
        ((ThemeConfigView) getPresenter()).showThemeList(modelId, subModelId, themeList, level);
    }

    @Override
    public void showPreviewList(List<ThemePreviewConfigBean> result, int zoom) {
        // Wraps each preview for selection and sizes the adapter to the wrapped count. The views
        // are then touched only on the UI thread.
        List<SelectWrapper<ThemePreviewConfigBean>> dataList = buildPreviewItems(result);
        setupPreviewAdapter(dataList, dataList.size());
        runOnUiThread(() -> {
            loadingView.setVisibility(View.GONE);
            themeRecyclerView.setAdapter(previewAdapter);
            // Each call adds another scroll listener to the recycler view.
            themeRecyclerView.addOnScrollListener(new ThemeMoreScrollListener(this));
        });
    }

    @Override
    protected void refreshAll() {
        // Width and grid setup run together on the UI thread so the list width and the layout
        // manager change in the same pass.
        runOnUiThread(() -> {
            adjustColumnLayout();
            setupGridLayout();
        });
    }

    @Override
    public void adjustColumnLayout() {
        HwColumnSystem columnSystem = new HwColumnSystem(this);
        ViewGroup.LayoutParams historyViewParams = themeRecyclerView.getLayoutParams();
        int columnType = columnSystem.getTotalColumnCount();
        // With 4 or 12 columns the list spans the maximum column width plus both side margins.
        // With 8 it spans 6 columns and 5 gutters. Other counts keep the current width.
        if (columnType == 4) {
            historyViewParams.width = columnSystem.getMaxColumnWidth() + columnSystem.getMargin() * 2;
        } else if (columnType == 8) {
            historyViewParams.width = (int) columnSystem.getSingleColumnWidth() * 6 + columnSystem.getGutter() * 5;
        } else if (columnType == 12) {
            historyViewParams.width = columnSystem.getMaxColumnWidth() + columnSystem.getMargin() * 2;
        }
        themeRecyclerView.setLayoutParams(historyViewParams);
    }

    @Override
    protected void updateNetworkVisibility(boolean isAvailable) {
        // The loading indicator is hidden only when the network is unavailable; when it is
        // available, showPreviewList hides it.
        if (isAvailable) {
            networkErrorView.setVisibility(View.GONE);
            themeRecyclerView.setVisibility(View.VISIBLE);
        } else {
            networkErrorView.setVisibility(View.VISIBLE);
            themeRecyclerView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_theme_more;
    }

    @Override
    protected void initData() {
        readIntentParams();
        LogUtils.logInfo("ThemeActivity", "modelId:%ssubModelId:%s", modelId, subModelId);
        CompressLogger.instance().log(Log.DEBUG, 4669, "ThemeActivity", "modelId:%ssubModelId:%s", modelId, subModelId);
        ((ThemeConfigView) getPresenter()).showNoNetwork();
        ((ThemeConfigView) getPresenter()).showThemeProgress(modelId, subModelId, 1);
        ((ThemeConfigView) getPresenter()).hideLoading();
        // The final visibility comes from the connectivity at this moment, not from any presenter
        // result.
        updateNetworkVisibility(NetworkUtils.isNetworkConnected(AppContextHolder.getAppContext()));
    }

    @Override
    public void initView() {
        networkErrorView = findViewById(R.id.theme_network_error);
        networkErrorView.setTipsText(getString(R.string.network_unavailable));
        titleBar = findViewById(R.id.theme_bar);
        titleBar.setMenuIconVisibility(false);
        titleBar.setOnIvAppBarNavigateClickListener(v -> {
            finish();
        });
        loadingView = findViewById(R.id.view_loading);
        // Loading stays visible until showPreviewList or an unavailable network hides it.
        loadingView.setVisibility(View.VISIBLE);
        themeRecyclerView = findViewById(R.id.rv_theme);
        refreshAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshAll();
        if (themeRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) themeRecyclerView.getLayoutManager()).scrollToPositionWithOffset(scrollPosition, scrollOffset);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshAll();
    }

    @Override
    protected void onDestroy() {
        ((ThemeConfigView) getPresenter()).showLoading();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
