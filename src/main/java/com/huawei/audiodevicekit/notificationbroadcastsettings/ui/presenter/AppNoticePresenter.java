/*
 * Drives the per-app notice settings screen for the AppNoticeBean given to setAppNotice;
 * changeStatus, setOpenState and autoEnableNotice do nothing until it is set. Changes are written
 * through SuperRemindApi first, and AppNoticeSettingView is updated only when the write succeeds.
 * Play status and open-state changes can reset the importance filter to 0, and a successful reset
 * may report analytics events through BigDataReporter2. toggleImportanceItem only predicts a
 * selection size and writes nothing.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.presenter;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.BaseNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.AppNoticeDetailView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract.AppNoticeSettingView;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model.AppNoticeModel;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model.AppNoticeModelImpl;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.HashSet;
import java.util.Set;

public class AppNoticePresenter extends ModelUiPresenter<AppNoticeSettingView, AppNoticeModel> implements
    AppNoticeDetailView {
    private static final String TAG = "o";
    private String packageName;
    private AppNoticeBean appNotice;

    @Override
    public AppNoticeModel createModel() {
        return new AppNoticeModelImpl();
    }

    @Override
    public void changeStatus(int status, boolean isChecked) {
        // Nothing happens when the requested status equals the bean's current one, so repeated
        // taps cause no write.
        if (isUiDestroy() || appNotice == null || status == appNotice.getStatus()) {
            return;
        }
        int result = status;
        // Status 1 is written unchanged. Any other request writes 2 when checked or 0 when not,
        // after first resetting the filter to 0. Example: status 2 unchecked writes 0.
        if (status != 1) {
            result = isChecked ? 2 : 0;
            resetImportanceItem(0);
        }
        boolean isResult = SuperRemindApi.getInstance().setAppPlayType(appNotice.getPackageName(), result);
        if (isResult && !isUiDestroy()) {
            // The view receives the requested status, not the mapped play type, and appNotice's
            // own status is not changed here.
            ThreadUtils.runOnUiThread(() -> getUi().updateStatus(status));
            // This reset after the write runs for any status whenever shouldResetImportance holds.
            if (shouldResetImportance()) {
                resetImportanceItem(0);
            }
        }
    }

    @Override
    public void setOpenState(boolean isChecked) {
        if (appNotice == null) {
            return;
        }
        boolean isResult = SuperRemindApi.getInstance().setAppOpen(appNotice.getPackageName(), isChecked);
        LogUtils.logDebug(TAG, "setOpenState:" + isChecked + " isResult:" + isResult);
        if (!isResult) {
            return;
        }
        // The local status changes only after SuperRemindApi accepts the change: 2 when opened, 0
        // when closed; the parameters are then fetched again and shown.
        if (isChecked) {
            appNotice.setStatus(2);
        } else {
            appNotice.setStatus(0);
        }
        refreshParam(appNotice.getPackageName());
        if (!isUiDestroy()) {
            getUi().updateOpenState(isChecked);
        }
        if (isChecked) {
            if (shouldResetImportance()) {
                resetImportanceItem(0);
            }
        }
    }

    /**
     * True when the notice is open, the status is not 1, importance items exist and no play filter
     * is selected (null or empty list); callers then reset the filter to 0.
     */
    private boolean shouldResetImportance() {
        return appNotice.isNoticeOpen() && appNotice.getStatus() != 1
            && hasImportanceItems() && (appNotice.getSupportPlayList() == null
            || appNotice.getSupportPlayList().size() == 0);
    }

    @Override
    public void autoEnableNotice() {
        if (isUiDestroy()) {
            return;
        }
        if (appNotice != null) {
            boolean isResult = SuperRemindApi.getInstance().setAppSystemNoticeOpen(appNotice.getPackageName());
            if (isResult) {
                ThreadUtils.runOnUiThread(() -> getUi().showEnableTip());
                // Same system-notice call as the list screen, but success also switches the app
                // open through setOpenState(true), which sets status 2.
                setOpenState(true);
            }
        }
    }

    @Override
    public void setAppNotice(AppNoticeBean notice) {
        appNotice = notice;
    }

    @Override
    public boolean hasImportanceItems() {
        return appNotice != null && appNotice.getAppImportanceSettingItems() != null
            && appNotice.getAppImportanceSettingItems().size() != 0;
    }

    @Override
    public void refreshParam(String pkg) {
        NBAppParam param = SuperRemindApi.getInstance().getAppParam(pkg);
        if (param == null) {
            return;
        }
        if (!isUiDestroy()) {
            getUi().showParam(param);
        }
    }

    @Override
    public void setPackageName(String pkg) {
        this.packageName = pkg;
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public int toggleImportanceItem(int filter) {
        // Counts, without writing anything, how many play filters would be selected after the
        // toggle; returns -1 when SuperRemindApi has no parameters or the cached bean has no
        // importance items.
        BaseNoticeBean bean = SuperRemindApi.getInstance().getAppParam(appNotice.getPackageName());
        if (bean == null || !hasImportanceItems()) {
            return -1;
        }
        Set<Integer> data = bean.getSupportPlayList() == null ? new HashSet<>()
            : new HashSet<>(bean.getSupportPlayList());
        // Filter 0 is only ever added: with {1} selected the result is 2.
        if (filter == 0) {
            data.add(0);
            return data.size();
        }
        // A selected 0 is first expanded to every importance setting item. Example: play list {0}
        // and items {1, 2}; toggling 1 gives {1, 2}, then {2}, so 1 is returned.
        if (data.contains(0)) {
            data.clear();
            data.addAll(bean.getAppImportanceSettingItems());
        }
        if (data.contains(filter)) {
            data.remove(filter);
        } else {
            data.add(filter);
        }
        return data.size();
    }

    @Override
    public void resetImportanceItem(int filter) {
        if (isUiDestroy()) {
            return;
        }
        NBAppParam result = SuperRemindApi.getInstance().setAppImportanceItem(appNotice.getPackageName(), filter);
        Object[] logArgs = {filter};
        LogUtils.logInfo(TAG, "resetImportanceItemState==>%s", logArgs);
        CompressLogger.instance().log(3, 5262, TAG, "resetImportanceItemState==>%s", logArgs);
        // A null result skips both the analytics report and the view update, although the attempt
        // has already been logged.
        if (result == null) {
            return;
        }
        if (hasImportanceItems()) {
            // Reports under category 3; filter 0 is passed as status -1, which makes
            // reportImportanceChange emit both events.
            reportImportanceChange(3, filter == 0 ? -1 : filter, appNotice);
            getUi().showParam(result);
        }
    }

    @Override
    public void reportImportanceChange(int category, int status, AppNoticeBean notice) {
        if (notice == null) {
            return;
        }
        // Nothing is reported when the notice or its play list is null; the list read here is the
        // cached bean's, not the parameters just written.
        final Set<Integer> filters = notice.getSupportPlayList();
        if (filters == null) {
            return;
        }
        reportPrimaryEvent(category, status, notice, filters);
        reportSecondaryEvent(category, status, notice, filters);
    }

    // Reports the event for filter item 2; the event id depends on whether item 0 or 2 is selected.
    private void reportSecondaryEvent(int category, int status, AppNoticeBean notice,
        Set<Integer> filters) {
        String checkedEventId;
        String uncheckedEventId;
        switch (category) {
            case 1:
                checkedEventId = "21103025";
                uncheckedEventId = "21103024";
                break;
            case 2:
                checkedEventId = "21203025";
                uncheckedEventId = "21203024";
                break;
            case 3:
                checkedEventId = "21303025";
                uncheckedEventId = "21303024";
                break;
            default:
                return;
        }
        // Only status 2 or -1 emits one of the two ids; status 1 emits nothing here.
        if (status == 2 || status == -1) {
            if (filters.contains(0) || filters.contains(2)) {
                BigDataReporter2.dotEvent(checkedEventId, notice.getAppName());
            } else {
                BigDataReporter2.dotEvent(uncheckedEventId, notice.getAppName());
            }
        }
    }

    // Reports the event for filter item 1; the event id depends on whether item 0 or 1 is selected.
    private void reportPrimaryEvent(int category, int status, AppNoticeBean notice,
        Set<Integer> filters) {
        String checkedEventId;
        String uncheckedEventId;
        // Categories other than 1, 2 or 3 report nothing.
        switch (category) {
            case 1:
                checkedEventId = "21103023";
                uncheckedEventId = "21103022";
                break;
            case 2:
                checkedEventId = "21203023";
                uncheckedEventId = "21203022";
                break;
            case 3:
                checkedEventId = "21303023";
                uncheckedEventId = "21303022";
                break;
            default:
                return;
        }
        // Example: with filters {2} and status -1, this method emits its unchecked id while
        // reportSecondaryEvent emits its checked id.
        if (status == 1 || status == -1) {
            if (filters.contains(0) || filters.contains(1)) {
                BigDataReporter2.dotEvent(checkedEventId, notice.getAppName());
            } else {
                BigDataReporter2.dotEvent(uncheckedEventId, notice.getAppName());
            }
        }
    }

}
