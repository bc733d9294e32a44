/*
 * Builds hearing-feature command frames, parses TLV responses into beans, and streams a large
 * payload to the device as a series of numbered frames. sendFrames splits the payload into
 * 542-byte chunks held in the static frames list. It then drives a main-looper Handler that sends
 * chunk 0 and chains each next chunk 30 ms later. Responses parsed by parseEnhanceEffectSet steer
 * the transfer: key 2 asks for one chunk again (counted per index in status, at most three times),
 * and key 3 ends it through reset. All transfer state is static, so one process runs at most one
 * transfer at a time.
 */
package com.huawei.productconnect.protocol.response;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.audio.util.ByteConverter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.UnsignedByte;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnhanceEffectSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingEnvironmentSetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchGetBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.hearing.HearingSwitchSetBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Hearing Products Link Agreement.
 */
public class HearingProtocol extends MbbMessageCodec {
    private static final String TAG = "b";
    /**
     * Send Callback Interface.
     */
    public interface FrameSender {
        /**
         * Transport supplied to sendFrames; later frames and all resends reach it on the main
         * thread, as fully built frames.
         */
        void send(byte[] frame);
    }

    /**
     * Replaced on every sendFrames call, including one that returns early because a transfer is
     * already running.
     */
    private static FrameSender sender;

    /**
     * Chunks of the current payload; while the list is non-empty, sendFrames accepts no new
     * payload.
     */
    private static ArrayList<byte[]> frames = new ArrayList<>();
    /**
     * Resend counts per frame index, capped at 3. Only indices 0 to 19 are tracked, so resend
     * requests for higher indices are ignored. reset replaces the array with fresh zeros.
     */
    private static int[] status = new int[20];
    /**
     * Data bytes per chunk. buildFrame adds a 2-byte header, 6 TL bytes and a 2-byte CRC, so each
     * frame on the wire is 552 bytes.
     */
    private static final int MAX_HEARING_FRAME_SIZE = 542;
    /**
     * Command code stamped into every frame of the transfer; it stays -1 until the first
     * sendFrames.
     */
    private static int code = -1;
    /**
     * Bound to the main looper, so chained sends and resends run in message order on the UI
     * thread. what 0 sends a frame and chains the next one; what 1 resends a single frame. The
     * index comes from the Bundle.
     */
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int index = msg.getData().getInt("index");
            switch (msg.what) {
                case 0:
                    sendFrame(index);
                    break;
                case 1:
                    resendFrame(index);
                    break;
                default:
                    break;
            }
        }

        private void resendFrame(int index) {
            if (sender != null) {
                LogUtils.d(TAG, "reSend index = " + index);
                // An index past the end, for example after reset has cleared frames, is ignored.
                if (index >= frames.size()) {
                    return;
                }
                byte[] bytes = frames.get(index);
                // Frame numbers are 1-based on the wire: index 0 goes out as 1.
                bytes = buildFrame((byte) code, (byte) (index + 1), (byte) frames.size(), bytes);
                final byte[] finalBytes = bytes;
                // The rebuilt frame is written 30 ms later through a posted runnable, not
                // immediately.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sender.send(finalBytes);
                    }
                }, 30);
            }
        }

        private void sendFrame(int index) {
            if (sender != null) {
                LogUtils.d(TAG, "send index = " + index);
                if (index >= frames.size()) {
                    return;
                }
                // Every chunk was allocated at 542 bytes, so the last chunk's zero-filled tail is
                // sent too.
                byte[] bytes = frames.get(index);
                bytes = buildFrame((byte) code, (byte) (index + 1), (byte) frames.size(), bytes);
                sender.send(bytes);
                // Self-chaining: after frame i, a what-0 message for i+1 is queued 30 ms out until
                // the last index. With 3 chunks, the sends happen at about 0, 30 and 60 ms.
                if (index < frames.size() - 1) {
                    LogUtils.d(TAG, "handleMessage: "+"还有");
                    Message msgSend = Message.obtain(handler);
                    Bundle bundle = new Bundle();
                    bundle.putInt("index", (index + 1));
                    msgSend.what = 0;
                    msgSend.setData(bundle);
                    handler.sendMessageDelayed(msgSend, 30);
                }
            }
        }
    };

    /**
     * Reset.
     */
    public static void reset() {
        if (handler != null) {
            // Passing null removes every pending message and runnable: queued chain sends and
            // delayed resends alike.
            handler.removeCallbacksAndMessages(null);//     delete all
        }
        if (frames != null) {
            frames.clear();
        }
        // code and sender are left as they were; only the chunks and resend counts are cleared.
        status = new int[20];
    }

    /**
     * Generate Enable Instruction Frame: 0x2B, 0x3A, 0x01, 0x01.
     *
     * @return command
     */
    public static byte[] buildOpenCommand() {
        byte[] header = {0x2B, 0x3A};
        byte[] frame = {0X01, 0X01};
        // The result is the four bytes 2B 3A 01 01.
        return ByteConverter.concat(header, frame);
    }

    /**
     * Generate Query Instruction Frame: 0x2B, 0x3A, 0x02, 0x01.
     *
     * @return command
     */
    public static byte[] buildQueryCommand() {
        return new byte[]{0x2B, 0x3A, 0x02, 0x01};
    }

    /**
     * Generate Set Instruction Frame: 0x2B, 0x3B, 0x01, 0x01, [value].
     *
     * @param value Set the value.
     * @return command
     */
    public static byte[] buildSetCommand(Byte value) {
        byte[] header = {0x2B, 0x3B};
        // The Byte is auto-unboxed, so a null argument throws NullPointerException.
        byte[] frame = {0x01, 0x01, value};
        return ByteConverter.concat(header, frame);
    }

    /**
     * Generate Instruction Frame: 0x2B, 0x3F, 0x01, 0x01, [value].
     *
     * @param value Set the value.
     * @return command
     */
    public static byte[] buildGetCommand(Byte value) {
        byte[] header = {0x2B, 0x3F};
        byte[] frame = {0x01, 0x01, value};
        return ByteConverter.concat(header, frame);
    }

    /**
     * Hearing aid function mode query resolution.
     *
     * @param value byte[].
     * @return HearingSwitchGetBean
     */
    public static HearingSwitchGetBean parseSwitchGet(byte[] value) {
        HearingSwitchGetBean bean = new HearingSwitchGetBean();
        // -1 means no key-2 TLV was seen, which lets callers tell a missing field from state 0.
        bean.setOpenState(-1);
        ValueCallback callback = new ValueCallback() {
            @Override
            public void onValue(byte key, int length, byte[] values) {
                if (key == 2) {
                    if (length == 1 && values.length > 0) {
                        bean.setOpenState(values[0] & 0xff);
                    }
                }
            }
        };
        ByteConverter.parseTlv(value, 2, callback);
        return bean;
    }

    /**
     * Hearing aid function mode set response analysis.
     *
     * @param value byte[].
     * @return HearingSwitchSetBean
     */
    public static HearingSwitchSetBean parseSwitchSet(byte[] value) {
        HearingSwitchSetBean bean = new HearingSwitchSetBean();
        ValueCallback callback = new ValueCallback() {
            @Override
            public void onValue(byte key, int length, byte[] values) {
                // Any key is treated as the result. Bytes 0 and 1 are stored; any other byte
                // leaves the bean's default.
                byte executionResult = values[0];
                switch (executionResult) {
                    case 0x00:
                        bean.setResult(0);
                        break;
                    case 0x01:
                        bean.setResult(1);
                        break;
                    default:
                        break;
                }
            }
        };
        ByteConverter.parseTlv(value, 2, callback);
        return bean;
    }

    /**
     * Parsing.
     *
     * @param value value
     * @return HearingSwitchGetBean
     */
    public static HearingSwitchGetBean parseSwitchState(byte[] value) {
        HearingSwitchGetBean switchBean = new HearingSwitchGetBean();
        ValueCallback callback = new ValueCallback() {
            @Override
            public void onValue(byte key, int length, byte[] values) {
                // Reads only key 1, whereas parseSwitchGet reads key 2.
                if (key == 1) {
                    if (values == null || values.length <= 0) {
                        return;
                    }
                    byte executionResult = values[0];
                    switch (executionResult) {
                        case 0x00:
                            switchBean.setOpenState(0);
                            break;
                        case 0x01:
                            switchBean.setOpenState(1);
                            break;
                        default:
                            break;
                    }
                }
            }
        };
        ByteConverter.parseTlv(value, 2, callback);
        return switchBean;
    }

    /**
     * Parsing.
     *
     * @param value value
     * @return HearingEnvironmentSetBean
     */
    public static HearingEnvironmentSetBean parseEnvironmentSet(byte[] value) {
        HearingEnvironmentSetBean bean = new HearingEnvironmentSetBean();
        ValueCallback callback = new ValueCallback() {
            @Override
            public void onValue(byte key, int length, byte[] values) {
                // Same handling as parseSwitchSet: the first value byte of any key, with only 0 or
                // 1 stored.
                byte executionResult = values[0];
                switch (executionResult) {
                    case 0x00:
                        bean.setResult(0);
                        break;
                    case 0x01:
                        bean.setResult(1);
                        break;
                    default:
                        break;
                }
            }
        };
        ByteConverter.parseTlv(value, 2, callback);
        return bean;
    }

    /**
     * Parsing.
     *
     * @param value value
     * @return HearingEnhanceEffectSetBean
     */
    public static HearingEnhanceEffectSetBean parseEnhanceEffectSet(byte[] value) {
        HearingEnhanceEffectSetBean bean = new HearingEnhanceEffectSetBean();
        ValueCallback callback = new ValueCallback() {
            @Override
            public void onValue(byte key, int length, byte[] values) {
                handleEnhanceResponse(key, values, bean);
            }
        };
        ByteConverter.parseTlv(value, 2, callback);
        return bean;
    }

    /**
     * Handles an enhance effect response: key 2 requests a frame resend (at most three times per frame),
     * key 3 reports the final result.
     *
     * @param key   key
     * @param value value
     * @param bean  bean
     */
    private static void handleEnhanceResponse(byte key, byte[] value, HearingEnhanceEffectSetBean bean) {
        if (key == 2) {
            // The index byte is signed, so 0x80 to 0xFF become negative and fail the range check,
            // as does a missing or empty value.
            int index = (value != null && value.length > 0) ? value[0] : -1;
            // Example: the first key-2 request for index 4 raises status[4] from 0 to 1 and queues
            // a resend. A fourth request finds status[4] equal to 3 and queues nothing, yet the
            // result is still set to 2.
            if (index >= 0 && index < status.length && status[index] < 3) {
                Message msg = Message.obtain(handler);
                msg.what = 1;
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                msg.setData(bundle);
                // The index is 0-based here, matching frames, while the frames themselves carry
                // index + 1. The actual write happens 30 ms after this message is handled.
                handler.sendMessage(msg);
                status[index]++;
            }
            bean.setResult(2);
        } else if (key == 3) {
            // Clears the transfer before reading the result, which cancels pending sends and lets
            // a new sendFrames start.
            reset();
            switch (value[0]) {
                case 0x00:
                    bean.setResult(0);
                    break;
                case 0x01:
                    bean.setResult(1);
                    break;
                default:
                    break;
            }
        } else {
            LogUtils.d(TAG, "need an else here");
        }
    }

    /**
     * Send multi-frame file.
     *
     * @param code   code
     * @param value  value
     * @param sender sender
     */
    public static void sendFrames(byte code, byte[] value, FrameSender sender) {
        HearingProtocol.sender = sender;
        // While a transfer is running, the call only replaces sender, and the new payload is
        // dropped.
        if (!frames.isEmpty()) {
            return;
        }
        HearingProtocol.code = code;
        // The chunk count is ceil(length / 542), computed from a BigDecimal quotient rounded to 6
        // decimals. 1100 bytes gives 2.029520, so 3 chunks; 1084 bytes gives 2.000000, so 2. An
        // empty payload yields 0 chunks, and sendFrame then sends nothing.
        float ceil = BigDecimal.valueOf(value.length).divide(
                BigDecimal.valueOf(MAX_HEARING_FRAME_SIZE), 6, RoundingMode.HALF_EVEN).
                floatValue();
        int count = (int) Math.ceil(ceil);
        for (int i = 0; i < count; i++) {
            byte[] bytes = new byte[MAX_HEARING_FRAME_SIZE];
            for (int j = 0; j < MAX_HEARING_FRAME_SIZE; j++) {
                int pos = i * MAX_HEARING_FRAME_SIZE + j;
                if (pos >= value.length) {
                    break;
                }
                bytes[j] = value[pos];
            }
            frames.add(bytes);
        }
        Message msg = Message.obtain(handler);
        Bundle bundle = new Bundle();
        bundle.putInt("index", 0);
        msg.what = 0;
        msg.setData(bundle);
        // handleMessage is called directly, not queued, so frame 0 goes out synchronously on the
        // caller's thread; later frames run on the main looper.
        handler.handleMessage(msg);
    }

    /**
     * 0x2B, 0x3d, TL 16bit type code(1byte), length(2byte)
     * V: code(1byte) Total bytes(1byte), Bytes(1byte)
     * CRC16(2byte), Data(N-byte)
     *
     * @param code  code
     * @param index current index
     * @param count total count
     * @param bytes bytes
     * @return byte[].
     */
    public static byte[] buildFrame(byte code, byte index, byte count, byte[] bytes) {
        // Determine the length of TLV fields independent of packet header
        byte[] header = {0x2B, 0x3d};
        // The length counts the data plus 5 bytes: code, count, index and the two CRC bytes. For a
        // 542-byte chunk this is 547 = 0x0223, written as 0x02 then 0x23.
        int length = bytes.length + 5;
        // Layout after the header: type 0x01, length high byte, length low byte, code, count,
        // index. Count precedes index, the reverse of the parameter order.
        byte[] content = {
            0X01, UnsignedByte.toByte(UnsignedByte.toUnsignedByte((byte) (length >> 8))),
                UnsignedByte.toByte(UnsignedByte.toUnsignedByte((byte) (length & 0xFF))), code, count, index};
        byte[] tlvHeader = ByteConverter.concat(header, content);
        // CRC16 covers only the data bytes, not the header, and is written high byte first.
        short short1 = ByteConverter.crc16(bytes, bytes.length);
        LogUtils.d("CRC16=" + short1);
        byte[] tlvCode = {UnsignedByte.toByte(UnsignedByte.toUnsignedByte((byte) (short1 >> 8))),
            UnsignedByte.toByte(UnsignedByte.toUnsignedByte((byte) (short1 & 0xFF)))};
        byte[] result = ByteConverter.concat(tlvHeader, tlvCode);
        return ByteConverter.concat(result, bytes);
    }
}
