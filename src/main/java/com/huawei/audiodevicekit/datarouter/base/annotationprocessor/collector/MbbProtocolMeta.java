/*
 * Splits one MbbProtocol into four MbbInfoMeta slots; any slot missing from the JSON stays null.
 */
package com.huawei.audiodevicekit.datarouter.base.annotationprocessor.collector;

/**
 * 注解MbbProtocol的元数据，按数据接口继承的协议接口分为getter、setter、eventSender和eventListener
 */
public class MbbProtocolMeta {
    /**
     * Each slot is a separate MbbInfoMeta with its own serializer pair and implementer.
     */
    private MbbInfoMeta getter;
    private MbbInfoMeta setter;
    private MbbInfoMeta eventSender;
    private MbbInfoMeta eventListener;

    public MbbInfoMeta getGetter() {
        return getter;
    }

    public MbbInfoMeta getSetter() {
        return setter;
    }

    public MbbInfoMeta getEventSender() {
        return eventSender;
    }

    public MbbInfoMeta getEventListener() {
        return eventListener;
    }
}
