/*
 * Keeps one process-wide NpsProcessor, reached through getInstance, that starts as NpsProcessImpl
 * until setInstance replaces it; from then on every caller gets the replacement. The nested
 * interface lists the cache, locale and survey-request operations that any replacement must
 * provide.
 */
package com.huawei.audiodevicekit.nps.process;

import android.content.Context;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.drouter.api.activation.ActivationApi;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.nps.bean.CountrySiteListBean;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;

/**
 * Holds the replaceable NPS process implementation
 *
 */
public class NpsProcessProvider {
    private static NpsProcessor instance = new NpsProcessImpl();

    public static NpsProcessor getInstance() {
        return instance;
    }

    public static void setInstance(NpsProcessor npsProcessor) {
        // There is no null check, so passing null makes every later getInstance call return null.
        instance = npsProcessor;
    }

    public interface NpsProcessor {
        String getChannelCode();

        String getSurveyCode();

        CountrySiteListBean loadCountrySiteList(Context context, String countryCode);

        String loadString(Context context, String key);

        /**
         * NpsProcessImpl returns 0 when nothing is stored, and it deletes the entry it reads.
         */
        long getHistoryActivateTime(Context context, String deviceMac);

        boolean isSupported();

        void saveCountrySiteList(Context context, String countryCode, CountrySiteListBean countrySiteListBean);

        void saveString(Context context, String key, String value);

        boolean isNpsAllowed();

        NpsDataBean loadNpsBean(Context context, String deviceMac, boolean hardCoded);

        void saveNpsBean(Context context, String deviceMac, NpsDataBean npsDataBean);

        void fetchAccountId(ResultCallback<String> callback);

        /**
         * Implementations answer through callback.onMessage with an int code and a message;
         * NpsProcessImpl passes either the survey's start text or an empty string.
         */
        void requestNps(Context context, DeviceInfo2 device, NpsDataBean npsDataBean,
                        ActivationApi.IntCallback callback);
    }
}
