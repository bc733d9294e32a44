package com.huawei.audiodevicekit.utils;

import app.audio.util.ByteConverter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Byte helpers of the MBB protocol under the name the Bluetooth layer imports. The TLV walk,
 * numbers and CRC are those of app.audio.util.ByteConverter.
 */
public final class ByteUtils2 {
    private ByteUtils2() {
    }

    /**
     * Receives each TLV item of a payload, then onEnd once the payload is read.
     */
    public interface Callback extends ByteConverter.ValueListener {
    }

    /**
     * Receives each TLV item of a payload.
     */
    public interface TlvItemVisitor {
        void onTlvItem(byte tag, int length, byte[] value);
    }

    /**
     * Walks the TLV items of data from offset on (offset 2 skips service id and command id), then
     * calls onEnd.
     *
     * @param data payload
     * @param offset first item
     * @param callback receiver
     */
    public static void parseTlv(byte[] data, int offset, Callback callback) {
        ByteConverter.parseValues(data, offset, callback);
    }

    public static void parseTlv(byte[] data, int offset, TlvItemVisitor visitor) {
        ByteConverter.forEachTlv(data, offset, visitor::onTlvItem);
    }

    public static void parseFrames(byte[] data, int offset, TlvItemVisitor visitor) {
        ByteConverter.forEachTlv(data, offset, visitor::onTlvItem);
    }

    /**
     * encodeLength
     *
     * @param length value size
     * @return the frame's length field: two bytes, big-endian
     */
    public static byte[] encodeLength(int length) {
        return new byte[] {(byte) (length >> 8), (byte) length};
    }

    public static byte[] toBytes(byte[] bytes) {
        return bytes == null ? new byte[0] : bytes.clone();
    }

    public static byte[] concat(byte[]... parts) {
        return ByteConverter.concat(parts);
    }

    public static byte[] concatBytes(byte[] first, byte[] second) {
        return ByteConverter.concat(first, second);
    }

    public static String bytesToHex(byte[] bytes) {
        return ByteConverter.bytesToHex(bytes);
    }

    public static String toHexString(byte[] bytes) {
        return ByteConverter.bytesToHex(bytes);
    }

    /**
     * bytesToString
     *
     * @param bytes UTF-8 text, e.g. a device name
     * @return the text, "" for null
     */
    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * toLogBytes: the hex text of the first bytes of data, for a log line
     *
     * @param data data
     * @param limit how many bytes are shown
     * @return hex text as ASCII bytes
     */
    public static byte[] toLogBytes(byte[] data, int limit) {
        String hex = ByteConverter.bytesToHex(limitLength(data, limit));
        return hex == null ? new byte[0] : hex.getBytes(StandardCharsets.US_ASCII);
    }

    /**
     * limitLength
     *
     * @param data data
     * @param length most bytes kept
     * @return the first bytes of data, at most length of them; empty for null
     */
    public static byte[] limitLength(byte[] data, int length) {
        if (data == null) {
            return new byte[0];
        }
        return Arrays.copyOf(data, Math.max(0, Math.min(length, data.length)));
    }

    public static byte[] truncate(byte[] data, int length) {
        return limitLength(data, length);
    }

    public static byte[] intToBytes(int value) {
        return ByteConverter.intToBytes(value);
    }

    public static byte intToByte(int value) {
        return (byte) value;
    }

    public static int bytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return ByteConverter.bytesToInt(b0, b1, b2, b3);
    }

    /**
     * bytesToInt
     *
     * @param high most significant byte
     * @param low least significant byte
     * @return the unsigned 16-bit value
     */
    public static int bytesToInt(byte high, byte low) {
        return ByteConverter.bytesToUnsignedShort(high, low);
    }

    public static short bytesToShort(byte high, byte low) {
        return ByteConverter.bytesToShort(high, low);
    }

    public static int bytesToUnsignedShort(byte high, byte low) {
        return ByteConverter.bytesToUnsignedShort(high, low);
    }

    /**
     * byteToBytes
     *
     * @param value a byte
     * @return its eight bits as 0 or 1, least significant first
     */
    public static byte[] byteToBytes(byte value) {
        byte[] bits = new byte[8];
        for (int i = 0; i < 8; i++) {
            bits[i] = (byte) ((value >> i) & 1);
        }
        return bits;
    }

    /**
     * crc16
     *
     * @param bytes data
     * @param length how many bytes from the start are covered
     * @return CRC-16/CCITT of those bytes
     */
    public static short crc16(byte[] bytes, int length) {
        return ByteConverter.crc16(bytes, length);
    }

    /**
     * checkCrc
     *
     * @param frame a frame whose last two bytes are the CRC-16 of the bytes before, high byte
     *     first
     * @return whether the CRC matches
     */
    public static boolean checkCrc(byte[] frame) {
        if (frame == null || frame.length < 2) {
            return false;
        }
        short crc = ByteConverter.crc16(frame, frame.length - 2);
        return crc == ByteConverter.bytesToShort(frame[frame.length - 2], frame[frame.length - 1]);
    }

    /**
     * normalizeName
     *
     * @param name device name as the device reports it
     * @return the name without surrounding blanks, "" for null
     */
    public static String normalizeName(String name) {
        return name == null ? "" : name.trim();
    }
}
