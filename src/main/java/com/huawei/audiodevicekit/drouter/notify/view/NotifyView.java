/*
 * Router module for notifications: a listener set through setNotifyListener receives text and show
 * or hide toggles, and dismissNotify requests dismissal.
 */
package com.huawei.audiodevicekit.drouter.notify.view;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

public interface NotifyView extends RouterModule {
    interface NotifyListener {
        void onNotifyText(String msg);
        void onNotifyToggle(boolean isShow);
    }

    void setNotifyListener(NotifyListener listener);

    /**
     * dismiss Notify
     */
    void dismissNotify();
}
