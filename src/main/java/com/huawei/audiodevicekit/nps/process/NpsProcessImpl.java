/*
 * Decides, for one device, whether the survey window opens in the current interval, and persists
 * that decision through CacheManager. requestNps either answers at once or passes to
 * sendNpsBeanResult, which also needs a loaded NpsBean with content. Both paths compare the bean's
 * windowPoppedPeriod with its currentInterval. On a mismatch they record the interval, report an
 * event, call back 1 and save the bean. On a match they call back 2. The other methods are thin
 * cache and locale adapters. Survey-bean keys are a device identifier followed by
 * LocaleUtils.getCountry(), so data saved under one country is not found under another.
 */
package com.huawei.audiodevicekit.nps.process;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.nps.bean.CountrySiteListBean;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.nps.flow.NpsUtils;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.crypto.AddressUtils;

import java.util.Date;

/**
 * NPS fetch process
 *
 */

public class NpsProcessImpl implements NpsProcessProvider.NpsProcessor {

    @Override
    public boolean isNpsAllowed() {
        return LocaleUtils.isEnabled();
    }


    /**
     * Calls back 0 when there is nothing to show, 1 when the window pops for the current interval
     * and 2 when it has already popped in this interval.
     *
     */
    @Override
    public void requestNps(Context context, DeviceInfo2 device, NpsDataBean npsDataBean,
                           final ActivationApi.IntCallback callback) {
        // When NpsUtils.shouldShow returns true the callback gets 0 with an empty message and
        // nothing is changed; past this check npsDataBean is dereferenced, so a null bean would
        // throw NullPointerException.
        if (NpsUtils.shouldShow(npsDataBean)) {
            callback.onMessage(0, "");
            return;
        }

        // Only a bean flagged by isReturnFromSea falls through to the window check below; every
        // other bean goes to sendNpsBeanResult, which also requires survey content.
        if (npsDataBean.isReturnFromSea()) {
            LogUtils.logInfo("AudioAccessoryNpsProcess", "ReturnFromSea");
            CompressLogger.instance().log(3, 7141, "AudioAccessoryNpsProcess",
                "ReturnFromSea");
        } else {
            sendNpsBeanResult(context, device, npsDataBean, callback);
            return;
        }
        // Trace: a windowPoppedPeriod of 3 and a currentInterval of 4 differ, so the period
        // becomes 4, the bean is saved and the callback gets 1; a second call in interval 4 finds
        // 4 == 4 and gets 2.
        if (npsDataBean.getWindowPoppedPeriod() != npsDataBean.getCurrentInterval()) {
            npsDataBean.setWindowPoppedPeriod(npsDataBean.getCurrentInterval());

            BigDataReporter2.dotEvent("oper_key", "01119001");
            callback.onMessage(1, "");
            String sign = LocaleUtils.getCountry();
            // The key is the device serial number followed by the country string, so serial AB12
            // and country CN give AB12CN; loadNpsBean and saveNpsBean build their key from the
            // deviceMac argument instead.
            CacheManager.saveBean(device.getDeviceSn() + sign, npsDataBean, context);
        } else {
            callback.onMessage(2, "");
        }
    }

    private void sendNpsBeanResult(Context context, DeviceInfo2 device, final NpsDataBean npsDataBean,
                                   final ActivationApi.IntCallback callback) {
        LogUtils.logInfo("AudioAccessoryNpsProcess", "Get NpsBean from thread successful");
        CompressLogger.instance().log(3, 7145, "AudioAccessoryNpsProcess",
            "Get NpsBean from thread successful");
        // A null at any of the three levels means there is no survey content, so the callback gets
        // 0 and nothing is saved or reported.
        if (npsDataBean.getNpsBean() == null || npsDataBean.getNpsBean().getResponseData() == null
            || npsDataBean.getNpsBean().getResponseData().getNpsContent() == null) {
            callback.onMessage(0, "");
        } else {
            String startDesc = npsDataBean.getNpsBean().getResponseData().getNpsContent().getStartDesc();
            // Equal periods mean the window already opened in this interval, so code 2 is sent
            // together with startDesc and the cache is left alone.
            if (npsDataBean.getWindowPoppedPeriod() == npsDataBean.getCurrentInterval()) {
                LogUtils.logInfo("AudioAccessoryNpsProcess", "nps send GET_NPS_BEAN_FROM_CACHE_SUCCESS");
                CompressLogger.instance().log(3, 7146, "AudioAccessoryNpsProcess",
                    "nps send GET_NPS_BEAN_FROM_CACHE_SUCCESS");
                callback.onMessage(2, startDesc);
            } else {
                LogUtils.logInfo("AudioAccessoryNpsProcess", "nps send GET_NPS_BEAN_SUCCESS");
                CompressLogger.instance().log(3, 7147, "AudioAccessoryNpsProcess",
                    "nps send GET_NPS_BEAN_SUCCESS");
                // The period is set before saving so the cached bean records this interval, and a
                // reload in the same interval takes the code-2 branch above.
                npsDataBean.setWindowPoppedPeriod(npsDataBean.getCurrentInterval());
                BigDataReporter2.dotEvent("oper_key", "01119002");
                callback.onMessage(1, startDesc);
                String strCountry = LocaleUtils.getCountry();
                CacheManager.saveBean(device.getDeviceSn() + strCountry, npsDataBean, context);

                // Reports DateUtils.getDayInterval of the current epoch milliseconds and the
                // bean's stored activation time, sent as a string event value.
                long nowTime = new Date().getTime();
                long activateTime = npsDataBean.getActivateTime();
                BigDataReporter2.dotEvent("01119003",
                        String.valueOf(DateUtils.getDayInterval(nowTime, activateTime)));
            }
        }
    }


    @Override
    public void saveString(Context context, String key, String value) {
        // Uses the same static CacheManager.saveData call as saveCountrySiteList, so a key equal
        // to a country code would point at the same entry.
        CacheManager.saveData(key, value, context);
    }

    @Override
    public long getHistoryActivateTime(Context context, String deviceMac) {
        // Returns 0 when the store is unavailable, when the entry is missing or empty, or when its
        // JSON fails to parse; otherwise it returns the stored activation time and deletes the
        // entry, so a second call for the same MAC returns 0.
        long time = 0L;
        NpsDataBean npsDataBean = null;
        CacheManager cacheManager = CacheManager.getInstance(context, "smartaudioplugin");
        if (cacheManager != null) {
            // The key is a salted SHA-256 of the MAC, salted with the device id derived from that
            // same MAC; the stored value is decrypted by AddressUtils before parsing, and the same
            // key is recomputed below for removal.
            String strJson = AddressUtils.decrypt(cacheManager.getString(CryptoUtils.sha256WithSalt(deviceMac, DeviceIdUtils.getDeviceId(deviceMac))));
            if (!TextUtils.isEmpty(strJson)) {
                try {
                    npsDataBean = GsonUtils.jsonToObj(strJson, NpsDataBean.class);
                } catch (JsonSyntaxException e) {
                    // A malformed entry is only logged: npsDataBean stays null, the method returns
                    // 0 and the entry is left in place.
                    LogUtils.logError("AudioAccessoryNpsProcess", "JsonSyntaxException");
                    CompressLogger.instance().log(5, 7142,
                        "AudioAccessoryNpsProcess", "JsonSyntaxException");
                }
            } else {
                LogUtils.logInfo("AudioAccessoryNpsProcess", "strJson is null");
                CompressLogger.instance().log(3, 7143, "AudioAccessoryNpsProcess", "strJson is null");
            }
        }
        // npsDataBean is only set inside the cacheManager check, so cacheManager is non-null
        // whenever this branch runs.
        if (npsDataBean != null) {
            time = npsDataBean.getActivateTime();
            LogUtils.logInfo("AudioAccessoryNpsProcess", "npsDataBean history time = %s", npsDataBean.getActivateTime());
            CompressLogger.instance().log(3, 7144, "AudioAccessoryNpsProcess",
                "npsDataBean history time = %s", npsDataBean.getActivateTime());
            cacheManager.remove(CryptoUtils.sha256WithSalt(deviceMac, DeviceIdUtils.getDeviceId(deviceMac)));
        }
        return time;
    }

    /**
     * Loads the cached NpsDataBean of the device; the flag is not used here.
     */
    @Override
    public NpsDataBean loadNpsBean(Context context, String deviceMac, boolean hardCoded) {
        NpsDataBean npsDataBean = null;
        String strCountry = LocaleUtils.getCountry();
        // Uses the same deviceMac-plus-country key as saveNpsBean; if the country changes between
        // save and load, the lookup uses a different key.
        npsDataBean = CacheManager.loadBean(deviceMac + strCountry, NpsDataBean.class, context);
        return npsDataBean;
    }


    @Override
    public void saveNpsBean(Context context, String deviceMac, NpsDataBean npsDataBean) {
        String strCountry = LocaleUtils.getCountry();
        CacheManager.saveBean(deviceMac + strCountry, npsDataBean, context);
    }

    @Override
    public void fetchAccountId(ResultCallback<String> callback) {
        // Completes synchronously, with the country string as the result; only onSuccess is
        // called.
        callback.onSuccess(LocaleUtils.getCountry());
    }

    @Override
    public String getSurveyCode() {
        // Picks one of two fixed survey codes, depending on ProductConfig2.isSmartLife().
        return (ProductConfig2.getInstance()).isSmartLife()
            ? "2600002" : "2600003";
    }

    @Override
    public void saveCountrySiteList(Context context, String countryCode, CountrySiteListBean countrySiteListBean) {
        CacheManager.saveData(countryCode, countrySiteListBean, context);
    }

    @Override
    public CountrySiteListBean loadCountrySiteList(Context context, String countryCode) {
        // Reads back what saveCountrySiteList stored under the bare country code, which has no
        // device prefix, unlike the survey-bean keys.
        return CacheManager.loadData(countryCode, CountrySiteListBean.class, context);
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public String getChannelCode() {
        return LocaleUtils.getLocaleTag();
    }

    @Override
    public String loadString(Context context, String key) {
        String value = CacheManager.loadData(key, String.class, context);
        return value;
    }
}
