/*
 * Runs a self-test query and stores the parsed reply in the inherited result field, passing an
 * empty product id to the base class.
 */
package com.huawei.plugin.phone.audioui.check;

import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.plugin.phone.audioui.animation.AudioUtils;

public class HardwareItem extends AbstractBaseTask {
    public HardwareItem(String deviceAddresses, int deviceIndex, DeviceType connectionType) {
        super(deviceAddresses, deviceIndex, "", connectionType);
    }

    @Override
    public void execute() {
        Log.i("HardwareItem", "start HardwareItem Item task");
        String response;
        // TWS devices use the dedicated query call. Other types send "AT^TSELF?" behind the side
        // code for this item's side, held in a local that shadows the side field.
        if (connectType == DeviceType.TWS) {
            response = AtCommands.queryTSelf(deviceAddress);
        } else {
            String side = AudioUtils.getSideCode(this.side);
            response = AtCommands.sendCommand(deviceAddress, side + "AT^TSELF?");
        }
        result = parseResult(response);
    }
}
