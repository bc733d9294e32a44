/*
 * Runs two device survey flows behind the ActivationApi router service. In the first, openSettings
 * queries a connected device on a single worker thread, DeviceInfoCallback passes the result to
 * sendPayload, sendPayload fetches the device type text, and loadNpsData runs an NpsTask whose
 * data goes to NpsProcessProvider. stopService and startNpsActivity later read the deviceInfo and
 * deviceType fields that this path leaves behind. In the second, startActivation fetches and
 * stores a survey for each Bluetooth address, and buildIntent turns the stored survey into an
 * Intent.
 */
package com.huawei.audiodevicekit.nps.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.didi.drouter.annotation.Service;
import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;
import com.google.gson.Gson;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.TextValue;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceQuery;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.nps.activity.HonorNpsActivity;
import com.huawei.audiodevicekit.nps.bean.HonorNpsBean;
import com.huawei.audiodevicekit.nps.bean.NpsBean;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.nps.callback.NpsCallback;
import com.huawei.audiodevicekit.nps.flow.AccessoryNpsProcess;
import com.huawei.audiodevicekit.nps.flow.HonorNpsUtils;
import com.huawei.audiodevicekit.nps.process.NpsProcessProvider;
import com.huawei.audiodevicekit.nps.process2.HonorNpsFetchTask;
import com.huawei.audiodevicekit.nps.task.NpsTask;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.HwNtpTrustedTimeUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Nps activation api
 */
@Service(alias = "/nps/service/NpsServiceApi", cache = 2, function = ActivationApi.class)
public class NpsServiceApi implements ActivationApi, CurrentDeviceQuery {
    private static final String TAG = "NpsServiceApi";

    /**
     * Shared instance created lazily by getInstance. It is volatile so the double-checked lock
     * never hands another thread a partly built object.
     */
    private static volatile NpsServiceApi instance = null;

    /**
     * One worker thread with an unbounded queue, so openSettings requests run one at a time in the
     * order submitted and none is rejected.
     */
    private final ExecutorService executor = new ThreadPoolExecutor(1, 1, 1,
        TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    /**
     * Listener from setUpdateListener. openSettings, startScan and a failed NpsTask call it with
     * no null check, so it must be set before them. It gets code 0 with the address for a device
     * that is not connected, code 0 with empty text when the task fails, and code 3 from
     * startScan. It is also passed on to requestNps.
     */
    private IntCallback callback;

    /**
     * Last device passed to sendPayload. stopService reads it and does nothing while it is null.
     */
    private DeviceInfo2 deviceInfo;

    /**
     * Type text from the last successful getTextValue in sendPayload. It is null until then and is
     * sent as the model extra.
     */
    private String deviceType;

    /**
     * A null task result is dropped without notifying anyone. A non-null result goes to
     * requestNps, and a failure sends code 0 with empty text. The callback field is read when the
     * task finishes, so a listener set in the meantime is the one used.
     */
    private void loadNpsData(final Context context, final DeviceInfo2 deviceInfo, TextValue textValue) {
        NpsTask task = new NpsTask(context, deviceInfo, textValue);
        task.setOnDataFinishedListener(new NpsCallback() {
            @Override
            public void onSuccess(NpsDataBean npsDataBean) {
                if (npsDataBean == null) {
                    return;
                }
                NpsProcessProvider.getInstance().requestNps(context, deviceInfo, npsDataBean, callback);
            }

            @Override
            public void onFailure(String err) {
                LogUtils.i(TAG, "Get NpsBean from thread failed");
                CompressLogger.instance().log(3, 7149, TAG, "Get NpsBean from thread failed", new Object[0]);
                callback.onMessage(0, "");
            }
        });
        task.execute();
    }

    /**
     * get NpsServiceApi instance
     *
     * @return NpsServiceApi
     */
    public static NpsServiceApi getInstance() {
        if (instance == null) {
            synchronized (NpsServiceApi.class) {
                if (instance == null) {
                    instance = new NpsServiceApi();
                }
            }
        }
        return instance;
    }

    /**
     * start NpsActivity
     *
     * @param context context
     * @param deviceInfo deviceinfo
     * @param isFullSurvey isFullSurvey
     */
    public void startNpsActivity(Context context, DeviceInfo2 deviceInfo, boolean isFullSurvey) {
        // The device is used for its serial number, which is the key for the cached survey data,
        // and for its firmware version.
        if (deviceInfo == null) {
            LogUtils.i(TAG, "deviceInfo is null");
            CompressLogger.instance().log(3, 7118, TAG, "deviceInfo is null", new Object[0]);
            return;
        }
        NpsDataBean npsDataBean = NpsProcessProvider.getInstance()
            .loadNpsBean(context, deviceInfo.getDeviceSn(), false);

        if (npsDataBean == null) {
            LogUtils.i(TAG, "error : npsDataBean is null,will not start NpsActivity");
            CompressLogger.instance()
                .log(3, 7119, TAG, "error : npsDataBean is null,will not start NpsActivity", new Object[0]);
            return;
        }
        long activateTime = npsDataBean.getActivateTime();

        // This event is sent before the question check below, so it is recorded even when the
        // activity is not started.
        BigDataReporter2.dotEvent("01119003",
            String.valueOf(DateUtils.getDayInterval(new Date().getTime(), activateTime)));
        if (npsDataBean.getNpsBean() == null || npsDataBean.getNpsBean().getResponseData() == null
            || npsDataBean.getNpsBean().getResponseData().getNpsContent() == null
            || npsDataBean.getNpsBean().getResponseData().getNpsContent().getQuestions() == null) {
            LogUtils.i(TAG, "error:surveyObject is null，,will not start NpsActivity");
            CompressLogger.instance()
                .log(3, 7120, TAG, "error:surveyObject is null，,will not start NpsActivity", new Object[0]);
            return;
        }
        List<NpsBean.ResponseData.SurveyInfo.QuestionBean> questionsList = npsDataBean.getNpsBean()
            .getResponseData().getNpsContent().getQuestions();
        // The questions are serialized back to JSON for AccessoryNpsProcess to parse. Only the
        // first question set goes into the questions extra, and the process object itself travels
        // as the NpsDataManager extra.
        Gson gson = new Gson();
        String questions = gson.toJson(questionsList);
        AccessoryNpsProcess accessoryNpsJsonDataManager = new AccessoryNpsProcess(questions);
        String firstQuestionJson = accessoryNpsJsonDataManager
            .geQuestions(accessoryNpsJsonDataManager.getFirstQuestionBeans());
        // The new-task flag is passed because callers such as stopService supply the application
        // context, not an activity. The model extra is null if no device type has arrived yet.
        DRouter.build("/nps/activity/NpsActivity")
            .putExtra("questions", firstQuestionJson)
            .putExtra("NpsDataManager", accessoryNpsJsonDataManager)
            .putExtra("sn", deviceInfo.getDeviceSn())
            .putExtra("firmware", deviceInfo.getDeviceSoftVersion())
            .putExtra("serverAddress", npsDataBean.getServerAddress())
            .putExtra("is_over_sea", isFullSurvey)
            .putExtra("model", deviceType)
            .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
            .start();
    }

    @Override
    public void setUpdateListener(IntCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isBound() {
        // The country is upper-cased with a fixed English locale, so the CN check does not depend
        // on the default locale. For CN, LocaleUtils is disabled and only the tags zh_CN, zh-CN
        // and zh_CN_#Hans return true, in any case; for example, CN with en_US returns false. Any
        // other country enables LocaleUtils and returns true.
        String country = LocaleUtils.getCountry().toUpperCase(Locale.ENGLISH);
        String localeTag = LocaleUtils.getLocaleTag();
        Object[] logArgs = {country, LocaleUtils.getLocaleTag()};
        LogUtils.i(TAG, "npsLocalJude country = %slanguage = %s", logArgs);
        CompressLogger.instance().log(3, 7125, TAG, "npsLocalJude country = %slanguage = %s", logArgs);
        if (TextUtils.equals(country, "CN")) {
            LocaleUtils.setEnabled(false);
            if ("zh_CN".equalsIgnoreCase(localeTag)
                || "zh-CN".equalsIgnoreCase(localeTag)
                || "zh_CN_#Hans".equalsIgnoreCase(localeTag)) {
                return true;
            }
            return false;
        }
        LocaleUtils.setEnabled(true);
        return true;
    }

    @Override
    public void openSettings(Context context, String mac) {
        // Any status other than 3 sends code 0 with the address to the listener, and no query is
        // made.
        int deviceStatus = BluetoothDeviceManager.getInstance().getDeviceStatus(mac);
        // 3: device connected
        if (deviceStatus != 3) {
            this.callback.onMessage(0, mac);
            return;
        }
        // The forced trusted-time refresh and the device query both run on the worker thread. The
        // query result goes through DeviceInfoCallback to sendPayload.
        executor.execute(() -> {
            HwNtpTrustedTimeUtils.forceRefreshTrustedTime(context);
            MbbCommandSender.getInstance().queryDeviceInfo(mac, new DeviceInfoCallback(this, mac, context));
        });
    }

    @Override
    public void openDetail(Context context, String mac) {
        // Clears the stored activation data for the address. The cached survey data gets activate
        // time 0 and is saved back, and the <mac>_activation_time cache entry is removed, with the
        // result of the removal logged. An empty address does nothing.
        if (TextUtils.isEmpty(mac)) {
            return;
        }
        CacheManager cacheManager = CacheManager.getInstance(context);
        NpsDataBean npsDataBean = NpsProcessProvider.getInstance()
            .loadNpsBean(context, mac, false);
        if (npsDataBean != null) {
            npsDataBean.setActivateTime(0L);
            NpsProcessProvider.getInstance()
                .saveNpsBean(context, mac, npsDataBean);
            LogUtils.d(TAG, "reset nps activateTime");
        }
        if (cacheManager != null) {
            LogUtils.d(TAG, "delete npscacghe_activationTime_result:" + cacheManager
                    .remove(mac + "_activation_time"));
        }
    }

    @Override
    public void startActivation(Context context, DeviceInfo2 deviceInfo, BoolCallback callback) {
        // The checks run in this order, and each early return leaves the callback uncalled: null
        // arguments, a serial number not exactly 16 characters long, an overseas region, and an
        // address already marked participated or canceled.
        if (context == null || deviceInfo == null || callback == null) {
            LogUtils.i(TAG, "startHonorNpsProcess Parameters is null");
            CompressLogger.instance().log(3, 7121, TAG, "startHonorNpsProcess Parameters is null", new Object[0]);
            return;
        }
        if (deviceInfo.getDeviceSn().length() != 16) {
            LogUtils.i(TAG, "Device sn is wrong" + " and will not display NPS");
            CompressLogger.instance()
                .log(3, 7122, TAG, "Device sn is wrong" + " and will not display NPS", new Object[0]);
            return;
        }

        if (LocaleUtils.isOverseaFromContext()) {
            LogUtils.i(TAG, "nps: Wrong region");
            CompressLogger.instance().log(3, 7123, TAG, "nps: Wrong region", new Object[0]);
            return;
        }

        if (HonorNpsUtils.isParticipated(deviceInfo.getDeviceBtMac())
            || HonorNpsUtils.isCanceled(deviceInfo.getDeviceBtMac())) {
            LogUtils.i(TAG, "nps: Wrong device address or getNpsCanceled");
            CompressLogger.instance()
                .log(3, 7124, TAG, "nps: Wrong device address or getNpsCanceled", new Object[0]);
            return;
        }

        // A first time of 0 means none is recorded yet, so the current time is stored only on the
        // first activation for that address.
        long npsFirstTime = HonorNpsUtils.getFirstTime(deviceInfo.getDeviceBtMac());
        if (npsFirstTime == 0) {
            HonorNpsUtils.setFirstTime(deviceInfo.getDeviceBtMac(), System.currentTimeMillis());
        }
        HonorNpsFetchTask task = new HonorNpsFetchTask(context, deviceInfo);
        task.setOnDataFinishedListener(new HonorNpsFetchTask.OnDataFinishedListener() {
            @Override
            public void onSuccess(HonorNpsBean npsBean) {
                // The survey is saved under the Bluetooth address before true is reported, so
                // buildIntent can load it once the caller sees the result.
                HonorNpsUtils.saveNpsBean(deviceInfo.getDeviceBtMac(), context, npsBean);
                LogUtils.i(TAG, "Get HonorNpsBean from thread successful");
                CompressLogger.instance()
                    .log(3, 7126, TAG, "Get HonorNpsBean from thread successful", new Object[0]);
                callback.onResult(true);
            }

            @Override
            public void onFailure(String err) {
                Object[] logArgs = {err};
                LogUtils.i(TAG, "Get HonorNpsBean from thread failed = %s", logArgs);
                CompressLogger.instance().log(3, 7127, TAG, "Get HonorNpsBean from thread failed = %s", logArgs);
                callback.onResult(false);
            }
        });
        task.execute();
    }

    @Override
    public Intent buildIntent(Context context, String mac) {
        // Returns null when there is no context, or no stored survey with survey info for the
        // address. Otherwise the questions become a JSON extra alongside the survey id and
        // address.
        if (context == null) {
            return null;
        }
        HonorNpsBean npsBean = HonorNpsUtils.loadNpsBean(mac, context);
        if (npsBean == null || npsBean.getSurveyInfo() == null) {
            return null;
        }

        List<HonorNpsBean.SurveyInfo.QuestionBean> questionBeanList = npsBean.getSurveyInfo().getQuestions();
        String surveyId = npsBean.getSurveyId();
        String questionStr = GsonUtils.objToJson(questionBeanList);
        LogUtils.d(TAG, "Survey: " + questionStr);

        Intent intent = new Intent();
        intent.putExtra("questions", questionStr);
        intent.putExtra("surveyid", surveyId);
        intent.putExtra("mac", mac);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClass(context, HonorNpsActivity.class);
        return intent;
    }

    @Override
    public void stopService() {
        if (deviceInfo == null) {
            LogUtils.d(TAG, "goToNps mDeviceInfo is null");
            return;
        }
        // If NPS is allowed and no privacy consent is stored for the current country (the default
        // is false), the welcome screen opens with the serial number and firmware. The key joins
        // the country, for example nps_privacy_statusCN. Otherwise the survey opens directly with
        // the application context and isFullSurvey false.
        if (NpsProcessProvider.getInstance().isNpsAllowed() &&
            !SpUtils.getDefault().getBooleanOrDefault("nps_privacy_status" + LocaleUtils.getCountry(), false)) {
            LogUtils.d(TAG, "oversea & nps_privacy_status equal false");
            BigDataReporter2.dotEvent("oper_key", "01119001");
            DRouter.build("/nps/activity/NpsWelcomeActivity")
                .putExtra("sn", deviceInfo.getDeviceSn())
                .putExtra("firmware", deviceInfo.getDeviceSoftVersion())
                .start();
        } else {
            BigDataReporter2.dotEvent("oper_key", "01119002");
            startNpsActivity(AppContextHolder.getAppContext(), deviceInfo, false);
        }
    }

    @Override
    public void setDeviceFlag(String uid, boolean flag) {
        // Marks uid as canceled. startActivation stops for any address that HonorNpsUtils reports
        // as canceled.
        HonorNpsUtils.setCanceled(uid, true);
    }

    /**
     * init nps for the device
     *
     * @param context Context
     * @param deviceInfo DeviceInfo2
     */
    @Override
    public void sendPayload(Context context, DeviceInfo2 deviceInfo) {
        if (deviceInfo == null){
            LogUtils.i(TAG, "initNps deviceInfo is null");
            CompressLogger.instance().log(3, 7117, TAG, "initNps deviceInfo is null", new Object[0]);
            return;
        }
        // The device is stored before the asynchronous query, so stopService can use it while
        // deviceType still holds the previous value or none.
        this.deviceInfo = deviceInfo;
        MbbCommandSender.getInstance().getTextValue(deviceInfo.getDeviceBtMac(), new ResultCallback<TextValue>() {
            @Override
            public void onSuccess(TextValue textValue) {
                // The text becomes deviceType and is saved under the storage form of the serial
                // number plus _type before loadNpsData runs with it.
                deviceType = textValue.getText();
                // save device type
                SpUtils.getDefault().putString2(AddressUtils.toStorageAddress(deviceInfo.getDeviceSn()) +
                "_type",deviceType);
                loadNpsData(context, deviceInfo, textValue);
            }

            @Override
            public void onFailed(int errorCode) {
                // A failure is only logged, and the listener is not notified.
                Object[] logArgs = {String.valueOf(errorCode)};
                LogUtils.e(TAG, "getDeviceInfo onFailed errorCode = %s", logArgs);
                CompressLogger.instance().log(5, 7179, TAG, "getDeviceInfo onFailed errorCode = %s", logArgs);
            }
        });
    }

    @Override
    public void startScan() {
        // Sends code 3 with empty text to the listener from setUpdateListener.
        this.callback.onMessage(3, "");
    }

}
