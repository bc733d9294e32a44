/*
 * Callback pair for consumers that receive TV records one by one, then a final end signal.
 */
package com.huawei.audiodevicekit.datarouter.collector.mbb.tv;

public interface MbbTVResolver {
    void onNext(MbbTV tv);

    void onEnd();
}
