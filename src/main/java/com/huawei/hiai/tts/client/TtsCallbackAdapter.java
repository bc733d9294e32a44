/*
 * Empty TtsListener, so subclasses override only the callbacks they need.
 */
package com.huawei.hiai.tts.client;

import com.huawei.hiai.tts.listener.TtsListener;

public class TtsCallbackAdapter implements TtsListener {
}
