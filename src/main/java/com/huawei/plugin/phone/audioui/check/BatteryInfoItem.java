/*
 * Gathers battery details for one earbud into a JSON string. It sends a power-info query and a
 * battery-voltage query, and reads the serial number from the device info. It then packs state of
 * health, voltage, level, cycle count and a date taken from the serial into a BatteryInfoBean
 * serialised with Gson. TWS connections send plain commands, while other connection types prefix
 * them for the chosen side. Products in EXTENDED_PRODUCT_IDS use POWINFO instead of POWERINFO. The
 * stored result is the voltage reply's bean, so its success flag reflects only the voltage query.
 */
package com.huawei.plugin.phone.audioui.check;

import android.util.Log;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.MbbCommonUtils;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;
import com.huawei.plugin.phone.audioui.animation.ProductIdLists;
import com.huawei.plugin.phone.audioui.bean.BatteryInfoBean;
import com.huawei.plugin.phone.audioui.bean.ResPowerInfo;
import com.huawei.plugin.phone.audioui.bean.ResTbatVolt;
import com.huawei.plugin.phone.audioui.bean.TaskResultBean;

/**
 * 电池电量任务
 *
 */
public class BatteryInfoItem extends AbstractBaseTask {
    private static final String TAG = "x";

    public BatteryInfoItem(String deviceAddress, int side, String productId, DeviceType deviceType) {
        super(deviceAddress, side, productId, deviceType);
    }

    private String queryPowerInfoBySide(int sideValue) {
        if (ProductIdLists.EXTENDED_PRODUCT_IDS.contains(productId)) {
            return AtCommands.sendCommand(deviceAddress, AudioUtils.getSideCode(sideValue) + "AT^POWINFO?");
        } else {
            return AtCommands.sendCommand(deviceAddress, AudioUtils.getSideCode(sideValue) + "AT^POWERINFO?");
        }
    }

    private String queryPowerInfo() {
        if (ProductIdLists.EXTENDED_PRODUCT_IDS.contains(productId)) {
            return AtCommands.sendCommand(deviceAddress, "AT^POWINFO?");
        } else {
            return AtCommands.sendCommand(deviceAddress, "AT^POWERINFO?");
        }
    }

    @Override
    public void execute() {
        Log.i(TAG, "startTask:BatteryInfoItem");
        // 电量信息
        String powerInfoResult = connectType == DeviceType.TWS ? queryPowerInfo() : queryPowerInfoBySide(side);
        TaskResultBean powerInfoBean = parseResult(powerInfoResult);
        ResPowerInfo resPowerInfo = new ResPowerInfo();
        resPowerInfo.decodeFrom(powerInfoBean.getExtraInfo(), "\\r\\n");

        // 电池电压信息
        String vBatBickResult;
        if (connectType == DeviceType.TWS) {
            vBatBickResult = AtCommands.sendCommand(deviceAddress, "AT^TBATVOLT");
        } else {
            // The CLXX prefix is used for the left side and CRXX for any other side value.
            vBatBickResult = side == Side.LEFT.getSideValue() ? AtCommands.sendCommand(deviceAddress,
                    "CLXXAT^TBATVOLT") : AtCommands.sendCommand(deviceAddress, "CRXXAT^TBATVOLT");
        }
        TaskResultBean voltResultBean = parseResult(vBatBickResult);
        ResTbatVolt resTbatVolt = new ResTbatVolt();
        resTbatVolt.decodeFrom(voltResultBean.getExtraInfo(), "\\r\\n");
        String iVolt = resTbatVolt.getiVolt();
        // Keeps at most four characters. For example, "3856.2" becomes "3856", and a shorter value
        // is kept whole.
        if (iVolt.length() > 4) {
            iVolt = iVolt.substring(0, 4);
        }

        // 生产日期
        DeviceInfo2 deviceInfo = MbbCommonUtils.getDeviceInfo(deviceAddress);
        String SN = deviceInfo == null ? "" : deviceInfo.getDeviceSn();
        String createYear = "";
        // The date field is characters 5 to 9 of the serial number. Missing device info, or a
        // serial shorter than 10 characters, leaves it empty.
        if (!DeviceFormatter.isEmpty(SN) && SN.length() >= 10) {
            createYear = SN.substring(5, 10);
        }

        // 封装结果
        BatteryInfoBean batteryInfoBean = new BatteryInfoBean();
        batteryInfoBean.setSoh(resPowerInfo.getSoh());
        batteryInfoBean.setVolt(iVolt);
        batteryInfoBean.setBat(resPowerInfo.getBat());
        batteryInfoBean.setCyc(resPowerInfo.getCyc());
        batteryInfoBean.setFactoryDate(createYear);
        String batteryInfoJson = new Gson().toJson(batteryInfoBean);
        // The voltage bean's raw reply is replaced by the JSON, while its success flag is kept.
        voltResultBean.setExtraInfo(batteryInfoJson);
        this.result = voltResultBean;
    }
}
