/*
 * Receives the big-data byte stream for earphones and hands the parsed events to every registered
 * reporter. onCreate stores the Android Context and, only if the reporter list is non-empty,
 * subscribes to the Distributor stream under the business key BIG_DATA and TAG. Each stream item
 * must have data, a valid MAC, a phone env and an earphone env. It is then wrapped in a
 * BigDataContext, its header is parsed, and a resolver chosen by header version turns the bytes
 * into a list of EarphoneData. onDestroy calls PsnManager.save and removes the subscription under
 * the same key pair.
 */
package com.huawei.audiodevicekit.framework.bigdata;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.distributor.Distributor;
import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.psn.PsnManager;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.framework.bigdata.resolve.ResolverVersion;
import com.huawei.audiodevicekit.framework.bigdata.utils.BigDataUtils;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;

import java.util.List;

@Conditions(value = ConditionExcludedAAM.class, followUEIorPS = true, oversea = false)
@AutoSpi({Plugin.class})
public class EarphoneBigDataManager implements Plugin<DataRouterComponent>, DataRouterComponent {
    private static final String TAG = "DataReport_EarphoneBigDataManager";
    // Set by onCreate and read by processData to fetch the reporter list, so it must be assigned
    // before any stream item arrives.
    private Context context;

    // The same byte array is passed to both the header parser and the resolver, so the resolver
    // sees the header bytes too.
    private void processData(BigDataContext context, DataByteStream data) {
        // 解析大数据事件头
        EarphoneData.Head head = EarphoneData.Head.from(data.getEarSide(), data.getData());
        // A null header means the frame could not be parsed, and the item is dropped without
        // logging.
        if (head == null) {
            return;
        }

        // 解析耳机数据
        final List<EarphoneData> earphoneDataList = ResolverVersion.fromHeadVersion(head)
                .instance()
                .resolve(context, head, data.getData());
        if (earphoneDataList == null || earphoneDataList.isEmpty()) {
            return;
        }

        // 处理耳机数据
        for (BigDataReporter bigDataReporter : BigDataUtils.getOrCreateReporters(this.context)) {
            // Each reporter gets its own try block so an exception in one still lets the remaining
            // reporters receive the same list.
            try {
                bigDataReporter.onEarphoneEvent(context, earphoneDataList);
            } catch (Exception e) {
                Logger.logger().e(TAG, e, "BigDataReporter report earphone event failed");
                CompressLogger.instance()
                        .log(5, 38, TAG, e, "BigDataReporter report earphone event failed");
            }
        }
        Logger.logger().i(TAG, "finish processing bigdata, size=%s",
                earphoneDataList.size());
        CompressLogger.instance().log(3, 39, TAG, "finish processing bigdata, size=%s",
                earphoneDataList.size());
    }

    // The listener is keyed by BIG_DATA and TAG, and onDestroy removes it with that exact pair.
    private void processEarphoneData(Context context) {
        Distributor.instance()
                .onStream(ReportBusiness.BIG_DATA, TAG, (mac, data) -> {
                    if (data == null) {
                        return;
                    }
                    // Malformed MAC addresses are rejected before any earphone env lookup is made
                    // for them.
                    if (!BluetoothUtils.checkMac(mac)) {
                        return;
                    }
                    EarphoneEnv earphone = BigDataUtils.getOrCreateEarphoneEnv(mac);

                    // Both environments are required, so an item arriving before the phone env is
                    // available is logged and lost, not queued.
                    if (BigDataUtils.getPhoneEnv() == null || earphone == null) {
                        Logger.logger().e(TAG,
                                "phone env or earphone is null, missing earphone data");
                        CompressLogger.instance().log(5, 40, TAG,
                                "phone env or earphone is null, missing earphone data");
                        return;
                    }

                    BigDataContext bigDataContext = new BigDataContext(context, BigDataUtils.getPhoneEnv(), earphone,
                            data.getEarSide());
                    processData(bigDataContext, data);
                });
    }

    @Override
    public void onCreate(Object caller, Object... args) {
        // 必须获取 Context
        if (!(caller instanceof Context)) {
            return;
        }
        // Assigned before the reporter check, so the field holds the Context even when no
        // subscription is made.
        this.context = (Context) caller;
        // With no reporters nothing could consume the events, so the stream is never subscribed.
        if (BigDataUtils.getOrCreateReporters(context).isEmpty()) {
            return;
        }
        processEarphoneData(context);
    }

    @Override
    public void onDestroy(Object caller, Object... args) {
        PsnManager.save();
        Distributor.instance().removeStream(ReportBusiness.BIG_DATA, TAG);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent provider) {
        // Ignores the given provider and always returns this instance.
        return this;
    }
}
