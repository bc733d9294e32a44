package com.huawei.audiodevicekit.touchsettings.roctouchsettings;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * model
 *
 */
public class TouchSettingsModel implements Model {
}
