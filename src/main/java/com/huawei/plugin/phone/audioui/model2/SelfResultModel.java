/*
 * Keeps self-detection results in a map keyed by item id and assembles recorded XML-like content
 * into one report. recordTemplate turns the first content it receives into a skeleton with a %s
 * slot, and every call appends that call's testItem fragment; formatReport fills the slot with all
 * collected fragments. setItemResult parses a JSON result with status, result and extra fields
 * into an ItemResult, while addItem registers an undetected entry. Both insert methods ignore an
 * id that is already present, so the first entry for an id wins. isItemPassed treats status 2 as
 * passed.
 */
package com.huawei.plugin.phone.audioui.model2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.diagnosis.util2.StringUtils2;
import com.huawei.plugin.phone.audioui.model.RepairInfo;
import com.huawei.plugin.phone.audioui.support.VersionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * class SelfResultModel
 *
 */
public class SelfResultModel implements ResultModel<SelfResultModel.ItemResult> {
    private static final String TAG = "SelfResultModel";
    /**
     * The insert methods never replace an existing entry for an id.
     */
    private Map<String, ItemResult> items;
    /**
     * Empty until the first recordTemplate call and set only once. If it is still empty,
     * formatReport returns an empty string.
     */
    private String template;
    /**
     * Collects the testItem fragments in call order across all recordTemplate calls.
     */
    private StringBuilder reportBuilder;

    /**
     * SelfResultModel
     */
    public SelfResultModel() {
        items = new HashMap<>();
        template = "";
        reportBuilder = new StringBuilder();
    }

    private static String extractTestItem(String content) {
        // The greedy .* runs to the last closing tag, so several testItem elements in one content
        // come back as a single span. Because . does not match line breaks, the match must lie on
        // one line. With no match the result is empty.
        Pattern pattern = Pattern.compile("<testItem.*(</testItem>)");
        Matcher matcher = pattern.matcher(content);
        if (matcher.find()) {
            return matcher.group(0);
        }
        return "";
    }

    /**
     * Only entries whose fault id is a key in extra get a repair id; the others keep the value
     * they had.
     */
    private void applyRepairIds(List<RepairInfo> sourceItems, @NonNull Map<String, String> extra) {
        sourceItems.forEach(item -> {
            if (extra.containsKey(item.getFaultId())) {
                item.setRepairId(extra.get(item.getFaultId()));
            }
        });
    }

    @Override
    public void addItem(String id, String reason) {
        if (items.containsKey(id)) {
            Log.e(TAG, "setItemResult: contain");
            return;
        }
        ItemResult result = new ItemResult(id);
        result.setStatus(-1);
        result.setUnDetectReason(reason);
        result.setItems(new ArrayList<>());
        items.put(id, result);
    }

    @Override
    public Map<String, ItemResult> getItems() {
        return items;
    }

    @Override
    public void recordTemplate(Context context, String selfContent) {
        if (TextUtils.isEmpty(template)) {
            // Uses the same pattern as extractTestItem to replace the item section with %s, so
            // formatReport can later insert every collected item there.
            String skeleton = selfContent.replaceAll("<testItem.*(</testItem>)", "%s");
            StringBuilder builder = new StringBuilder(skeleton);
            // Inserts an empty snInfo element one character before the first "detectType". For <r
            // detectType="1"> the index is 3, so the element goes in at 2, before the space. At
            // index 0 or when the text is absent, nothing is inserted.
            int index = builder.indexOf("detectType");
            if (index > 0) {
                builder.insert(index - 1, "<snInfo value=\"\" />");
            }
            // The lookbehind keeps the appVersion attribute prefix and replaces only the first run
            // of dots, digits and letters in its value with the firmware version.
            template = builder.toString().replaceFirst("(?<=<appVersion\\svalue=\")[.\\da-zA-Z]+",
                    VersionUtils.getFirmwareVersion(context));
        }
        // Runs on every call, including the first, so the first content's item also appears in the
        // report.
        String singleItem = extractTestItem(selfContent);
        reportBuilder.append(singleItem);
    }

    @NonNull
    private Map<String, String> parseExtra(String extra) {
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        // Gson returns null for the empty string that optString gives when extra is missing. That
        // case and an empty map both fall back to a new HashMap, so callers always get a non-null
        // map.
        Map<String, String> extraMap = new Gson().fromJson(extra, type);
        if (ObjectChecks.isEmptyMap(extraMap)) {
            extraMap = new HashMap<>();
        }
        return extraMap;
    }

    private boolean isRecovering(@NonNull Map<String, String> extra) {
        if (extra.containsKey("recoveryState")) {
            // An item counts as recovering only when recoveryState matches "-1"; a missing key
            // gives false.
            return DeviceFormatter.isSameValue(extra.getOrDefault("recoveryState", "0"), "-1");
        }
        return false;
    }

    /**
     * Maps the status text to three values: blank text gives 2, "2" gives 2 and "-1" gives -1. Any
     * other number or unparsable text gives 3, so "0" and "abc" both give 3.
     */
    private int parseStatus(String strStatus) {
        if (StringUtils2.isBlank(strStatus)) {
            return 2;
        }
        try {
            int status = Integer.parseInt(strStatus);
            if (status == 2) {
                return 2;
            } else if (status == -1) {
                return -1;
            } else {
                return 3;
            }
        } catch (NumberFormatException exception) {
            return 3;
        }
    }

    /**
     * "0" is the default reason, the same default the ItemResult constructor uses.
     */
    private String getUnDetectReason(@NonNull Map<String, String> extra) {
        if (extra.containsKey("unDetectReason")) {
            return extra.getOrDefault("unDetectReason", "0");
        }
        return "0";
    }

    @Override
    public void setItemResult(String id, String json) {
        if (items.containsKey(id)) {
            Log.e(TAG, "setItemResult: contain");
            return;
        }
        // Invalid JSON stores nothing, so a later call with the same id can still add the result.
        JSONObject resultData = null;
        try {
            resultData = new JSONObject(json);
        } catch (JSONException exception) {
            Log.e(TAG, "setItemResult: JSONException");
            return;
        }

        // A missing result key yields an empty string, which Gson turns into null; that leads to
        // the empty-list branch.
        String resultJson = resultData.optString("result");
        Gson gson = new Gson();
        RepairInfo[] repairInfos = gson.fromJson(resultJson, RepairInfo[].class);
        List<RepairInfo> itemList;
        if (repairInfos != null && repairInfos.length > 0) {
            itemList = new ArrayList<>(Arrays.asList(repairInfos));
        } else {
            itemList = new ArrayList<>();
        }

        String extra = resultData.optString("extra");
        Map<String, String> extraMap = parseExtra(extra);

        // Repair ids are merged only for the "consumption" item, and only when it has entries.
        if (!ObjectChecks.isEmptyList(itemList) && TextUtils.equals(id, "consumption")) {
            applyRepairIds(itemList, extraMap);
        }

        ItemResult result = new ItemResult(id);
        int status = parseStatus(resultData.optString("status"));
        // The reason and the recovering flag are read from extra only for status -1; other
        // statuses keep "0" and false.
        if (status == -1) {
            String unDetectReason = getUnDetectReason(extraMap);
            Log.i(TAG, "unDetectReason: " + unDetectReason);
            result.setUnDetectReason(unDetectReason);
            result.setRecovering(isRecovering(extraMap));
        }
        result.setStatus(status);
        result.setExtra(extra);
        result.setItems(itemList);
        items.put(id, result);
    }

    @Override
    public String formatReport() {
        // All collected fragments are placed into the template's %s slot in the order they were
        // recorded.
        return String.format(Locale.ENGLISH, template, reportBuilder.toString());
    }

    @Override
    public boolean isItemPassed(String itemId) {
        // An unknown id counts as not passed.
        ItemResult result = items.getOrDefault(itemId, null);
        if (result == null) {
            return false;
        }
        return result.getStatus() == 2;
    }

    /**
     * ItemResult in SelfResultModel
     *
     */
    public static class ItemResult {
        private int status;
        private String id;
        private List<RepairInfo> items;
        private String unDetectReason;
        private boolean recovering;

        /**
         * ItemResult
         *
         * @param id id
         */
        ItemResult(String id) {
            // A new item starts as undetected with reason "0", and its items list stays null until
            // setItems is called.
            this.status = -1;
            this.unDetectReason = "0";
            this.id = id;
        }

        public String getUnDetectReason() {
            return unDetectReason;
        }

        public List<RepairInfo> getItems() {
            return items;
        }

        public int getStatus() {
            return status;
        }

        public String getId() {
            return id;
        }

        public boolean isRecovering() {
            return recovering;
        }

        public void setUnDetectReason(String unDetectReason) {
            this.unDetectReason = unDetectReason;
        }

        public void setRecovering(boolean recovering) {
            this.recovering = recovering;
        }

        public void setItems(List<RepairInfo> items) {
            this.items = items;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * the extra value is not stored
         *
         * @param extra extra
         */
        public void setExtra(String extra) {
        }
    }
}
