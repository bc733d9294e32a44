/*
 * Stand-in USB neck band: a plain in-process device that replaces a neck band headset plugged into the phone's
 * USB port, which cannot be had here. It is the USB device of vendor 4817, product 14856 (a CDC serial device:
 * a control interface and a data interface with a bulk endpoint each way). It keeps its Bluetooth address, its
 * battery level and its power state (on or off). A frame written to its bulk OUT endpoint that is the INIT
 * command (01 42 20) is answered with its info frame, which the next read of its bulk IN endpoint returns:
 * bytes 8-13 its address, byte 29 the length of what follows from byte 30 (four reserved bytes, then the
 * fields), the fields as type, length, value: 0x0B its battery in percent, 0xFF its state (0x02: 0 on, 1 off).
 * Other frames are not answered (the read times out). A test joins it to the phone's USB (StandInUsb).
 */
package com.huawei.audiodevicekit.headset;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StandInNeckBand {
    public static final int VENDOR_ID = 4817;

    public static final int PRODUCT_ID = 14856;

    private final String address;

    private final int battery;

    private final boolean on;

    // The frames received on the bulk OUT endpoint, in order.
    private final List<byte[]> received = new ArrayList<>();

    // The answer waiting to be read on the bulk IN endpoint.
    private byte[] answer;

    public StandInNeckBand(String address, int battery, boolean on) {
        this.address = address;
        this.battery = battery;
        this.on = on;
    }

    public String getAddress() {
        return address;
    }

    public synchronized List<byte[]> getReceived() {
        return new ArrayList<>(received);
    }

    /**
     * A bulk OUT transfer from the phone: returns the bytes taken.
     */
    public synchronized int write(byte[] data, int offset, int length) {
        byte[] frame = Arrays.copyOfRange(data, offset, offset + length);
        received.add(frame);
        if (frame.length >= 3 && frame[0] == 0x01 && frame[1] == 0x42 && frame[2] == 0x20) {
            answer = infoFrame();
        }
        return length;
    }

    /**
     * A bulk IN transfer to the phone: the waiting answer, or -1 (timed out) when none waits.
     */
    public synchronized int read(byte[] buffer, int offset, int length) {
        if (answer == null) {
            return -1;
        }
        int count = Math.min(answer.length, length);
        System.arraycopy(answer, 0, buffer, offset, count);
        answer = null;
        return count;
    }

    private byte[] infoFrame() {
        byte[] fields = {0x0B, 1, (byte) battery, (byte) 0xFF, 2, 0x02, (byte) (on ? 0 : 1)};
        byte[] frame = new byte[34 + fields.length];
        String[] parts = address.split(":");
        for (int i = 0; i < 6; i++) {
            frame[8 + i] = (byte) Integer.parseInt(parts[i], 16);
        }
        frame[29] = (byte) (4 + fields.length);
        System.arraycopy(fields, 0, frame, 34, fields.length);
        return frame;
    }
}
