/*
 * Actions the app list screen calls on AppListPresenter: selecting an app, enabling its system
 * notice, opening details, filtering by name, reloading and releasing the list.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;

public interface AppSearchView extends PresenterContract {
    void setAppNotice(AppNoticeBean noticeBean);

    void notifyAppUpdate(String pkg, String type, String value);

    void showEnableDialog();

    void showAppDetail(AppNoticeBean noticeBean);

    void filterApps(String filter);

    void reloadAppList();

    void release();
}
