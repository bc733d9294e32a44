/*
 * Unchecked error with a fixed message for state machines of one data type that disagree on the
 * implementing class.
 */
package com.huawei.audiodevicekit.datarouter.base.collector.mbb;

/**
 * 同一数据类型的多个MBB状态机给出了不同的实现类
 */
public class MbbMultipleMachineOutputTypeException extends MbbRuntimeException {
    private static final long serialVersionUID = 7113590409398420116L;

    public MbbMultipleMachineOutputTypeException() {
        super("mbb machines of one data type have different implementers");
    }
}
