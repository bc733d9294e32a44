/*
 * Presenter for a morning-greeting settings screen: it sits between a view (`getUi()`) and a
 * `MorningGreetingsRepository` model created with this presenter as its callback. Model results
 * come back as command/message pairs through `onStateChanged`. That method routes music-channel,
 * city and privacy answers to their handlers and treats every other answer as greeting-config
 * JSON, parsed by the classic or the generation parser depending on the flag recorded in
 * `updateItem`. Parsed switches, inputs and the chosen music are kept in fields and pushed to the
 * view on the UI thread. A separately loaded `ConfigBean` gates the capability queries, and a
 * network listener (registered in `dismiss`, removed in `hideLoading`) re-opens the scene when
 * connectivity returns.
 */
package com.huawei.audiodevicekit.dora.greeting;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseBean;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseDetailBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingGenerationBean;
import com.huawei.audiodevicekit.dora.config.DoraJsonParseUtils;
import com.huawei.audiodevicekit.dora.contract.AudioDetailView;
import com.huawei.audiodevicekit.dora.contract.AudioRecourseView;
import com.huawei.audiodevicekit.dora.shortaudio.MorningGreetingsRepository;
import com.huawei.audiodevicekit.dora.shortaudio.MorningGreetingsView;
import com.huawei.audiodevicekit.drouter.dorafij.callback.DoraCheckFijListener;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkStatusManager;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MorningGreetingsPresenter
 * 早问候功能
 */
public class MorningGreetingsPresenter extends ModelUiPresenter<AudioDetailView, MorningGreetingsView>
    implements AudioRecourseView, DoraCheckFijListener, NetworkStatusManager.NetworkListener {

    /**
     * Used as log tag, as the key under which the network listener is registered and removed, and
     * as the argument to `clearUser`.
     */
    private static final String TAG = "MorningGreetingsPresenter";

    // Keys of the switch-state map built from the greeting configuration
    private static final int KEY_GREETING_ENABLED = 1;
    private static final int KEY_PLAY_RECORD = 2;
    private static final int KEY_TTS_SPEAK = 3;
    private static final int KEY_WEATHER = 4;
    private static final int KEY_MUSIC = 5;
    private static final int KEY_SCHEDULE = 6;

    /**
     * Recorded by `updateItem` so that `refresh` can replay `openScene` with the same device,
     * product and parser choice.
     */
    private String deviceMac;
    private String productId;
    /**
     * When true, greeting-config answers go to `showDialog` (generation bean); otherwise they go
     * to `showMessage` (classic bean).
     */
    private boolean useGenerationConfig;
    private ConfigBean configBean;

    /**
     * Set only by `parseTtsSpeakInput` and never cleared, so a later config without speak text
     * keeps the earlier label.
     */
    private String greetingText;
    /**
     * Generation-path flags are fields, not locals; an action type missing from a later config
     * leaves its previous value in place.
     */
    private boolean ttsSpeakEnabled = false;
    /**
     * Derived in `showDialog` as weather OR schedule OR music; the TTS flag does not take part.
     */
    private boolean anyEnabled = false;
    private boolean weatherEnabled = false;
    private boolean musicEnabled = false;
    private boolean scheduleEnabled = false;
    /**
     * First nested action inputs of the weather action from the classic config, passed to
     * `showActionOptions`.
     */
    private List<MorningGreetingBean.ConfigBean.ActionsBean.InputBean> actionInputs;
    private List<MorningGreetingGenerationBean.InputBeanX> generationInputs;
    /**
     * Shared by both parsers and both music-list handlers; replaced only when a music action
     * carries command params, otherwise the previous value stays.
     */
    private AudioRecourseDetailBean.Value musicValue;
    /**
     * Captured in `updateItem`; `showLoading` and the music cache writes use it, so it is null
     * until `updateItem` has run.
     */
    private Context context;
    /**
     * Receives the asynchronously loaded config that `isDataEmpty`, `isEditable` and `isSelectAll`
     * read; until it arrives those return false.
     */
    private ConfigManager.ConfigCallback configListener = new ConfigManager.ConfigCallback() {
        @Override
        public void onConfigLoaded(ConfigBean configBean) {
            MorningGreetingsPresenter.this.configBean = configBean;
            LogUtils.logDebug(TAG, "mConfigBean:" + new Gson().toJson(MorningGreetingsPresenter.this.configBean));
        }
    };

    @Override
    public boolean isDataEmpty() {
        // Returns the remind-support flag from the short-audio section, or false when config or
        // that section is not loaded yet.
        if (configBean == null || configBean.getDoraShortAudio() == null) {
            LogUtils.logDebug(TAG, "mConfigBean == null || mConfigBean.getDoraShortAudio() == null");
            return false;
        }
        return configBean.getDoraShortAudio().isSupportMorningGreetingRemind();
    }

    @Override
    public void showTitle(String title) {
        getModel().showNotice(title);
    }

    @Override
    public void setRefreshing(boolean disable) {
        getModel().showGreetings(getUi().getContext(), disable);
    }

    @Override
    public boolean isEditable() {
        if (configBean == null) {
            return false;
        }
        return configBean.isSupportWisdom();
    }

    @Override
    public void onNetworkAvailable() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "onAvailable()", args);
        CompressLogger.instance().log(3, 4756, TAG, "onAvailable()", args);
        // After the UI is gone nothing is done; otherwise `refresh` re-opens the scene and
        // `loadModel` asks the model to reload.
        if (!isUiDestroy()) {
            refresh();
            loadModel();
        }
    }

    @Override
    public void showMessage(boolean isScenario, String data) {
        // All six switches start false so that keys not set by the parser never unbox from null
        // when passed to the `DoraCheckFijSettings` constructor below.
        Map<Integer, Boolean> scheduleConfig = new HashMap<>();
        scheduleConfig.put(KEY_GREETING_ENABLED, false);
        scheduleConfig.put(KEY_PLAY_RECORD, false);
        scheduleConfig.put(KEY_TTS_SPEAK, false);
        scheduleConfig.put(KEY_WEATHER, false);
        scheduleConfig.put(KEY_MUSIC, false);
        scheduleConfig.put(KEY_SCHEDULE, false);
        MorningGreetingBean original = new Gson().fromJson(data, MorningGreetingBean.class);
        // An answer that does not parse, or whose config list is empty, leaves the view untouched.
        if (original != null && original.getConfig() != null && original.getConfig().size() > 0) {
            parseGreetingConfigs(scheduleConfig, original);
            // Constructor order is greeting enabled, weather, schedule, music, then two fixed
            // false values; play-record and TTS are set separately afterwards.
            DoraCheckFijSettings doraCheckFijSettings = new DoraCheckFijSettings(scheduleConfig.get(KEY_GREETING_ENABLED),
                    scheduleConfig.get(KEY_WEATHER),
                    scheduleConfig.get(KEY_SCHEDULE),
                    scheduleConfig.get(KEY_MUSIC),
                    false,
                    false);
            doraCheckFijSettings.setPlayRecordEnabled(scheduleConfig.get(KEY_PLAY_RECORD));
            doraCheckFijSettings.setTtsSpeakEnabled(scheduleConfig.get(KEY_TTS_SPEAK));
            // May be null when no TTS action with text has been seen yet.
            doraCheckFijSettings.setLabel(greetingText);
            if (!isUiDestroy()) {
                // Service answers come on worker threads; the view is updated on the UI thread.
                ThreadUtils.runOnUiThread(() -> getUi().showActionOptions(isScenario, doraCheckFijSettings,
                    musicValue, actionInputs));
            }
        }
    }

    /**
     * Stops the model's services; `refresh` calls it before re-opening a scene for a valid product
     * id.
     */
    public void resetModel() {
        getModel().stopServices();
    }

    @Override
    public void showEmptyView() {
        getModel().clearUser(TAG);
    }

    @Override
    public void onNetworkLost() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "onUnavailable()", args);
        CompressLogger.instance().log(3, 4757, TAG, "onUnavailable()", args);
        if (!isUiDestroy()) {
            getUi().hideEmptyView();
        }
    }

    /**
     * Hands the derived lite settings to the model; `showDialog` calls it only for scenario
     * answers.
     */
    public void applyGenerationState(DoraCheckFijLiteBean actionSetting) {
        getModel().closeDuskAndNightCards(actionSetting);
    }

    @Override
    public void showError(String msg) {
        // Config is loaded at most once per presenter: an already loaded config or an empty
        // message skips the load, and the message text is what is passed to
        // `ConfigManager.loadConfig`.
        if (configBean != null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        ConfigManager.getInstance().loadConfig(msg, configListener);
    }

    @Override
    public void hideLoading() {
        // Removes the listener that `dismiss` registers under the same TAG key.
        NetworkStatusManager.getInstance().unregisterListener(TAG);
    }

    @Override
    public void showLoading() {
        // Uses the context stored by `updateItem`, so services get null if this runs first.
        getModel().initServices(context);
    }

    @Override
    public void updateItem(String deviceMac, String productId, boolean isGeneration) {
        // Stores the arguments before opening the scene so a later `refresh` can reissue the same
        // call.
        context = getUi().getContext();
        this.useGenerationConfig = isGeneration;
        this.deviceMac = deviceMac;
        this.productId = productId;
        getModel().openScene(context, deviceMac, productId, isGeneration);
    }

    @Override
    public void showDialog(boolean isScenario, String data) {
        MorningGreetingGenerationBean original = new Gson().fromJson(data, MorningGreetingGenerationBean.class);
        // The generation path additionally requires a non-null type before parsing.
        if (original != null && original.getType() != null && original.getConfig() != null && original.getConfig().size() > 0) {
            parseGenerationConfigs(original);
            // Example: weather false, schedule true, music false gives `anyEnabled` true; all
            // three false gives false even when TTS is on.
            anyEnabled = weatherEnabled || scheduleEnabled || musicEnabled;
            // Constructor order is TTS, any, weather, schedule, music.
            DoraCheckFijLiteBean actionSetting = new DoraCheckFijLiteBean(ttsSpeakEnabled, anyEnabled, weatherEnabled, scheduleEnabled, musicEnabled);
            if (isScenario) {
                applyGenerationState(actionSetting);
            }
            if (!isUiDestroy()) {
                ThreadUtils.runOnUiThread(() -> getUi().showInputOptions(isScenario, actionSetting, musicValue,
                    generationInputs));
            }
        }
    }

    @Override
    public boolean isSelectAll() {
        if (configBean == null || configBean.getDoraShortAudio() == null) {
            LogUtils.logDebug(TAG, "mConfigBean == null || mConfigBean.getDoraShortAudio() == null");
            return false;
        }
        // Used by the music handlers as the ordering flag for `reorderAppItems`; false until
        // config is loaded.
        return configBean.getDoraShortAudio().isSupportXimaCustom();
    }

    @Override
    public void onSwitchChanged(boolean enable) {
        Object[] args = {enable};
        LogUtils.logInfo(TAG, "onSetSmartGreetingStateResult = %s", args);
        CompressLogger.instance().log(3, 4754, TAG, "onSetSmartGreetingStateResult = %s", args);
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().setChecked(enable));
        }
    }

    @Override
    public void showOptions(DoraCheckFijLiteBean doraLiteCheckSettings, String[] rightOptionCodes, String[] options) {
        getModel().applyConfig(doraLiteCheckSettings, rightOptionCodes, options);
    }

    @Override
    public MorningGreetingsView createModel() {
        return new MorningGreetingsRepository(this);
    }

    @Override
    public void setEnabled(boolean state) {
        getModel().setEnabled(state);
    }

    /**
     * Same parsing and caching as `showMusicDataList`; the two differ only in the final view call
     * (`updateDataInfo` here).
     */
    private void showMusicInfo(String value) {
        AudioRecourseBean rawData = new Gson().fromJson(value, AudioRecourseBean.class);
        if (rawData == null || rawData.getDataInfo() == null || isUiDestroy()) {
            return;
        }
        // The parser receives both the raw JSON and the bean, then items are reordered before
        // caching.
        DoraJsonParseUtils.parseAppItems(value, rawData);
        DoraJsonParseUtils.reorderAppItems(false, isSelectAll(), rawData.getDataInfo());
        // Both music handlers write under the same cache key, so the latest answer replaces the
        // earlier one.
        CacheManager.putObject("MusicDataListKey", rawData, context);
        getUi().updateDataInfo(rawData.getDataInfo(), musicValue);
    }

    private void showCityList(String value) {
        // A `TypeToken` is needed because a generic `List<String>` type cannot be expressed as a
        // plain class literal.
        List<String> cityList = new Gson().fromJson(value, new TypeToken<List<String>>() {
        }.getType());
        if (!isUiDestroy()) {
            getUi().showList(cityList);
        }
    }

    private void showMusicDataList(String value) {
        AudioRecourseBean rawData = new Gson().fromJson(value, AudioRecourseBean.class);
        if (rawData == null || rawData.getDataInfo() == null || isUiDestroy()) {
            return;
        }
        DoraJsonParseUtils.parseAppItems(value, rawData);
        DoraJsonParseUtils.reorderAppItems(false, isSelectAll(), rawData.getDataInfo());
        CacheManager.putObject("MusicDataListKey", rawData, context);
        getUi().showInputOptionsData(rawData.getDataInfo(), musicValue);
    }

    @Override
    public void onStateChanged(String commandStr, String msg, boolean... checked) {
        // Answers with an empty command or message are dropped without any view update.
        if (TextUtils.isEmpty(commandStr) || TextUtils.isEmpty(msg)) {
            return;
        }
        LogUtils.logDebug(TAG, "早问候接口回调==command" + commandStr);
        if (commandStr.equals("queryChannelInfo")) {
            // The first optional flag selects the list variant; with no flags, or a false first
            // flag, `showMusicInfo` handles the message.
            if (checked.length > 0 && checked[0]) {
                showMusicDataList(msg);
            } else {
                showMusicInfo(msg);
            }
        } else if (commandStr.equals("queryCity")) { // 城市列表
            showCityList(msg);
        } else if (commandStr.equals("query_privacy")) {
            // Only the exact message "-1" triggers `showProgress`; any other privacy answer is
            // ignored.
            if (!isUiDestroy() && TextUtils.equals(msg, "-1")) {
                ThreadUtils.runOnUiThread(() -> getUi().showProgress());
            }
        } else {
            // Any unrecognised command is treated as greeting config; the scenario flag is true
            // only for "queryScenario".
            if (useGenerationConfig) {
                showDialog(commandStr.equals("queryScenario"), msg);
            } else {
                showMessage(commandStr.equals("queryScenario"), msg);
            }
        }
    }

    @Override
    public void dismiss() {
        // Makes this presenter receive `onNetworkAvailable` and `onNetworkLost` until
        // `hideLoading` unregisters it.
        NetworkStatusManager.getInstance().registerListener(TAG, this);
    }

    @Override
    public void onPersonalityChanged(boolean enable) {
        Object[] args = {enable};
        LogUtils.logInfo(TAG, "onGetSmartGreetingStateResult = %s", args);
        CompressLogger.instance().log(3, 4755, TAG, "onGetSmartGreetingStateResult = %s", args);
        if (!isUiDestroy()) {
            ThreadUtils.runOnUiThread(() -> getUi().setLoading(enable));
        }
    }

    private void parseGreetingConfigs(Map<Integer, Boolean> map, MorningGreetingBean original) {
        // The top-level enable flag comes from the bean itself, not from an action entry.
        map.put(KEY_GREETING_ENABLED, original.isEnable());
        // The loop variable hides the `configBean` field, so inside the loop `configBean` means
        // the action entry.
        for (MorningGreetingBean.ConfigBean configBean : original.getConfig()) {
            if (configBean == null || configBean.getActionType() == null) {
                continue;
            }
            String actionType = configBean.getActionType();
            // Unknown action types leave their switches at the false default; if a type appears
            // twice, the later entry's value wins.
            switch (actionType) {
                case "custom.action.speakWeather":
                    parseWeatherActions(map, configBean);
                    break;
                case "custom.action.speakSchedule":
                    map.put(KEY_SCHEDULE, configBean.isEnabled());
                    break;
                case "actions.huawei.device.playMusicDeeplink":
                    parseMusicDeeplinkInput(map, configBean);
                    break;
                case "actions.huawei.device.playRecord":
                    map.put(KEY_PLAY_RECORD, configBean.isEnabled());
                    break;
                case "actions.huawei.device.ttsSpeak":
                    parseTtsSpeakInput(map, configBean);
                    break;
                default:
                    break;
            }
        }
    }

    private void parseTtsSpeakInput(Map<Integer, Boolean> map, MorningGreetingBean.ConfigBean configBean) {
        map.put(KEY_TTS_SPEAK, configBean.isEnabled());
        if (configBean.getInput() != null && configBean.getInput().size() > 0) {
            // Only the first input's text is read; a null text keeps whatever label was stored
            // before.
            if (configBean.getInput().get(0).getText() != null) {
                greetingText = configBean.getInput().get(0).getText();
            }
        }
    }

    private void parseMusicDeeplinkInput(Map<Integer, Boolean> map, MorningGreetingBean.ConfigBean configBean) {
        map.put(KEY_MUSIC, configBean.isEnabled());
        if (configBean.getInput() != null && configBean.getInput().size() > 0) {
            if (configBean.getInput().get(0).getCommandParams() != null) {
                // A fresh value object is built from the first input's command params, replacing
                // any earlier selection.
                musicValue = new AudioRecourseDetailBean.Value();
                musicValue.setColumnType(configBean.getInput().get(0).getCommandParams().getColumnType());
                musicValue.setName(configBean.getInput().get(0).getCommandParams().getName());
                musicValue.setMusicType(configBean.getInput().get(0).getCommandParams().getMusicType());
            }
        }
    }

    private void parseWeatherActions(Map<Integer, Boolean> map, MorningGreetingBean.ConfigBean configBean) {
        map.put(KEY_WEATHER, configBean.isEnabled());
        if (configBean.getActions() != null && configBean.getActions().size() > 0) {
            if (configBean.getActions().get(0).getInput() != null
                    && configBean.getActions().get(0).getInput().size() > 0) {
                // Only the first nested action is inspected, and its input list is kept only when
                // non-empty.
                actionInputs = configBean.getActions().get(0).getInput();
            }
        }
    }

    /**
     * Unlike the classic parser, this writes straight into the presenter's flag fields instead of
     * a local map, and does not read a top-level enable flag.
     */
    private void parseGenerationConfigs(MorningGreetingGenerationBean original) {
        for (MorningGreetingGenerationBean.ConfigBean configBean : original.getConfig()) {
            if (configBean == null || configBean.getActionType() == null) {
                continue;
            }
            String actionType = configBean.getActionType();
            switch (actionType) {
                case "custom.action.speakWeather":
                    weatherEnabled = configBean.isEnabled();
                    List<MorningGreetingGenerationBean.ActionsBean> actions = configBean.getActions();
                    if (actions != null && actions.size() > 0) {
                        if (actions.get(0).getInput() != null && actions.get(0).getInput().size() > 0) {
                            generationInputs = actions.get(0).getInput();
                        }
                    }
                    break;
                case "custom.action.speakSchedule":
                    scheduleEnabled = configBean.isEnabled();
                    break;
                case "actions.huawei.device.playMusicDeeplink":
                    musicEnabled = configBean.isEnabled();
                    List<MorningGreetingGenerationBean.InputBean> input = configBean.getInput();
                    if (input != null && input.size() > 0) {
                        if (input.get(0).getCommandParams() != null) {
                            musicValue = new AudioRecourseDetailBean.Value();
                            musicValue.setColumnType(input.get(0).getCommandParams().getColumnType());
                            musicValue.setName(input.get(0).getCommandParams().getName());
                            musicValue.setMusicType(input.get(0).getCommandParams().getMusicType());
                        }
                    }
                    break;
                case "actions.huawei.device.ttsSpeak":
                    ttsSpeakEnabled = configBean.isEnabled();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void refresh() {
        // Services are stopped only for a product id that `isValidDeviceId` accepts; the scene is
        // re-opened with the stored arguments in either case.
        if (DoraJsonParseUtils.isValidDeviceId(productId)) {
            resetModel();
        }
        updateItem(deviceMac, productId, useGenerationConfig);
    }

    public void loadModel() {
        getModel().refresh();
    }

    @Override
    public void onBack() {
        getModel().setLensEnabled(false);
    }

    @Override
    public void setVisible(boolean visible) {
        getModel().setVisible(visible);
    }

    @Override
    public void updateItems(DoraCheckFijSettings doraCheckFijSettings, String[] paramKeys, String[] paramValues) {
        getModel().updateItems(doraCheckFijSettings, paramKeys, paramValues);
    }
}
