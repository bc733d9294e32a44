/*
 * Decides whether a device can be handed to an external home app and starts the matching screen.
 * Support needs that app to be installed and either to accept the product or to be marked as a
 * redirect target in the device repository. Products with an in-app detail page go to a
 * gesture-guidance screen inside this app. All other products go to the external app through an
 * action and a deep-link URI. If the target activity cannot be found, the failure is logged and
 * ignored.
 */
package app.audio.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.huawei.android.content.IntentExEx;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import app.audio.util.focus.AudioManagerUtils;

public class SmartLifeJumper {
    private static final String TAG = "m";

    public static boolean isSupportGuidance(Context context, String productId) {
        if (context == null) {
            LogUtils.logDebug(TAG, "isSupportGuidance context = null");
            return false;
        }
        // Short-circuit order: when the package is missing, neither device check runs. The
        // repository flag is consulted only when the package does not accept the product.
        boolean isSupport = AppUtils.isPackageInstalled(context, "com.huawei.smarthome")
                && (AppUtils.isPackageSupportDevice2(context, "com.huawei.smarthome", productId)
                || DeviceInfoRepository.getInstance().isRedirectToAilife(productId));
        LogUtils.logDebug(TAG, "isSupportGuidance = " + isSupport);
        return isSupport;
    }

    public static void jumpToSmartLife(Context context) {
        if (context == null) {
            LogUtils.logDebug(TAG, "jumpToSmartLife context = null");
            return;
        }
        // The context is only null-checked. The ids and address come from the current-device
        // plugin, and the empty link type means no DPLINK_TYPE extra is added.
        startSmartLifeIntent("",
                Plugin.get(CurrentDeviceApi.class).getModelId(),
                Plugin.get(CurrentDeviceApi.class).getSubModelId(),
                Plugin.get(CurrentDeviceApi.class).getCurrentMac());
    }

    public static void startSmartLifeIntent(String dpLinkType, String deviceModuleId, String deviceSubModuleId,
                                            String deviceMac) {
        Object[] logArgs = {deviceModuleId};
        LogUtils.logInfo(TAG, "jumpToSmartLife:%s", logArgs);
        CompressLogger.instance().log(3, 4506, TAG, "jumpToSmartLife:%s", logArgs);
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(dpLinkType)) {
            intent.putExtra("DPLINK_TYPE", dpLinkType);
        }
        intent.putExtra("DEVICE_MODULE_ID", deviceModuleId);
        intent.putExtra("DEVICE_SUB_MODULE_ID", deviceSubModuleId);
        intent.putExtra("DEVICE_ADDRESS", deviceMac);
        // Set before the route is chosen, so both routes start the screen in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The module id is first mapped to a product id, and that product decides the route. The
        // first route is an explicit activity in this app's own package, with the current
        // music-playing state attached; the second is the external app.
        if (ProductHelper.isAudioDetailPageSupportedFor(BaseUtils.getInstance().getContext(),
                ProductHelper.getProductId(deviceModuleId))) {
            intent.setClassName(BaseUtils.getInstance().getContext(),
                    "com.huawei.audioaccessorymanager.GestureGuidanceEntryActivity");
            intent.setPackage(BaseUtils.getInstance().getContext().getPackageName());
            intent.putExtra("IS_START_FROM_GESTURE_DIALOG", true);
            intent.putExtra("isMusicPlaying", AudioManagerUtils.getInstance().isMusicActive());
        } else {
            IntentExEx.addHwFlags(intent, 16);
            intent.setAction("com.huawei.iconnect.action.SHOW_DEVICE");
            if (!StringUtils.isEmpty("hilink://smarthome.example/deivce?type=iconnect&action=smartAudio")) {
                Uri hlinkUri = Uri.parse(StringUtils.addTimestamp(
                        "hilink://smarthome.example/deivce?type=iconnect&action=smartAudio"));
                intent.setData(hlinkUri);
            }
            if (!StringUtils.isEmpty("com.huawei.smarthome")) {
                intent.setPackage("com.huawei.smarthome");
            }
        }

        try {
            BaseUtils.getInstance().getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Object[] notFoundArgs = new Object[0];
            LogUtils.logInfo(TAG, "not found class", notFoundArgs);
            CompressLogger.instance().log(3, 4507, TAG, "not found class", notFoundArgs);
        }
    }
}
