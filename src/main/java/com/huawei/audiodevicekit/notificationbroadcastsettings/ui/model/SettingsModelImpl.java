/*
 * Empty model returned by SettingsPresenter.createModel; it holds no state.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.model;

public class SettingsModelImpl implements SettingsModel {
}
