/*
 * Static helpers for the audio diagnosis UI: dp-to-pixel and font-level calculations from the
 * Android configuration, an 18-character detection number built from a type digit, the current
 * time and random hex, and lookups of product names, string resources, system properties and
 * config entries. Device-related checks delegate to diagnosis library classes such as SppChannel,
 * DeviceUtils and OptbCheck. The methods share no mutable state; findFirstMatch is also what
 * ChartXmlMerger uses to cut its output down to the testItem element.
 */
package com.huawei.plugin.phone.audioui.support;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.oal.device.OptbCheck;
import com.huawei.diagnosis.oal.device.ShaUtils;
import com.huawei.diagnosis.util2.DateUtil;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.diagnosis.util2.StringUtils2;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CommonUtils: including common general methods
 *
 */
public class CommonUtils {

    private static final String TAG = "Utils";

    private static final int RADIX_DECIMAL = 10;

    private static final int DETECT_TYPE_NUMBER_LENGTH = 2;

    private static final int DETECT_TIME_NUMBER_LENGTH = 10;

    private static final int DETECT_UUID_NUMBER_LENGTH = 6;

    private static final int DETECT_UUID_NUMBER_BYTE_BASE = 0xFF;

    private static final int DETECT_UUID_NUMBER_BYTE_LEN = 16;

    private static final int CHAR_BIT_LEN = 2;
    private static final String DATE_PATTERN = "yyyyMMddHHmmss";
    private static final String UNKNOWN = "unknown";
    private static final String STRING_RESOURCE_TYPE = "string";
    private static final String OSVERSION_DISPLAY = "ro.huawei.build.display.id";
    private static final String BUILD_VERSION_DISPLAY = "ro.build.display.id";
    private static final String MAC_ADDRESS_REGEX = "^[A-Za-z0-9]{2}(:[A-Za-z0-9]{2}){5}$";
    private static final String TEXT_SIZE_XL = "1.45";
    private static final String TEXT_SIZE_XXL = "1.75";
    private static final String TEXT_SIZE_MAX = "2.0";
    private static final int FONT_SIZE_LEVEL_XS = 8;
    private static final int FONT_SIZE_LEVEL_XXL = 16;
    private static final int FONT_SIZE_LEVEL_MAX = 20;
    private static final int FONT_SIZE_LEVEL_XL = 24;

    /**
     * dpToPx
     *
     * @param context Context
     * @param dp      float
     * @return int
     */
    public static int dpToPx(Context context, float dp) {
        // Returns -1 for a null context, which callers must not treat as a size.
        if (context == null) {
            Log.e(TAG, "context is null");
            return -1;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * density + 0.5f);
    }

    /**
     * whether the array contains the string
     *
     * @param totalArray  total array
     * @param subElements string to find
     * @return Boolean
     */
    public static boolean containsString(String[] totalArray, String subElements) {
        // Returns false without scanning when ObjectChecks rejects the array or the target string;
        // otherwise a case-sensitive exact match against any entry returns true.
        if (!ObjectChecks.hasEmptyElement(totalArray) && !ObjectChecks.isEmptyString(subElements)) {
            for (String tempStr : totalArray) {
                if (subElements.equals(tempStr)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * generate the number for detect
     *
     * @param code code number
     * @return String
     */
    public static String createDetectNumber(int code) {
        String codePrefix = formatTypeCode(code);
        Log.d(TAG, codePrefix);
        // The prefix must be exactly two characters; formatTypeCode gives three for negative
        // codes, e.g. -3 yields "0-3", so those produce an empty detection number.
        if (codePrefix.length() != DETECT_TYPE_NUMBER_LENGTH) {
            Log.e(TAG, "get detect type number error");
            return "";
        }
        String date = DateUtil.nowWithPattern(DATE_PATTERN);
        String dateSub = null;
        if (date != null && date.length() > 4) {
            // Cutting two characters from each end of the yyyyMMddHHmmss timestamp drops the
            // century and the seconds, leaving ten digits in yyMMddHHmm form.
            dateSub = date.substring(2, date.length() - 2);
        }
        if (dateSub == null || dateSub.length() != DETECT_TIME_NUMBER_LENGTH) {
            Log.e(TAG, "get time sub number error");
            return "";
        }
        String uuid = generateRandomUuid();
        String uuidSub = null;
        if (uuid != null && uuid.length() > DETECT_UUID_NUMBER_LENGTH) {
            // Takes the first six of the 32 hex characters from generateRandomUuid.
            uuidSub = uuid.substring(0, DETECT_UUID_NUMBER_LENGTH).toUpperCase(Locale.ROOT);
        }
        if (uuidSub == null || uuidSub.length() != DETECT_UUID_NUMBER_LENGTH) {
            Log.e(TAG, "get uuid sub number error");
            return "";
        }
        // The result is the two-character type prefix, ten time digits and six random hex
        // characters, 18 characters in all; the builder grows past its initial capacity as needed.
        StringBuilder builder = new StringBuilder(10);
        builder.append(codePrefix);
        builder.append(dateSub);
        builder.append(uuidSub);
        return builder.toString();
    }

    /**
     * Keeps only the last decimal digit with a leading zero: 7 and 17 both give "07".
     */
    private static String formatTypeCode(int code) {
        int temp = code % RADIX_DECIMAL;
        return "0" + String.valueOf(temp);
    }

    /**
     * findProductNameById
     * <p> find product name by product id </p>
     *
     * @param productId product id
     * @return product name
     */
    public static String findProductNameById(String productId) {
        // Each model's product ID is compared with equals, so a null productId matches nothing and
        // gives an empty string; the enum constant's name is returned.
        EarbudModel[] models = EarbudModel.values();
        for (EarbudModel earbudModel : models) {
            if (earbudModel.getProductId().equals(productId)) {
                return earbudModel.name();
            }
        }
        return "";
    }

    /**
     * 获取本机语言
     *
     * @param context 上下文
     * @return 语言(如zh)
     */
    public static String getSystemLanguage(Context context) {
        if (context == null) {
            Log.e(TAG, "[isArabicLanguage] context null");
            return "";
        }
        // Uses the first, highest-priority locale of the current configuration and returns its
        // language code only, without region.
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        if (locale == null) {
            Log.e(TAG, "[isArabicLanguage] locale null");
            return "";
        }
        return locale.getLanguage();
    }

    /**
     * appendSoftVersion
     *
     * @param productName String
     * @return String
     */
    public static String appendSoftVersion(String productName) {
        final String space = " ";
        // The version is read at call time from the device held by the SppChannel singleton and
        // joined to the name by one space.
        String version = SppChannel.getInstance().getDevice().getDeviceSoftVersion();
        return productName + space + version;
    }

    /**
     * get font view level
     *
     * @param context view context
     * @return font view level
     */
    public static int getFontSizeLevel(Context context) {
        // Defaults to FONT_SIZE_LEVEL_XS, which is also returned for a null context.
        int fontSize = FONT_SIZE_LEVEL_XS;
        if (context == null) {
            return fontSize;
        }
        final Configuration configuration = context.getResources().getConfiguration();
        float currentFontScale = configuration.fontScale;
        // obtain the current view size level
        BigDecimal currentFontScaleDec = new BigDecimal(String.valueOf(currentFontScale));
        BigDecimal currentScale = new BigDecimal(TEXT_SIZE_XL);
        BigDecimal currentScaleXXL = new BigDecimal(TEXT_SIZE_XXL);
        BigDecimal currentScaleMax = new BigDecimal(TEXT_SIZE_MAX);
        // Scales up to 1.45 give level 8, exactly 1.75 gives 16, exactly 2.0 gives 20, and any
        // other larger scale, for example 1.5 or 3.2, gives 24.
        if (currentFontScaleDec.compareTo(currentScale) <= 0) {
            return FONT_SIZE_LEVEL_XS;
        }
        if (currentFontScaleDec.equals(currentScaleXXL)) {
            fontSize = FONT_SIZE_LEVEL_XXL;
        } else if (currentFontScaleDec.equals(currentScaleMax)) {
            fontSize = FONT_SIZE_LEVEL_MAX;
        } else {
            fontSize = FONT_SIZE_LEVEL_XL;
        }
        return fontSize;
    }

    /**
     * Generate UUID: 16 bytes
     *
     * @return String
     */
    public static String generateRandomUuid() {
        byte[] randomBytes = new byte[DETECT_UUID_NUMBER_BYTE_LEN];
        SecureRandom rnd = new SecureRandom();
        rnd.nextBytes(randomBytes);
        StringBuilder builder = new StringBuilder(2 * DETECT_UUID_NUMBER_BYTE_LEN);
        for (int i = 0; i < DETECT_UUID_NUMBER_BYTE_LEN; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255 before hex conversion, e.g.
            // byte -1 becomes "ff" instead of "ffffffff"; single-digit values such as 0x0A come
            // out as "a" and are padded to "0a".
            String sham = Integer.toHexString(randomBytes[i] & DETECT_UUID_NUMBER_BYTE_BASE);
            if (sham.length() < CHAR_BIT_LEN) {
                builder.append("0");
            }
            builder.append(sham);
        }
        String result = builder.toString();
        // Returns 32 upper-case hex characters.
        return result.toUpperCase(Locale.getDefault());
    }

    /**
     * get device id
     *
     * @param context android context
     * @return hashed device id
     */
    public static String getDeviceId(Context context) {
        // Returns unknown below API 26 or without READ_PHONE_STATE granted, before the serial is
        // read.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return UNKNOWN;
        } else {
            // Check READ_PHONE_STATE permission
            int permission = context.checkSelfPermission("android.permission.READ_PHONE_STATE");
            if (permission != PackageManager.PERMISSION_GRANTED) {
                Log.e(TAG, "permission denies!");
                return UNKNOWN;
            }
        }
        String deviceIdRaw = com.huawei.diagnosis.device2.CommonUtils.getSerialNumber();
        if (ObjectChecks.isEmptyString(deviceIdRaw) || UNKNOWN.equals(deviceIdRaw)) {
            return UNKNOWN;
        }
        // When OptbCheck.isOptbAllowed reports true, unknown is returned even though a serial was
        // read.
        if (OptbCheck.isOptbAllowed()) {
            return UNKNOWN;
        }
        // Only the hash from ShaUtils.sha256UrlSafe leaves this method, never the raw serial; a
        // blank hash also falls back to unknown.
        String deviceId = ShaUtils.sha256UrlSafe(deviceIdRaw);
        if (StringUtils2.isBlank(deviceId)) {
            return UNKNOWN;
        }
        return deviceId;
    }

    /**
     * 根据作用域及代码获取字符串
     *
     * @param scope 作用域
     * @param code  编码
     * @return 字符串
     */
    public static String getStringResource(Context scope, String code) {
        if (ObjectChecks.isNull(scope)) {
            return "";
        }
        String result = "";
        try {
            // The ID is resolved from the name through the other CommonUtils helper with resource
            // type string; 0 means no such resource and gives an empty string.
            int resId = com.huawei.plugin.phone.audioui.util.CommonUtils.fetchResourceIdByName(scope,
                    STRING_RESOURCE_TYPE, code);
            if (resId == 0) {
                return result;
            }
            return scope.getResources().getString(resId);
        } catch (Resources.NotFoundException notFoundException) {
            Log.e(TAG, "not found, res:" + code);
            // findResID occurs exception
            return result;
        }
    }

    /**
     * 获取显示版本号
     *
     * @return 显示版本号
     */
    public static String getDisplayVersion() {
        // The first property is preferred; when it is empty the method falls back to
        // ro.build.display.id, defaulting to an empty string when neither is set.
        String value = SystemPropertiesEx.get(OSVERSION_DISPLAY);
        if (ObjectChecks.isEmptyString(value)) {
            value = SystemPropertiesEx.get(BUILD_VERSION_DISPLAY, "");
        }
        return value;
    }

    /**
     * 检查是否Root
     *
     * @return Root与否
     */
    public static boolean isNotRooted() {
        return !OptbCheck.isOptbAllowed();
    }

    /**
     * is valid Mac Address
     *
     * @param address Mac address
     * @return Mac address or not
     */
    public static boolean isValidMac(String address) {
        // The anchors make find() cover the whole string: six two-character groups of ASCII
        // letters or digits separated by colons.
        Pattern pattern = Pattern.compile(MAC_ADDRESS_REGEX);
        Matcher matcher = pattern.matcher(address);
        boolean ret = matcher.find();
        if (ret) {
            return true;
        }
        return false;
    }

    /**
     * whether self detection is offered in this region (China only)
     *
     * @return supported or not
     */
    public static boolean isSupportedRegion() {
        return !LocaleUtils.isOverseaFromContext();
    }

    /**
     * whether the device with this address is connected and its product has a config entry
     *
     * @param context context
     * @param address device address
     * @return supported or not
     */
    public static boolean isSupportedDevice(Context context, String address) {
        // A disconnected address is rejected before any config lookup; otherwise support depends
        // on whether the connected device's product ID has a config entry.
        if (!DeviceUtils.isDeviceConnected(address)) {
            Log.i(TAG, "device is not connected");
            return false;
        }
        return isFeatureSupported(context, DeviceUtils.getDeviceProductId());
    }

    /**
     * whether a config value exists for the key
     *
     * @param context context
     * @param key     config key
     * @return supported or not
     */
    public static boolean isFeatureSupported(Context context, String key) {
        // Any value StringUtils2.isBlank reports as blank means unsupported.
        String value = ConfigUtils2.getConfig(context, key);
        if (StringUtils2.isBlank(value)) {
            Log.i(TAG, key + " is not support");
            return false;
        }
        return true;
    }

    /**
     * sleepTime
     * <p> 系统休眠 </p>
     *
     * @param time 毫秒
     */
    public static void sleepMillis(int time) {
        try {
            // An interruption is logged and the method returns early; the caller is not told.
            Thread.sleep(time);
        } catch (InterruptedException e) {
            Log.e(TAG, "InterruptedException");
        }
    }

    /**
     * 找到第一个匹配
     *
     * @param input 输入
     * @param pattern 模式
     * @return 第一个匹配
     */
    public static String findFirstMatch(String input, String pattern) {
        final Pattern stringPattern = Pattern.compile(pattern);
        // group(0) is the whole first match; with no match an empty string is returned, never
        // null.
        final Matcher stringMatcher = stringPattern.matcher(input);

        if(stringMatcher.find()) {
            return stringMatcher.group(0);
        } else {
            return "";
        }
    }
}
