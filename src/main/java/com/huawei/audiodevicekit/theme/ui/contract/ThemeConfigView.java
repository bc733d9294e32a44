/*
 * Declares the view operations for the theme configuration screen: loading and no-network states,
 * the theme list, overall and per-theme download progress, single-item results and errors.
 */
package com.huawei.audiodevicekit.theme.ui.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;

import java.util.List;

public interface ThemeConfigView extends PresenterContract
{
    void showLoading();


    void hideLoading();


    void showNoNetwork();


    void showThemeList( String mac, String modelId, List<ThemeConfigBean> configBeanList, int localCacheStatus );


    void showProgress(int progress);


    void showThemeProgress( String tag, String item, int progress );


    void showThemeItem( String mac, String themeId, String name, int localCacheStatus );


    void showThemeError( String themeId, String themeName );


    /**
     * The only method here that returns a value; it builds a resource key from a device address,
     * its model ids and a theme id.
     */
    String buildThemeResourceKey( String mac, String modelId, String subModelId, String themeId );
}
