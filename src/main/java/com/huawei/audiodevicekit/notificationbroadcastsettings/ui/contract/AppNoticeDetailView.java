/*
 * Operations the per-app notice screen calls on AppNoticePresenter, which implements them:
 * changing play status and open state, enabling the system notice, refreshing parameters, and
 * toggling, resetting or reporting importance filter items.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.contract;

import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;

public interface AppNoticeDetailView extends PresenterContract {

    void changeStatus(int status, boolean updateList);

    void setOpenState(boolean open);

    void autoEnableNotice();

    void setAppNotice(AppNoticeBean bean);

    void setPackageName(String packageName);

    String getPackageName();

    void refreshParam(String packageName);

    boolean hasImportanceItems();

    int toggleImportanceItem(int index);

    void resetImportanceItem(int filter);

    void reportImportanceChange(int status, int filter, AppNoticeBean notice);
}
