package com.huawei.audioaccessorymanager.datarouter;

import com.huawei.audiodevicekit.datarouter.base.annotations.exporter.DataRouterProvider;

/**
 * Empty class whose annotation declares a data router provider named AudioKitContentProvider.
 */
@DataRouterProvider("AudioKitContentProvider")
public class ContentProviderForAudioKit {
}
