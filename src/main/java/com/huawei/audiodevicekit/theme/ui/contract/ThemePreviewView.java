/*
 * Declares the view operations for a single theme preview page: navigation, refresh, the apply,
 * download, like and use buttons, paging, and the detail, empty and progress views.
 */
package com.huawei.audiodevicekit.theme.ui.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;

public interface ThemePreviewView extends ContextView
{
    void onBackPressed();


    void onRefreshComplete();


    void setAllowApply( boolean allowApply );


    void setDownloadEnabled( boolean downloadEnabled );


    void setLikeState( boolean state );


    void setPageIndex( int index );


    void setShowMore( boolean showMore );


    void setUseButtonState( boolean canUse );


    void showDetailPage();


    void showEmptyPage();


    void hideProgress();


    void onDownloadStart();
}
