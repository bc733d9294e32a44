package com.huawei.audiodevicekit.framework.bigdata.dft.state;

import com.huawei.audiodevicekit.framework.bigdata.bean.Head;

import java.util.Objects;

/**
 * Description: HeadState
 */
public class HeadState extends BigDataState {
    private final Head head;

    /**
     * Constructor.
     * @param traceId traceId
     * @param mac mac
     * @param head head
     */
    public HeadState(String traceId, String mac, Head head) {
        super(traceId, mac);
        this.head = head;
    }

    public Head getHead() {
        return head;
    }

    @Override
    public String getMessage(boolean verbose) {
        // Unlike the other states, this message has no timestamp. Only the head's own text is
        // shown.
        return Objects.toString(head);
    }
}
