/*
 * Mutable settings object for a file transfer that carries a protocol name, a frame size, a
 * maximum file size, a resend flag and a timeout, each read and written through plain getters and
 * setters with no range checks.
 */
package com.huawei.audiodevicekit.datareport.receiver;

public class FileArgs {
    private String protocol;
    private int frameSize;
    private int maxFileSize;
    private boolean enableResend;
    private int timeout;

    public int getFrameSize() {
        return frameSize;
    }

    public int getMaxFileSize() {
        return maxFileSize;
    }

    public String getProtocol() {
        return protocol;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isEnableResend() {
        return enableResend;
    }

    public void setEnableResend(boolean enableResend) {
        this.enableResend = enableResend;
    }

    public void setFrameSize(int frameSize) {
        this.frameSize = frameSize;
    }

    public void setMaxFileSize(int maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public String toString() {
        // Renders every field for logging; protocol is wrapped in single quotes and an unset
        // protocol prints as 'null', while unset numbers print 0 and the flag prints false.
        return "FileArgs{" +
                "protocol='" + protocol + '\'' +
                ", frameSize=" + frameSize +
                ", maxFileSize=" + maxFileSize +
                ", enableResend=" + enableResend +
                ", timeout=" + timeout +
                '}';
    }
}
