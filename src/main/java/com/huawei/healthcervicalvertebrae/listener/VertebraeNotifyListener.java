/*
 * Decodes notification packets from one device and forwards them to CervicalVertebraeManager.
 * onPacket drops everything outside service 0x2B and dispatches on command id. 0x78 carries a
 * one-byte value that posts a notification and reports an operation. 0x74 carries a request value
 * or a packet count. 0x75 carries history records whose length is checked before parsing. The
 * address, model and context given at construction travel with the forwarded calls, so the manager
 * can tell devices apart.
 */
package com.huawei.healthcervicalvertebrae.listener;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import app.audio.util.ByteConverter;

import com.huawei.audiodevicekit.audiobluetooth.callback.PacketReceiver;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.healthcervicalvertebrae.manager.CervicalVertebraeManager;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.protocol.response.ValueCallback;

/**
 * 头颈关懷数据映射
 */
public class VertebraeNotifyListener implements PacketReceiver {
    private static final String TAG = "CervicalVertebraeNotifyListener";

    /**
     * Identifies the sending device in calls to the manager; HealthCervicalManager keeps one
     * instance per connected address.
     */
    private String deviceAddress;

    private String deviceModel;

    /**
     * Used only when posting notifications in the 0x78 branch.
     */
    private Context context;

    public VertebraeNotifyListener(String deviceAddress, String deviceModel, Context context) {
        this.deviceAddress = deviceAddress;
        this.deviceModel = deviceModel;
        this.context = context;
    }

    /**
     * Parse the request value and the number of packets
     *
     * @param receiveDataEvent data event
     */
    private void handleCervicalRequest(ReceiveDataEvent receiveDataEvent) {
        // onValue receives a decoded type, length and value; only the two type/length pairs
        // checked below are acted on, and all others are ignored.
        ByteConverter.parseMbbMessage(receiveDataEvent.getData(), 2, new ValueCallback() {
            @Override
            public void onValue(byte type, int length, byte[] value) {
                // Drops an empty value before any read of value[0].
                if (value.length <= 0) {

                    return;
                }
                // Type 3 with a one-byte length: that byte is forwarded as this device's request
                // value.
                if (type == 3 && length == 1) {
                    LogUtils.i(TAG, "Request received 2B740301 value[0] = %s", value[0]);
                    CompressLogger.instance().log(3, 2057, TAG, "Request received 2B740301 value[0] = %s", value[0]);
                    CervicalVertebraeManager.getInstance().handleRequest(deviceAddress, value[0]);

                }
                if (type == 6 && length == 4) {
                    // The declared length is not trusted on its own; the array must also hold four
                    // bytes before they are combined into the planned packet count.
                    if (value.length >= 4) {
                        int numberOfPackets = ByteConverter.bytesToInt(value[0], value[1], value[2], value[3]);
                        LogUtils.i(TAG, "Request received 2B740204 numberOfPackets = %s", numberOfPackets);
                        CompressLogger.instance().log(3, 2058, TAG, "Request received 2B740204 numberOfPackets = %s", numberOfPackets);
                        CervicalVertebraeManager.getInstance().setPlannedQuantity(numberOfPackets);
                    }
                }
            }
        });
    }

    /**
     * Parse historical instructions
     *
     * @param receiveDataEvent data event
     */
    private void handleVertebraeData(ReceiveDataEvent receiveDataEvent) {
        byte[] bytes = receiveDataEvent.getData();
        if (bytes == null) {
            return;
        }
        // Accepted frames are 11 bytes plus a whole number of 9-byte blocks, with at least one
        // block. For example, 20 and 29 pass, 25 fails because 14 % 9 = 5, and 11 fails the
        // minimum.
        if (bytes.length >= 20 && ((bytes.length - 11) % 9 == 0)) {
            // The byte at index 2 selects the record type; only 1 is parsed, and other values are
            // logged and dropped without an error code.
            switch (bytes[2]) {
                case 1: // healthy cervical
                    CervicalVertebraeManager.getInstance().receiveData(MbbMessageCodec.parseCervicalVertebraeRawData(bytes));
                    break;
                default:
                    LogUtils.i(TAG, "handleVertebraeData else");
                    CompressLogger.instance().log(3, 2035, TAG, "handleVertebraeData else");
                    break;
            }
        } else { // response frame length error
            LogUtils.e(TAG, "healthyCervical history length is error");
            CompressLogger.instance().log(5, 2034, TAG, "healthyCervical history length is error");
            // A bad length is reported to the manager as an error for this device instead of being
            // dropped silently.
            CervicalVertebraeManager.getInstance().returnDeviceErrorCode(deviceAddress, 100014);
        }
    }

    /**
     * 头颈关懷功能，数据匹配
     *
     * @param receiveDataEvent data event
     */
    @Override
    public void onPacket(ReceiveDataEvent receiveDataEvent) {
        if (receiveDataEvent == null) {
            return;
        }
        // Only service id 0x2B is handled; any other service id returns here.
        if (receiveDataEvent.getServiceId() != (byte)0x2B) {
            return;
        }
        switch (receiveDataEvent.getCommandId()) {
            case 0x78: // Model Parameters
                ByteConverter.parseMbbMessage(receiveDataEvent.getData(), 2, new ValueCallback() {
                    @RequiresApi(api = Build.VERSION_CODES.O)
                    @Override
                    public void onValue(byte type, int length, byte[] value) {
                        // Only a type 1 entry with a one-byte length triggers the notification and
                        // the operation report, both for this device's address.
                        if (type == 1 && length == 1) {
                            LogUtils.i(TAG, "Request received 2B780101 value[0] = %s", value[0]);
                            CompressLogger.instance().log(3, 2061, TAG, "Request received 2B780101 value[0] = %s", value[0]);
                            CervicalVertebraeManager.getInstance().postNotification(deviceAddress, deviceModel, context, value[0]);
                            CervicalVertebraeManager.getInstance().reportOperation(deviceAddress, "29406002");
                        }
                    }
                });
                break;
            case 0x74: // Healthy cervical request
                handleCervicalRequest(receiveDataEvent);
                break;
            case 0x75: // History of Healthy Cervical Spine
                handleVertebraeData(receiveDataEvent);
                break;
            default:
                // do nothing
        }
    }
}
