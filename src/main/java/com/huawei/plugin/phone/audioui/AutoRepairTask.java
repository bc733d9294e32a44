/*
 * Base for repair tasks that read the target device's mac address and product id from the JSON
 * extra info once, during construction, and expose them to subclasses as mMac and
 * mDeviceProductId.
 */
package com.huawei.plugin.phone.audioui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.diagnosis.pluginsdk.PluginProvider;
import com.huawei.diagnosis.pluginsdk.RepairTask;
import com.huawei.diagnosis.pluginsdk.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 自动修复抽象类
 * </p>
 *
 */
public abstract class AutoRepairTask extends RepairTask {
    /**
     * 日志标签
     */
    private static final String TAG = AutoRepairTask.class.getSimpleName();

    /**
     * 该修复任务对应的mac地址
     */
    protected String mMac = "";

    /**
     * 该修复任务对应设备的的ProductId
     */
    protected String mDeviceProductId = "";

    /**
     * 构造函数
     *
     * @param context 主进程Context
     * @param pluginContext 插件Context
     * @param detectionCallback 回调接口对象
     * @param pluginProvider PluginProvider接口对象
     */
    public AutoRepairTask(Context context, Context pluginContext, ResultCallback detectionCallback,
        PluginProvider pluginProvider) {
        super(context, pluginContext, detectionCallback, pluginProvider);
        // Parsing happens inside the constructor, so subclasses can use both fields from their
        // first method call.
        parseExtraInfo();
    }

    /**
     * 解析传递进来的extraInfo参数
     */
    private void parseExtraInfo() {
        // Both fields start as empty strings and stay empty when the extra info is empty or not
        // valid JSON. optString also returns an empty string for a missing key, so this parsing
        // never leaves either field null.
        if (TextUtils.isEmpty(mExtraInfo)) {
            Log.e(TAG, "extraInfo is null");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(mExtraInfo);
            mMac = jsonObject.optString("mac");
            mDeviceProductId = jsonObject.optString("deviceProductId");
        } catch (JSONException exception) {
            Log.e(TAG, "JSONException");
        }
    }
}
