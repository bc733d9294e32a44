/*
 * Declares the view operations for the theme preview list: empty and refresh states, preview and
 * config lists with a cache status, preview progress, per-position download state and whether
 * downloading is enabled.
 */
package com.huawei.audiodevicekit.theme.ui.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.theme.bean.ThemeConfigBean;
import com.huawei.audiodevicekit.theme.bean.ThemePreviewConfigBean;

import java.util.List;

public interface ThemePreviewListView extends ContextView
{
    void setEmptyVisible( boolean needShow );


    void setRefreshing( boolean refreshing );


    void showPreviewList( List<ThemePreviewConfigBean> list, int localCacheStatus );


    void showPreviewProgress( boolean showProgress, int progress );


    void showThemeConfigs( List<ThemeConfigBean> list, int localCacheStatus );


    void showDownloadState( boolean isDownload, int position );


    void setDownloadEnabled( boolean enabled );
}
