/*
 * Builds a plugin query request for the runner's update task, listing the plugins to check, the
 * plugins to exclude and whether two item lists agree. Plugin names come from the plugin
 * configuration for the device type, and the phone-side list also takes list_items from the
 * previous task's result. Flags are added for car devices and for a detect class set by
 * DetectionLoaderTask. A params switch skips the whole step.
 */
package com.huawei.diagnosis.pipeline;

import android.content.Context;
import android.os.Binder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import diagnosis.plugin.Plugin2;
import diagnosis.plugin.PluginConfigLoader;
import com.huawei.diagnosis.pipeline.context.DetectionRequest;
import com.huawei.diagnosis.network.FlagStore;
import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.oal.log.DeviceInfo2;
import com.huawei.diagnosis.oal.log.Logger2;
import com.huawei.diagnosis.params.OperateDeviceInfo;
import com.huawei.diagnosis.service2.MainService;
import com.huawei.diagnosis.util2.ObjectChecks;

public class UpdatePluginTask extends PipeLineTask {
    private List<String> pluginNames;
    private String deviceInfo;
    private Map<String, String> params;
    private Context context;
    private FlagStore detectionConfig;

    public UpdatePluginTask(MainService taskRunner, Map<String, String> params, String deviceInfo,
                            List<String> pluginNames, Context context) {
        super(taskRunner);
        this.params = params;
        this.deviceInfo = deviceInfo;
        this.pluginNames = pluginNames;
        this.context = context;
        this.detectionConfig = FlagStore.getInstance();
    }

    /**
     * Loads the plugins that the startMainPage flow depends on for the device type in infoJson and
     * returns their names followed by configupdate. When none are found, the result is just
     * configupdate in an immutable list.
     */
    public static List<String> queryPluginNames(Context context, String infoJson) {
        List<Plugin2> pluginList;
        PluginConfigLoader configLoader = new PluginConfigLoader(context);
        OperateDeviceInfo device = new OperateDeviceInfo(infoJson);
        pluginList = configLoader.loadDependencies(device.getDeviceType(), "startMainPage");

        if (ObjectChecks.isEmptyList(pluginList)) {
            Logger2.error("UpdatePluginPipeLineTask", "entity is invalid");
            return Collections.singletonList("configupdate");
        }

        List<String> names = new ArrayList<>(10);
        for (Plugin2 entity : pluginList) {
            names.add(entity.getName());
        }
        names.add("configupdate");
        return names;
    }

    /**
     * The list always starts with phone.smartnotify, followed by the names from
     * except_plugin_name_list in the JSON stored under kind in params.
     */
    private List<String> getExceptPluginNames(String kind) {
        List<String> name = new ArrayList<>();
        name.add("phone.smartnotify");
        String taskJson = this.params.get(kind);
        if (TextUtils.isEmpty(taskJson)) {
            return name;
        }
        try {
            JSONObject json = new JSONObject(taskJson);
            // A missing key gives an empty string, whose parse fails and is caught, leaving only
            // the default entry; names added before a failure are kept.
            JSONArray array = new JSONArray(json.optString("except_plugin_name_list"));
            for (int i = 0; i < array.length(); i++) {
                name.add(array.getString(i));
            }
        } catch (JSONException e) {
            Logger2.error("UpdatePluginPipeLineTask", "JSONException");
        }
        return name;
    }

    /**
     * Combines the plugin names with the list_items array from the previous task's result, in that
     * order; a missing result or key returns the plugin names alone.
     */
    private List<String> buildListItems() {
        String prePluginResult = getPreviousTaskResult();
        Map<String, String> map = JsonMapUtils.jsonToMap(prePluginResult);
        List<String> listItems = new ArrayList<>();
        listItems.addAll(this.pluginNames);
        if (map == null || map.get("list_items") == null) {
            return listItems;
        }
        try {
            JSONArray listArray = new JSONArray(map.get("list_items"));
            for (int i = 0; i < listArray.length(); i++) {
                listItems.add(listArray.getString(i));
            }
        } catch (JSONException e) {
            // Items parsed before the failure stay in the list.
            Logger2.error("UpdatePluginPipeLineTask", "get item list , JSONException");
        }
        return listItems;
    }

    @Override
    public void run() {
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing or
        // different value lets the update run.
        if (Boolean.parseBoolean(this.params.get("is_except_outside_update"))) {
            Logger2.info("UpdatePluginPipeLineTask", "except outsize update");
            proceed(String.valueOf(0));
            return;
        }
        // Filled from configuration when the constructor got no names, and the result is kept in
        // the field.
        if (ObjectChecks.isEmptyList(this.pluginNames)) {
            this.pluginNames = queryPluginNames(this.context, this.deviceInfo);
        }
        List<String> phoneItemList = buildListItems();
        List<String> carItemList = queryPluginNames(context, deviceInfo);
        JSONObject infoJson = new JSONObject();
        try {
            JSONObject taskJson = new JSONObject();
            taskJson.put("device_info", this.deviceInfo);
            taskJson.put("diagnosis_type", "");
            // Mutual containment compares the lists as sets, ignoring order and duplicates. For
            // example, [a, configupdate] against [configupdate, a] gives 1, while an extra b from
            // the previous result gives 2.
            boolean update = phoneItemList.containsAll(carItemList) && carItemList.containsAll(phoneItemList);
            int updateType = update ? 1 : 2;
            taskJson.put("update_type", updateType);
            taskJson.put("execute_type", 3);
            String taskName = this.params.get("task_name");
            // taskName here is the params value, not getTaskName.
            List<String> exceptPlugin = getExceptPluginNames(taskName);
            taskJson.put("except_plugin_name_list", new JSONArray(exceptPlugin).toString());
            taskJson.put("list_items", new JSONArray(phoneItemList).toString());
            if (DeviceInfo2.isCarDevice()) {
                taskJson.put("force_update", true);
                taskJson.put("success_force_update", true);
                // On a car device the dialog is suppressed only for carremotereceiverhistoryentry.
                taskJson.put("isShowDialog", !"carremotereceiverhistoryentry".equals(taskName));
            }
            // This flag is set by DetectionLoaderTask through the shared FlagStore.
            if (this.detectionConfig.getEnabled()) {
                taskJson.put("detectClass", true);
            }
            // Stored as a string rather than a nested object, and the whole object is then
            // converted with jsonToMap.
            infoJson.put(getTaskName(), taskJson.toString());
        } catch (JSONException e) {
            Logger2.error("UpdatePluginPipeLineTask", "startUpdateTask JSONException");
        }

        DetectionRequest request = new DetectionRequest(Binder.getCallingPid(),
            Collections.singletonList(getTaskName()), JsonMapUtils.jsonToMap(infoJson.toString()), 0);
        dispatchRequest("update", request, new OperateDeviceInfo(deviceInfo));
    }

    @Override
    public String getTaskName() {
        return "pluginquery";
    }
}
