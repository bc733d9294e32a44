package com.huawei.audiodevicekit.audiobluetooth.frame;

/**
 * Base class for frames, holding common fields like command, flags, and sequence number.
 */
public abstract class BaseFrame {
    /**
     * These fields are package-private so classes in this package can fill the header fields
     * directly.
     */
    byte command;
    byte flags;
    byte sequence;
    /**
     * This starts as an empty string, so getMessage returns non-null unless code in this package
     * assigns null.
     */
    String message = "";

    /**
     * Returns the flags set in message.
     *
     * @return the flags
     */
    public byte getFlags() {
        return flags;
    }

    /**
     * Returns the command code.
     *
     * @return the command
     */
    public byte getCommand() {
        return command;
    }

    /**
     * Returns the message associated with the buffer.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the flags for the message.
     *
     * @param flags byte value representing the flags to be set for the message
     */
    public void setFlags(byte flags) {
        this.flags = flags;
    }

    /**
     * Sets the command byte.
     *
     * @param command the command byte to set
     */
    public void setCommand(byte command) {
        this.command = command;
    }

    /**
     * Sets the sequence byte value.
     *
     * @param sequence the byte value to set as the sequence
     */
    public void setSequence(byte sequence) {
        this.sequence = sequence;
    }

    /**
     * 匹配应答与请求的键：帧头（起始字节、服务号、命令号）的十六进制串
     */
    public String getKey() {
        return message;
    }
}
