/*
 * Relays the HTTP response for one offline upload back to the client, paired with the file path
 * from the offline message. A failure is turned into error JSON before delivery, so the client
 * always receives a string for that path.
 */
package com.huawei.diagnosis.commonutil.connection;

import com.huawei.diagnosis.commonutil.connection.callback.PairCallback;
import com.huawei.diagnosis.connector.ResponseCallback;
import com.huawei.diagnosis.device2.DeviceLogger;

class OfflineResultForwarder implements ResponseCallback {
    final ConnectionService service;
    final String filePath;
    final PairCallback pairCallback;

    OfflineResultForwarder(ConnectionService service, String filePath, PairCallback pairCallback) {
        this.service = service;
        this.filePath = filePath;
        this.pairCallback = pairCallback;
    }

    @Override
    public void onSuccess(String result) {
        DeviceLogger.debug("ConnectionService", "succ result: ");
        // The path is returned unchanged, whatever the response contains.
        service.deliverOfflineResult(filePath, result, pairCallback);
    }

    @Override
    public void onFailure(String reason) {
        // Code 2 marks a failed request. The reason is stored in the NetError but is left out of
        // the JSON delivered.
        NetError netError = new NetError();
        netError.setErrorCode(2);
        netError.setMsg(reason);
        service.deliverOfflineResult(filePath, HttpErrorUtil.toJsonString(netError), pairCallback);
    }
}
