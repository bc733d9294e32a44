/*
 * Finds one USB device by vendor and product id, opens it, and exchanges a single command and
 * reply with it over a pair of non-interrupt endpoints on its CDC data interface. A caller runs
 * findDevice, requestPermission, connect and then sendCommand, in that order. connect fills the
 * shared connection, interface and endpoint fields, and sendCommand reads them. sendCommand then
 * releases the interfaces and closes the connection whatever the outcome, so connect has to run
 * again before each further command. The lazily created singleton holds this state between calls.
 */
package com.huawei.productconnect.d;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * UsbManagerHelper
 *
 */
public class UsbManagerHelper {
    private static final String TAG = "UsbManagerHelper";
    /**
     * Created on the first getInstance call and then reused, so every field below belongs to that
     * one shared object.
     */
    private static UsbManagerHelper instance;
    /**
     * Non-null only from a successful openConnection until the end of the next sendCommand, or
     * until a failed step in initEndpoints closes it.
     */
    private UsbDeviceConnection connection;
    /**
     * Both endpoints are set by findEndpoints and are not cleared by releaseConnection, so after a
     * command they can still be non-null while the connection is null.
     */
    private UsbEndpoint outEndpoint;
    private UsbEndpoint inEndpoint;
    /**
     * Data interface is the device interface whose class is CDC data; the control interface below
     * is always interface index 0.
     */
    private UsbInterface dataInterface;
    private UsbInterface controlInterface;

    /**
     * Get the UsbmanagerHelper instance
     *
     * @return UsbManagerHelper instance
     */
    public static UsbManagerHelper getInstance() {
        if (instance == null) {
            instance = new UsbManagerHelper();
        }
        return instance;
    }

    /**
     * find the usb device
     *
     * @param usbManager UsbManager
     * @return Usbdevice
     */
    public static UsbDevice findDevice(UsbManager usbManager) {
        // Returns null for a null manager, a missing or empty device list, or no matching device,
        // so callers must check the result before connecting.
        if (usbManager == null) {
            LogUtils.e(TAG, "manager is null.");
            CompressLogger.instance().log(5, 4224, TAG, "manager is null.");
            return null;
        }
        HashMap<String, UsbDevice> deviceList = usbManager.getDeviceList();
        if (deviceList == null || deviceList.size() <= 0) {
            LogUtils.d(TAG, "deviceList is empty.");
            return null;
        }
        UsbDevice device = null;
        // Returns the first device, in the map's iteration order, that matches both ids; any
        // further matching devices are ignored.
        for (Map.Entry<String, UsbDevice> stringUsbDeviceEntry : deviceList.entrySet()) {
            UsbDevice usbDevice = stringUsbDeviceEntry.getValue();
            // vendor and product id of the supported device
            if (usbDevice.getVendorId() == 4817
                    && usbDevice.getProductId() == 14856) {
                device = usbDevice;
                break;
            }
        }
        return device;
    }

    /**
     * connect the usb device
     *
     * @param usbManager UsbManager
     * @param device     Usbdevice
     * @return Boolean connect result
     */
    public boolean connect(UsbManager usbManager, UsbDevice device) {
        if (usbManager == null || device == null) {
            LogUtils.e(TAG, "manager or device is null.");
            CompressLogger.instance().log(5, 4223, TAG, "manager or device is null.");
            return false;
        }
        if (!openConnection(usbManager, device)) {
            LogUtils.d(TAG, "Get usb connection failed");
            return false;
        }
        // Opening must come before initEndpoints, which claims interfaces on the connection just
        // opened; on failure initEndpoints has already closed and cleared the connection.
        if (!initEndpoints(device)) {
            return false;
        }
        return true;
    }

    /**
     * send command to the device
     *
     * @param mCmd     byte array type command
     * @param callback callback
     */
    public void sendCommand(byte[] mCmd, final ResultCallback callback) {
        LogUtils.i(TAG, "sendCommandDirect");
        CompressLogger.instance().log(3, 4225, TAG, "sendCommandDirect");

        // Both checks release whatever is left and report through onError without any transfer;
        // after an earlier sendCommand the connection is null, so this first message is the one a
        // repeat call without connect gets.
        if (connection == null) {
            releaseConnection();
            callback.onError("device connection is null.");
            return;
        }

        if (outEndpoint == null || inEndpoint == null) {
            releaseConnection();
            callback.onError("device endpoint is null.");
            return;
        }
        // The buffer is shared by all attempts and a read overwrites only as many bytes as it
        // returns; the callback always receives all 258 bytes, not a slice of readByte length.
        byte[] buff = new byte[258];
        int loop = 0;
        boolean success = false;
        // Makes up to 10 attempts with no pause between them; each sends the value 1 control
        // request, writes the whole command with a 1000 ms timeout, then reads with a 10 ms
        // timeout. A negative result from either transfer, or a reply starting 0xFF 0x00, counts
        // as a failed attempt, so the worst case waits about 10 × (1000 + 1000 + 10) ms, roughly
        // 20 seconds.
        while (loop < 10) {
            setControlProtocol(1);
            int sendByte = connection.bulkTransfer(outEndpoint, mCmd, mCmd.length, 1000);
            if (sendByte < 0) {
                LogUtils.i(TAG, "send command error:%s", sendByte);
                CompressLogger.instance().log(3, 4226, TAG, "send command error:%s", sendByte);
            } else {
                int readByte = connection.bulkTransfer(inEndpoint, buff, 258, 10);
                if (readByte < 0) {
                    LogUtils.i(TAG, "read buff fail!");
                    CompressLogger.instance().log(3, 4229, TAG, "read buff fail!");
                } else if (buff[0] == (byte) 0xFF && buff[1] == 0x00) {
                    LogUtils.e(TAG, "usb error.");
                    CompressLogger.instance().log(5, 4227, TAG, "usb error.");
                } else {
                    success = true;
                    break;
                }
            }
            loop = loop + 1;
        }
        // Both branches send the value 0 request and release the connection before the callback
        // runs, so the callback sees the helper already disconnected.
        if (success) {
            LogUtils.i(TAG, "buff:%s",  Arrays.toString(buff));
            CompressLogger.instance().log(3, 4228, TAG, "buff:%s", Arrays.toString(buff));
            setControlProtocol(0);
            releaseConnection();
            callback.onSuccess(buff);
        } else {
            setControlProtocol(0);
            releaseConnection();
            callback.onError("retry time out.");
        }
    }

    /**
     * Releases the control interface, then the data interface, then closes; does nothing when
     * there is no connection, and leaves the endpoint fields set.
     */
    private void releaseConnection() {
        if (connection != null) {
            if (controlInterface != null) {
                LogUtils.d(TAG, "release control interface.");
                connection.releaseInterface(controlInterface);
                controlInterface = null;
            }
            if (dataInterface != null) {
                LogUtils.d(TAG, "release usb interface.");
                connection.releaseInterface(dataInterface);
                dataInterface = null;
            }
            LogUtils.d(TAG, "close usb device connection.");
            connection.close();
            connection = null;
        }
    }

    /**
     * Claims interface 0 with force set, which lets Android detach a kernel driver holding it; a
     * failed claim throws so initEndpoints can close the connection, while a null connection just
     * logs and returns.
     */
    private void claimControlInterface(UsbDevice device) throws IOException {
        if (connection == null) {
            LogUtils.e(TAG, "getControlInterface fail cause connection is null.");
            CompressLogger.instance().log(5, 4235, TAG, "getControlInterface fail cause connection is null.");
            return;
        }
        LogUtils.d(TAG, "claiming interfaces, count=" + device.getInterfaceCount());
        UsbInterface dif = device.getInterface(0);
        controlInterface = dif;
        if (connection.claimInterface(controlInterface, true)) {
            LogUtils.d(TAG, "ControlInterface count " + controlInterface.getEndpointCount());

            LogUtils.d(TAG, "Control endpoint direction: " + controlInterface.getEndpoint(0).getDirection());
        } else {
            throw new IOException("Could not claim control interface.");
        }
    }

    /**
     * A previous connection is closed before the new one replaces it, so the helper holds at most
     * one open connection.
     */
    private boolean openConnection(UsbManager usbManager, UsbDevice device) {
        if (connection != null) {
            connection.close();
        }
        connection = usbManager.openDevice(device);
        if (connection == null) {
            LogUtils.e(TAG, "mDeviceConnection is null");
            CompressLogger.instance().log(5, 4234, TAG, "mDeviceConnection is null");
            return false;
        }
        return true;
    }

    /**
     * Clears both endpoints, then scans every endpoint of the data interface; any type other than
     * interrupt qualifies, and when several share a direction the last one found is kept.
     * dataInterface must be non-null here, which initEndpoints checks first.
     */
    private void findEndpoints() {
        int count = dataInterface.getEndpointCount();
        outEndpoint = null;
        inEndpoint = null;
        LogUtils.d(TAG, "endpointCount " + count);
        for (int i = 0; i < count; ++i) {
            UsbEndpoint localUsbEndpoint = dataInterface.getEndpoint(i);
            if (localUsbEndpoint == null) {
                LogUtils.d(TAG, "endpoint is null i=" + i);
            } else {
                LogUtils.d(TAG, " endpoint " + localUsbEndpoint.toString() + " type " + localUsbEndpoint.getType() + ", direction:" + localUsbEndpoint.getDirection());
                if (localUsbEndpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_INT) {
                    if (localUsbEndpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                        outEndpoint = localUsbEndpoint;
                    } else if (localUsbEndpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        inEndpoint = localUsbEndpoint;
                    }
                }
            }
        }
    }

    /**
     * Scans all interfaces and keeps the last one whose class is CDC data; when none matches,
     * dataInterface keeps whatever value it held before.
     */
    private void findDataInterface(UsbDevice device) {
        int usbInterfaceCount = device.getInterfaceCount();
        for (int i = 0; i < usbInterfaceCount; i++) {
            LogUtils.d(TAG, "InterfaceClass: " + device.getInterface(i).toString() + " " + device.getInterface(i).getEndpointCount());
            if (device.getInterface(i).getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA) {
                LogUtils.i(TAG, "getInterfaceClass INTERFACE_CLASS_DATA");
                CompressLogger.instance().log(3, 4236, TAG, "getInterfaceClass INTERFACE_CLASS_DATA");
                dataInterface = device.getInterface(i);
            }
        }
    }

    /**
     * Steps run as control claim, data lookup, data claim, setInterface, endpoint lookup; every
     * failure closes and nulls the connection and returns false, so a later sendCommand reports
     * the null connection instead of using a half-prepared device.
     */
    private boolean initEndpoints(UsbDevice device) {
        LogUtils.d(TAG, "init Endpoint");
        if (connection == null) {
            LogUtils.e(TAG, "mDeviceConnection is null.");
            CompressLogger.instance().log(5, 4230, TAG, "mDeviceConnection is null.");
            return false;
        }
        try {
            claimControlInterface(device);
        } catch (IOException e) {
            LogUtils.e(TAG, "get Interface failed");
            CompressLogger.instance().log(5, 4231, TAG, "get Interface failed");
            connection.close();
            connection = null;
            return false;
        }
        findDataInterface(device);
        if (dataInterface == null) {
            LogUtils.d(TAG, "interface is null");
            connection.close();
            connection = null;
            return false;
        }
        // Claimed with force, like the control interface, so a kernel driver bound to the data
        // interface is detached.
        if (!connection.claimInterface(dataInterface, true)) {
            LogUtils.d(TAG, "claimInterface failed ");
            connection.releaseInterface(dataInterface);
            connection.close();
            connection = null;
            return false;
        }
        if (!connection.setInterface(dataInterface)) {
            LogUtils.e(TAG, "setInterface failed");
            CompressLogger.instance().log(5, 4232, TAG, "setInterface failed");
            connection.releaseInterface(dataInterface);
            connection.close();
            connection = null;
            return false;
        }
        findEndpoints();
        if (inEndpoint == null || outEndpoint == null) {
            LogUtils.d(TAG, "init failed");
            connection.releaseInterface(dataInterface);
            connection.close();
            connection = null;
            return false;
        }
        LogUtils.i(TAG, "both not null, return");
        CompressLogger.instance().log(3, 4233, TAG, "both not null, return");
        return true;
    }

    /**
     * The transfer result is only logged, so a failed request never stops sendCommand from going
     * on to the bulk transfers.
     */
    private void setControlProtocol(int value) {
        if (connection == null) {
            LogUtils.e(TAG, "mDeviceConnection is null");
            CompressLogger.instance().log(5, 4237, TAG, "mDeviceConnection is null");
            return;
        }
        int ret = connection.controlTransfer(0x21, 0x22, value, 0, null, 0, 1000);
        LogUtils.d(TAG, "setCdcProtocol " + value + " result " + ret);
    }

    /**
     * RequestPermission for certain device
     *
     * @param m      UsbManager
     * @param device UsbDevice
     * @return true if has permission, false if not
     */
    public boolean requestPermission(UsbManager m, UsbDevice device) {
        if (m == null || device == null) {
            LogUtils.e(TAG, "manager or device is null.");
            CompressLogger.instance().log(5, 4219, TAG, "manager or device is null.");
            return false;
        }
        // When permission already exists, returns true without any reflection call.
        if (m.hasPermission(device)) {
            LogUtils.i(TAG, "has permission, just return.");
            CompressLogger.instance().log(3, 4220, TAG, "has permission, just return.");
            return true;
        } else {
            try {
                // Looks up grantPermission(UsbDevice, int) on the manager's runtime class by
                // reflection and calls it with the fixed number; a missing, inaccessible or
                // throwing method is logged and swallowed, and the answer comes from asking
                // hasPermission again.
                Method localMethod = m.getClass().getMethod("grantPermission", UsbDevice.class, int.class);
                localMethod.invoke(m, device, 5525);
            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                LogUtils.e(TAG, "Grant permission error : %s", String.valueOf(e.getMessage()));
                CompressLogger.instance().log(5, 4221, TAG, "Grant permission error : %s",
                        String.valueOf(e.getMessage()));
            }
            boolean granted = m.hasPermission(device);
            LogUtils.i(TAG, "Grant permission %s", granted);
            CompressLogger.instance().log(3, 4222, TAG, "Grant permission %s", granted);
            return m.hasPermission(device);
        }

    }
}
