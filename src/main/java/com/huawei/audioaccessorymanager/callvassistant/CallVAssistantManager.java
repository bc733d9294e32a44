/*
 * Reads and writes the incoming-call voice broadcast setting through a content provider, and
 * checks two related capability flags. getIncomingCallVoiceBroadcastSwitch queries the row named
 * incoming_call_voice_broadcast_switch and returns -1 when it reads nothing.
 * setIncomingCallVoiceBroadcastSwitch uses that -1 to choose between an insert and an update. It
 * takes the 'on' value from isSupportCallVAssistantDetailed and reads the row back to confirm the
 * write. isHiVoiceSupported is separate: it asks a second provider for a master switch and a
 * privacy state.
 */
package com.huawei.audioaccessorymanager.callvassistant;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.Arrays;

/**
 * Utilities for the incoming call voice broadcast setting
 */
public class CallVAssistantManager {
    /**
     * Provider address used by the query, the insert and the update; rows are told apart by their
     * name column.
     */
    private static final Uri SERVICE_URI = Uri.parse("content://com.huawei.ziri/service");

    /**
     * 获取来电语音播报开关的设置值
     *
     * @return int 设置值，未读取到时为 -1
     */
    public static int getIncomingCallVoiceBroadcastSwitch() {
        Context context = BaseUtils.getInstance().getContext();
        // -1 means the value was not read: the API level is below O, the query threw or returned
        // null, or the cursor had no rows. The setter relies on this value to decide whether to
        // insert.
        int switchValue = -1;

        LogUtils.logInfo("CallVAssistantManager", "getIncomingCallVoiceBroadcastSwitch");
        CompressLogger.instance().log(3, 4472, "CallVAssistantManager", "getIncomingCallVoiceBroadcastSwitch");
        LogUtils.logInfo("CallVAssistantManager", "android.os.Build.VERSION.SDK_INT ==> %s",
            android.os.Build.VERSION.SDK_INT);
        CompressLogger.instance().log(3, 4473, "CallVAssistantManager", "android.os.Build.VERSION.SDK_INT ==> %s",
            android.os.Build.VERSION.SDK_INT);
        Cursor cursor = null;
        // Below API 26 the provider is never queried, so the method returns -1.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0
            // 这个方法跟insert差不多，不同的是多了选择项和排序。
            // uri，就是哪一个数据库的哪一个表的地址
            // projection:指定要查询的列
            // selection：指定查询限制条件，相当于where子句
            // selectionArgs：占位符的值
            // sortOrder: 指定查询的结果按照什么来排序
            try {
                // The fixed row name is bound to the ? placeholder, so only that row's name and
                // value columns come back.
                cursor = context
                    .getContentResolver()
                    .query(SERVICE_URI,
                        new String[] {"name", "value"},
                        "name=?",
                        new String[] {"incoming_call_voice_broadcast_switch"}, null);
            } catch (IllegalStateException | IllegalArgumentException e) {
                // The exception is logged and swallowed; cursor stays null and the result stays
                // -1.
                LogUtils.logInfo("CallVAssistantManager", "getIncomingCallVoiceBroadcastSwitch exception");
                CompressLogger.instance().log(3, 4474, "CallVAssistantManager", "getIncomingCallVoiceBroadcastSwitch " +
                    "exception");
            }
        }
        if (cursor != null) {
            // If several rows match, each one overwrites switchValue, so the last row's value is
            // returned.
            while (cursor.moveToNext()) //有下一个就移动
            {
                LogUtils.logInfo("CallVAssistantManager", "columnNames: %s",
                    Arrays.toString(cursor.getColumnNames()));
                CompressLogger.instance().log(3, 4475, "CallVAssistantManager", "columnNames: %s",
                    Arrays.toString(cursor.getColumnNames()));
                int indexName = cursor.getColumnIndex("name");
                int indexValue = cursor.getColumnIndex("value");
                LogUtils.logWarning("CallVAssistantManager", "indexName getString: %s",
                    cursor.getString(indexName));
                CompressLogger.instance().log(4, 4476, "CallVAssistantManager", "indexName getString: %s",
                    cursor.getString(indexName));
                LogUtils.logWarning("CallVAssistantManager", "indexValue getString: %s",
                    cursor.getString(indexValue));
                CompressLogger.instance().log(4, 4477, "CallVAssistantManager", "indexValue getString: %s",
                    cursor.getString(indexValue));
                // The value is read as an int; the setter writes 0 for off and 1 or 2 for on.
                switchValue = cursor.getInt(indexValue);
            }
            cursor.close();
        }
        LogUtils.logInfo("CallVAssistantManager", "inputSource%s", switchValue);
        CompressLogger.instance().log(3, 4478, "CallVAssistantManager", "inputSource%s", switchValue);
        return switchValue;
    }

    /**
     * 判断语音助手的总开关是否打开且隐私声明已同意
     *
     * @return true: 总开关打开且隐私声明已同意，false: 其他情况
     */
    public static boolean isHiVoiceSupported() {
        boolean showBles = false;
        boolean masterSwitch = false;
        boolean privacyState = false;
        try {
            Uri uri = Uri.parse("content://com.huawei.vassitant.master");
            // Calls the provider method getMasterSwitchesState on the master URI with no argument
            // or extras; the answer comes back in a Bundle.
            Bundle bundle = BaseUtils.getInstance().getContext().getContentResolver()
                .call(uri, "getMasterSwitchesState", null, null);
            if (bundle == null) {
                return false;
            } else {
                // Bundle.getBoolean returns false for a missing key, so an absent entry counts as
                // off.
                masterSwitch = bundle.getBoolean("masterSwitch");
                privacyState = bundle.getBoolean("privacyState");
                LogUtils.logDebug("CallVAssistantManager",
                    "isSupport -> masterSwitch: " + masterSwitch + "; privacyState: " + privacyState);
            }
        } catch (IllegalStateException | IllegalArgumentException e) {
            // After a provider exception both flags keep their false defaults, so the method
            // returns false.
            LogUtils.logError("CallVAssistantManager", "isSupport() " +
                "IllegalStateException|IllegalArgumentException");
            CompressLogger.instance().log(5, 4465, "CallVAssistantManager", "isSupport() " +
                "IllegalStateException|IllegalArgumentException");
        }
        // True only when both flags are set; for example, masterSwitch true with privacyState
        // false gives false.
        if (masterSwitch && privacyState) {
            showBles = true;
        } else {
            showBles = false;
        }
        return showBles;
    }

    /**
     * 判断手机是否支持控制声音播报插件
     *
     * @return true (判断手机的全局设置，设置里来电声音播报和虚拟助手语音功能是否预置，true:预置，
     * false:未预置)
     */
    public static boolean isSupportCallVAssistantDetailed() {
        boolean isSupport = false;
        Context context = BaseUtils.getInstance().getContext();
        // With no context the method returns false without calling the package manager.
        if (context == null) {
            LogUtils.logWarning("CallVAssistantManager", "isSupportCallVAssistantDetailed context == null");
            CompressLogger.instance().log(4, 4466, "CallVAssistantManager",
                "isSupportCallVAssistantDetailed context == null");
            return isSupport;
        }
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                .getApplicationInfo("com.android.server.telecom",
                    PackageManager.GET_META_DATA);
            // Null meta-data means the package declares no flags, so the result is false instead
            // of an exception; a missing package is also reported as false.
            isSupport = appInfo.metaData != null
                && appInfo.metaData.getBoolean("huaweiassistant_comingcall_TTS_multitype");
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logWarning("CallVAssistantManager",
                "isSupportCallVAssistantDetailed PackageManager.NameNotFoundException");
            CompressLogger.instance().log(4, 4467, "CallVAssistantManager",
                "isSupportCallVAssistantDetailed PackageManager.NameNotFoundException");
        }
        return isSupport;
    }

    /**
     * 设置来电语音播报开关值
     *
     * @param valSwitch 是否打开来电语音播报
     * @return 是否设置成功
     */
    public static boolean setIncomingCallVoiceBroadcastSwitch(boolean valSwitch) {
        // The stored 'on' value is 2 when isSupportCallVAssistantDetailed is true and 1 otherwise;
        // 'off' is always written as 0.
        int valSwitchOn = 1;
        if (isSupportCallVAssistantDetailed()) {
            valSwitchOn = 2;
        }
        LogUtils.logInfo("CallVAssistantManager", "setIncomingCallVoiceBroadcastSwitch valSwitchOn = %s",
            valSwitchOn);
        CompressLogger.instance().log(3, 4468, "CallVAssistantManager",
            "setIncomingCallVoiceBroadcastSwitch valSwitchOn = %s", valSwitchOn);

        ContentValues values = new ContentValues();
        if (valSwitch) {
            values.put("value", valSwitchOn);
        } else {
            values.put("value", 0);
        }
        LogUtils.logInfo("CallVAssistantManager", "INCOMING_CALL_VOICE_BROADCAST_SWITCH set to ==> %s",
            valSwitch);
        CompressLogger.instance().log(3, 4469, "CallVAssistantManager",
            "INCOMING_CALL_VOICE_BROADCAST_SWITCH set to ==> %s", valSwitch);
        // Below API level O nothing is written and false is returned, just as the getter skips the
        // provider there.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.O) { // 8.0
            return false;
        }
        Context context = BaseUtils.getInstance().getContext();
        // A -1 read means no row was found or the read failed, so a row is inserted with its name.
        // Otherwise the existing row is updated through the name=? clause.
        if (getIncomingCallVoiceBroadcastSwitch() == -1) {
            values.put("name", "incoming_call_voice_broadcast_switch");
            try {
                context.getContentResolver().insert(SERVICE_URI, values);
            } catch (IllegalStateException | IllegalArgumentException e) {
                // Insert and update failures are only logged; the read-back below decides the
                // result.
                LogUtils.logInfo("CallVAssistantManager",
                    "setIncomingCallVBroadcastSwitch insert IllegalArgumentException");
                CompressLogger.instance().log(3, 4470, "CallVAssistantManager",
                    "setIncomingCallVBroadcastSwitch insert IllegalArgumentException");
            }
        } else {
            //参数2：ContentValues 要更新的内容
            //参数3：更新条件 参数4 ：是否替代3对应的“?”
            try {
                context.getContentResolver()
                    .update(SERVICE_URI, values, "name=?",
                        new String[] {"incoming_call_voice_broadcast_switch"});
            } catch (IllegalStateException | IllegalArgumentException e) {
                LogUtils.logInfo("CallVAssistantManager",
                    "setIncomingCallVBroadcastSwitch update IllegalArgumentException");
                CompressLogger.instance().log(3, 4471, "CallVAssistantManager",
                    "setIncomingCallVBroadcastSwitch update IllegalArgumentException");
            }
        }
        // Success is judged by reading the provider again, not by the return values of insert or
        // update. Example: valSwitch true on a device with detailed support expects 2, so reading
        // back 1 gives false; valSwitch false expects 0. The getter can run twice here, once for
        // each side of the ||.
        return (getIncomingCallVoiceBroadcastSwitch() == valSwitchOn && valSwitch)
            || (getIncomingCallVoiceBroadcastSwitch() == 0 && !valSwitch);
    }
}
