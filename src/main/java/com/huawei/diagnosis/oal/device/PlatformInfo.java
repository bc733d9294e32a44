/*
 * Identifies the device's chip platform, vendor and board name, and reports other build facts read
 * from system properties, Build fields and device-tree files. initPlatformInfo reads
 * platform_info.xml from the assets and matches each phonemodel entry against parts of the product
 * name. It stores the resulting ChipPlatform in the static platformType field, and when no entry
 * matches it falls back to a constant chosen from the hardware name prefix. The is* checks and
 * getBoardName read that shared field, so they only see a platform after initPlatformInfo has run
 * with a non-null context; getBoardName runs it itself first.
 */
package com.huawei.diagnosis.oal.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.android.os.SystemPropertiesEx;
import com.huawei.diagnosis.oal.device.ProductInfo.ChipPlatform;
import com.huawei.diagnosis.oal.log.DeviceInfo2;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.oal.log.XmlParseHelper;
import com.huawei.diagnosis.util2.FileUtils;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.system.BuildEx;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Optional;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 判定platform信息类
 */
public class PlatformInfo {
    private static final String TAG = PlatformInfo.class.getSimpleName();
    /**
     * Null until initPlatformInfo first runs with a context, and every is* platform check returns
     * false while it is null; each later initPlatformInfo call with a context overwrites it.
     */
    private static ChipPlatform platformType;
    /**
     * Cache of the OS brand string, filled by the first isHarmonyOs call that finds it empty.
     */
    private static String osBrand;
    /**
     * Lower-case prefixes that getChipVendor matches against the hardware name; this table is
     * tested first, then the single-entry table, then the longer list.
     */
    private static final String[] HISI_PLATFORMS = {"k3", "hi", "denver", "kirin", "miamicw",
        "orlando", "baltimore"};
    private static final String[] QCOM_PLATFORMS = {"msm", "qsc", "titanium", "sdm",
        "trinket", "qcom", "bengal", "lahaina", "kona", "taro"};
    private static final String[] MTK_PLATFORMS = {"mt"};

    /**
     * 获取App versionname
     *
     * @param appContext Application context
     * @return appVersionRelease String
     */
    public static Optional<String> getAppVersionName(Context appContext) {
        // Returns empty for a null context, a null package manager, a package name that is not
        // found, or a package whose versionName is null.
        if (appContext == null) {
            return Optional.empty();
        }
        PackageManager manager = appContext.getPackageManager();
        if (manager == null) {
            return Optional.empty();
        }
        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger2.error(TAG, "Package Name Not Found.");
        }
        return Optional.ofNullable(info != null ? info.versionName : null);
    }

    /**
     * Without SystemPropertiesEx support the Build hardware field is used; otherwise
     * ro.board.platform, then ro.hardware if that is empty, so the result is an empty string when
     * both are unset.
     */
    private static String getHardware() {
        if (!DeviceInfo2.supportsSystemPropertiesEx()) {
            return Build.HARDWARE;
        }
        String hw = SystemPropertiesEx.get("ro.board.platform", "");
        hw = TextUtils.isEmpty(hw) ? SystemPropertiesEx.get("ro.hardware", "") : hw;
        return hw;
    }

    /**
     * 获取芯片厂商名称
     *
     * @return 芯片厂商
     */
    public static String getChipVendor() {
        // The first table with a prefix that starts the lower-cased hardware name decides the
        // label; for example kona misses the first two tables and matches the third, and an empty
        // name returns UNKNOWN because startsWithAny rejects it.
        String hw = getHardware().toLowerCase(Locale.ENGLISH);
        if (startsWithAny(hw, HISI_PLATFORMS)) {
            return "HISI";
        }
        if (startsWithAny(hw, MTK_PLATFORMS)) {
            return "MTK";
        }
        if (startsWithAny(hw, QCOM_PLATFORMS)) {
            return "QUALCOMM";
        }
        return "UNKNOWN";
    }

    /**
     * 获取ro.build.characteristics属性
     *
     * @return ro.build.characteristics属性值
     */
    public static String getBuildCharacteristics() {
        // Falls back to default when the property is unset.
        return SystemPropertiesEx.get("ro.build.characteristics", "default");
    }

    /**
     * 匹配手机型号
     *
     * @param phoneModel 手机型号
     * @param isStartWith 匹配方式
     * @param prdName 产品名称
     * @param type 类型
     * @param node 配置节点
     * @return 布尔型
     */
    private static boolean matchPhoneModel(String phoneModel, boolean isStartWith, StringBuilder prdName,
        StringBuilder type, Element node) {
        // As countMatchingModels passes them, prdName holds the product type part and type holds
        // the model suffix. In exact mode a match needs the type part to equal this model, and
        // with an except attribute it also needs no except entry to occur inside the suffix.
        if (!isStartWith && prdName.toString().equals(phoneModel)) {
            if (!node.hasAttribute("except")) {
                return true;
            } else {
                // An empty except attribute splits into one empty entry, which every suffix
                // contains, so such a node never matches in exact mode.
                String[] phoneStr = node.getAttribute("except").split(";");
                int i = 0;
                while (i < phoneStr.length) {
                    if (type.toString().contains(
                            phoneStr[i])) { // Prd contains one of the items under the except tag, that is, not match
                        break;
                    }
                    i++;
                }
                // i reaches the length only when the loop finished without a break, meaning no
                // except entry was found in the suffix.
                if (i == phoneStr.length && phoneStr.length > 0) {
                    return true;
                }
            }
        } else if (isStartWith && prdName.toString().contains(phoneModel)) {
            // Contains mode is chosen when parseProductName returns true; the type part then holds
            // the lower-case display version, and a match only needs it to contain this model
            // string.
            return true;
        } else {
            // Reached whenever neither branch matches, so this logs once for every model that is
            // tried and missed.
            Logger2.error(TAG, "PlatformInfoMethods");
        }
        return false;
    }

    /**
     * Returns the value attribute of the first platform element owning a matching phonemodel
     * entry, scanning platforms and entries in document order. A null context, an unreadable
     * asset, a failed parse or no match all give UNKNOWN.
     */
    private static String getPlatformFromXml(Context context) {
        if (context == null) {
            return "UNKNOWN";
        }
        InputStream in;
        try {
            in = context.getResources().getAssets().open("platform_info.xml");
            // The parsed document is held by XmlParseHelper and read back through getDocument
            // below, so this call must succeed before the lookup.
            boolean flag = XmlParseHelper.initXmlParse(in, context);
            if (!flag) {
                return "UNKNOWN";
            }
        } catch (IOException e) {
            Logger2.error(TAG, "IOException");
            return "UNKNOWN";
        }
        NodeList platformList = XmlParseHelper.getDocument().getElementsByTagName("platform");
        int platformLen = platformList.getLength();
        for (int i = 0; i < platformLen; i++) {
            Node platformNode = platformList.item(i);
            if (!(platformNode instanceof Element)) {
                continue;
            }
            Element element = (Element) platformNode;
            NodeList modelList = element.getElementsByTagName("phonemodel");
            int modelLen = modelList.getLength();
            for (int j = 0; j < modelLen; j++) {
                Node node = modelList.item(j);
                if (!(node instanceof Element)) {
                    continue;
                }
                Element nodeEl = (Element) node;
                // The value attribute lists models separated by semicolons; the product name is
                // parsed again into fresh builders for every entry.
                String[] phoneModels = nodeEl.getAttribute("value").split(";");
                StringBuilder prodNameType = new StringBuilder(10);
                StringBuilder prodName = new StringBuilder(10);
                boolean isStartWith = parseProductName(prodNameType, prodName);
                // countMatchingModels returns the index of the first matching model, or the array
                // length when none match, so a smaller result means this entry matched.
                if (countMatchingModels(phoneModels, isStartWith, prodNameType, prodName,
                        nodeEl) < phoneModels.length
                        && phoneModels.length > 0) {
                    return element.getAttribute("value");
                }
            }
        }
        return "UNKNOWN";
    }

    /**
     * Fills the two builders from the product name and returns the matching mode: true means
     * containment against the display version, false means exact equality against the name's first
     * part.
     */
    private static boolean parseProductName(@NonNull StringBuilder prdTypeName, @NonNull StringBuilder prdName) {
        final String charsetName = "huawei ";
        String prdFullName = getProductName();
        // Names that start with hi or msm are not split; the lower-case display version goes into
        // prdTypeName instead and prdName stays empty.
        if (prdFullName.contains("UNKNOWN") || prdFullName.startsWith("hi") || prdFullName.startsWith("msm")) {
            prdTypeName.append(com.huawei.diagnosis.oal.device.DeviceInfo2.getLowerCaseDisplayVersion());
            return true;
        } else {
            // After the prefix in charsetName is removed, a name such as abc-l29 gives abc as the
            // type part and l29 as the suffix, and a name without a hyphen leaves the suffix
            // empty.
            String[] prd = prdFullName.replace(charsetName, "").split("-");
            prdTypeName.append(prd[0]);
            if (prd.length > 1) {
                prdName.append(prd[1]);
            }
        }
        return false;
    }

    /**
     * Tries models in order and stops at the first one matchPhoneModel accepts, so the result is
     * the number of models tried before that match; a null array or node returns zero without
     * testing anything.
     */
    private static int countMatchingModels(String[] phoneModels, boolean isStartWith,
        StringBuilder prodNameType, StringBuilder prodName, Element nodeEl) {
        int index = 0;
        if (phoneModels != null && nodeEl != null) {
            while (index < phoneModels.length && !matchPhoneModel(
                phoneModels[index], isStartWith, prodNameType, prodName, nodeEl)) {
                index++;
            }
        }
        return index;
    }

    /**
     * get the board name of k3v3p by OS, other platform return boardname
     *
     * @param context context
     * @return String
     */
    public static String getBoardName(Context context) {
        // Refreshes platformType from the XML on every call so the checks below see the current
        // mapping; with a null context the previous value stays.
        initPlatformInfo(context);
        // The lower-cased brand is the result only when none of the chip checks apply and
        // SystemPropertiesEx is unavailable.
        String boardName = Build.BRAND.toLowerCase(Locale.getDefault());
        if (isHisiK3V3()) {
            // The device-tree board name keeps only its first two underscore-separated fields:
            // abc_def_ghi becomes abc_def, while a value with no underscore yields default.
            String[] k3v3PlusboardName = FileUtils.readFileToString("/proc/device-tree/hisi,boardname").trim()
                .split("_");
            boardName = k3v3PlusboardName.length >= 2 ? k3v3PlusboardName[0] + "_"
                + k3v3PlusboardName[1] : "default";
            boardName = boardName.toLowerCase(Locale.getDefault());
            return boardName;
        }
        if (isHisiV8R2()) {
            // An empty read gives default; otherwise every character other than a letter, digit,
            // underscore or hyphen is removed before lower-casing, so Abc-1 followed by a newline
            // becomes abc-1.
            boardName = FileUtils.readFileToString("/proc/device-tree/hisi,product_name");
            return ObjectChecks.isEmptyString(boardName)
                ? "default"
                : boardName.replaceAll("[^0-9a-zA-Z_-]+", "")
                .toLowerCase(Locale.getDefault());
        }
        if (isHisiK3V3Plus() || isHisiK3V5()) {
            String[] boardNames = FileUtils.readFileToString("/proc/device-tree/hisi,boardname").trim()
                .split("_");
            boardName = boardNames.length >= 2 ? boardNames[0] + "_" + boardNames[1]
                : "default";
            boardName = boardName.toLowerCase(Locale.getDefault());
            return boardName;
        }
        if (!DeviceInfo2.supportsSystemPropertiesEx()) {
            return boardName;
        }
        // The same two-field rule is applied to the ro.board.boardname property.
        boardName = SystemPropertiesEx.get("ro.board.boardname");
        final String[] temp = boardName.split("_");
        boardName = temp.length >= 2 ? temp[0]
            + "_"
            + temp[1] : "default";
        boardName = boardName.toLowerCase(Locale.getDefault());
        return boardName;
    }

    /**
     * 获得软件平台信息
     *
     * @return 平台信息
     */
    public static ChipPlatform getPlatformType() {
        return platformType;
    }

    /**
     * 获得当前处于什么模式
     *
     * @return DEVICE_MODE
     */
    public static String getRepairMode() {
        return SystemPropertiesEx.get("persist.sys.RepairMode");
    }

    /**
     * Returns the lower-cased product name from ro.product.name, or from Build when
     * SystemPropertiesEx is unsupported, and an empty string when that value is empty.
     */
    public static String getProductName() {
        String rawName;
        if (!DeviceInfo2.supportsSystemPropertiesEx()) {
            rawName = Build.PRODUCT;
        } else {
            rawName = SystemPropertiesEx.get("ro.product.name");
        }
        if (!ObjectChecks.isEmptyString(rawName)) {
            return rawName.toLowerCase(Locale.getDefault());
        }
        return "";
    }

    /**
     * Takes the text before the first hyphen, then its last space-separated word in upper case:
     * Abc Xyz-L29 gives XYZ. An empty or unset model is returned as it is.
     */
    public static String getProductModel() {
        String brand = SystemPropertiesEx.get("ro.product.model", "");
        if (!TextUtils.isEmpty(brand)) {
            // Extract the string before the "-".
            String[] types = brand.split("-");
            // split drops trailing empty strings, so a model made only of hyphens gives an empty
            // array and is returned unchanged.
            if (types.length == 0) {
                return brand;
            }
            String type = types[0];
            // The last space-separated part is extracted.
            String[] names = type.split(" ");
            // A part made only of spaces likewise gives an empty array and is returned as it is.
            if (names.length == 0) {
                return type;
            }
            brand = names[names.length - 1].toUpperCase(Locale.ROOT);
        }
        return brand;
    }

    /**
     * 获取UI名称
     *
     * @return UI名称
     */
    @NonNull
    public static String getSystemUiName() {
        // A NoClassDefFoundError from the OS brand lookup returns the fixed Others label.
        // Otherwise a non-empty ro.build.version.magic picks the middle label, and its absence
        // picks the last.
        try {
            if (isHarmonyOs()) {
                return "HarmonyOS";
            }
        } catch (NoClassDefFoundError e) {
            return "Others";
        }
        boolean isMagicUi = !ObjectChecks.isEmptyString(
                SystemPropertiesEx.get("ro.build.version.magic"));
        return isMagicUi ? "Magic UI" : "EMUI";
    }

    /**
     * Compares a fresh getOsBrand result with harmony, and a NoSuchMethodError from that API makes
     * the check return false. A NoClassDefFoundError is not caught here and reaches the caller.
     */
    public static boolean isHarmonyOs() {
        try {
            if (ObjectChecks.isEmptyString(osBrand)) {
                osBrand = BuildEx.getOsBrand();
            }
            Logger2.info(TAG, "os brand:" + osBrand);
            return "harmony".equals(BuildEx.getOsBrand());
        } catch (NoSuchMethodError e) {
            Logger2.error(TAG, "getOsBrand error");
            return false;
        }
    }

    /**
     * 判断是否是k3v3
     *
     * @return boolean
     */
    public static boolean isHisiK3V3() {
        return getPlatformType() == ChipPlatform.HISIK3V3;
    }

    /**
     * 判断是否是k3v3plus
     *
     * @return boolean
     */
    public static boolean isHisiK3V3Plus() {
        return getPlatformType() == ChipPlatform.HISIK3V3PLUS;
    }

    /**
     * 判断是否是k3v5
     *
     * @return boolean
     */
    public static boolean isHisiK3V5() {
        return getPlatformType() == ChipPlatform.HISIK3V5;
    }

    /**
     * 判断当前是否处于维修模式
     *
     * @return true : 在维修模式中，false : 不在维修模式中
     */
    public static boolean isRepairMode() {
        // Needs SystemPropertiesEx support and persist.sys.RepairMode equal to true, ignoring
        // case.
        return DeviceInfo2.supportsSystemPropertiesEx() && "true".equalsIgnoreCase(getRepairMode());
    }

    /**
     * 判断芯片厂商名称
     *
     * @param source 芯片平台名称
     * @param platforms 芯片平台定义
     */
    private static boolean startsWithAny(String source, String[] platforms) {
        // A null or empty source matches no prefix.
        if (!TextUtils.isEmpty(source)) {
            for (String platform : platforms) {
                if (source.startsWith(platform)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断是否是v8r2
     *
     * @return boolean
     */
    public static boolean isHisiV8R2() {
        return getPlatformType() == ChipPlatform.HISIV8R2;
    }

    /**
     * Maps a known XML platform string to its specific constant; any other value, UNKNOWN
     * included, falls back to a generic constant chosen from getChipVendor. A null context logs a
     * warning and leaves platformType unchanged.
     */
    public static void initPlatformInfo(Context context) {
        if (context == null) {
            Logger2.warn(TAG, "set platfrom info error");
            return;
        }
        String platformStr = getPlatformFromXml(context);
        switch (platformStr) {
            case "K3V3":
                setPlatformType(ChipPlatform.HISIK3V3);
                break;
            case "K3V3PLUS":
                setPlatformType(ChipPlatform.HISIK3V3PLUS);
                break;
            case "K3V5":
                setPlatformType(ChipPlatform.HISIK3V5);
                break;
            case "K3V6":
                setPlatformType(ChipPlatform.HISIK3V6);
                break;
            case "K3V7":
                setPlatformType(ChipPlatform.HISIK3V7);
                break;
            case "8909":
                setPlatformType(ChipPlatform.QCOMM8909);
                break;
            case "8916":
                setPlatformType(ChipPlatform.QCOMM8916);
                break;
            case "8939":
                setPlatformType(ChipPlatform.QCOMM8939);
                break;
            case "V8R2":
                setPlatformType(ChipPlatform.HISIV8R2);
                break;
            default:
                // Starts from UNKNOWN and replaces it only when the vendor label is one of the
                // three known labels; at most one check can succeed because getChipVendor returns
                // a single fixed label.
                setPlatformType(ChipPlatform.UNKNOWN);
                String chipVendor = getChipVendor();
                if (chipVendor.endsWith("HISI")) {
                    setPlatformType(ChipPlatform.HISI);
                }
                if (chipVendor.endsWith("QUALCOMM")) {
                    setPlatformType(ChipPlatform.QCOMM);
                }
                if (chipVendor.endsWith("MTK")) {
                    setPlatformType(ChipPlatform.MTK);
                }
                break;
        }
    }

    /**
     * The only writer of platformType.
     */
    private static void setPlatformType(ChipPlatform value) {
        platformType = value;
    }
}
