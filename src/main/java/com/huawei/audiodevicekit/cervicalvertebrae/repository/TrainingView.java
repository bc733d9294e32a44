/*
 * Model contract with a listener for duration set and query results, a method that updates the
 * training situation through a data callback, and a notification-state setter.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.repository;

import com.huawei.audiodevicekit.cervicalvertebrae.callback.HealthDataCallback;
import com.huawei.audiodevicekit.mvp.model.Model;

public interface TrainingView extends Model {
    interface Listener {
        void onDurationSet(int duration);

        void onDurationQueried(int duration);
    }

    void updateSituation(String mode, String situation, HealthDataCallback dataCallback);

    void setNotificationState(boolean enabled);
}
