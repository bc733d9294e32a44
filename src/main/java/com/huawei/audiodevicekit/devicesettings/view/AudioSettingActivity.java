/*
 * Builds a headset settings screen from configured card definitions, shows them in a RecyclerView
 * through AudioSettingAdapter, and forwards each switch or tap to the presenter. onCreate reads
 * the device identifiers from the intent before super.onCreate; initView then registers a
 * connection listener and loads the product config, after which setupCards builds the adapter,
 * prunes cards and seeds their states. The presenter reports device abilities and states back
 * through the FeatureSwitchView and SettingsCallback methods, which add, remove or update cards by
 * tag and mirror the values in DeviceAbilityCache keyed by mac, mostly with 1 for on or supported
 * and 2 for off or unsupported. SPP connection changes either re-enable cards or finish the page.
 * onPause reports the state of every shown switch.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.CardItemBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicemanager.constant.FeatureMbbState;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.devicesettings.adapter.AudioSettingAdapter;
import com.huawei.audiodevicekit.devicesettings.contract.DeviceSettingsPresenter;
import com.huawei.audiodevicekit.devicesettings.contract.FeatureSwitchView;
import com.huawei.audiodevicekit.devicesettings.presenter.SettingPresenter;
import com.huawei.audiodevicekit.devicesettings.repository.SettingsCallback;
import com.huawei.audiodevicekit.devicesettings.support.PhonebookShareLevel;
import com.huawei.audiodevicekit.drouter.codec.AudioCodec;
import com.huawei.audiodevicekit.drouter.api.noise.NoiseControlApi;
import com.huawei.audiodevicekit.drouter.service.ota.OtaService2;
import com.huawei.audiodevicekit.drouter.smarthd.type.CodecType;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseChoiceItem;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog2;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogHandle;
import com.huawei.audiodevicekit.uikit.widget.dialog.DialogType;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.SelectWrapper;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 耳机音频设置页面
 */
@Router(path = "/devicesettings/activity/AudioSettingActivity")
public class AudioSettingActivity extends MyBaseAppCompatActivity<DeviceSettingsPresenter, UiView>
        implements FeatureSwitchView, SettingsCallback {
    /**
     * Used as the log tag and also as the listener key passed to registerConnectionListener in
     * initView and unregisterConnectionListener in onDestroy.
     */
    private static final String TAG = "AudioSettingActivityTag";

    /**
     * 是否允许弹出解码器选择框
     */
    private final AtomicBoolean hdDecoderEnabled = new AtomicBoolean(false);

    /**
     * 大音量默认卡片或者新卡片
     */
    private String bigVolumeKey = "big_volume";

    /**
     * Gets a LinearLayoutManager in initView, but its adapter is attached only when initAdapter
     * runs after the config has loaded.
     */
    private RecyclerView recyclerView;

    /**
     * Null until initAdapter runs. Most presenter callbacks below call it directly; only
     * onSppConnected, finishIfNoPendingCards and reportSwitchOperation check it for null.
     */
    private AudioSettingAdapter settingAdapter;

    /**
     * Card definitions taken from configBean.getAudioSetting() in initView; refreshCardStates,
     * updateCardVisibility and routeHelp return early while this is null.
     */
    private CardItemBean[] cardItems;

    /**
     * Visible only while supportGeneralSettings is true at setup, or when the presenter calls
     * setTapEnabled(true).
     */
    private View generalSettingsCard;
    /**
     * hfpView and a2dpView show profile connection states through updateConnectionView; a click
     * passes the inverse of the current checked state to handleHfpSwitch or handleA2dpSwitch.
     */
    private MultiUsageTextView hfpView;
    private MultiUsageTextView a2dpView;
    /**
     * Opens the phonebook share level dialog on click; its info text comes from attachCallback.
     */
    private MultiUsageTextView shareAndCallView;

    /**
     * 是否支持通用设置项
     */
    private boolean supportGeneralSettings;

    /**
     * 是否是直接开启开关
     */
    private boolean openFmDirectly;

    /**
     * Set by setMuteEnabled. While true, the pairing card shows the confirm dialog instead of
     * opening the pairing page.
     */
    private boolean pairingInProgress = false;
    /**
     * Holds the pairing confirm or pairing success dialog, so that a second one is not stacked
     * while one is showing.
     */
    private Dialog currentDialog;
    /**
     * Set when onVolumeChanged receives 0. On SPP disconnect it keeps the page open in
     * finishIfNoPendingCards instead of finishing it.
     */
    private boolean pairSucceeded = false;
    /**
     * deviceId, mac, productId, deviceName and offeringCode are read from intent extras in
     * onCreate before super.onCreate runs. offeringCode is replaced later from ProductHelper when
     * the config loads.
     */
    private String deviceId;
    private HmTitleBar titleBar;
    /**
     * createPresenter passes mac and productId to SettingPresenter, so both are read before
     * super.onCreate in onCreate.
     */
    private String mac;
    private String productId;
    private String deviceName;
    private String offeringCode;

    /**
     * Chosen from playDefault in setPairToggles. It selects which of the two game latency tags is
     * live in setGameLowLatency and onPause.
     */
    private boolean smartGameLowLatency;
    /**
     * The codec picker built by showHdDecoderDialog; dismissDialog closes it before a replacement
     * is made, when the card is removed, and in onDestroy.
     */
    private NewCustomDialog codecDialog;
    /**
     * hdCodecs and currentHdCodec are filled in by onDevicesUpdated. A position in hdCodecs
     * becomes the choice id in the picker.
     */
    private CodecType[] hdCodecs;
    private CodecType currentHdCodec;
    private String modelId;

    /**
     * Set at the end of setupCards; onResume skips refreshConnectionState until it is true.
     */
    private boolean cardsLoaded;
    /**
     * Lets setVolumeLevel report the wear detection event on its first call only.
     */
    private boolean firstWearDetectionChange = true;

    /**
     * Looked up through DRouterHelper in onCreate and may be null. setBassBoost removes the fm
     * card when the service exists but isConnected() is false.
     */
    private NoiseControlApi musicFmService;

    /**
     * 打开设置的大音量，并刷新状态
     */
    private void setBigVolume(boolean isOpen) {
        // Reports the on or off event, then forwards the choice for this mac to the presenter's
        // setAncState. No cache write happens here; setVibrateEnabled writes the state under
        // bigVolumeKey.
        BigDataReporter2.dotEvent("oper_key", isOpen ? "20315002" : "20315001");
        getPresenter().setAncState(mac, isOpen);
    }

    /**
     * 根据连接状态获取对应字符串
     */
    private String getConnectStateText(int state) {
        // Maps 1 to connecting, 2 to connected and 3 to disconnecting. Any other value, such as 0,
        // returns the empty string, so the row's secondary text is cleared.
        String connectStr = "";
        switch (state) {
            case 2:
                connectStr = getString(R.string.accessory_connected);
                break;
            case 1:
                connectStr = getString(R.string.accessory_connecting);
                break;
            case 3:
                connectStr = getString(R.string.general_settings_disconnecting);
                break;
            default:
                break;
        }
        LogUtils.logInfo(TAG, "getConnectStr: %s", connectStr);
        CompressLogger.instance().log(3, 5435, TAG, "getConnectStr: %s", connectStr);
        return connectStr;
    }

    /**
     * The order matters: the adapter must exist before updateCardVisibility removes items,
     * switches are seeded from the cache before the connection refresh asks the presenter for
     * more, and cardsLoaded is set last so that onResume refreshes only a built list.
     */
    private void setupCards(CardItemBean[] cards) {
        initAdapter(cards);
        updateCardVisibility();
        refreshCardStates();
        refreshConnectionState();
        cardsLoaded = true;
    }

    /**
     * 打开设置的大耳模式，并刷新状态
     */
    private void setLargeEarMode(boolean isOpen) {
        // Reports the event, then sends the choice to the presenter's setTouchState for this mac.
        BigDataReporter2.dotEvent("oper_key", isOpen ? "20302001" : "20302002");
        getPresenter().setTouchState(mac, isOpen);
    }

    /**
     * 根据路径跳转新的activity
     */
    private void openActivityByPath(String path) {
        // An empty path does nothing. The target receives mac, deviceId and modelId as string
        // extras, and two destinations recognised by a substring in the path also send a report
        // event.
        if (!TextUtils.isEmpty(path)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mac", mac);
            map.put("deviceId", deviceId);
            map.put("modelId", modelId);
            ActivityUtils.startActivityWithExtras(AudioSettingActivity.this, path, map);
            if (path.contains("TranslatorActivity")) {
                BigDataReporter2.dotEvent("oper_key", "01328001");
            }
            if (path.contains("HearingBaseSettingsActivity")) {
                BigDataReporter2.dotEvent("oper_key", "20117001");
            }
        }
    }

    /**
     * 卡片中switch切换后调用
     *
     * @param clickedCard 卡片
     * @param isChecked   当前卡片的状态
     */
    private void onCardSwitchChanged(CardItemBean clickedCard, boolean isChecked) {
        // A null card or a card without a tag is ignored, because the tag selects the handler.
        if (clickedCard == null) {
            return;
        }
        String key = clickedCard.getTag();
        if (TextUtils.isEmpty(key)) {
            return;
        }

        String activityPath = clickedCard.getActivityPath();
        String activityPackageName = clickedCard.getActivityPackageName();
        // The title id is passed on only so that the hd_decoder dialog can choose its title.
        String activityName = clickedCard.getTitleId();
        // Tags not listed here go to handleSpecialSwitch, whose default branch opens the card's
        // activity path. Both big_volume and big_volume_new reach setBigVolume.
        switch (key) {
            case "wear_detection":
                setWearDetection(isChecked);
                break;
            case "fm":
                setFmSwitch(isChecked);
                break;
            case "smart_call_volume":
                setSmartCallVolume(isChecked);
                break;
            case "big_volume":
            case "big_volume_new":
                setBigVolume(isChecked);
                break;
            case "large_ear_mode":
                setLargeEarMode(isChecked);
                break;
            case "left_light_recognition":
                setLeftLightRecognition(isChecked);
                break;
            case "help":
                openHelp(activityPath, activityPackageName, isChecked);
                break;
            case "charging_tip":
                // Unlike most cases above, these three go straight to the presenter and send no
                // report event.
                getPresenter().setVoiceState(mac, isChecked);
                break;
            case "smart_charge":
                getPresenter().setMbbFeatureState(FeatureMbbState.SMART_CAP_CHARGING, isChecked);
                break;
            case "sync_volume":
                getPresenter().setAdaptiveState(isChecked);
                break;
            case "drop_detection":
                setDropDetection(isChecked);
                break;
            default:
                handleSpecialSwitch(key, activityPath, activityName, isChecked);
                break;
        }
    }

    /**
     * 处理其余卡片的点击
     */
    private void handleSpecialSwitch(String key, String activityPath, String titleId, boolean isChecked) {
        // Second dispatch table. factory_reset, prompt_language, pare_new_device,
        // heart_rate_setting and hd_decoder act on a tap and do not use isChecked.
        switch (key) {
            case "voice_wakeup":
                setVoiceWakeup(isChecked);
                break;
            case "factory_reset":
                openFactoryReset();
                break;
            case "prompt_language":
                startPromptLanguage();
                break;
            case "headset_health_alert":
                setHealthAlert(isChecked);
                break;
            case "game_low_latency":
            case "smart_game_low_latency":
                setGameLowLatencyOption(isChecked);
                break;
            case "pare_new_device":
                startPairNewDevice(activityPath);
                break;
            case "heart_rate_setting":
                getPresenter().enableSettingsPanel();
                break;
            case "hd_decoder":
                // The codec picker opens only after onDevicesUpdated has set the flag from
                // isSmartMusic; otherwise the tap does nothing.
                if (hdDecoderEnabled.get()) {
                    showHdDecoderDialog(titleId);
                }
                break;
            default:
                openActivityByPath(activityPath);
                break;
        }
    }

    /**
     * Each tagged card is shown as on exactly when its cached ability value for this mac is 1.
     */
    private void refreshCardStates() {
        if (cardItems == null) {
            return;
        }
        for (CardItemBean item : cardItems) {
            String tag = item.getTag();
            if (!TextUtils.isEmpty(tag)) {
                item.setState(DeviceAbilityCache.getInstance().getAbilityValue(mac, tag) == 1);
                // When the page was opened with the FM extra, the fm card is forced on and the
                // presenter is told to enable it, whatever the cache held; setupCards is the only
                // caller, so this happens once per setup.
                if (openFmDirectly && "fm".equals(tag)) {
                    // 从外部入口，打开FM开关需要置为打开状态
                    getPresenter().setPowerSaveState(mac, true);
                    item.setState(true);
                }
            }
        }
    }

    /**
     * 启动FAQ页面
     */
    private void startFaqActivity(String packageName, String activityClassName) {
        // The component is built from the card's package name and activity path, which serves as
        // the class name. A missing activity is only logged and no page opens.
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, activityClassName));
        try {
            intent.putExtra("prodId", productId);
            intent.putExtra("faqFlag", 2);
            intent.putExtra("faqTitle", deviceName);
            intent.putExtra("offeringCode", offeringCode);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logDebug(TAG, "start FaqProxyActivity error");
        }
    }

    /**
     * 配对新设备
     */
    private void startPairNewDevice(String activityPath) {
        // The event is reported before either check, so it is sent even when pairing is blocked.
        BigDataReporter2.dotEvent("oper_key", "20308001");
        if (pairingInProgress) {
            showPairConfirmDialog();
            return;
        }

        // A pairing already in progress takes priority over the firmware check; the pairing page
        // opens only when both checks pass.
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            ToastUtil.showShortToast(R.string.pair_device_firmware_low);
            return;
        }

        ActivityUtils.startActivityWithMac(AudioSettingActivity.this, activityPath, mac);
    }

    private void startPromptLanguage() {
        // A quick repeat tap is dropped entirely, including the report event.
        if (!FastClickUtils.getInstance().isQuickClick()) {
            BigDataReporter2.dotEvent("oper_key", "20311001");
            // The service is looked up by route on each tap; a null result is logged and nothing
            // else happens.
            OtaService2 promptLanguageService = DRouterHelper.create(OtaService2.class,
                    "/promptlanguage/service/PromptLanguageServiceApi");
            if (promptLanguageService != null) {
                promptLanguageService.removeFile(AudioSettingActivity.this, mac);
            } else {
                LogUtils.logError(TAG, "promptLanguageService is null, check whether this feature is required.");
                CompressLogger.instance().log(5, 5434, TAG,
                        "promptLanguageService is null, check whether this feature is required.");
            }
        }
    }

    /**
     * fm开关
     */
    private void setFmSwitch(boolean isOpen) {
        // Reports the event and sends the choice to the presenter's setPowerSaveState.
        BigDataReporter2.dotEvent("oper_key", isOpen ? "20307002" : "20307001");
        getPresenter().setPowerSaveState(mac, isOpen);
    }

    private void refreshConnectionState() {
        // The general settings rows are refreshed first. The presenter's isRightEarOnline result
        // then decides between the connected and disconnected paths.
        refreshGeneralSettings();
        boolean isConnected = getPresenter().isRightEarOnline();
        LogUtils.logDebug(TAG, "isConnected:" + isConnected);
        if (isConnected) {
            onSppConnected();
        } else {
            onSppDisconnected();
            // While disconnected, the presenter is asked to resync the connection only if
            // isLinkEnabled is true.
            if (getPresenter().isLinkEnabled()) {
                getPresenter().syncConnectState();
            }
        }
    }

    /**
     * 更新卡片显示
     */
    private void updateCardVisibility() {
        // Prunes cards against the cached ability for this mac and tag. For example,
        // smart_game_low_latency is kept only at ability 2, voice_wakeup and hearing only at 1,
        // and fm is removed whenever the whitelist allows fm, whatever its ability.
        if (cardItems == null) {
            return;
        }
        // Showing the general settings card also tells the presenter to hide loading and to show
        // the upgrade tip and notice.
        generalSettingsCard.setVisibility(supportGeneralSettings ? View.VISIBLE : View.GONE);
        if (supportGeneralSettings) {
            getPresenter().hideLoading();
            getPresenter().showUpgradeTip();
            getPresenter().showNotice();
        }
        for (CardItemBean item : cardItems) {
            String key = item.getTag();
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            int ability = DeviceAbilityCache.getInstance().fetchAbility(mac, key);
            if ("smart_game_low_latency".equals(key)) {
                if (ability != 2) {
                    settingAdapter.removeItem(key);
                }
            } else if ("voice_wakeup".equals(key)) {
                if (ability != 1) {
                    settingAdapter.removeItem(key);
                }
            } else if ("hearing".equals(key)) {
                if (ability != 1) {
                    settingAdapter.removeItem(key);
                }
            } else if (TextUtils.equals(key, "fm") && WhiteListManager.getInstance().isAllowed("fm")) {
                settingAdapter.removeItem(key);
            } else {
                // In the general case, a card is removed only when its default state is 1 and its
                // ability is not 1. A card with default state 0 stays even at ability 2.
                if (ability != 1 && item.getDefaultState() == 1) {
                    settingAdapter.removeItem(key);
                }
                // translation is removed in overseas contexts even when its ability is 1.
                if ("translation".equals(key)) {
                    if (LocaleUtils.isOverseaFromContext()) {
                        settingAdapter.removeItem(key);
                    }
                }

                if ("heart_rate_setting".equals(key)) {
                    handleHeartRateCard(item, key);
                }
            }
        }
    }

    /**
     * 健康提醒开关
     */
    private void setHealthAlert(boolean isOpen) {
        // Reports the event and sends the choice to the presenter's setCallState.
        BigDataReporter2.dotEvent("oper_key", isOpen ? "20305001" : "20305002");
        getPresenter().setCallState(mac, isOpen);
    }

    /**
     * 心率设置卡片：AamS安装以及 AamS是否支持的限制
     */
    private void handleHeartRateCard(CardItemBean item, String key) {
        // Three independent checks can each remove the card: default state 1, the companion app
        // package not installed, or the presenter's isLeftEarOnline returning true.
        if (item.getDefaultState() == 1) {
            settingAdapter.removeItem(key);
        }

        // 未安装 AamS
        if (!AppUtils.isAppInstalled(AppContextHolder.getContext(), "com.huawei.audioaccessorymanager")) {
            LogUtils.logDebug(TAG, "AamS-- not install AamS");
            settingAdapter.removeItem(key);
        }

        // AamS 不支持健康监测
        if (getPresenter().isLeftEarOnline()) {
            LogUtils.logDebug(TAG, "AamS-- AamS not support health care");
            settingAdapter.removeItem(key);
        }
    }

    /**
     * True only for isSelf in a non-overseas context with a Simplified Chinese locale.
     */
    private boolean shouldShowHelpService(boolean isSelf) {
        return isSelf && !LocaleUtils.isOverseaFromContext() && LocaleUtils.isChineseHans(AudioSettingActivity.this);
    }

    /**
     * Writes cache state 1 or 2 and updates the switch under whichever game latency tag is live.
     * Example: smartGameLowLatency true and isChecked false writes 2 to smart_game_low_latency.
     */
    private void setGameLowLatency(boolean isChecked) {
        if (smartGameLowLatency) {
            DeviceAbilityCache.getInstance().updateState(mac, "smart_game_low_latency",
                    isChecked ? 1 : 2);
            settingAdapter.setItemState("smart_game_low_latency", isChecked);
        } else {
            DeviceAbilityCache.getInstance().updateState(mac, "game_low_latency",
                    isChecked ? 1 : 2);
            settingAdapter.setItemState("game_low_latency", isChecked);
        }
    }

    /**
     * Turning A2DP on goes straight to setAutoPause(true). Turning it off first asks for
     * confirmation, and cancelling leaves the device untouched. The row itself changes only when
     * the presenter calls setTimeout.
     */
    private void handleA2dpSwitch(boolean isOpen) {
        if (isOpen) {
            getPresenter().setAutoPause(true);
        } else {
            CustomDialog.Builder disconnectDialog = new CustomDialog.Builder(this);
            disconnectDialog.setTitle(getString(R.string.general_settings_disconnect_a2dp_title));
            disconnectDialog.setMessage(getString(R.string.general_settings_disconnect_a2dp_detail));
            disconnectDialog.setNegativeButton(getString(R.string.accessory_audio_ota_cancel),
                    (dialog, which) -> dialog.dismiss());
            disconnectDialog.setPositiveTextColor(getResources().getColor(R.color.emui_badge_red));
            disconnectDialog.setPositiveButton(getString(R.string.accessory_disable_auto_update),
                    (dialog, which) -> getPresenter().setAutoPause(false));
            disconnectDialog.create().show();
        }
    }

    /**
     * 帮助与服务跳转
     *
     * @param isChecked 卡片开关状态
     */
    private void openHelp(String activityPath, String activityPackageName, boolean isChecked) {
        // The card switch state is not forwarded. The isSelf flag is read from default shared
        // preferences and decides the route in routeHelp.
        BigDataReporter2.dotEvent("oper_key", "01310001");
        boolean isSelf = SpUtils.getDefault().getBoolean("isSelf");
        routeHelp(isSelf, activityPackageName, activityPath);
    }

    private void updateConnectionView(MultiUsageTextView view, int state) {
        // Either profile in state 1 or 3 disables both the HFP and A2DP rows, whichever view is
        // being updated. Example: setBrightness(1) disables both rows, unchecks HFP and shows the
        // connecting text.
        if (state == 1 || state == 3) {
            hfpView.setViewEnable(false);
            a2dpView.setViewEnable(false);
        } else {
            hfpView.setViewEnable(true);
            a2dpView.setViewEnable(true);
        }
        // Only state 2 shows the row as checked; every other state shows it unchecked.
        boolean isChecked = state == 2;

        view.setCheckedState(isChecked);
        String connectStr = getConnectStateText(state);
        view.setSecondaryTextView(connectStr);
    }

    /**
     * Same pattern as handleA2dpSwitch: turning on is sent directly, turning off needs
     * confirmation, and the result is sent through setInEarState.
     */
    private void handleHfpSwitch(boolean isOpen) {
        if (isOpen) {
            getPresenter().setInEarState(true);
        } else {
            CustomDialog.Builder disconnectDialog = new CustomDialog.Builder(this);
            disconnectDialog.setTitle(getString(R.string.general_settings_disconnect_hfp_title));
            disconnectDialog.setMessage(getString(R.string.general_settings_disconnect_hfp_detail));
            disconnectDialog.setNegativeButton(getString(R.string.accessory_audio_ota_cancel),
                    (dialog, which) -> dialog.dismiss());
            disconnectDialog.setPositiveTextColor(getResources().getColor(R.color.emui_badge_red));
            disconnectDialog.setPositiveButton(getString(R.string.accessory_disable_auto_update),
                    (dialog, which) -> getPresenter().setInEarState(false));
            disconnectDialog.create().show();
        }
    }

    /**
     * With no adapter nothing happens. Otherwise the page stays open in a disconnected look if
     * some card remains usable while disconnected or a pairing has succeeded, and finishes in
     * every other case.
     */
    private void finishIfNoPendingCards() {
        if (null != settingAdapter) {
            if (settingAdapter.hasDisconnectClickable() || pairSucceeded) {
                settingAdapter.setConnected(false);
            } else {
                finish();
            }
        }
    }

    /**
     * 上报
     */
    private void reportSwitchOperation(String tag, String onTag, String offTag) {
        // Reports only for cards that are currently shown, sending onTag or offTag according to
        // the switch state.
        if (settingAdapter != null && settingAdapter.isShown(tag)) {
            if (settingAdapter.isItemOn(tag)) {
                BigDataReporter2.dotEvent("oper_key", onTag);
            } else {
                BigDataReporter2.dotEvent("oper_key", offTag);
            }
        }
    }

    /**
     * The listener drops the view id and passes only the card and its new state on. Clearing the
     * item animator makes the frequent add, remove and state updates take effect without
     * animation.
     */
    private void initAdapter(CardItemBean[] clickedCard) {
        if (clickedCard == null) {
            return;
        }
        settingAdapter = new AudioSettingAdapter(clickedCard, (viewId, item, isChecked) ->
                onCardSwitchChanged(item, isChecked));
        recyclerView.setAdapter(settingAdapter);
        recyclerView.setItemAnimator(null);
    }

    /**
     * 设置左耳光感识别
     */
    private void setLeftLightRecognition(boolean isOpen) {
        // Reports the event and sends the choice to the presenter's setNoiseCancelState.
        BigDataReporter2.dotEvent("oper_key", isOpen ? "20318001" : "20318002");
        getPresenter().setNoiseCancelState(mac, isOpen);
    }

    /**
     * Closes only the codec picker; the pairing dialogs in currentDialog are left alone.
     */
    private void dismissDialog() {
        if (codecDialog != null && codecDialog.isShowing()) {
            codecDialog.dismiss();
        }
    }

    /**
     * 设置跌落检测
     *
     * @param isOpen 是否开启状态
     */
    private void setDropDetection(boolean isOpen) {
        // 点击开关触发设置事件
        BigDataReporter2.dotEvent("20322001", isOpen ? "1" : "0");
        // The report uses its own event key with "1" or "0" as the value, unlike the other
        // switches, which report under oper_key.
        getPresenter().setMbbFeatureState(FeatureMbbState.DROP_DETECTION_CAP_ABILITY, isOpen);
    }

    private void openFactoryReset() {
        // The request code 9 goes in as a route extra. onActivityResult finishes this page when
        // the result code is 9.
        BigDataReporter2.dotEvent("oper_key", "20310001");
        DRouter.build("/factoryreset/activity/FactoryResetActivity")
                .putExtra("mac", mac)
                .putExtra("router_start_activity_request_code", 9)
                .start(AudioSettingActivity.this);
    }

    /**
     * 路由帮助页面入口
     *
     * @param isSelf true-本位机
     */
    private void routeHelp(boolean isSelf, String activityPackageName, String activityPath) {
        // Does nothing until cards are loaded. Help goes to HelpActivity when
        // shouldShowHelpService holds and the product is not busy. Otherwise an accessory manager
        // build opens hot questions and other builds open the card's FAQ activity, and any busy
        // product, or an assistant build without help service, falls to hot questions.
        if (cardItems == null) {
            return;
        }
        if (!isDeviceBusy()
                && (!ProductConfig2.getInstance().isAudioAssistant() || shouldShowHelpService(isSelf))) {
            if (shouldShowHelpService(isSelf)) {
                DRouter.build("/helpandservice/activity/HelpActivity")
                        .putExtra("mac", mac)
                        .start();
            } else {
                if (ProductConfig2.getInstance().isAccessoryManager()) {
                    openHotQuestions();
                    return;
                }
                startFaqActivity(activityPackageName, activityPath);
            }
        } else {
            openHotQuestions();
        }
    }

    private void showHdDecoderDialog(String titleId) {
        // With no codec list, or a single codec, there is nothing to choose and no dialog appears.
        if (hdCodecs == null || hdCodecs.length <= 1) {
            return;
        }

        List<SelectWrapper<BaseChoiceItem>> list = new ArrayList<>();
        for (int i = 0; i < hdCodecs.length; i++) {
            CodecType codecType = hdCodecs[i];
            String codecName = AudioCodec.getCodecEnum(codecType.getValue()).getCodecName();
            BaseChoiceItem item = new BaseChoiceItem(i, codecName);
            // The list index becomes the choice id, and the current codec is preselected by
            // reference comparison with currentHdCodec.
            list.add(new SelectWrapper<>(item, codecType == currentHdCodec));
        }
        String title = getString(R.string.smart_hd_decoder_title);
        // Cards whose title id is smart_decoder_title get that title; every other card gets the HD
        // decoder title.
        if ("smart_decoder_title".equals(titleId)) {
            title = getString(R.string.smart_decoder_title);
        }

        NewCustomDialog.SingleSelectListBuilder<BaseChoiceItem> builder =
                new NewCustomDialog.SingleSelectListBuilder<>(AudioSettingActivity.this);
        builder.setItems(list);
        builder.setSelectListener(choice -> {
            int id = choice.getId();
            // The id is bounds-checked against hdCodecs. The choice goes to the presenter's
            // checkFeatureSupport rather than being applied here.
            if (id >= 0 && id < hdCodecs.length) {
                LogUtils.logInfo(TAG, "setSmartHdCodec %s", choice.getPrimaryText());
                CompressLogger.instance().log(3, 5436, TAG, "setSmartHdCodec %s", choice.getPrimaryText());
                getPresenter().checkFeatureSupport(hdCodecs[id]);
            }
        });
        NewCustomDialog.DialogBuilder dialogBuilder = builder.setTitle(title)
                .addButton(
                        getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audio_functional_blue),
                        (dialog, which) -> dialog.dismiss()
                );
        // Any picker still showing is dismissed before the field is overwritten, so the old dialog
        // does not stay on screen unreferenced.
        dismissDialog();
        codecDialog = dialogBuilder.create();
        codecDialog.show();
    }

    /**
     * 显示寻找新设备的提示弹框
     */
    private void showPairConfirmDialog() {
        // Returns if a pairing dialog is already up. The dialog cannot be cancelled by back or an
        // outside tap; OK reports and asks the presenter for showFirmwareVersion.
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }
        CustomDialog2.Builder builder = new CustomDialog2.Builder(AudioSettingActivity.this);
        builder.setStyle(DialogType.NORMAL_NEW);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.fiji_pair_device_question));
        builder.setPositiveButton(getString(R.string.button_ok), (dialog, which) -> {
            dialog.dismiss();
            BigDataReporter2.dotEvent("oper_key", "20308002");

            getPresenter().showFirmwareVersion(mac);
        });
        builder.setNegativeButton(getString(R.string.base_cancel), (dialog, which) -> dialog.dismiss());
        builder.setMessage(getString(R.string.fiji_pair_device_confirm));
        DialogHandle customDialog = builder.create();
        // The handle is kept and shown only when the builder returns an actual Dialog; any other
        // handle is dropped without being shown.
        if (customDialog instanceof Dialog) {
            currentDialog = (Dialog) customDialog;
            currentDialog.show();
        }
    }

    /**
     * Same guard as the confirm dialog. Its single button closes the dialog and then acts as a
     * back press.
     */
    private void showPairSuccessDialog() {
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }
        CustomDialog2.Builder builderFinish = new CustomDialog2.Builder(AudioSettingActivity.this);
        builderFinish.setStyle(DialogType.NORMAL_NEW);
        builderFinish.setCancelable(false);
        builderFinish.setPositiveButton(getString(R.string.accessory_update_state_success), (dialog, which) -> {
            dialog.dismiss();
            onBackPressed();
        });
        builderFinish.setMessage(getString(R.string.fiji_pair_device_success));
        DialogHandle dialogL = builderFinish.create();
        if (dialogL instanceof Dialog) {
            currentDialog = (Dialog) dialogL;
            currentDialog.show();
        }
    }

    /**
     * 热点问题入口
     */
    private void openHotQuestions() {
        // The hot questions page gets device identity, region, language, offering code, a page
        // size of 20 and the locale site code.
        Request request = DRouter.build("/help/activity/HotsQuestionsActivity")
                .putExtra("deviceName", deviceName)
                .putExtra("productId", productId)
                .putExtra("mac", mac)
                .putExtra("channel", "10018")
                .putExtra("regionCode", ProductConfig2.getInstance().getRegion())
                .putExtra("languageCode", LocaleUtils.getLanguage())
                .putExtra("offeringCode", offeringCode)
                .putExtra("size", 20)
                .putExtra("siteCode", LocaleUtils.getLocaleId());
        // The search option is added only for a non-overseas Simplified Chinese locale.
        if (!LocaleUtils.isOverseaFromContext()
                && LocaleUtils.isSimplifiedChinese(AudioSettingActivity.this)) {
            request.putExtra("show_search", true);
        }
        request.start();
    }

    private void showShareDialog() {
        // Builds one choice for each PhonebookShareLevel, using its index as the id and its
        // toString value as the name of the string resource.
        List<SelectWrapper<BaseChoiceItem>> list = new ArrayList<>();
        for (PhonebookShareLevel item : PhonebookShareLevel.values()) {
            SelectWrapper<BaseChoiceItem> selectWrapper = new SelectWrapper<>(
                    new BaseChoiceItem(item.getIndex(), ResourceUtils.getStringById(this, item.toString()))
            );
            list.add(selectWrapper);
        }
        // The presenter's current index preselects a choice. A selection passes its id to the
        // presenter's showBatteryLevel.
        SelectWrapper.selectById(list, getPresenter().getSelectedIndex());
        NewCustomDialog.SingleSelectListBuilder<BaseChoiceItem> builder =
                new NewCustomDialog.SingleSelectListBuilder<>(this);
        builder.setItems(list);
        builder.setSelectListener(choice -> {
            LogUtils.logInfo(TAG, "selected: %s %s", choice.getId(), choice.getPrimaryText());
            CompressLogger.instance().log(3, 5437, TAG, "selected: %s %s", choice.getId(), choice.getPrimaryText());
            getPresenter().showBatteryLevel(choice.getId());
        });
        builder.setCancelable(true)
                .setTitle(getString(R.string.general_settings_share_and_call))
                .addButton(getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Confirming sends isChecked through setGestureState. Cancelling only reports and closes, so
     * nothing here resets the switch.
     */
    private void showVoiceWakeupReminder(boolean isChecked) {
        new NewCustomDialog.SecondaryTextBuilder(this)
                .setContentText(getResources().getString(R.string.voice_wakeup_reminder_title))
                .addButton(
                        getResources().getString(R.string.accessory_audio_ota_cancel),
                        getResources().getColor(R.color.audiodevicekit_accent),
                        (dialog, id) -> {
                            BigDataReporter2.dotEvent("oper_key", "21308009");
                            LogUtils.logInfo(TAG, "showOpenSwitchDialog  cancel");
                            CompressLogger.instance().log(3, 5439, TAG, "showOpenSwitchDialog  cancel");
                            dialog.dismiss();
                        }
                ).addButton(
                        getResources().getString(R.string.offline_find_device_enable_offline),
                        true,
                        (dialog, id) -> {
                            BigDataReporter2.dotEvent("oper_key", "21308008");
                            LogUtils.logInfo(TAG, "showOpenSwitchDialog  start");
                            CompressLogger.instance().log(3, 5438, TAG, "showOpenSwitchDialog  start");
                            getPresenter().setGestureState(mac, isChecked);
                            dialog.dismiss();
                        }
                )
                .setTitle(getResources().getString(R.string.pinch_chat_pinch_func_change_warning_dialog_title))
                .create()
                .show();
    }

    /**
     * 智能通话音量
     */
    private void setSmartCallVolume(boolean isOpen) {
        // Reports the event and sends the choice to the presenter's setLowLatencyState.
        BigDataReporter2.dotEvent("oper_key", isOpen ? "20309002" : "20309001");
        getPresenter().setLowLatencyState(mac, isOpen);
    }

    private void setVoiceWakeup(boolean isChecked) {
        BigDataReporter2.dotEvent("oper_key", isChecked ? "20320001" : "20320002");

        // Turning voice wakeup on while the presenter's isAutoConnectEnabled is true goes through
        // the reminder dialog first; turning it off, or any case with that flag false, is sent
        // immediately.
        if (isChecked && getPresenter().isAutoConnectEnabled()) {
            showVoiceWakeupReminder(isChecked);
        } else {
            getPresenter().setGestureState(mac, isChecked);
        }
    }

    /**
     * 游戏低延迟
     */
    private void setGameLowLatencyOption(boolean isChecked) {
        // 游戏低延迟
        BigDataReporter2.dotEvent("oper_key", isChecked ? "20314001" : "20314002");
        // Reports the event and sends the choice to the presenter's setAnnounceState.
        getPresenter().setAnnounceState(mac, isChecked);
    }

    /**
     * 佩戴检测/智能佩戴
     */
    private void setWearDetection(boolean isChecked) {
        BigDataReporter2.dotEvent("oper_key", isChecked ? "20301002" : "20301001");

        // Reports the event, then hands the choice, mac and productId to the presenter's
        // showPairDialog rather than applying it directly.
        getPresenter().showPairDialog(isChecked, mac, productId);
    }

    /**
     * 更新游戏低延迟开关状态
     */
    @Override
    public void setPrimaryToggles(boolean isSupportAncAdjust, boolean isDefaultSmartLighting) {
        // The switch is on when the two flags match. Example: (true, true) or (false, false) turns
        // it on, and (true, false) turns it off.
        setGameLowLatency(isSupportAncAdjust == isDefaultSmartLighting);
    }

    @Override
    public void setSecondaryToggle(boolean show) {
        // true flips the current voice_wakeup switch; false changes nothing.
        if (show) {
            settingAdapter.setItemState("voice_wakeup",
                    !settingAdapter.isItemOn("voice_wakeup"));
        }
    }

    /**
     * 更新高清解码器卡片
     *
     * @param touchLock         是否显示解码器卡片
     * @param isSmartMusic      是否允许弹出解码器选择框
     * @param currentDecoder    当前使用的解码器
     * @param supportHdDecoders 支持的解码器
     */
    @Override
    public void onDevicesUpdated(boolean touchLock, boolean isSmartMusic, CodecType currentDecoder,
        CodecType[] supportHdDecoders) {
        // A null current decoder leaves the card and any open picker as they are.
        if (null == currentDecoder) {
            // 当前解码器为空时不处理
            return;
        }
        // The work is posted to the UI thread, since it touches the adapter and the dialog.
        runOnUiThread(() -> {
            LogUtils.logInfo(TAG,
                "#onHdStatus isShowCodec = %s, isShowDialog = %s, currentCodec = %s", touchLock,
                isSmartMusic, currentDecoder);
            CompressLogger.instance().log(3, 5441, TAG,
                "#onHdStatus isShowCodec = %s, isShowDialog = %s, currentCodec = %s", touchLock,
                isSmartMusic, currentDecoder);
            // When the card must not show, the picker is closed and the card removed; the stored
            // codec list and flag keep their old values.
            if (!touchLock) {
                // 不显示时移除卡片，并关闭正在显示的弹窗
                dismissDialog();
                settingAdapter.removeItem("hd_decoder");
                return;
            }

            // 更新前端显示
            hdDecoderEnabled.set(isSmartMusic);
            hdCodecs = supportHdDecoders;
            currentHdCodec = currentDecoder;
            String codecName = AudioCodec.getCodecEnum(currentDecoder.getValue()).getCodecName();
            settingAdapter.addItem("hd_decoder");
            settingAdapter.setItemSubTitleAndArrow("hd_decoder", codecName,
                !isSmartMusic);
        });
    }

    @Override
    public void onVolumeChanged(int volumeState) {
        LogUtils.logDebug(TAG, "根据不同状态进行相应处理：" + volumeState);
        // 0 marks pairing success and shows the success dialog; 1 and 2 mean the audio channel is
        // busy; 3 means an update is running; any other value shows a generic error toast.
        switch (volumeState) {
            case 0:
                LogUtils.logDebug(TAG, "配对新设备操作成功");
                pairSucceeded = true;
                BigDataReporter2.dotEvent("oper_key", "20308003");
                showPairSuccessDialog();
                break;
            case 1:
            case 2:
                LogUtils.logDebug(TAG, "音频通道被占用");
                ToastUtil.showLongToast(R.string.fiji_pair_device_iscall_ismusic);
                break;
            case 3:
                LogUtils.logDebug(TAG, "正在OTA");
                ToastUtil.showLongToast(R.string.fiji_pair_device_upgrading);
                break;
            default:
                LogUtils.logDebug(TAG, "未知状态");
                ToastUtil.showShortToast("Error");
        }
    }

    /**
     * Asks the presenter for the serial number and the card list, then re-enables cards that can
     * be clicked while disconnected, if the adapter has any.
     */
    public void onSppConnected() {
        LogUtils.logDebug(TAG, "connectSpp");
        getPresenter().showSerialNumber(mac);
        getPresenter().showCardList(cardItems);
        if (settingAdapter != null && settingAdapter.hasDisconnectClickable()) {
            settingAdapter.setConnected(true);
        } else {
            LogUtils.logDebug(TAG, "connectSpp hasDisconnectedCanClickItem is false");
        }
    }

    @Override
    public void setMuteEnabled(boolean enable) {
        // Switches startPairNewDevice between opening the confirm dialog and its normal checks.
        pairingInProgress = enable;
    }

    /**
     * 更新健康提醒开关状态
     */
    @Override
    public void setDualToggles(boolean isChecked, boolean isDefaultAutoPause) {
        // The switch and the cache agree: equal flags show the switch on and cache 1, and unequal
        // flags show it off and cache 2.
        settingAdapter.setItemState("headset_health_alert",
                isChecked == isDefaultAutoPause);
        DeviceAbilityCache.getInstance().updateState(mac, "headset_health_alert",
                isChecked != isDefaultAutoPause ? 2 : 1);
    }

    public void onSppDisconnected() {
        finishIfNoPendingCards();
    }

    @Override
    protected void onDestroy() {
        // The codec picker is closed before the base teardown. The connection listener is
        // unregistered and the presenter told to clear its card state afterwards, and
        // showDeviceStatus is called only for a mac that BluetoothUtils.checkMac accepts.
        dismissDialog();
        super.onDestroy();
        unregisterConnectionListener(mac, TAG);
        if (BluetoothUtils.checkMac(mac)) {
            getPresenter().showDeviceStatus(mac);
        }
        getPresenter().resetPairState();
        // 清空卡片列表
        getPresenter().clearCardList();
        getPresenter().updateCardDetail(this);
    }

    @Override
    public DeviceSettingsPresenter createPresenter() {
        // Uses the productId and mac read from the intent in onCreate.
        return new SettingPresenter(productId, mac);
    }

    @Override
    public void setNamedToggle(boolean isItemNotClick, String key) {
        // The flag goes unchanged to setItemEnabled for the tagged card.
        LogUtils.logInfo(TAG, "setItemNotClick:%s,tag:%s", isItemNotClick, key);
        CompressLogger.instance().log(3, 5427, TAG, "setItemNotClick:%s,tag:%s", isItemNotClick, key);
        settingAdapter.setItemEnabled(key, isItemNotClick);
    }

    /**
     * 更新大音量开关状态
     */
    @Override
    public void setVibrateEnabled(boolean isSetVibrate) {
        // Writes the state under the key chosen by setCallAlert. If that card is not shown, its
        // ability is set to 1 and the card added before the switch is set.
        BigDataReporter2.dotEvent("oper_key", isSetVibrate ? "20115001" : "20115002");
        DeviceAbilityCache.getInstance().updateState(mac, bigVolumeKey,
                isSetVibrate ? 1 : 2);
        if (!settingAdapter.isShown(bigVolumeKey)) {
            DeviceAbilityCache.getInstance().updateAbility(mac, bigVolumeKey, 1);
            settingAdapter.addItem(bigVolumeKey);
            LogUtils.logDebug(TAG, "updateBigVolumeState addCard " + bigVolumeKey);
        }
        settingAdapter.setItemState(bigVolumeKey, isSetVibrate);
    }

    @Override
    public void setLevelToggle(boolean isChargingCapEnabled, int onFunc) {
        // Logs the flag and the function value before any card change.
        LogUtils.logInfo(TAG, "chargingCapState:%s,isOpen:%s", isChargingCapEnabled, onFunc);
        CompressLogger.instance().log(3, 5426, TAG, "chargingCapState:%s,isOpen:%s", isChargingCapEnabled, onFunc);
        if (isChargingCapEnabled) {
            settingAdapter.addItem("charging_tip");
            boolean isOpen;
            // onFunc 2 keeps the cached on or off state; any other value means on only when it is
            // 1, and that result is cached. Example: onFunc 0 turns the switch off and caches 2.
            if (onFunc == 2) {
                isOpen = DeviceAbilityCache.getInstance().getAbilityValue(mac,
                        "charging_tip") == 1;
            } else {
                isOpen = onFunc == 1;
                DeviceAbilityCache.getInstance().updateState(mac, "charging_tip",
                        isOpen ? 1 : 2
                );
            }
            settingAdapter.setItemState("charging_tip", isOpen);
        } else {
            settingAdapter.removeItem("charging_tip");
        }
        // The ability is written after the card update in both branches: 1 with the capability, 2
        // without.
        DeviceAbilityCache.getInstance().updateAbility(mac, "charging_tip",
                isChargingCapEnabled ? 1 : 2);
    }

    /**
     * createUi returns this, so the activity serves as its own UI view.
     */
    public FeatureSwitchView asView() {
        return this;
    }

    @Override
    public boolean isPowerOn() {
        // Reports whether the page was opened with the FM extra.
        return openFmDirectly;
    }

    @Override
    public void setPairToggles(boolean switchAutoPause, boolean playDefault) {
        // Without support, only the plain game_low_latency ability is set to 0 and the cards are
        // left as they are.
        if (!switchAutoPause) {
            DeviceAbilityCache.getInstance().updateAbility(mac, "game_low_latency", 0);
            return;
        }
        // playDefault selects the smart variant. The other tag's ability value is zeroed, and the
        // live tag gets 2 if smart or 1 if plain, which keeps it through the rules in
        // updateCardVisibility. Example: playDefault true removes game_low_latency and adds
        // smart_game_low_latency with ability 2.
        smartGameLowLatency = playDefault;
        DeviceAbilityCache.getInstance().setAbilityValue(mac,
                smartGameLowLatency ? "game_low_latency" : "smart_game_low_latency", 0);
        DeviceAbilityCache.getInstance().updateAbility(mac,
                smartGameLowLatency ? "smart_game_low_latency" : "game_low_latency",
                smartGameLowLatency ? 2 : 1);
        settingAdapter.removeItem(smartGameLowLatency
                ? "game_low_latency" : "smart_game_low_latency");
        settingAdapter.addItem(smartGameLowLatency
                ? "smart_game_low_latency" : "game_low_latency");
        getPresenter().showModelName(mac);
    }

    @Override
    public void setVolumeLevel(int settingLevel) {
        // 佩戴检测&智能佩戴上报事件
        if (firstWearDetectionChange) {
            firstWearDetectionChange = false;
            if (settingLevel == 1) {
                BigDataReporter2.dotEvent("oper_key", "20101001");
            } else {
                BigDataReporter2.dotEvent("oper_key", "20101002");
            }
        }
        settingAdapter.setItemState("wear_detection", settingLevel == 1);
    }

    @Override
    public void setCallAlert(boolean isVivaOrHimalaya) {
        // Picks the tag used by setVibrateEnabled, setTouchLock, setBigVolume reporting and
        // onPause. They read it at call time, so a card already added under the old key is not
        // moved.
        bigVolumeKey = isVivaOrHimalaya ? "big_volume_new" : "big_volume";
    }

    @Override
    public void setAutoPlay(boolean isOpen) {
        // 更新卡片
        DeviceAbilityCache.getInstance().updateAbility(mac, "smart_call_volume",
                isOpen ? 1 : 2);
        if (isOpen) {
            settingAdapter.addItem("smart_call_volume");
        } else {
            settingAdapter.removeItem("smart_call_volume");
        }
    }

    @Override
    public void setNoiseMode(boolean isSave) {
        // 更新卡片
        DeviceAbilityCache.getInstance().updateState(mac, "hearing",
                isSave ? 1 : 2);
        String subTitle = getString(isSave ? R.string.roc_smart_quality_on : R.string.roc_smart_quality_off);
        settingAdapter.setItemSubTitle("hearing", subTitle);
    }

    @Override
    public void setGlowEnabled(boolean enabled) {
        // Does nothing when the cached hearing ability already equals the new value. Example:
        // enabled true with a cached 1 logs and returns.
        int value = enabled ? 1 : 2;
        if (value == DeviceAbilityCache.getInstance().fetchAbility(mac, "hearing")) {
            LogUtils.logDebug(TAG, "no need to update hearing cap");
            return;
        }
        // 更新卡片
        DeviceAbilityCache.getInstance().updateAbility(mac, "hearing",
                enabled ? 1 : 2);
        // Enabling also asks the presenter for showVersionText for this mac.
        if (enabled) {
            settingAdapter.addItem("hearing");
            getPresenter().showVersionText(mac);
        } else {
            settingAdapter.removeItem("hearing");
        }
    }

    @Override
    public void setNamedPair(String key, boolean isVisible, boolean initialState) {
        // The first log argument is the visibility flag, not the tag.
        LogUtils.logInfo(TAG, "addSwitchCard:%s,isOpen:%s", isVisible, String.valueOf(initialState));
        CompressLogger.instance().log(3, 5428, TAG, "addSwitchCard:%s,isOpen:%s", isVisible,
                String.valueOf(initialState));
        // Only the adapter changes; the cache is not written for this key.
        if (isVisible) {
            settingAdapter.addItem(key);
            settingAdapter.setItemState(key, initialState);
        } else {
            settingAdapter.removeItem(key);
        }
    }

    @Override
    public void setWearDetect(boolean cap) {
        // The wear detect capability controls both the HFP row and the share-and-call row.
        hfpView.setVisibility(cap ? View.VISIBLE : View.GONE);
        shareAndCallView.setVisibility(cap ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBrightness(int hfp) {
        // The value is a profile connection state in the 1 to 3 range that updateConnectionView
        // expects, applied to the HFP row.
        updateConnectionView(hfpView, hfp);
    }

    @Override
    public void setBassBoost(boolean connectRight) {
        // An existing but disconnected music FM service removes the card and returns without
        // touching the cache. A null service falls through to the connectRight check.
        if (musicFmService != null && !musicFmService.isConnected()) {
            settingAdapter.removeItem("fm");
            return;
        }

        // Adding the card also asks the presenter for showLanguage and caches ability 1; removing
        // it caches 2.
        if (connectRight) {
            settingAdapter.addItem("fm");
            getPresenter().showLanguage(mac);
            // 更新卡片
            DeviceAbilityCache.getInstance().updateAbility(mac, "fm", 1);
        } else {
            settingAdapter.removeItem("fm");
            // 更新卡片
            DeviceAbilityCache.getInstance().updateAbility(mac, "fm", 2);
        }
    }

    @Override
    public void setStereoMode(boolean isAdaptiveVolume, boolean isOn) {
        // The card is added with the given state, or removed; the cache is not written.
        if (isAdaptiveVolume) {
            settingAdapter.addItem("sync_volume");
            settingAdapter.setItemState("sync_volume", isOn);
        } else {
            settingAdapter.removeItem("sync_volume");
        }
    }

    @Override
    public void setTapEnabled(boolean hasGeneralSettings) {
        // Changes visibility only; unlike updateCardVisibility, it does not trigger the
        // presenter's loading, tip or notice calls.
        generalSettingsCard.setVisibility(hasGeneralSettings ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHeadTrack(boolean isVoiceWakeUpEnable) {
        // Adds or removes the voice wakeup card without setting its switch or the cache.
        if (isVoiceWakeUpEnable) {
            settingAdapter.addItem("voice_wakeup");
        } else {
            settingAdapter.removeItem("voice_wakeup");
        }
    }

    @Override
    public void setTimeout(int a2Dp) {
        // The value is the A2DP connection state, handled like the HFP one in setBrightness.
        updateConnectionView(a2dpView, a2Dp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any launched page that returns result code 9 closes this page, whatever the request
        // code.
        if (resultCode == 9) {
            finish();
        }
    }

    @Override
    protected int getResId() {
        // The layout must contain hm_title, hw_colum_ll, card_general_settings, the three rows and
        // recycle_setting, which initView looks up.
        return R.layout.activity_hero_setting;
    }

    /**
     * 更新左耳光感识别开关状态
     */
    @Override
    public void setGameMode(boolean show) {
        // Sets only the left light recognition switch; its card is not added or removed here.
        settingAdapter.setItemState("left_light_recognition", show);
    }

    /**
     * 更新心率设置卡片
     */
    @Override
    public void setWindMode(boolean setWindMode) {
        // The event is reported on every call. Subtitle and switch are set only while the
        // presenter's isCustomSettingOn is true; otherwise the subtitle is cleared and the switch
        // left as it is.
        BigDataReporter2.dotEvent("oper_key", setWindMode ? "20119001" : "20119002");
        if (getPresenter().isCustomSettingOn()) {
            settingAdapter.setItemSubTitle("heart_rate_setting",
                    getString(setWindMode ? R.string.roc_smart_quality_on : R.string.roc_smart_quality_off));
            settingAdapter.setItemState("heart_rate_setting", setWindMode);
        } else {
            settingAdapter.setItemSubTitle("heart_rate_setting", "");
        }
    }

    /**
     * A2DP 选项是否显示
     */
    @Override
    public void setVoiceWake(boolean anc) {
        // Shows or hides only the A2DP row.
        a2dpView.setVisibility(anc ? View.VISIBLE : View.GONE);
    }

    /**
     * 更新智能通话音量开关状态
     */
    @Override
    public void setEqEnabled(boolean setEq) {
        // Like setVibrateEnabled: it caches the state, makes sure the card is present with ability
        // 1, then sets the switch.
        BigDataReporter2.dotEvent("oper_key", setEq ? "20109001" : "20109002");
        // 更新卡片
        DeviceAbilityCache.getInstance().updateState(mac, "smart_call_volume",
                setEq ? 1 : 2);
        if (!settingAdapter.isShown("smart_call_volume")) {
            DeviceAbilityCache.getInstance().updateAbility(mac, "smart_call_volume", 1);
            settingAdapter.addItem("smart_call_volume");
        }
        settingAdapter.setItemState("smart_call_volume", setEq);
    }

    /**
     * 更新游戏低延迟开关状态并上报
     */
    @Override
    public void setAdaptiveVolume(boolean setAnc) {
        // The switch and cache are updated before the report event.
        setGameLowLatency(setAnc);
        // 游戏低延迟
        BigDataReporter2.dotEvent("oper_key", setAnc ? "20114001" : "20114002");
    }

    /**
     * 更新大音量卡片是否显示
     */
    @Override
    public void setTouchLock(boolean setTouchCtrlVolume) {
        // 更新卡片
        DeviceAbilityCache.getInstance().updateAbility(mac, bigVolumeKey,
                setTouchCtrlVolume ? 1 : 2);
        // Caches ability 1 or 2 under the current bigVolumeKey, then adds or removes that card.
        if (setTouchCtrlVolume) {
            LogUtils.logDebug(TAG, "isSupportBigVolume addCard " + bigVolumeKey);
            settingAdapter.addItem(bigVolumeKey);
        } else {
            LogUtils.logDebug(TAG, "isSupportBigVolume removeCard " + bigVolumeKey);
            settingAdapter.removeItem(bigVolumeKey);
        }
    }

    /**
     * 更新通讯录分享等级显示
     */
    @Override
    public void attachCallback(PhonebookShareLevel level) {
        // The level's toString value is looked up as a string resource name, as in
        // showShareDialog.
        shareAndCallView.setInfo(ResourceUtils.getStringById(this, level.toString()));
    }

    @Override
    public void setLightEnabled(boolean show) {
        // 显示佩戴检测卡片
        if (show) {
            // The card is updated first, then the ability is cached as 1 or 2.
            settingAdapter.addItem("wear_detection");
        } else {
            settingAdapter.removeItem("wear_detection");
        }
        // 更新卡片
        DeviceAbilityCache.getInstance().updateAbility(mac, "wear_detection",
                show ? 1 : 2);
    }

    @Override
    public void setSpatialEnabled(boolean setVoice) {
        // 上报
        BigDataReporter2.dotEvent("oper_key", setVoice ? "20120001" : "20120002");
        // Reports, then sets the voice wakeup switch without touching the cache.
        settingAdapter.setItemState("voice_wakeup", setVoice);
    }

    @Override
    protected void initData() {
        // Asks the presenter to refresh and registers this activity for card detail; onDestroy
        // undoes that with clearCardList and updateCardDetail.
        getPresenter().refreshPanel();
        getPresenter().showCardDetail(this);
    }

    @Override
    protected void initView() {
        // Keyed by mac and TAG; the same pair is unregistered in onDestroy.
        registerConnectionListener(mac, TAG);

        // openFmDirectly becomes true only when the extra equals "turn_on_fm_switch". Any other
        // non-empty value sets it false, and a missing extra leaves it false.
        String turnOnFmSwitch = getIntent().getStringExtra("turn_on_fm_switch");
        if (!TextUtils.isEmpty(turnOnFmSwitch)) {
            openFmDirectly = "turn_on_fm_switch".equals(turnOnFmSwitch);
        }
        LogUtils.logDebug(TAG, "is open directly ==>" + openFmDirectly);

        titleBar = findViewById(R.id.hm_title);
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.accessory_setting);
        // The navigate icon finishes the page directly.
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        DisplayUtils.adjustPadMargins(this, findViewById(R.id.hw_colum_ll));

        generalSettingsCard = findViewById(R.id.card_general_settings);
        hfpView = findViewById(R.id.mtv_hfp);
        a2dpView = findViewById(R.id.mtv_a2dp);
        shareAndCallView = findViewById(R.id.mtv_share_and_call);
        shareAndCallView.setArrowHead(true);
        recyclerView = findViewById(R.id.recycle_setting);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // This runs before the config loads, so it logs the intent's offering code and the initial
        // false support flag.
        LogUtils.logInfo(TAG, "mOfferingCode:%s isSupportGeneralSettings:%s", offeringCode,
            supportGeneralSettings);
        CompressLogger.instance().log(3, 5430, TAG, "mOfferingCode:%s isSupportGeneralSettings:%s", offeringCode,
            supportGeneralSettings);
        if (cardItems == null) {
            // A null config returns without building cards, so cardsLoaded stays false and
            // onResume never refreshes the connection.
            ConfigManager.getInstance()
                .loadConfig(productId, configBean -> {
                    if (configBean == null) {
                        return;
                    }
                    LogUtils.logInfo(TAG, "config param from AudioSupportApi");
                    CompressLogger.instance().log(3, 5440, TAG, "config param from AudioSupportApi");
                    // The config replaces the intent's offering code and sets
                    // supportGeneralSettings before setupCards reads it.
                    cardItems = configBean.getAudioSetting();
                    // 商品码信息
                    offeringCode = ProductHelper.getOfferingCode(productId);
                    // 加载通用设置卡片
                    supportGeneralSettings = configBean.isSupportGeneralSettings();

                    // 初始化卡片
                    setupCards(cardItems);
                });
        } else {
            setupCards(cardItems);
        }
    }

    @Override
    protected void onSppConnectStateChanged(boolean connected) {
        LogUtils.logInfo(TAG, "onSppConnectStateChanged:%s", connected);
        CompressLogger.instance().log(3, 5431, TAG, "onSppConnectStateChanged:%s", connected);
        // Callbacks may arrive off the main thread, so both paths are posted to the UI thread.
        runOnUiThread(() -> {
            if (connected) {
                onSppConnected();
            } else {
                onSppDisconnected();
            }
        });
    }

    /**
     * True for any of three product builds; routeHelp then sends help to hot questions.
     */
    private boolean isDeviceBusy() {
        return ProductConfig2.getInstance().isHimalaya() ||
            ProductConfig2.getInstance().isHuaweiMusic() ||
            ProductConfig2.getInstance().isHealth();
    }

    private void refreshGeneralSettings() {
        // Logs a warning and skips the presenter refresh when general settings are unsupported.
        if (!supportGeneralSettings) {
            LogUtils.logWarning(TAG, "general settings are not supported");
            CompressLogger.instance().log(4, 5432, TAG, "general settings are not supported");
            return;
        }

        getPresenter().refreshDeviceInfo();
        getPresenter().hideEqualizer();
        getPresenter().showFitTest();
        LogUtils.logInfo(TAG, "refreshGeneralSettingsData executed");
        CompressLogger.instance().log(3, 5433, TAG, "refreshGeneralSettingsData executed");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // All extras and the FM service are read before super.onCreate so that anything it
        // triggers, such as createPresenter, sees them.
        mac = getIntent().getStringExtra("mac");
        deviceId = getIntent().getStringExtra("deviceId");
        productId = getIntent().getStringExtra("productId");
        modelId = getIntent().getStringExtra("modelId");
        deviceName = getIntent().getStringExtra("deviceName");
        musicFmService = DRouterHelper.create(NoiseControlApi.class,
            "/musicfm/service/MusicFmManager");
        offeringCode = getIntent().getStringExtra("offeringCode");
        super.onCreate(savedInstanceState);
        uiHelper.setStatusBarColor2(getWindow(), getResources().getColor(R.color.accessory_main_bg));
        uiHelper.setLightStatusBar(statusBarDark);
        // Adds this activity to the activity stack facade's whitelist after the base setup.
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        LogUtils.logInfo(TAG, "mProductId==>%s mOfferingCode:%s", productId, offeringCode);
        CompressLogger.instance().log(3, 5429, TAG, "mProductId==>%s mOfferingCode:%s", productId, offeringCode);
    }

    @Override
    protected void onPause() {
        // Reports the current on or off state of each shown switch; finally makes sure
        // super.onPause runs even if reporting throws.
        try {
            // 佩戴检测
            reportSwitchOperation("wear_detection", "20201001", "20201002");
            // 智能通话音量
            reportSwitchOperation("smart_call_volume", "20209001", "20209002");
            // 大音量
            reportSwitchOperation(bigVolumeKey, "20215001", "20215002");
            // FM
            reportSwitchOperation("fm", "20207001", "20207002");
            // 健康提醒
            reportSwitchOperation("headset_health_alert", "20205001", "20205002");
            // 大耳模式
            reportSwitchOperation("large_ear_mode", "20202001", "20202002");
            // 游戏低延迟
            String tag;
            // Only the live game latency tag is reported, since the other card is removed in
            // setPairToggles.
            if (smartGameLowLatency) {
                tag = "smart_game_low_latency";
            } else {
                tag = "game_low_latency";
            }
            reportSwitchOperation(tag, "20214001", "20214002");
            // 左耳光感识别
            reportSwitchOperation("left_light_recognition", "20218001", "20218002");
            // 语音唤醒
            reportSwitchOperation("voice_wakeup", "20220001", "20220002");
            // 心率设置
            reportSwitchOperation("heart_rate_setting", "20219001", "20219002");
        } finally {
            super.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume after setup, so connection changes made while the page was
        // hidden are shown.
        if (cardsLoaded) {
            refreshConnectionState();
        }
    }

    @Override
    protected void setOnclick() {
        // The HFP and A2DP rows receive the inverse of their current checked state, and the share
        // row opens the share dialog through ViewClickUtils.
        super.setOnclick();
        hfpView.setOnCheckedClickListener(
            () -> handleHfpSwitch(!hfpView.getCheckedState()));
        a2dpView.setOnCheckedClickListener(
            () -> handleA2dpSwitch(!a2dpView.getCheckedState()));
        ViewClickUtils.setClickListener(shareAndCallView, this::showShareDialog);
    }

    @Override
    public Context getContext() {
        // Returns this activity as the context for the presenter side.
        return this;
    }

    @Override
    public void setLinkedToggles(boolean hasSoundSwitch, boolean isSoundSwitchOpen) {
        // The ability is cached first. With the switch present, the card is added, set, reported
        // and its state cached as 1 or 2; without it, the card is removed.
        DeviceAbilityCache.getInstance().updateAbility(mac, "headset_health_alert",
            hasSoundSwitch ? 1 : 2);
        if (hasSoundSwitch) {
            settingAdapter.addItem("headset_health_alert");
            settingAdapter.setItemState("headset_health_alert", isSoundSwitchOpen);
            BigDataReporter2.dotEvent("oper_key", isSoundSwitchOpen ? "20105001" : "20105002");
            DeviceAbilityCache.getInstance()
                .updateState(mac, "headset_health_alert",
                    isSoundSwitchOpen ? 1 : 2
                );
        } else {
            settingAdapter.removeItem("headset_health_alert");
        }
    }

    @Override
    public UiView createUi() {
        // Returns asView(), which is this activity.
        return asView();
    }
}
