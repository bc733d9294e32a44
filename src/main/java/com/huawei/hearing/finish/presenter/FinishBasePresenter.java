/*
 * Shared base for finish-page presenters. It holds the fragment and model, reads the gains and
 * saves the current volume as the environment. On close it records the hearing switch as off in
 * preferences and, when the fragment has a context, in the global setting.
 */
package com.huawei.hearing.finish.presenter;

import android.provider.Settings;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.base.constant.HearingSupportManager;
import com.huawei.hearing.customsettings.finish.view.HearingCustomFinishFragment;
import com.huawei.hearing.tuning.HearingTestBase;

import app.cache.PreferenceUtils;

public abstract class FinishBasePresenter<M extends HearingTestBase> {
    /**
     * View层
     */
    protected HearingCustomFinishFragment fragment;

    /**
     * 数据处理层
     */
    protected M model;

    /**
     * constructor
     *
     * @param view fragment
     * @param model 数据处理层
     */
    public FinishBasePresenter(HearingCustomFinishFragment view, M model) {
        fragment = view;
        this.model = model;
    }

    /**
     * 发送关闭通知
     * closeHearing
     */
    public void closeHearing() {
        LogUtils.logDebug("MyCustomFinishPresenter", "MyCustomFinishPresenter closeHearing");
        // Value 0 marks the switch off. PlaybackBasePresenter.applyAndExit writes 1 to the same
        // keys.
        PreferenceUtils.put("hearing_switch_open", 0);
        HearingSupportManager.getInstance().registerAllDevice();
        // When the fragment is detached, only the preference and device registration are updated.
        if (fragment != null && fragment.getContext() != null) {
            Settings.Global.putInt(fragment.getContext().getContentResolver(),
                "hearing_switch_status",
                0);
        }
    }

    /**
     * 获取增益参数
     */
    public double[] getHearingData() {
        return model.getGains();
    }

    /**
     * 保存音量信息到本地
     */
    public void saveSettings() {
        model.setEnvironment(model.getVolume());
    }
}
