/*
 * Carries one diagnosis request (pid, scene, type, item names and per-item parameters) and
 * serializes it to a JSON object string with snake_case keys. The three-argument constructor
 * leaves the item list and the extra-info map null.
 */
package com.huawei.diagnosis.params;

import com.huawei.diagnosis.oal.device.JsonMapUtils;
import com.huawei.diagnosis.oal.log.Logger2;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * DiagnosisDataEntity
 */
public class DiagnosisDataEntity {
    private int pid;

    private String diagnosisType;

    private int scene;

    private List<String> itemList;

    private Map<String, String> itemExtraInfo;

    /**
     * 构造函数
     *
     * @param pid            pid
     * @param scene          scene
     * @param diagnosisType  diagnosisType
     * @param itemList       检测项列表
     * @param itemExtraInfo 检测项的参数信息
     */
    public DiagnosisDataEntity(int pid, int scene, String diagnosisType, List<String> itemList, Map<String, String> itemExtraInfo) {
        this.pid = pid;
        this.scene = scene;
        this.diagnosisType = diagnosisType;
        this.itemList = itemList;
        this.itemExtraInfo = itemExtraInfo;
    }

    public DiagnosisDataEntity(int pid, int scene, String diagnosisType) {
        this(pid, scene, diagnosisType, null, null);
    }

    /**
     * 转换成字符串
     *
     * @return  json字符串
     */
    public String toJson() {
        JSONObject packageInfo = new JSONObject();
        try {
            packageInfo.put("pid", this.pid);
            // JSONObject.put with a null value removes the key, so a null diagnosisType produces
            // no diagnosis_type entry.
            packageInfo.put("diagnosis_type", diagnosisType);
            packageInfo.put("scene", this.scene);
            // A null itemList gives an empty JSON array here rather than a missing key.
            packageInfo.put("item_list", new JSONArray(itemList));
            packageInfo.put("item_extra_info", JsonMapUtils.mapToJson(itemExtraInfo));
        } catch (JSONException e) {
            Logger2.error("DiagnosisDataEntity", "json exception");
        }
        return packageInfo.toString();
    }
}
