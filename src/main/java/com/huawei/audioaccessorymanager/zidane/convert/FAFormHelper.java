/*
 * Bridges the FA form card and the app. It packs Bluetooth device data into a FACardDeviceInfo for
 * the card and opens screens when the card is tapped. redirectToDeviceDetail reports whether the
 * device is connected, then opens the audio detail page if the product supports it, or falls back
 * to device settings. showXiaoyiRecInFaManager opens the form-adding screen using a deep link on
 * HarmonyOS 4 or later, and otherwise an explicit FA manager component with a bundle of extras.
 * All members are static and no state is kept.
 */
package com.huawei.audioaccessorymanager.zidane.convert;

import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.audio.util.ActivityRedirectUtils;
import app.audio.util.BaseUtils;
import app.audio.util.DeviceInfoRepository;

import com.huawei.audioaccessorymanager.zidane.R;
import com.huawei.audioaccessorymanager.zidane.bean.FACardDeviceInfo;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.devicecache.DeviceInfoManager;

/**
 * 与FA form界面进行交互,组装数据和跳转页面
 */
public class FAFormHelper {

    /**
     * 封装数据
     *
     * @param deviceInfo 设备基础信息
     * @return  返回封装的设备信息
     */
    public static FACardDeviceInfo buildFaCardDeviceInfo(DeviceInfo deviceInfo) {
        // A null input returns an empty object rather than null, so callers always receive a
        // non-null result.
        FACardDeviceInfo faCardDeviceInfo = new FACardDeviceInfo();
        if (deviceInfo == null) {
            return faCardDeviceInfo;
        }
        faCardDeviceInfo.setDeviceMac(deviceInfo.getDeviceBtMac());
        faCardDeviceInfo.setModelId(deviceInfo.getDeviceModel());
        faCardDeviceInfo.setProductId(DeviceInfoRepository.getInstance()
                .getProductId(deviceInfo.getDeviceModel()));
        // getRemoteDevice turns the MAC into a device object so the alias can be looked up.
        // Android rejects a malformed address here with IllegalArgumentException.
        BluetoothDevice bluetoothDevice = BluetoothStateNotifier
                .getInstance().getAdapter().getRemoteDevice(deviceInfo.getDeviceBtMac());
        String deviceName = DeviceInfoManager.getAliasName(bluetoothDevice);
        faCardDeviceInfo.setDeviceAlias(deviceName);
        LogUtils.logInfo("FAFormHelper", "getFACardDeviceInfo DeviceSubModelId = %s",
                deviceInfo.getDeviceSubModelHexadecimal());
        CompressLogger.instance().log(3, 2788, "FAFormHelper",
                "getFACardDeviceInfo DeviceSubModelId = %s", deviceInfo.getDeviceSubModelHexadecimal());
        // The sub-model is stored in its hexadecimal string form, the same value logged just
        // above.
        faCardDeviceInfo.setSubModelId(deviceInfo.getDeviceSubModelHexadecimal());
        return faCardDeviceInfo;
    }

    /**
     * 跳转到设备详情页面
     *
     * @param mac       设备MAC
     * @param productId 设备productId
     */
    public static void redirectToDeviceDetail(String mac, String productId) {
        // step1 判断productID是否支持音频详情页
        boolean isSupportAAMDetail = ProductHelper
                .isAudioDetailPageSupportedFor(BaseUtils.getInstance().getContext(), productId);
        // step2 判断设备的连接状态
        boolean isConnect = BluetoothStateNotifier.getInstance().isDeviceConnected(mac);
        LogUtils.logInfo("FAFormHelper", "redirectToDeviceDetail mac: %s, productId: %s, isConnect %s",
                BluetoothUtils.convertMac(mac), productId, isConnect);
        CompressLogger.instance().log(3, 2789,
                "FAFormHelper", "redirectToDeviceDetail mac: %s, productId: %s, isConnect %s",
                BluetoothUtils.convertMac(mac), productId, isConnect);
        LogUtils.logInfo("FAFormHelper", "redirectToDeviceDetail isSupportAAMDetail: %s", isSupportAAMDetail);
        CompressLogger.instance()
                .log(3, 2790, "FAFormHelper",
                        "redirectToDeviceDetail isSupportAAMDetail: %s", isSupportAAMDetail);
        // Only the reported event code depends on connection state. The report is sent before
        // either navigation branch, so both paths are counted.
        if (isConnect) {
            BigDataReporter2.dotEvent("oper_key", "33304001");
        } else {
            BigDataReporter2.dotEvent("oper_key", "33304002");
        }
        // Which screen opens is decided only by ProductHelper's support check for this productId.
        // Connection state does not affect it.
        if (isSupportAAMDetail) {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName("com.huawei.audioaccessorymanager",
                    "com.huawei.productfeature.basefeature.audiodetailpage.FakeAudioDetailActivity");
            intent.setComponent(componentName);
            intent.putExtra("mac", mac);
            intent.putExtra("productId", productId);
            // NEW_TASK lets the activity start from a context that may not be an Activity, such as
            // the one BaseUtils returns.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startIntentSafely(BaseUtils.getInstance().getContext(), intent);
        } else {
            // 不支持详情页时跳转配置界面
            ActivityRedirectUtils.goToDeviceSettings(mac);
        }
    }

    /**
     * 从卡片跳转到FA中的添加界面
     *
     * @param context 上下文
     */
    public static boolean showXiaoyiRecInFaManager(Context context) {
        // A null context returns false without building an intent, the same result as a missing
        // target activity.
        if (context == null) {
            LogUtils.logError("FAFormHelper", "showXiaoyiRecInFaManager: context is null");
            CompressLogger.instance().log(5, 2786,
                    "FAFormHelper", "showXiaoyiRecInFaManager: context is null");
            return false;
        }
        Intent intent;
        // HarmonyOS major version 4 or later gets a view intent on the deep link below. Older
        // versions target the FA manager activity directly.
        if (SystemUtils.isHarmonyBigVersionAtLeast(4)) {
            final String deepLinkUrl = "com.huawei.intelligent://multilevel.page/mainPage?moduleId=FA_CARD_ADD&packageName=com.huawei.audioaccessorymanager&moduleName=feature_cards&serviceName=com.huawei.audioaccessorymanager.MainAbility&abilityType=7&source_page=2";
            LogUtils.logDebug("FAFormHelper", "deepLinkUrl: " + deepLinkUrl);
            Uri uri = Uri.parse(deepLinkUrl);
            intent = new Intent(Intent.ACTION_VIEW, uri);
        } else {
            intent = new Intent();
            ComponentName componentName = new ComponentName("com.huawei.ohos.famanager",
                    "com.huawei.abilitygallery.ui.FormManagerActivity");
            intent.setComponent(componentName);
            intent.setAction("com.huawei.abilitygallery.action.FORM_MANAGER");
            Bundle bundle = new Bundle();
            bundle.putString("ability_name", "com.huawei.audioaccessorymanager.MainAbility");
            bundle.putString("module_name", "feature_cards");
            // Both package_name and calling_package_name carry this app's own package name.
            bundle.putString("package_name", context.getPackageName());
            bundle.putString("form_manager_type", "1");
            bundle.putString("form_index", "0");
            // The label comes from this app's string resources, so it follows the device locale.
            bundle.putString("fa_label", context.getString(R.string.aam_app_name));
            bundle.putString("background_type", "1");
            bundle.putString("calling_package_name", context.getPackageName());
            intent.putExtra("form_manager_bundle_data", bundle);
        }
        try {
            // Applied to both intent variants. CLEAR_TASK with NEW_TASK clears any existing task
            // of the target before starting it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
            // true means only that startActivity did not throw, not that a card was added.
            return true;
        } catch (ActivityNotFoundException e) {
            LogUtils.logError("FAFormHelper", "showXiaoyiRecInFaManager: ActivityNotFoundException e = %s",
                    String.valueOf(e));
            CompressLogger.instance()
                    .log(5, 2787,
                            "FAFormHelper",
                            "showXiaoyiRecInFaManager: ActivityNotFoundException e = %s", String.valueOf(e));
            return false;
        }
    }
}
