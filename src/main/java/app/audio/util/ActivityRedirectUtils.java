/*
 * Builds and launches intents that take the user from this app to a screen for one audio device.
 * The possible targets are this app's gesture guidance page, a smart-home package, a package named
 * in the intent's extras, or the system settings device profile page. redirectIntent does the
 * routing, redirectToDeviceGesture reuses it and may then override the target, and
 * startRedirectActivity and goToDeviceSettings actually launch activities. All of them take the
 * application context from the BaseUtils singleton, so BaseUtils must have been given a context
 * first.
 */
package app.audio.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.huawei.android.content.IntentExEx;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class ActivityRedirectUtils {
    private static final String TAG = "ActivityRedirectUtils";

    /**
     * Returns false without launching when pkg is not installed or no matching activity exists,
     * and true once startActivity returns; a null intent is replaced by a new one.
     */
    public static boolean startRedirectActivity(String pkg, String className, int[] flags, Intent intent) {
        Context context = BaseUtils.getInstance().getContext();

        if (!PackageUtils.isAppInstalled(context, pkg)) {
            LogUtils.logWarning(TAG, "there is no package！");
            CompressLogger.instance().log(4, 4538, TAG, "there is no package！");
            return false;
        }
        try {
            if (intent == null) {
                intent = new Intent();
            }
            // setFlags replaces any flags the caller already put on the intent with
            // FLAG_ACTIVITY_NEW_TASK, which a launch from the application context needs; the extra
            // flags are then OR-ed on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (flags != null && flags.length != 0) {
                int[] flagArray = flags;
                int flagCount = flags.length;

                for (int index = 0; index < flagCount; ++index) {
                    int flag = flagArray[index];
                    intent.addFlags(flag);
                }
            }
            intent.setClassName(pkg, className);
            context.startActivity(intent);
            LogUtils.logInfo(TAG, "have started ActivityRedirect");
            CompressLogger.instance().log(3, 4539, TAG, "have started ActivityRedirect");
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtils.logWarning(TAG, "ActivityRedirectUtils ActivityNotFoundException！");
            CompressLogger.instance().log(4, 4540, TAG, "ActivityRedirectUtils ActivityNotFoundException！");
            return false;
        }
    }

    /**
     * The product id comes from DeviceInfoRepository for this address here, while redirectIntent
     * derives it through ProductHelper.getProductId; if that product supports the detail page, the
     * in-app gesture guidance activity replaces whatever redirectIntent chose.
     */
    public static Intent redirectToDeviceGesture(Context context, Intent intent, String address) {
        intent = redirectIntent(intent, address);
        if (ProductHelper.isAudioDetailPageSupportedFor(context, DeviceInfoRepository.getInstance().getProductId(address))) {
            intent.setClassName(context, "com.huawei.audioaccessorymanager.GestureGuidanceEntryActivity");
            intent.setPackage(context.getPackageName());
        }
        return intent;
    }

    /**
     * Rewrites the intent in place and returns the same object; a null intent or an empty deviceId
     * comes back untouched. A package other than the smart-home one, given together with a
     * non-empty action in the extras, is targeted directly; otherwise the device decides the
     * target.
     */
    public static Intent redirectIntent(Intent intent, String deviceId) {
        if (intent != null && !StringUtils.isEmpty(deviceId)) {

            String packageName = intent.getStringExtra("GO_TO_PACKAGE_NAME");
            String action = intent.getStringExtra("GO_TO_PACKAGE_ACTION");
            if ("com.huawei.smarthome".equals(packageName) || StringUtils.isEmpty(packageName) || StringUtils.isEmpty(action)) {
                Context context = BaseUtils.getInstance().getContext();
                // The first choice is the in-app gesture guidance page, and it returns early so
                // none of the smart-home or settings targets below are applied.
                if (ProductHelper.isAudioDetailPageSupportedFor(context, ProductHelper.getProductId(deviceId))) {
                    intent.setClassName(context, "com.huawei.audioaccessorymanager.GestureGuidanceEntryActivity");
                    intent.setPackage(context.getPackageName());
                    return intent;
                } else {
                    String uriString = intent.getStringExtra("GO_AI_LIFE_DETAIL");
                    // Without the smart-home package, the settings device profile page is used and
                    // the GO_AI_LIFE_DETAIL uri is ignored.
                    if (!PackageUtils.isAppInstalled(context, "com.huawei.smarthome")) {
                        // 当智能生活没有安装时，跳转到设置
                        LogUtils.logInfo(TAG, "have not smartHome");
                        CompressLogger.instance().log(3, 4542, TAG, "have not smartHome");
                        action = "com.huawei.intent.action.DEVICE_PROFILES_SETTINGS";
                        intent.setAction(action);
                        intent.setPackage("com.android.settings");
                    } else {
                        // A deep link needs a non-empty uri plus either the repository's redirect
                        // flag or the device id listed in the package metadata; for example, a
                        // device flagged for redirect but with no uri still ends up on the main
                        // screen below.
                        if ((DeviceInfoRepository.getInstance().isRedirectToAilife(deviceId)
                                || AppUtils.isPackageSupportDevice2(context, "com.huawei.smarthome",
                                deviceId))
                                && !StringUtils.isEmpty(uriString)) {
                            // 当智能生活安装且支持时，根据uri调起智能生活
                            LogUtils.logInfo(TAG, "have smartHome and (support or WhitelistDevice)");
                            CompressLogger.instance().log(3, 4544, TAG, "have smartHome and (support or WhitelistDevice)");
                            action = "com.huawei.iconnect.action.SHOW_DEVICE";
                            intent.setAction(action);
                            intent.setPackage("com.huawei.smarthome");
                            intent.setData(Uri.parse(StringUtils.addTimestamp(uriString)));
                        } else {
                            LogUtils.logInfo(TAG, "have smartHome but (not support or not WhitelistDevice)");
                            CompressLogger.instance().log(3, 4543, TAG, "have smartHome but (not support or not WhitelistDevice)");
                            action = "com.huawei.iconnect.action.SHOW_DEVICE";
                            intent.setAction(action);
                            // The fallback keeps the SHOW_DEVICE action but opens the main
                            // activity explicitly and sets no data uri.
                            intent.setClassName("com.huawei.smarthome",
                                    "com.huawei.smarthome.activity.MainActivity");
                        }
                    }
                }
            } else {
                LogUtils.logInfo(TAG, "packageName = %s", packageName);
                CompressLogger.instance().log(3, 4541, TAG, "packageName = %s", packageName);
                /*
                 * packageName不为"com.huawei.smarthome"时
                 * action和packageName信息直接放Intent中，
                 * 跳转目标根据action和packageName进行设置
                 */
                intent.setAction(action);
                // Both values are taken as-is from the extras, so the target is exactly what the
                // caller supplied.
                intent.setPackage(packageName);
            }
        }
        return intent;
    }

    /**
     * 跳转到设置，携带device_id
     *
     * @param deviceMac mac
     */
    public static void goToDeviceSettings(String deviceMac) {
        // No result is returned; startActivitySafely only logs a failed launch or a missing
        // context.
        Intent intent = new Intent();
        String action = "com.huawei.intent.action.DEVICE_PROFILES_SETTINGS";
        intent.setAction(action);
        intent.setPackage("com.android.settings");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("DEVICE_ID", deviceMac);
        IntentExEx.addHwFlags(intent, 16);

        BaseUtils.getInstance().startActivitySafely(BaseUtils.getInstance().getContext(), intent);
        // The MAC is logged after BluetoothUtils.convertMac, not in raw form.
        LogUtils.logInfo(TAG, "%s simplyGoSetting", BluetoothUtils.convertMac(deviceMac));
        CompressLogger.instance().log(3, 4545, TAG, "%s simplyGoSetting",
                BluetoothUtils.convertMac(deviceMac));
    }
}
