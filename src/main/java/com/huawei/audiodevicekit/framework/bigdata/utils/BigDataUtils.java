/*
 * Builds and serialises the big-data report records for earphones and the phone. busBigDataPackage
 * turns a parsed Chr and its header into an EarphoneData, using resolveDeviceInfoModule,
 * resolveSubModule and the event id that resolveEventId stores on the Chr. Phone and per-MAC
 * earphone environment records are built once and kept in static fields, with serial numbers
 * hashed or masked before storage. toJsonObjectString and toJsonArrayObjectString write beans to
 * JSON by reflection, reading field names from Gson annotations and caching them per class.
 * Reporter instances are also created lazily and cached.
 */
package com.huawei.audiodevicekit.framework.bigdata.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.huawei.audiodevicekit.datareport.receiver.ReportEarSide;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfo;
import com.huawei.audiodevicekit.datarouter.base.manager.device.DeviceInfoAdapter;
import com.huawei.audiodevicekit.framework.bigdata.BigDataContext;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppData;
import com.huawei.audiodevicekit.framework.bigdata.bean.AppNearbyData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneData;
import com.huawei.audiodevicekit.framework.bigdata.bean.EarphoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.bean.PhoneEnv;
import com.huawei.audiodevicekit.framework.bigdata.dft.exception.DataContentInvalid;
import com.huawei.audiodevicekit.framework.bigdata.psn.PsnManager;
import com.huawei.audiodevicekit.framework.bigdata.report.BigDataReporter;
import com.huawei.audiodevicekit.framework.bigdata.resolve.Chr;
import com.huawei.audiodevicekit.kitutils.bytearr.ByteArr;
import com.huawei.audiodevicekit.kitutils.cache.Properties;
import com.huawei.audiodevicekit.kitutils.jdk8compatible.Streams;
import com.huawei.audiodevicekit.kitutils.logger.Logger;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.security.Sha256Utils;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.ByteUtils;
import com.huawei.audiodevicekit.kitutils.utils.ClassUtils;
import com.huawei.audiodevicekit.kitutils.utils.ObjectUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 数据上报的工具类
 */
public class BigDataUtils {
    private static final String TAG = "DataReport_BigDataUtils";

    // 'A' - 10
    private static final int CHAR_CODE_HEX_ED = 55;
    /**
     * Number of random characters at the start of an app session id; getCurrentTime adds 14 more
     * digits, so a session id is 30 characters long.
     */
    private static final int RANDOM_STRING_LENGTH = 16;

    /**
     * Per-class cache of JSON key to Field. It is a plain HashMap, so it is only read and written
     * inside the synchronized resolveJsonKeyIfNotExist.
     */
    private static final Map<Class<?>, Map<String, Field>> JSON_KEY_MAP = new HashMap<>();

    /**
     * Caches calcUDID results by serial number for calcUDIDWithCache.
     */
    private static final Map<String, String> SN_UUID_MAP = new ConcurrentHashMap<>();
    /**
     * Caches getAnonymitySn results, as decimal strings, by serial number for
     * getAnonymitySnWithCache.
     */
    private static final Map<String, String> ANONYMITY_SN_MAP = new ConcurrentHashMap<>();

    /**
     * Stays null until createPhoneEnv runs; getPhoneEnv returns whatever was last built.
     */
    private static PhoneEnv phoneEnv = null;
    // Key: MAC address
    private static final ConcurrentHashMap<String, EarphoneEnv> earphoneEnvMap = new ConcurrentHashMap<>();

    /**
     * Filled once by getOrCreateReporters. An empty list is kept as well, so a failed load is not
     * retried.
     */
    private static List<BigDataReporter> reporters = null;

    /**
     * 组装耳机大数据上报数据
     *
     * @param bigDataContext bigDataContext
     * @param header         header
     * @param result         result
     * @return EarphoneData
     */
    public static EarphoneData busBigDataPackage(BigDataContext bigDataContext,
                                                 EarphoneData.Head header, Chr result) {
        // The same PSN goes into the record's psn field and into the module string, so the two
        // always match.
        int psn = PsnManager.acquire(bigDataContext.earphone().getDeviceSwv(), 1);
        EarphoneData earphoneData = new EarphoneData();
        earphoneData.setPsn(psn);
        earphoneData.setChr(result);
        earphoneData.setHead(header);
        // Reads the event id already stored on result, as set by resolveEventId; it is not
        // computed here.
        earphoneData.setEventId(result.getEventId());
        earphoneData.setDataType(result.getDataType());
        earphoneData.setDeviceInfoModule(resolveDeviceInfoModule(bigDataContext, result, header, psn));
        earphoneData.setDeviceInfoTimestamp(String.valueOf(result.getTimestamp()));
        earphoneData.setDeviceInfoSubmodule(String.valueOf(resolveSubModule(bigDataContext, result)));
        earphoneData.setInfo2(String.valueOf(result.getInfo2()));
        earphoneData.setInfo3(result.getInfo3());
        earphoneData.setHappenTime(String.valueOf(System.currentTimeMillis()));
        return earphoneData;
    }

    /**
     * UDID
     *
     * @param sn code
     * @return String
     */
    public static String calcUDID(String sn) {
        // Normalises the serial to exactly 16 characters. A short one is left-padded with '0', so
        // "ABC" becomes "0000000000000ABC"; a long one keeps only its last 16 characters. The
        // whitespace replace also turns any space inside sn into '0'.
        if (sn.length() < 16) {
            sn = String.format(Locale.ROOT, "%16s", sn).replaceAll("\\s", "0");
        } else if (sn.length() > 16) {
            sn = sn.substring(sn.length() - 16);
        }
        String udid = Sha256Utils.getSha256(sn);
        // If the hash is empty or too short to mask, a fixed run of 16 zeros is returned instead.
        if (TextUtils.isEmpty(udid) || udid.length() < 34) {
            return "0000000000000000";
        }
        // Replaces hash characters 31 to 33 with "***". For a 64-character hex hash the result
        // stays 64 characters long.
        return udid.substring(0, 31) + "***" + udid.substring(34);
    }

    /**
     * SN转UUID
     *
     * @param sn SN
     * @return UUID
     */
    public static String calcUDIDWithCache(String sn) {
        // Hands SN_UUID_MAP, the serial and a lazy calcUDID supplier to ObjectUtils.checkInMap.
        return ObjectUtils.checkInMap(SN_UUID_MAP, sn, () -> calcUDID(sn));
    }

    /**
     * PSN+CHR
     *
     * @param earphoneDataList 耳机数据列表
     * @return List
     */
    public static List<String> combineEvents(List<EarphoneData> earphoneDataList) {
        // Entries with no Chr or no raw CHR bytes are skipped, so the result can be shorter than
        // the input list.
        List<String> results = new ArrayList<>();
        for (EarphoneData earData : earphoneDataList) {
            if (earData.getChr() == null) {
                continue;
            }
            if (earData.getChr().getChr() == null) {
                continue;
            }
            // Each entry is the hex of the PSN's int bytes followed by the hex of the raw CHR
            // bytes.
            String builder = ByteUtils.toHexValue(ByteUtils.getBytesFromInt((int) earData.getPsn())) +
                    earData.getChr().getChr().hex();
            results.add(builder);
        }
        return results;
    }

    /**
     * 创建手机端信息
     */
    public static void createPhoneEnv() {
        // Each call rebuilds phoneEnv from the Properties plugin and creates a new session id,
        // replacing any earlier instance.
        Properties props = Plugin.get(Properties.class);
        phoneEnv = new PhoneEnv();
        phoneEnv.setUdid(props.udid());
        phoneEnv.setPhoneProductName(props.phoneProduct());
        phoneEnv.setPhoneFactory(props.phoneFactory());
        phoneEnv.setAndroidId(props.androidId());
        phoneEnv.setPhoneVersion(props.phoneSysVersion());
        phoneEnv.setAppVersion(props.sdkVersion());
        String phoneSn = props.serialNumber();
        // An empty serial is stored as "" rather than hashed.
        phoneEnv.setPhoneSnSha256(StringUtils.isEmpty(phoneSn) ? "" : Sha256Utils.getSha256(phoneSn));
        phoneEnv.setAppPkgName(AppUtils.getCurrentPackageName());
        phoneEnv.setAppSessionId(getAppSessionID());
        phoneEnv.setPhoneLanguage(props.phoneSysLanguage());
        phoneEnv.setAppResolution(getScreenDisplay());
        phoneEnv.setNetworkType(props.phoneNetwork());
        phoneEnv.setUserIdSha256(Sha256Utils.getSha256(props.userId()));
    }

    /**
     * 匿名化SN
     *
     * @param sn code
     * @return int
     */
    public static int getAnonymitySn(String sn) {
        // If SHA-256 is unavailable the string stays empty, and hexToDecimal then returns 0.
        String string = "";
        try {
            // 256 bits = 32 bytes
            final MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(sn.getBytes(StandardCharsets.UTF_8));
            messageDigest.update(new byte[] {
                    0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0,
                    0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0
            });
            // the salt bytes (placeholder, 32 bytes)
            messageDigest.update(new byte[32]);
            // 32 * 2 = 64 hex characters
            String receiveData = ByteUtils.toHexValue(messageDigest.digest());
            if (!TextUtils.isEmpty(receiveData) && receiveData.length() >= 8) {
                // Takes the first four digest bytes in reverse byte order: digest hex
                // "a1b2c3d4..." gives "d4c3b2a1". After uppercasing this is read as a 32-bit
                // value, and values of 80000000 or more come out negative.
                string = receiveData.substring(6, 8) + receiveData.substring(4, 6) +
                        receiveData.substring(2, 4) + receiveData.substring(0, 2);
            }
        } catch (NoSuchAlgorithmException exception) {
            Plugin.get(Logger.class).e(TAG, "NoSuchAlgorithmException error");
            CompressLogger.instance().log(5, 49, TAG,
                    "NoSuchAlgorithmException error");
        }
        return hexToDecimal(string.trim().toUpperCase(Locale.ENGLISH));
    }

    /**
     * 匿名化SN
     *
     * @param sn SN
     * @return SN
     */
    public static String getAnonymitySnWithCache(String sn) {
        // Same pattern as calcUDIDWithCache, but the cached value is the decimal string of
        // getAnonymitySn.
        return ObjectUtils.checkInMap(ANONYMITY_SN_MAP, sn, () -> String.valueOf(getAnonymitySn(sn)));
    }

    /**
     * data list
     *
     * @param deviceList deviceList
     * @return List
     */
    public static List<AppData> getAppDataList(List<AppNearbyData> deviceList) {
        // Copies key, value and timestamp one to one, so the output has the same order and size as
        // the input.
        List<AppData> appDataList = new ArrayList<>();
        for (AppNearbyData nearbyData : deviceList) {
            AppData appData = new AppData();
            appData.setKey(nearbyData.getKey());
            appData.setValue(nearbyData.getValue());
            appData.setTimestamp(nearbyData.getTimestamp());
            appDataList.add(appData);
        }
        return appDataList;
    }

    /**
     * ID
     *
     * @return String
     */
    public static String getAppSessionID() {
        // Example shape: 16 random letters or digits followed by a time such as 20240101120000.
        return getRandomString(RANDOM_STRING_LENGTH) + getCurrentTime();
    }

    /**
     * CurrentTime
     *
     * @return String
     */
    public static String getCurrentTime() {
        // A new formatter is created on each call because SimpleDateFormat is not thread-safe. The
        // time uses the device's default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT);
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }

    /**
     * 创建耳机端信息
     *
     * @param mac mac
     * @return 耳机端信息
     */
    public static EarphoneEnv getOrCreateEarphoneEnv(String mac) {
        // An invalid MAC or a device unknown to DeviceInfoAdapter returns null and caches nothing,
        // so a later call tries again.
        if (!BluetoothUtils.checkMac(mac)) {
            return null;
        }
        EarphoneEnv env = earphoneEnvMap.get(mac);
        if (env != null) {
            return env;
        }
        DeviceInfoAdapter adapter = Plugin.get(DeviceInfoAdapter.class);
        DeviceInfo deviceInfo = adapter.getDevice(mac);
        if (deviceInfo == null) {
            return null;
        }
        EarphoneEnv earphoneEnv = new EarphoneEnv(mac);
        String sn = deviceInfo.sn();
        earphoneEnv.setDeviceSn(sn);
        // Uses the uncached calcUDID and getAnonymitySn, since the whole env is cached per MAC
        // afterwards.
        earphoneEnv.setDeviceMaskedSn(BigDataUtils.calcUDID(sn));
        earphoneEnv.setDeviceSnCode(String.valueOf(getAnonymitySn(sn)));
        earphoneEnv.setDeviceHwv(deviceInfo.hardwareVersion());
        earphoneEnv.setDeviceSwv(deviceInfo.softwareVersion());
        earphoneEnv.setDeviceProductId(deviceInfo.productId());
        earphoneEnv.setDeviceModel(deviceInfo.modelName());
        earphoneEnv.setDeviceModelId(deviceInfo.modelId());
        earphoneEnv.setDeviceSubModelId(deviceInfo.subModelId());
        earphoneEnvMap.put(mac, earphoneEnv);
        return earphoneEnv;
    }

    /**
     * 获取数据上报的
     *
     * @param context context
     * @return list
     */
    public static synchronized List<BigDataReporter> getOrCreateReporters(Context context) {
        // Synchronized lazy setup: the first caller's context creates the list, and later callers
        // get the same list whatever context they pass.
        if (reporters == null) {
            reporters = BigDataReporter.instance(context);
            // Both branches log to the plain logger and to CompressLogger; the numeric arguments
            // are passed through as given.
            if (reporters.isEmpty()) {
                Logger.logger().e(TAG, "createReporters is null!");
                CompressLogger.instance().log(5, 47, TAG,
                        "createReporters is null!");
            } else {
                Logger.logger()
                        .i(TAG, "Load BigDataReporter: %s", Streams.join(",", Streams.map(reporters, reporter ->
                                reporter.getClass().getSimpleName())));
                CompressLogger.instance().log(3, 48, TAG,
                        "Load BigDataReporter: %s", Streams.join(",", Streams.map(reporters, reporter ->
                                reporter.getClass().getSimpleName())));
            }
        }
        return reporters;
    }

    /**
     * 获取手机端信息
     *
     * @return 手机端信息
     */
    public static PhoneEnv getPhoneEnv() {
        return phoneEnv;
    }

    /**
     * Draws each character uniformly from the 62-character alphabet with SecureRandom. A length of
     * zero or less gives "".
     */
    private static String getRandomString(int length) {
        if (length <= 0) {
            return "";
        }
        String source = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom rd = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(source.charAt(rd.nextInt(source.length())));
        }
        return sb.toString();
    }

    /**
     * 获取用户手机屏幕分辨率
     *
     * @return String
     */
    private static String getScreenDisplay() {
        // Returns, for example, "1080x2340" (width first), or "" when no metrics are available.
        DisplayMetrics mDisplayMetrics = AppContextHolder.getContext().getResources().getDisplayMetrics();
        if (mDisplayMetrics == null) {
            return "";
        }
        return mDisplayMetrics.widthPixels + "x" + mDisplayMetrics.heightPixels;
    }

    /**
     * 十六进制字符串转十进制
     *
     * @param hex 字符串
     * @return 十进制
     */
    public static int hexToDecimal(String hex) {
        // Accumulates base 16 from the left: "1A" becomes 1*16+10 = 26. It expects digits or
        // uppercase A-F, which is why getAnonymitySn uppercases first. Eight digits can overflow
        // int, for example "FFFFFFFF" gives -1.
        int nBytes = 0;
        for (int i = 0; i < hex.length(); i++) {
            char c = hex.charAt(i);
            nBytes = nBytes * 16 + charToDecimal(c);
        }
        return nBytes;
    }

    /**
     * deviceInfoModule
     *
     * @param chrResult      chrResult
     * @param resolve        resolve
     * @param earphoneData   earphoneData
     * @param logAppPsn      logAppPsn
     * @return String
     */
    public static String resolveDeviceInfoModule(
            BigDataContext chrResult, Chr resolve, EarphoneData.Head earphoneData, int logAppPsn) {
        // Joins seven values with "|": earphone model, the Chr's PSN, the app-side PSN, core id,
        // the header's start address, the header's end address and the CHR hex. Parameter names
        // aside, chrResult is the BigDataContext and earphoneData is the header.
        return Streams.join("|",
                Arrays.asList(chrResult.earphone().getDeviceModel(), resolve.getPsn(), logAppPsn,
                        resolve.getCoreId(), earphoneData.getStartAddr(), earphoneData.getEndAddr(),
                        resolve.getChr().hex())
        );
    }

    /**
     * 提取eventId
     *
     * @param strBigData 大数据CHR
     * @param chrBigData chrBigData
     * @param indexVal   当前index
     */
    public static void resolveEventId(BigDataContext strBigData, Chr chrBigData, int indexVal) {
        // Reads the two bytes at indexVal and indexVal+1, passing the later byte first to
        // getIntFromBytes.
        ByteArr chrBigDataArr = chrBigData.getChr();
        int cla = ByteUtils.getIntFromBytes(chrBigDataArr.at(indexVal + 1), chrBigDataArr.at(indexVal));
        // A zero class value is rejected with DataContentInvalid, and no event id is set.
        if (cla == 0) {
            throw new DataContentInvalid(strBigData.traceId(),
                    strBigData.mac(), "eventId", "" + cla, chrBigDataArr);
        }
        // Splits the value into subsystem (high part) and event (low byte), then joins them again
        // before adding the offset for the data type. For cla 0x0102 of type "dft" the event id is
        // 258 + 943900000 = "943900258".
        int subsystem = cla >> 8;
        int eventId = cla & 0xff;
        if ("dft".equals(chrBigData.getDataType())) {
            chrBigData.setEventId(String.valueOf((subsystem << 8 | eventId) + 943900000));
        } else {
            chrBigData.setEventId(String.valueOf((subsystem << 8 | eventId) + 991940000));
        }
    }

    private static synchronized Map<String, Field> resolveJsonKeyIfNotExist(Class<?> clazz) {
        if (JSON_KEY_MAP.containsKey(clazz)) {
            return JSON_KEY_MAP.get(clazz);
        }
        Field[] fields = clazz.getDeclaredFields();
        Map<String, Field> map = new HashMap<>();
        for (Field field : fields) {
            Expose annotation = field.getAnnotation(Expose.class);
            if (annotation == null || annotation.serialize()) {
                String key;
                if (!field.isAnnotationPresent(SerializedName.class)) {
                    key = field.getName();
                } else {
                    key = Objects.requireNonNull(field.getAnnotation(SerializedName.class)).value();
                }
                map.put(key, field);
            }
        }
        JSON_KEY_MAP.put(clazz, map);
        return map;
    }

    /**
     * 识别左右耳
     *
     * @param strResult strResult
     * @param chrReason chrReason
     * @return subModule
     */
    public static int resolveSubModule(BigDataContext strResult, Chr chrReason) {
        // Core id 2 always maps to 2, checked before ear side. Otherwise LEFT gives 4 when
        // primaryEar is non-zero, else 0. RIGHT gives 5 or 1 in the same way, and BOX gives 2. Any
        // other side throws DataContentInvalid with the three inputs in its message.
        int subModule;
        if (chrReason.getCoreId() == 2) {
            subModule = 2;
        } else if (strResult.earSide() == ReportEarSide.LEFT) {
            subModule = chrReason.getPrimaryEar() != 0 ? 4 : 0;
        } else if (strResult.earSide() == ReportEarSide.RIGHT) {
            subModule = chrReason.getPrimaryEar() != 0 ? 5 : 1;
        } else if (strResult.earSide() == ReportEarSide.BOX) {
            subModule = 2;
        } else {
            throw new DataContentInvalid(strResult.traceId(), strResult.mac(), "SubModule",
                    ObjectUtils.format("EarSize=%s,coreId=%d,primaryEar=%d",
                            strResult.earSide(), chrReason.getCoreId(), chrReason.getPrimaryEar()), null);
        }
        return subModule;
    }

    /**
     * toJsonArrayObjectString
     *
     * @param list datas
     * @param <T>  type
     * @return String
     */
    public static <T> String toJsonArrayObjectString(List<T> list) {
        // Null and empty lists both give "[]". Otherwise each element is written with
        // toJsonObjectString, and the last comma is removed.
        if (list == null || list.isEmpty()) {
            return "[]";
        }
        // 上报格式为数组
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (T object : list) {
            builder.append(toJsonObjectString(object)).append(",");
        }
        // replace last ,
        builder.setLength(builder.length() - 1);
        builder.append("]");
        return builder.toString();
    }

    /**
     * A null object gives "{}". Keys come from a HashMap, so their order in the output is not
     * fixed. Numbers are written bare, so a null Number prints as null. Lists are written as
     * String.valueOf of each element. Any other value is quoted from its toString, with embedded
     * double quotes escaped.
     */
    public static String toJsonObjectString(Object object) {
        if (object == null) {
            return "{}";
        }
        Class<?> objClazz = object.getClass();
        Map<String, Field> map = resolveJsonKeyIfNotExist(objClazz);
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        Streams.forEach(map, (k, field) -> {
            builder.append("\"").append(k)
                    .append("\"").append(":");
            Object data = null;
            if (Number.class.isAssignableFrom(field.getType())) {
                // 数值类型
                data = ClassUtils.getFieldValue(field, object);
                builder.append(data);
            } else if (List.class.isAssignableFrom(field.getType())) {
                // List 类型
                List<Object> listData = (List<Object>) ClassUtils.getFieldValue(field, object);
                if (listData == null) {
                    builder.append("[]");
                } else {
                    builder.append(Streams.map(listData, String::valueOf));
                }
            } else {
                // 其他类型按字符串输出，需要手动加\"
                Object vaObject = ClassUtils.getFieldValue(field, object);
                if (vaObject == null) {
                    builder.append("null");
                } else {
                    if (vaObject instanceof String) {
                        vaObject = ((String) vaObject).replaceAll("\"", "\\\\\"");
                    }
                    builder.append("\"").append(vaObject)
                            .append("\"");
                }
            }
            builder.append(",");
        });
        // replace last ,
        builder.setLength(builder.length() - 1);
        builder.append("}");
        return builder.toString();
    }

    /**
     * 'A' minus 55 is 10, so A to F map to 10 to 15. Any other character is taken as a digit
     * relative to '0'.
     */
    private static int charToDecimal(char cNum) {
        if (cNum >= 'A' && cNum <= 'F') {
            return cNum - CHAR_CODE_HEX_ED;
        } else {
            return cNum - '0';
        }
    }
}
