/*
 * Declares the operations the theme detail presenter offers, plus the ThemeDetailListener
 * callbacks through which it reports results back to the detail screen.
 */
package com.huawei.audiodevicekit.theme.view;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 主题详情View
 */
public interface ThemeDetailView extends Model {
    void checkThemeUpdate(String themeId);

    /**
     * isUpdate is passed back unchanged in onDownloadSuccess so the screen can tell a fresh
     * install from an upgrade.
     */
    void downloadTheme(String themeId, boolean isUpdate);

    void applyTheme(String themeId);

    void cancelDownload();

    void checkThemeInUse(String modelId, String themeId);

    void verifyConfigFile(String themeId);

    /**
     * Callbacks the presenter calls with results; ThemeDetailPresenter holds one of these as its
     * view.
     */
    interface ThemeDetailListener {
        void showConfigFileState(boolean configFileExist);

        void onUpdateCheckResult(boolean hasNewVersion);

        void onDownloadStart();

        void updateDownloadProgress(int progress);

        void hideDownloadProgress();

        void setThemeInUse(boolean isUse);

        void onDownloadSuccess(boolean isUpdate);

        void onDownloadFailed();

        void showApplySuccess();

        void showCancelling();
    }
}
