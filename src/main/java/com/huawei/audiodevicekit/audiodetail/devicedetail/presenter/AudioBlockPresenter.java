/*
 * Turns home-card taps into page launches for one device. Each public method records an analytics
 * event, fills in the extras the target page reads, and starts the page through ActivityUtils, an
 * explicit Intent or a DRouter route. gotoActivity is the general dispatcher: version-check,
 * audio-setting and pinch-chat paths get special handling, and any other path is started directly,
 * with its event code looked up by the class's simple name. The only shared state is the Context
 * given at construction. Several methods write keys into the caller's extras map, so that map is
 * changed in place.
 */
package com.huawei.audiodevicekit.audiodetail.devicedetail.presenter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;
import com.huawei.audiocardpage.view.AudioPageActivity;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.audiodetail.pagecode.PageCode;
import com.huawei.audiodevicekit.audiodetail.pagecode.PageCodeMap;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.drouter.config.view.ConfigView;
import com.huawei.audiodevicekit.drouter.api.config.ConfigApi;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.core.ota.OtaService;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.util.HashMap;

public class AudioBlockPresenter implements AudioBlockNavigator {
    private static final String TAG = "AudioBlockPresenter";
    /**
     * Sent as the "setKey" value in the redirect bundle that gotoTheme passes to AamClient when no
     * theme service is found.
     */
    private static final String AAM_PACKAGE_NAME = "com.huawei.audioaccessorymanager";
    /**
     * Used for every page start and locale check here, except in gotoOtaCheck, which uses the
     * Context passed to it instead.
     */
    private Context context;

    public AudioBlockPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void openPageWithTitle(HashMap<String, String> extra, String titleRes, String cardActivityPath) {
        // Puts "titleRes" into the caller's map, replacing any existing value, before starting the
        // page; a null map fails on the put.
        BigDataReporter2.dotEvent("oper_key", "01307001");
        extra.put("titleRes", titleRes);
        ActivityUtils.startActivityWithExtras(context, cardActivityPath, extra);
    }

    @Override
    public void openPageWithModel(HashMap<String, String> extra, String model, String cardActivityPath) {
        // Same pattern as openPageWithTitle, but the value goes under "modelId" and it is written
        // before the event is recorded.
        extra.put("modelId", model);
        BigDataReporter2.dotEvent("oper_key", "01115001");
        ActivityUtils.startActivityWithExtras(context, cardActivityPath, extra);
    }

    @Override
    public void openTitledPage(HashMap<String, String> extra, String titleRes, String activity) {
        // Does the same as openPageWithTitle; only the recorded event code differs.
        BigDataReporter2.dotEvent("oper_key", "01322001");
        extra.put("titleRes", titleRes);
        ActivityUtils.startActivityWithExtras(context, activity, extra);
    }

    @Override
    public boolean handleJsonPage(String activityPath, String pageJson, String mac) {
        // A true result means the caller has nothing more to start. For example, "a.json" opens
        // that page and returns true whatever the path; "a.xml" with an empty path returns true
        // and opens nothing; a null name with path "x.Y" returns false.
        if (!TextUtils.isEmpty(pageJson) && pageJson.endsWith(".json")) {
            openPageActivity(pageJson, mac);
            return true;
        }
        return TextUtils.isEmpty(activityPath);
    }

    private void openPageActivity(String page, String mac) {
        long time = System.currentTimeMillis();
        // Pages whose name contains "roc_setting" also get a click event and a page-duration
        // record timed from the moment captured above; every page opens in AudioPageActivity with
        // its name and the mac in the bundle.
        if (page.contains("roc_setting")) {
            BigDataReporter2.dotEvent("oper_key", "01320001");
            BigDataReporter2.dotPageDuration(mac, "DeviceDetailActivity", time, "roc_setting");
        }
        Bundle bundle = new Bundle();
        bundle.putString("pageName", page);
        bundle.putString("mac", mac);
        ActivityUtils.startActivity(context, AudioPageActivity.class, bundle);
    }

    // 根据activity的名字取出对应的大数据打点code并上报
    @Override
    public void gotoActivity(String activityPath, String mac, String productId, HashMap<String, String> map, String model) {
        // The checks are substring matches made in this order, so a path containing
        // "VersionCheckActivity" is handled first even if it also contains a later name. The
        // version-check page receives productId unchanged, while the audio-setting page receives
        // it converted through ProductHelper.getModelId.
        LogUtils.logDebug(TAG, "path = " + activityPath);
        if (activityPath.contains("VersionCheckActivity")) { //单独处理固件升级页面信息
            openVersionCheckPage(mac, productId, model);
            return;
        } else if (activityPath.contains("AudioSettingActivity")) {
            openAudioSetting(map, ProductHelper.getModelId(productId));
            return;
        } else if (activityPath.contains("PinchChatActivity")) {
            BigDataReporter2.dotEvent("oper_key", "01321004");
            // When the "PinchChat" preference is false, the guide page opens with the same extras
            // and no page-code event is sent. When it is true, control falls through to the
            // generic start, so that path can record a second event from the page-code table.
            if (!SpUtils.getDefault().getBoolean("PinchChat")) {
                activityPath = "com.huawei.audiodevicekit.pinchchat.ui.activity.PinchGuideActivity";
                ActivityUtils.startActivityWithExtras(context, activityPath, map);
                return;
            }
        }
        // Keeps the text after the last dot. For example, "a.b.TouchSettingActivityV2" becomes
        // "TouchSettingActivityV2" and is then reduced to "TouchSettingActivity", so variants
        // share one code. A path with no dot gives lastIndexOf -1, so the whole string is kept.
        String cardActivityName = activityPath.substring(activityPath.lastIndexOf(".") + 1);
        LogUtils.logDebug(TAG, "gotoActivity:" + cardActivityName);
        if(cardActivityName.contains("TouchSettingActivity")){
            cardActivityName = "TouchSettingActivity";
        }
        // A name missing from the table, or one with an empty code, skips the event, but the page
        // is still started.
        PageCode code = PageCodeMap.pageCodes.get(cardActivityName);
        String bigPoint = "";
        if (code != null) {
            bigPoint = code.getCode();
        }
        LogUtils.logDebug(TAG, "bigPoint:" + bigPoint);
        if (!TextUtils.isEmpty(bigPoint)) {
            BigDataReporter2.dotEvent("oper_key", bigPoint);
        }
        ActivityUtils.startActivityWithExtras(context, activityPath, map);
    }

    @Override
    public void gotoSmartGreeting(String productId) {
        // The productId is passed through unchanged, and no event is recorded for this page.
        DRouter.build("/smartgreeting/activity/SmartGreetingActivity").putExtra("productId", productId).start();
    }

    @Override
    public void gotoHeartRateMeasure(String mac) {
        Bundle bundle = new Bundle();
        bundle.putString("mac", mac);
        bundle.putString("pageName", "heart_rate_measure_page.json");
        Intent intent = new Intent(context, AudioPageActivity.class);
        intent.putExtras(bundle);
        // The launch goes through an explicit Intent so that a missing activity is caught and
        // logged here instead of escaping to the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logError(TAG, "AudioPageActivity not found exception");
            CompressLogger.instance().log(5, 6145, TAG, "AudioPageActivity not found exception", new Object[0]);
        }
    }

    /**
     * 跳转到帮助页面
     */
    @Override
    public void gotoHelpActivity(String faqPackage, String faqClass, String mac, String subModle) {
        BigDataReporter2.dotEvent("oper_key", "01310001");
        // The device record, looked up by mac, supplies the product id and name. Without a record
        // nothing opens, though the click event has already been recorded.
        DeviceMessage deviceMessage = DaoManager.getDeviceMessageDao().queryDeviceMessage(mac);
        if (deviceMessage == null) {
            LogUtils.logError(TAG, "gotoHelpActivity deviceMessage is null");
            CompressLogger.instance().log(5, 6144, TAG, "gotoHelpActivity deviceMessage is null", new Object[0]);
            return;
        }
        boolean isSelf = SpUtils.getDefault().getBoolean("isSelf");
        // Because && binds tighter than ||, the hot-questions list always opens for the first two
        // product configs, but for the audio-assistant config only when built-in help is
        // unavailable. All other cases go to the built-in help route when it is available, or
        // otherwise to the external FAQ component.
        if (ProductConfig2.getInstance().isHimalaya() || ProductConfig2.getInstance().isHuaweiMusic()
                || ProductConfig2.getInstance().isAudioAssistant() && !isHelpAvailable(isSelf)) {
            openHotsQuestions(deviceMessage.getProductId(), mac, deviceMessage.getDeviceName(), subModle);
        } else {
            if (isHelpAvailable(isSelf)) {
                DRouter.build("/helpandservice/activity/HelpActivity")
                    .putExtra("mac", mac)
                    .start();
            } else {
                startFaqProxy(deviceMessage.getProductId(), faqPackage, faqClass, deviceMessage.getDeviceName(), subModle);
            }
        }
    }

    /**
     * All three conditions must hold: the "isSelf" preference, a non-overseas context and a Hans
     * Chinese locale. For example, isSelf false gives false whatever the locale.
     */
    private boolean isHelpAvailable(boolean isSelf) {
        return isSelf && !LocaleUtils.isOverseaFromContext() && LocaleUtils.isChineseHans(context);
    }

    /**
     * 打开faq问题列表页
     */
    private void openHotsQuestions(String prodId, String macAddress, String deviceName, String subModel) {
        // The channel and page size are fixed values, while region, language and site codes come
        // from the current config and locale. The search box is requested only for a non-overseas,
        // simplified-Chinese setup.
        Request request = DRouter.build("/help/activity/HotsQuestionsActivity")
                .putExtra("deviceName", deviceName)
                .putExtra("productId", prodId)
                .putExtra("mac", macAddress)
                .putExtra("channel", "10018")
                .putExtra("regionCode", ProductConfig2.getInstance().getRegion())
                .putExtra("languageCode", LocaleUtils.getLanguage())
                .putExtra("offeringCode", subModel)
                .putExtra("size", 20)
                .putExtra("siteCode", LocaleUtils.getLocaleId());
        if (!LocaleUtils.isOverseaFromContext() && LocaleUtils.isSimplifiedChinese(context)) {
            request.putExtra("show_search", true);
        }
        request.start();
    }

    private void openAudioSetting(HashMap<String, String> extras, String modelId) {
        // Records the same event code used for "roc_setting" pages in openPageActivity.
        BigDataReporter2.dotEvent("oper_key", "01320001");
        // Both branches start the same route with single-top and new-task flags passed through the
        // router extra. Without "turn_on_fm_switch", the route carries deviceId and the derived
        // modelId; with it, the route carries the switch value and omits deviceId and modelId.
        if (TextUtils.isEmpty(extras.get("turn_on_fm_switch"))) {
            DRouter.build("/devicesettings/activity/AudioSettingActivity")
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("mac", extras.get("mac"))
                    .putExtra("productId", extras.get("productId"))
                    .putExtra("deviceName", extras.get("deviceName"))
                    .putExtra("deviceId", extras.get("deviceId"))
                    .putExtra("modelId", modelId).start();
            return;
        } else {
            DRouter.build("/devicesettings/activity/AudioSettingActivity")
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("mac", extras.get("mac"))
                    .putExtra("productId", extras.get("productId"))
                    .putExtra("deviceName", extras.get("deviceName"))
                    .putExtra("turn_on_fm_switch", extras.get("turn_on_fm_switch"))
                    .start();
        }
    }

    // 打开咨询代理
    private void startFaqProxy(String prodId, String faqPackage, String faqClass, String deviceName, String subModel) {
        // Both component names are required; if either is empty, the method returns silently.
        if (TextUtils.isEmpty(faqPackage) || TextUtils.isEmpty(faqClass)) {
            return;
        }
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(faqPackage, faqClass));
        // The product id, title and offering code are read by the external FAQ component; faqFlag
        // is always 2.
        try {
            intent.putExtra("prodId", prodId);
            intent.putExtra("faqFlag", 2);
            intent.putExtra("faqTitle", deviceName);
            intent.putExtra("offeringCode", subModel);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.logDebug(TAG, "start FaqProxyActivity error");
        }
    }

    @Override
    public void gotoFaForm(String packageUrl) {
        BigDataReporter2.dotEvent("oper_key", "01333001");
        // The service is looked up by route at runtime and may be null, in which case only a debug
        // line is logged and nothing opens.
        ConfigView faFormService = DRouterHelper.create(ConfigView.class, "/faform/service/FaFormHelper");
        if (faFormService != null) {
            LogUtils.logDebug(TAG, "faform jump");
            faFormService.loadConfig(context, packageUrl);
            return;
        }
        LogUtils.logDebug(TAG, "faform jump fail : faFormService not found");
    }

    @Override
    public void gotoOtaCheck(Context context, String mac, String modelId) {
        BigDataReporter2.dotEvent("oper_key",  "01311001");
        // The third argument is passed through unchanged as the id the OTA service expects.
        OtaService otaService = DRouterHelper.create(OtaService.class, "/ota/service/OTAServiceApi");
        if (otaService != null) {
            otaService.enterOtaCheckActivity(context, mac, modelId);
        } else {
            LogUtils.logError(TAG, "otaService is null");
            CompressLogger.instance().log(5, 6143, TAG, "otaService is null", new Object[0]);
        }
    }


    /**
     * 跳转到主题适配页面
     */
    @Override
    public void gotoTheme(String mac, String productId, String modelId) {
        // The argument named productId is treated as a model id here. It is converted by
        // ProductHelper.getProductId, so the extras carry the argument under "modelId" and the
        // converted value under "productId".
        ConfigApi themeConfigService = DRouterHelper.create(ConfigApi.class, "/theme/service/ThemeApi");
        String modelIdStr = ProductHelper.getProductId(productId);
        LogUtils.logInfo(TAG, "productId:%s", modelIdStr);
        CompressLogger.instance().log(3, 6146, TAG, "productId:%s", new Object[]{modelIdStr});
        // Tries three ways in turn: the theme route when the theme service exists; otherwise an
        // AAM redirect if the client is connected; and otherwise, or when the redirect reports
        // false, the standalone theme app route.
        if (null != themeConfigService) {
            LogUtils.logInfo(TAG, "gotoTheme by Drouter");
            CompressLogger.instance().log(3, 6147, TAG, "gotoTheme by Drouter", new Object[0]);
            DRouter.build("/theme/activity/ThemeActivity")
                    .putExtra("mac", mac)
                    .putExtra("modelId", productId)
                    .putExtra("productId", modelIdStr)
                    .putExtra("subModelId", modelId)
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .start(context);
        } else {
            if (AamClient.getInstance().isConnected()) {
                LogUtils.logInfo(TAG, "gotoTheme by AAM Service");
                CompressLogger.instance().log(3, 6148, TAG, "gotoTheme by AAM Service", new Object[0]);
                Bundle bundle = new Bundle();
                bundle.putString("setKey", AAM_PACKAGE_NAME);
                bundle.putString("setValue", "com.huawei.audiodevicekit.theme.ThemeActivity");
                bundle.putInt("setResult", Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                bundle.putString("mac", mac);
                bundle.putString("productId", modelIdStr);
                bundle.putString("modelId", productId);
                bundle.putString("subModelId", modelId);
                // The bundle names the target package and class, carries the launch flags under
                // "setResult", and repeats the same device ids as the router route; a true
                // "result" in the reply means the redirect was handled.
                Bundle result = AamClient.getInstance().call((byte) 15, bundle);
                boolean isRedirect = result.getBoolean("result");
                LogUtils.logInfo(TAG, "gotoTheme METHOD_ACTIVITY_REDIRECT result:%s", isRedirect);
                CompressLogger.instance()
                        .log(3, 6149, TAG, "gotoTheme METHOD_ACTIVITY_REDIRECT result:%s", new Object[]{isRedirect});
                if (isRedirect) {
                    return;
                }
            }
            LogUtils.logInfo(TAG, "gotoTheme by FeatureThemeApp");
            CompressLogger.instance().log(3, 6150, TAG, "gotoTheme by FeatureThemeApp", new Object[0]);
            DRouter.build("/themeapp/activity/ThemeAppActivity")
                    .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK)
                    .start(context);
        }
    }

    /**
     * 跳转到升级页面
     * @param mac 耳机地址
     * @param productId 耳机数字id
     * @param subModelId 子modelId
     */
    private void openVersionCheckPage(String mac, String productId, String subModelId) {
        LogUtils.logDebug(TAG,
                "goVersionCheckPage:mac = " + BluetoothUtils.convertMac(mac) + "--productId = " + productId
                        + "--subModelId = " + subModelId);
        // The mac is checked before productId. Either check failing logs an error and returns
        // without opening anything, and the mac is logged only in its converted form.
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logError(TAG, "onReceive:mac is invalid");
            CompressLogger.instance().log(5, 6151, TAG, "onReceive:mac is invalid", new Object[0]);
            return;
        }
        if (TextUtils.isEmpty(productId)) {
            LogUtils.logError(TAG, "onReceive:productId is invalid");
            CompressLogger.instance().log(5, 6152, TAG, "onReceive:productId is invalid", new Object[0]);
            return;
        }
        // The router extra carries request code 6, so the page is started with that request code.
        DRouter.build("/versioncheck/activity/VersionCheckActivity")
                .putExtra("mac", mac)
                .putExtra("productId", productId)
                .putExtra("subModelId", subModelId)
                .putExtra("router_start_activity_request_code", 6)
                .start(context);
    }
}
