/*
 * Mutable holder for one string, which stays null until setText is called.
 */
package com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device;

/**
 * TextValue
 */
public class TextValue {
    private String text;

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
