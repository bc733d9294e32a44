/*
 * Callbacks that AppListPresenter drives on the app list screen: adding, removing or updating rows
 * incrementally, clearing and refilling the whole list, showing search results, and showing tips
 * or an app's detail.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract;

import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;

import java.util.List;

public interface AppListView extends ContextView {

    void clearList();

    void showEnableTip();

    void showDisableTip();

    void addItems(List<AppNoticeBean> list);

    void removeItems(List<AppNoticeBean> list);

    void updateItems(List<NBAppParam> list);

    void openAppDetail(AppNoticeBean noticeBean);

    void showFilteredList(List<AppNoticeBean> list);

    void refreshList(List<AppNoticeBean> list);
}
