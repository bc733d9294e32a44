/*
 * Routes uploaded files and byte streams from the DataReport data router to per-business consumers
 * through one read-write event bus. onCreate must run first to build the bus, since onFile,
 * onStream, the remove methods and the router callbacks all dereference it. onStart then
 * subscribes to the router's file and byte-stream channels. Each router callback posts the first
 * received item under that item's business and the router namespace, for consumers registered with
 * onFile or onStream under the same pair.
 */
package com.huawei.audiodevicekit.datareport.distributor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataFile;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.datarouter.base.DataRouterExecutor;
import com.huawei.audiodevicekit.datarouter.namespace.DataReport;
import com.huawei.audiodevicekit.kitutils.bus.BiEvent;
import com.huawei.audiodevicekit.kitutils.bus.Bus;
import com.huawei.audiodevicekit.kitutils.bus.ReadWriteBus;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;
import com.huawei.audiodevicekit.kitutils.tag.TagConflictException;

@AutoSpi(Plugin.class)
public class DataReportManager implements Plugin<DataRouterComponent>,
        DataRouterComponent, Distributor {

    private static final String TAG = "DataReport_DataReportManager";

    /**
     * Null until onCreate. It is shared by file and stream consumers, which are keyed by business
     * and namespace.
     */
    private Bus<ReportBusiness> dataBus;

    private void initBus() {
        DataRouterExecutor executor = Plugin.get(DataRouterExecutor.class);
        // Notifications for posted events are dispatched through the DataRouterExecutor plugin.
        dataBus = ReadWriteBus.builder()
                .name("DataReport_DataManager")
                .notifierExecutor(executor)
                .build();
    }

    private void subscribeFile() {
        DataReport.Data.File.subscribe(TAG + "_File",
                (namespace, sessions) -> {
                    // Only the first session is forwarded: an empty batch is dropped, and any
                    // further sessions in the list are not posted.
                    if (sessions.isEmpty()) {
                        return;
                    }
                    DataFile file = sessions.get(0);
                    dataBus.post(file.getBusiness(), namespace, file);
                }, (namespace, error) -> {
                    // Router errors are only logged and nothing is posted, so bus consumers never
                    // see failed uploads.
                    Plugin.get(Logger.class).e(TAG, error.getException(), "file upload failed");
                    CompressLogger.instance().log(5, 53, TAG, error.getException(), "file upload failed");
                })
        ;
    }

    private void subscribeStream() {
        DataReport.Data.ByteStream.subscribe(TAG + "_ByteStream",
                (namespace, sessions) -> {
                    // Same first-item rule as for files: empty batches are dropped and later items
                    // are ignored.
                    if (sessions.isEmpty()) {
                        return;
                    }
                    DataByteStream file = sessions.get(0);
                    dataBus.post(file.getBusiness(), namespace, file);
                }, (namespace, error) -> {
                    Plugin.get(Logger.class).e(TAG, error.getException(), "data stream upload failed");
                    CompressLogger.instance().log(5, 52, TAG, error.getException(), "data stream upload failed");
                })
        ;
    }

    public Bus<ReportBusiness> getDataBus() {
        return dataBus;
    }

    @Override
    public void onCreate(Object producer, Object... configs) {
        initBus();
    }

    @Override
    public void onFile(ReportBusiness business, String namespace, BiConsumer<String, DataFile> consumer) {
        // Adapts the consumer to the bus event shape; the extra event args are dropped, and the
        // consumer gets the namespace as channel plus the file.
        dataBus.subscribe(business, namespace,
                (BiEvent<String, DataFile>) (channel, data, args) -> consumer.accept(channel, data));
    }

    @Override
    public void onStart(Object producer, Object... configs) {
        // Each subscription is guarded separately, so a TagConflictException on the file tag is
        // logged as already subscribed and the stream subscription still runs.
        try {
            subscribeFile();
        } catch (TagConflictException e) {
            Plugin.get(Logger.class).w(TAG, "File Type of data report is already subscribed");
            CompressLogger.instance().log(4, 50, TAG, "File Type of data report is already subscribed");
        }
        try {
            subscribeStream();
        } catch (TagConflictException e) {
            Plugin.get(Logger.class).w(TAG, "Stream Type of data report is already subscribed");
            CompressLogger.instance().log(4, 51, TAG, "Stream Type of data report is already subscribed");
        }
    }

    @Override
    public void onStream(ReportBusiness business, String channel, BiConsumer<String, DataByteStream> consumer) {
        // Posts from subscribeStream reach this consumer when the stream's business and router
        // namespace equal the pair given here.
        dataBus.subscribe(business, channel,
                (BiEvent<String, DataByteStream>) (key, data, args) -> consumer.accept(key, data));
    }

    @Override
    public void removeFile(ReportBusiness business, String namespace) {
        // removeFile and removeStream make the identical unsubscribe call with the same pair.
        dataBus.unsubscribe(business, namespace);
    }

    @Override
    public void removeStream(ReportBusiness business, String namespace) {
        dataBus.unsubscribe(business, namespace);
    }

    @NonNull
    @Override
    public DataRouterComponent provide(@Nullable DataRouterComponent last) {
        // Returns itself and ignores any earlier component; this is the instance DataDistributor
        // looks up on each call.
        return this;
    }

}
