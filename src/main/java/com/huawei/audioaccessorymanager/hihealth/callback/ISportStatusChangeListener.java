/*
 * Callback that receives a HealthSport each time the sport status changes.
 */
package com.huawei.audioaccessorymanager.hihealth.callback;

import com.huawei.audioaccessorymanager.hihealth.bean.HealthSport;

/**
 * sport status change listener
 */
public interface ISportStatusChangeListener {
    void onStatusChange(HealthSport healthSport);
}
