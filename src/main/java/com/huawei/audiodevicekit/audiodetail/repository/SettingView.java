package com.huawei.audiodevicekit.audiodetail.repository;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncIntelligentInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.AncMode2DInfo;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.BatteryPercent2;
import com.huawei.audiodevicekit.audiodetail.callback.ProgressListener;
import com.huawei.audiodevicekit.audiodetail.callback.ToggleListener;
import com.huawei.audiodevicekit.drouter.service.launcher.AppLauncher;
import com.huawei.audiodevicekit.drouter.api.pair.callback.PairCallback;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * Settings operations on the model side; extends Model.
 */
public interface SettingView extends Model {
    void setTabIndex(int index);

    void setPairInfo(String first, String second);

    void initView();

    void setNote(String note);

    boolean isItemEnabled(String key);

    void setSwitch(boolean checked);

    void setTextValue(String content);

    void setItemValue(String key, int value);

    void setHint(String hint);

    void loadData();

    void setHeader(String header);

    void showProgress();

    void dismissDialog();

    void setFeatureState(String feature, boolean enabled);

    void setListener(ToggleListener listener);

    AudioEffectView getPresenter();

    void showWaitDialog();

    void clearSummary();

    /**
     * Void, so results come back only through the LaunchCallback.
     */
    void openLaunchPage(String key, Context context, AppLauncher.LaunchCallback callback);

    void showTip(String tip);

    /**
     * Takes and returns an int; the mapping between them is left to the implementation.
     */
    int getValue(int value);

    void showSummary(String summary);

    void setStatusInfo(boolean flag, String text);

    void setIndex(int index);

    void finishActivity();

    void setLabel(String label);

    /**
     * Void, so any progress must arrive through progressListener.
     */
    void openSubPage(String pageKey, ProgressListener progressListener);

    void setDescription(String description);

    void showSettings();

    void showNoNetwork();

    void setSwitchChecked(boolean checked);

    void setPairValues(String first, String second);

    void showDetail();

    /**
     * Items are addressed by a String key; hideItem, showItem and removeItem take the same key.
     */
    void hideItem(String key);

    void initDialog(Context context);

    void restoreState();

    void showItem(String key);

    /**
     * Void, so any result arrives through pairCallback.
     */
    void openPage(String pageKey, PairCallback pairCallback);

    void showDialog(String title, String content);

    void removeItem(String key);

    void clearItems();

    void showMessage(String message);

    void setTitle(String title);

    void setStatusCode(String first, String second, int code);

    boolean isAdvancedOn(boolean flag);

    /**
     * Arguments in order: check state, title, then the isNew flag.
     */
    void setToggleInfo(boolean check, String title, boolean isNew);

    void showWarning(String info);

    void initDebug();

    String getSummary();

    void initRevealAnimSetting();

    /**
     * A nested interface is implicitly public and static, so Listener needs no SettingView
     * instance.
     */
    interface Listener {
        void onActionClick();

        void onStateCodeChanged(boolean enabled, int code);

        void showLoading();

        void setTwoFlags(boolean first, boolean second);

        void setLockState(boolean value);

        void onSwitchChanged(boolean checked);

        void onCheckChanged(boolean checked);

        /**
         * Boxed Boolean, so null can arrive, and unboxing it throws NullPointerException.
         */
        void onStateResult(Boolean state);

        void onBatteryPercentChanged(BatteryPercent2 batteryPercent);

        void onViewSwitched(boolean switched);

        void onProtectChanged(boolean enabled);

        void onValueChanged(int value);

        void onIndexChanged(int index);

        /**
         * Boxed like onStateResult; check for null before using the value.
         */
        void onFlagResult(Boolean flag);

        void onAncModeChanged(AncMode2DInfo ancModeInfo);

        void setFlagEnabled(boolean enabled);

        void onAncIntelligentInfoChanged(AncIntelligentInfo info);

        void onNumberChanged(int number);

        void onToggleChanged(boolean checked);

        void onLevelChanged(int level);

        void onProgressChanged(int progress);

        void onModeChanged(boolean enabled);

        void onVisibilityChanged(boolean visible);

        void setSwitchOn(boolean on);

        void onSeekBarChanged(int value);

        void showGuideBar();

        void onEnableChanged(boolean enabled);

        void showSelectedIndex(int index);

        void setStatusCode(boolean flag, int code);

        void setMute(boolean mute);

        void setTitleFlag(String title, boolean visible);

        void onNoiseControlChanged(int mode);
    }
}
