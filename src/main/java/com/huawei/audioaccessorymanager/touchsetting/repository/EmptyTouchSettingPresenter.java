/*
 * Implements Model but declares no members of its own.
 */
package com.huawei.audioaccessorymanager.touchsetting.repository;

import com.huawei.audiodevicekit.mvp.model.Model;

public class EmptyTouchSettingPresenter implements Model {
}
