package com.huawei.audiodevicekit.cloudbase.oauth;

/**
 * A token request failed or was interrupted; the message is the cause's message.
 */
public class OauthException extends RuntimeException {
    public OauthException(String message) {
        super(message);
    }
}
