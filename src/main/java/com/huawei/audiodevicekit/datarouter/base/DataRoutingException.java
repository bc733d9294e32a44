/*
 * Checked exception that carries a RoutingResult, so a catcher can read the failure kind through
 * getResult.
 */
package com.huawei.audiodevicekit.datarouter.base;

/**
 * 数据路由失败，携带失败的结果
 */
public class DataRoutingException extends Exception {
    private final RoutingResult result;

    public DataRoutingException(RoutingResult result) {
        // The message defaults to the enum name, e.g. "ACTION_DENY".
        super(result.name());
        this.result = result;
    }

    public DataRoutingException(String message, RoutingResult result) {
        super(message);
        this.result = result;
    }

    public RoutingResult getResult() {
        return result;
    }
}
