/*
 * Opens a device page in another app for a given Bluetooth address and module id. The device
 * details are passed twice, as intent extras and as query parameters of a deep-link URI. A call
 * with an invalid address stops before any intent is built.
 */
package app.audio.util;

import android.content.Intent;
import android.net.Uri;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.Map;

public class JumpToSmartHomeUtils {
    public static void jumpToSmartHome(String mac, String moduleId, String jumpDetailType) {
        Object[] logArgs = {jumpDetailType};
        LogUtils.logInfo("JumpToSmartHomeUtils", "jumpToSamrtHome jumpDetailType =%s", logArgs);
        CompressLogger.instance().log(3, 4519, "JumpToSmartHomeUtils", "jumpToSamrtHome jumpDetailType =%s", logArgs);
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug("JumpToSmartHomeUtils", "mac is invalid");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_ID", mac);
        String productId = DeviceInfoRepository.getInstance().getProductId(moduleId);
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("type", "iconnect");
        queryParams.put("action", "smartAudio");
        queryParams.put("DPLINK_TYPE", jumpDetailType);
        queryParams.put("DEVICE_MODULE_ID", moduleId);
        queryParams.put("DEVICE_ADDRESS", mac);
        queryParams.put("DEVICE_PRODUCT_ID", productId);
        Uri.Builder builder = new Uri.Builder().scheme("hilink").encodedAuthority("smarthome.example")
                .encodedPath("deivce");
        // The parameters come from a HashMap, so their order in the URI follows hash order, not
        // the order of the put calls above. appendQueryParameter encodes each key and value.
        queryParams.forEach(builder::appendQueryParameter);
        String uri = builder.build().toString();
        intent.putExtra("GO_AI_LIFE_DETAIL", uri);
        Object[] lengthArgs = {uri.length()};
        LogUtils.logInfo("JumpToSmartHomeUtils", "urlPath length=%s", lengthArgs);
        CompressLogger.instance().log(3, 4520, "JumpToSmartHomeUtils", "urlPath length=%s", lengthArgs);
        // These plain extras repeat values already carried inside the URI, so the receiver can
        // read either form.
        intent.putExtra("DEVICE_ADDRESS", mac);
        intent.putExtra("DEVICE_MODULE_ID", moduleId);
        intent.putExtra("DPLINK_TYPE", jumpDetailType);
        ActivityRedirectUtils.redirectIntent(intent, moduleId);
        // setFlags replaces every flag set earlier on this intent, including any that
        // redirectIntent might have added.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseUtils.getInstance().startActivity(intent);
    }
}
