/*
 * Empty marker interface; it declares no methods or constants.
 */
package com.huawei.audioaccessorymanager.notificationbroadcast.helper;

public interface HelperMarker {
}
