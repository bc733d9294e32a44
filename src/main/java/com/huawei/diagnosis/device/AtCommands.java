/*
 * Wraps fixed AT command strings and sends each through the shared SppChannel singleton, returning
 * the channel's reply string. Most helpers call sendCommand on the channel with a constant or
 * concatenated command. The generic pair instead routes a caller-supplied command through
 * sendAndReceive with an explicit timeout.
 */
package com.huawei.diagnosis.device;

import com.huawei.diagnosis.command.SppChannel;

public class AtCommands {

    /**
     * 获取信号强度
     */
    public static String queryRssi(String macAddress) {
        return SppChannel
                .getInstance()
                .sendCommand("AT^BTRSSI?");
    }

    /**
     * Convenience form that delegates to sendCommandWithTimeout with 3000, so callers needing a
     * different wait must call that method directly.
     */
    public static String sendCommand(String macAddress, String command) {
        return sendCommandWithTimeout(macAddress, command, 3000);
    }

    /**
     * Unlike the named helpers, this passes the caller's command text verbatim to sendAndReceive.
     */
    public static String sendCommandWithTimeout(String macAddress, String command, int timeout) {
        return SppChannel
                .getInstance()
                .sendAndReceive(command, timeout, "");
    }


    /**
     * 获取耳机硬件测试结果
     */
    public static String queryEarBtTest(String macAddress) {
        return SppChannel
                .getInstance()
                .sendCommand("AT^EARBTTEST?");
    }


    public static String queryEarSide(String macAddress) {
        return SppChannel
                .getInstance()
                .sendCommand("AT^EARSIDE?");
    }

    public static String setEarMsMode(String macAddress) {
        return SppChannel
                .getInstance()
                .sendCommand("AT^EARMSMODE");
    }


    public static String queryTSelf(String macAddress) {
        return SppChannel
                .getInstance()
                .sendCommand("AT^TSELF?");
    }


    /**
     * Same TSENSOR set command as setTSensor but with the CLXX prefix ahead of the AT text. The
     * mode is appended unchecked, so a null mode becomes the literal text null.
     */
    public static String setTSensorCl(String macAddress, String mode) {
        return SppChannel
                .getInstance()
                .sendCommand("CLXXAT^TSENSOR=" + mode);
    }

    public static String setTSensor(String macAddress, String mode) {
        return SppChannel
                .getInstance()
                .sendCommand("AT^TSENSOR=" + mode);
    }

    public static String setDataLockCl(String macAddress, String key) {
        return SppChannel
                .getInstance()
                .sendCommand("CLXXAT^DATALOCK=" + key);
    }

    /**
     * Differs from setDataLockCl only in the CRXX prefix; the key is concatenated as given.
     */
    public static String setDataLockCr(String macAddress, String key) {
        return SppChannel
                .getInstance()
                .sendCommand("CRXXAT^DATALOCK=" + key);
    }

    public static String setDataLock(String macAddress, String key) {
        return SppChannel
                .getInstance()
                .sendCommand("AT^DATALOCK=" + key);
    }


}
