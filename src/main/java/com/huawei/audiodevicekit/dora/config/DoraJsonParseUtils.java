/*
 * Builds JSON payloads for several scenarios: morning hello, generated morning lens, afternoon and
 * evening greetings, short audio and morning close. Each builder loads a template bean from a
 * bundled asset with Gson, overwrites its type, enable flag, device id, MAC default and per-action
 * enabled flags and inputs from the caller's settings, and serializes it again; a missing input or
 * template part yields an empty string. Other methods load music resource data from the cache or
 * an asset to reorder apps, find package names, channel titles and selections, or rebuild app
 * items from raw JSON. Device ids are checked by isValidDeviceId against the service config picked
 * by the host package name; the rest shows dialogs and checks packages and network.
 */
package com.huawei.audiodevicekit.dora.config;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.dora.R;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseBean;
import com.huawei.audiodevicekit.dora.bean.AudioRecourseDetailBean;
import com.huawei.audiodevicekit.dora.bean.BaseTypeBean;
import com.huawei.audiodevicekit.dora.bean.BasicPropertiesBean;
import com.huawei.audiodevicekit.dora.bean.CloudBean;
import com.huawei.audiodevicekit.dora.bean.DoraBaseBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingGenerationBean;
import com.huawei.audiodevicekit.dora.bean.MorningGreetingsCloseBean;
import com.huawei.audiodevicekit.dora.bean.ShortAudioBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijLiteBean;
import com.huawei.audiodevicekit.drouter.dorafij.model.DoraCheckFijSettings;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.uikit.callback.OptionCallback;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.AutoDismissDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.crypto.SecretKeyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DoraJsonParseUtils {

    /**
     * 加载生成式问候参数
     *
     * @return MorningGreetingGenerationBean
     */
    public static MorningGreetingGenerationBean loadMorningGreetingGenerationBean(String jsonFileName, Context context) {
        // The normalized text is only used for the emptiness test; Gson parses the raw string, and
        // an empty or blank asset yields null rather than an empty bean.
        String jsonStr = AssetsUtils.readAssetFile(jsonFileName, context);
        return TextUtils.isEmpty(SecretKeyUtils.normalizeNfkc(jsonStr)) ? null : new Gson().fromJson(jsonStr, MorningGreetingGenerationBean.class);
    }

    /**
     * 加载短音参数
     *
     * @return ShortAudioBean
     */

    public static ShortAudioBean loadShortAudioBean(Context context) {
        // Same load pattern as the generation loader, with a fixed asset name: null when the
        // normalized text is empty, otherwise a parsed ShortAudioBean.
        String jsonStr = AssetsUtils.readAssetFile("dora_shortaudio_parms.json", context);
        return TextUtils.isEmpty(SecretKeyUtils.normalizeNfkc(jsonStr)) ? null : new Gson().fromJson(jsonStr, ShortAudioBean.class);
    }

    /**
     * 加载早安参数
     *
     * @return MorningGreetingBean
     */
    public static MorningGreetingBean loadMorningGreetingBean(Context context) {
        // The same asset is also read by buildMorningLensJson, which parses it into the generation
        // bean type instead of this one.
        String jsonStr = AssetsUtils.readAssetFile("dora_morninggreet_parms.json", context);
        return TextUtils.isEmpty(SecretKeyUtils.normalizeNfkc(jsonStr)) ? null : new Gson().fromJson(jsonStr, MorningGreetingBean.class);
    }

    /**
     * 早安的组装载体
     *
     * @param doraCheckFijSettings doraFij功能的开关
     * @param baseTypeBean         基础参数
     * @param address              address
     * @param commandParamsBean    指令参数
     */
    public static String buildMorningHelloJson(final DoraCheckFijSettings doraCheckFijSettings,
                                               final BaseTypeBean baseTypeBean, final String[] address, final String[] commandParamsBean) {
        // Each failed precondition returns an empty string rather than null, so callers can treat
        // "" as the single "nothing to send" result.
        if (doraCheckFijSettings == null) {
            return "";
        }
        if (baseTypeBean == null || baseTypeBean.getDeviceId() == null || baseTypeBean.getMac() == null) {
            return "";
        }
        // A fresh bean is parsed on every call, so the edits below never carry over between
        // builds.
        MorningGreetingBean morningGreetingBean = loadMorningGreetingBean(AppContextHolder.getContext());
        if (morningGreetingBean == null) {
            return "";
        }

        // The type gets the product id as a suffix when one is present, e.g. product id "P1" gives
        // "morningHello-P1"; with none the plain type is kept.
        if (TextUtils.isEmpty(baseTypeBean.getProductId())) {
            morningGreetingBean.setType("morningHello");
        } else {
            morningGreetingBean.setType("morningHello" + "-"
                    + baseTypeBean.getProductId());
        }
        morningGreetingBean.setEnable(doraCheckFijSettings.getSwitchEnabled());
        // The current device's id replaces the caller's only when it passes isValidDeviceId;
        // otherwise the id already in baseTypeBean, which was null-checked above, is sent
        // unchanged.
        if (isValidDeviceId(Plugin.get(CurrentDeviceApi.class).getDeviceId())) {
            baseTypeBean.setDeviceId(Plugin.get(CurrentDeviceApi.class).getDeviceId());
        }
        morningGreetingBean.setDeviceId(baseTypeBean.getDeviceId());

        // A template without a config list cannot be completed, so the whole payload is dropped
        // instead of sending a bean with only the header fields.
        List<MorningGreetingBean.ConfigBean> configBeans = morningGreetingBean.getConfig();
        if (configBeans == null) {
            return "";
        }
        for (int i = 0; i < configBeans.size(); i++) {
            MorningGreetingBean.ConfigBean configBean = configBeans.get(i);
            if (configBean == null) {
                continue;
            }
            // Every config whose params carry an address slot gets the device MAC as its default
            // value, whatever its action type.
            if (configBean.getParams() != null) {
                if (configBean.getParams().getAddress() != null) {
                    configBean.getParams().getAddress().setDefaultValue(baseTypeBean.getMac());
                }
            }
            // 指令行为
            applyMorningHelloAction(doraCheckFijSettings, address, commandParamsBean, configBean);
        }
        return new Gson().toJson(morningGreetingBean);
    }

    /**
     * Sets one config entry's enabled flag and inputs from the settings according to its action
     * type. address and commandParamsBean are indexed 0 to 2 without length checks, so callers
     * must pass at least three entries whenever the matching template inputs exist. An empty or
     * unknown action type leaves the entry as loaded from the template.
     */
    private static void applyMorningHelloAction(DoraCheckFijSettings doraCheckFijSettings, String[] address, String[] commandParamsBean, MorningGreetingBean.ConfigBean configBean) {
        if (TextUtils.isEmpty(configBean.getActionType())) {
            return;
        }
        boolean hasInput = configBean.getInput() != null && configBean.getInput().size() > 0;
        String actionType = configBean.getActionType();
        // The action string is first mapped to a small code, and the second switch applies that
        // code; -1 falls to the default branch and changes nothing.
        int action = -1;
        switch (actionType) {
            case "custom.action.speakWeather":
                action = 0;
                break;
            case "actions.huawei.device.playMusicDeeplink":
                action = 1;
                break;
            case "custom.action.speakSchedule":
                action = 2;
                break;
            case "actions.huawei.device.playRecord":
                action = 3;
                break;
            case "actions.huawei.device.ttsSpeak":
                action = 4;
                break;
            default:
                break;
        }
        switch (action) {
            case 0:
                final List<MorningGreetingBean.ConfigBean.ActionsBean> actions = configBean.getActions();
                // speakWeather entries with no actions keep their template enabled flag, since the
                // return comes before setEnabled.
                if (actions == null || actions.size() <= 0) {
                    return;
                }
                configBean.setEnabled(doraCheckFijSettings.getAudioSelected());
                final List<MorningGreetingBean.ConfigBean.ActionsBean.InputBean> actionInputs = actions.get(0).getInput();
                // The province, city and district go into the first three inputs of the first
                // action, and only when it has more than two; e.g. address {"P", "C", "D"} puts
                // "P" in input 0, "C" in input 1 and "D" in input 2.
                if (actionInputs != null && actionInputs.size() > 2) {
                    actionInputs.get(0).setProvince(address[0]);
                    actionInputs.get(1).setCity(address[1]);
                    actionInputs.get(2).setDistrict(address[2]);
                }
                break;
            case 1:
                // playMusicDeeplink is only touched when the entry has inputs; then it takes the
                // scene flag, and the first input's command params receive column type, name and
                // music type from commandParamsBean 0, 1 and 2.
                if (!hasInput) {
                    return;
                }
                configBean.setEnabled(doraCheckFijSettings.getSceneEnabled());
                final MorningGreetingBean.ConfigBean.InputBeanX inputBeanMusic = configBean.getInput().get(0);
                if (inputBeanMusic != null && inputBeanMusic.getCommandParams() != null) {
                    inputBeanMusic.getCommandParams().setColumnType(commandParamsBean[0]);
                    inputBeanMusic.getCommandParams().setName(commandParamsBean[1]);
                    inputBeanMusic.getCommandParams().setMusicType(commandParamsBean[2]);
                }
                break;
            // The speakSchedule and playRecord entries only get an enabled flag, from the schedule
            // and personality selections; they have no inputs to fill.
            case 2:
                configBean.setEnabled(doraCheckFijSettings.getScheduleSelected());
                break;
            case 3:
                configBean.setEnabled(doraCheckFijSettings.getPersonalitySelected());
                break;
            case 4:
                // For ttsSpeak the flag comes from getWeatherSelected, and the first input's text
                // is replaced with the settings label.
                if (!hasInput) {
                    return;
                }
                configBean.setEnabled(doraCheckFijSettings.getWeatherSelected());
                final MorningGreetingBean.ConfigBean.InputBeanX inputBeanX = configBean.getInput().get(0);
                if (inputBeanX != null) {
                    inputBeanX.setText(doraCheckFijSettings.getLabel());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 组装数据
     *
     * @param doraCheckFijLiteBean 功能开关
     * @param baseTypeBean         基础参数
     * @param address              地址
     * @param medias               媒体参数
     * @return json
     */
    public static String buildMorningLensJson(final DoraCheckFijLiteBean doraCheckFijLiteBean,
                                              final BaseTypeBean baseTypeBean,
                                              final String[] address,
                                              final String[] medias) {
        // Unlike buildMorningHelloJson, the switch object is checked and the template loaded
        // before baseTypeBean is validated, so a missing template returns "" even for a valid
        // device.
        if (doraCheckFijLiteBean == null) {
            return "";
        }
        MorningGreetingGenerationBean morningGreetingBean = loadMorningGreetingGenerationBean("dora_morninggreet_parms.json", AppContextHolder.getContext());
        if (morningGreetingBean == null) {
            return "";
        }
        if (baseTypeBean == null || baseTypeBean.getDeviceId() == null || baseTypeBean.getMac() == null) {
            return "";
        }
        if (TextUtils.isEmpty(baseTypeBean.getProductId())) {
            morningGreetingBean.setType("morningLens");
        } else {
            morningGreetingBean.setType("morningLens" + "-"
                    + baseTypeBean.getProductId());
        }
        morningGreetingBean.setEnable(doraCheckFijLiteBean.getSwitchEnabled());
        // Here the current device id is required: an invalid one aborts the build with "" instead
        // of falling back to the id in baseTypeBean.
        if (!isValidDeviceId(Plugin.get(CurrentDeviceApi.class).getDeviceId())) {
            LogUtils.logDebug("DoraJsonParseUtils", "deviceid == mac (----) deviceid is null");
            return "";
        }
        baseTypeBean.setDeviceId(Plugin.get(CurrentDeviceApi.class).getDeviceId());

        morningGreetingBean.setDeviceId(baseTypeBean.getDeviceId());
        List<MorningGreetingGenerationBean.ConfigBean> configBeans = morningGreetingBean.getConfig();
        if (configBeans == null) {
            return "";
        }
        // A null entry in the config list is skipped; the rest still get the MAC and their action
        // settings.
        for (MorningGreetingGenerationBean.ConfigBean configBean : configBeans) {
            if (configBean == null) {
                continue;
            }
            if (configBean.getParams() != null) {
                if (configBean.getParams().getAddress() != null) {
                    configBean.getParams().getAddress().setDefaultValue(baseTypeBean.getMac());
                }
            }
            applyMorningGenerationAction(doraCheckFijLiteBean, address, medias, configBean);
        }
        String jsonLens = "";
        // Gson's toJson can throw JsonIOException; it is caught and logged so the method returns
        // "" instead of propagating.
        try {
            jsonLens = new Gson().toJson(morningGreetingBean);
        } catch (JsonIOException e) {
            LogUtils.logDebug("DoraJsonParseUtils", "JSON Parsing Exceptions");
        }
        return jsonLens;
    }

    /**
     * Same role as applyMorningHelloAction for the generation bean, but with independent equality
     * checks: an entry matches at most one action type, and anything else, playRecord included,
     * keeps its template values. Unlike the hello variant, cities and medias are length-checked,
     * so shorter or null arrays leave the inputs as loaded while the enabled flag is still set.
     */
    private static void applyMorningGenerationAction(DoraCheckFijLiteBean doraCheckFijLiteBean, String[] cities,
                                                     String[] medias, MorningGreetingGenerationBean.ConfigBean configBean) {
        if (TextUtils.equals(configBean.getActionType(), "custom.action.speakWeather")) {
            List<MorningGreetingGenerationBean.ActionsBean> actions = configBean.getActions();
            if (actions != null && actions.size() > 0) {
                // The enabled flag is set as soon as the first action exists, even if the inputs
                // are later left untouched because there are fewer than three or cities is too
                // short.
                configBean.setEnabled(doraCheckFijLiteBean.getAudioSelected());
                List<MorningGreetingGenerationBean.InputBeanX> input = actions.get(0).getInput();
                if (input != null && input.size() > 2) {
                    if (cities != null && cities.length >= 3) {
                        input.get(0).setProvince(cities[0]);
                        input.get(1).setCity(cities[1]);
                        input.get(2).setDistrict(cities[2]);
                    }
                }
            }
        }
        if (TextUtils.equals(configBean.getActionType(), "actions.huawei.device.playMusicDeeplink")) {
            if (configBean.getInput() != null && configBean.getInput().size() > 0) {
                // Music playback here follows getPersonalitySelected, not a scene flag as in the
                // hello payload.
                configBean.setEnabled(doraCheckFijLiteBean.getPersonalitySelected());
                MorningGreetingGenerationBean.InputBean inputBean = configBean.getInput().get(0);
                if (inputBean != null && inputBean.getCommandParams() != null) {
                    if (medias != null && medias.length >= 3) {
                        inputBean.getCommandParams().setColumnType(medias[0]);
                        inputBean.getCommandParams().setName(medias[1]);
                        inputBean.getCommandParams().setMusicType(medias[2]);
                    }
                }
            }
        }
        if (TextUtils.equals(configBean.getActionType(), "custom.action.speakSchedule")) {
            configBean.setEnabled(doraCheckFijLiteBean.getScheduleSelected());
        }
        // ttsSpeak is always switched off in this payload, whatever the lite settings say.
        if (TextUtils.equals(configBean.getActionType(), "actions.huawei.device.ttsSpeak")) {
            configBean.setEnabled(false);
        }
    }

    /**
     * 晚安的组装载体
     *
     * @param doraCheckFijLiteBean 功能开关
     * @param mac                  设备mac
     */
    public static String buildEveningGreetJson(final DoraCheckFijLiteBean doraCheckFijLiteBean, String deviceId, String mac) {
        // Thin wrapper: only the template asset name differs from the afternoon greeting.
        return buildGreetJson(doraCheckFijLiteBean, deviceId, mac, "dora_evening_greet_fij_parms.json");
    }

    /**
     * 午安的组装载体
     *
     * @param doraCheckFijLiteBean 功能开关
     * @param mac                  设备mac
     */
    public static String buildAfternoonGreetJson(final DoraCheckFijLiteBean doraCheckFijLiteBean, String deviceId, String mac) {
        // Same builder as the evening greeting with the afternoon template asset.
        return buildGreetJson(doraCheckFijLiteBean, deviceId, mac, "dora_afternoon_greet_fij_parms.json");
    }

    /**
     * Shared builder for the afternoon and evening greetings. It checks the switch bean only for
     * null; the top-level enable is always false, the given deviceId must pass isValidDeviceId,
     * each config address gets the MAC, and every ttsSpeak entry is disabled. Any failed check
     * gives "".
     */
    private static String buildGreetJson(final DoraCheckFijLiteBean doraCheckFijLiteBean, String deviceId, String mac, String filePath) {
        if (doraCheckFijLiteBean == null) {
            return "";
        }
        MorningGreetingGenerationBean morningGreetingBean = loadMorningGreetingGenerationBean(filePath, AppContextHolder.getContext());
        if (morningGreetingBean == null) {
            return "";
        }
        // The enable flag is set before the device-id check, but nothing is returned on failure,
        // so the order has no visible effect.
        morningGreetingBean.setEnable(false);
        // The caller's deviceId is used directly, not the current device's id as in the morning
        // builders.
        if (!isValidDeviceId(deviceId)) {
            LogUtils.logDebug("DoraJsonParseUtils", "deviceid == mac (----) deviceid is null");
            return "";
        }
        morningGreetingBean.setDeviceId(deviceId);

        List<MorningGreetingGenerationBean.ConfigBean> configBeans = morningGreetingBean.getConfig();
        if (configBeans == null) {
            return "";
        }
        String jsonLens = "";
        for (MorningGreetingGenerationBean.ConfigBean configBean : configBeans) {
            if (configBean == null) {
                continue;
            }
            if (configBean.getParams() != null) {
                if (configBean.getParams().getAddress() != null) {
                    configBean.getParams().getAddress().setDefaultValue(mac);
                }
            }
            if (TextUtils.equals(configBean.getActionType(), "actions.huawei.device.ttsSpeak")) {
                configBean.setEnabled(false);
            }
        }
        try {
            jsonLens = new Gson().toJson(morningGreetingBean);
        } catch (JsonIOException e) {
            LogUtils.logDebug("DoraJsonParseUtils", "JSON Parsing Exceptions");
        }

        return jsonLens;
    }

    /**
     * 组装数据
     *
     * @param context       context
     * @param audioRecourse doraFij功能的开关
     * @param baseTypeBean  基础参数
     * @param mediaSet      媒体参数
     * @param hasBt         是否在类型后追加productId
     * @return json
     */
    public static String buildShortAudioJson(Context context, final DoraCheckFijSettings audioRecourse, final BasicPropertiesBean baseTypeBean,
                                             final String[] mediaSet, final boolean hasBt) {
        // baseTypeBean is dereferenced below without a null check, so callers must always pass
        // one; only audioRecourse and the template are guarded.
        if (audioRecourse == null) {
            return "";
        }
        ShortAudioBean shortAudioBean = loadShortAudioBean(context);
        if (shortAudioBean == null || shortAudioBean.getConfig() == null || shortAudioBean.getConfig().size() <= 0) {
            return "";
        }
        // With hasBt the template's own type gets "-" and the product id appended, e.g.
        // "shortAudio" and "P1" become "shortAudio-P1"; without it the asset's type is kept.
        if (hasBt) {
            shortAudioBean.setType(shortAudioBean.getType() + "-" + baseTypeBean.getmProductId());
        }

        shortAudioBean.setEnable(audioRecourse.getSwitchEnabled());
        // As in the hello builder, the current device id replaces the stored one only when valid;
        // the stored id is sent otherwise, even if null.
        if (isValidDeviceId(Plugin.get(CurrentDeviceApi.class).getDeviceId())) {
            baseTypeBean.setmDeviceId(Plugin.get(CurrentDeviceApi.class).getDeviceId());
        }
        shortAudioBean.setDeviceId(baseTypeBean.getmDeviceId());
        List<ShortAudioBean.ConfigBean> configBeans = shortAudioBean.getConfig();
        // This check never triggers, since an empty or null config list already returned "" above.
        if (configBeans == null) {
            return "";
        }
        // Every entry first gets its MAC and event list; only playMusicDeeplink entries with
        // command params then get the scene flag and the three media values, so mediaSet needs at
        // least three elements.
        for (ShortAudioBean.ConfigBean configBean : configBeans) {
            applyShortAudioParams(audioRecourse, baseTypeBean, configBean);
            if (TextUtils.equals(configBean.getActionType(), "actions.huawei.device.playMusicDeeplink")) {
                if (configBean.getInput() != null && configBean.getInput().size() > 0) {
                    final ShortAudioBean.ConfigBean.InputBean inputBean = configBean.getInput().get(0);
                    if (inputBean.getCommandParams() != null) {
                        configBean.setEnabled(audioRecourse.getSceneEnabled());
                        inputBean.getCommandParams().setColumnType(mediaSet[0]);
                        inputBean.getCommandParams().setName(mediaSet[1]);
                        inputBean.getCommandParams().setMusicType(mediaSet[2]);
                    }
                }
            }
        }
        return new Gson().toJson(shortAudioBean);
    }

    /**
     * Fills the MAC default and the event list of one config entry from the wake and voice
     * switches. Params, when present, must carry address and event list objects, as neither is
     * null-checked. The event codes depend on isSupportShortAudioLens: with it, wake gives "3" and
     * voice "4"; without it, wake gives "1" and voice "2".
     */
    private static void applyShortAudioParams(DoraCheckFijSettings audioRecourse, BasicPropertiesBean baseTypeBean, ShortAudioBean.ConfigBean configBean) {
        if (configBean.getParams() != null) {
            configBean.getParams().getAddress().setDefaultValue(baseTypeBean.getmMac());
            List<String> eventList = new ArrayList<>();
            // Example: lens supported with wake on and voice off gives ["3"]; unsupported with
            // both on gives ["1", "2"].
            if (baseTypeBean.isSupportShortAudioLens()) {
                if (audioRecourse.getWakeEnabled() && audioRecourse.getVoiceEnabled()) {
                    eventList.add("3");
                    eventList.add("4");
                } else if (audioRecourse.getWakeEnabled()) {
                    eventList.add("3");
                } else if (audioRecourse.getVoiceEnabled()) {
                    eventList.add("4");
                } else {
                    // With both switches off the list holds one empty string rather than being
                    // empty, so the serialized default is [""] and not [].
                    eventList.add("");
                }
            } else {
                if (audioRecourse.getWakeEnabled() && audioRecourse.getVoiceEnabled()) {
                    eventList.add("1");
                    eventList.add("2");
                } else if (audioRecourse.getWakeEnabled()) {
                    eventList.add("1");
                } else if (audioRecourse.getVoiceEnabled()) {
                    eventList.add("2");
                } else {
                    eventList.add("");
                }
            }
            configBean.getParams().getEventList().setDefaultValue(eventList);
        }
    }

    /**
     * 重新排序
     *
     * @param shouldReturnList 为false时交换iting的前两个频道
     * @param shouldNotify     选择排序位置所用的下标
     * @param dataInfo         资源对象
     */
    public static void reorderAppItems(boolean shouldReturnList, boolean shouldNotify, AudioRecourseBean.DataInfo dataInfo) {
        // Rearranges the main-page app list and the parallel app item list by the position table
        // in ScenarioServiceConfig.appIndexes, then can swap the first two channels of the "iting"
        // app. Both lists must have exactly four entries or nothing changes. shouldNotify picks
        // column 1 of each table row and false picks column 0; a position of -1 drops that app
        // from the new lists.
        if (dataInfo == null) {
            return;
        }

        final AudioRecourseBean.DataInfo.MainPage mainPage = dataInfo.getMainPage();
        if (mainPage == null) {
            return;
        }
        List<AudioRecourseBean.DataInfo.MainPage.MusicAPP> musicApps = mainPage.getList();
        ArrayList<AudioRecourseBean.DataInfo.AppItem> temp = dataInfo.getAppItems();
        if (musicApps == null || musicApps.size() != 4 || temp == null || temp.size() != 4) {
            return;
        }
        // The new lists start with three placeholder entries, so every non-negative position in
        // the table must be 0, 1 or 2 for set to succeed, and a slot no app claims keeps its empty
        // placeholder.
        List<AudioRecourseBean.DataInfo.MainPage.MusicAPP> musicAPPS = new ArrayList<>();
        ArrayList<AudioRecourseBean.DataInfo.AppItem> appItems = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            musicAPPS.add(new AudioRecourseBean.DataInfo.MainPage.MusicAPP());
            appItems.add(new AudioRecourseBean.DataInfo.AppItem());
        }
        for (int i = 0; i < temp.size(); i++) {
            // The column type of an app item is read from its first channel's value, and
            // appIndexes must hold an entry for it, because the looked-up array is indexed
            // directly.
            final String columnType = temp.get(i).getList().get(0).getValue().getColumnType();
            int[] columnPosition = ScenarioServiceConfig.appIndexes.get(columnType);
            // Example: a row of {2, -1} moves the app to slot 2 when shouldNotify is false and
            // leaves it out when true.
            if (columnPosition[shouldNotify ? 1 : 0] == -1) {
                continue;
            }
            musicAPPS.set(columnPosition[shouldNotify ? 1 : 0], musicApps.get(i));
            appItems.set(columnPosition[shouldNotify ? 1 : 0], temp.get(i));
        }

        // Both lists are replaced together, so main-page apps and app items keep matching
        // positions after the reorder.
        mainPage.setList(musicAPPS);
        dataInfo.setAppItems(appItems);
        // The swap runs over the reordered items, so it acts on the list just set, not on the
        // original order.
        if (!shouldReturnList) {
            ArrayList<AudioRecourseBean.DataInfo.AppItem> appItemList = dataInfo.getAppItems();
            for (int i = 0; i < appItemList.size(); i++) {
                final String columnType = appItemList.get(i).getList().get(0).getValue().getColumnType();
                // Only items whose first channel has column type "iting" and that hold at least
                // two channels are swapped; e.g. [A, B, C] becomes [B, A, C].
                if (TextUtils.equals(columnType, "iting")) {
                    if (appItemList.get(i).getList().size() >= 2) {
                        List<AudioRecourseDetailBean> audioRecourseDetailBeans = appItemList.get(i).getList();
                        AudioRecourseDetailBean tempBean = audioRecourseDetailBeans.get(0);
                        audioRecourseDetailBeans.set(0, audioRecourseDetailBeans.get(1));
                        audioRecourseDetailBeans.set(1, tempBean);
                    }
                }
            }
        }
    }

    /**
     * 获取app包名和名称
     *
     * @param context          context
     * @param selectColumnType selectColumnType
     * @return 包名和名称
     */
    public static String[] findAppInfo(Context context, String selectColumnType) {
        // Returns {package name, display name} for the app whose first channel has the given
        // column type. App items and main-page apps are paired by index, so the two lists must
        // share the same order. If nothing matches, or the input or data is missing, both slots
        // stay null.
        AudioRecourseBean audioRecourse = loadAudioRecourseBean(context);
        String[] appInfo = new String[2];
        if (audioRecourse == null || audioRecourse.getDataInfo() == null || TextUtils.isEmpty(selectColumnType)) {
            return appInfo;
        }
        AudioRecourseBean.DataInfo dataInfo = audioRecourse.getDataInfo();
        ArrayList<AudioRecourseBean.DataInfo.AppItem> appItems = dataInfo.getAppItems();
        // getMainPage() is called without a null check, so data loaded here must always carry a
        // main page.
        List<AudioRecourseBean.DataInfo.MainPage.MusicAPP> musicApps = dataInfo.getMainPage().getList();
        if (appItems == null || appItems.size() == 0 || musicApps == null || musicApps.size() == 0) {
            return appInfo;
        }
        for (int i = 0; i < appItems.size(); i++) {
            AudioRecourseBean.DataInfo.AppItem appItem = appItems.get(i);
            // An item with no channels, or whose first channel lacks a value, is skipped; only the
            // first channel decides which app an item belongs to.
            if (appItem == null || appItem.getList() == null || appItem.getList().size() == 0) {
                continue;
            }
            List<AudioRecourseDetailBean> list = appItem.getList();
            AudioRecourseDetailBean detailBean = list.get(0);
            if (detailBean == null || detailBean.getValue() == null) {
                continue;
            }
            String columnType = detailBean.getValue().getColumnType();
            if (TextUtils.equals(columnType, selectColumnType)) {
                appInfo[0] = musicApps.get(i).getPackageName();
                appInfo[1] = musicApps.get(i).getName();
                return appInfo;
            }
            LogUtils.logInfo("DoraJsonParseUtils", "不是当前app");
            CompressLogger.instance().log(3, 0x129f, "DoraJsonParseUtils", "不是当前app");
        }
        return appInfo;
    }

    /**
     * 获取channelTitle
     *
     * @param context         context
     * @param selectMusicType selectMusicType
     * @param selectName      selectName
     * @return channel
     */
    public static String findChannelTitle(Context context, String selectMusicType, String selectName) {
        // The localized short-audio settings label is the default result whenever the data or
        // either selector is missing.
        String title = context.getResources().getString(R.string.short_audio_settings);

        AudioRecourseBean audioRecourse = loadAudioRecourseBean(context);
        // Looks up a channel title by column type and name. An exact match returns
        // "appTitle-channelName". If the column type matches but no name does, the app's first
        // channel is returned as "appTitle-firstName,columnType,firstValueName"; with no matching
        // app the first app's first channel comes back in the same form.
        if (audioRecourse == null || audioRecourse.getDataInfo() == null
                || TextUtils.isEmpty(selectMusicType) || TextUtils.isEmpty(selectName)) {
            return title;
        }
        AudioRecourseBean.DataInfo dataInfo = audioRecourse.getDataInfo();
        ArrayList<AudioRecourseBean.DataInfo.AppItem> appItems = dataInfo.getAppItems();
        if (appItems == null || appItems.size() == 0) {
            return title;
        }
        for (int i = 0; i < appItems.size(); i++) {
            AudioRecourseBean.DataInfo.AppItem appItem = appItems.get(i);
            if (appItem == null || appItem.getList() == null || appItem.getList().size() == 0) {
                continue;
            }
            List<AudioRecourseDetailBean> list = appItem.getList();
            boolean isCurrentApp = false;
            // The inner loop stops at the first channel whose column type differs, so an app is
            // only considered when its channels from the first one onward carry the selected
            // column type.
            for (int j = 0; j < list.size(); j++) {
                AudioRecourseDetailBean detailBean = list.get(j);
                if (detailBean == null || detailBean.getValue() == null) {
                    continue;
                }

                String musicType = detailBean.getValue().getColumnType();
                if (TextUtils.equals(musicType, selectMusicType)) {
                    isCurrentApp = true;
                } else {
                    LogUtils.logDebug("DoraJsonParseUtils", "不是当前app");
                    break;
                }
                String name = detailBean.getValue().getName();

                if (TextUtils.equals(name, selectName)) {
                    LogUtils.logDebug("DoraJsonParseUtils", "遍历到当前App当前频道匹配，返回");
                    return appItem.getTitleName() + "-" + detailBean.getName();
                }
            }
            // Example: selectMusicType "x", selectName "z", app "A" whose first channel is "Hot"
            // with value name "y" gives "A-Hot,x,y".
            if (isCurrentApp) {
                LogUtils.logDebug("DoraJsonParseUtils", "是当前app，同时没有遍历到匹配频道，则返回第一个频道");
                return appItem.getTitleName() + "-" + list.get(0).getName() + "," + selectMusicType + ","
                        + list.get(0).getValue().getName();
            }
        }
        // Reached only when no item had a leading channel with the selected column type; appItems
        // is known to be non-empty here.
        title = fallbackToFirstChannel(title, appItems);
        return title;
    }

    /**
     * Builds "title-channel,columnType,valueName" from the first channel of the first app item, or
     * returns the given default when that item has no channels or its first channel has no value.
     * Example: app "A", channel "Hot", column "x", value name "y" gives "A-Hot,x,y".
     */
    private static String fallbackToFirstChannel(String title, ArrayList<AudioRecourseBean.DataInfo.AppItem> appItems) {
        if (appItems.get(0).getList() == null || appItems.get(0).getList().size() <= 0) {
            return title;
        }
        if (appItems.get(0).getList().get(0).getValue() == null) {
            return title;
        }
        LogUtils.logDebug("DoraJsonParseUtils", "没找到匹配的app，则返回第一个app的第一个频道");
        title = appItems.get(0).getTitleName() + "-" + appItems.get(0).getList().get(0).getName()
                + "," + appItems.get(0).getList().get(0).getValue().getColumnType() + ","
                + appItems.get(0).getList().get(0).getValue().getName();
        return title;
    }

    /**
     * 在卡片中查询当前设备deviceId的生效场景是否开启
     *
     * @param deviceId deviceId
     * @return Intent
     */
    public static Intent createQueryScenarioIntent(String deviceId, String productId) {
        // The intent uses the action "AudioPlugin" with a "command" of "queryScenario" and an
        // "args" extra holding the bean as JSON; the type is "selfListen", with "-" and the
        // product id appended when one is given.
        Intent intent = new Intent("AudioPlugin");
        intent.putExtra("command", "queryScenario");
        DoraBaseBean bean = new DoraBaseBean();
        bean.setDeviceId(deviceId);
        if (TextUtils.isEmpty(productId)) {
            bean.setType("selfListen");
        } else {
            bean.setType("selfListen" + "-" + productId);
        }
        intent.putExtra("args", GsonUtils.objToJson(bean));
        return intent;
    }

    /**
     * 展示弹框
     */
    public static void showTwoButtonDialog(Context context, int messageResId, int buttonResId,
                                           View.OnClickListener onClickListener) {
        // Builds an auto-dismiss dialog whose message embeds buttonResId as a link; the listener
        // is bound to that link.
        AutoDismissDialog.Builder builder = new AutoDismissDialog.Builder(context);
        builder.setMessageWithLink(messageResId, buttonResId);
        builder.setLinkListener(onClickListener);
        AutoDismissDialog autoDismissDialog = builder.create();
        autoDismissDialog.show();
    }

    /**
     * 展示安装弹框
     *
     * @param context    context
     * @param columnType 列
     */
    public static void showInstallDialog2(Context context, String columnType) {
        // An empty column type is logged and ignored, so no dialog or report follows.
        if (TextUtils.isEmpty(columnType)) {
            LogUtils.logInfo("DoraJsonParseUtils", "args columnType error");
            CompressLogger.instance().log(3, 0x12a0, "DoraJsonParseUtils", "args columnType error");
            return;
        }
        // No dialog appears when the app is installed or when no package is known for the column,
        // because isAppInstalledForColumn returns true in both cases.
        if (isAppInstalledForColumn(context, columnType)) {
            return;
        }
        final String[] appInfo = findAppInfo(context, columnType);
        // The ScenarioServiceConfig.appIds entry supplies the report keys: index 1 is sent on
        // install and index 0 on delay, and an empty key is sent when the column has no entry.
        final String[] operKeys = ScenarioServiceConfig.appIds.get(columnType);
        LogUtils.logInfo("DoraJsonParseUtils", "showInstallDialog() columnType===%s", columnType);
        CompressLogger.instance().log(3, 0x12a1, "DoraJsonParseUtils", "showInstallDialog() columnType===%s", columnType);
        DialogUtils.showInstallPrompt(context, appInfo[0], appInfo[1],
                new OptionCallback() {
                    @Override
                    public void onInstall() {
                        BigDataReporter2.dotEvent("oper_key", operKeys == null ? "" : operKeys[1]);
                    }

                    @Override
                    public void onDelay() {
                        BigDataReporter2.dotEvent("oper_key", operKeys == null ? "" : operKeys[0]);
                    }
                });
    }

    /**
     * app是否已经安装
     *
     * @param appPackage app包名
     * @return boolean
     */
    public static boolean isPackageInstalled(Context context, String appPackage) {
        // The argument may list several package names separated by commas, and the result is true
        // as soon as any one is installed; e.g. "a.b,c.d" is true when only c.d is present.
        if (TextUtils.isEmpty(appPackage)) {
            return false;
        }
        PackageInfo packageInfo = null;
        String[] packageList = appPackage.split(",");
        if (packageList == null || packageList.length == 0) {
            return false;
        }

        for (int i = 0; i < packageList.length; i++) {
            try {
                // NameNotFoundException for one name is only logged, so the loop goes on to the
                // next name.
                packageInfo = context.getPackageManager().getPackageInfo(packageList[i], 0);
            } catch (PackageManager.NameNotFoundException e) {
                LogUtils.logDebug("DoraJsonParseUtils", "PackageManager.NameNotFoundException!");
            }
            if (packageInfo != null) {
                break;
            }
        }
        return packageInfo != null ? true : false;
    }

    /**
     * app是否已安装
     *
     * @param context    context
     * @param columnType 列
     * @return boolean
     */
    public static boolean isAppInstalledForColumn(Context context, String columnType) {
        // False only when a package name is known for the column and none of its comma-separated
        // names is installed; an unknown column or missing data returns true.
        String[] appInfo = findAppInfo(context, columnType);
        if (appInfo.length == 2 && !TextUtils.isEmpty(appInfo[0]) && !isPackageInstalled(context, appInfo[0])) {
            LogUtils.logInfo("DoraJsonParseUtils", "app is not downloaded, AppInfo===%s-%s", appInfo[0], appInfo[1]);
            CompressLogger.instance().log(3, 0x12a2, "DoraJsonParseUtils",
                    "app is not downloaded, AppInfo===%s-%s", appInfo[0], appInfo[1]);
            return false;
        }
        return true;
    }

    /**
     * 是否有网
     *
     * @param context context
     * @return boolean
     */
    public static boolean checkNetworkAvailable(Context context) {
        // Besides returning false, the offline case shows a short toast, so callers need not
        // report the failure themselves.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtil.showShortToast(context, context.getResources().getString(R.string.network_unavailable));
            return false;
        }
        return true;
    }

    /**
     * 展示backTips
     *
     * @param activity activity
     */
    public static void showBackTipsDialog(Activity activity) {
        // The exit button dismisses the dialog and finishes the activity; the continue-setting
        // button only dismisses it.
        NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(activity);
        // The builder is reset before configuring, so no state from an earlier build carries into
        // this dialog.
        builder.resetState();
        builder.setGravity(Gravity.CENTER_HORIZONTAL);
        builder.setContentText(activity.getResources().getString(R.string.product_feature_dora_back_tips))
                .addButton(activity.getResources().getString(R.string.mermaid_exit),
                        activity.getResources().getColor(com.huawei.uikit.hwresources.R.color.emui_color_handup),
                        (dialog, which) -> {
                            dialog.dismiss();
                            activity.finish();
                        })
                .addButton(activity.getResources().getString(R.string.product_feature_dora_continue_setting),
                        activity.getResources().getColor(R.color.audiodevicekit_accent),
                        (dialog, which) -> dialog.dismiss());

        NewCustomDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 检查DeviceId
     *
     * @param deviceId deviceid
     * @return boolean
     */
    public static boolean isValidDeviceId(String deviceId) {
        // Validity depends on the service config for the host app's package: a config that uses
        // device-cloud ids accepts only strings that are not Bluetooth MAC addresses, and any
        // other config accepts only MAC addresses. An empty id or no config for the package is
        // always rejected.
        if (TextUtils.isEmpty(deviceId)) {
            return false;
        }
        final ScenarioServiceConfig.ServiceType serviceConfig = ScenarioServiceConfig.ServiceType.getConfigFromClientPackageName(AppContextHolder.getContext().getPackageName());
        if (serviceConfig == null) {
            return false;
        }
        if (serviceConfig.isUseDeviceCloudDeviceId()) {
            // Example: "AA:BB:CC:DD:EE:FF" is rejected under a device-cloud config and accepted
            // otherwise; a non-MAC id such as "dev01" gets the opposite result.
            if (!BluetoothAdapter.checkBluetoothAddress(deviceId)) {
                return true;
            }
        } else {
            if (BluetoothAdapter.checkBluetoothAddress(deviceId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否使用设备云deviceId
     *
     * @return boolean
     */
    public static boolean isUseDeviceCloudDeviceId() {
        // When the host package has no service config this returns true, while isValidDeviceId
        // rejects every id in that case.
        final ScenarioServiceConfig.ServiceType serviceConfig = ScenarioServiceConfig.ServiceType.getConfigFromClientPackageName(AppContextHolder.getContext().getPackageName());
        if (serviceConfig == null) {
            return true;
        }
        boolean isUseDeviceCloudDeviceId = serviceConfig.isUseDeviceCloudDeviceId();
        LogUtils.logInfo("DoraJsonParseUtils", "isUseDeviceCloudDeviceId = %s", isUseDeviceCloudDeviceId);
        CompressLogger.instance().log(3, 0x12a7, "DoraJsonParseUtils", "isUseDeviceCloudDeviceId = %s", isUseDeviceCloudDeviceId);
        return isUseDeviceCloudDeviceId;
    }

    /**
     * 是否是hilink框架
     *
     * @return boolean
     */
    public static boolean isServiceHilinkFramework() {
        // True only when the config's service package equals the one fixed framework package name;
        // a missing config gives false.
        final ScenarioServiceConfig.ServiceType serviceConfig = ScenarioServiceConfig.ServiceType.getConfigFromClientPackageName(AppContextHolder.getContext().getPackageName());
        if (serviceConfig == null) {
            return false;
        }
        if (TextUtils.equals(serviceConfig.getServicePackageName(), "com.huawei.hilink.framework")) {
            return true;
        }
        return false;
    }

    /**
     * 加载媒体数据
     *
     * @param context context
     * @return AudioRecourseBean
     */
    private static AudioRecourseBean loadAudioRecourseBean(Context context) {
        // Cached data under "MusicDataListKey" takes priority over the bundled asset; the cached
        // object is turned back into JSON so both sources go through the same Gson parse and
        // emptiness check.
        AudioRecourseBean cacheData =
                CacheManager.getCacheObject("MusicDataListKey", AudioRecourseBean.class, context);
        String data;
        if (cacheData != null) {
            data = GsonUtils.objToJson(cacheData);
        } else {
            data = AssetsUtils.readAssetFile("dora_audio_recourse.json", context);
        }
        return TextUtils.isEmpty(SecretKeyUtils.normalizeNfkc(data)) ? null : new Gson().fromJson(data, AudioRecourseBean.class);
    }

    public static MorningGreetingsCloseBean loadMorningGreetingsCloseBean(Context context) {
        // Loads the morning-close template, returning null when the normalized asset text is
        // empty.
        final String jsonStr = AssetsUtils.readAssetFile("dora_morninggreet_close_parms.json", context);
        return TextUtils.isEmpty(SecretKeyUtils.normalizeNfkc(jsonStr)) ? null : new Gson().fromJson(jsonStr, MorningGreetingsCloseBean.class);
    }

    /**
     * @param context  context
     * @param enabled  是否开启
     * @param cloud    生成式数据
     * @param deviceId deviceid
     * @param mac      mac地址
     * @return json
     */
    public static String buildMorningGreetingsCloseJson(Context context, final boolean enabled, final CloudBean cloud, String deviceId, String mac) {
        // Builds the morning-close payload: it loads the template, adds the cloud product id to
        // the type, sets enable, device id and the MAC defaults, and fills the scenario input of
        // every stopExecuteScenario entry from the cloud data. It returns "" when the template or
        // cloud bean is missing, the device id is invalid, the config list is absent, or a
        // matching entry's first input is null.
        final MorningGreetingsCloseBean morningCloseBean = loadMorningGreetingsCloseBean(context);
        if (morningCloseBean == null) {
            return "";
        }
        if (cloud == null) {
            return "";
        }
        // Example: template type "T" and product id "P1" give "T-P1"; an empty product id leaves
        // "T".
        if (!TextUtils.isEmpty(cloud.getProductId())) {
            morningCloseBean.setType(morningCloseBean.getType() + "-" + cloud.getProductId());
        }
        morningCloseBean.setEnable(enabled);

        // The id is checked after the type and enable flag are set, but since "" is returned on
        // failure that order does not matter.
        if (!isValidDeviceId(deviceId)) {
            return "";
        }
        morningCloseBean.setDeviceId(deviceId);
        List<MorningGreetingsCloseBean.ConfigBean> configBeans = morningCloseBean.getConfig();
        if (configBeans == null) {
            return "";
        }
        for (int i = 0; i < configBeans.size(); i++) {
            MorningGreetingsCloseBean.ConfigBean configBean = configBeans.get(i);
            if (configBean == null) {
                continue;
            }
            if (configBean.getParams() != null) {
                if (configBean.getParams().getAddress() != null) {
                    configBean.getParams().getAddress().setDefaultValue(mac);
                }
            }
            // Only stopExecuteScenario entries with at least one input are filled; every other
            // entry just has its MAC set and the else branch logs it.
            if (TextUtils.equals(configBean.getActionType(), "actions.huawei.device.stopExecuteScenario")
                    && configBean.getInput() != null && configBean.getInput().size() > 0) {
                MorningGreetingsCloseBean.ConfigBean.InputBean inputBean = configBean.getInput().get(0);
                if (inputBean == null) {
                    LogUtils.logInfo("DoraJsonParseUtils", "input or cloudBean is null ");
                    CompressLogger.instance().log(3, 0x12a4, "DoraJsonParseUtils", "input or cloudBean is null ");
                    // A null first input aborts the whole payload, even when other entries are
                    // fine.
                    return "";
                }
                fillVaIds(cloud, inputBean);
            } else {
                LogUtils.logInfo("DoraJsonParseUtils", "Under the config input is null ");
                CompressLogger.instance().log(3, 0x12a3, "DoraJsonParseUtils", "Under the config input is null ");
            }
        }
        return new Gson().toJson(morningCloseBean);
    }

    /**
     * 将appItems从json里面拿出来
     *
     * @param json          json
     * @param audioRecourse bean对象
     */
    public static void parseAppItems(String json, AudioRecourseBean audioRecourse) {
        // Rebuilds the app item list from raw JSON, using each main-page app's next id as a key
        // into the "dataInfo" object. Items missing titleUIStyle, titleName or list are skipped,
        // so the new list can be shorter than the main-page list. Every main-page app also has its
        // package name resolved, which changes the bean even when parsing later fails.
        if (audioRecourse == null || audioRecourse.getDataInfo() == null
                || audioRecourse.getDataInfo().getMainPage() == null
                || audioRecourse.getDataInfo().getMainPage().getList() == null) {
            return;
        }
        try {
            JSONObject sourceJsonObject = new JSONObject(json);
            JSONObject resourseObj = sourceJsonObject.getJSONObject("dataInfo");

            List<AudioRecourseBean.DataInfo.MainPage.MusicAPP> musicAPPs = audioRecourse.getDataInfo().getMainPage().getList();
            ArrayList<AudioRecourseBean.DataInfo.AppItem> list = new ArrayList<>();
            for (int i = 0; i < musicAPPs.size(); i++) {
                resetMusicPackageName(musicAPPs.get(i));
                final String nextId = musicAPPs.get(i).getNext();
                // A next id with no matching key under "dataInfo" adds no item.
                if (resourseObj.has(nextId)) {
                    JSONObject appItem = resourseObj.getJSONObject(nextId);
                    if (!appItem.has("titleUIStyle") || !appItem.has("titleName") || !appItem.has("list")) {
                        continue;
                    }
                    AudioRecourseBean.DataInfo.AppItem item = new AudioRecourseBean.DataInfo.AppItem();
                    item.setTitleUIStyle(appItem.getString("titleUIStyle"));
                    item.setTitleName(appItem.getString("titleName"));
                    JSONArray detailArray = appItem.getJSONArray("list");
                    ArrayList<AudioRecourseDetailBean> detailList = new ArrayList<>();
                    for (int k = 0; k < detailArray.length(); k++) {
                        JSONObject detailObj = detailArray.getJSONObject(k);
                        AudioRecourseDetailBean detailBean = new AudioRecourseDetailBean();
                        // Every channel object needs uiType, name, id and a value with columnType,
                        // name and musicType; any missing key throws JSONException and aborts the
                        // whole parse.
                        detailBean.setUiType(detailObj.getString("uiType"));
                        detailBean.setName(detailObj.getString("name"));
                        detailBean.setId(detailObj.getString("id"));
                        JSONObject valueObj = detailObj.getJSONObject("value");
                        AudioRecourseDetailBean.Value value = new AudioRecourseDetailBean.Value();
                        value.setColumnType(valueObj.getString("columnType"));
                        value.setName(valueObj.getString("name"));
                        value.setMusicType(valueObj.getString("musicType"));
                        detailBean.setValue(value);
                        detailList.add(detailBean);
                    }
                    item.setList(detailList);
                    list.add(item);
                }
            }
            // The items are assigned only after every app parsed, so an exception leaves the
            // bean's existing app items in place.
            audioRecourse.getDataInfo().setAppItems(list);
        } catch (JSONException exception) {
            LogUtils.logDebug("DoraJsonParseUtils", "getAppItemsFromJson error!");
        }
    }

    /**
     * For a main-page app whose package list contains the music prefix, the first installed name
     * from the comma-separated list replaces the list, and the fixed default package is set when
     * none is installed. Other apps and empty names are left as they are. Example: "p1,p2" with
     * only p2 installed becomes "p2".
     */
    private static void resetMusicPackageName(AudioRecourseBean.DataInfo.MainPage.MusicAPP mainPage) {
        if (mainPage == null || TextUtils.isEmpty(mainPage.getPackageName())) {
            LogUtils.logWarning("DoraJsonParseUtils", "resetMusicPackageName musicAPP or PackageName is null");
            CompressLogger.instance().log(4, 0x12a5, "DoraJsonParseUtils",
                    "resetMusicPackageName musicAPP or PackageName is null");
            return;
        }
        if (!mainPage.getPackageName().contains("com.huawei.music")) {
            LogUtils.logInfo("DoraJsonParseUtils", "is not musicAPP");
            CompressLogger.instance().log(3, 0x12a6, "DoraJsonParseUtils", "is not musicAPP");
            return;
        }

        final String[] packageList = mainPage.getPackageName().split(",");
        if (packageList == null || packageList.length == 0) {
            return;
        }
        boolean flag = false;
        for (int i = 0; i < packageList.length; i++) {
            if (isPackageInstalled(AppContextHolder.getContext(), packageList[i])) {
                flag = true;
                mainPage.setPackageName(packageList[i]);
                break;
            }
        }
        if (!flag) {
            mainPage.setPackageName("com.huawei.music");
        }
    }

    /**
     * 标记每个app中第一个匹配的频道为已选中
     *
     * @param item       item
     * @param checkItem  checkItem
     * @param checkItem1 用于匹配的频道
     * @return AudioRecourseBean.DataInfo
     */
    public static AudioRecourseBean.DataInfo markSelectedChannel(AudioRecourseBean.DataInfo item, AudioRecourseDetailBean.Value checkItem,
                                                                 AudioRecourseDetailBean.Value checkItem1) {
        // checkItem is only checked for a non-empty column type here; matching below uses
        // checkItem1.
        if (item == null || checkItem == null || TextUtils.isEmpty(checkItem.getColumnType())) {
            return null;
        }
        ArrayList<AudioRecourseBean.DataInfo.AppItem> appItems = item.getAppItems();
        if (appItems == null || appItems.size() == 0) {
            return null;
        }
        // In each app item only the first channel equal to checkItem1 is marked, so one app can
        // have at most one newly selected channel; earlier flags are not cleared.
        for (int i = 0; i < appItems.size(); i++) {
            AudioRecourseBean.DataInfo.AppItem appItem = appItems.get(i);
            if (appItem == null || appItem.getList() == null || appItem.getList().size() == 0) {
                continue;
            }
            for (AudioRecourseDetailBean detailBean : appItem.getList()) {
                if (detailBean == null || detailBean.getValue() == null) {
                    continue;
                }
                if (isSameValue(detailBean.getValue(), checkItem1)) {
                    detailBean.setHasSelected(true);
                    break;
                }
            }
        }
        // The same DataInfo instance comes back, changed in place; null only signals bad input or
        // no app items.
        return item;
    }

    /**
     * Two values match only when all three fields are non-null on both sides and column type,
     * music type and name are each equal; a null field anywhere gives false.
     */
    private static boolean isSameValue(AudioRecourseDetailBean.Value value1, AudioRecourseDetailBean.Value value2) {
        return value1 != null && value1.getColumnType() != null && value1.getMusicType() != null
                && value1.getName() != null && value2 != null && value2.getColumnType() != null
                && value2.getMusicType() != null && value2.getName() != null
                && value1.getColumnType().equals(value2.getColumnType())
                && value1.getMusicType().equals(value2.getMusicType())
                && value1.getName().equals(value2.getName());
    }

    /**
     * Card version "0" takes the vaIds from the keys of the JSON map in getVaIdAndVersionsMap and
     * clears the scenario id; any other version, null included, clears vaIds and copies the
     * scenario id. If the map JSON does not parse to a Map, the input is left as it was.
     */
    private static void fillVaIds(CloudBean cloudBean, MorningGreetingsCloseBean.ConfigBean.InputBean inputBean) {
        if (!TextUtils.equals("0", cloudBean.getCardVersion())) {
            inputBean.setVaIds("");
            inputBean.setScenarioId(cloudBean.getScenarioId());
            return;
        }
        final Object temp = GsonUtils.jsonToObj(cloudBean.getVaIdAndVersionsMap(), Map.class);
        if (temp instanceof Map) {
            Set<String> vaIds = ((Map<String, String>) temp).keySet();
            StringBuilder sb = new StringBuilder();
            // Keys are joined with commas and no trailing separator, in the key set's order; e.g.
            // keys "a" and "b" give "a,b".
            for (String vaId : vaIds) {
                if (!TextUtils.isEmpty(sb.toString())) {
                    sb.append(",");
                }
                sb.append(vaId);
            }
            inputBean.setVaIds(sb.toString());
            inputBean.setScenarioId("");
        }
    }
}
