/*
 * Reports a device's current Bluetooth codec type and its high-quality switch state. The device is
 * picked by the MAC address passed as the selection, and the two values come back as the column
 * names of a MatrixCursor. query validates the MAC, fetches HD status from the SmartHdService
 * located through DRouter, and passes it to buildCodecStatus, which maps it to two strings. Every
 * return path goes through logQueryResult, which logs and wraps the pair.
 */
package com.huawei.provider.audio;

import android.database.Cursor;
import android.database.MatrixCursor;

import com.huawei.audiodevicekit.drouter.core.smarthd.bean.CodecConfig;
import com.huawei.audiodevicekit.drouter.core.smarthd.bean.HdStatusBean;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.smarthd.service.SmartHdService;
import com.huawei.audiodevicekit.drouter.smarthd.type.InitState;
import com.huawei.audiodevicekit.drouter.smarthd.type.PriorityMode;
import com.huawei.audiodevicekit.drouter.smarthd.type.SmartHdType;
import com.huawei.audiodevicekit.drouter.smarthd.type.SpatialShareState;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;

public class DeviceCodecProvider implements com.huawei.provider.DataTarget {
    private static final String TAG = "DeviceCodecDaoHelper";

    /**
     * The two strings become the cursor's column names rather than a row, so the cursor has no
     * rows. Readers get index 0 (codec type) and index 1 (switch state) from the column names.
     */
    private Cursor logQueryResult(String mac, String modelId, String[] codecStatusStr) {
        LogUtils.logInfo(TAG, "%s %s #A2DP_ACTION# query result: [codecType: %s, HqSwitch: %s]",
                BluetoothUtils.convertMac(mac), modelId, codecStatusStr[0], codecStatusStr[1]);
        CompressLogger.instance().log(3, 2018, TAG, "%s %s #A2DP_ACTION# query result: [codecType: %s, HqSwitch: %s]",
                BluetoothUtils.convertMac(mac), modelId, codecStatusStr[0], codecStatusStr[1]);
        return new MatrixCursor(codecStatusStr);
    }

    private String[] buildCodecStatus(HdStatusBean hdStatusBean) {
        // "-1" in either slot means unknown, and both stay "-1" when there is no current codec
        // config.
        String[] codecStatusStr = {"-1", "-1"};
        CodecConfig codecConfig = hdStatusBean.getCurrentCodecConfig();
        if (codecConfig == null) {
            return codecStatusStr;
        }
        // getCodecType
        codecStatusStr[0] = String.valueOf(codecConfig.getCodecType());

        //getHdCapability
        if (hdStatusBean.getHdCapability() == SmartHdType.OLD_SMART_HD) {
            if (codecConfig.getCodecType() == 8 && codecConfig.getCodecSpecific4() != 1) {
                codecStatusStr[1] = String.valueOf(PriorityMode.QUALITY_FIRST.getValue());
            }
        } else if (hdStatusBean.getHdCapability() != null
                && hdStatusBean.getHdCapability().getValue() > SmartHdType.OLD_SMART_HD.getValue()) {
            if (codecConfig.getCodecType() == 10
                    && hdStatusBean.getHdEnableState() == SpatialShareState.DISABLE_FOR_SPATIAL) {
                codecStatusStr[0] = String.valueOf(10);
                codecStatusStr[1] = String.valueOf(PriorityMode.QUALITY_FIRST.getValue());
            } else if (hdStatusBean.getHdInitFlag() == InitState.INIT_DONE) {
                codecStatusStr[1] = hdStatusBean.getHdSwitch() != null ? String.valueOf(
                        hdStatusBean.getHdSwitch().getValue()) : "-1";
            } else {
                codecStatusStr[1] = "-1";
            }
        } else {
            // A null capability, or one whose value is not above OLD_SMART_HD, gives "-2", which
            // is kept distinct from the unknown "-1".
            codecStatusStr[1] = "-2";
        }
        return codecStatusStr;
    }

    @Override
    public Cursor query(String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] codecStatusStr = {"-1", "-1"};
        // The model id is looked up before the MAC is checked, and it is used only for logging.
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(selection);
        // An invalid MAC returns {"-1", "-1"} without contacting the HD service.
        if (!BluetoothUtils.checkMac(selection)) {
            return logQueryResult(selection, modelId, codecStatusStr);
        }
        SmartHdService smartHdService = DRouterHelper.create(
                SmartHdService.class, "/smarthdmodule/service/SmartHdService");
        if (smartHdService == null) {
            return logQueryResult(selection, modelId, codecStatusStr);
        }
        HdStatusBean hdStatusBean = smartHdService.getHdStatus(selection);
        if (hdStatusBean == null) {
            return logQueryResult(selection, modelId, codecStatusStr);
        }
        codecStatusStr = buildCodecStatus(hdStatusBean);
        return logQueryResult(selection, modelId, codecStatusStr);
    }
}
