/*
 * Callback pair for consumers that receive TLV records one by one, then a final end signal.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.tlv;

public interface MbbTLVResolver {
    void onNext(MbbTLV tlv);

    void onEnd();
}
