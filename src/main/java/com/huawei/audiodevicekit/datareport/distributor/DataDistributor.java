/*
 * Acts as the Distributor plugin, forwarding each subscribe and remove call unchanged to the
 * DataReportManager registered under DataRouterComponent. The manager is looked up again on every
 * call rather than held, so this class keeps no state. Calls only work once that manager's
 * onCreate has built its bus, because its methods dereference the bus.
 */
package com.huawei.audiodevicekit.datareport.distributor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataFile;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.spi.AutoSpi;

/**
 * Data distributor using datarouter, delegating to DataReportManager
 */
@AutoSpi(Plugin.class)
public class DataDistributor implements Plugin<Distributor>, Distributor {
    @Override
    public void onFile(ReportBusiness business, String namespace, BiConsumer<String, DataFile> consumer) {
        // The consumer is registered on the manager's bus under this business and namespace pair.
        // removeFile with the same pair undoes it.
        Plugin.get(DataRouterComponent.class, DataReportManager.class).onFile(business, namespace, consumer);
    }

    @Override
    public void onStream(ReportBusiness business, String namespace, BiConsumer<String, DataByteStream> consumer) {
        Plugin.get(DataRouterComponent.class, DataReportManager.class).onStream(business, namespace, consumer);
    }

    @Override
    public void removeFile(ReportBusiness business, String namespace) {
        Plugin.get(DataRouterComponent.class, DataReportManager.class).removeFile(business, namespace);
    }

    @Override
    public void removeStream(ReportBusiness business, String namespace) {
        Plugin.get(DataRouterComponent.class, DataReportManager.class).removeStream(business, namespace);
    }

    @NonNull
    @Override
    public Distributor provide(@Nullable Distributor last) {
        // Ignores any previously provided Distributor and always returns this instance.
        return this;
    }
}
