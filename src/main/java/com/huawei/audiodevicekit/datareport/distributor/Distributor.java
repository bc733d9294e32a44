package com.huawei.audiodevicekit.datareport.distributor;

import com.huawei.audiodevicekit.datareport.receiver.ReportBusiness;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataByteStream;
import com.huawei.audiodevicekit.datareport.receiver.datarouter.DataFile;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.BiConsumer;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;

/**
 * Distribute the data to other components
 */
public interface Distributor {

    /**
     * Get default instance
     *
     * @return instance
     */
    static Distributor instance() {
        // Resolved through the plugin registry on every call, so the result is whatever
        // Distributor is registered at that moment. Remove a consumer with the same business and
        // key it was added with, since those two values identify the subscription.
        return Plugin.get(Distributor.class);
    }

    /**
     * Add file consumer
     *
     * @param business type of business
     * @param key      key of the file
     * @param consumer lambda of consumer
     * @see Plugin.get(Distributor.class) to get distributor instance
     */
    void onFile(ReportBusiness business, String key, BiConsumer<String, DataFile> consumer);

    /**
     * Add stream consumer
     *
     * @param business type of business
     * @param key      key of the file
     * @param consumer lambda of consumer
     * @see Plugin.get(Distributor.class) to get distributor instance
     */
    void onStream(ReportBusiness business, String key, BiConsumer<String, DataByteStream> consumer);

    /**
     * Remove a file consumer
     *
     * @param business type of business
     * @param key      key of the file
     */
    void removeFile(ReportBusiness business, String key);

    /**
     * Remove a stream consumer
     *
     * @param business type of business
     * @param key      key of the file
     */
    void removeStream(ReportBusiness business, String key);

}
