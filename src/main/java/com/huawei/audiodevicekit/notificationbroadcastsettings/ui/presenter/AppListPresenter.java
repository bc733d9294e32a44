/*
 * Connects SuperRemindApi to the app list screen. Creating the model registers this presenter as
 * SuperRemindApi's listener. Its callbacks then become AppListView updates, which are posted
 * through ThreadUtils.runOnUiThread and dropped once the UI is destroyed. Screen actions arrive
 * through AppSearchView: a stored selection whose system notice can be enabled, detail opening
 * with freshly fetched parameters, and search over the current notice app list.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.presenter;

import android.text.TextUtils;

import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi.SuperRemindListener;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.AppListView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.AppSearchView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model.AppListModel;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model.AppListModelImpl;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AppListPresenter extends ModelUiPresenter<AppListView, AppListModel>
    implements AppSearchView, SuperRemindListener {
    private static final String TAG = "p";
    /**
     * The entry chosen through setAppNotice; showEnableDialog acts on it and does nothing while it
     * is still null.
     */
    private AppNoticeBean appNotice;

    @Override
    public AppListModel createModel() {
        // Registering here routes SuperRemindApi's list callbacks, the on* methods below, to this
        // presenter as soon as the model is built.
        SuperRemindApi.getInstance().setListener(this);
        return new AppListModelImpl();
    }

    @Override
    public void notifyAppUpdate(String pkg, String type, String value) {
    }

    @Override
    public void showEnableDialog() {
        if (isUiDestroy()) {
            return;
        }
        if (appNotice != null) {
            // No dialog is opened here: it asks SuperRemindApi to open the system notice for the
            // selected package and shows the enable tip only when that call returns true.
            boolean isResult = SuperRemindApi.getInstance().setAppSystemNoticeOpen(appNotice.getPackageName());
            if (isResult) {
                ThreadUtils.runOnUiThread(() -> getUi().showEnableTip());
            }
        }
    }

    @Override
    public void setAppNotice(AppNoticeBean notice) {
        appNotice = notice;
    }

    @Override
    public void onAppsAdded(List<AppNoticeBean> beans) {
        if (isUiDestroy()) {
            LogUtils.logDebug(TAG, " isdestroy");
            return;
        }
        LogUtils.logDebug(TAG, "onItemAdded:" + beans.size());
        ThreadUtils.runOnUiThread(() -> getUi().addItems(beans));
    }

    @Override
    public void onDataChanged() {
        ThreadUtils.runOnUiThread(() -> {
            // The destroy check runs inside the posted task, so it sees the UI state when the task
            // executes; the rows are rebuilt from a fresh getNoticeAppList call, not from a
            // payload.
            if (!isUiDestroy()) {
                getUi().clearList();
                getUi().refreshList(SuperRemindApi.getInstance().getNoticeAppList());
            }
        });
    }

    @Override
    public void onSettingChanged() {
        if (isUiDestroy()) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> getUi().clearList());
    }

    @Override
    public void onAppsRemoved(List<AppNoticeBean> beans) {
        if (isUiDestroy()) {
            LogUtils.logDebug(TAG, " isdestroy");
            return;
        }
        LogUtils.logDebug(TAG, "onItemRemoved:" + beans.size());
        ThreadUtils.runOnUiThread(() -> getUi().removeItems(beans));
    }

    @Override
    public void onParamsChanged(List<NBAppParam> params) {
        if (isUiDestroy()) {
            return;
        }
        LogUtils.logDebug(TAG, "onItemChanged:" + params.size());
        ThreadUtils.runOnUiThread(() -> getUi().updateItems(params));
    }

    @Override
    public void onSupportChanged(boolean isSupport, boolean isOpen) {
        ThreadUtils.runOnUiThread(() -> {
            if (!isUiDestroy()) {
                getUi().clearList();
                getUi().refreshList(SuperRemindApi.getInstance().getNoticeAppList());
                // The list is rebuilt in every case; the disable tip is added only when the
                // feature is supported but not open.
                if (isSupport && !isOpen) {
                    getUi().showDisableTip();
                }
            }
        });
    }

    @Override
    public void release() {
        SuperRemindApi.getInstance().reloadAppList();
    }

    @Override
    public void showAppDetail(AppNoticeBean bean) {
        // Entries with a null or empty app name are ignored, and the detail opens only when
        // SuperRemindApi has parameters for the package; those parameters are stored on the
        // caller's bean first.
        if (TextUtils.isEmpty(bean.getAppName())) {
            return;
        }
        NBAppParam param = SuperRemindApi.getInstance().getAppParam(bean.getPackageName());
        if (param != null) {
            if (!isUiDestroy()) {
                bean.setParam(param);
                getUi().openAppDetail(bean);
            }
        }
    }

    @Override
    public void filterApps(String filter) {
        List<AppNoticeBean> result = new ArrayList<>();
        // An empty query gives an empty result list, not the full list.
        if (TextUtils.isEmpty(filter)) {
            getUi().showFilteredList(result);
            return;
        }
        // The query and the names are upper-cased with Locale.ROOT, so matching ignores case on
        // any device locale: "mus" matches "Music". An item matches on its app name or its
        // getPinyinStr value, and results keep the getNoticeAppList order.
        final String filterStr = filter.toUpperCase(Locale.ROOT);
        List<AppNoticeBean> items = SuperRemindApi.getInstance().getNoticeAppList();
        for (AppNoticeBean item : items) {
            if (item.getAppName().toUpperCase(Locale.ROOT).contains(filterStr) || item
                .getPinyinStr().toUpperCase(Locale.ROOT).contains(filterStr)) {
                result.add(item);
            }
        }
        getUi().showFilteredList(result);
    }

    @Override
    public void reloadAppList() {
        if (isUiDestroy()) {
            return;
        }
        // Rows are cleared before SuperRemindApi refreshes its app settings; this method adds
        // nothing back itself.
        getUi().clearList();
        SuperRemindApi.getInstance().refreshAppSettings();
    }


}
