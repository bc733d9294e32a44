/*
 * Starts a sensor test on the earbud with the argument "type,3" and turns the reply into a
 * TaskResultBean through parseResult, so success depends on "OK" appearing in the reply.
 */
package com.huawei.plugin.phone.audioui.check;

import android.util.Log;

import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.earbud.EarbudModel;

import java.util.Arrays;
import java.util.List;

/**
 * 传感器
 *
 */
public class SensorItem extends AbstractBaseTask {

    private static final List<String> supportedSensorTypes = Arrays
            .asList("1", "2");

    private String sensorType = "";

    private String sensorMode = "3";

    public SensorItem(String address, int side, String productId, String type) {
        super(address, side, productId);
        this.sensorType = type;
    }

    @Override
    public void execute() {
        Log.i("SensorItem", "SensorItem startTask " + sensorType);
        String dataResult;
        // Only LAFITE with sensor type "1" or "2" goes through setTSensorCl. Every other product
        // or type goes through setTSensor.
        if (productId.equals(EarbudModel.LAFITE.getProductId()) && supportedSensorTypes.contains(sensorType)) {
            dataResult = AtCommands.setTSensorCl(deviceAddress, sensorType + "," + sensorMode);
        } else {
            dataResult = AtCommands.setTSensor(deviceAddress, sensorType + "," + sensorMode);
        }
        Log.i("SensorItem", "SensorItem data:" + dataResult);
        result = parseResult(dataResult);
    }

}
