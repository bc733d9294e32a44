/*
 * Stand-in for the system iConnect connection service (package com.huawei.iconnect, service
 * ConnectService, interface accessory.CommonAccessoryDevice), which cannot be had here, with the
 * stand-in headset connected to it. SdkHelper binds it; a listener that registers is told the
 * headset is connected (with reportDeviceInfoOnConnect, it then gets its device information).
 * On this channel the app sends bare MBB commands (service id, command id,
 * TLVs): the service puts each into a frame (0x5A, length, type, payload, CRC-16) for the headset,
 * and takes the payload out of each frame the headset answers (joining numbered parts) before
 * handing it to the listener's onDataReceived. Requests sent as common data (bundles) are answered
 * with result false: the service knows none of them.
 *
 * In a test: hand an instance to Robolectric as the service every bindService gets
 * (shadowOf(application).setComponentNameAndServiceForBindService(...)), register the headset's
 * address with BluetoothDeviceManager, then IConnectManager.getInstance().init(context).
 */
package com.huawei.audiodevicekit.headset;

import android.os.Bundle;
import android.os.RemoteException;

import accessory.CommonAccessoryDevice;
import accessory.CommonAccessoryDeviceListener;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class StandInConnectService extends CommonAccessoryDevice.Stub {
    private static final long LINK_DELAY_MS = 20;

    private static final byte[] DEVICE_INFO_QUERY = {0x01, 0x07, 0x01, 0x01, 0x00};

    private final StandInHeadset headset;

    // Chunks the app sends, read by the headset's loop; an empty chunk ends the link.
    private final BlockingQueue<byte[]> toHeadset = new LinkedBlockingQueue<>();

    private CommonAccessoryDeviceListener listener;

    private volatile boolean reportDeviceInfo;

    // Set when the headset ended the link (its buds restarted): no one serves it until they connect again.
    private volatile boolean ended;

    // Parts of a reply split over several frames, joined until the last one.
    private final ByteArrayOutputStream parts = new ByteArrayOutputStream();

    // Replies reach the app after a short delay, as over the air: the app files a request as
    // waiting for its reply only once the send has returned.
    private final ScheduledExecutorService link = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "StandInConnectService");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * From now on a listener that registers also gets the headset's device information (01 07), as
     * the system service hands it on when a headset connects: that is how the app learns the model.
     */
    public StandInConnectService reportDeviceInfoOnConnect() {
        reportDeviceInfo = true;
        return this;
    }

    public StandInConnectService(StandInHeadset headset) {
        this.headset = headset;
        attach();
    }

    /** The headset serves this link: it reads the frames sendData queues and answers through unframe. */
    private void attach() {
        headset.attach(new InputStream() {
            private byte[] chunk = new byte[0];

            private int index;

            @Override
            public int read() {
                while (index >= chunk.length) {
                    try {
                        chunk = toHeadset.take();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return -1;
                    }
                    index = 0;
                    if (chunk.length == 0) {
                        return -1;
                    }
                }
                return chunk[index++] & 0xFF;
            }
        }, new OutputStream() {
            @Override
            public void write(int value) {
                write(new byte[]{(byte) value}, 0, 1);
            }

            @Override
            public void write(byte[] bytes, int offset, int count) {
                unframe(Arrays.copyOfRange(bytes, offset, offset + count));
            }

            @Override
            public void close() {
                // The headset ends the link (its buds restart): its reader ends, the listener is told it disconnected.
                ended = true;
                toHeadset.add(new byte[0]);
                try {
                    linkLost();
                } catch (RemoteException e) {
                    // The listener went away.
                }
            }
        });
    }

    /**
     * The headset writes whole frames: each payload (or joined set of parts) goes to the listener.
     */
    private void unframe(byte[] frames) {
        int index = 0;
        while (index + 5 <= frames.length && (frames[index] & 0xFF) == 0x5A) {
            int length = ((frames[index + 1] & 0xFF) << 8) | (frames[index + 2] & 0xFF);
            int type = frames[index + 3];
            int end = Math.min(index + 3 + length, frames.length);
            if (type == 0) {
                deliver(Arrays.copyOfRange(frames, index + 4, end));
            } else {
                if (type == 1) {
                    parts.reset();
                }
                parts.write(frames, index + 5, end - index - 5);
                if (type == 3) {
                    deliver(parts.toByteArray());
                    parts.reset();
                }
            }
            index = end + 2;
        }
    }

    private void deliver(byte[] data) {
        link.schedule(() -> notifyData(data), LINK_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    private void notifyData(byte[] data) {
        CommonAccessoryDeviceListener current;
        synchronized (this) {
            current = listener;
        }
        if (current == null) {
            return;
        }
        try {
            current.onDataReceived(headset.getAddress(), data);
        } catch (RemoteException e) {
            // The listener went away; the reply is lost as it would be on a broken link.
        }
    }

    @Override
    public Bundle sendCommonData(String functionKey, Bundle params) {
        Bundle result = new Bundle();
        result.putBoolean("result", false);
        return result;
    }

    @Override
    public boolean registerListener(String deviceName, int sort, CommonAccessoryDeviceListener newListener)
            throws RemoteException {
        synchronized (this) {
            listener = newListener;
        }
        newListener.onDeviceConnected(headset.getAddress());
        if (reportDeviceInfo) {
            toHeadset.add(StandInHeadset.frame(0, -1, DEVICE_INFO_QUERY, 0, DEVICE_INFO_QUERY.length));
        }
        return true;
    }

    @Override
    public synchronized boolean unregisterListener(String deviceName, int sort) {
        listener = null;
        return true;
    }

    @Override
    public boolean sendData(String functionType, byte[] data, int sort) {
        if (!headset.getAddress().equals(functionType) || data == null || data.length == 0) {
            return false;
        }
        toHeadset.add(StandInHeadset.frame(0, -1, data, 0, data.length));
        return true;
    }

    /**
     * The headset's link ends (the buds go back in their case): a registered listener is told the
     * headset disconnected.
     */
    public void linkLost() throws RemoteException {
        CommonAccessoryDeviceListener current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            current.onDeviceDisconnected(headset.getAddress());
        }
    }

    /**
     * The headset connects again (taken out of the case, or restarted): a link its restart ended is
     * served again (what was sent meanwhile is lost), and a registered listener is told so and, as
     * when it registers, gets the headset's device information.
     */
    public void linkBack() throws RemoteException {
        if (ended) {
            ended = false;
            toHeadset.clear();
            attach();
        }
        CommonAccessoryDeviceListener current;
        synchronized (this) {
            current = listener;
        }
        if (current == null) {
            return;
        }
        current.onDeviceConnected(headset.getAddress());
        if (reportDeviceInfo) {
            toHeadset.add(StandInHeadset.frame(0, -1, DEVICE_INFO_QUERY, 0, DEVICE_INFO_QUERY.length));
        }
    }
}
