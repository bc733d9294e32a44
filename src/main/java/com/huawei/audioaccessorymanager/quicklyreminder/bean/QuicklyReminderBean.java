/*
 * Holds two selection flags for the quick-reminder screen, one for the call reminder and one for
 * the flights reminder. Both the presenter and the activity's click handlers read and write them.
 */
package com.huawei.audioaccessorymanager.quicklyreminder.bean;

/**
 * 类描述: 快捷提醒bean
 *
 */
public class QuicklyReminderBean {
    private boolean isSelectCall;
    private boolean isSelectFlights;

    public QuicklyReminderBean(boolean isSelectCall, boolean isSelectFlights) {
        this.isSelectCall = isSelectCall;
        this.isSelectFlights = isSelectFlights;
    }

    public boolean isSelectCall() {
        return isSelectCall;
    }

    public boolean isSelectFlights() {
        return isSelectFlights;
    }

    public void setSelectCall(boolean selectCall) {
        isSelectCall = selectCall;
    }

    public void setSelectFlights(boolean selectFlights) {
        isSelectFlights = selectFlights;
    }
}
