/*
 * Links a connected audio device to the app's big-data reporting. It listens for device
 * notifications, checks whether the device can pass big-data events through, and converts the
 * event payloads the device pushes into JSON for upload. registerCapabilityListener and
 * registerHandListener each register a notify listener on BluetoothDeviceManager under the device
 * address and a fixed name, and each reacts only to command 10 frames with its own flags value.
 * Payload text goes through hexToDecimal and then transDftJson or transUeJson, which add the
 * software version stored for the device before Gson serializes the result. sendNoiseCancelOper is
 * separate and only maps a noise-control action to an operation code.
 */
package com.huawei.audiodevicekit.bigdata.report2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.audiobluetooth.frame.CommandParser;
import com.huawei.audiodevicekit.audiobluetooth.frame.ReceiveDataEvent;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo3;
import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.audiobluetooth.mbbcmd.MbbCommandSender;
import com.huawei.audiodevicekit.bigdata.bean.DftTransReportBean;
import com.huawei.audiodevicekit.bigdata.bean.HeadphonesBigDateUploadBean;
import com.huawei.audiodevicekit.bigdata.bean.UeTransReportBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.storage.db.room.manager.DaoManager;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述 大数据透传工具类
 */
public class TransportBigDataUtils {

    private static final String TAG = "TransportBigDataUtils";

    /**
     * 注册手机当前能力，查询设置能否透传
     */
    public static void queryCapability(String address) {
        // Both outcomes only write log entries: code 7271 on success and 7272 on failure.
        registerCapabilityListener(address, new CapabilityCallback() {
            @Override
            public void onSuccess() {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "支持大数据透传", args);
                CompressLogger.instance().log(3, 7271, TAG, "支持大数据透传", args);
            }

            @Override
            public void onFailed() {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "支持大数据透传", args);
                CompressLogger.instance().log(3, 7272, TAG, "支持大数据透传", args);
            }
        });
    }

    /**
     * Result of the capability query made in requestCapabilityQuery. Neither method runs when the
     * device reports a nonzero capability, so a caller may get no callback at all.
     */
    public interface CapabilityCallback {

        void onSuccess();

        void onFailed();
    }

    /**
     * Registers the listener under the name "BigDateCapabilityNotifyListener" for this address.
     * The callback fires later, once per matching frame, and not during this call.
     */
    public static void registerCapabilityListener(final String address, final CapabilityCallback callback) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "capabilityNotifyListener", args);
        CompressLogger.instance().log(3, 7260, TAG, "capabilityNotifyListener", args);
        BluetoothDeviceManager.getInstance()
            .registerNotifyListener(address, "BigDateCapabilityNotifyListener", result -> {
                // A null event is logged and dropped, so the callback is not invoked for it.
                if (result == null) {
                    Object[] nullResultArgs = new Object[0];
                    LogUtils.logInfo(TAG, "capabilityNotifyListener:result is null", nullResultArgs);
                    CompressLogger.instance()
                        .log(3, 7268, TAG, "capabilityNotifyListener:result is null", nullResultArgs);
                    return;
                }
                int command = result.getCommand();
                int flags = result.getFlags();
                // Only frames with command 10 and flags 14 start the capability query. Any other
                // frame that reaches this listener is ignored.
                if (command == 10 && flags == 14) {
                    requestCapabilityQuery(address, callback, result);
                }
            });
    }

    /**
     * Reads the capability value from the frame's app data and, only when it is 0, sends a byte
     * query whose outcome drives the callback.
     */
    private static void requestCapabilityQuery(final String address, final CapabilityCallback callback, ReceiveDataEvent dataEvent) {
        int value = CommandParser.parseCapabilityInfo(dataEvent.getAppData()).getCapability();
        Object[] args = {value};
        LogUtils.logInfo(TAG, "APP大数据打点透传能力查询%s", args);
        CompressLogger.instance().log(3, 7261, TAG, "APP大数据打点透传能力查询%s", args);
        // A nonzero capability ends here after logging, without calling either callback method.
        if (value != 0) {
            return;
        }
        // The query carries the byte 0. The bytes returned are only logged; success or failure
        // alone selects the callback method.
        MbbCommandSender.getInstance().queryByteData((byte) 0, address, new ResultCallback<byte[]>() {
            @Override
            public void onSuccess(byte[] object) {
                LogUtils.logDebug(TAG, "object = " + Arrays.toString(object));
                callback.onSuccess();
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug(TAG, "errorCode = " + errorCode);
                callback.onFailed();
            }
        });
    }

    /**
     * Registers the listener under "BigDateValueNotifyListener" that receives event payloads
     * pushed by the device and forwards each converted payload to HiAnalyticsManager.
     */
    public static void registerHandListener(final String address) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "handNotifyListener", args);
        CompressLogger.instance().log(3, 7262, TAG, "handNotifyListener", args);
        BluetoothDeviceManager.getInstance().registerNotifyListener(address, "BigDateValueNotifyListener", result -> {
            if (result == null) {
                Object[] nullResultArgs = new Object[0];
                LogUtils.logInfo(TAG, "handNotifyListener:result is null", nullResultArgs);
                CompressLogger.instance().log(3, 7264, TAG, "handNotifyListener:result is null", nullResultArgs);
                return;
            }

            int command = result.getCommand();
            int flags = result.getFlags();
            // Only command 10 with flags 13 carries an event payload. The parsed DeviceInfo3
            // supplies the payload text from its address field, the event id from its name, and
            // the upload type from its type.
            if (command == 10 && flags == 13) {
                DeviceInfo3 deviceInfo = CommandParser.parseDeviceInfo3(result.getAppData());
                // Hex literals in the payload are turned into decimal before the JSON is parsed. A
                // null or empty payload comes back unchanged and takes the else branch below.
                String param = hexToDecimal(deviceInfo.getAddress());
                String eventId = deviceInfo.getName();
                int type = deviceInfo.getType();
                if (!StringUtils.isEmpty(param)) {
                    switch (type) {
                        case 0:
                            Object[] dftArgs = new Object[0];
                            LogUtils.logInfo(TAG, "handNotifyListener:UPLOAD_TYPE_DFT param not null", dftArgs);
                            CompressLogger.instance()
                                .log(3, 7267, TAG, "handNotifyListener:UPLOAD_TYPE_DFT param not null", dftArgs);
                            // Type 0 is converted as a DFT report. transDftJson returns an empty
                            // string on a parse error, and that result is still sent.
                            HiAnalyticsManager.sendDeviceBigData(address, transDftJson(address, eventId, param));
                            break;
                        case 3:
                            Object[] ueArgs = new Object[0];
                            LogUtils.logInfo(TAG, "handNotifyListener:UPLOAD_TYPE_UE param not null", ueArgs);
                            CompressLogger.instance()
                                .log(3, 7266, TAG, "handNotifyListener:UPLOAD_TYPE_UE param not null", ueArgs);
                            // Type 3 is converted as a UE report, with the same send-even-if-empty
                            // behaviour as type 0.
                            HiAnalyticsManager.sendDeviceBigData(address, transUeJson(address, eventId, param));
                            break;
                        default:
                            // Any other type is only logged, and nothing is sent.
                            LogUtils.logDebug(TAG, "invalid type = " + deviceInfo.getType());
                            break;
                    }
                } else {
                    Object[] emptyParamArgs = {type, eventId};
                    LogUtils.logInfo(TAG, "handNotifyListener:param is null, type=%s, eventId=%s", emptyParamArgs);
                    CompressLogger.instance()
                        .log(3, 7265, TAG, "handNotifyListener:param is null, type=%s, eventId=%s", emptyParamArgs);
                }
            }
        });
    }

    /**
     * Each action from 0 to 3 has a pair of fixed codes under the "oper_key" key: the first is
     * sent when enabled is true, the second when it is false.
     */
    public static void sendNoiseCancelOper(int action, boolean enabled) {
        switch (action) {
            case 0:
                if (enabled) {
                    BigDataReporter2.dotEvent("oper_key", "01103003");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01203003");
                }
                break;
            case 1:
                if (enabled) {
                    BigDataReporter2.dotEvent("oper_key", "01103002");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01203002");
                }
                break;
            case 2:
                if (enabled) {
                    BigDataReporter2.dotEvent("oper_key", "01103004");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01203004");
                }
                break;
            case 3:
                if (enabled) {
                    BigDataReporter2.dotEvent("oper_key", "01103001");
                } else {
                    BigDataReporter2.dotEvent("oper_key", "01203001");
                }
                break;
            // An action outside 0 to 3 sends no event and is only logged.
            default:
                Object[] args = {action};
                LogUtils.logInfo(TAG, "other noise cancel subValue: %s", args);
                CompressLogger.instance().log(3, 7263, TAG, "other noise cancel subValue: %s", args);
                break;
        }
    }

    /**
     * Replaces each "0x"/"0X" literal of 1 to 16 hex digits with its decimal value and keeps the
     * other text as it is. For example, "a=0x1F,b=0x10" becomes "a=31,b=16". Null or empty input
     * is returned as given.
     */
    public static String hexToDecimal(String param) {
        if (TextUtils.isEmpty(param)) {
            return param;
        }
        Pattern pat = Pattern.compile("0[xX][0-9a-fA-F]{1,16}");
        Matcher matcher = pat.matcher(param);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            String hexLiteral = matcher.group();
            if (!hexLiteral.matches("0[xX][0-9a-fA-F]{1,16}")) {
                continue;
            }
            // 16进制：从第三个字符开始，第一个是0，第二个是x
            try {
                // Long.parseLong is signed, so a 16-digit literal above 0x7FFFFFFFFFFFFFFF, such
                // as 0x8000000000000000, throws here.
                long longNum = Long.parseLong(hexLiteral.substring(2), 16);
                matcher.appendReplacement(sb, String.valueOf(longNum));
            } catch (NumberFormatException e) {
                LogUtils.logDebug(TAG, "---hexToDecimal NumberFormatException---");
                // After a failed literal, that literal and every later one stay unconverted,
                // because appendTail copies everything after the last replacement as it is.
                break;
            }

        }
        // Copies the text after the last replaced literal; without this the tail of the input
        // would be lost.
        matcher.appendTail(sb);
        return sb.toString();
    }

    /**
     * Parses the payload as a DftTransReportBean and builds a flatter upload bean with data type
     * "dft", the event id, info2, info3 and, when present, device-info fields. Empty input or a
     * null parse result returns the input unchanged; parse errors return "".
     */
    public static String transDftJson(@NonNull String address, @NonNull String eventId, @NonNull String result) {
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        try {
            DftTransReportBean dftReport = GsonUtils.jsonToObj(result, DftTransReportBean.class);
            if (dftReport == null) {
                return result;
            }
            HeadphonesBigDateUploadBean headsetBigDataUpload = new HeadphonesBigDateUploadBean();
            headsetBigDataUpload.setDataType("dft");
            headsetBigDataUpload.setEventId(eventId);
            if (dftReport.getInfo2() != null) {
                headsetBigDataUpload.setInfo2(dftReport.getInfo2().getValue4());
            }
            if (dftReport.getInfo3() != null) {
                headsetBigDataUpload.setInfo3(dftReport.getInfo3().getValue4());
            }
            // Without the nested device-info object, only the data type, the event id and the
            // info2/info3 values are serialized.
            if (dftReport.getDftBigDataDeviceInfo() == null
                || dftReport.getDftBigDataDeviceInfo().getDftBigDataDeviceInfo() == null) {
                return GsonUtils.objToJson(headsetBigDataUpload);
            }
            fillDftDeviceInfo(address, dftReport, headsetBigDataUpload);
            LogUtils.logDebug(TAG, "transDftJson:result");
            return GsonUtils.objToJson(headsetBigDataUpload);
        } catch (NumberFormatException e) {
            LogUtils.logDebug(TAG, "transDftJson NumberFormatException error");
            return "";
        } catch (IllegalStateException e) {
            LogUtils.logDebug(TAG, "transDftJson IllegalStateException error");
            return "";
        } catch (JsonSyntaxException e) {
            LogUtils.logDebug(TAG, "transDftJson JsonSyntaxException error");
            return "";
        }
    }

    /**
     * Needs dftReport.getDftBigDataDeviceInfo().getDftBigDataDeviceInfo() to be non-null, which
     * transDftJson checks first. Each field is copied only when the report has that field.
     */
    private static void fillDftDeviceInfo(@NonNull String address, DftTransReportBean dftReport, HeadphonesBigDateUploadBean headsetBigDataUpload) {
        DftTransReportBean.Info10 dftBigDataDeviceInfo = dftReport.getDftBigDataDeviceInfo().getDftBigDataDeviceInfo();
        if (dftBigDataDeviceInfo.getDeviceInfoModule() != null) {
            headsetBigDataUpload.setDeviceInfoModule(dftBigDataDeviceInfo.getDeviceInfoModule().getValue7());
        }
        if (dftBigDataDeviceInfo.getDeviceInfoTimestamp() != null) {
            headsetBigDataUpload.setDeviceInfoTimestamp(dftBigDataDeviceInfo.getDeviceInfoTimestamp().getValue4());
        }
        if (dftBigDataDeviceInfo.getDeviceInfoSubmodule() != null) {
            headsetBigDataUpload.setDeviceInfoSubmodule(dftBigDataDeviceInfo.getDeviceInfoSubmodule().getValue4());
        }
        if (dftBigDataDeviceInfo.getDeviceInfoS1() != null) {
            headsetBigDataUpload.setDeviceInfoS1(dftBigDataDeviceInfo.getDeviceInfoS1().getValue4());
        }
        // The software version is set only when the report has that field. Even then, a non-empty
        // version stored in the DeviceMessage table for this address takes priority over the
        // reported one.
        if (dftBigDataDeviceInfo.getDeviceInfoSwversion() != null) {
            DeviceMessage tmp = DaoManager.getDeviceMessageDao()
                .queryDeviceMessage(address);
            if (tmp != null && !TextUtils.isEmpty(tmp.getDeviceSoftVersion())) {
                headsetBigDataUpload.setDeviceInfoSwversion(tmp.getDeviceSoftVersion());
            } else {
                headsetBigDataUpload.setDeviceInfoSwversion(dftBigDataDeviceInfo.getDeviceInfoSwversion().getValue7());
            }
        }
    }

    /**
     * Parses the payload as a UeTransReportBean and stamps it with the data type "ue" and the
     * event id. It follows the same rules as transDftJson: empty input and a null parse result
     * come back unchanged, and parse errors return "".
     */
    public static String transUeJson(@NonNull String address, @NonNull String eventId, @NonNull String result) {
        if (TextUtils.isEmpty(result)) {
            return result;
        }
        try {
            UeTransReportBean ueReport = GsonUtils.jsonToObj(result, UeTransReportBean.class);
            if (ueReport == null) {
                return result;
            }
            DeviceMessage tmp = DaoManager.getDeviceMessageDao()
                .queryDeviceMessage(address);
            // The reported version is replaced only by a non-empty stored software version;
            // otherwise the value from the payload stays.
            if (tmp != null && !TextUtils.isEmpty(tmp.getDeviceSoftVersion())) {
                ueReport.setVer(tmp.getDeviceSoftVersion());
            }
            ueReport.setDataType("ue");
            ueReport.setEventId(eventId);
            LogUtils.logDebug(TAG, "transUeJson:result");
            return GsonUtils.objToJson(ueReport);
        } catch (NumberFormatException e) {
            LogUtils.logDebug(TAG, "transUeJson NumberFormatException error");
            return "";
        } catch (IllegalStateException e) {
            LogUtils.logDebug(TAG, "transUeJson IllegalStateException error");
            return "";
        } catch (JsonSyntaxException e) {
            LogUtils.logDebug(TAG, "transUeJson JsonSyntaxException error");
            return "";
        }
    }
}
