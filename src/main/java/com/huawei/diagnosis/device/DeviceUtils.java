/*
 * Reads identity details of the device held by SppChannel and derives a model id, product id,
 * combined model path, device type and serial from it. It also offers a connection check through
 * BluetoothDeviceManager. The getters that read the device return an empty string when SppChannel
 * has none.
 */
package com.huawei.diagnosis.device;

import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.device.connection.BaseBluetoothDevice;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.util.EmptyChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceUtils {

    /**
     * Model ids that make getDeviceType return GLASS; any other id, including the empty one
     * returned when no device is present, falls through to TWS.
     */
    private static final List<String> glassProductIds = new ArrayList<>(Arrays.asList("000139", "00014F"));

    public static String getDeviceModelId() {
        DeviceInfo2 device = SppChannel
                .getInstance()
                .getDevice();
        if (device == null) {
            Log.w("DeviceUtils", "getDeviceProductId empty");
            return "";
        }

        // The model id is the second dash-separated part. For example, "X-00014F" splits to [X,
        // 00014F] and gives 00014F, while a model without a dash yields an empty id.
        String[] modelParts = device.getDeviceModel().split("-");
        if (modelParts.length < 2) {
            return "";
        }

        return modelParts[1];
    }


    public static String getDeviceProductId() {
        String productId = getDeviceModelId();
        // Linear search over EarbudModel in which the first model whose id matches wins. No match
        // returns an empty string.
        for (EarbudModel model : EarbudModel.values()) {
            if (model.getModelId().equals(productId)) {
                return model.getProductId();
            }
        }
        return "";
    }

    public static String getDeviceFullModel() {
        DeviceInfo2 device = SppChannel
                .getInstance()
                .getDevice();
        if (device == null) {
            Log.w("DeviceUtils", "getDeviceProductId empty");
            return "";
        }
        String[] modelParts = device.getDeviceModel().split("-");
        String modelId = "";
        if (modelParts.length >= 2) {
            modelId = modelParts[1];
        }

        String deviceSubModelId = device.getDeviceSubModelId();
        // Joins with the platform path separator, so model id 00014F and sub-model 01 give
        // 00014F/01 on Android. A dashless model still gives a leading separator, as in /01.
        return modelId + File.separator + deviceSubModelId;
    }


    public static DeviceType getDeviceType() {
        String productId = getDeviceModelId();
        if (glassProductIds.contains(productId)) {
            return DeviceType.GLASS;
        }

        return DeviceType.TWS;
    }


    public static String getDeviceSn() {
        DeviceInfo2 device = SppChannel
                .getInstance()
                .getDevice();
        if (device == null || EmptyChecker.isEmpty(device.getDeviceSn())) {
            Log.w("DeviceUtils", "getSn empty");
            return "";
        }
        return device.getDeviceSn();
    }


    /**
     * 连接状态是否连接成功
     */
    public static boolean isDeviceConnected(String address) {
        // Returns false unless the manager reports the address connected, an SPP device object
        // exists for it, and that device's SPP state code equals 3.
        if (!BluetoothDeviceManager.getInstance().isDeviceConnected(address)) {
            return false;
        }
        BaseBluetoothDevice dev = BluetoothDeviceManager.getInstance().getSppDevice(address);
        if (dev == null) {
            return false;
        }
        return dev.getConnectionState().getSppState() == 3;
    }


}
