/*
 * Builds and parses the byte commands for hearing settings, and streams large payloads to the
 * device in numbered packets. sendData splits the payload into 542-byte chunks kept in the static
 * packets list. A main-looper handler then hands each chunk, framed by buildPacket, to the
 * PacketListener, one every 30 ms. parseTestResult reads the device's replies: a resend request
 * queues one more copy of a chunk, counted per index in sendCounts, while a final result calls
 * reset, which drops pending messages, empties the list and zeroes the counters. All this state is
 * static, so one transfer runs at a time and a new one is accepted only after reset.
 */
package com.huawei.audiodevicekit.hearing.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.audiodevicekit.audiobluetooth.frame.AbstractEndCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.IntegerResult2;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;

public class HearingCommand extends CommandParser {
    private static final String TAG = "e";

    private static final int MSG_SEND = 0;
    private static final int MSG_RESEND = 1;
    /**
     * Delay in milliseconds between consecutive packets, and before a resent packet is delivered.
     */
    private static final int MSG_SEND_DELAY = 30;
    /**
     * Most resends allowed for one packet index until reset replaces the counters.
     */
    private static final int MSG_MAX_RESEND_COUNT = 3;
    private static final String INDEX = "index";

    /**
     * Session id of the current transfer, written into every packet header; -1 until sendData sets
     * it.
     */
    private static int sessionId = -1;
    /**
     * Resend count per packet index, checked and raised by parseTestResult; only indexes 0 to 19
     * are tracked, so requests for later packets queue nothing.
     */
    private static int[] sendCounts = new int[20];

    /**
     * Cancels every queued send, resend and posted runnable on the handler, empties packets so the
     * next sendData is accepted, and replaces the resend counters with zeros.
     */
    public static void reset() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (packets != null) {
            packets.clear();
        }
        sendCounts = new int[20];
    }

    /**
     * Runs on the main looper. MSG_SEND delivers the packet at the bundled index and chains the
     * next index, so one trigger at index 0 walks the whole list; MSG_RESEND delivers one packet
     * once and chains nothing.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int sessionIndex = msg.getData().getInt(INDEX);
            switch (msg.what) {
                case MSG_SEND:
                    if (listener != null) {
                        LogUtils.logDebug(TAG, "send index = " + sessionIndex);
                        // An index past the end, for instance after reset emptied the list, ends
                        // the message without sending.
                        if (sessionIndex >= packets.size()) {
                            return;
                        }
                        // The header carries the 1-based position and the total count, each cast
                        // to one byte, so both fit only while there are at most 255 packets.
                        final byte[] packet = buildPacket((byte) sessionId, (byte) (sessionIndex + 1),
                                (byte) packets.size(),
                                packets.get(sessionIndex));
                        listener.onPacket(packet);

                        // Example: with 3 packets, index 0 schedules index 1 and index 1 schedules
                        // index 2 after 30 ms each; index 2 is the last and schedules nothing.
                        if (sessionIndex < packets.size() - 1) {
                            LogUtils.logDebug(TAG, "handleMessage: 还有");
                            Message sendMsg = Message.obtain(handler);
                            Bundle data = new Bundle();
                            data.putInt(INDEX, sessionIndex + 1);
                            sendMsg.what = MSG_SEND;
                            sendMsg.setData(data);
                            handler.sendMessageDelayed(sendMsg, MSG_SEND_DELAY);
                        }
                    }
                    break;
                case MSG_RESEND:
                    if (listener != null) {
                        LogUtils.logDebug(TAG, "reSend index = " + sessionIndex);
                        // Here the index comes from the device's reply, so it is checked against
                        // the list again.
                        if (sessionIndex >= packets.size()) {
                            return;
                        }
                        final byte[] packet = buildPacket((byte) sessionId, (byte) (sessionIndex + 1),
                                (byte) packets.size(),
                                packets.get(sessionIndex));
                        // The listener field is read when the runnable runs, 30 ms later, not when
                        // the message is handled.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                listener.onPacket(packet);
                            }
                        }, MSG_SEND_DELAY);
                    }
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Four-byte query: 0x2B, a command byte, then 0x01 0x01; buildGetMode and buildGetLevel follow
     * the same shape with other command bytes.
     */
    public static byte[] buildGetStatus() {
        byte[] head = new byte[]{0x2B, 0x3A};
        byte[] version = new byte[]{0x01, 0x01};
        return ByteUtils2.concat(head, version);
    }

    /**
     * Shares command byte 0x3A with buildGetStatus and differs only in the third byte.
     */
    public static byte[] buildGetVersion() {
        return new byte[]{0x2B, 0x3A, 0x02, 0x01};
    }

    public static byte[] buildGetMode() {
        byte[] head = new byte[]{0x2B, 0x3C};
        byte[] version = new byte[]{0x01, 0x01};
        return ByteUtils2.concat(head, version);
    }

    public static byte[] buildGetLevel() {
        byte[] head = new byte[]{0x2B, 0x3E};
        byte[] version = new byte[]{0x01, 0x01};
        return ByteUtils2.concat(head, version);
    }

    /**
     * Each value reaching onValue overwrites the level with its first byte, so the last entry
     * wins. The byte is stored signed, so 0x80 to 0xFF give negative levels; with no entries the
     * level stays 0.
     */
    public static LevelHolder parseLevel(byte[] bytes) {
        final LevelHolder level = new LevelHolder();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte para, int len, byte[] value) {
                level.setValue(value[0]);
            }
        });
        return level;
    }


    /**
     * Only first value bytes 0, 1 and 2 set a mode, and any other byte is ignored; each entry
     * needs at least one value byte because value[0] is read without a length test.
     */
    public static ModeHolder parseMode(byte[] bytes) {
        final ModeHolder mode = new ModeHolder();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte para, int len, byte[] value) {
                switch (value[0]) {
                    case 0x00:
                        mode.setMode(0);
                        break;
                    case 0x01:
                        mode.setMode(1);
                        break;
                    case 0x02:
                        mode.setMode(2);
                        break;
                }
            }
        });
        return mode;
    }

    public static IntegerResult2 parseVolume(byte[] bytes) {
        final IntegerResult2 result = new IntegerResult2();
        // -1 until the device reports a volume
        result.setResult(-1);
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte para, int len, byte[] value) {
                // Only a one-byte entry of type 0x02 counts; masking with 0xFF reads it unsigned,
                // so 0xC8 yields 200 rather than -56.
                if (para == 0x02 && len == 1 && value.length > 0) {
                    result.setResult(value[0] & 0xFF);
                }
            }
        });
        return result;
    }

    /**
     * Only type 0x01 entries with value 0 or 1 set the step; anything else leaves the holder's
     * default of -1.
     */
    public static StepHolder parseSwitch(byte[] bytes) {
        final StepHolder step = new StepHolder();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte para, int len, byte[] value) {
                if (para == 0x01) {
                    switch (value[0]) {
                        case 0x00:
                            step.setValue(0);
                            break;
                        case 0x01:
                            step.setValue(1);
                            break;
                    }
                }
            }
        });
        return step;
    }

    /**
     * Reads the device's reply during a transfer. Type 0x02 asks for a packet again: value[0] is
     * used directly as the zero-based list index, a resend is queued while that index has had
     * fewer than three, and the status becomes 2 even when nothing is queued. Type 0x03 carries
     * the final outcome: the transfer state is reset and the status becomes 0 or 1.
     */
    public static StatusHolder parseTestResult(byte[] bytes) {

        final StatusHolder status = new StatusHolder();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte para, int len, byte[] value) {
                if (para == 0x02) {
                    int index = value[0];
                    // Example: a request for index 4 queues a resend on each of its first three
                    // arrivals; the fourth finds sendCounts[4] at 3 and queues nothing.
                    if (index >= 0 && index < sendCounts.length
                            && sendCounts[index] < MSG_MAX_RESEND_COUNT) {
                        Message message = Message.obtain(handler);
                        message.what = MSG_RESEND;
                        Bundle data = new Bundle();
                        data.putInt(INDEX, index);
                        message.setData(data);
                        handler.sendMessage(message);
                        sendCounts[index] = (sendCounts[index] + 1);
                    }
                    status.setValue(2);
                }
                if (para == 0x03) {

                    // Reset runs before the outcome byte is read, so the next sendData starts from
                    // an empty list even when value[0] is neither 0 nor 1.
                    reset();

                    switch (value[0]) {
                        case 0x00:
                            status.setValue(0);
                            break;
                        case 0x01:
                            status.setValue(1);
                            break;
                    }
                }
            }
        });
        return status;
    }

    /**
     * Any entry type counts here; value 0 or 1 sets the state, and other bytes leave -1.
     */
    public static SwitchHolder parseStepState(byte[] bytes) {

        final SwitchHolder switchHolder = new SwitchHolder();
        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte para, int len, byte[] value) {
                switch (value[0]) {
                    case 0x00:
                        switchHolder.setValue(0);
                        break;
                    case 0x01:
                        switchHolder.setValue(1);
                        break;
                }
            }
        });

        return switchHolder;
    }

    /**
     * Like parseStepState, any entry type is taken and only value 0 or 1 replaces the default of
     * -1.
     */
    public static ResultHolder parseResult(byte[] bytes) {
        final ResultHolder resultHolder = new ResultHolder();

        ByteUtils2.parseTlv(bytes, 2, new AbstractEndCallback() {
            @Override
            public void onValue(byte para, int len, byte[] value) {
                switch (value[0]) {
                    case 0x00:
                        resultHolder.setValue(0);
                        break;
                    case 0x01:
                        resultHolder.setValue(1);
                        break;
                }
            }
        });

        return resultHolder;
    }

    /**
     * Five-byte set command: 0x2B 0x3B, then 0x01 0x01 and the level byte; unboxing a null Byte
     * throws NullPointerException.
     */
    public static byte[] buildSetLevel(Byte set_level) {
        byte[] head = new byte[]{0x2B, 0x3B};
        byte[] content = new byte[]{0x01, 0x01, set_level};

        return ByteUtils2.concat(head, content);
    }

    /**
     * Chunks of the current transfer; while it is non-empty, sendData turns new payloads away.
     */
    private static ArrayList<byte[]> packets = new ArrayList<byte[]>();
    /**
     * Receives every framed packet; replaced by each sendData call, even one that is turned away.
     */
    private static PacketListener listener;

    /**
     * Splits bytes into 542-byte chunks; each chunk is a full 542 bytes, so the tail of the last
     * one is zero-filled. Example: 1200 bytes give ceil(1200 / 542) = 3 chunks, the third holding
     * bytes 1084 to 1199 followed by 426 zeros. An empty array gives no chunks, and nothing is
     * sent.
     */
    public static void sendData(byte id, byte[] bytes, PacketListener listener) {
        HearingCommand.listener = listener;
        // A transfer already queued keeps running; these bytes are dropped, not queued.
        if (!packets.isEmpty()) {
            return;
        }
        sessionId = id;

        final int packLen = 542;
        final int size = (int) Math.ceil(bytes.length / (float) packLen);
        for (int i = 0; i < size; i++) {
            byte[] tmp = new byte[packLen];
            for (int j = 0; j < packLen; j++) {
                if (i * packLen + j >= bytes.length) {
                    break;
                } else {
                    tmp[j] = bytes[i * packLen + j];
                }
            }
            packets.add(tmp);
        }
        Message msg = Message.obtain(handler);
        Bundle data = new Bundle();
        data.putInt(INDEX, 0);
        msg.what = MSG_SEND;
        msg.setData(data);
        // Called directly rather than queued, so the first packet reaches the listener on the
        // calling thread before sendData returns; the rest follow from the main looper.
        handler.handleMessage(msg);
    }

    /**
     * 组包
     *
     * @param id      会话ID
     * @param index   本分包序号
     * @param size    包总数
     * @param content 除去包头包尾的有效内容
     * @return 返回组好的数据包
     */
    public static byte[] buildPacket(byte id, byte index, byte size, byte[] content) {
        // Layout: 0x2B 0x3D, 0x01, a two-byte big-endian length, id, size, index, a two-byte
        // big-endian CRC of the content, then the content. The length counts the five bytes after
        // it plus the content; for a 542-byte chunk it is 547, giving lenH 0x02 and lenL 0x23.
        final byte[] head = new byte[]{0x2B, 0x3D};
        int length = content.length + 5;
        byte temp = (byte) ((length >> 8));
        // Wrapping and unwrapping returns the same byte, so lenH is the high byte of length.
        byte lenH = ByteWrapper.getValue(ByteWrapper.wrap(temp));
        byte lenL = ByteWrapper.getValue(ByteWrapper.wrap((byte) (length & 0xFF)));
        // 会话ID -> 包数量 -> 当前 第几包
        final byte[] version = new byte[]{0x01, lenH, lenL, id, size, index};

        final byte[] ver = ByteUtils2.concat(head, version);

        // crc16 是 content

        short crc16 = ByteUtils2.crc16(content, content.length);
        LogUtils.logDebug("CRC16=" + crc16);

        // The CRC is written high byte first, like the length.
        byte temp2 = (byte) ((crc16 >> 8));
        byte crcH = ByteWrapper.getValue(ByteWrapper.wrap(temp2));
        byte crcL = ByteWrapper.getValue(ByteWrapper.wrap((byte) (crc16 & 0xFF)));
        final byte[] crc16Bytes = new byte[]{crcH, crcL};

        byte[] ver_crc16 = ByteUtils2.concat(ver, crc16Bytes);
        return ByteUtils2.concat(ver_crc16, content);
    }

    /**
     * Same shape as buildSetLevel with command byte 0x3F; a null Byte likewise throws
     * NullPointerException.
     */
    public static byte[] buildSetSwitch(Byte set_switch) {
        byte[] head = new byte[]{0x2B, 0x3F};
        byte[] content = new byte[]{0x01, 0x01, set_switch};
        return ByteUtils2.concat(head, content);
    }

    /**
     * Receives each framed packet: the first packet of a transfer on the thread that called
     * sendData, later ones and resends on the main thread.
     */
    public interface PacketListener {
        /**
         * 发送数据监听，得到一个完整有效的数据包可传递给设备通道
         *
         * @param packet 数据包
         */
        void onPacket(byte[] packet);
    }
}
