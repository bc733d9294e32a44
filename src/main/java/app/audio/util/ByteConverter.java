package app.audio.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Byte helpers of the MBB protocol: hex text, big-endian numbers, CRC-16 and the TLV items of a
 * payload. A payload starts with the service id and the command id; each item after them is a
 * type byte, a length of one byte (or two when the first has its top bit set, seven bits each)
 * and the value.
 */
public final class ByteConverter {
    private ByteConverter() {
    }

    /**
     * Receives each TLV item of a payload, then onEnd once the payload is read.
     */
    public interface ValueListener {
        void onValue(byte type, int length, byte[] value);

        void onEnd();
    }

    /**
     * A ValueListener with nothing to do at the end.
     */
    public abstract static class ValueCallback implements ValueListener {
        @Override
        public void onEnd() {
        }
    }

    /**
     * Receives each TLV item of a payload.
     */
    public interface TlvListener {
        void onValue(byte type, int length, byte[] value);
    }

    /**
     * One TLV item.
     */
    public static class TlvEntry {
        private final byte type;
        private final int length;
        private final byte[] value;

        TlvEntry(byte type, int length, byte[] value) {
            this.type = type;
            this.length = length;
            this.value = value;
        }

        public byte getType() {
            return type;
        }

        public int getLength() {
            return length;
        }

        public byte[] getValue() {
            return value;
        }
    }

    /**
     * Walks the TLV items of data from offset on.
     */
    public static void forEachTlv(byte[] data, int offset, TlvListener listener) {
        int index = offset;
        while (data != null && index + 1 < data.length) {
            byte type = data[index];
            int lengthIndex = index + 1;
            int length = data[lengthIndex] & 0x7F;
            int valueIndex = lengthIndex + 1;
            if ((data[lengthIndex] & 0x80) != 0 && valueIndex < data.length) {
                length = (length << 7) + (data[valueIndex] & 0x7F);
                valueIndex++;
            }
            int end = Math.min(valueIndex + length, data.length);
            byte[] value = new byte[Math.max(end - valueIndex, 0)];
            if (value.length > 0) {
                System.arraycopy(data, valueIndex, value, 0, value.length);
            }
            listener.onValue(type, value.length, value);
            index = valueIndex + length;
        }
    }

    public static void parseTlv(byte[] data, int offset, TlvListener listener) {
        forEachTlv(data, offset, listener);
    }

    public static void parseTlv(byte[] data, int offset, ValueListener listener) {
        parseValues(data, offset, listener);
    }

    public static void parseTlvs(byte[] data, int offset, ValueListener listener) {
        parseValues(data, offset, listener);
    }

    public static void parseMbbMessage(byte[] data, int offset, ValueListener listener) {
        parseValues(data, offset, listener);
    }

    /**
     * Walks the TLV items of data from offset on, then calls onEnd.
     */
    public static void parseValues(byte[] data, int offset, ValueListener listener) {
        forEachTlv(data, offset, listener::onValue);
        listener.onEnd();
    }

    public static List<TlvEntry> splitTlvs(byte[] data, int offset) {
        List<TlvEntry> entries = new ArrayList<>();
        forEachTlv(data, offset, (type, length, value) -> entries.add(new TlvEntry(type, length, value)));
        return entries;
    }

    /**
     * The TLV length field of a value of the given size: one byte below 128, else two.
     */
    public static byte[] lengthToBytes(int length) {
        if (length < 0x80) {
            return new byte[]{(byte) length};
        }
        return new byte[]{(byte) (((length >> 7) & 0x7F) | 0x80), (byte) (length & 0x7F)};
    }

    public static byte[] concat(byte[]... parts) {
        int size = 0;
        for (byte[] part : parts) {
            size += part == null ? 0 : part.length;
        }
        byte[] result = new byte[size];
        int position = 0;
        for (byte[] part : parts) {
            if (part != null) {
                System.arraycopy(part, 0, result, position, part.length);
                position += part.length;
            }
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        return bytes == null ? null : ByteConvert.bytesToHex(bytes);
    }

    public static String toHexString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static String bytesToString(byte[] bytes) {
        return bytesToHex(bytes);
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        byte[] result = new byte[hex.length() / 2];
        for (int i = 0; i < result.length; i++) {
            result[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return result;
    }

    public static byte[] fromHexString(String hex) {
        return hexToBytes(hex);
    }

    public static byte[] stringToBytes(String hex) {
        return hexToBytes(hex);
    }

    /**
     * Four bytes, most significant first.
     */
    public static byte[] intToBytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    /**
     * The int of four bytes, most significant first.
     */
    public static int bytesToInt(byte b0, byte b1, byte b2, byte b3) {
        return ((b0 & 0xFF) << 24) | ((b1 & 0xFF) << 16) | ((b2 & 0xFF) << 8) | (b3 & 0xFF);
    }

    public static long bytesToUnsignedInt(byte b0, byte b1, byte b2, byte b3) {
        return bytesToInt(b0, b1, b2, b3) & 0xFFFFFFFFL;
    }

    public static short bytesToShort(byte high, byte low) {
        return (short) (((high & 0xFF) << 8) | (low & 0xFF));
    }

    public static int bytesToUnsignedShort(byte high, byte low) {
        return bytesToShort(high, low) & 0xFFFF;
    }

    public static String intToHexString(int value) {
        return String.format(Locale.ROOT, "%02X", value);
    }

    public static String toHex(int value) {
        return intToHexString(value);
    }

    public static String toSubModelId(int subModel) {
        return intToHexString(subModel);
    }

    public static String convertToString(int subModel) {
        return intToHexString(subModel);
    }

    /**
     * CRC-16/CCITT (polynomial 0x1021, start 0) of the first length bytes.
     */
    public static short crc16(byte[] bytes, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= (bytes[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return (short) crc;
    }
}
