/*
 * Model contract for help detail, with an empty nested Callback type.
 */
package com.huawei.audiodevicekit.helpandservice.model;

import com.huawei.audiodevicekit.mvp.model.Model;

public interface HelpDetailModel extends Model {
    interface Callback {
    }
}
