/*
 * Passes the HTTP response for one result upload to the client's StringCallback through the
 * service. Failures reach the client as error JSON rather than as the raw reason.
 */
package com.huawei.diagnosis.commonutil.connection;

import com.huawei.diagnosis.commonutil.connection.callback.StringCallback;
import com.huawei.diagnosis.connector.ResponseCallback;
import com.huawei.diagnosis.device2.DeviceLogger;

class ResultForwarder implements ResponseCallback {
    final ConnectionService service;
    final StringCallback callback;

    ResultForwarder(ConnectionService service, StringCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String result) {
        DeviceLogger.debug("ConnectionService", "succ result: ");
        service.deliverResult(result, callback);
    }

    @Override
    public void onFailure(String reason) {
        // The client receives {"status":"error","error_code":2}. The failure reason goes no
        // further than this NetError.
        NetError netError = new NetError();
        netError.setErrorCode(2);
        netError.setMsg(reason);
        service.deliverResult(HttpErrorUtil.toJsonString(netError), callback);
    }
}
