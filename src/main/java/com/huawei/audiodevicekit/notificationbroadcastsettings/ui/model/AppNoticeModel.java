/*
 * Model type for the per-app notice screen; it adds nothing to Model.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface AppNoticeModel extends Model {
}
