package com.huawei.factoryreset.model;

import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;

/**
 * FactoryReset model interface
 */
public interface FactoryResetModel extends Model {
    /**
     * request reset factory
     */
    void requestReset();

    /**
     * factory reset callback
     */
    interface FactoryResetCallback {
        /**
         * request factory reset success
         *
         * @param errorCodeModel return reset checkout data and error code
         */
        void onResetSuccess(ErrorCodeModel errorCodeModel);

        /**
         * request factory reset failed
         *
         * @param errorCode return check error code
         */
        void onResetFailed(int errorCode);
    }
}
