/*
 * Declares an empty content provider whose behaviour comes entirely from AbstractProvider. Its
 * annotation names it and lists no exported entities.
 */
package com.huawei.audiodevicekit.datarouter.provider;

import com.huawei.audiodevicekit.datarouter.base.annotations.exporter.DataRouterProvider;
import com.huawei.audiodevicekit.datarouter.exporter.contentprovider.server.AbstractProvider;

@DataRouterProvider(
        value = "AudioKitContentProvider",
        entities = {},
        packageName = "com.huawei.audiodevicekit.datarouter.provider")
public final class AudioKitContentProvider extends AbstractProvider {
}
