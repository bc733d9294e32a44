/*
 * Fetches audio log text from a device with an AT^AUDIO_MANAGER? query, splits it into fixed-width
 * records, caches them per key in ReportCache, and copies each record's fields into
 * DiagnosisRecord builders. getTypeOf sorts a product id into one of three item types. fetchFaults
 * and queryFaults then pick, for that type, a record source and a filter on the record's id or
 * version. Types one and two read slash-separated ^INFO: lines through queryAudioInfo, while type
 * three reads an =-separated report through loadDeviceReport and buildReport. Repeated calls with
 * the same cache key reuse the parsed records instead of querying again.
 */
package com.huawei.diagnosis.audio.log;

import android.util.Log;

import com.huawei.diagnosis.command.SppChannel;
import com.huawei.diagnosis.detection.device.DeviceType;
import com.huawei.diagnosis.detection.device.ItemType;
import com.huawei.diagnosis.detection.device.Side;
import com.huawei.diagnosis.earbud.DiagnosisRecord;
import com.huawei.diagnosis.earbud.EarbudStatus;
import com.huawei.diagnosis.earbud.EarbudStatusV2;
import com.huawei.diagnosis.earbud.LongRecordParser;
import com.huawei.diagnosis.earbud.ReportCache;
import com.huawei.diagnosis.earbud.ResultData;
import com.huawei.diagnosis.earbud.ShortRecordParser;
import com.huawei.diagnosis.detection.product.ProductGroups;
import com.huawei.diagnosis.device.AtCommands;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.device.StringUtils2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Parsing
 *
 */
public class AudioLogParser {

    private static final String LOG_TAG = "o";

    /**
     * Tokenizes each row: column 0 is replaced by the row index, and every later cell is cut at
     * its first space, so a cell "12 ^INFO:" becomes "12" and a cell starting with a space becomes
     * empty. A row of one or more cells keeps its cell count, and that count alone decides the
     * record type: 37 cells build a LongRecordParser, 36 an EarbudStatusV2, and any other count is
     * dropped. Both result lists are set even when empty.
     */
    public static ResultData buildReport(List<List<String>> lines) {
        List<List<String>> dataList = new ArrayList<>();
        for (int row = 0; row < lines.size(); row++) {
            dataList.add(row, new LinkedList<>());
            dataList.get(row).add("" + row);
            for (int col = 1; col < lines.get(row).size(); col++) {
                String parameter = lines.get(row).get(col).split(" ")[0].trim();
                dataList.get(row).add(parameter);
            }
        }
        List<LongRecordParser> records = new ArrayList<>();
        List<EarbudStatusV2> items = new ArrayList<>();
        for (int rows = 0; rows < dataList.size(); rows++) {
            switch (dataList.get(rows).size()) {
                case 37:
                    records.add(new LongRecordParser(dataList.get(rows)));
                    break;
                case 36:
                    items.add(new EarbudStatusV2(dataList.get(rows)));
                    break;
                default:
                    break;
            }
        }
        ResultData resultData = new ResultData();
        resultData.setRecords(records);
        resultData.setItems(items);
        return resultData;
    }

    /**
     * Fault aggregation judgment, according to the needs: match a key attribute
     * status to judge the audio failure
     *
     * @param sppMac sppMac
     * @param logTag logTag
     * @param side   Left and right ears
     * @return results
     */
    public static List<DiagnosisRecord> fetchFaults(String deviceType, String sppMac, String logTag, int side) {
        List<DiagnosisRecord> faultLogs = new ArrayList<>();
        ItemType itemType = getTypeOf(deviceType);
        // TYPE_ONE products get short records with id 1, TYPE_TWO gets EarbudStatus records with
        // version 2, and TYPE_THREE gets EarbudStatusV2 items with version 2, a path that ignores
        // side; an unknown type yields an empty list.
        switch (itemType) {
            case TYPE_ONE:
                faultLogs = collectType1Faults(sppMac, logTag, side);
                break;
            case TYPE_TWO:
                faultLogs = collectType2Faults(sppMac, logTag, side);
                break;
            case TYPE_THREE:
                faultLogs = collectType3Faults(sppMac, logTag);
                break;
            default:
                break;
        }
        return faultLogs;
    }

    /**
     * Groups are checked in order, so an id listed in more than one group gets the first match; an
     * id in none gives UNKNOW, for which both fetchFaults and queryFaults return an empty list.
     */
    public static ItemType getTypeOf(String deviceType) {
        if (ProductGroups.mermaidProducts.contains(deviceType)) {
            return ItemType.TYPE_ONE;
        }
        if (ProductGroups.nemoProducts.contains(deviceType)) {
            return ItemType.TYPE_TWO;
        }
        if (ProductGroups.pianoProducts.contains(deviceType)) {
            return ItemType.TYPE_THREE;
        }
        return ItemType.UNKNOW;
    }

    private static String queryAudioInfo(String sppMac, int side) {
        // The side prefix is added only for GLASS devices, where any side other than LEFT gets the
        // right-side prefix; other devices send the bare query.
        String sidePrefix = "";
        if (DeviceUtils.getDeviceType().equals(DeviceType.GLASS)) {
            sidePrefix = side == Side.LEFT.getSideValue() ? "CLXX" : "CRXX";
        }
        String prefix = "AT^AUDIO_MANAGER?";
        String originData = AtCommands.sendCommandWithTimeout(sppMac, sidePrefix + prefix, 15000).trim();

        String returnData = "";
        // An empty reply, or one containing "NG" anywhere, yields an empty string, which the
        // parsers below turn into an empty record list; otherwise only the ^INFO: lines are kept.
        if (!DeviceFormatter.isEmpty(originData) && !originData.contains("NG")) {
            returnData = StringUtils2.filterLinesContaining(originData, "^INFO:");
        } else {
            Log.i(LOG_TAG, "ReturnData is empty");
        }
        return returnData;
    }

    /**
     * Counterpart of fetchFaults that picks other records per type: short records with id 0,
     * EarbudStatus records with version 1, or LongRecordParser records with id 1.
     */
    public static List<DiagnosisRecord> queryFaults(String deviceType, String sppMac, String logTag, int side) {
        List<DiagnosisRecord> faultLogs = new ArrayList<>();
        ItemType itemType = getTypeOf(deviceType);
        switch (itemType) {
            case TYPE_ONE:
                faultLogs = collectType0Faults(sppMac, logTag, side);
                break;
            case TYPE_TWO:
                faultLogs = collectType2AltFaults(sppMac, logTag, side);
                break;
            case TYPE_THREE:
                faultLogs = collectDeviceFaults(sppMac, logTag);
                break;
            default:
                break;
        }
        return faultLogs;
    }

    private static List<ShortRecordParser> parseCachedRecords(String sppMac, String logTag, int side) {
        // ReportCache holds one list per sppMac that parseRecords also writes, so the cached list
        // is reused only when it is non-empty and holds ShortRecordParser entries; otherwise the
        // device is queried again and the new list replaces whatever was cached.
        List<ShortRecordParser> logItems = ReportCache.getList(sppMac);
        if (logItems != null && logItems.size() > 0 && logItems.get(0) instanceof ShortRecordParser) {
            return logItems;
        }
        // The query is addressed to logTag, while the cache key is sppMac.
        String returnData = queryAudioInfo(logTag, side);
        // Each chunk between ^INFO: markers is split on "/" and kept only with exactly 25 fields,
        // so an empty reply gives an empty list, which is cached but not reused, because the check
        // above needs a non-empty list.
        logItems = Arrays.stream(returnData.split("\\^INFO:"))
                .map(row -> Arrays.asList(row.split("/")))
                .filter(row -> row.size() == 25)
                .map(ShortRecordParser::new)
                .collect(Collectors.toList());
        ReportCache.putList(sppMac, logItems);
        return logItems;
    }

    private static ResultData loadDeviceReport(String sppMac, String logTag, String regExpResponse) {
        // A cached report is reused only when both lists are set, which buildReport always does; a
        // failed query returns a fresh ResultData that is not cached, so the next call retries.
        ResultData resultData = ReportCache.getResult(sppMac);
        if (resultData.getRecords() != null && resultData.getItems() != null) {
            return resultData;
        }

        String prefix = "AT^AUDIO_MANAGER?";
        String returnData = SppChannel.getInstance().sendCommandWithTimeout(logTag, prefix, regExpResponse);

        if (!DeviceFormatter.isEmpty(returnData) && !returnData.contains("NG")) {
            // Line separators are removed so the reply becomes one string. Rows are then separated
            // only by "OK", and each "^" gets a leading space so that buildReport's cut at the
            // first space ends a cell before the next marker.
            returnData = returnData.replaceAll(System.lineSeparator(), "");
            returnData = StringUtils2.extractLinesUntilOk(returnData, "^INFO:");
            String[] rows = returnData.replaceAll("\\^", " \\^").split("OK");
            // Rows of 26 characters or fewer are discarded, and the rest are split on "=" into
            // cells for buildReport.
            List<List<String>> lineSpWithIn = Arrays.stream(rows)
                    .filter(row -> row.length() > 26)
                    .map(res -> Arrays.asList(res.split("=")))
                    .collect(Collectors.toList());

            resultData = buildReport(lineSpWithIn);
            ReportCache.putResult(sppMac, resultData);
        } else {
            Log.i(LOG_TAG, "ReturnData is empty");
            resultData = new ResultData();
        }
        return resultData;
    }

    private static List<EarbudStatus> parseRecords(String sppMac, String logTag, int side) {
        // Same cache slot and rules as parseCachedRecords, but the list is reused only when its
        // entries are EarbudStatus; alternating calls for the two record kinds with one sppMac
        // therefore query the device every time.
        List<EarbudStatus> logItems = ReportCache.getList(sppMac);
        if (logItems != null && logItems.size() > 0 && logItems.get(0) instanceof EarbudStatus) {
            return logItems;
        }

        String returnData = queryAudioInfo(logTag, side);
        // Only slash-separated lines with exactly 32 fields become EarbudStatus records.
        logItems = Arrays.stream(returnData.split("\\^INFO:"))
                .map(row -> Arrays.asList(row.split("/")))
                .filter(row -> row.size() == 32)
                .map(EarbudStatus::new)
                .collect(Collectors.toList());

        ReportCache.putList(sppMac, logItems);
        return logItems;
    }

    private static List<DiagnosisRecord> collectType1Faults(String sppMac, String logTag, int side) {
        List<DiagnosisRecord> faultLogs = new ArrayList<>();
        List<ShortRecordParser> logItems = parseCachedRecords(sppMac, logTag, side);
        // MicrophoneInfoCheck judges TYPE_ONE records built here by depth, count, mode, type and
        // ratio, and drops any whose version, taken from the sample count, is not above zero.
        logItems = logItems.stream().filter(item -> item.getId() == 1).collect(Collectors.toList());

        if (logItems.size() > 0) {
            for (ShortRecordParser item : logItems) {
                DiagnosisRecord.Builder builder = new DiagnosisRecord.Builder();
                builder.setTotal(item.getChannel());
                builder.setVersion(item.getSampleCount());
                builder.setCount(item.getIntervalMs());
                builder.setType(item.getSizeBytes());
                builder.setMode(item.getFrameCount());
                builder.setDepth(item.getErrorCount());
                builder.setRatio(item.getRate());
                faultLogs.add(builder.build());
            }
        }
        return faultLogs;
    }

    private static List<DiagnosisRecord> collectType0Faults(String sppMac, String logTag, int side) {
        List<DiagnosisRecord> faultLogs = new ArrayList<>();
        List<ShortRecordParser> logItems = parseCachedRecords(sppMac, logTag, side);
        // Unlike collectType1Faults, these records carry level from flags and set neither depth
        // nor ratio.
        logItems = logItems.stream().filter(item -> item.getId() == 0).collect(Collectors.toList());

        if (logItems.size() > 0) {
            for (ShortRecordParser item : logItems) {
                DiagnosisRecord.Builder builder = new DiagnosisRecord.Builder();
                builder.setTotal(item.getChannel());
                builder.setVersion(item.getSampleCount());
                builder.setLevel(item.getFlags());
                builder.setCount(item.getIntervalMs());
                builder.setType(item.getSizeBytes());
                builder.setMode(item.getFrameCount());
                faultLogs.add(builder.build());
            }
        }
        return faultLogs;
    }

    private static List<DiagnosisRecord> collectType3Faults(String sppMac, String logTag) {
        List<DiagnosisRecord> faultLogs = new ArrayList<>();
        // Shares loadDeviceReport with collectDeviceFaults; the cached report holds both lists, so
        // calling either after the other reuses one query.
        ResultData resultData = loadDeviceReport(sppMac, logTag, "OK\\n.*\\nOK");

        if (resultData.getItems() != null && resultData.getItems().size() > 0) {
            List<EarbudStatusV2> logItems = resultData.getItems().stream()
                    .filter(item -> item.getVersion() == 2)
                    .collect(Collectors.toList());

            for (EarbudStatusV2 item : logItems) {
                DiagnosisRecord.Builder builder = new DiagnosisRecord.Builder();
                // For MicrophoneInfoCheck's TYPE_THREE rules, version (from getBatteryLeft)
                // divides mode, code, rate and limit, offset (from getPairCount) is compared
                // against -50, and index (from getSessionCount) against -60.
                builder.setTotal(item.getHexDigit());
                builder.setVersion(item.getBatteryLeft());
                builder.setMode(item.getBatteryRight());
                builder.setRate(item.getVolumeRight());
                builder.setOffset(item.getPairCount());
                builder.setIndex(item.getSessionCount());
                builder.setCode(item.getVolumeLeft());
                builder.setLimit(item.getNoiseLevel());
                builder.setRatio(item.getRate());
                faultLogs.add(builder.build());
            }
        }
        return faultLogs;
    }

    private static List<DiagnosisRecord> collectDeviceFaults(String sppMac, String logTag) {
        List<DiagnosisRecord> faultLogs = new ArrayList<>();
        ResultData resultData = loadDeviceReport(sppMac, logTag, "OK\\n.*\\nOK");

        if (resultData.getRecords() != null && resultData.getRecords().size() > 0) {
            // Only LongRecordParser rows with id 1 are kept; the EarbudStatusV2 items of the same
            // report are ignored here.
            List<LongRecordParser> logItems = resultData.getRecords().stream()
                    .filter(item -> item.getId() == 1)
                    .collect(Collectors.toList());
            for (LongRecordParser item : logItems) {
                DiagnosisRecord.Builder builder = new DiagnosisRecord.Builder();
                builder.setTotal(item.getChannel());
                builder.setVersion(item.getIntervalMs());
                builder.setLevel(item.getSampleCount());
                builder.setCount(item.getSizeBytes());
                builder.setType(item.getErrorCount());
                builder.setMode(item.getFrameCount());
                builder.setFrames(item.getFlags());
                builder.setRate(item.getPairCount());
                faultLogs.add(builder.build());
            }
        }
        return faultLogs;
    }

    private static List<DiagnosisRecord> collectType2Faults(String sppMac, String logTag, int side) {
        List<DiagnosisRecord> faultLogs = new ArrayList<>();
        List<EarbudStatus> logItems = parseRecords(sppMac, logTag, side);
        logItems = logItems.stream().filter(item -> item.getVersion() == 2).collect(Collectors.toList());
        if (logItems.size() > 0) {
            for (EarbudStatus item : logItems) {
                DiagnosisRecord.Builder builder = new DiagnosisRecord.Builder();
                // For MicrophoneInfoCheck's TYPE_TWO rules, depth comes from getBatteryRight and
                // is read bit by bit, and code from getCodeB is compared against 5.
                builder.setTotal(item.getHexDigit());
                builder.setVersion(item.getBatteryLeft());
                builder.setCount(item.getVolumeRight());
                builder.setType(item.getVolumeLeft());
                builder.setMode(item.getNoiseLevel());
                builder.setCode(item.getCodeB());
                builder.setDepth(item.getBatteryRight());
                builder.setRatio(item.getRate());
                faultLogs.add(builder.build());
            }
        }
        return faultLogs;
    }

    private static List<DiagnosisRecord> collectType2AltFaults(String sppMac, String logTag, int side) {
        List<DiagnosisRecord> faultLogs = new ArrayList<>();
        List<EarbudStatus> logItems = parseRecords(sppMac, logTag, side);
        // Same source as collectType2Faults, but keeps version 1 entries and fills level, frames
        // and rate instead of code, depth and ratio.
        logItems = logItems.stream().filter(item -> item.getVersion() == 1).collect(Collectors.toList());
        if (logItems.size() > 0) {
            for (EarbudStatus item : logItems) {
                DiagnosisRecord.Builder builder = new DiagnosisRecord.Builder();
                builder.setTotal(item.getHexDigit());
                builder.setVersion(item.getBatteryLeft());
                builder.setLevel(item.getPairCount());
                builder.setCount(item.getVolumeRight());
                builder.setType(item.getVolumeLeft());
                builder.setMode(item.getNoiseLevel());
                builder.setFrames(item.getSessionCount());
                builder.setRate(item.getCodeA());
                faultLogs.add(builder.build());
            }
        }
        return faultLogs;
    }
}
