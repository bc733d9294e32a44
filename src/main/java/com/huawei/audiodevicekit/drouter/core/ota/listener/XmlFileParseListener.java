package com.huawei.audiodevicekit.drouter.core.ota.listener;

/**
 * Result of parsing a firmware XML file (change log, notify text) into T.
 */
public interface XmlFileParseListener<T> {
    void onParseSuccess(T result);

    void onParseFail(String message);
}
