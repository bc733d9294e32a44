/*
 * Declares the touch-board lock and page-sending model, with its results returned through
 * TouchSettingsCallback.
 */
package com.huawei.audiodevicekit.touchsettings.presenter;

import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.touchsettings.bean.CurrentPageBean;

public interface TouchSettingsView extends Model {
    void unlockTouchBoard();

    void sendCurrentPage(CurrentPageBean currentPageBean);

    void queryTouchBoardState();

    void lockTouchBoard();

    /**
     * Lock, unlock and the state query all share onLockStateChanged.
     */
    interface TouchSettingsCallback {
        void onLockStateChanged(boolean isLocked);

        void onPageSent(CurrentPageBean currentPageBean);
    }
}
