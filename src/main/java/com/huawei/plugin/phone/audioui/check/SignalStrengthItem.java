/*
 * Checks Bluetooth signal strength for HERO and MERMAID earbuds and returns a RepairAdvice. Level
 * 0 means the product is unsupported, the Bluetooth test status could not be confirmed, or the
 * signal is strong enough. Level 1 with fault 833001001 means the device is disconnected or the
 * RSSI is too low. The test status is checked before RSSI is queried.
 */
package com.huawei.plugin.phone.audioui.check;

import android.util.Log;

import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.pluginsdk.RepairAdvice;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 信号强度
 *
 */
public class SignalStrengthItem extends BaseTestItem<RepairAdvice> {

    private static final String[] supportedProductIds = {
        EarbudModel.HERO.getProductId(),
        EarbudModel.MERMAID.getProductId()
    };
    
    public SignalStrengthItem(String address, int side, String productId) {
        super(address, side, productId);
    }
    
    @Override
    public RepairAdvice execute() {
        Log.i("SignalStrengthItem", "start item");
        RepairAdvice result = new RepairAdvice();
        List<String> supportProduct = Arrays.asList(supportedProductIds);
        if (!supportProduct.contains(productId)) {
            Log.w("SignalStrengthItem", "product not support");
            result.setLevel(0);
            return result;
        }
        if (!DeviceUtils.isDeviceConnected(deviceAddress)) {
            Log.e("SignalStrengthItem", "device disconnect");
            result.setLevel(1);
            result.setFaultId("833001001");
            return result;
        }
        boolean btTestPass = isBtTestPassed();
        // A test status that is missing, unreadable or not 1 skips the RSSI query and passes. Only
        // a weak RSSI reading is reported as a fault.
        if (!btTestPass) {
            // 无法获取该项，忽略
            result.setLevel(0);
            return result;
        }
    
        boolean btSignalPass = isBtSignalStrong();
        if (btSignalPass) {
            result.setLevel(0);
        } else {
            result.setLevel(1);
            result.setFaultId("833001001");
        }
        return result;
    }
    
    private boolean isBtTestPassed() {
        String btTestResult = AtCommands.queryEarBtTest(deviceAddress);
        // An empty reply, or any reply containing "ERROR", counts as not passed.
        if (DeviceFormatter.isEmpty(btTestResult) || btTestResult.contains("ERROR")) {
            return false;
        }
        // The lookbehind takes the digits right after "EARBTTEST=". Only exactly 1 passes, so
        // "EARBTTEST=1" is true and "EARBTTEST=0" is false.
        String matchResult = "(?<=EARBTTEST=)\\d+";
        Pattern pattern = Pattern.compile(matchResult);
        Matcher matcher = pattern.matcher(btTestResult);
        boolean matchFind = false;
        matchFind = matcher.find();
        if(!matchFind){
            return  false;
        }
        Log.i("SignalStrengthItem", "btTest status " + matcher.group(0));
        String status = matcher.group(0);
        boolean btTestPassed = false;
        try {
            int testResult = Integer.parseInt(status);
            btTestPassed = testResult == 1;
        } catch (NumberFormatException e) {
            return false;
        }
        return btTestPassed;
    }
    
    private boolean isBtSignalStrong() {
        String btSignal = AtCommands.queryRssi(deviceAddress);
        // An empty reply or one containing "ERROR" counts as weak, giving a fault.
        if (DeviceFormatter.isEmpty(btSignal) || btSignal.contains("ERROR")) {
            return false;
        }
        // Reads an optional minus sign and then digits after "BTRSSI=". The signal is strong at
        // -38 or above, so -35 passes and -40 fails. A number too large for int throws and counts
        // as weak.
        String pattern = "(?<=BTRSSI=)[-]?\\d+";
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(btSignal);
        if(!matcher.find()){
            return  false;
        }
        Log.i("SignalStrengthItem", "StrengthTest value " + matcher.group(0));
        String signalStr = matcher.group(0);
        boolean btSignalstrong = false;
        try {
            int signal = Integer.parseInt(signalStr);
            btSignalstrong = signal >= -38;
        } catch (NumberFormatException e) {
            return false;
        }
        return btSignalstrong;
    }

}
