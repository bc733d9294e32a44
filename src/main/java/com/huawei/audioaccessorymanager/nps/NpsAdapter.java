/*
 * Supplies the NPS survey flow with what it needs from the app: a country code for the current
 * account or locale, storage of survey data and country site lists, and the posting of a survey
 * notification. NpsTaskTrigger installs one instance through NpsProcessProvider, and the flow then
 * calls into its methods. Survey data is stored as JSON per serial number. loadNpsBean parses it
 * and, on request, lays extra fields from the raw JSON over the result. requestNps and
 * showNpsNotification build the same preference key from serial, site, language and interval, so a
 * device gets one notification per interval.
 */
package com.huawei.audioaccessorymanager.nps;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import app.audio.util.BaseUtils;
import app.audio.util.ScheduledTimerUtils;
import app.audio.util.SecretUtils;
import app.cache.DiskCache;
import app.cache.PreferenceUtils;
import c.d.g.locale.LanguageUtils;
import c.d.g.locale.LocaleUtil;
import c.d.g.notification.NotificationHelper;

import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audioaccessorymanager.nps.util.NpsUtils;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.manager.user.UserInfo;
import com.huawei.audiodevicekit.datarouter.namespace.User;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.nps.activity.NpsEntryActivity;
import com.huawei.audiodevicekit.nps.bean.CountrySiteListBean;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.nps.process.NpsProcessProvider;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.FeatureConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

public class NpsAdapter implements NpsProcessProvider.NpsProcessor {
    private static final String TAG = "AamNpsAdapter";

    private static final Long LOGIN_TIMEOUT_MS = 10000L;

    /**
     * The login listener and the timeout task in fetchAccountId both read or write this flag.
     * Whichever runs first clears it. The listener checks it, so a login that arrives after the
     * timeout no longer fetches a code.
     */
    private boolean isFirstLogin = true;

    /**
     * Takes the code from the logged-in user's profile when isLogin is true and a user is
     * returned; otherwise it uses the system locale. It then sets that code as the locale override
     * and passes it to the callback. The callback only ever gets onSuccess here.
     */
    private void fetchCountryCode(boolean isLogin, ResultCallback<String> callback) {
        String countryCode;

        if (isLogin) {
            UserAdapterForDataRouter api = Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class);

            //获取当前登录信息
            UserInfo userInfo = api.getLoginUser();
            if (userInfo != null) {
                countryCode = userInfo.getCountryCode();
            } else {
                countryCode = LocaleUtil.getCountryCode(BaseUtils.getInstance().getContext());
            }
        } else {
            // 用户未登录时，取系统locale的国家码
            countryCode = LocaleUtil.getCountryCode(BaseUtils.getInstance().getContext());
        }

        LogUtils.logDebug(TAG, "countryCode = " + countryCode);

        // The override is set before the callback runs, so code reached from onSuccess already
        // sees the new country.
        LocaleUtil.setOverrideCountry(countryCode);
        callback.onSuccess(countryCode);
    }

    /**
     * Despite the name, this delivers a country code rather than an account id. When logged in, it
     * delivers the code at once. Otherwise it delivers it after a login event or a ten-second
     * timeout, whichever comes first.
     */
    @Override
    public void fetchAccountId(ResultCallback<String> callback) {
        UserAdapterForDataRouter api = Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class);

        //判断用户是否已经登陆
        boolean isLogin = api.getLoginStatus();

        LogUtils.logInfo(TAG, "HW Account is login :%s", isLogin);
        CompressLogger.instance().log(Log.DEBUG, 2708, TAG, "HW Account is login :%s", isLogin);
        // When not logged in, two paths race. A login event fetches the account's code and stops
        // the timer. The timer fetches the locale code instead. Both use the timer name
        // listener_login_time, so the stop call in the listener cancels the pending timeout.
        if (!isLogin) {
            //如果没有登陆，则注册用户登陆信息的监听
            User.Event.Listener.Login.subscribe(TAG, d -> {
                LogUtils.logInfo(TAG, "HW account has login! isFirst = %s", isFirstLogin);
                CompressLogger.instance().log(Log.DEBUG, 2715, TAG, "HW account has login! isFirst = %s", isFirstLogin);
                // isFirstLogin is never reset to true. Only the first login event before the
                // timeout fires fetches a code; later events are only logged.
                if (isFirstLogin) {
                    isFirstLogin = false;
                    fetchCountryCode(true, callback);
                    ScheduledTimerUtils.stopTimer("listener_login_time");
                }
            });

            // 启动延迟任务，超时仍未登录成功时直接走兼容逻辑
            ScheduledTimerUtils.startOnceTimer("listener_login_time", () -> {
                LogUtils.logInfo(TAG, "end listener_login_time task");
                CompressLogger.instance().log(Log.DEBUG, 2714, TAG, "end listener_login_time task");
                ScheduledTimerUtils.stopTimer("listener_login_time");
                // Clearing the flag here stops a login that arrives after the timeout from calling
                // the callback a second time.
                isFirstLogin = false;
                fetchCountryCode(false, callback);
            }, LOGIN_TIMEOUT_MS);
        } else {
            fetchCountryCode(true, callback);
        }
    }

    @Override
    public boolean isNpsAllowed() {
        // Allowed only where the locale utility reports an overseas NPS region.
        boolean isOverSea = LocaleUtil.isOverseasNps(BaseUtils.getInstance().getContext());
        return isOverSea;
    }

    /**
     * Binds the device as the current protocol device first. It then posts a survey notification
     * unless shouldShow returns true for the bean, or a notification was already posted for this
     * serial, site, language and interval.
     */
    @Override
    public void requestNps(Context context, DeviceInfo2 deviceInfo, NpsDataBean npsDataBean,
                           ActivationApi.IntCallback callback) {
        LogUtils.logInfo(TAG, "dealNpsUI");
        CompressLogger.instance().log(Log.DEBUG, 2705, TAG, "dealNpsUI");
        Plugin.get(CurrentDeviceApi.class).setProtocolDevice(deviceInfo);

        if (com.huawei.audiodevicekit.nps.flow.NpsUtils.shouldShow(npsDataBean)) {
            LogUtils.logInfo(TAG, "User has accepted or rejected!");
            CompressLogger.instance().log(Log.DEBUG, 2706, TAG, "User has accepted or rejected!");
            return;
        }

        // Example key: serial A1, site S, language en and interval 3 give
        // A1nps_notification_showSen3. A new interval gives a new key, so the survey can be
        // offered again in the next period.
        boolean isNotificationShow = PreferenceUtils.get(npsDataBean.getSn() + "nps_notification_show" + npsDataBean.getSiteCode() + npsDataBean.getLangCode() + npsDataBean.getCurrentInterval(), Boolean.FALSE).booleanValue();
        if (isNotificationShow) {
            LogUtils.logInfo(TAG, "NPS通知已弹出过，确保同一个周期只会弹一次");
            CompressLogger.instance().log(Log.DEBUG, 2707, TAG, "NPS通知已弹出过，确保同一个周期只会弹一次");
            return;
        }
        showNpsNotification(npsDataBean, deviceInfo);
    }

    /**
     * Builds an intent for NpsEntryActivity that carries the survey and device details, posts it
     * through NotificationHelper, and then records the same preference key that requestNps checks.
     */
    private void showNpsNotification(NpsDataBean npsDataBean, DeviceInfo2 deviceInfo) {
        Intent intent = new Intent();
        intent.setClass(BaseUtils.getInstance().getContext(), NpsEntryActivity.class);
        intent.putExtra("channelId", npsDataBean.getSn());
        intent.putExtra("channelName", npsDataBean.getSn());
        // The id is the serial's hashCode. NpsTaskTrigger.onBondNone cancels by the same value
        // when the device is unpaired, so the two must stay in step.
        intent.putExtra("notificationId", npsDataBean.getSn().hashCode());
        intent.putExtra("queryTime", npsDataBean.getCurrentInterval());
        intent.putExtra("serverAddress", npsDataBean.getServerAddress());
        intent.putExtra("completesModel", npsDataBean.getDeviceTypeModel());
        intent.putExtra("firmware", deviceInfo.getDeviceSoftVersion());
        intent.putExtra("peripheralInfoModel", deviceInfo.getDeviceModel());
        intent.putExtra("mac", deviceInfo.getDeviceBtMac());

        String title;
        // When a device name is configured, the title is that name, a space, then the
        // questionnaire string; otherwise the title is the questionnaire string alone.
        if (StringUtils.isEmpty(FeatureConfigManager.getInstance().getDeviceName(deviceInfo.getDeviceModel()))) {
            title = BaseUtils.getInstance().getContext().getString(R.string.nps_user_experience_questionnaire);
        } else {
            title = FeatureConfigManager.getInstance().getDeviceName(deviceInfo.getDeviceModel()) + " " + BaseUtils.getInstance().getContext().getString(R.string.nps_user_experience_questionnaire);
        }
        intent.putExtra("contentTitle", title);
        intent.putExtra("contentText", BaseUtils.getInstance().getContext().getString(R.string.nps_improve_product_experience_notice));
        NotificationHelper.getInstance().showNotification(BaseUtils.getInstance().getContext(), intent, R.drawable.icon_settings);
        int interval = npsDataBean.getCurrentInterval();
        // Written only after showNotification returns, so if posting throws, the key stays unset
        // and the next request tries again.
        PreferenceUtils.put(npsDataBean.getSn() + "nps_notification_show" + npsDataBean.getSiteCode() + npsDataBean.getLangCode() + interval, Boolean.TRUE);
    }

    /**
     * Stores the content in the disk cache under the serial number as key; loadString reads the
     * same key back.
     */
    @Override
    public void saveString(Context context, String deviceSn, String content) {
        DiskCache.putObject(deviceSn, content, context);
    }

    @Override
    public String loadString(Context context, String deviceSn) {
        return DiskCache.getObject(deviceSn, String.class, context);
    }

    /**
     * Reads the bean without the detail overlay. Returns 0 when nothing is stored or the JSON
     * fails to parse.
     */
    @Override
    public long getHistoryActivateTime(Context context, String sn) {
        NpsDataBean npsDataBean = loadNpsBean(context, sn, false);
        if (npsDataBean != null) {
            return npsDataBean.getActivateTime();
        }
        return 0L;
    }

    /**
     * Returns null when no JSON is stored or Gson rejects it. With isDetailCheck, fields from the
     * raw JSON are laid over the parsed bean. Errors there are logged, and the bean is still
     * returned, possibly only partly updated.
     */
    @Override
    public NpsDataBean loadNpsBean(Context context, String sn, boolean isDetailCheck) {
        String resultStr = NpsUtils.loadNpsJson(sn);
        NpsDataBean bean = null;
        if (!TextUtils.isEmpty(resultStr)) {
            try {
                bean = GsonUtils.jsonToObj(resultStr, NpsDataBean.class);
            } catch (JsonSyntaxException e) {
                LogUtils.logError(TAG, "JsonSyntaxException");
                CompressLogger.instance().log(Log.WARN, 2709, TAG, "JsonSyntaxException");
            }
            // Runs even if parsing failed; restoreCachedBean returns at once for a null bean.
            if (isDetailCheck) {
                try {
                    restoreCachedBean(resultStr, bean);
                } catch (JSONException | NumberFormatException e) {
                    LogUtils.logError(TAG, "JSONException or NumberFormatException error");
                    CompressLogger.instance().log(Log.WARN, 2710, TAG, "JSONException or NumberFormatException error");
                }
            }
        }
        return bean;
    }

    /**
     * getString throws JSONException when a key is absent, so a missing queryTime also skips the
     * peripheralInfoModel step. The period values are copied only when the participation flag for
     * this serial is set.
     */
    private void restoreCachedBean(String resultStr, NpsDataBean bean) throws JSONException {
        if (bean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject(resultStr);
        String queryTimeStr = jsonObject.getString("queryTime");
        LogUtils.logInfo(TAG, "cache queryTime string: %s", queryTimeStr);
        CompressLogger.instance().log(Log.DEBUG, 2711, TAG, "cache queryTime string: %s", queryTimeStr);
        // The flag lives in NpsTaskTrigger's AudioNps preferences. Its key is built from the
        // serial passed through SecretUtils.sha256Hex, not from the raw serial.
        boolean hasParticipated = NpsTaskTrigger.getInstance().getCache().get("NPS_HAS_PARTICIPATED" + SecretUtils.sha256Hex(bean.getSn()), Boolean.FALSE).booleanValue();
        LogUtils.logInfo(TAG, " hasParticipated = %s", hasParticipated);
        CompressLogger.instance().log(Log.DEBUG, 2712, TAG, " hasParticipated = %s", hasParticipated);
        if (!TextUtils.isEmpty(queryTimeStr) && hasParticipated) {
            // A non-numeric queryTime throws NumberFormatException, which loadNpsBean catches. For
            // example, "4" sets both the reject and accept periods to 4.
            int value = Integer.parseInt(queryTimeStr);
            bean.setUserRejectPeriod(value);
            bean.setUserAcceptPeriod(value);
        }

        String peripheralInfoModel = jsonObject.getString("peripheralInfoModel");
        LogUtils.logInfo(TAG, "cache peripheralInfoModel string: %s", peripheralInfoModel);
        CompressLogger.instance().log(Log.DEBUG, 2713, TAG, "cache peripheralInfoModel string: %s", peripheralInfoModel);
        if (!TextUtils.isEmpty(peripheralInfoModel)) {
            bean.setDeviceTypeModel(peripheralInfoModel);
        }
    }

    /**
     * Serialises the bean with Gson and stores it through NpsUtils, the same store that
     * loadNpsBean reads.
     */
    @Override
    public void saveNpsBean(Context context, String sn, NpsDataBean result) {
        String content = GsonUtils.objToJson(result);

        NpsUtils.saveNpsJson(sn, content);
    }

    /**
     * Country site lists go to the disk cache under the caller's cacheKey, and loadCountrySiteList
     * reads them back by that key.
     */
    @Override
    public void saveCountrySiteList(Context context, String cacheKey, CountrySiteListBean result) {
        DiskCache.putObject(cacheKey, result, context);
    }

    @Override
    public CountrySiteListBean loadCountrySiteList(Context context, String cacheKey) {
        return DiskCache.getObject(cacheKey, CountrySiteListBean.class, context);
    }

    /**
     * Uses the app language as the channel code.
     */
    @Override
    public String getChannelCode() {
        return LanguageUtils.getLanguage();
    }

    @Override
    public String getSurveyCode() {
        return "2600001";
    }

    /**
     * Returns true only when the router finds the privacy statement dialog service and that
     * service reports it is showing. Returns false when the router finds no such service.
     */
    @Override
    public boolean isSupported() {
        boolean isPrivacyHelperShowing = false;
        PrivacyDialog privacyHelper = DRouterHelper.create(
                PrivacyDialog.class, "/privacystatement/service/PrivacyStatementHelper");
        if (privacyHelper != null) {
            isPrivacyHelperShowing = privacyHelper.isShowing();
        }
        return isPrivacyHelperShowing;
    }
}
