/*
 * Reads an attached USB device's report and shows whether the nearby device is present and
 * connected. handleEvent gets the USB service, finds the device, requests permission and connects;
 * a failed step ends with finishActivity or the no-device view. It then sends an init command, and
 * the asynchronous reply is parsed by parseUsbInfo into a UsbDeviceInfo. handleUsbInfo compares
 * that info with the event and picks the view callback.
 */
package com.huawei.audionearby.presenter;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import app.audio.util.BaseUtils;
import app.audio.util.ByteConvert;
import app.audio.util.ByteConverter;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audionearby.bean.DeviceBatteryInfo;
import com.huawei.audionearby.bean.NearbyEventInfo;
import com.huawei.audionearby.bean.UsbDeviceInfo;
import com.huawei.audionearby.state.NearbyManager;
import com.huawei.productconnect.d.ResultCallback;
import com.huawei.productconnect.d.UsbCommands;
import com.huawei.productconnect.d.UsbManagerHelper;

import java.util.Set;

public class UsbEventHandler implements EventHandler {
    private static final String TAG = "UsbRepository";

    private final NearbyPresenter.View2 view;

    public UsbEventHandler(NearbyPresenter.View2 view) {
        this.view = view;
    }

    /**
     * A MAC that differs from the event's MAC gives the no-device view. A matching MAC with
     * Bluetooth off finishes the activity. Otherwise a device that is on and either reset or
     * absent from a non-null connected set shows no-device; every other case becomes event 207,
     * with code 10 when on and 9 when off.
     */
    private void handleUsbInfo(NearbyEventInfo nearbyEventInfo, UsbDeviceInfo usbInfo) {
        LogUtils.debug(TAG, "onGetUsbInfoSuccess, isOn:%s,battery:%s, isreset:%s", usbInfo.isOn(),
                usbInfo.getBattery(), usbInfo.isReset());
        CompressLogger.instance().log(3, 1668, TAG, "onGetUsbInfoSuccess, isOn:%s,battery:%s, isreset:%s",
                usbInfo.isOn(), usbInfo.getBattery(), usbInfo.isReset());
        if (usbInfo.getMac().equalsIgnoreCase(nearbyEventInfo.getMac())) {
            LogUtils.printLog(TAG, "mac is same.");
            boolean enabled = BluetoothAdapter.getDefaultAdapter().isEnabled();
            if (!enabled) {
                LogUtils.debug(TAG, "bluetooth close.");
                CompressLogger.instance().log(3, 1669, TAG, "bluetooth close.");
                view.finishActivity();
                return;
            }
            Set<String> connectedMACs = BluetoothDeviceManager.getInstance().getConnectedDeviceAddresses();
            // && binds before ||, so a null connected set only skips the membership test. The
            // report MAC is upper-cased before the exact-match lookup.
            if (usbInfo.isOn() && (usbInfo.isReset() || connectedMACs != null && !connectedMACs.contains(usbInfo.getMac().toUpperCase()))) {
                view.showNoDevice(nearbyEventInfo);
            } else {
                nearbyEventInfo.setEventId(207);
                int battery = usbInfo.getBattery();
                // Values outside 0..100 leave the battery info untouched. For example, 100 sets
                // left level 100 and not charging, while 57 sets level 57 and charging.
                if (battery >= 0 && battery <= 100 ) {
                    DeviceBatteryInfo deviceBatteryInfo = nearbyEventInfo.getDeviceBatteryInfo();
                    deviceBatteryInfo.setLeftBatteryLevel(battery);
                    deviceBatteryInfo.setLeftBatteryCharging(battery < 100);
                    nearbyEventInfo.setDeviceBatteryInfo(deviceBatteryInfo);
                }
                view.showConnectResult(nearbyEventInfo, usbInfo.isOn() ? 10 : 9);
            }
        } else {
            view.showNoDevice(nearbyEventInfo);
        }
        // Every path except Bluetooth-off reaches this line, so the window is marked not visible
        // after any shown result.
        NearbyManager.getInstance().setVisible(false);
    }

    /**
     * Each type-tagged value that ByteConverter finds from offset 0 goes to parseField; onEnd
     * needs no action.
     */
    private void parseUsbData(final UsbDeviceInfo usbInfo, byte[] data) {
        ByteConverter.parseValues(data, 0, new ByteConverter.ValueCallback() {
            @Override
            public void onValue(byte type, int offset, byte[] valueBytes) {
                parseField(type, valueBytes, usbInfo);
            }

            @Override
            public void onEnd() {
            }
        });
    }

    /**
     * Reads pairs of tag 0x02 and a value byte, where value 0 means on. For example,
     * {0x02,0x00,0x02,0x01} sets on to true and then false, so the last pair wins. Any other tag,
     * or a 0x02 with no following byte, stops the scan with a warning; earlier pairs still apply.
     */
    private void parseExpandData(int startIndex, byte[] data, UsbDeviceInfo usbInfo) {
        int index = startIndex;
        while (index < data.length) {
            if (data[index] == 0x02 && index + 1 < data.length) {
                usbInfo.setOn(data[index + 1] == 0);
                index += 2;
            } else {
                LogUtils.warn(TAG, "expand data is invalid");
                CompressLogger.instance().log(5, 1667, TAG, "expand data is invalid");
                index = data.length;
            }
        }
    }

    /**
     * Type -1 (0xFF as a signed byte) carries expand data. Type 5 needs two bytes and sets reset
     * only when both are zero. Type 11 keeps the low seven bits of the first byte, giving 0..127;
     * for example, 0xE4 gives 100. Other types and short values are ignored.
     */
    private void parseField(byte type, byte[] data, UsbDeviceInfo usbInfo) {
        switch (type) {
            case -1:
                parseExpandData(0, data, usbInfo);
                break;
            case 5:
                if (data.length > 1) {
                    usbInfo.setReset(data[0] == 0 && data[1] == 0);
                }
                break;
            case 11:
                if (data.length > 0) {
                    usbInfo.setBattery(data[0] & 0b01111111);
                }
                break;
            default:
        }

    }

    /**
     * Byte 29 is read as a length covering indices 30 to 29+dataLength. The first four of those
     * bytes are skipped, so fields run from index 34. Example: dataLength 10 needs at least 40
     * bytes and parses indices 34..39. The MAC is taken from bytes 8..13. Returns null on a short
     * buffer, an overrunning length or a length under 5.
     */
    private UsbDeviceInfo parseUsbInfo(byte[] buff) {
        if (buff == null || buff.length <= 29) {
            LogUtils.warn(TAG, "data is invalid.");
            CompressLogger.instance().log(5, 1664, TAG, "data is invalid.");
            return null;
        }

        int dataLength = buff[29] & 0xff;
        // dataLengths too large
        if (buff.length <= dataLength + 29) {
            LogUtils.warn(TAG, "data exception dataLength = %d, buff.length = %d", dataLength, buff.length);
            CompressLogger.instance().log(5, 1665, TAG, "data exception dataLength = %d, buff.length = %d",
                    dataLength, buff.length);
            return null;
        }

        // A length of at least 5 leaves at least one field byte after the four skipped ones.
        if (dataLength < 5) {
            LogUtils.warn(TAG, "no nearby data dataLength = %d", dataLength);
            CompressLogger.instance().log(5, 1666, TAG, "no nearby data dataLength = %d", dataLength);
            return null;
        }

        UsbDeviceInfo usbInfo = new UsbDeviceInfo();
        byte[] bytes = new byte[6];
        System.arraycopy(buff, 8, bytes, 0, 6);
        String mac = ByteConvert.formatMacAddress(bytes);
        usbInfo.setMac(mac);
        byte[] data = new byte[dataLength - 4];
        System.arraycopy(buff, 34, data, 0, data.length);
        parseUsbData(usbInfo, data);
        return usbInfo;
    }

    /**
     * read the info of the attached usb device and show the result.
     *
     * @param nearbyEventInfo eventInfo
     */
    @Override
    public void handleEvent(NearbyEventInfo nearbyEventInfo) {
        Context context = BaseUtils.getInstance().getContext();
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            LogUtils.warn(TAG, "get manager error.");
            CompressLogger.instance().log(5, 1660, TAG, "get manager error.");
            view.finishActivity();
            return;
        }

        // With no device found the no-device view is shown and visibility is cleared; a failed
        // permission request or connection instead finishes the activity.
        UsbDevice usbDevice = UsbManagerHelper.findDevice(usbManager);
        if (usbDevice == null) {
            LogUtils.debug(TAG, "usbdevice is null.");
            CompressLogger.instance().log(3, 1661, TAG, "usbdevice is null.");
            view.showNoDevice(nearbyEventInfo);
            NearbyManager.getInstance().setVisible(false);
            return;
        }
        boolean isRequest = UsbManagerHelper.getInstance().requestPermission(usbManager, usbDevice);
        if (!isRequest) {
            LogUtils.warn(TAG, "grant permission fail.");
            CompressLogger.instance().log(5, 1662, TAG, "grant permission fail.");
            view.finishActivity();
            return;
        }
        boolean isConnect = UsbManagerHelper.getInstance().connect(usbManager, usbDevice);
        if (!isConnect) {
            LogUtils.warn(TAG, "usb connect init fail.");
            CompressLogger.instance().log(5, 1663, TAG, "usb connect init fail.");
            view.finishActivity();
            return;
        }

        // The reply arrives through this callback. onError and an unparsable reply both finish the
        // activity; a parsed report goes to handleUsbInfo.
        UsbManagerHelper.getInstance().sendCommand(UsbCommands.INIT_COMMAND, new ResultCallback() {
            @Override
            public void onError(String errMsg) {
                LogUtils.warn(TAG, "get usbDevice info error:%s", String.valueOf(errMsg));
                CompressLogger.instance().log(5, 1806, TAG, "get usbDevice info error:%s", String.valueOf(errMsg));
                view.finishActivity();
            }

            @Override
            public void onSuccess(byte[] buff) {
                //解析
                UsbDeviceInfo usbInfo = parseUsbInfo(buff);
                LogUtils.debug(TAG, "get usb info success.");
                CompressLogger.instance().log(3, 1804, TAG, "get usb info success.");
                if (usbInfo == null) {
                    LogUtils.debug(TAG, "usbInfo is null.");
                    CompressLogger.instance().log(3, 1805, TAG, "usbInfo is null.");
                    view.finishActivity();
                    return;
                }
                handleUsbInfo(nearbyEventInfo, usbInfo);
            }

        });
    }
}
