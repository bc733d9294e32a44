// Stand-in for the HMS SDK class com.huawei.hms.common.ApiException (HMS Core SDK, not served by
// any registry): a failed HMS call, carrying its Status. The message starts with the code.
package com.huawei.hms.common;

import com.huawei.hms.support.api.client.Status;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status == null ? "" : status.toString());
        this.status = status == null ? new Status(-1) : status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }

    public String getStatusMessage() {
        return status.getStatusMessage();
    }
}
