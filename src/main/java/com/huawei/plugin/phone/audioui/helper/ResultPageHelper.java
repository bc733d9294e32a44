/*
 * Turns a map of self-detection item results into the list of DetectionRecord rows for a result
 * page. buildResults splits the entries with SelfDetectionHelper.isHardwareKey. Each non-hardware
 * entry becomes one record. Hardware entries are looked up in six fixed left/right key pairs, in a
 * fixed order, and each pair collapses into zero, one or two records depending on both sides'
 * status codes. fillRecord sets titles and icons from SelfDetectionHelper lookups, and skip texts
 * are built from an unDetectReason code and the side involved.
 */
package com.huawei.plugin.phone.audioui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.model.RepairInfo;
import com.huawei.plugin.phone.audioui.model2.SelfResultModel;
import com.huawei.plugin.phone.audioui.ux.bean.DetectionRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ResultPageHelper {
    public static List<DetectionRecord> buildResults(Map<String, SelfResultModel.ItemResult> selfResult,
                                                     Context context, DeviceType type) {
        // Non-hardware records come first in the map's iteration order, then the hardware groups
        // in the order listed below.
        List<Map.Entry<String, SelfResultModel.ItemResult>> otherList = filterEntriesByType(selfResult, false);
        List<Map.Entry<String, SelfResultModel.ItemResult>> hardWareList = filterEntriesByType(selfResult, true);

        List<DetectionRecord> finalList = new ArrayList<>();
        finalList.addAll(buildRecords(context, otherList));
        // Each pair lists the left key first; filterByNames keeps that order, so buildSideRecords
        // reads index 0 as left and index 1 as right.
        finalList.addAll(buildSideRecords(context, hardWareList,
                new String[] {"left_earphonehardware", "right_earphonehardware"}, type));
        finalList.addAll(buildSideRecords(context, hardWareList,
                new String[] {"left_earphonesensor", "right_earphonesensor"}, type));
        finalList.addAll(buildSideRecords(context, hardWareList,
                new String[] {"left_battery_exception", "right_battery_exception"}, type));
        finalList.addAll(buildSideRecords(context, hardWareList,
                new String[] {"left_mic_detection", "right_mic_detection"}, type));
        finalList.addAll(buildSideRecords(context, hardWareList,
                new String[] {"left_gesture_detection", "right_gesture_detection"}, type));
        finalList.addAll(buildSideRecords(context, hardWareList,
                new String[] {"left_audio_volume", "right_audio_volume"}, type));
        return finalList;
    }

    private static <T> List<Map.Entry<String, T>> filterEntriesByType(Map<String, T> map, boolean isHardWare) {
        List<Map.Entry<String, T>> list = map.entrySet().stream()
                .filter(e -> SelfDetectionHelper.isHardwareKey(e.getKey()) == isHardWare)
                .collect(Collectors.toList());
        return list;
    }

    /**
     * Walks the names in order and collects entries with an equal key. Map keys are unique, so a
     * pair yields at most two entries.
     */
    private static <T> List<Map.Entry<String, T>> filterByNames(List<Map.Entry<String, T>> list, String[] groupNames) {
        return Arrays.stream(groupNames)
                .flatMap(name -> list.stream().filter(e -> TextUtils.equals(e.getKey(), name)))
                .collect(Collectors.toList());
    }

    private static String getSkipReasonText(Context context, Side side, String errorCode) {
        // errorCode must not be null, since a switch on a null String throws NullPointerException;
        // unknown codes give empty text.
        switch (errorCode) {
            case "1": // not recognized
                return getUnrecognizedText(context, side);
            case "2": // not wearing
                return getUnWearText(context, side);
            case "3": // other reasons
                // Side.BOTH fills the placeholder with empty text instead of a device name.
                String skipDevice = side == Side.BOTH ? "" : getSkipDeviceName(context, side);
                return context.getString(R.string.audio_skip_side, skipDevice);
            default:
                return "";
        }
    }

    private static String getSkipDeviceName(Context context, Side side) {
        if (side == Side.LEFT) {
            return context.getString(R.string.audio_skip_left_device);
        }
        if (side == Side.RIGHT) {
            return context.getString(R.string.audio_skip_right_device);
        }
        return "";
    }

    private static String getUnrecognizedText(Context context, Side side) {
        if (side == Side.LEFT) {
            return context.getString(R.string.audio_skip_recognized_side,
                    context.getString(R.string.audio_unrecognized_left_device));
        }
        if (side == Side.RIGHT) {
            return context.getString(R.string.audio_skip_recognized_side,
                    context.getString(R.string.audio_unrecognized_right_device));
        }
        // Side.BOTH, or any side other than LEFT or RIGHT, uses the both-device text without the
        // wrapping sentence.
        return context.getString(R.string.audio_unrecognized_both_device);
    }

    private static String getUnWearText(Context context, Side side) {
        if (side == Side.LEFT) {
            return context.getString(R.string.audio_skip_wear_abnormal_side,
                    context.getString(R.string.audio_unWear_left_device));
        }
        if (side == Side.RIGHT) {
            return context.getString(R.string.audio_skip_wear_abnormal_side,
                    context.getString(R.string.audio_unWear_right_device));
        }
        return context.getString(R.string.audio_unWear_both_device);
    }

    private static <T extends SelfResultModel.ItemResult> List<DetectionRecord> buildRecords(Context context,
                                                                                             List<Map.Entry<String, T>> list) {
        return list.stream().map(entry -> {
            T item = entry.getValue();
            String key = entry.getKey();
            SelfDetectionHelper.DetectItem detectItem = SelfDetectionHelper.getDetectItem(key);
            // Non-hardware items always use Side.BOTH, so their skip text never names an earbud;
            // an unknown reason code leaves it empty.
            String skipMessage = getSkipReasonText(context, Side.BOTH, item.getUnDetectReason());
            DetectionRecord record = new DetectionRecord(key);
            fillRecord(record, detectItem, item.getStatus());
            record.setSkipReason(skipMessage);
            record.setReason(R.string.audio_empty);
            record.setAdviceBeans(item.getItems());
            return record;
        }).collect(Collectors.toList());
    }

    /**
     * Used when both sides have status 3: one record titled from the left id, with the left advice
     * items followed by the right ones.
     */
    private static List<DetectionRecord> buildPairRecord(SelfResultModel.ItemResult left,
                                                         SelfResultModel.ItemResult right) {
        List<DetectionRecord> records = new ArrayList<>();
        DetectionRecord record = new DetectionRecord(left.getId());
        SelfDetectionHelper.DetectItem detectItem = SelfDetectionHelper.getDetectItem(left.getId());
        fillRecord(record, detectItem, left.getStatus());
        List<RepairInfo> advices = new ArrayList<>();
        advices.addAll(left.getItems());
        advices.addAll(right.getItems());
        record.setReason(R.string.audio_empty);
        record.setAdviceBeans(advices);
        records.add(record);
        return records;
    }

    private static List<DetectionRecord> buildSingleRecord(Context context, SelfResultModel.ItemResult item) {
        DetectionRecord record = new DetectionRecord(item.getId());

        // Products in the yarra group use the neck item table and all others use the glass table,
        // for both title and icon.
        if (ProductGroups.yarraProducts.contains(DeviceUtils.getDeviceProductId())) {
            SelfDetectionHelper.NeckDetectItem neckDetectItem = SelfDetectionHelper.getNeckItem(item.getId());
            record.setTitle(neckDetectItem.getTitleId());
            record.setIconId(neckDetectItem.getIconId());
        } else {
            SelfDetectionHelper.GlassDetectItem glassDetectItem = SelfDetectionHelper.getGlassItem(item.getId());
            record.setTitle(glassDetectItem.getTitleId());
            record.setIconId(glassDetectItem.getIconId());
        }

        List<DetectionRecord> records = new ArrayList<>();
        record.setStatus(item.getStatus());
        record.setAdviceBeans(item.getItems());
        record.setReason(R.string.audio_empty);
        // Status -1 gets the generic skip text with an empty side name.
        if (item.getStatus() == -1) {
            record.setSkipReason(context.getString(R.string.audio_skip_side, ""));
        }
        records.add(record);
        return records;
    }

    private static List<DetectionRecord> buildMixedRecords(Context context, SelfResultModel.ItemResult left,
                                                           SelfResultModel.ItemResult right) {
        List<DetectionRecord> records = new ArrayList<>();
        // Called when exactly one side has status 3. That side gets a record with its
        // side-specific reason; the other side adds a second record only when its status is -1.
        boolean leftError = left.getStatus() == 3;
        if (leftError) {
            DetectionRecord record = new DetectionRecord(left.getId());
            SelfDetectionHelper.DetectItem leftItem = SelfDetectionHelper.getDetectItem(left.getId());
            fillRecord(record, leftItem, left.getStatus());
            record.setAdviceBeans(left.getItems());
            record.setReason(R.string.audio_result_error_left);
            records.add(record);
            if (right.getStatus() == -1) {
                DetectionRecord otherRecord = new DetectionRecord(right.getId());
                SelfDetectionHelper.DetectItem otherItem = SelfDetectionHelper.getDetectItem(right.getId());
                fillRecord(otherRecord, otherItem, right.getStatus());

                String skipMessage = getSkipReasonText(context, Side.RIGHT, right.getUnDetectReason());
                otherRecord.setSkipReason(skipMessage);
                otherRecord.setAdviceBeans(right.getItems());
                records.add(otherRecord);
            }
        } else {
            DetectionRecord record = new DetectionRecord(right.getId());
            SelfDetectionHelper.DetectItem rightItem = SelfDetectionHelper.getDetectItem(right.getId());
            fillRecord(record, rightItem, right.getStatus());
            record.setAdviceBeans(right.getItems());
            record.setReason(R.string.audio_result_error_right);
            records.add(record);
            if (left.getStatus() == -1) {
                DetectionRecord otherRecord = new DetectionRecord(left.getId());
                SelfDetectionHelper.DetectItem otherItem = SelfDetectionHelper.getDetectItem(left.getId());
                fillRecord(otherRecord, otherItem, left.getStatus());
                String skipMessage = getSkipReasonText(context, Side.LEFT, left.getUnDetectReason());
                otherRecord.setSkipReason(skipMessage);
                otherRecord.setAdviceBeans(left.getItems());
                records.add(otherRecord);
            }
        }
        return records;
    }

    /**
     * Used when both sides have status 2: a single record from the left result, and the right
     * result is not read.
     */
    private static List<DetectionRecord> buildBothConnectedRecords(SelfResultModel.ItemResult left,
                                                                   SelfResultModel.ItemResult right) {
        List<DetectionRecord> records = new ArrayList<>();

        DetectionRecord record = new DetectionRecord(left.getId());
        SelfDetectionHelper.DetectItem leftItem = SelfDetectionHelper.getDetectItem(left.getId());
        fillRecord(record, leftItem, left.getStatus());
        record.setAdviceBeans(left.getItems());

        records.add(record);
        return records;
    }

    private static List<DetectionRecord> buildSkipRecord(SelfResultModel.ItemResult item, String reason) {
        List<DetectionRecord> records = new ArrayList<>();
        DetectionRecord record = new DetectionRecord(item.getId());
        SelfDetectionHelper.DetectItem detectItem = SelfDetectionHelper.getDetectItem(item.getId());
        fillRecord(record, detectItem, item.getStatus());
        record.setSkipReason(reason);
        records.add(record);
        return records;
    }

    private static <T extends SelfResultModel.ItemResult> List<DetectionRecord> buildSideRecords(
            Context context, List<Map.Entry<String, T>> list, String[] groupNames, DeviceType type) {

        // The checks run in order: both 2, both 3, one 3, both -1. Any other pair falls to the
        // last case. Example: left 2 and right -1 skip the first four checks; side becomes RIGHT
        // and the skip record is built from the right result.
        List<Map.Entry<String, T>> filtered = filterByNames(list, groupNames);
        if (filtered.size() == 2) {
            T left = filtered.get(0).getValue();
            T right = filtered.get(1).getValue();
            if (left.getStatus() == 2 && right.getStatus() == 2) {
                return buildBothConnectedRecords(left, right);
            }

            if (left.getStatus() == 3 && right.getStatus() == 3) {
                return buildPairRecord(left, right);
            }

            if (left.getStatus() == 3 || right.getStatus() == 3) {
                return buildMixedRecords(context, left, right);
            }

            if (left.getStatus() == -1 && right.getStatus() == -1) {
                // Only when both reasons are "2" is the shared not-wearing text used; any other
                // mix uses code "3". Example: "2" and "1" give "3".
                String code = "2".equals(left.getUnDetectReason()) && "2".equals(right.getUnDetectReason()) ? "2" : "3";
                String message = getSkipReasonText(context, Side.BOTH, code);
                return buildSkipRecord(left, message);
            }

            // The side is LEFT only when the left status is -1; otherwise the right result is
            // used, even if its status is not -1.
            Side side = left.getStatus() == -1 ? Side.LEFT : Side.RIGHT;
            String reason = getSkipReasonText(context, side, (side == Side.LEFT ? left : right).getUnDetectReason());
            return buildSkipRecord(side == Side.LEFT ? left : right, reason);
        } else {
            // A group that is not a pair is kept only when it has exactly one entry and the device
            // is glass type or in the yarra group. Otherwise, including a group with no entries,
            // it adds nothing.
            if (!(type == DeviceType.GLASS || ProductGroups.yarraProducts.contains(DeviceUtils.getDeviceProductId()))
                    || filtered.size() != 1) {
                Log.e("ResultPageHelper", "handleSingleResult: size error");
                return new ArrayList<>();
            }

            return buildSingleRecord(context, filtered.get(0).getValue());
        }
    }

    /**
     * Earphone hardware rows take their icon from the product id instead of the item's own icon.
     */
    private static void fillRecord(DetectionRecord outRecord, SelfDetectionHelper.DetectItem detectItem, int status) {
        outRecord.setStatus(status);
        outRecord.setTitle(detectItem.getTitleId());

        if (detectItem.getName().equals("left_earphonehardware")
                || detectItem.getName().equals("right_earphonehardware")) {
            outRecord.setIconId(SelfDetectionHelper.getResultIcon(DeviceUtils.getDeviceProductId()));
        } else {
            outRecord.setIconId(detectItem.getIconId());
        }
    }
}
