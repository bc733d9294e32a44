/*
 * Connects a theme preview list screen with its model through two kinds of overrides. Some pass UI
 * requests to the model through getModel(); the others forward model results to the UI after an
 * isUiDestroy() check. createModel builds the network listener before returning a
 * ThemeListPresenter bound to this presenter. showLoading unregisters that listener and
 * hideLoading registers it, and both use networkListener as it is, so they need createModel to
 * have run first.
 */
package com.huawei.audiodevicekit.theme.mvp.presenter;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;
import com.huawei.audiodevicekit.theme.ui.contract.ThemeConfigView;
import com.huawei.audiodevicekit.theme.ui.contract.ThemePreviewListView;
import com.huawei.audiodevicekit.theme.view.ThemeListPresenter;
import com.huawei.audiodevicekit.theme.view.ThemeListView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;

import java.util.List;

public class ThemePreviewPresenter extends ModelUiPresenter<ThemePreviewListView, ThemeListView> implements ThemeConfigView, ThemeListView.ThemeListListener {
    /**
     * Set once in createModel; it can also unregister itself when an event arrives after the UI is
     * gone.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkListener;

    @Override
    public void showLoading() {
        // Connectivity events are not delivered during loading, so the download button keeps its
        // state until hideLoading registers the listener again.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
    }

    @Override
    public void hideLoading() {
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    public void onDeviceLogoLoaded(boolean showLogo) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setRefreshing(showLogo);
    }

    @Override
    public void onPreviewListDownloaded(boolean isEmpty) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setEmptyVisible(isEmpty);
    }

    @Override
    public void showThemeList(String mac, String localThemeId, List<ThemeConfigBean> themeConfigBeans, int index) {
        // The index is passed through unchanged, so the model's reply through
        // onThemeAvailableResult can name the same list position.
        getModel().checkThemeAvailable(mac, localThemeId, themeConfigBeans, index);
    }

    @Override
    public void onAppThemesDownloaded(boolean show, int index) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showPreviewProgress(show, index);
    }

    @Override
    public void showProgress(int index) {
        // The index is passed through unchanged, so the model's reply through
        // onAppThemesDownloaded can name the same list position.
        getModel().downloadAppThemes(index);
    }

    @Override
    public void showThemeItem(String mac, String localThemeId, String onlineThemeId, int index) {
        getModel().loadThemePreviews(mac, localThemeId, onlineThemeId, index);
    }

    @Override
    public void showNoNetwork() {
        getModel().downloadPreviewList();
    }

    @Override
    public void showThemeError(String mac, String localThemeId) {
        getModel().loadDeviceLogo(mac, localThemeId);
    }

    @Override
    public String buildThemeResourceKey(String directory, String fileName, String key, String action) {
        // Returns the model's value directly with no UI check, so it still works after the screen
        // is destroyed.
        return getModel().getThemeResourcePath(directory, fileName, key, action);
    }

    @Override
    public void onThemeConfigsLoaded(List<ThemeConfigBean> themeConfigBeans, int index) {
        // Results that arrive after the screen is gone are dropped here rather than sent to a
        // destroyed UI.
        if (isUiDestroy()) {
            return;
        }
        getUi().showThemeConfigs(themeConfigBeans, index);
    }

    @Override
    public void onThemeAvailableResult(boolean isAvailable, int index) {
        if (isUiDestroy()) {
            return;
        }
        getUi().showDownloadState(isAvailable, index);
    }

    @Override
    public void showThemeProgress(String mac, String localThemeId, int index) {
        getModel().loadPublicConfig(mac, localThemeId, index);
    }

    @Override
    public void onThemePreviewsLoaded(List<ThemePreviewConfigBean> themePreviewConfigBeans, int index) {
        if (isUiDestroy()) {
            return;
        }
        // A null list is ignored, so the UI keeps whatever preview list it showed before.
        if (themePreviewConfigBeans != null) {
            getUi().showPreviewList(themePreviewConfigBeans, index);
        }
    }

    @Override
    public ThemeListView createModel() {
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                LogUtils.logInfo("ICurrentDeviceRoute", "preview NetworkStatusChanged onConnected %s", networkType);
                CompressLogger.instance().log(Log.DEBUG, 4751, "ICurrentDeviceRoute", "preview NetworkStatusChanged onConnected %s", networkType);
                if (isUiDestroy()) {
                    // On the first event after the UI is gone the listener unregisters itself, so
                    // no later event reaches this presenter.
                    NetworkUtils.unregisterNetworkStatusChangedListener(this);
                    return;
                }
                getUi().setDownloadEnabled(true);
            }
            @Override
            public void onDisconnected() {
                LogUtils.logInfo("ICurrentDeviceRoute", "preview NetworkStatusChanged Disconnected");
                CompressLogger.instance().log(Log.DEBUG, 4750, "ICurrentDeviceRoute", "preview NetworkStatusChanged Disconnected");
                if (isUiDestroy()) {
                    NetworkUtils.unregisterNetworkStatusChangedListener(this);
                    return;
                }
                getUi().setDownloadEnabled(false);
            }
        };
        // The returned model receives this presenter, so its results come back through the
        // callbacks above with their index.
        return new ThemeListPresenter(this);
    }
}
