/*
 * Sorts app notice entries by app name with a Collator for the default locale, so the order
 * follows that language's rules instead of raw character codes; StatusComparator uses it as its
 * last tie-breaker.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.comparator;

import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;

import java.io.Serializable;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

public class AppNameComparator implements Comparator<AppNoticeBean>, Serializable {
    private static final long serialVersionUID = -1939794794936992233L;
    Collator collator = Collator.getInstance();

    @Override
    public int compare(AppNoticeBean bean1, AppNoticeBean bean2) {
        // A null on either side counts as equal instead of throwing.
        if (bean1 == null || bean2 == null) {
            return 0;
        }
        CollationKey key1 = collator.getCollationKey(bean1.getAppName());
        CollationKey key2 = collator.getCollationKey(bean2.getAppName());
        return key1.compareTo(key2);
    }
}
