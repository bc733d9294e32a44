package com.huawei.audiodevicekit.drouter.api.marker;

/**
 * Marker passed to a MarkerHandler.
 */
public interface Marker {

}
