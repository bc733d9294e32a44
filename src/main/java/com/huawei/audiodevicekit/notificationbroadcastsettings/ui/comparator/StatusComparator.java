/*
 * Chains tie-breakers: each later tier runs only while the result is still 0, and name collation
 * is the last resort.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.comparator;

import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders apps by open state, then silence setting, then status, and finally by app name.
 */
public class StatusComparator implements Comparator<AppNoticeBean>, Serializable {
    private static final long serialVersionUID = -4939794794936992233L;

    @Override
    public int compare(AppNoticeBean bean1, AppNoticeBean bean2) {
        if (bean1 == null || bean2 == null) {
            return 0;
        }
        // True only when both statuses are nonzero and neither notice is open; such pairs skip the
        // status tier.
        boolean isSameStatus = false;
        boolean isNotEmpty1 = bean1.getStatus() != 0;
        boolean isNotEmpty2 = bean2.getStatus() != 0;
        int openStatus = 0;
        if (isNotEmpty1 && isNotEmpty2) {
            // Example: bean1 open and bean2 not open give Boolean.compare(true, false) = 1, so
            // entries whose notice is not open come first.
            openStatus = Boolean.compare(!bean2.isNoticeOpen(), !bean1.isNoticeOpen());
            isSameStatus = !bean1.isNoticeOpen() && !bean2.isNoticeOpen();
        }
        if (openStatus == 0 && bean1.getStatus() == 2 && bean2.getStatus() == 2) {
            openStatus = Boolean.compare(bean2.isAllSilence(), bean1.isAllSilence());
        }
        if (openStatus == 0 && !isSameStatus) {
            // Higher status first: statuses 2 and 1 give 1 - 2 = -1.
            openStatus = bean2.getStatus() - bean1.getStatus();
        }
        if (openStatus == 0) {
            openStatus = new AppNameComparator().compare(bean1, bean2);
        }
        return openStatus;
    }
}
