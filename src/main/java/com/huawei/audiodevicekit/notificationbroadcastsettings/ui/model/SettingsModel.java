/*
 * Model type for the reminder settings screen; it adds nothing to Model.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface SettingsModel extends Model {
}
