/*
 * Chooses and describes the cloud environment that resource downloads use. create picks a Test,
 * Beta or Release subclass: in restricted mode by flag files and then region code, otherwise by
 * context flag files and then release-stage checks. Subclasses supply host, path suffix and stage;
 * getBaseUrl joins host and suffix. isResourceAvailable answers feature checks from the device
 * list or from asset files.
 */
package com.huawei.audiodevicekit.resourcemanagement.cloud;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.audiodevicekit.devicemanager.cache.DeviceListManager;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.JsonFileUtil;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.RegionUtils;
import com.huawei.libappresource.common.ReleaseStage;

import java.util.Locale;
import java.util.Set;

/**
 * AuxiliaryControl For cloud environment
 *
 */
public abstract class CloudEnvironment {
    private static final String TAG = "CloudEnvironment";

    /**
     * Instances come from create or from the subclasses.
     */
    protected CloudEnvironment() {
    }

    /**
     * Create by context mode or by mode flag files
     */
    public static CloudEnvironment create() {
        // Restricted mode reads flag files through ModeFlagFiles; otherwise ContextModeFlags is
        // used. Test mode is checked before beta in both branches.
        if (AppContextHolder.isRestrictedMode(AppContextHolder.getContext())) {
            // mode flag files first, then region code
            if (ModeFlagFiles.isTestModeEnabled()) {
                return new TestCloudEnvironment();
            }
            if (ModeFlagFiles.isBetaModeEnabled()) {
                return new BetaCloudEnvironment();
            }
            // Region codes starting with 9 go to beta before the vendor digit is checked.
            if (isRegionCodeNine()) {
                return new BetaCloudEnvironment();
            }
            // Only vendor digit 3 reaches release; every other region code gets beta.
            if (!isRegionCodeThree()) {
                return new BetaCloudEnvironment();
            } else {
                return new ReleaseCloudEnvironment();
            }
        }

        // mode flag files first, then build stage
        if (ContextModeFlags.isTestModeEnabled()) {
            return new TestCloudEnvironment();
        }
        if (ContextModeFlags.isBetaModeEnabled()) {
            return new BetaCloudEnvironment();
        }
        if (ReleaseStage.RELEASE.name().equals("BETA")) {
            return new ReleaseCloudEnvironment();
        }
        if (ReleaseStage.BETA.name().equals("BETA")) {
            return new BetaCloudEnvironment();
        }
        // Fallback when none of the checks above matched.
        return new TestCloudEnvironment();
    }

    /**
     * Whether the region code nine or not
     */
    public static boolean isRegionCodeNine() {
        // Compares the decimal text, so 9, 91 and 905 all match.
        String regionCode = String.valueOf(RegionUtils.getRegionCode(AppContextHolder.getContext()));
        return regionCode.startsWith("9");
    }

    /**
     * Whether the region code three or not
     *
     * @return true if region code three, otherwise false
     */
    public static boolean isRegionCodeThree() {
        if (isRegionCodeNine()) {
            return false;
        }
        int mainId = RegionUtils.getRegionCode(AppContextHolder.getContext());
        // Hundreds digit of the region code. Example: 1345 / 100 = 13, 13 % 10 = 3, so true; 1245
        // gives 2, so false.
        int vendorId = mainId / 100 % 10;
        if (vendorId == 3) {
            return true;
        }
        return false;
    }

    /**
     * Base Url api
     */
    public final String getBaseUrl() {
        Locale locale = LocaleUtils.getDeviceLocale();
        // The country code is only logged; it does not change the URL.
        String countryCode = locale != null ? locale.getCountry() : "";
        String baseUrl = getBaseHost() + getPathSuffix();
        LogUtils.logDebug(TAG, "countryCode:" + countryCode + ",baseUrl:" + baseUrl);
        return baseUrl;
    }

    /**
     * Check resource file available or not
     *
     * @param resource 需要检查的资源文件名称
     * @return true if resource file available
     */
    public final boolean isResourceAvailable(String resource) {
        // Null or empty names are never available.
        if (TextUtils.isEmpty(resource)) {
            return false;
        }
        // In this product build, availability depends on whether the product id derived from the
        // resource name is in the cached device list, not on asset files.
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            String productId = ProductHelper.getProductId(resource);
            Set<String> productIds = DeviceListManager.getInstance().getProductIds();
            // A missing device list or an underivable product id counts as unavailable.
            if (productIds == null || TextUtils.isEmpty(productId)) {
                return false;
            } else {
                return productIds.contains(productId);
            }
        }
        return hasResourceFile(resource);
    }

    private boolean hasResourceFile(String resource) {
        Context context = AppContextHolder.getContext();
        // Without an app context, no asset can be read, so false.
        if (context == null) {
            return false;
        }

        // Available only when assets hold a non-empty "<resource>.json".
        String resourceJsonData = JsonFileUtil.readAssetFile(context, resource + ".json");
        return !TextUtils.isEmpty(resourceJsonData);
    }

    /**
     * Passed to the resource library as the build type.
     */
    public abstract ReleaseStage getEnvironmentType();

    /**
     * Appended directly to getBaseHost, so it supplies the separator between host and path.
     */
    public abstract String getPathSuffix();

    /**
     * May be empty; subclasses return "" when their source is missing.
     */
    public abstract String getBaseHost();
}
