/*
 * Sends health requests to an earphone over the MBB protocol and decodes the raw TLV replies. All
 * senders except setTouchNoiseControl log the converted address, stop if BluetoothUtils.checkMac
 * rejects it, and then call MbbProtocolApi with an MBB type code taken from HealthDataType. The
 * two public parse methods work apart from the senders: they take a reply's bytes, decrypt the
 * data tag with IdAuthManager for the given address, and fill a ResultHolder. History payloads are
 * split into fixed-size records by one of two helpers, chosen by the reply's code.
 */
package com.huawei.audioaccessorymanager.hihealth.mbb;

import app.audio.util.ByteConverter;

import com.huawei.audioaccessorymanager.hihealth.bean.HealthDataType;
import com.huawei.audioaccessorymanager.hihealth.manager.HealthSdkManager;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.auth.IdAuthManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.productconnect.protocol.response.MbbMessageCodec;
import com.huawei.productconnect.protocol.response.ResultHolder;
import com.huawei.productconnect.protocol.response.ValueCallback;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.ErrorCodeModel;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.FunctionSetResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.HealthHistoryDataBean;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.HealthyData;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康数据的 MBB 协议收发工具
 */
public class HealthMbbUtils {
    private static final String TAG = "HW_HEALTH HealthMbbUtils";
    /**
     * Reads 5-byte records: one unsigned value byte, then a 4-byte timestamp from
     * ByteConverter.bytesToInt. The record count is the integer quotient, so trailing bytes are
     * dropped; for example, 11 bytes give 2 records and the last byte is ignored. The bean's list
     * is replaced, not appended to.
     */
    private static void parseSingleByteHistory(byte[] datas, HealthHistoryDataBean dataBean) {
        int length = datas.length / 5;
        List<HealthyData<Integer>> dataList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            HealthyData<Integer> healthyData = new HealthyData<>();
            // The mask keeps the byte unsigned, so 0xB4 becomes 180 rather than -76.
            healthyData.setData(datas[i * 5] & 0xFF);
            healthyData.setTimestamp(ByteConverter.bytesToInt(datas[1 + i * 5], datas[2 + i * 5], datas[3 + i * 5],
                    datas[4 + i * 5]));
            dataList.add(healthyData);
        }
        dataBean.setData(dataList);
    }

    /**
     * Reads each TLV tag into one holder whose value is set before parsing, so the caller always
     * gets a non-null bean, even if the reply holds no usable tag. Tag 1 gives the code, tag 2 a
     * 4-byte index, tag 3 the encrypted records and tag 4 a one-byte end marker. Unknown tags and
     * values of the wrong length are skipped.
     */
    public static ResultHolder<HealthHistoryDataBean> parseHistoryResponse(String mac, byte[] responses) {
        ResultHolder<HealthHistoryDataBean> resultHolder = new ResultHolder<>();
        HealthHistoryDataBean historyData = new HealthHistoryDataBean();
        resultHolder.setValue(historyData);
        ByteConverter.parseTlv(responses, 2, new ValueCallback() {
            @Override
            public void onValue(byte tag, int length, byte[] value) {
                switch (tag) {
                    case 1:
                        if (value.length == 1) {
                            resultHolder.setCode(value[0]);
                        }
                        break;
                    case 2:
                        if (value.length == 4) {
                            historyData.setIndex(ByteConverter.bytesToInt(value[0], value[1], value[2],
                                    value[3]));
                        }
                        break;
                    case 3:
                        byte[] datas = IdAuthManager.getInstance().decryptData(mac, value);
                        // The record layout depends on the code already read from tag 1, so tag 1
                        // must come before tag 3 in the reply. Code 1 (also the heart-rate MBB
                        // type code) selects one-byte values, and code 2 (the temperature MBB type
                        // code) selects two-byte values. Any other code only logs and leaves the
                        // data list unset.
                        if (resultHolder.getCode() == 1) {
                            parseSingleByteHistory(datas, historyData);
                        } else if (resultHolder.getCode() == 2) {
                            parseDoubleByteHistory(datas, historyData);
                        } else {
                            LogUtils.i(TAG, "typeResult.getBusinessType() error");
                            CompressLogger.instance().log(3, 2297, TAG, "typeResult.getBusinessType() error");
                        }
                        break;
                    case 4:
                        if (value.length != 1) {
                            break;
                        }
                        historyData.setEnd(value[0]);
                        break;
                    default:
                        break;
                }
            }
        });
        return resultHolder;
    }

    /**
     * Decodes a real-time reply into one sample. Tag 1 gives the code, tag 2 a plain 5-byte sample
     * (one unsigned value byte and a timestamp), and tag 3 an encrypted block. As with history
     * replies, the holder and its value are created first and returned even if no tag matches.
     */
    public static ResultHolder<HealthyData<Integer>> parseRealtimeResponse(String mac, byte[] responses) {
        ResultHolder<HealthyData<Integer>> resultHolder = new ResultHolder<>();
        HealthyData<Integer> startResult = new HealthyData<>();
        resultHolder.setValue(startResult);
        ByteConverter.parseTlv(responses, 2, new ValueCallback() {
            @Override
            public void onValue(byte tag, int length, byte[] value) {
                switch (tag) {
                    case 1:
                        if (value.length == 1) {
                            resultHolder.setCode(value[0]);
                        }
                        break;
                    case 2:
                        if (value.length == 5) {
                            startResult.setData(value[0] & 0xFF);
                            startResult.setTimestamp(ByteConverter.bytesToInt(value[1], value[2], value[3], value[4]));
                        }
                        break;
                    case 3:
                        byte[] datas = IdAuthManager.getInstance().decryptData(mac, value);
                        // The decrypted length picks the layout: 1 byte is a state; 7 bytes are an
                        // unsigned one-byte value, result code, trigger source and timestamp; 8
                        // bytes are the same with a two-byte value. Any other length is ignored. A
                        // tag 3 sample that follows tag 2 overwrites its value and timestamp.
                        if (datas.length == 1) {
                            resultHolder.setState(datas[0]);
                        } else if (datas.length == 7) {
                            startResult.setData(datas[0] & 0xFF);
                            startResult.setResultCode(datas[1]);
                            startResult.setTriggerSource(datas[2]);
                            startResult.setTimestamp(ByteConverter.bytesToInt(datas[3],
                                    datas[4], datas[5], datas[6]));
                        } else if (datas.length == 8) {
                            startResult.setData((int) ByteConverter.bytesToShort(datas[0], datas[1]));
                            startResult.setResultCode(datas[2]);
                            startResult.setTriggerSource(datas[3]);
                            startResult.setTimestamp(ByteConverter.bytesToInt(datas[4], datas[5], datas[6],
                                    datas[7]));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        return resultHolder;
    }

    /**
     * Works like parseSingleByteHistory but with 6-byte records: a two-byte value from
     * bytesToShort, then a 4-byte timestamp. For example, 13 bytes give 2 records and the last
     * byte is dropped.
     */
    private static void parseDoubleByteHistory(byte[] datas, HealthHistoryDataBean dataBean) {
        int length = datas.length / 6;
        List<HealthyData<Integer>> dataList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            HealthyData<Integer> healthyData = new HealthyData<>();
            healthyData.setData((int) ByteConverter.bytesToShort(datas[i * 6], datas[1 + i * 6]));
            healthyData.setTimestamp(ByteConverter.bytesToInt(datas[2 + i * 6], datas[3 + i * 6],
                    datas[4 + i * 6], datas[5 + i * 6]));
            dataList.add(healthyData);
        }
        dataBean.setData(dataList);
    }

    /**
     * Logs the request with readable start and end times, then sends both bounds to the device as
     * 4-byte second counts. The callback only logs success or failure; the returned bytes are not
     * decoded here.
     */
    private static void queryHealthHistory(String mac, int mbbTypeCode, long startTime, long endTime) {
        Object[] args = {BluetoothUtils.convertMac(mac), mbbTypeCode,
                startTime, DateUtils.timestampToString(startTime), endTime, DateUtils.timestampToString(endTime)};
        LogUtils.i(TAG, "%s queryHealthHistoryData type = %s startTime = %d %s endTime = %d %s", args);
        CompressLogger.instance().log(3, 2301, TAG,
                "%s queryHealthHistoryData type = %s startTime = %d %s endTime = %d %s", args);
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // Milliseconds are truncated to whole seconds before the int cast; for example, 1500 ms
        // becomes 1.
        int start = (int) (startTime / 1000);
        int end = (int) (endTime / 1000);
        MbbProtocolApi.getInstance().getRawResponse(mac, mbbTypeCode, ByteConverter.intToBytes(start),
                ByteConverter.intToBytes(end), new ResultCallback<byte[]>() {
                    @Override
                    public void onSuccess(byte[] value) {
                        LogUtils.i(TAG, "queryHealthHistoryDada success");
                        CompressLogger.instance().log(3, 2293, TAG, "queryHealthHistoryDada success");
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.e(TAG, "queryHealthHistoryDada fail%s", String.valueOf(errorCode));
                        CompressLogger.instance().log(5, 2294, TAG, "queryHealthHistoryDada fail%s",
                                String.valueOf(errorCode));
                    }
                });
    }

    /**
     * Uses MBB type code 1 from HIS_HEART_RATE. The start and end times are millisecond
     * timestamps, which queryHealthHistory converts to seconds.
     */
    public static void queryHeartRateHistory(String mac, long startTime, long endTime) {
        queryHealthHistory(mac, HealthDataType.HIS_HEART_RATE.getMbbTypeCode(), startTime, endTime);
    }

    /**
     * Queries an integer value under the real-time heart-rate MBB code and only logs the returned
     * value or error code. Nothing is passed back to the caller.
     */
    public static void sendHealthRealHeartbeat(String mac) {
        Object[] macArgs = {BluetoothUtils.convertMac(mac)};
        LogUtils.i(TAG, "%s sendHealthRealHeartbeat", macArgs);
        CompressLogger.instance().log(3, 2299, TAG, "%s sendHealthRealHeartbeat", macArgs);
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        MbbProtocolApi.getInstance().queryIntegerValue(mac, HealthDataType.REALTIME_HEART_RATE.getMbbTypeCode(),
                new ResultCallback<ResultHolder<Integer>>() {
                    @Override
                    public void onSuccess(ResultHolder<Integer> value) {
                        LogUtils.i(TAG, "sendHealthRealHeartbeat success = %s", value.getValue());
                        CompressLogger.instance().log(3, 2204, TAG, "sendHealthRealHeartbeat success = %s",
                                value.getValue());
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.e(TAG, "sendHealthRealHeartbeat fail %s", String.valueOf(errorCode));
                        CompressLogger.instance().log(5, 2205, TAG, "sendHealthRealHeartbeat fail %s",
                                String.valueOf(errorCode));
                    }
                });
    }

    /**
     * 设置健康实时心率数据
     *
     * @param mac 远端设备地址
     * @param isEnabled true 开启;false 关闭
     * @param callback 结果回调
     */
    public static void setHealthRealMode(String mac, boolean isEnabled, ResultCallback<ResultHolder<ErrorCodeModel>>
            callback) {
        Object[] args = {BluetoothUtils.convertMac(mac), isEnabled};
        LogUtils.i(TAG, "%s setHealthRealMode: %s", args);
        CompressLogger.instance().log(3, 2298, TAG, "%s setHealthRealMode: %s", args);
        if (!BluetoothUtils.checkMac(mac)) {
            return;
        }
        // 调用方法确认是否绑定健康SDK，1 表示已绑定
        HealthSdkManager.getInstance().checkDeviceBoundInHealth(mac, healthIsBound -> {
            if (healthIsBound != 1) {
                LogUtils.w(TAG, "setHealthRealMode fail: unBound health");
                CompressLogger.instance().log(4, 2302, TAG, "setHealthRealMode fail: unBound health");
                return;
            }
            // isEnabled is passed through as the on/off value for the real-time heart-rate type,
            // and callback is handed straight to setWithErrorCodeResult.
            MbbProtocolApi.getInstance().setWithErrorCodeResult(mac, HealthDataType.REALTIME_HEART_RATE
                    .getMbbTypeCode(),  isEnabled, callback);
        });
    }

    /**
     * 手势控制的降噪
     *
     * @param mac 远端设备地址
     */
    public static void setTouchNoiseControl(String mac) {
        Object[] macArgs = {BluetoothUtils.convertMac(mac)};
        LogUtils.i(TAG, "%s gesture set noise reduction", macArgs);
        CompressLogger.instance().log(3, 2300, TAG, "%s gesture set noise reduction", macArgs);

        // Sends one function-switch command built by MbbMessageCodec.buildOptionalPairCommandG3.
        // The FunctionSetResult is not inspected, and both outcomes only log.
        MbbProtocolApi.getInstance().setFunctionSwitch(mac,
                MbbMessageCodec.buildOptionalPairCommandG3(null, (byte) 10,
                        false), new ResultCallback<FunctionSetResult>() {
            @Override
            public void onSuccess(FunctionSetResult result) {
                LogUtils.i(TAG, "touchSettingNoiseControl onSuccess ");
                CompressLogger.instance().log(3, 2371, TAG, "touchSettingNoiseControl onSuccess ");
            }

            @Override
            public void onFailed(int code) {
                LogUtils.e(TAG, "touchSettingNoiseControl onFailed  %s", String.valueOf(code));
                CompressLogger.instance().log(5, 2372, TAG, "touchSettingNoiseControl onFailed  %s",
                        String.valueOf(code));
            }
        });
    }
}
