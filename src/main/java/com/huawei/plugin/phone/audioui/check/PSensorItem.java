/*
 * Runs a sensor test on one side of a device with the fixed argument 5,3 and stores the parsed
 * reply in the inherited result.
 */
package com.huawei.plugin.phone.audioui.check;

import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;

public class PSensorItem extends AbstractBaseTask {

    public PSensorItem(String deviceAddress, int side) {
        super(deviceAddress, side);
    }

    @Override
    public void execute() {
        Log.i("PSensorItem", "startTask");
        String resData;
        // TWS connections use the dedicated setter; others send the raw command with a side-code
        // prefix.
        if (connectType == DeviceType.TWS) {
            resData = AtCommands.setTSensor(deviceAddress, "5,3");
        } else {
            resData = AtCommands.sendCommand(deviceAddress,
                AudioUtils.getSideCode(side) + "AT^TSENSOR=5,3");
        }
        result = parseResult(resData);
    }
}
