/*
 * Converts heart-rate and temperature readings between the device protocol format, stored
 * HealthData rows and health-kit PointRecord points. Device readings are integers with second
 * timestamps, and temperature is sent in tenths of a degree. toHealthDataFromMbb turns them into
 * HealthData with millisecond times, the zone id, the user id and an encrypted value string.
 * toHiHealthPoints decrypts those rows back into points, while toHiHealthPointsFromMbb goes
 * straight from device readings to points. Both paths share formatHealthValue and
 * isValidHealthData for range checks, and buildHiHealthDevice attaches the source device to each
 * point.
 */
package com.huawei.audioaccessorymanager.hihealth.mbb;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import app.audio.util.DeviceInfoRepository;
import app.crypto.StringCrypto;

import com.huawei.audioaccessorymanager.datarouter.UserAdapterForDataRouter;
import com.huawei.audioaccessorymanager.hihealth.bean.HealthDataType;
import com.huawei.audiodevicekit.datarouter.base.DataRouterComponent;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.storage.database.table.HealthData;
import com.huawei.hihealthkit.data.DataRecord;
import com.huawei.hihealthkit.data.PointRecord;
import com.huawei.productconnect.devicebus.DeviceConnectSoftBus;
import com.huawei.productconnect.bluetooth.events.BluetoothStateNotifier;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.DeviceInfo;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.HealthyData;

import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

/**
 * 健康数据转换工具类
 */
public class HealthConvertUtil {
    /**
     * The device reports temperature as an integer number of tenths. For example, 365 / 10 gives
     * 36.5.
     */
    private static final int TEMP_INTEGER_TO_DECIMAL = 10;
    /**
     * The temperature range is inclusive at both ends: 34.0 and 42.0 pass, while 33.9 and 42.1
     * fail.
     */
    private static final double MIN_TEMP = 34.0;
    private static final double MAX_TEMP = 42.0;
    /**
     * Applied only in formatHealthValue; isValidHealthData only requires a heart rate above zero.
     */
    private static final double MIN_HEART_RATE = 30.0;
    private static final String HEAD_TAG = "HW_HEALTH ";

    /**
     * 将HealthData列表转换为HiHealth点数据
     *
     * @param address 设备地址
     * @param healthDataList HealthData类型的健康数据列表
     * @return 转换后的HiHealth点数据列表
     */
    public static List<DataRecord> toHiHealthPoints(String address, List<HealthData> healthDataList) {
        // Never returns null. Rows that fail conversion are skipped, so the result can be shorter
        // than the input.
        List<DataRecord> hiHealthPointData = new ArrayList<>();
        if (healthDataList == null || healthDataList.isEmpty()) {
            return hiHealthPointData;
        }
        healthDataList.forEach(healthData -> {
            Optional<PointRecord> optionalHihealthPoint = toHiHealthPointFromData(address, healthData);
            if (!optionalHihealthPoint.isPresent()) {
                return;
            }
            hiHealthPointData.add(optionalHihealthPoint.get());
        });
        return hiHealthPointData;
    }

    /**
     * Rejects a null row or an invalid MAC, decrypts and parses the stored value, and validates it
     * against the row's own data type. The stored collect time is used as both the start and the
     * end of the point.
     */
    private static Optional<PointRecord> toHiHealthPointFromData(String address, HealthData healthData) {
        LogUtils.i(HEAD_TAG + "HealthConvertUtil", "getHiHealthPointData = %s", healthData);
        CompressLogger.instance().log(3, 2357, HEAD_TAG + "HealthConvertUtil", "getHiHealthPointData = %s",
            new Object[]{healthData});
        if (healthData == null) {
            LogUtils.w(HEAD_TAG + "HealthConvertUtil", "empty health data");
            CompressLogger.instance().log(4, 2358, HEAD_TAG + "HealthConvertUtil", "empty health data",
                new Object[0]);
            return Optional.empty();
        }
        if (!BluetoothUtils.checkMac(address)) {
            LogUtils.w(HEAD_TAG + "HealthConvertUtil", "invalid mac: %s", address);
            CompressLogger.instance().log(4, 2359, HEAD_TAG + "HealthConvertUtil", "invalid mac: %s",
                new Object[]{address});
            return Optional.empty();
        }
        double data = 0.0;
        try {
            // 解密数据
            String decryptData = StringCrypto.decrypt(healthData.getDataValue());
            // The value is expected to be what toHealthDataFromMbb encrypted, such as "36.5",
            // which parses to 36.5. Only a parse failure is caught here.
            data = Double.parseDouble(decryptData);
        } catch (NumberFormatException exception) {
            LogUtils.e(HEAD_TAG + "HealthConvertUtil", "error data, isn't double value");
            CompressLogger.instance().log(5, 2360, HEAD_TAG + "HealthConvertUtil", "error data, isn't double value",
                new Object[0]);
            return Optional.empty();
        }
        // The stored type code is passed straight to PointRecord, so only the heart-rate and
        // temperature codes get through isValidHealthData.
        int healthType = healthData.getDataType();
        if (!isValidHealthData(healthType, data)) {
            return Optional.empty();
        }
        // Already in milliseconds, because toHealthDataFromMbb multiplied the device seconds by
        // 1000 before storing.
        long dateTime = healthData.getCollectTime();
        LogUtils.d(HEAD_TAG + "HealthConvertUtil", String.format(Locale.ROOT, "healthType = %d dataTime = %d %s",
            healthType, dateTime, DateUtils.timestampToString(dateTime)));

        // 构建单个HiHealthPointData数据
        DataRecord singleResult = new PointRecord(healthType, dateTime, dateTime, data, 0);
        // The device is queried afresh for each point, so a batch makes one DeviceConnectSoftBus
        // lookup per record.
        singleResult.setSource(buildHiHealthDevice(address));
        return Optional.of((PointRecord) singleResult);
    }

    /**
     * 获取当前登录用户ID
     *
     * @return 登录用户ID
     */
    private static String getLoginUserId2() {
        return Plugin.get(DataRouterComponent.class, UserAdapterForDataRouter.class).getLoginUserId();
    }

    /**
     * MBB 返回的健康数据转换为List<HealthData>
     *
     * @param address 设备地址
     * @param healthType 健康数据类型
     * @param healthData List<HealthyData<Integer>>类型的健康数据
     * @return List<HealthData>类型的健康数据
     */
    public static List<HealthData> toHealthDataFromMbb(String address, int healthType,
        List<HealthyData<Integer>> healthData) {
        // Returns an empty list, never null, for an invalid MAC or an unknown health type.
        List<HealthData> healthDataList = new ArrayList<>();
        if (!BluetoothUtils.checkMac(address)) {
            LogUtils.i(HEAD_TAG + "HealthConvertUtil", "invalid mac: %s", address);
            CompressLogger.instance().log(3, 2349, HEAD_TAG + "HealthConvertUtil", "invalid mac: %s",
                new Object[]{address});
            return healthDataList;
        }
        // Both matched branches overwrite this initial value, and an unmatched type returns before
        // it is used.
        int dateType = HealthDataType.HIS_HEART_RATE.getTypeCode();
        if (healthType == HealthDataType.HIS_HEART_RATE.getMbbTypeCode()) {
            dateType = HealthDataType.HIS_HEART_RATE.getTypeCode();
        } else if (healthType == HealthDataType.HIS_TEMPER.getMbbTypeCode()) {
            dateType = HealthDataType.HIS_TEMPER.getTypeCode();
        } else {
            LogUtils.w(HEAD_TAG + "HealthConvertUtil", "other health type = %s", healthType);
            CompressLogger.instance().log(4, 2350, HEAD_TAG + "HealthConvertUtil", "other health type = %s",
                new Object[]{healthType});
            return healthDataList;
        }
        // Read once per call, so every record in the batch carries the same zone id.
        ZoneId zoneId = ZoneId.systemDefault();
        LogUtils.i(HEAD_TAG + "HealthConvertUtil", "zoneIdString = %s", zoneId.getId());
        CompressLogger.instance().log(3, 2351, HEAD_TAG + "HealthConvertUtil", "zoneIdString = %s",
            new Object[]{zoneId.getId()});
        // Looked up once per batch. When it is empty, setUserId is never called, so the row keeps
        // whatever default HealthData has.
        String userId = getLoginUserId2();
        // A copy is made because the lambda can only capture an effectively final variable.
        int finalDateType = dateType;
        healthData.forEach(dataPoints -> {
            // A null point or a null value is skipped on its own, and the remaining points are
            // still converted.
            if (dataPoints == null) {
                LogUtils.e(HEAD_TAG + "HealthConvertUtil", "result is empty");
                CompressLogger.instance().log(5, 2367, HEAD_TAG + "HealthConvertUtil", "result is empty",
                    new Object[0]);
                return;
            }
            Integer data = dataPoints.getData();
            if (data == null) {
                LogUtils.e(HEAD_TAG + "HealthConvertUtil", "data is empty");
                CompressLogger.instance().log(5, 2368, HEAD_TAG + "HealthConvertUtil", "data is empty",
                    new Object[0]);
                return;
            }

            // MBB 时间戳为秒级
            int seconds = dataPoints.getTimestamp();
            LogUtils.i(HEAD_TAG + "HealthConvertUtil", "timestamp from mbb = %s", seconds);
            CompressLogger.instance().log(3, 2369, HEAD_TAG + "HealthConvertUtil", "timestamp from mbb = %s",
                new Object[]{seconds});

            // 构建数据
            HealthData singleResult = new HealthData();
            // The cast to long must come before the multiply. For example, 1,700,000,000 s × 1000
            // exceeds the int maximum of 2,147,483,647, while long arithmetic gives
            // 1,700,000,000,000 ms.
            singleResult.setCollectTime(((long) seconds) * 1000);
            singleResult.setDeviceType(1001);
            singleResult.setDataType(finalDateType);
            singleResult.setZoneId(zoneId.getId());

            if (!TextUtils.isEmpty(userId)) {
                singleResult.setUserId(userId);
            }

            // Examples: temperature 365 gives "36.5" and heart rate 72 gives "72.0". An
            // out-of-range reading gives "", and that record is dropped.
            String realData = formatHealthValue(finalDateType, data);
            if (TextUtils.isEmpty(realData)) {
                LogUtils.w(HEAD_TAG + "HealthConvertUtil", "invalid health data");
                CompressLogger.instance().log(4, 2370, HEAD_TAG + "HealthConvertUtil", "invalid health data",
                    new Object[0]);
                return;
            }

            // 加密数据
            singleResult.setDataValue(StringCrypto.encrypt(realData));
            // The stored value is the encrypted text of realData, which toHiHealthPointFromData
            // later decrypts and parses.
            healthDataList.add(singleResult);
        });
        return healthDataList;
    }

    /**
     * MBB 返回的健康数据转换为hiHealth的HiHealthPointData
     *
     * @param address 设备地址
     * @param healthData List<HealthyData<Integer>>类型的健康数据
     * @param mbbDataType 健康数据类型
     * @return 转换后的HiHealth点数据列表
     */
    public static List<DataRecord> toHiHealthPointsFromMbb(String address, List<HealthyData<Integer>> healthData,
        int mbbDataType) {
        // Never returns null. Items that fail conversion are left out without stopping the rest.
        List<DataRecord> hiHealthPointData = new ArrayList<>();
        if (healthData == null || healthData.isEmpty()) {
            return hiHealthPointData;
        }
        healthData.forEach(healthDataItem -> {
            Optional<PointRecord> optionalHihealthPoint = toHiHealthPointFromMbb(
                address, healthDataItem, mbbDataType);
            if (!optionalHihealthPoint.isPresent()) {
                return;
            }
            hiHealthPointData.add(optionalHihealthPoint.get());
        });
        return hiHealthPointData;
    }

    /**
     * MBB 返回的健康数据转换为hiHealth的HiHealthPointData
     *
     * @param address 设备地址
     * @param healthyData HealthyData<Integer>类型的健康数据
     * @param mbbHealthType MBB 健康数据类型
     * @return 错误时返回Optional.empty()
     */
    public static Optional<PointRecord> toHiHealthPointFromMbb(String address,
        HealthyData<Integer> healthyData, int mbbHealthType) {
        // The checks run in order (MAC, null item, null value), and each failure logs and returns
        // empty.
        if (!BluetoothUtils.checkMac(address)) {
            LogUtils.w(HEAD_TAG + "HealthConvertUtil", "getHiHealthPointData fail: invalid mac: %s", address);
            CompressLogger.instance().log(4, 2352, HEAD_TAG + "HealthConvertUtil",
                "getHiHealthPointData fail: invalid mac: %s", new Object[]{address});
            return Optional.empty();
        }
        if (healthyData == null) {
            LogUtils.w(HEAD_TAG + "HealthConvertUtil", "getHiHealthPointData fail: empty data");
            CompressLogger.instance().log(4, 2353, HEAD_TAG + "HealthConvertUtil",
                "getHiHealthPointData fail: empty data", new Object[0]);
            return Optional.empty();
        }
        Integer data = healthyData.getData();
        if (data == null) {
            LogUtils.e(HEAD_TAG + "HealthConvertUtil", "health value is empty");
            CompressLogger.instance().log(5, 2354, HEAD_TAG + "HealthConvertUtil", "health value is empty",
                new Object[0]);
            return Optional.empty();
        }
        // Any mbbHealthType other than the heart-rate MBB code is converted as temperature,
        // including codes that match neither type.
        int dataType = HealthDataType.HIS_TEMPER.getTypeCode();
        if (mbbHealthType == HealthDataType.HIS_HEART_RATE.getMbbTypeCode()) {
            dataType = HealthDataType.HIS_HEART_RATE.getTypeCode();
        }

        // An empty result means the reading was out of range for its type, such as temperature 339
        // (33.9) or heart rate 29.
        String realData = formatHealthValue(dataType, data);
        if (TextUtils.isEmpty(realData)) {
            LogUtils.w(HEAD_TAG + "HealthConvertUtil", "invalid health data");
            CompressLogger.instance().log(4, 2355, HEAD_TAG + "HealthConvertUtil", "invalid health data",
                new Object[0]);
            return Optional.empty();
        }

        double sourceData = 0.0;
        try {
            // realData always comes from String.valueOf on a double, so this parse returns the
            // same value. For example, "36.5" gives 36.5.
            sourceData = Double.parseDouble(realData);
        } catch (NumberFormatException exception) {
            LogUtils.e(HEAD_TAG + "HealthConvertUtil", "error data, isn't double value");
            CompressLogger.instance().log(5, 2356, HEAD_TAG + "HealthConvertUtil", "error data, isn't double value",
                new Object[0]);
            return Optional.empty();
        }

        // For temperature this repeats the range check from formatHealthValue. For heart rate, any
        // value that reached here is already at least 30 and so passes the above-zero check.
        if (!isValidHealthData(dataType, sourceData)) {
            return Optional.empty();
        }

        // MBB 时间戳为秒级
        long dateTime = ((long) healthyData.getTimestamp()) * 1000;
        LogUtils.d(HEAD_TAG + "HealthConvertUtil", String.format(Locale.ROOT, "healthType = %d dataTime = %d %s",
            dataType, dateTime, DateUtils.timestampToString(dateTime)));

        // 构建单个HiHealthPointData数据
        DataRecord singleResult = new PointRecord(dataType, dateTime, dateTime, sourceData, 0);
        // Each point is tagged with the device built from the same address the reading came from.
        singleResult.setSource(buildHiHealthDevice(address));
        return Optional.of((PointRecord) singleResult);
    }

    /**
     * Heart rate must be above 0 and temperature must lie in [34.0, 42.0]. Any other type code
     * always fails, which is how unknown stored types are filtered out.
     */
    private static boolean isValidHealthData(int dataType, double sourceData) {
        if (dataType == HealthDataType.HIS_HEART_RATE.getTypeCode()) {
            if (sourceData <= 0) {
                LogUtils.w(HEAD_TAG + "HealthConvertUtil", "getHiHealthData heart rate <= 0");
                CompressLogger.instance().log(4, 2361, HEAD_TAG + "HealthConvertUtil",
                    "getHiHealthData heart rate <= 0", new Object[0]);
                return false;
            }
        } else if (dataType == HealthDataType.HIS_TEMPER.getTypeCode()) {
            if (sourceData < MIN_TEMP || sourceData > MAX_TEMP) {
                LogUtils.w(HEAD_TAG + "HealthConvertUtil", "invalid temper: %s", sourceData);
                CompressLogger.instance().log(4, 2362, HEAD_TAG + "HealthConvertUtil", "invalid temper: %s",
                    new Object[]{sourceData});
                return false;
            }
        } else {
            LogUtils.w(HEAD_TAG + "HealthConvertUtil", "Unspecified health type = %s", dataType);
            CompressLogger.instance().log(4, 2363, HEAD_TAG + "HealthConvertUtil", "Unspecified health type = %s",
                new Object[]{dataType});
            return false;
        }
        LogUtils.i(HEAD_TAG + "HealthConvertUtil", "checkValidityOfHealthData result: pass");
        CompressLogger.instance().log(3, 2364, HEAD_TAG + "HealthConvertUtil",
            "checkValidityOfHealthData result: pass", new Object[0]);
        return true;
    }

    /**
     * Returns a decimal string, or "" when the reading is out of range. Any type other than
     * temperature is handled as heart rate. Examples: temperature 420 gives "42.0", temperature
     * 421 gives "", heart rate 30 gives "30.0", heart rate 29 gives "".
     */
    private static String formatHealthValue(int dataType, int data) {
        String result = "";
        // 格式化温度数据
        if (dataType == HealthDataType.HIS_TEMPER.getTypeCode()) {
            // Floating division is needed here; integer division would turn 365 into 36 and lose
            // the tenth.
            double temperData = data / (double) TEMP_INTEGER_TO_DECIMAL;
            if (temperData < MIN_TEMP || temperData > MAX_TEMP) {
                LogUtils.w(HEAD_TAG + "HealthConvertUtil", "invalid temper: %s", temperData);
                CompressLogger.instance().log(4, 2365, HEAD_TAG + "HealthConvertUtil", "invalid temper: %s",
                    new Object[]{temperData});
                return result;
            }
            result = String.valueOf(temperData);
            return result;
        }

        // 格式化心跳数据
        if (data < MIN_HEART_RATE) {
            LogUtils.w(HEAD_TAG + "HealthConvertUtil", "invalid heart rate");
            CompressLogger.instance().log(4, 2366, HEAD_TAG + "HealthConvertUtil", "invalid heart rate",
                new Object[0]);
            return result;
        }
        // Heart rate is not scaled. The double cast makes 72 become "72.0", so the caller's
        // Double.parseDouble and the stored value use the same decimal form.
        result = String.valueOf((double) data);

        return result;
    }

    /**
     * 构建HiHealth的健康设备
     *
     * @param address 设备地址
     * @return HiHealth设备
     */
    @SuppressLint("MissingPermission")
    public static com.huawei.hihealth.g0.a buildHiHealthDevice(String address) {
        // The name comes from the connected device's info first. When that name is empty, the name
        // the Android Bluetooth adapter reports for the same address is used instead; reading it
        // is what the MissingPermission suppression covers.
        DeviceInfo deviceInfo = DeviceConnectSoftBus.getInstance().queryDeviceInfo(address);
        // 设备信息中无名称时从蓝牙适配器获取
        String deviceName = deviceInfo.getDeviceName();
        if (StringUtils.isEmpty(deviceName)) {
            BluetoothDevice bluetoothDevice = BluetoothStateNotifier.getInstance().getAdapter().getRemoteDevice(address);
            deviceName = bluetoothDevice.getName();
        }
        String model = deviceInfo.getDeviceModel();
        com.huawei.hihealth.g0.a healthDevice = new com.huawei.hihealth.g0.a(address, deviceName,
            deviceInfo.getDeviceNetModel());
        // The health device type is looked up from the device model through DeviceInfoRepository.
        healthDevice.e(DeviceInfoRepository.getInstance().getHealthDeviceType(model));
        return healthDevice;
    }

    /**
     * 匿名化输出
     *
     * @param value 待匿名化的值
     * @return 匿名化后的字符串
     */
    public static String anonymize(Object value) {
        // String.valueOf turns a null argument into the text "null" before it is anonymized.
        return StringUtils.anonymize(String.valueOf(value), 1, 0);
    }
}
