/*
 * Sends one sensor command with the arguments "1,3" and stores the parsed reply in the inherited
 * result field.
 */
package com.huawei.plugin.phone.audioui.check;

import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;

public class GSensorItem extends AbstractBaseTask {
    public GSensorItem(String deviceAddresses, int deviceIndex, String productId, DeviceType type) {
        super(deviceAddresses, deviceIndex, productId, type);
    }

    @Override
    public void execute() {
        Log.i("GSensorItem", "startTask");
        String response;
        if (connectType == DeviceType.GLASS) {
            // The side code always comes from the left side value, whatever this item's side is;
            // non-GLASS devices use AtCommands.setTSensor with the same arguments.
            String sideCode = AudioUtils.getSideCode(Side.LEFT.getSideValue());
            String command = sideCode + "AT^TSENSOR=1,3";
            response = AtCommands.sendCommand(deviceAddress, command);
        } else {
            response = AtCommands.setTSensor(deviceAddress, "1,3");
        }
        result = parseResult(response);
    }
}
