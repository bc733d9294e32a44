package com.huawei.audiodevicekit.headset;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Test harness (used by the start command and the tests, not by the program): plugs stand-in neck bands into the
 * phone's USB port. Registered as the shadow of UsbDeviceConnection (@Config(shadows = {StandInUsb.class,
 * StandInUsb.Manager.class})), a connection to a plugged band carries its bulk transfers to the band (OUT) and
 * back (IN); Robolectric's own connection writes every transfer, either way, to one pipe of its own.
 */
@Implements(UsbDeviceConnection.class)
public class StandInUsb extends ShadowUsbDeviceConnection {
    private static final Map<String, StandInNeckBand> BANDS = new ConcurrentHashMap<>();

    @RealObject
    private UsbDeviceConnection connection;

    /**
     * The band as the phone's USB lists it (CDC: a control interface, then a data interface with a bulk
     * endpoint each way), without the app's permission yet; paired: also paired over Bluetooth, Bluetooth on.
     */
    public static UsbDevice plug(Context context, StandInNeckBand band, boolean paired) {
        UsbInterface control = new UsbInterface(0, 0, "control", UsbConstants.USB_CLASS_COMM, 2, 1);
        control.setEndpoints(new UsbEndpoint[] {new UsbEndpoint(0x83, UsbConstants.USB_ENDPOINT_XFER_INT, 16, 16)});
        UsbInterface data = new UsbInterface(1, 0, "data", UsbConstants.USB_CLASS_CDC_DATA, 0, 0);
        data.setEndpoints(new UsbEndpoint[] {new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0),
            new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)});
        UsbConfiguration configuration = new UsbConfiguration(1, "neck band", 0x80, 250);
        configuration.setInterfaces(new UsbInterface[] {control, data});
        String name = "/dev/bus/usb/001/00" + (BANDS.size() + 2);
        UsbDevice device = new UsbDevice.Builder(name, StandInNeckBand.VENDOR_ID, StandInNeckBand.PRODUCT_ID, 0, 0,
            0, "Stand-in", "Stand-in Neck Band", "1.00", new UsbConfiguration[] {configuration}, null, false, false,
            false, false, false).build(new IUsbSerialReader.Stub() {
                @Override
                public String getSerial(String packageName) {
                    return "SN0000NECKBAND";
                }
            });
        BANDS.put(name, band);
        shadowOf((UsbManager) context.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, false);
        if (paired) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            shadowOf(adapter).setEnabled(true);
            Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
            bonded.add(adapter.getRemoteDevice(band.getAddress()));
            shadowOf(adapter).setBondedDevices(bonded);
        }
        return device;
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        StandInNeckBand band = BANDS.get(((UsbDevice) ReflectionHelpers.getField(connection, "mDevice")).getDeviceName());
        if (band == null) {
            return super.bulkTransfer(endpoint, buffer, offset, length, timeout);
        }
        return endpoint.getDirection() == UsbConstants.USB_DIR_OUT ? band.write(buffer, offset, length)
            : band.read(buffer, offset, length);
    }

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    /**
     * The phone's USB service grants a system app's own request for a device (UsbManager.grantPermission(device,
     * uid), which the app calls by reflection); Robolectric's UsbManager leaves it to its service, which it has not.
     */
    @Implements(UsbManager.class)
    public static class Manager extends ShadowUsbManager {
        @Implementation
        protected void grantPermission(UsbDevice device, int uid) {
            grantPermission(device);
        }
    }
}
