/*
 * ServiceModel implementation with no members; constructing it does no work.
 */
package com.huawei.audiodevicekit.helpandservice.model;

public class ServiceRepository implements ServiceModel {

    public ServiceRepository(Callback callback) {
    }

}
