/*
 * Connects a ShortAudioView UI to a ShortAudioModel that reports back to this presenter. showCard
 * stores the device identifiers and loads the device configuration once; configListener stores it,
 * opens it on the model and shows the short-audio section. The model returns results through
 * onResult, which dispatches on the command string to handleChannelInfo or showCityName, and these
 * cache the data and update the UI. dismiss registers for network callbacks and hideLoading
 * unregisters them; between those calls, network changes refresh or hide the list.
 */
package com.huawei.audiodevicekit.dora.greeting;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.dora.contract.ShortAudioView;
import com.huawei.audiodevicekit.dora.contract.WeatherCityView;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseBean;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseDetailBean;
import com.huawei.audiodevicekit.dora.bean.ShortAudioBean;
import com.huawei.audiodevicekit.dora.config.DoraJsonParseUtils;
import com.huawei.audiodevicekit.dora.shortaudio.DoraView;
import com.huawei.audiodevicekit.dora.shortaudio.ShortAudioModel;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.storage.ability.DeviceAbilityCache;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkStatusManager;

import java.util.ArrayList;
import java.util.List;

public class ShortAudioPresenter extends ModelUiPresenter<ShortAudioView, DoraView> implements WeatherCityView,
    DoraView.Listener, NetworkStatusManager.NetworkListener {
    private static final String TAG = "ShortAudioPresenter";

    private String deviceId;

    /**
     * Stays null until configListener runs, and every reader checks for that and falls back to
     * false or does nothing.
     */
    private ConfigBean config;

    /**
     * Kept across calls: showCityName replaces it only when a deeplink entry carries command
     * params, so an earlier value can outlive a later response.
     */
    private AudioRecourseDetailBean.Value currentValue;

    private String productId;

    private String deviceType;

    @Override
    public DoraView createModel() {
        return new ShortAudioModel(this);
    }

    public void queryScenario(String deviceId, boolean response) {
        getModel().showCard(deviceId, response, false);
    }

    @Override
    public void showCard(String deviceId, String productId, String deviceType) {
        this.deviceId = deviceId;
        this.productId = productId;
        this.deviceType = deviceType;
        // Loads config only while none is stored and deviceType is non-empty, so a later call with
        // another deviceType keeps the first config.
        if (config == null && !TextUtils.isEmpty(deviceType)) {
            ConfigManager.getInstance().loadConfig(deviceType, configListener);
        }
    }

    /**
     * Stores only deviceId; the other values are passed straight to the model, and config may
     * still be null here when called from onNetworkAvailable.
     */
    public void loadShortAudioData(String deviceId, String productId, String deviceType, ConfigBean config) {
        this.deviceId = deviceId;
        getModel().openConfig(getUi().getContext(), deviceId, productId, deviceType, config);
    }

    @Override
    public boolean isCityListEmpty() {
        if (config ==  null || config.getDoraShortAudio() == null) {
            LogUtils.logDebug(TAG, "mConfigBean == null || mConfigBean.getDoraShortAudio() == null");
            // With no config or no short-audio section this reports false, not a value from the
            // config.
            return false;
        }

        return config.getDoraShortAudio().isSupportShortAudioRemind();

    }

    @Override
    public void showWeatherOptions(boolean open, int open2, int columnName, String[] response) {
        getModel().setOptions(open, open2, columnName, response);
    }

    @Override
    public void onResult(String command, String response, boolean... result) {
        // An empty command or an empty response is dropped before parsing, so the parsers never
        // see an empty string.
        if (TextUtils.isEmpty(command) || TextUtils.isEmpty(response)) {
            LogUtils.logDebug(TAG, "查询命令为空或查询数据返回空");
            return;
        }
        LogUtils.logDebug(TAG, "短音频接口回调==command" + command);
        // The result flags reach handleChannelInfo only; "query_privacy" shows progress only for
        // the response "-1" with a live UI, and any other response falls through to the final log.
        if (command.equals("queryChannelInfo")) {
            handleChannelInfo(response,result);
        } else if (command.equals("queryScenario") || command.equals("updateScenario")) {
            showCityName(command, response);
        } else if (command.equals("query_privacy") && !isUiDestroy() && TextUtils.equals(response, "-1")) {
            getUi().showProgress();
        } else {
            LogUtils.logDebug(TAG, "查询命令错误");
        }
    }

    private ConfigManager.ConfigCallback configListener = new ConfigManager.ConfigCallback() {

        @Override
        public void onConfigLoaded(ConfigBean config) {
            // The field is set first, so loadShortAudioData and every later config check see the
            // new value.
            ShortAudioPresenter.this.config = config;
            // Reads the identifier fields when the callback runs, so it uses the values from the
            // most recent showCard.
            loadShortAudioData(deviceId,productId,deviceType,config);

            if (config.getDoraShortAudio() != null) {
                getUi().showShortAudio(config.getDoraShortAudio());
            }
        }
    };

    public void requestShortAudioInfo() {
        getModel().stopServices();
    }

    @Override
    public void showCityName(String command, String response) {
        List<String> defaultAudioList = new ArrayList<String>();
        // The response is parsed with Gson; a null bean or an empty config list returns here
        // before any UI update or cache write.
        ShortAudioBean audioBean = new Gson().fromJson(response, ShortAudioBean.class);
        if (audioBean == null || audioBean.getConfig() == null || audioBean.getConfig().size() <= 0) {
            return;
        }
        boolean isAppInstalled = false;
        // The two checks are independent and later entries overwrite earlier ones: isAppInstalled
        // comes from the last deeplink entry, and defaultAudioList comes from the last cAEvent
        // entry.
        for (ShortAudioBean.ConfigBean configBean : audioBean.getConfig()) {
            if (configBean == null) {
                continue;
            }
            if (configBean.getActionType() != null && TextUtils.equals(configBean.getActionType(),
                "actions.huawei.device.playMusicDeeplink")) {
                isAppInstalled = configBean.isEnabled();
                if (configBean.getInput() != null && configBean.getInput().size() > 0) {
                    if (configBean.getInput().get(0).getCommandParams() != null) {
                        currentValue = new AudioRecourseDetailBean.Value();
                        ShortAudioBean.ConfigBean.InputBean.CommandParamsBean commandParamsBean = configBean.getInput().get(0).getCommandParams();
                        currentValue.setColumnType(commandParamsBean.getColumnType());
                        currentValue.setName(commandParamsBean.getName());
                        currentValue.setMusicType(commandParamsBean.getMusicType());
                    }
                }
            }
            if (configBean.getEventType() != null && TextUtils.equals(configBean.getEventType(), "events" +
                ".huawei.device.cAEvent") && configBean.getParams() != null
                && configBean.getParams().getEventList() != null) {
                defaultAudioList = configBean.getParams().getEventList().getDefaultValue();
            }
        }
        if (!isUiDestroy() && currentValue != null) {
            if (isAppInstalled) {
                // An entry flagged disabled stays false without the install check; an enabled one
                // is kept only if the app for its column type is installed.
                isAppInstalled = DoraJsonParseUtils.isAppInstalledForColumn(getUi().getContext(), currentValue.getColumnType());
            }
            getUi().updateSelectedAudio(currentValue, isAppInstalled);
            getUi().showAudioList(isAppInstalled,defaultAudioList,currentValue);
        }

        // For "queryScenario" the model is queried again with response true and nothing is cached.
        // For "updateScenario" the raw JSON is cached under "short_audio" even if the UI is gone,
        // and the list is shown and enabled from the top-level enable flag.
        if (TextUtils.equals(command, "queryScenario") && !TextUtils.isEmpty(response)) {
            LogUtils.logDebug(TAG, "获取当前耳机设置的值");
            queryScenario(deviceId, true);
        } else {
            DeviceAbilityCache.getInstance().setParam(deviceId, "short_audio", false, response);
            if (!isUiDestroy()) {
                getUi().setListVisible(audioBean.isEnable());
                getUi().setEnabled(audioBean.isEnable());
            }
        }
    }

    private void handleChannelInfo(String commandResult,boolean... result) {
        AudioRecourseBean resourceBean = new Gson().fromJson(commandResult, AudioRecourseBean.class);
        // The early return when the UI is destroyed also skips the cache write below.
        if (resourceBean == null || resourceBean.getDataInfo() == null || isUiDestroy()) {
            return;
        }
        DoraJsonParseUtils.parseAppItems(commandResult, resourceBean);
        // Items are reordered only when a short-audio config exists; otherwise they are saved in
        // parsed order.
        if (config != null && config.getDoraShortAudio() != null) {
            DoraJsonParseUtils.reorderAppItems(true,
                    config.getDoraShortAudio().isSupportXimaCustom(), resourceBean.getDataInfo());
        } else {
            LogUtils.logDebug(TAG, "mConfigBean == null || mConfigBean.getDoraShortAudio() == null");
        }
        CacheManager.saveData("MusicDataListKey", resourceBean, getUi().getContext());

        // A true first flag marks a cache-only update, so nothing is drawn. No flags or false
        // shows the items with currentValue, which may still be null.
        if (result != null && result.length > 0 && result[0]) {
            LogUtils.logDebug(TAG, "每次进入随心听更新缓存的app频道信息成功");
            return;
        } else {
            getUi().showDataInfo(resourceBean.getDataInfo(), currentValue);
        }
    }

    @Override
    public void refresh() {
        // The refresh runs only for a product ID that isValidDeviceId accepts.
        if (DoraJsonParseUtils.isValidDeviceId(productId)) {
            requestShortAudioInfo();
        }
    }

    @Override
    public void onChange(int columnComparison, int type, boolean update) {
        if (!isUiDestroy()) {
            getUi().updateProgress(columnComparison, type, update);
        }
    }

    @Override
    public void onNetworkAvailable() {
        LogUtils.logInfo(TAG, "onAvailable()");
        CompressLogger.instance().log(3, 4845, TAG, "onAvailable()", new Object[0]);
        // On reconnect the UI shows the empty view, then refresh and the model's config load run
        // again with the stored identifiers.
        if (!isUiDestroy()) {
            getUi().showEmptyView();
            refresh();
            loadShortAudioData(deviceId,productId,deviceType,config);
        }
    }

    @Override
    public void onNetworkLost() {
        LogUtils.logInfo(TAG, "onUnavailable()");
        CompressLogger.instance().log(3, 4846, TAG, "onUnavailable()", new Object[0]);
        if (!isUiDestroy()) {
            getUi().hideList();
        }
    }

    /**
     * 注销网络状态监听
     */
    @Override
    public void hideLoading() {
        LogUtils.logInfo(TAG, "unregisterNetworkListener()");
        CompressLogger.instance().log(3, 4848, TAG, "unregisterNetworkListener()", new Object[0]);
        // Uses the same TAG key that dismiss registers with, so the two calls pair up.
        NetworkStatusManager.getInstance().unregisterListener(TAG);
    }

    @Override
    public void showLoading() {
        getModel().initServices(getUi().getContext());
    }

    @Override
    public void showSwitches(boolean type, boolean type2, boolean type3, String[] typeSet) {
        getModel().setFlags(type, type2, type3, typeSet);
    }

    @Override
    public void showCardOptions(String name, boolean type, boolean type2, boolean type3, String[] typeSet) {
        getModel().updateScene(name, type, type2, type3, typeSet);
    }

    @Override
    public void showCityList() {
        getModel().setLensEnabled(false);
    }

    @Override
    public void hideCityList() {
        // Without config this does nothing; otherwise it passes the configured close gesture to
        // setPage.
        if (config ==  null || config.getDoraShortAudio() == null) {
            LogUtils.logDebug(TAG, "mConfigBean == null || mConfigBean.getDoraShortAudio() == null");
            return;
        }
        getModel().setPage(config.getDoraShortAudio().getCloseShortAudioDefaultGesture());
    }

    @Override
    public boolean isChecked() {
        // Reports false until configListener has stored a config.
        if (config == null) {
            return false;
        }
        return config.isSupportShortAudioLens();
    }

    /**
     * 注册网络状态监听
     */
    @Override
    public void dismiss() {
        LogUtils.logInfo(TAG, "registerNetworkListener()");
        CompressLogger.instance().log(3, 4847, TAG, "registerNetworkListener()", new Object[0]);
        // Registers this presenter under TAG, so onNetworkAvailable and onNetworkLost fire until
        // hideLoading unregisters it.
        NetworkStatusManager.getInstance().registerListener(TAG, this);
    }
}
