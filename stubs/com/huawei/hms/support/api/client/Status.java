// Stand-in for the HMS SDK class com.huawei.hms.support.api.client.Status (HMS Core SDK, not
// served by any registry): the status code and message of an HMS call; 0 is success.
package com.huawei.hms.support.api.client;

public class Status {
    public static final Status SUCCESS = new Status(0);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }

    @Override
    public String toString() {
        return statusMessage == null ? String.valueOf(statusCode) : statusCode + ": " + statusMessage;
    }
}
