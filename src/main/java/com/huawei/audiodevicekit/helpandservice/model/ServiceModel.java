/*
 * Model contract for the service screen, with an empty nested Callback type.
 */
package com.huawei.audiodevicekit.helpandservice.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface ServiceModel extends Model {
    interface Callback {
    }
}
