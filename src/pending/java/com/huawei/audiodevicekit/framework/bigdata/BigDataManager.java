/*
 * Receives big-data byte streams from earphones, parses them into entries and hands those entries
 * to every loaded reporter. onCreate needs a Context: it loads the reporters and subscribes to the
 * BIG_DATA stream, and each stream that arrives is checked before processData runs. processData
 * parses the header, picks a resolver by header version, resolves entries and fans them out,
 * posting a state to BigDataDftManager at each step under one trace id. The reporters list, set in
 * onCreate, is the state shared between the stream callback and processData. onDestroy saves PSN
 * data and removes the subscription.
 */
package com.huawei.audiodevicekit.framework.bigdata;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.distributor.Distributor;
import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.condition.Conditions;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.datarouter.condition.ConditionExcludedAAM;
import com.huawei.audiodevicekit.framework.bigdata.bean.Head;
import com.huawei.audiodevicekit.framework.bigdata.dft.BigDataDftManager;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.DataHeadInvalid;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.UnexpectException;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.CompleteState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.HeadState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ReceiveState;
import com.huawei.audiodevicekit.framework.bigdata.dft.state.ResolveMultipleState;
import com.huawei.audiodevicekit.framework.bigdata.psn.PsnManager;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.framework.bigdata.resolve.ResolverVersion;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;

import java.util.List;

/**
 * Registered as a Plugin through AutoSpi, with loading subject to ConditionExcludedAAM.
 */
@AutoSpi(Plugin.class)
@Conditions(ConditionExcludedAAM.class)
public class BigDataManager implements Plugin<DataRouterComponent>, DataRouterComponent {
    /**
     * Also serves as the subscriber key for the BIG_DATA stream, so onCreate and onDestroy must
     * pass the same value.
     */
    private static final String TAG = "DataReport_BigDataManager";

    /**
     * Set in onCreate and read by processData for every stream; it stays null if onCreate returns
     * at the context check.
     */
    private List<BigDataReporter> reporters;

    @Override
    public void onCreate(Object thiz, Object... args) {
        // The first argument must be an Android Context; anything else leaves the component with
        // no reporters and no stream subscription.
        if (!(thiz instanceof Context)) {
            Plugin.get(Logger.class).e(TAG, "onCreate context type error");
            return;
        }
        Context context = (Context) thiz;
        reporters = BigDataReporter.instance(context);
        // With no reporters there is nothing to deliver to, so the subscription is skipped and no
        // data is processed.
        if (reporters.size() == 0) {
            Plugin.get(Logger.class).e(TAG, "onCreate reporters is null!");
            return;
        }
        Plugin.get(Logger.class).i(TAG,
                "Load BigDataReporter: "
                        + Streams.join(",", Streams.map(reporters, r -> r.getClass().getSimpleName())));
        // Runs once per received stream with the sender's mac; the checks below run in order, and
        // each failure posts an exception and drops the stream.
        Distributor.instance().onStream(ReportBusiness.BIG_DATA, TAG, (mac, stream) -> {
            // A fresh trace id per stream links every state and exception posted for it.
            String traceId = StringUtils.random();
            if (stream == null) {
                // Exceptions and states are passed as suppliers, so they are built inside
                // BigDataDftManager rather than here.
                BigDataDftManager.tryPostException(context,
                        () -> new UnexpectException(traceId, mac, "parseStreamlineData data is null!"));
                return;
            }
            if (!BluetoothUtils.checkMac(mac)) {
                BigDataDftManager.tryPostException(context,
                        () -> new UnexpectException(traceId, mac, "parseStreamlineData mac is error!  mac = " + mac));
                return;
            }
            // The device must already be known to DeviceInfoAdapter; a well-formed mac with no
            // entry is dropped.
            DeviceInfo device = Plugin.get(DeviceInfoAdapter.class).getDevice(mac);
            if (device == null) {
                BigDataDftManager.tryPostException(context,
                        () -> new UnexpectException(traceId, mac,
                                "parseStreamlineData device is null!  mac = " + BluetoothUtils.convertMac(mac)));
                return;
            }
            BigDataContext bdContext = new BigDataContext(context, traceId, device, stream.getEarSide());
            // ReceiveState is posted before parsing, so a stream that later fails still has a
            // receive record under the same trace id.
            BigDataDftManager.tryPostResult(context, () -> new ReceiveState(traceId, mac, stream));
            processData(bdContext, stream);
        });
    }

    @Override
    public void onDestroy(Object params, Object... args) {
        // Saves PSN data before unsubscribing; removeStream uses TAG, the same key passed to
        // onStream.
        PsnManager.save();
        Distributor.instance().removeStream(ReportBusiness.BIG_DATA, TAG);
    }

    private void processData(BigDataContext context, DataByteStream stream) {
        // A null head means no header could be parsed from the raw bytes; those bytes go into the
        // DataHeadInvalid report.
        Head head = Head.from(stream.getEarSide(), stream.getData());
        if (head == null) {
            BigDataDftManager.tryPostException(context.context(),
                    () -> new DataHeadInvalid(context.traceId(), context.mac(), stream.getData()));
            return;
        }
        // The header version selects the resolver that parses the rest of the data.
        ResolverVersion version = ResolverVersion.fromHeadVersion(head);
        BigDataDftManager.tryPostResult(context.context(),
                () -> new HeadState(context.traceId(), context.mac(), head));
        List entries = version.instance().resolve(context, head, stream.getData());
        // Null or empty entries end processing quietly: no ResolveMultipleState, reporter call or
        // CompleteState is posted.
        if (entries == null || entries.isEmpty()) {
            return;
        }
        BigDataDftManager.tryPostResult(context.context(),
                () -> new ResolveMultipleState(context.traceId(), context.mac(), version, entries));
        // Reporters run in list order, and each failure is caught and posted on its own. One
        // failing reporter does not stop the next, and CompleteState is still posted after the
        // loop.
        for (BigDataReporter reporter : reporters) {
            try {
                reporter.onEvent(context, entries);
            } catch (Exception e) {
                BigDataDftManager.tryPostException(context.context(),
                        () -> new UnexpectException(context.traceId(), context.mac(), e));
            }
        }
        BigDataDftManager.tryPostResult(context.context(),
                () -> new CompleteState(context.traceId(), context.mac(), entries));
        Plugin.get(Logger.class).i(TAG, "finish processing bigdata, size=" + entries.size());
    }

    /**
     * Ignores original and always returns this instance.
     */
    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent original) {
        return this;
    }
}
