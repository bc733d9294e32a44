/*
 * Connects a theme detail screen with its model through two kinds of overrides. Some pass UI
 * events to the model through getModel(); the others pass model results to the UI through getUi()
 * once isUiDestroy() shows the screen is still alive. createModel builds the network listener and
 * then returns a ThemeDetailPresenter bound to this presenter. showLoading and hideLoading pass
 * networkListener as it is, so they rely on createModel having run first.
 */
package com.huawei.audiodevicekit.theme.mvp.presenter;

import android.util.Log;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.theme.ui.contract.ThemeManageView;
import com.huawei.audiodevicekit.theme.ui.contract.ThemePreviewView;
import com.huawei.audiodevicekit.theme.view.ThemeDetailPresenter;
import com.huawei.audiodevicekit.theme.view.ThemeDetailView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;

public class CurrentDevicePresenter extends ModelUiPresenter<ThemePreviewView, ThemeDetailView> implements ThemeManageView, ThemeDetailView.ThemeDetailListener {
    /**
     * Null until createModel runs; set once there and reused for every register and unregister.
     */
    private NetworkUtils.OnNetworkStatusChangedListener networkListener;

    @Override
    public void showLoading() {
        // While loading, connectivity changes do not reach the download button; hideLoading
        // registers the same listener again.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
    }

    @Override
    public void hideLoading() {
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    public void showThemeDetail(String mac, String module) {
        getModel().checkThemeInUse(mac, module);
    }

    @Override
    public void setThemeInUse(boolean inUse) {
        // This guard drops results that arrive after the screen is gone, so getUi() is never
        // called on a destroyed UI here.
        if (isUiDestroy()) {
            return;
        }
        // The result is forwarded as is, so false clears the in-use button state.
        getUi().setUseButtonState(inUse);
    }

    @Override
    public void updateDownloadProgress(int progress) {
        if (isUiDestroy()) {
            return;
        }
        // The progress value is passed unchanged as the page index.
        getUi().setPageIndex(progress);
    }

    @Override
    public void showEmpty() {
        // Calls cancelDownload on the model and updates nothing in the UI.
        getModel().cancelDownload();
    }

    @Override
    public void showCancelling() {
        if (isUiDestroy()) {
            return;
        }
        getUi().showEmptyPage();
    }

    @Override
    public void showConfigFileState(boolean readConfigSuccess) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setLikeState(readConfigSuccess);
    }

    @Override
    public void onUpdateCheckResult(final boolean isNeedUpdate) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setAllowApply(isNeedUpdate);
    }

    @Override
    public void onDownloadSuccess(boolean isReload) {
        if (isUiDestroy()) {
            return;
        }
        getUi().setShowMore(isReload);
    }

    @Override
    public void hideDownloadProgress() {
        if (isUiDestroy()) {
            return;
        }
        getUi().hideProgress();
    }

    @Override
    public void onDownloadFailed() {
        if (isUiDestroy()) {
            return;
        }
        getUi().showDetailPage();
    }

    @Override
    public void showApplySuccess() {
        if (isUiDestroy()) {
            return;
        }
        getUi().onRefreshComplete();
    }

    @Override
    public void onDownloadStart() {
        if (isUiDestroy()) {
            return;
        }
        getUi().onDownloadStart();
    }

    @Override
    public void updateThemeState(String addr, boolean onlyRefreshInUse) {
        // Both arguments go to the model's downloadTheme unchanged.
        getModel().downloadTheme(addr, onlyRefreshInUse);
    }

    @Override
    public void showPreviewImage(String filePath) {
        getModel().applyTheme(filePath);
    }

    @Override
    public void showThemeSelected(String themeId) {
        getModel().verifyConfigFile(themeId);
    }

    @Override
    public void showThemeName(String themeName) {
        getModel().checkThemeUpdate(themeName);
    }

    @Override
    public ThemeDetailView createModel() {
        networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onConnected(NetworkUtils.NetworkType networkType) {
                LogUtils.logInfo("ICurrentDeviceRoute", "detail NetworkStatusChanged onConnected %s", networkType);
                CompressLogger.instance().log(Log.DEBUG, 4713, "ICurrentDeviceRoute", "detail NetworkStatusChanged onConnected %s", networkType);
                // This listener ignores events once the UI is gone but stays registered until
                // showLoading unregisters it.
                if (isUiDestroy()) {
                    return;
                }
                getUi().setDownloadEnabled(true);
            }

            @Override
            public void onDisconnected() {
                LogUtils.logInfo("ICurrentDeviceRoute", "detail NetworkStatusChanged Disconnected");
                CompressLogger.instance().log(Log.DEBUG, 4712, "ICurrentDeviceRoute", "detail NetworkStatusChanged Disconnected");
                if (isUiDestroy()) {
                    return;
                }
                getUi().setDownloadEnabled(false);
            }
        };
        // The returned model receives this presenter, so its callbacks come back through the
        // overrides above.
        return new ThemeDetailPresenter(this);
    }
}
