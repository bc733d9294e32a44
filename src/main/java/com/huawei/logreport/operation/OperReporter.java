package com.huawei.logreport.operation;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;

/**
 * OperReporter
 */
public class OperReporter {
    /**
     * 上报开始
     * @param operKey 自定义key
     * @param action 动作
     */
    public static void reportSessionStart(String operKey, String action) {
        // Unlike the oper_key events, the event code goes in the second argument and the caller's
        // action is the value.
        BigDataReporter2.dotEventKeyed(operKey, "01429003", action);
    }

    /**
     * 上报operate开始
     * @param oper 自定义key
     */
    public static void reportOperStart(String oper) {
        BigDataReporter2.dotEventKeyed(oper, "oper_key", "01429001");
    }

    /**
     * 上报操作结果
     * @param operKey 自定义key
     * @param resCallBack 操作的具体回调状态
     */
    public static void reportOperResult(String operKey, String resCallBack) {
        BigDataReporter2.dotEventKeyed(operKey, "01429004", resCallBack);
    }

    /**
     * 上报结束
     * @param operKey 自定义key
     */
    public static void reportOperEnd(String operKey) {
        BigDataReporter2.dotEventKeyed(operKey, "oper_key", "01429002");
    }

    /**
     * 上报成功或者失败
     * @param operKey 自定义key
     * @param isSuccess 成功或失败
     */
    public static void reportOperSuccess(String operKey, boolean isSuccess) {
        // One flag picks between two event codes, so success and failure are both logged under
        // oper_key.
        BigDataReporter2.dotEventKeyed(operKey, "oper_key", isSuccess ? "01429005" : "01429006");
    }
}
