package com.huawei.audiodevicekit.drouter.api.marker;

import com.huawei.audiodevicekit.drouter.base.RouterModule;

/**
 * for markers
 */
public interface MarkerHandler extends RouterModule {
    /**
     * handle marker
     *
     * @param marker marker needs handle
     */
    void onMarker(Marker marker);
}
