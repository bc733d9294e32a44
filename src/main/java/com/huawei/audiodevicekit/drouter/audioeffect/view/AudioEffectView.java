package com.huawei.audiodevicekit.drouter.audioeffect.view;

import android.content.Context;
import android.view.View;

import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;
import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * 空间音效接口
 */
public interface AudioEffectView extends RouterModule {
    /**
     * 展示空间音效
     *
     * @param context context
     * @param value value
     * @param name name
     */
    void showEffectDialog(Context context, String value, String name);

    View createEffectView(Context context, String name);

    void bindEffectPanel(Context context, PrivacyCallback value);

    /**
     * Same signature as EqPanelViewProvider.createPanelView, so a class implementing both
     * interfaces gets one method for both.
     */
    View createPanelView(Context context);

    /**
     * 查询空间音效
     *
     * @param context context
     * @param value value
     * @param name name
     * @return 空间音效视图
     */
    View createItemView(Context context, String value, String name);

    boolean isEffectEnabled();

    void setMicEnabled(boolean value);

    /**
     * The mode is an int while setEffectName takes a string.
     */
    void setEffectMode(int name);

    void setEffectName(String value);

    void setNoiseReduction(boolean value);

    boolean canShowEffect(Context value);

    void initEffect(Context value);

    boolean isAutoMode();

    /**
     * listener is a Runnable, so it receives no result argument.
     */
    void showConfirm(Context value, String title, boolean isDark, Runnable listener);

    boolean isAvailable();

    void setSurroundEnabled(boolean state);

    void setSpatialEnabled(boolean state);

    boolean isRunning();

    /**
     * Shows or hides the low-latency entry of the effect panel
     *
     * @param visible visible
     */
    void setLowLatencyVisible(boolean visible);

    void refreshEffect();

    boolean isSupportHeartRate();

    void setHealthBound(boolean isBound);

    void onIdAuthPassed(String address);
}
