/*
 * Sends earphone and app big-data records to the platform HiView service, registered as a
 * BigDataReporter and active only when ConditionHasHiView passes. Earphone records are routed by
 * data type: "ue" records become one flat HiEvent, while "dft" records become a HiEvent that wraps
 * a nested device-info HiEvent. App and nearby-app lists are packed into one JSON object under the
 * EVENT_DOTTING id and reported through HiViewEx with app info from the context attached. Failures
 * are logged and swallowed, so callers never see an exception from these callbacks.
 */
package com.huawei.audiodevicekit.framework.bigdata.hiview;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.android.app.HiViewEx;
import com.huawei.android.util.NoExtAPIException;
import com.huawei.audiodevicekit.framework.bigdata.BigDataContext;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppData;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppNearbyData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * HiView大数据上报
 */
@Conditions(
        value = {ConditionHasHiView.class},
        followUEIorPS = true
)
@Deprecated
@AutoSpi(BigDataReporter.class)
public class HiViewBigDataReporter implements BigDataReporter {
    public static final String TAG = "DataReport_HiViewBigDataReporter";
    // Event id shared by the app and nearby-app JSON reports.
    private static final int EVENT_DOTTING = 992716107;
    private static final int EVENT_DURATION = 992716108;
    // Fixed id of the nested device-info event that each DFT report carries under DEVICEINFO.
    private static final int DEVICE_INFO_HI_EVENT_ID = 943900000;

    public HiViewBigDataReporter() {
    }

    @Override
    public void onEarphoneEvent(BigDataContext bigDataContext, List<EarphoneData> dataList) {
        // Each record is reported in its own try block, so one bad record, such as a non-numeric
        // event id, is logged and the rest are still sent.
        for (EarphoneData earphoneData : dataList) {
            try {
                this.report(bigDataContext, earphoneData);
            } catch (Exception e) {
                Logger.logger().e(TAG, "report earphone event failed: %s", e.getMessage());
                CompressLogger.instance().log(5, 10, TAG, "report earphone event failed: %s", e.getMessage());
            }
        }
    }

    private void report(BigDataContext bigDataContext, EarphoneData data) {
        // Records that are null or have an empty event id are skipped silently; a data type other
        // than "ue" or "dft" also sends nothing.
        if (null != data && !TextUtils.isEmpty(data.getEventId())) {
            String appName = bigDataContext.context().getPackageName();

            final String bigDataType = data.getDataType();
            if ("ue".equals(bigDataType)) {
                reportUE(bigDataContext.earphone(), data, appName);
            }
            // The two checks are separate ifs, but a type cannot equal both strings, so at most
            // one report is sent per record.
            if ("dft".equals(bigDataType)) {//dft 类型的大数据上报
                this.reportDFT(bigDataContext.earphone(), data);
            }
        }
    }

    private void reportDFT(EarphoneEnv earphoneEnv, EarphoneData data) {
        HiEvent deviceInfoHiEvent = new HiEvent(DEVICE_INFO_HI_EVENT_ID);
        deviceInfoHiEvent.putString("MODULE", data.getDeviceInfoModule());
        // Integer.parseInt throws NumberFormatException on a null or non-numeric value, including
        // the earphone SN code below; onEarphoneEvent catches it and drops only this record.
        deviceInfoHiEvent.putInt("TIMESTAMP",
                Integer.parseInt(data.getDeviceInfoTimestamp()));
        deviceInfoHiEvent.putInt("SUBMODULE",
                Integer.parseInt(data.getDeviceInfoSubmodule()));
        deviceInfoHiEvent.putInt("S1",
                Integer.parseInt(earphoneEnv.getDeviceSnCode()));
        deviceInfoHiEvent.putString("SWVERSION", earphoneEnv.getDeviceSwv());

        // The outer event takes the record's own event id, nests the device-info event, and
        // carries info2 and info3 as CAUSE and DETAIL.
        HiEvent hiEvent = new HiEvent(Integer.parseInt(data.getEventId()));
        hiEvent.putHiEvent("DEVICEINFO", deviceInfoHiEvent);
        hiEvent.putInt("CAUSE", data.getInfo2Value());
        hiEvent.putInt("DETAIL", data.getInfo3Value());
        HiView.report(hiEvent);
    }

    private void reportUE(EarphoneEnv earphoneEnv, EarphoneData data, String appName) {
        // Uses the same source fields as the DFT path but flattened under other keys: module to
        // TYPE, timestamp to TIME, submodule to ID, SN code to VID and software version to VER,
        // plus the host package name and SDK version.
        HiEvent hiEvent = new HiEvent(Integer.parseInt(data.getEventId()));
        hiEvent.putString("PNAMEID", appName);
        String sdkV = Plugin.get(Properties.class).sdkVersion();
        hiEvent.putString("PVERSIONID", sdkV);
        hiEvent.putString("TYPE", data.getDeviceInfoModule());
        hiEvent.putInt("TIME", Integer.parseInt(data.getDeviceInfoTimestamp()));
        hiEvent.putInt("ID", Integer.parseInt(data.getDeviceInfoSubmodule()));
        hiEvent.putInt("VID", Integer.parseInt(earphoneEnv.getDeviceSnCode()));
        hiEvent.putString("VER", earphoneEnv.getDeviceSwv());
        setUeInfo2AndInfo3(data, hiEvent);
        HiView.report(hiEvent);
    }

    private void setUeInfo2AndInfo3(EarphoneData data, HiEvent hiEvent) {
        // The keys for info2 and info3 depend on the string event id: "991940018" gives OUT and
        // TIMEDIFFERENCE, "991940019" gives DURATION and COUNT, and any other id gives CODE and
        // SUBCODE.
        if ("991940018".equals(data.getEventId())) {
            hiEvent.putInt("OUT", data.getInfo2Value());
            hiEvent.putInt("TIMEDIFFERENCE", data.getInfo3Value());
        } else if ("991940019".equals(data.getEventId())) {
            hiEvent.putInt("DURATION", data.getInfo2Value());
            hiEvent.putInt("COUNT", data.getInfo3Value());
        } else {
            hiEvent.putInt("CODE", data.getInfo2Value());
            hiEvent.putInt("SUBCODE", data.getInfo3Value());
        }
    }

    @Override
    public void onAppEvent(BigDataContext bigDataContext, List<AppData> dataList) {
        try {
            EarphoneEnv earphoneEnv = bigDataContext.earphone();
            // Without an earphone environment, TYPE, FWV and VID are left out and only DATALIST is
            // sent.
            Map<String, Object> current = new HashMap<>();
            if (earphoneEnv != null) {
                current.put("TYPE", earphoneEnv.getDeviceModel());
                current.put("FWV", earphoneEnv.getDeviceSwv());
                current.put("VID", earphoneEnv.getDeviceSnCode());
            }
            // The whole list goes into one report as the DATALIST value rather than one event per
            // record.
            current.put("DATALIST", BigDataUtils.toJsonArrayObjectString(dataList));
            JSONObject jsonObject = new JSONObject(current);

            // The event is built from the JSON under EVENT_DOTTING, app info from the context is
            // added, and the result is reported in a single chained call.
            HiViewEx.report(HiViewEx.byJson(EVENT_DOTTING, jsonObject).putAppInfo(bigDataContext.context()));
            Logger.logger().d(TAG, "onAppEvent size:%d, params=%s", dataList.size(), jsonObject);
        } catch (JsonParseException e) {
            Logger.logger().e(TAG, "onAppEvent JSONException: %s", e.getMessage());
            CompressLogger.instance().log(5, 11, TAG, "onAppEvent JSONException: %s", e.getMessage());
        } catch (NoExtAPIException e) {
            Logger.logger().e(TAG, "onAppEvent NoExtAPIException: %s", e.getMessage());
            CompressLogger.instance().log(5, 12, TAG, "onAppEvent NoExtAPIException: %s", e.getMessage());
        } catch (Exception e) {
            Logger.logger().e(TAG, "onAppEvent Exception: %s", e.getMessage());
            CompressLogger.instance().log(5, 13, TAG, "onAppEvent Exception: %s", e.getMessage());
        }
    }

    @Override
    public void onAppNearbyEvent(BigDataContext bigDataContext, List<AppNearbyData> dataList) {
        try {
            // An empty list returns without reporting; a null list throws here and is logged by
            // the generic catch.
            if (dataList.size() <= 0) {
                return;
            }
            Map<String, Object> current = new HashMap<>();
            // TYPE and VID come only from the first element, and FWV is always sent as an empty
            // string; VID is an anonymised value derived from that element's MAC.
            current.put("TYPE", dataList.get(0).getModelId());
            current.put("FWV", "");
            current.put("VID", String.valueOf(BigDataUtils.getAnonymitySn(dataList.get(0).getMac())));
            // Nearby records are first converted into app data, so DATALIST has the same shape as
            // in onAppEvent.
            current.put("DATALIST", BigDataUtils
                    .toJsonArrayObjectString(BigDataUtils.getAppDataList(dataList)));
            JSONObject jsonObject = new JSONObject(current);
            HiViewEx.report(HiViewEx.byJson(EVENT_DOTTING, jsonObject).putAppInfo(bigDataContext.context()));
            Logger.logger().d(TAG, "onAppNearbyEvent size:%d, params=%s", dataList.size(), jsonObject);
        } catch (JsonParseException e) {
            Logger.logger().e(TAG, "onAppNearbyEvent JSONException: %s", e.getMessage());
            CompressLogger.instance().log(5, 14, TAG, "onAppNearbyEvent JSONException: %s", e.getMessage());
        } catch (NoExtAPIException e) {
            Logger.logger().e(TAG, "onAppNearbyEvent NoExtAPIException: %s", e.getMessage());
            CompressLogger.instance().log(5, 15, TAG, "onAppNearbyEvent NoExtAPIException: %s", e.getMessage());
        } catch (Exception e) {
            Logger.logger().e(TAG, "onAppNearbyEvent Exception: %s", e.getMessage());
            CompressLogger.instance().log(5, 16, TAG, "onAppNearbyEvent Exception: %s", e.getMessage());
        }
    }
}
