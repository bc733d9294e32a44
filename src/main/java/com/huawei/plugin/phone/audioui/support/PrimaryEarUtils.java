/*
 * Reads and switches which earbud is primary over AT commands. getPrimarySide queries the device
 * and parses the single character after the colon of the reply. switchPrimaryEar repeatedly sends
 * the mode command, unlocks the headset and reads the side again until it matches the target or
 * the retries run out. unlockHeadset sends the data-lock command for the decrypted device model.
 */
package com.huawei.plugin.phone.audioui.support;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Primary ear relevant Utils.
 */
public class PrimaryEarUtils {

    private static final String TAG = "c";

    /**
     * get primary ear.
     *
     * @param address mac
     * @return primary ear
     */
    public static Side getPrimarySide(String address) {
        final String deviceProductId = DeviceUtils.getDeviceProductId();
        // Yarra products always report RIGHT without querying the device.
        final boolean isYarra = ProductGroups.yarraProducts.contains(deviceProductId);
        if (isYarra) {
            return Side.RIGHT;
        }

        String response = AtCommands.queryEarSide(address);
        String earSide = parsePrimaryEar(response);

        Side side;
        // The parsed character is compared with each side's numeric value as text; an empty or
        // other reply gives UNKNOWN.
        if (TextUtils.equals(String.valueOf(Side.LEFT.getSideValue()), earSide)) {
            Log.i(TAG, "PrimaryEar is left");
            side = Side.LEFT;
        } else if (TextUtils.equals(String.valueOf(Side.RIGHT.getSideValue()), earSide)) {
            Log.i(TAG, "PrimaryEar is right");
            side = Side.RIGHT;
        } else {
            Log.e(TAG, "PrimaryEar is UNKNOWN");
            side = Side.UNKNOWN;
        }
        return side;
    }

    private static String parsePrimaryEar(String response) {
        if (TextUtils.isEmpty(response)) {
            return "";
        }

        // Remove all space(s) or no-printed character.
        String modResponse = removeWhitespace(response);

        // Such as response "+IPHONEACCEV: 1,2,1". Character ":" would be found, and the value is "1". The other
        // way is the value would not be found and set as empty string.
        int colonIndex = modResponse.indexOf(":");
        // A colon must appear after the first character, with at least one more character after
        // the digit. For example, "+X:1,2" gives "1", but "+X:1" gives "" because endIndex 4 is
        // not below the length 4. Only one character is ever taken.
        if (colonIndex > 0) {
            int endIndex = colonIndex + 2;
            if (endIndex < modResponse.length()) {
                return modResponse.substring(colonIndex + 1, endIndex);
            }
        }
        return "";
    }

    private static String removeWhitespace(String value) {
        String result = "";
        if (value != null) {
            // The \s* alternative also matches empty strings, which replaceAll replaces with
            // nothing, so the net effect is to drop every whitespace character. Null input gives
            // "".
            Pattern pattern = Pattern.compile("\\s*|\t|\r|\n");
            Matcher matcher = pattern.matcher(value);
            result = matcher.replaceAll("");
        }

        return result;
    }

    /**
     * switch Primary ear.
     *
     * @param context context
     * @param address mac
     * @param side side
     * @param targetSide targetSide
     * @return whether the primary ear is the target side
     */
    public static boolean switchPrimaryEar(Context context, String address, Side side, Side targetSide) {
        Log.i(TAG, "switchPrimaryEar side " + side);
        return switchPrimaryEarWithRetries(context, address, side, targetSide, 3);
    }

    public static boolean switchPrimaryEarWithRetries(Context context, String address, Side side, Side targetSide,
        int retryTimes) {
        // With 3 retries, commands go out on at most four levels (3, 2, 1, 0), and the call at -1
        // returns false before comparing sides. A side that already matches returns true before
        // any command is sent.
        if (retryTimes < 0) {
            return false;
        }
        Log.i(TAG, "currentSide " + side + " targetSide " + targetSide);
        if (side == targetSide) {
            return true;
        }
        AtCommands.setEarMsMode(address);
        // When connected, the unlock result is ignored and the side is read again. When not
        // connected, an SPP connection is requested and the retry keeps the old side.
        if (DeviceUtils.isDeviceConnected(address)) {
            unlockHeadset(address, context, DeviceType.TWS);
            Side currentSide = getPrimarySide(address);
            return switchPrimaryEarWithRetries(context, address, currentSide, targetSide, retryTimes - 1);
        }
        Log.e(TAG, "socket channel disconnected");
        BluetoothDeviceManager.getInstance().connectSppIfForeground(address);
        return switchPrimaryEarWithRetries(context, address, side, targetSide, retryTimes - 1);
    }

    /**
     * unlock headset.
     *
     * @param address address
     * @param context context
     * @param deviceType deviceType
     * @return result
     */
    public static boolean unlockHeadset(String address, Context context, DeviceType deviceType) {
        if (TextUtils.isEmpty(address)) {
            Log.i(TAG, "unLockHeadsetting mac is empty");
            return false;
        }
        String deviceModel = SecureModelUtils.getDecryptedDeviceModel(context);
        // Glass devices need both the left and right lock replies to contain "OK"; other types
        // send a single command.
        if (deviceType == DeviceType.GLASS) {
            String unlockResultLeft = AtCommands.setDataLockCl(address, deviceModel);
            String unlockResultRight = AtCommands.setDataLockCr(address, deviceModel);
            return unlockResultLeft.contains("OK")
                && unlockResultRight.contains("OK");
        }
        String unlockResult = AtCommands.setDataLock(address, deviceModel);
        Log.i(TAG, "unLockHeadset:" + unlockResult);
        if (unlockResult.contains("OK")) {
            return true;
        }
        return false;
    }
}
