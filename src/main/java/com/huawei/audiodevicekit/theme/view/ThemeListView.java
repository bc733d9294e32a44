/*
 * Declares the operations the theme list presenter offers and the ThemeListListener callbacks that
 * return their results; most calls carry an int tag that is echoed back so the caller can match a
 * result to its request.
 */
package com.huawei.audiodevicekit.theme.view;

import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;

import java.util.List;

/**
 * 主题列表View
 */
public interface ThemeListView extends Model {
    void loadDeviceLogo(String productId, String version);

    void checkThemeAvailable(String productId, String version, List<ThemeConfigBean> themeConfigBeanList, int tag);

    /**
     * originTheme is combined with version to find the default theme among the previews.
     */
    void loadThemePreviews(String productId, String version, String originTheme, int tag);

    /**
     * Returns a path string at once rather than through a listener callback.
     */
    String getThemeResourcePath(String productId, String version, String themeId, String image);

    void loadPublicConfig(String productId, String version, int tag);

    void downloadPreviewList();

    void downloadAppThemes(int tag);

    /**
     * Callbacks through which ThemeListPresenter reports results; the success flags are false on
     * download, hash or rename failures.
     */
    interface ThemeListListener {
        void onDeviceLogoLoaded(boolean isSuccess);

        void onThemeAvailableResult(boolean hasAvailableTheme, int tag);

        void onThemePreviewsLoaded(List<ThemePreviewConfigBean> themePreviewConfigBeans, int tag);

        void onThemeConfigsLoaded(List<ThemeConfigBean> themeConfigList, int tag);

        void onPreviewListDownloaded(boolean success);

        void onAppThemesDownloaded(boolean success, int tag);
    }
}
