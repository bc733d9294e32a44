/*
 * Fetches an NPS survey off the main thread through three chained HonorNpsUtils requests: country,
 * which yields the server address, then time intervals, then the survey. Each request's callback
 * stores its result in a volatile field, which doInBackground polls in a busy loop for about three
 * seconds. First, onPreExecute computes the whole days since the device's first recorded time. The
 * survey is requested only when that count falls in a server-given interval, unless a cached
 * survey was already shown for that interval. Results and failures reach OnDataFinishedListener,
 * partly from the background thread and finally in onPostExecute.
 */
package com.huawei.audiodevicekit.nps.process2;

import android.content.Context;
import android.os.AsyncTask;

import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.nps.bean.HonorNpsBean;
import com.huawei.audiodevicekit.nps.bean.NpsCountryResponseBean;
import com.huawei.audiodevicekit.nps.bean.NpsIntervalsResponseBean;
import com.huawei.audiodevicekit.nps.flow.HonorNpsUtils;
import com.huawei.audiodevicekit.nps.flow.HonorNpsUtils.CountryCallback;
import com.huawei.audiodevicekit.nps.flow.HonorNpsUtils.IntervalsCallback;
import com.huawei.audiodevicekit.nps.flow.HonorNpsUtils.SurveyCallback;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 荣耀 NPS 获取任务
 */
public class HonorNpsFetchTask extends AsyncTask<Void, Void, HonorNpsBean> {
    /**
     * The intervals this task parsed, in the server's order; each task starts with an empty list.
     */
    private List<String[]> intervalCache = new ArrayList<>();
    /**
     * Written by requestListener on success and polled by doInBackground; it is volatile so the
     * polling thread sees the callback's write.
     */
    private volatile HonorNpsBean honorBean;
    private String deviceMac;
    private Context context;
    private Date startTime;
    /**
     * Whole days since the device's first recorded time; set in onPreExecute before doInBackground
     * reads it.
     */
    private int daysDiff = 0;
    /**
     * Set by the country and intervals callbacks respectively; volatile for the same polling
     * reason.
     */
    private volatile NpsCountryResponseBean countryResponse;
    private volatile NpsIntervalsResponseBean intervalsResponse;
    /**
     * Dereferenced without checks in doInBackground and onPostExecute, so
     * setOnDataFinishedListener has to run before execute.
     */
    OnDataFinishedListener listener;
    private CountryCallback countryListener = new CountryCallback() {

        @Override
        public void onError(int errorCode) { //拿到区域错误
            LogUtils.logError("nps_push_thread", "NpsGetCountryListener on "
                    + "Failure:%s", String.valueOf(errorCode));
            CompressLogger.instance().log(5, 7181,
                    "nps_push_thread", "NpsGetCountryListener on "
                            + "Failure:%s", String.valueOf(errorCode));
        }

        @Override
        public void onSuccess() { //拿到区域成功
            // The callback carries no payload, so the response is read back from HonorNpsUtils.
            countryResponse = HonorNpsUtils.getCountryResponse();
            LogUtils.logInfo("nps_push_thread", "Get country success");
            CompressLogger.instance().log(3, 7180,
                    "nps_push_thread", "Get country success");
        }
    };
    private IntervalsCallback intervalsListener = new IntervalsCallback() {
        @Override
        public void onError(int errorCode) {
            // 拿到时间失败
            LogUtils.logError("nps_push_thread", "NpsGetIntervalsListener on Failure");
            CompressLogger.instance().log(5, 7116, "nps_push_thread",
                    "NpsGetIntervalsListener on Failure");
        }

        @Override
        public void onSuccess() {
            intervalsResponse = HonorNpsUtils.getIntervalsResponse(); // 拿到时间成功
            LogUtils.logInfo("nps_push_thread", "Get nps intervals success");
            CompressLogger.instance().log(3, 7115,
                    "nps_push_thread", "Get nps intervals success");
        }
    };
    private SurveyCallback requestListener = new SurveyCallback() {
        @Override
        public void onError(int errorCode) { // 拿到给客户端发送的errorCode
            // Each branch only logs with its own code; honorBean stays null, so the survey wait
            // runs to its timeout.
            if (errorCode == 305003) {  // 重复查询问卷
                LogUtils.logError("nps_push_thread", "NpsRequestListener onFailure 重复查询问卷");
                CompressLogger.instance().log(5, 7154, "nps_push_thread",
                        "NpsRequestListener onFailure 重复查询问卷");
            } else if (errorCode == 100001) { // 客户端参数错误
                LogUtils.logError("nps_push_thread", "NpsRequestListener onFailure 客户端参数错误");
                CompressLogger.instance().log(5, 7155, "nps_push_thread",
                        "NpsRequestListener onFailure 客户端参数错误");
            } else {
                LogUtils.logError("nps_push_thread", "get Nps Failure errorCode ==%s", String.valueOf(errorCode));
                CompressLogger.instance().log(5, 7156, "nps_push_thread",
                        "get Nps Failure errorCode ==%s", String.valueOf(errorCode));
            }
        }
        @Override
        public void onSuccess() { // 拿到问卷成功
            honorBean = HonorNpsUtils.getHonorNpsBean();
            LogUtils.logDebug("nps_push_thread", "get Nps Success");
        }
    };
    private DeviceInfo2 device;

    /**
     * Instantiates a new Honor nps fetch task.
     *
     * @param context    the context
     * @param deviceInfo the device info
     */
    public HonorNpsFetchTask(Context context, DeviceInfo2 deviceInfo) {
        this.context = context;
        // A null deviceInfo leaves deviceMac and device null, and they are passed on as null to
        // the HonorNpsUtils calls.
        if (deviceInfo != null) {
            this.deviceMac = deviceInfo.getDeviceBtMac();
            this.device = deviceInfo;
        }
    }

    @Override
    protected HonorNpsBean doInBackground(Void... voids) {
        // The country request goes first because its server address becomes the base URL for the
        // intervals request.
        HonorNpsUtils.requestCountry(countryListener);
        startTime = new Date();
        // Spins without sleeping. Elapsed time is in whole seconds, so the loop exits once 3000 ms
        // have passed (3000 / 1000 = 3 > 2), or earlier when the callback sets the field.
        while (countryResponse == null) {
            Date date = new Date();
            long timeDiff = (date.getTime() - startTime.getTime()) / 1000;
            if (timeDiff > 2) { // 超时
                break;
            }
        }
        if (countryResponse == null
                || countryResponse.getCountryInfo() == null
                || StringUtils.isEmpty(countryResponse.getCountryInfo().getServerAddress())) {
            // onFailure runs here on the background thread; the empty bean returned then also goes
            // through onPostExecute's checks.
            listener.onFailure("Get nps country info failed");
            return new HonorNpsBean();
        }
        String url = countryResponse.getCountryInfo().getServerAddress();
        LogUtils.logInfo("nps_push_thread", "Generated url = %s", url);
        CompressLogger.instance().log(3, 7106, "nps_push_thread",
                "Generated url = %s", url);
        // The base URL is set before requestIntervals is sent.
        HonorNpsUtils.setBaseUrl(url);
        HonorNpsUtils.requestIntervals(intervalsListener);

        startTime = new Date();
        // Same three-second busy wait as for the country response.
        while (intervalsResponse == null) {
            Date date = new Date();
            long timeDiff = (date.getTime() - startTime.getTime()) / 1000;
            if (timeDiff > 2) {    // 超时
                break;
            }
        }
        // A non-null bean from fetchIntervalBean is a failure placeholder. Null means the interval
        // pass finished, so the survey fetched during it is returned; that is still null if no
        // interval matched or the survey did not arrive in time.
        HonorNpsBean bean = fetchIntervalBean();
        if (bean != null) {
            return bean;
        }
        return honorBean;
    }

    private HonorNpsBean fetchIntervalBean() {
        if (intervalsResponse == null
                || intervalsResponse.getResponseData() == null
                || StringUtils.isEmpty(intervalsResponse.getResponseData().getBatch())) {
            listener.onFailure("Get nps intervals info failed");
            return new HonorNpsBean();
        }
        // The batch string is a semicolon list of name:start-end entries; for example x:0-7;y:8-30
        // yields intervalCache [[0,7],[8,30]].
        String[] batches = intervalsResponse.getResponseData().getBatch().split(";");
        // split drops trailing empty strings, so a batch made only of semicolons gives zero
        // entries.
        if (batches.length <= 0) {
            listener.onFailure("Get nps intervals info failed: return empty batch");
            return new HonorNpsBean();
        }
        for (String batch : batches) {
            // Each entry needs exactly one colon with text after it, so a:b:c and a: are both
            // rejected.
            if (batch.split(":").length != 2) {    // batch格式错误
                listener.onFailure("Get nps intervals info failed: wrong batch format");
                return new HonorNpsBean();
            } else {
                intervalCache.add(batch.split(":")[1].split("-"));
            }
        }
        // Intervals are checked in order and are inclusive at both ends; with daysDiff 10 the
        // example above matches index 1, and times is set to 2.
        for (int i = 0; i < intervalCache.size(); i++) {
            if (intervalCache.get(i).length != 2) {
                listener.onFailure("Get nps intervals info failed: wrong interval format");
                return new HonorNpsBean();
            }
            if (daysDiff >= StringUtils.toInt(intervalCache.get(i)[0])
                    && daysDiff <= StringUtils.toInt(intervalCache.get(i)[1])) {
                HonorNpsBean cachedBean = HonorNpsUtils.loadNpsBean(deviceMac, context);
                if (cachedBean != null) {
                    // The stored times is the 1-based index of the interval last shown. If a
                    // cached survey exists and the indices match, later intervals are tried; if
                    // none of them matches, the method returns null without a request.
                    if (i + 1 == HonorNpsUtils.getTimes(deviceMac)) {   // 该区间已弹出过，跳过
                        continue;
                    }
                }
                // The count is saved before the request, so this interval counts as shown even if
                // the survey request fails.
                HonorNpsUtils.setTimes(deviceMac, i + 1);  // 需要弹出，更新times
                HonorNpsUtils.requestSurvey(requestListener, device, deviceMac);
                startTime = new Date();
                // Waits about 3 seconds for the survey.
                while (honorBean == null) {
                    Date date = new Date();
                    long timeDiff = (date.getTime() - startTime.getTime()) / 1000;
                    if (timeDiff > 2) { // 超时跳出
                        break;
                    }
                }
                // Only the first interval that leads to a request is used.
                break;  // 处理找到的结果
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(HonorNpsBean result) {
        // Three levels are checked in turn, each with its own failure message; only a bean with a
        // question list reaches onSuccess.
        if (result == null) {
            listener.onFailure("NpsBean is null");
            return;
        }
        if (result.getSurveyInfo() == null) {
            listener.onFailure("NpsBean-surveyInfo is null");
            return;
        }
        if (result.getSurveyInfo().getQuestions() == null) {
            listener.onFailure("NpsBean-surveyInfo-question list is null");
            return;
        }
        listener.onSuccess(result);
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected void onPreExecute() {
        long currentTime = System.currentTimeMillis();
        long firstTime = HonorNpsUtils.getFirstTime(deviceMac);
        // Integer division truncates, so 2.5 days (216,000,000 ms) gives 2.
        daysDiff = (int) ((currentTime - firstTime) / 1000 / 60 / 60 / 24); // 与第一次安装软件的时间差,需要转化成天数
        LogUtils.logInfo("nps_push_thread", "Days diff = %s", daysDiff);
        CompressLogger.instance().log(3, 7107, "nps_push_thread",
                "Days diff = %s", daysDiff);
    }

    /**
     * Must be called before execute, since both the background and the post-execute steps call the
     * listener.
     */
    public void setOnDataFinishedListener(OnDataFinishedListener listener) {
        this.listener = listener;
    }

    /**
     * The interface On data finished listener.
     */
    public interface OnDataFinishedListener {
        /**
         * On success.
         *
         * @param honorNpsBean the honor nps bean
         */
        void onSuccess(HonorNpsBean honorNpsBean);

        /**
         * On failure.
         *
         * @param msg the failure message
         */
        void onFailure(String msg);
    }

}
