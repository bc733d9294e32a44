/*
 * Base model implementation that accepts a callback but neither stores nor uses it.
 */
package com.huawei.productfeature.eqadjust.model;

public class EqAdjustBaseModelImpl implements EqAdjustBaseModel {
    public EqAdjustBaseModelImpl(Callback callback){

    }
}
