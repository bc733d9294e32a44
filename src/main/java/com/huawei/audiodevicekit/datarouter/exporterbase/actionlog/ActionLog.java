/*
 * Mutable record for one row of the action log table: the request id that groups rows, a
 * millisecond timestamp, the request URI, the action name, an integer result code and a message.
 * ActionLogHelper fills it from a request or from a cursor, and ActionLogDao writes each field to
 * the column of the same name.
 */
package com.huawei.audiodevicekit.datarouter.exporterbase.actionlog;

/**
 * 导出数据的一次操作记录：服务端写入，调用方按请求号读取
 */
public class ActionLog {
    private String requestId;

    private long timestamp;

    private String uri;

    private String action;

    private int result;

    private String message;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Leaves out timestamp and uri, so two logs of one request print differently only through
        // action, result and message.
        return "ActionLog{" + "requestId='" + requestId + '\'' + ", action='" + action + '\'' + ", result=" + result
            + ", message='" + message + '\'' + '}';
    }
}
