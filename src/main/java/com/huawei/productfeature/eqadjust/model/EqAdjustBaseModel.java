/*
 * Empty model contract whose nested callback declares no methods.
 */
package com.huawei.productfeature.eqadjust.model;

import com.huawei.audiodevicekit.mvp.model.Model;

/**
 * 基类Model
 *
 */

public interface EqAdjustBaseModel extends Model {
    interface Callback {

    }
}
