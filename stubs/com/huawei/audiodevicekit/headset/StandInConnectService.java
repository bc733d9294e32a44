/*
 * Stand-in for the system iConnect connection service (package com.huawei.iconnect, service
 * ConnectService, interface accessory.CommonAccessoryDevice), which cannot be had here, with the
 * stand-in headset connected to it. SdkHelper binds it; a listener that registers is told the
 * headset is connected; the bytes the app sends for the headset's address reach the headset's read
 * loop and each write of the headset comes back through the listener's onDataReceived. Requests
 * sent as common data (bundles) are answered with result false: the service knows none of them.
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

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class StandInConnectService extends CommonAccessoryDevice.Stub {
    private final StandInHeadset headset;

    // Chunks the app sends, read by the headset's loop; an empty chunk ends the link.
    private final BlockingQueue<byte[]> toHeadset = new LinkedBlockingQueue<>();

    private CommonAccessoryDeviceListener listener;

    public StandInConnectService(StandInHeadset headset) {
        this.headset = headset;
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
                deliver(new byte[]{(byte) value});
            }

            @Override
            public void write(byte[] bytes, int offset, int count) {
                deliver(Arrays.copyOfRange(bytes, offset, offset + count));
            }
        });
    }

    private void deliver(byte[] data) {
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
        toHeadset.add(data.clone());
        return true;
    }
}
