/*
 * Decides whether the FA form entry should be offered for a product and, when asked, tries up to
 * three ways to open the FA form manager in the AAM app. hasConfig first runs checkFaFormEnv, a
 * chain of device and installed-app checks that returns false at the first failure. It then reads
 * the AAM app's meta-data to match the product ID. loadConfig tries a binder call through
 * AamClient, then a ContentProvider update, then a generic page-start call, moving on only while
 * the previous way has not succeeded.
 */
package com.huawei.audiodevicekit.faform;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.aamsdk.client.AamClient;
import com.huawei.audiodevicekit.drouter.config.view.ConfigView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashSet;

/**
 * Checks FA form support and opens the FA form manager of AAM
 */
@Service(function = ConfigView.class, cache = 2,
    alias = "/faform/service/FaFormHelper")
public class FaFormHelper implements ConfigView {
    private static final String TAG = "FAFormHelper";
    /**
     * Product IDs treated as supported even when the AAM meta-data list does not name them;
     * hasConfig consults this only after the is_support_faform flag equals 1.
     */
    private static final HashSet<String> SUPPORTED_PRODUCT_IDS = new HashSet<String>() {
        {
            add("000139");
            add("000135");
        }
    };
    private static final int ERROR_CODE_1 = 7549;
    private static final int ERROR_CODE_2 = 7547;
    private static final int ERROR_CODE_3 = 7550;
    private static final int ERROR_CODE_4 = 7551;
    private static final int ERROR_CODE_5 = 7552;
    private static final int ERROR_CODE_6 = 7553;
    private static final int ERROR_CODE_7 = 7554;
    private static final int ERROR_CODE_8 = 7555;
    private static final int ERROR_CODE_9 = 7556;
    private static final int ERROR_CODE_10 = 7557;
    private static final int ERROR_CODE_11 = 7558;
    private static final int ERROR_CODE_12 = 7559;
    /**
     * Bundle keys for the generic page-start call in loadConfig: the first carries the package
     * name, the second the activity class to open.
     */
    private static final String BUNDLE_KEY = "setKey";
    private static final String BUNDLE_VALUE = "setValue";

    /**
     * Reads the AAM app's is_support_intelligent_fa_form meta-data as text; a missing or empty
     * value gives false, and otherwise only a value that parses to 1 gives true, so "0" or "2"
     * give false.
     */
    private boolean isAamSupportIntelligentFaForm(Context context) {
        String supportIntelligentFaForm =
            AppUtils.getMetaDataValue(context, "com.huawei.audioaccessorymanager", "is_support_intelligent_fa_form");
        LogUtils.logInfo(TAG, "checkAamSupportIntelligentFaForm: %s", supportIntelligentFaForm);
        CompressLogger.instance().log(3, ERROR_CODE_10, TAG, "checkAamSupportIntelligentFaForm: %s",
                supportIntelligentFaForm);
        if (TextUtils.isEmpty(supportIntelligentFaForm)) {
            return false;
        }
        return Integer.parseInt(supportIntelligentFaForm) == 1;
    }

    /**
     * The order matters only for which failure gets logged: null context or empty product ID, then
     * the brand check, then whether the FA manager package is installed, then ink screens, then
     * the version-dependent checks.
     */
    private boolean checkFaFormEnv(Context context, String productId) {
        if (context == null || TextUtils.isEmpty(productId)) {
            LogUtils.logWarning(TAG, "isSupportFaform param error");
            CompressLogger.instance().log(4, ERROR_CODE_1, TAG, "isSupportFaform param error");
            return false;
        }

        if (!SystemUtils.isHarmonyOsBrand()) {
            LogUtils.logWarning(TAG, "Not support Fa Form: Not harmonyOsBrand");
            CompressLogger.instance().log(4, ERROR_CODE_3, TAG, "Not support Fa Form: Not harmonyOsBrand");
            return false;
        }

        if (!AppUtils.isAppInstalled(context, "com.huawei.ohos.famanager")) {
            LogUtils.logWarning(TAG, "Not support Fa Form: FaManager not installed");
            CompressLogger.instance().log(4, ERROR_CODE_4, TAG, "Not support Fa Form: FaManager not installed");
            return false;
        }

        if (SystemUtils.isInkScreen()) {
            LogUtils.logWarning(TAG, "Not support Fa Form: isInkScreen");
            CompressLogger.instance().log(4, ERROR_CODE_5, TAG, "Not support Fa Form: isInkScreen");
            return false;
        }

        // The branches are exclusive: from major version 4 both intelligent-form checks must pass
        // and the service center is never checked; below 4 only the service center is checked.
        if (SystemUtils.isHarmonyBigVersionAtLeast(4)) {
            if (!isAamSupportIntelligentFaForm(context)) {
                LogUtils.logWarning(TAG, "Not support Fa Form: Aam not support intelligent fa form");
                CompressLogger.instance()
                        .log(4, ERROR_CODE_6, TAG, "Not support Fa Form: Aam not support intelligent fa form");
                return false;
            }

            if (!isIntelligentSupportFaForm(context)) {
                LogUtils.logWarning(TAG, "Not support Fa Form: Intelligent not support fa form");
                CompressLogger.instance().log(4, ERROR_CODE_7, TAG, "Not support Fa Form: Intelligent not support fa form");
                return false;
            }
        } else if (!SystemUtils.isServiceCenterEnabled()) {
            LogUtils.logWarning(TAG, "Not support Fa Form: service center disEnable");
            CompressLogger.instance().log(4, ERROR_CODE_8, TAG, "Not support Fa Form: service center disEnable");
            return false;
        }
        LogUtils.logInfo(TAG, "checkFaFormEnv pass");
        CompressLogger.instance().log(3, ERROR_CODE_9, TAG, "checkFaFormEnv pass");
        return true;
    }

    /**
     * Boolean.parseBoolean is true only for the text "true" in any letter case, so a missing value
     * or anything else yields false.
     */
    private boolean isIntelligentSupportFaForm(Context context) {
        String checkIntelligent = AppUtils.getMetaDataValue(context, "com.huawei.intelligent",
            "com.huawei.intelligent.support_3_tuple_add_dpl");
        LogUtils.logInfo(TAG, "checkIntelligent: %s", checkIntelligent);
        CompressLogger.instance().log(3, ERROR_CODE_11, TAG, "checkIntelligent: %s", checkIntelligent);
        return Boolean.parseBoolean(checkIntelligent);
    }

    @Override
    public boolean hasConfig(Context context, String productId) {
        if (!checkFaFormEnv(context, productId)) {
            return false;
        }

        boolean isSupported = false;
        try {
            // A missing AAM package throws NameNotFoundException, caught below, which leaves the
            // result false; a package with no meta-data bundle also leaves it false.
            Bundle metaData =
                context.getPackageManager()
                    .getApplicationInfo("com.huawei.audioaccessorymanager", PackageManager.GET_META_DATA).metaData;
            if (metaData != null) {
                // Bundle.getInt returns 0 for an absent key, so a missing flag fails the != 1
                // test; this early return also skips the final log lines.
                int isFaformSupported = metaData.getInt("is_support_faform"); // FA卡片能力是否开放标志
                if (isFaformSupported != 1) {
                    return false;
                }
                // 预置FA卡片的产品信息
                isSupported = SUPPORTED_PRODUCT_IDS.contains(productId);
                String faformSupportDeV = metaData.getString("faform_support_devices");
                // contains is a substring test on the whole string, so the ID need only occur
                // somewhere in it; this step can turn the result to true but never back to false.
                if (!StringUtils.isEmpty(faformSupportDeV) && faformSupportDeV.contains(productId)) {
                    isSupported = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logError(TAG, "isSupportFaform : get meta data failed");
            CompressLogger.instance().log(5, ERROR_CODE_2, TAG, "isSupportFaform : get meta data failed");
        }
        LogUtils.logInfo(TAG, "isSupportFafrom : %s", isSupported);
        CompressLogger.instance().log(3, 7548, TAG, "isSupportFafrom : %s", isSupported);
        return isSupported;
    }

    @Override
    public void loadConfig(Context context, String address) {
        if (context == null) {
            LogUtils.logError(TAG, "jumpAAMFAManager: context is null");
            CompressLogger.instance().log(5, ERROR_CODE_12, TAG, "jumpAAMFAManager: context is null");
            return;
        }
        boolean result = false;
        if (AamClient.getInstance().isConnected()) {
            // 方式一：以binder方式进行跳转
            Bundle bundle = new Bundle();
            bundle.putString("mac", address);
            // 依据返回结果判断尝试下一种或者完成跳转
            result = AamClient.getInstance().call((byte) 74, bundle) != null;
            LogUtils.logInfo(TAG, "FA_FORM_ACTIVITY start try Binder result:%s", result);
            CompressLogger.instance().log(3, 7560, TAG, "FA_FORM_ACTIVITY start try Binder result:%s", result);
        }

        // 未通过方式一启动成功，尝试方式二
        if (!result && AamClient.isAamSupported(context)) {
            // 方式二：使用ContentProvider方式进行跳转
            ContentValues values = new ContentValues();
            values.put("FormManagerActivity", "FormManagerActivity");
            int rows = context.getContentResolver().update(
                    Uri.parse("content://com.huawei.audioaccessorymanager.provider.AudioDataProvider/ActivityStart"),
                    values, "FormManagerActivity", new String[] {"FormManagerActivity"});
            // 是否跳转成功，依据ContentProvider更新数据的返回结果判断
            result = rows > 0;
            LogUtils.logInfo(TAG, "FA_FORM_ACTIVITY start try Uri result:%s", rows);
            CompressLogger.instance().log(3, 7561, TAG, "FA_FORM_ACTIVITY start try Uri result:%s", rows);
        }

        // 前两种方案未成功，尝试通用跳转页面
        if (!result) {
            Bundle bundle = new Bundle();
            bundle.putString(BUNDLE_KEY, "com.huawei.audioaccessorymanager");
            bundle.putString(BUNDLE_VALUE, "com.huawei.productfeature.basefeature.servicecard.ServiceCardActivity");
            result = AamClient.getInstance().call((byte) 15, bundle) != null;
            LogUtils.logInfo(TAG, "FA_FORM_ACTIVITY start try old result:%s", result);
            CompressLogger.instance().log(3, 7562, TAG, "FA_FORM_ACTIVITY start try old result:%s", result);
        }
    }
}
