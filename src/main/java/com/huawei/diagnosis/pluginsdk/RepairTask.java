/*
 * Base for repair tasks, which serve two modes chosen by the callback type. With a
 * RepairInfoCallback, call() passes getRepairInfo() to it and does no repair. With a
 * RepairCallback, call() runs performRepair and reports the result unless the task is interactive.
 * Subclasses read their inputs from the extra info, a JSON object with an operation string and an
 * extra string array, through the two parse helpers.
 */
package com.huawei.diagnosis.pluginsdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.huawei.diagnosis.oal.log.Logger2;

/**
 * 修复任务，修复模块需要继承此类并且实现方法
 * 如果需要获取修复信息，也需要继承此类
 */
public abstract class RepairTask extends BaseTask {
    private static final String TAG = "RepairTask";

    /* 解析 operation 的key */
    private static final String REPAIR_OPERATION = "operation";

    // 修复参数的key
    private static final String REPAIR_PARAM_EXTRA = "extra";

    /* 默认参数的大小 */
    private static final int DEFAULT_PARAM_SIZE = 3;

    protected RepairCallback mRepairCallback;
    protected RepairInfoCallback mGetRepairInfoCallback;

    /**
     * 构造方法
     *
     * @param baseContext 上下文
     * @param pluginContext 上下文
     * @param resultCallback 回调
     * @param provider 参数
     */
    public RepairTask(Context baseContext, Context pluginContext, ResultCallback resultCallback,
                      PluginProvider provider) {
        super(baseContext, pluginContext, provider);
        // A callback implementing both interfaces is treated only as a RepairCallback; any other
        // type leaves both fields null, so call() repairs but reports nothing.
        if (resultCallback instanceof RepairCallback) {
            mRepairCallback = (RepairCallback) resultCallback;
        } else if (resultCallback instanceof RepairInfoCallback) {
            mGetRepairInfoCallback = (RepairInfoCallback) resultCallback;
        } else {
            Logger2.error(TAG, "task callback is not repair task callback");
        }
    }

    /**
     * 解析修复操作
     *
     * @return 操作
     */
    protected String parseRepairOperation() {
        // For example {"operation":"reset","extra":["a","b"]} gives "reset"; null extra info,
        // invalid JSON or a missing key gives an empty string.
        String operation = "";
        if (mExtraInfo == null) {
            Logger2.error(TAG, "extra info is null");
            return operation;
        }
        try {
            JSONObject jsonObject = new JSONObject(mExtraInfo);
            operation = jsonObject.getString(REPAIR_OPERATION);
        } catch (JSONException e) {
            Logger2.error(TAG, "json exception");
        }
        return operation;
    }

    /**
     * 解析参数
     *
     * @return 字符串列表
     */
    protected List<String> parseRepairParam() {
        // The same example gives ["a","b"]. Null extra info or a parse error yields an empty list,
        // but an error partway through the array keeps the items already added.
        List<String> repairParam = new ArrayList<String>(DEFAULT_PARAM_SIZE);
        if (mExtraInfo == null) {
            Logger2.error(TAG, "extra info is null");
            return repairParam;
        }
        try {
            JSONObject jsonObject = new JSONObject(mExtraInfo);
            JSONArray jsonArray = jsonObject.getJSONArray(REPAIR_PARAM_EXTRA);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                repairParam.add(jsonArray.getString(i));
            }
        } catch (JSONException e) {
            Logger2.error(TAG, "json exception");
        }
        return repairParam;
    }

    /**
     * 获取修复项的信息
     *
     * @return string
     */
    public abstract String getRepairInfo();

    /**
     * 执行修复
     *
     * @return 修复结果
     */
    public abstract RepairResult performRepair();

    @Override
    public Integer call() {
        // 先检查权限，如果权限检查器为空，则认为不需要校验
        if (!arePermissionsGranted()) {
            return -1;
        }

        // 查询修复项的信息，并执行返回结果
        if (mGetRepairInfoCallback != null) {
            // The info query takes precedence: when this callback is set, performRepair is never
            // called.
            String jsonString = getRepairInfo();
            mGetRepairInfoCallback.onComplete(mTaskId, jsonString);
            return 1;
        }

        // 执行修复
        RepairResult result = performRepair();

        // 非交互式任务需要回调修复结果
        if (!mTaskParam.getFlag() && mRepairCallback != null) {
            mRepairCallback.onRepairComplete(mTaskId, result);
        }

        return 1;
    }
}
