/*
 * A marker model type that adds no members to Model.
 */
package com.huawei.audiodevicekit.devicesettings.repository;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface SettingsModel extends Model {
}
