/*
 * Computes the room mode value to apply. When extended modes are supported, it shifts the user's
 * room preference by a wearing-mode index times the SCENE value, provided that index is below
 * PRODUCT_COUNT. Both values come from hvs_config.xml under the app files directory. They are
 * found by a plain text search per line and kept in static caches once positive. The value 5 is
 * used whenever the file is missing, unreadable, lacks the key or holds no parseable number.
 */
package com.huawei.spatialaudio.roommode;

import android.text.TextUtils;

import app.cache.FileUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.resourcemanagement.api.AppResourceManager;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.spatialaudio.configdownload.ConfigDownloadManager;
import com.huawei.spatialaudio.hvs.SpatialAudioHvsClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * 扩展roomMode对应处理类
 */
public class ExtendedRoomModeUtil {

    private static final String TAG = "ExtendedRoomModeUtil";

    private static int sSceneCache = -1;

    private static int sProductCountCache = -1;

    /**
     * 校验当前耳机环境能力是否支持本方式去设置扩展roomMode，
     * 支持时按佩戴方式、HVS配置中的SCENE和PRODUCT_COUNT计算扩展roomMode
     *
     * @param roomPreference 本次用户选择房间环境
     * @param outputMac      输出设备mac
     * @return 如果是需要设置扩展roomMode，则返回计算后扩展值；如若需要设置普通roomMode，则返回原始值。
     */
    public static int applyExtendedRoomMode(int roomPreference, String outputMac) {
        // && binds tighter than ||. Support means an HVS directory without ODM files, or the HVS
        // client reporting extended room-mode support.
        boolean isFwSupport = ConfigDownloadManager.isHvsDirExists() && !ConfigDownloadManager.isOdmFilesExist()
                || SpatialAudioHvsClient.getInstance().isExtendRoomModeSupported();
        if (!isFwSupport) {
            LogUtils.logDebug(TAG, "getIsFwSupportExtendMode false, no adjust need");
            return roomPreference;
        }

        int workScene = getScene();
        String modelId = DeviceConnectSoftBus.getInstance().getModelId(outputMac);
        String wearingModeStr = AppResourceManager
            .getInstance()
            .getProductConfig(modelId)
            .getProductConfigSingleValue("wearingMode", "inEar");
        int workProductCount = getProductCount();

        LogUtils.logInfo(TAG,
            "%s --- userRoomMode:%s, workScene:%s, workProductCount:%s, wearingMode:%s, outputMac:%s",
            modelId, roomPreference, workScene, workProductCount, wearingModeStr,
            BluetoothUtils.convertMac(outputMac));
        CompressLogger.instance().log(3, 3832, TAG,
            "%s --- userRoomMode:%s, workScene:%s, workProductCount:%s, wearingMode:%s, outputMac:%s",
            modelId, roomPreference, workScene, workProductCount, wearingModeStr,
            BluetoothUtils.convertMac(outputMac));

        // The wearing mode defaults to "inEar" (index 0). Any unlisted string maps to 4.
        int shiftIndex;
        switch (wearingModeStr) {
            case "inEar":
                shiftIndex = 0;
                break;
            case "halfInEar":
                shiftIndex = 1;
                break;
            case "headset":
                shiftIndex = 2;
                break;
            case "glasses":
                shiftIndex = 3;
                break;
            default:
                shiftIndex = 4;
                break;
        }
        // Example: headset (2), SCENE 5, PRODUCT_COUNT 3 gives 2 < 3, so preference 1 becomes 1 +
        // 2 × 5 = 11. With PRODUCT_COUNT 2 the preference is returned unchanged.
        if (shiftIndex < workProductCount) {
            roomPreference = roomPreference + shiftIndex * workScene;
        }
        LogUtils.logInfo(TAG, "%s --- ext-RoomMode:%s", modelId, roomPreference);
        CompressLogger.instance().log(3, 3833, TAG,
            "%s --- ext-RoomMode:%s", modelId, roomPreference);
        return roomPreference;
    }

    private static int getProductCount() {
        // Only positive values are cached, so a read of 0 or less is repeated on every call. The
        // fallback 5 is cached like a real value.
        if (sProductCountCache > 0) {
            return sProductCountCache;
        }
        sProductCountCache = readHvsConfigValue("PRODUCT_COUNT");
        return sProductCountCache;
    }

    private static int getScene() {
        if (sSceneCache > 0) {
            return sSceneCache;
        }
        sSceneCache = readHvsConfigValue("SCENE");
        return sSceneCache;
    }

    private static int readHvsConfigValue(String mode) {
        final String relativePath = "00000A";
        String defaultFemalePath = ConfigDownloadManager.getInstance().getResourceCode();
        final String xmlName = "hvs_config.xml";
        // The path has the form <files dir>/00000A/<resource code>/hvs_config.xml.
        String xmlPath = FileUtils.getFilesDirPath() + File.separator + relativePath + File.separator
            + defaultFemalePath + File.separator + xmlName;

        File file = new File(xmlPath);
        if (!file.exists()) {
            LogUtils.logWarning(TAG, "%s ---xml file not exist", mode);
            CompressLogger.instance().log(4, 3834, TAG,
                "%s ---xml file not exist", mode);
            return 5;
        }
        BufferedReader br = null;
        try {
            br = new BufferedReader(new FileReader(xmlPath));
            // read the xml file and get the data
            String line;
            while ((line = br.readLine()) != null) {
                // The first line containing the key text anywhere decides the result. Later lines
                // are not read.
                if (line.contains(mode)) {
                    return parseConfigValue(line, mode);
                }
            }
        } catch (FileNotFoundException e) {
            LogUtils.logError(TAG, "doReadHvsConfigScene FileNotFoundException");
            CompressLogger.instance().log(5, 3836, TAG,
                "doReadHvsConfigScene FileNotFoundException");
        } catch (IOException e) {
            LogUtils.logError(TAG, "doReadHvsConfigScene IOException I");
            CompressLogger.instance().log(5, 3837, TAG,
                "doReadHvsConfigScene IOException I");
        } finally {
            // Runs even when the loop returns, so the reader is closed on every path.
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException e) {
                LogUtils.logError(TAG, "doReadHvsConfigScene IOException II");
                CompressLogger.instance().log(5, 3835, TAG,
                    "doReadHvsConfigScene IOException II");
            }
        }
        // Reached when no line contains the key or when reading throws.
        return 5;
    }

    private static int parseConfigValue(String text, String modeStr) {
        if (TextUtils.isEmpty(text)) {
            return 5;
        }

        int index = text.indexOf(modeStr);
        if (index < 0) {
            return 5;
        }
        String tempText1 = text.substring(index);

        // The value sits between the first quote after the key and one character before the last
        // space, or before the last '>' when there is no space. For SCENE="12" /> that is
        // substring(7, 9) = "12". For SCENE="7"> it is substring(7, 8) = "7".
        int index1 = tempText1.indexOf("\"");
        int index2 = tempText1.lastIndexOf(" ");
        if (index2 <= 0) {
            index2 = tempText1.lastIndexOf(">");
        }
        // Rejects lines with no quote and ranges that would be empty or reversed.
        if (index1 < 0 || (index2 - 1) <= index1) {
            LogUtils.logDebug(TAG, modeStr + " ---getConfigValue return default I");
            return 5;
        }
        String valueStr = tempText1.substring(index1 + 1, index2 - 1);
        int valueInt;
        try {
            valueInt = Integer.parseInt(valueStr);
        } catch (NumberFormatException e) {
            LogUtils.logDebug(TAG, modeStr + " ---getConfigValue return default II");
            return 5;
        }
        LogUtils.logDebug(TAG, modeStr + " doReadHvsConfigScene getConfigValue:" + valueInt);
        return valueInt;
    }
}
