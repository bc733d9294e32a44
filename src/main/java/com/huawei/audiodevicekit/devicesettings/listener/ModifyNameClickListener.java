/*
 * Handles a click on the rename dialog according to the flag given at construction. Flag 0 reports
 * an analytics event and dismisses the dialog. Flag 1 first requires a connected active network,
 * then validates the text in the dialog builder's EditText and passes the trimmed name to the
 * activity's renameDevice. The activity is reached through a SoftReference, and onClick returns
 * quietly once it has been cleared.
 */
package com.huawei.audiodevicekit.devicesettings.listener;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.devicesettings.naming.CustomNamingDialog;
import com.huawei.audiodevicekit.devicesettings.view.DeviceSettingsActivity;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

import java.lang.ref.SoftReference;
import java.util.regex.Pattern;

public class ModifyNameClickListener implements DialogInterface.OnClickListener {
    private static final String TAG = "ModifyNameDialogOnClickListener";

    // 0: 关闭对话框，1: 提交修改的名称
    private int flag;

    private SoftReference<DeviceSettingsActivity> activityRef;

    public ModifyNameClickListener(int flag, DeviceSettingsActivity activity) {
        this.flag = flag;
        this.activityRef = new SoftReference<>(activity);
    }

    /**
     * Checks the name in this order: empty text shows a toast, while whitespace-only text and text
     * that fails hasSpecialCharacters show a warning through the builder. Anything else is renamed
     * with outer whitespace removed, so "  Buds " becomes "Buds". The raw text is reported before
     * these checks, so rejected entries are reported too.
     */
    private void modifyDeviceName(DeviceSettingsActivity activity) {
        CustomNamingDialog.Builder builder = activity.getDialogBuilder();
        if (builder == null) {
            LogUtils.logDebug(TAG, "activity.mModifyNameBuilder == null");
            return;
        }

        EditText editText = builder.getEditText();
        if (null != editText && null != editText.getText()) {
            String name = editText.getText().toString();
            BigDataReporter2.dotEvent("12302007", name);
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast(activity.getString(R.string.common_ui_custom_name_tip_info));
                return;
            }

            if (TextUtils.isEmpty(name.trim())) {
                builder.showWarningResource(R.string.modify_device_location_room_irregularity_info_allspace);
                return;
            }

            if (hasSpecialCharacters(name)) {
                builder.showWarningResource(R.string.modify_device_name_can_not_contains_special_characters);
                return;
            }
            activity.renameDevice(name.trim());
        }

    }

    /**
     * Returns null when the system service is absent or is not a ConnectivityManager; the caller
     * treats that as no network.
     */
    private ConnectivityManager getConnectivityManager(Context context) {
        ConnectivityManager connectivityManager = null;
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            connectivityManager = (ConnectivityManager) service;
        }
        return connectivityManager;
    }

    /**
     * 是否有特殊符号
     *
     * @param text text
     * @return res
     */
    public boolean hasSpecialCharacters(String text) {
        // Null or empty text counts as having none. Otherwise every character must be a letter, a
        // combining mark, an ASCII digit, a space, a no-break space, listed ASCII or full-width
        // punctuation, or one of the other code points in the class. A single character outside
        // this set makes the result true: "Buds-2" gives false, but "Buds#2" gives true.
        return !TextUtils.isEmpty(text)
                && !Pattern.matches("[\\p{L}\\p{M}\u0F0B\u0F0D0-9\\u00A0\\u0020.:\\-!，。！“”％℃,()·（）&_+°\\u2160-\\u216b]+", text);
    }

    /**
     * 检查网络是否连接
     * param context 上下文参数
     * return 是否连接
     */
    public boolean isNetworkConnected(Context context) {
        // A null context, a missing service or no active network all count as disconnected.
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = getConnectivityManager(context);
        if (connectivityManager == null) {
            LogUtils.logDebug(TAG, "getConnectedType : ConnectivityManager is null");
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return false;
        }
        return networkInfo.isConnected();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        if (null == activityRef) {
            return;
        }
        DeviceSettingsActivity activity = activityRef.get();
        if (null == activity) {
            return;
        }
        // Dismiss failures from a window that is gone or no longer attached are caught and logged
        // instead of propagating.
        if (flag == 0) {
            if (dialogInterface != null) {
                try {
                    BigDataReporter2.dotEvent("oper_key", "12302006");
                    dialogInterface.dismiss();
                } catch (IllegalArgumentException exception) {
                    LogUtils.logError(TAG, "IllegalArgumentException");
                    CompressLogger.instance().log(5
                            , 5513, TAG, "IllegalArgumentException");
                } catch (WindowManager.BadTokenException exception) {
                    LogUtils.logError(TAG, "WindowManager.BadTokenException");
                    CompressLogger.instance().log(5
                            , 5514, TAG, "WindowManager.BadTokenException");
                }
            }
        } else if (flag == 1) {
            // Without a connection the name is neither validated nor submitted; only a toast is
            // shown.
            if (!isNetworkConnected(activity)) {
                ToastUtil.showShortToast(activity, R.string.msg_no_network);
            } else {
                modifyDeviceName(activity);
            }
        } else {
            LogUtils.logDebug(TAG, "mFlag = " + flag);
        }
    }
}
