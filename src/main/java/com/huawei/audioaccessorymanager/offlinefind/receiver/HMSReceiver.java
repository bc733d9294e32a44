/*
 * Receives offline-find broadcasts for a new device, a detail-page entry and a device unpair, and
 * passes each payload on to OfflineFindHeadsetApi.getInstance(). onReceive reads the action and
 * its extras and picks the payload key for that action. For new-device broadcasts it first
 * converts the JSON string into a BroadcastResultBean. registerOrNot adds this instance to the
 * application context or removes it, and keeps the outcome in a flag, so the same instance must be
 * used for both calls.
 */
package com.huawei.audioaccessorymanager.offlinefind.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.huawei.audioaccessorymanager.offlinefind.OfflineFindHeadsetApi;
import com.huawei.audioaccessorymanager.offlinefind.bean.BroadcastResultBean;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

public class HMSReceiver extends BroadcastReceiver {
    private static final String TAG = "HMSReceiver";

    /**
     * Permission that a sender must hold for its broadcast to reach this receiver; it is passed to
     * registerReceiver and is not one of the handled actions.
     */
    private static final String ACTION_PERMISSION = "com.huawei.hms.permission.signatureOrSystem";

    private static final String ACTION_OFFLINE_FIND = "com.huawei.hms.findnetwork.NEW_DEVICE";

    private static final String ACTION_DISCONNECT_GATT = "com.huawei.hms.findnetwork.ENTER_DETAIL_PAGE";

    private static final String ACTION_DEVICE_UNPAIR = "com.huawei.hms.findnetwork.DEVICE_UNPAIR";

    /**
     * Tracks whether this instance is currently registered so registerOrNot can ignore repeated
     * requests; only registerOrNot changes it.
     */
    private boolean isRegistered;

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            String action = intent.getAction();
            Object[] actionArgs = {action};
            LogUtils.logInfo(TAG, "onReceive:%s", actionArgs);
            CompressLogger.instance().log(3, 2726, TAG, "onReceive:%s", actionArgs);

            if (TextUtils.isEmpty(action)) {
                return;
            }

            // Every handled action reads its payload from the extras, so a broadcast without
            // extras is logged and ignored.
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                Object[] emptyArgs = new Object[0];
                LogUtils.logError(TAG, "onReceive bundle is null !!!", emptyArgs);
                CompressLogger.instance().log(5, 2727, TAG, "onReceive bundle is null !!!", emptyArgs);
                return;
            }

            String resultData;
            switch (action) {
                // Unpair and new-device broadcasts carry their payload under the data key, while
                // the detail-page broadcast uses mainFid; a missing key gives null, which is
                // passed on unchanged.
                case ACTION_DEVICE_UNPAIR:
                    resultData = bundle.getString("data");
                    LogUtils.logDebug(TAG, "boxFid:" + StringUtils.anonymize(resultData, 3, 0));
                    OfflineFindHeadsetApi.getInstance().notifyDeviceUnpair(resultData);
                    break;

                case ACTION_OFFLINE_FIND:
                    resultData = bundle.getString("data");
                    // A JsonSyntaxException thrown while converting the payload is logged and the
                    // broadcast is dropped.
                    try {
                        BroadcastResultBean resultBean = GsonUtils.jsonToObj(resultData, BroadcastResultBean.class);
                        OfflineFindHeadsetApi.getInstance().notifyReceiverStatus(resultBean);
                    } catch (JsonSyntaxException e) {
                        Object[] emptyArgs = new Object[0];
                        LogUtils.logInfo(TAG, "onReceive resultBean is error!!!", emptyArgs);
                        CompressLogger.instance()
                            .log(3, 2728, TAG, "onReceive resultBean is error!!!", emptyArgs);
                    }
                    break;

                case ACTION_DISCONNECT_GATT:
                    resultData = bundle.getString("mainFid");
                    LogUtils.logDebug(TAG, "ACTION_DISCONNECT_GATT fid:" + StringUtils.anonymize(resultData, 3, 0));
                    OfflineFindHeadsetApi.getInstance().notifyGattDisConnect(resultData);
                    break;

                default:
                    break;
            }
        } catch (BadParcelableException badParcelableException) {
            LogUtils.logDebug(TAG, "badParcelableException");
        }
    }

    /**
     * register or unregister the receiver
     *
     * @param context the android context
     * @param isRegister whether register the receiver
     */
    public void registerOrNot(Context context, boolean isRegister) {
        // A request for the state already in effect does nothing, which prevents a second
        // registration and an unregister of a receiver that is not registered, which would throw
        // IllegalArgumentException.
        if (isRegistered == isRegister) {
            return;
        }
        if (isRegister) {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_OFFLINE_FIND);
            intentFilter.addAction(ACTION_DISCONNECT_GATT);
            intentFilter.addAction(ACTION_DEVICE_UNPAIR);
            // Registering on the application context ties the receiver to the process rather than
            // to the caller; the null scheduler makes onReceive run on the main thread.
            context.getApplicationContext().registerReceiver(this, intentFilter, ACTION_PERMISSION, null);
        } else {
            context.getApplicationContext().unregisterReceiver(this);
        }
        // The flag is updated only after the register or unregister call returns, so if either
        // call throws, the flag keeps its old value.
        isRegistered = isRegister;
    }
}
