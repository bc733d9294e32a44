package com.huawei.audiodevicekit.audiobluetooth.frame;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.ByteUtils2;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Frames outgoing payloads and reassembles incoming frames. Byte 0 is 90, bytes 1-2 are an encoded
 * length and byte 3 is the type (0 single, 1 first, 2 middle, 3 last). In multi-frame types byte 4
 * is the part index. The payload follows, then a two-byte CRC-16.
 */
public class FrameTransport {
    private static final String TAG = "g";
    /**
     * Payload parts of the multi-frame packet in progress. This list is empty whenever ready is
     * true.
     */
    private final List<byte[]> segments = new ArrayList<>();
    private final BaseBluetoothDevice device;
    private final FrameListener listener;
    private boolean ready = true;
    /**
     * Leftover bytes from LinkDataBuffer, joined to later chunks. This is null when nothing is
     * pending.
     */
    private byte[] pendingData;

    /**
     * Constructor for creating a FrameTransport with a device and listener.
     *
     * @param device the Bluetooth device to be used for frame dispatching
     * @param listener the frame listener to notify about dispatching events
     */
    public FrameTransport(BaseBluetoothDevice device, FrameListener listener) {
        this.device = device;
        this.listener = listener;
    }

    /**
     * Builds the frames for the session payload.
     * If the data length is within the maximum frame size, builds a single frame.
     * Otherwise, splits the data into multiple frames.
     * @param session the SendDataSession containing the data to be written
     */
    private synchronized void writeFrame(SendDataSession session) {
        final byte[] data = session.getPayload();
        // write rejects payloads under two bytes, so data[0] and data[1] always exist here.
        session.setSequence((byte) 90);
        session.setCommand(data[0]);
        session.setFlags(data[1]);
        session.buildPacket(data);
        int dataLen = data.length;
        // One frame adds 6 bytes, so payloads up to 1018 bytes fit in a single 1024-byte frame.
        if (dataLen + 6 <= 1024) {
            sendSingleFrame(data, session, dataLen);
        } else {
            sendMultiFrames(data, session, dataLen);
        }
        session.setWaitTime(10001);
        notifyWritten(session);
    }

    /**
     * Sends a single frame of data.
     *
     * @param data    The data to be sent.
     * @param session The send data session.
     * @param dataLen The length of the data.
     */
    private void sendSingleFrame(byte[] data, SendDataSession session, int dataLen) {
        byte[] d = new byte[data.length + 6];
        d[0] = 90;
        // The length counts the type byte plus the payload, e.g. 10 for a 9-byte payload.
        byte[] temp = ByteUtils2.toBytes(ByteUtils2.encodeLength(dataLen + 1));
        d[1] = temp[0];
        d[2] = temp[1];
        d[3] = 0; // FT
        System.arraycopy(data, 0, d, 4, dataLen);
        appendCrc(d);
        session.addData(d);
    }

    /**
     * Handles the response data received from the device.
     *
     * @param data The response data received from the device.
     */
    private void handleResponse(byte[] data) {
        if (data[0] == 90) {
            LinkDataBuffer buffer = new LinkDataBuffer(data);
            parseFrames(buffer.getLinkDataList());
            byte[] left = buffer.getLeftData();
            if (left != null) {
                // This is an identity test. If the buffer returns the input array itself while
                // bytes are pending, the chunk is appended and the whole is reparsed.
                if (left == data && pendingData != null) {
                    pendingData = ByteUtils2.concat(pendingData, left);
                    dispatch(pendingData, false);
                } else {
                    pendingData = left;
                }
            } else {
                pendingData = null;
            }
        } else {
            // A chunk without the start byte is accepted only as the tail of pending bytes.
            if (pendingData != null) {
                pendingData = ByteUtils2.concat(pendingData, data);
                dispatch(pendingData, false);
            } else {
                String tag = TAG;
                Object[] args = new Object[]{String.valueOf(ByteUtils2.toHexString(data))};
                LogUtils.logError(tag, "Unknown data from device: %s", args);
                CompressLogger.instance().log(
                        5,
                        742,
                        tag,
                        "Unknown data from device: %s",
                        args);
            }
        }
    }

    /**
     * Receives a frame of data and processes it accordingly.
     *
     * @param extra the extra information associated with the data
     * @param data  the received data
     */
    private synchronized void receiveFrame(String extra, byte[] data) {
        // Six bytes is the smallest frame: start byte, two length bytes, type byte and two CRC
        // bytes.
        if (data.length < 6) {
            String tag = TAG;
            Object[] args = new Object[]{String.valueOf(ByteUtils2.toHexString(data))};
            LogUtils.logError(tag, "linkData size error: %s", args);
            CompressLogger.instance().log(
                    5,
                    738,
                    tag,
                    "linkData size error: %s",
                    args);
            return;
        }
        // Type 0 is tested before the CRC, so a bad single frame is dropped without resetting a
        // multi-frame packet.
        if (data[3] == 0) {
            handleSingleFrame(extra, data);
        } else if (!ByteUtils2.checkCrc(data)) {
            String tag = TAG;
            Object[] args = new Object[]{String.valueOf(ByteUtils2.toHexString(data))};
            LogUtils.logError(tag, "CRC check error: %s", args);
            CompressLogger.instance().log(
                    5,
                    739,
                    tag,
                    "CRC check error: %s",
                    args);
            reset();
        } else if (data[3] == 0x01) {
            startMultiFrame(data);
        } else if (!ready) {
            // The index must equal the number of parts already held, so after the start frame the
            // next frame must carry 1. A gap or a repeat drops the packet.
            if (data[4] != segments.size()) {
                String tag = TAG;
                Object[] args = new Object[]{String.valueOf(segments.size())};
                LogUtils.logError(tag, "Receive FSN error! received size: %s", args);
                CompressLogger.instance().log(
                        5,
                        740,
                        tag,
                        "Receive FSN error! received size: %s",
                        args);
                reset();
                return;
            }
            segments.add(Arrays.copyOfRange(data, 5, data.length - 2));
            // Types other than 0, 1 and 3 are kept as middle parts. Type 3 completes the packet.
            if (data[3] == 0x03) {
                assembleFrames(extra);
            }
        } else {
            String tag = TAG;
            Object[] args = new Object[0];
            LogUtils.logWarning(tag, "receive error frame, ignore this frame!", args);
            CompressLogger.instance().log(
                    4,
                    741,
                    tag,
                    "receive error frame, ignore this frame!",
                    args);
        }
    }

    /**
     * Dispatches the data to appropriate methods based on the type of response.
     *
     * @param data       The data to be dispatched.
     * @param isResponse A flag indicating whether the data is a response.
     */
    private void dispatch(byte[] data, boolean isResponse) {
        if (data == null || data.length == 0) {
            return;
        }
        if (isResponse) {
            handleResponse(data);
        } else {
            processPacket(data);
        }
    }

    /**
     * Processes a received packet of data.
     * This method handles the data received from the device, parses it,
     * and processes each frame within the data.
     *
     * @param data The received data packet.
     */
    private void processPacket(byte[] data) {
        if (data[0] == 90) {
            LinkDataBuffer buffer = new LinkDataBuffer(data);
            parseFrames(buffer.getLinkDataList());
            byte[] left = buffer.getLeftData();
            // When called from handleResponse, data is pendingData itself, so an unchanged left
            // array keeps the accumulated bytes pending.
            if (left != null && data != left) {
                pendingData = left;
            }
            if (left == null) {
                pendingData = null;
            }
        } else {
            String tag = TAG;
            Object[] args = new Object[]{String.valueOf(ByteUtils2.toHexString(data))};
            LogUtils.logError(tag, "Unknown data: %s", args);
            CompressLogger.instance().log(
                    5,
                    743,
                    tag,
                    "Unknown data: %s",
                    args);
        }
    }

    /**
     * Appends a CRC checksum to the given data array.
     *
     * @param data The byte array to which the CRC checksum will be appended.
     */
    private void appendCrc(byte[] data) {
        // CRC-16 over all but the last two bytes, stored high byte first.
        short crc = ByteUtils2.crc16(data, data.length - 2);
        data[data.length - 2] = (byte) (crc >>> 8);
        data[data.length - 1] = (byte) crc;
    }

    /**
     * Parses frames from a list of byte arrays.
     *
     * @param frames The list of byte arrays representing frames.
     */
    private void parseFrames(List<byte[]> frames) {
        for (byte[] extra : frames) {
            receiveFrame(device.getBluetoothDevice().getAddress(), extra);
        }
    }

    private void notifyPacket(ReceiveDataEvent event) {
        if (listener != null) {
            listener.onReceive(event);
        }
    }

    private void notifyWritten(SendDataSession data) {
        // The listener sees the session with its payload cleared, so only the framed data remains.
        data.setPayload(null);
        if (listener != null) {
            listener.onSend(data);
        }
    }

    /**
     * Handles a single frame of data.
     *
     * @param extra The extra information associated with the frame.
     * @param data  The data of the frame.
     */
    private void handleSingleFrame(String extra, byte[] data) {
        if (!ByteUtils2.checkCrc(data)) {
            String tag = TAG;
            Object[] args = new Object[]{String.valueOf(ByteUtils2.toHexString(data))};
            LogUtils.logError(tag, "CRC check error: %s", args);
            CompressLogger.instance().log(
                    5,
                    744,
                    tag,
                    "CRC check error: %s",
                    args);
            return;
        }
        // Strips the 4 header bytes and the 2 CRC bytes.
        data = Arrays.copyOfRange(data, 4, data.length - 2);
        ReceiveDataEvent event = new ReceiveDataEvent((byte) 90, data);
        event.setExtra(extra);
        notifyPacket(event);
        // Delivering a single frame also discards any partly assembled multi-frame packet.
        reset();
    }

    /**
     * Assembles multiple frames into a single packet.
     *
     * @param address the device address attached to the assembled packet
     */
    private void assembleFrames(String address) {
        int len = 0;
        for (int i = 0; i < segments.size(); i++) {
            len += segments.get(i).length;
        }
        byte[] fullData = new byte[len];
        int index = 0;
        for (int i = 0; i < segments.size(); i++) {
            System.arraycopy(segments.get(i), 0, fullData, index, segments.get(i).length);
            index += segments.get(i).length;
        }
        ReceiveDataEvent event = new ReceiveDataEvent((byte) 90, fullData);
        event.setExtra(address);
        notifyPacket(event);
        reset();
    }

    /**
     * Starts a multi-frame sequence.
     *
     * @param data the data to start the sequence with
     */
    private void startMultiFrame(byte[] data) {
        // A new start frame while parts are held means the previous packet never got its end
        // frame, so its parts are discarded.
        if (!segments.isEmpty()) {
            String tag = TAG;
            Object[] args = new Object[0];
            LogUtils.logError(tag, "last command has not receive the end frame!", args);
            CompressLogger.instance().log(
                    5,
                    745,
                    tag,
                    "last command has not receive the end frame!",
                    args);
            segments.clear();
        }
        ready = false;
        // The first frame's index byte is not checked; its payload always becomes part 0.
        segments.add(Arrays.copyOfRange(data, 5, data.length - 2));
    }

    /**
     * Sends multiple frames of data.
     * A full frame is 1024 bytes and carries 1017 payload bytes.
     *
     * @param data    The data to be sent.
     * @param session The send data session.
     * @param dataLen The length of the data.
     */
    private void sendMultiFrames(byte[] data, SendDataSession session, int dataLen) {
        // A full frame carries 1017 payload bytes. For 2500 bytes the quotient is 2 and the
        // remainder 466, giving frames of 1024, 1024 and 473 bytes.
        int quotient = dataLen / 1017;
        final int remainder = dataLen % 1017;
        int frameNumber = quotient + (remainder > 0 ? 1 : 0);
        for (int i = 0; i < frameNumber; i++) {
            byte[] d;
            int DT;
            if (i == frameNumber - 1) {
                DT = 0x03;
                // Holds the remaining dataLen - i*1017 bytes plus 7 bytes of overhead. With no
                // remainder this is a full 1024.
                d = new byte[dataLen - i * 1017 + 7];
            } else {
                DT = i == 0 ? 0x01 : 0x02;
                d = new byte[1024];
            }
            d[0] = 90;
            // The length counts the type, index and payload bytes: 1019 for a full frame.
            byte[] temp = ByteUtils2.toBytes(ByteUtils2.encodeLength(d.length - 5));
            d[1] = temp[0];
            d[2] = temp[1];
            d[3] = (byte) DT;
            d[4] = (byte) i;
            System.arraycopy(
                    data,
                    i * 1017,
                    d,
                    5,
                    d.length - 7);
            appendCrc(d);
            session.addData(d);
        }
    }

    /**
     * Resets the state of the object to initial conditions.
     */
    public void reset() {
        // Does nothing unless a multi-frame packet is in progress.
        if (!ready) {
            ready = true;
            synchronized (this) {
                segments.clear();
            }
        }
    }

    /**
     * Frames the session payload and notifies the listener.
     *
     * @param data the data to be written
     */
    public void write(SendDataSession data) {
        if (data == null) {
            return;
        }
        // 0x2711 is 10001, the value writeFrame sets. Such a session skips framing, and a payload
        // it still holds becomes its only data; otherwise its existing frames are kept.
        if (data.getWaitTime() == 0x2711) {
            if (data.getPayload() != null) {
                data.clearData();
                data.addData(data.getPayload());
            }
            notifyWritten(data);
            return;
        }

        if (data.getPayload() == null || data.getPayload().length < 2) {
            String tag = TAG;
            Object[] args = new Object[0];
            LogUtils.logError(tag, "writeData null == data or data length < 2", args);
            CompressLogger.instance().log(
                    5,
                    736,
                    tag,
                    "writeData null == data or data length < 2",
                    args);
            return;
        }
        writeFrame(data);
    }

    /**
     * This method is called when data is received.
     *
     * @param data  The byte array containing the received data.
     * @param event The type of event (20000 response, 20001 push).
     */
    public void onData(byte[] data, int event) {
        // 20000 is a response, split into frames. 20001 is a push, delivered whole without frame
        // parsing or a CRC check.
        if (event == 20000) {
            dispatch(data, true);
        } else if (event == 20001) {
            ReceiveDataEvent receiveEvent = new ReceiveDataEvent((byte) 90, data);
            receiveEvent.setExtra(device.getBluetoothDevice().getAddress());
            notifyPacket(receiveEvent);
        } else {
            String tag = TAG;
            Object[] args = new Object[0];
            LogUtils.logInfo(tag, "unknow type data", args);
            CompressLogger.instance().log(
                    3,
                    737,
                    tag,
                    "unknow type data",
                    args);
        }
    }
}
