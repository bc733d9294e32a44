/*
 * Reports whether any active SIM subscription is ringing or in a call, using the TelephonyManager
 * looked up once in the constructor. If that manager is missing, each public method logs and
 * returns early. isPhoneBusy also answers false when READ_PHONE_STATE is not granted or there is
 * no subscription list. clearPhoneCallbacks unregisters whatever is held in the two maps, and the
 * SDK level decides which API it uses.
 */
package com.huawei.diagnosis.command;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyCallback;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.annotation.RequiresApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通话状态判断
 *
 */
public class PhoneStateManager {

    /**
     * Kept for the permission check and the SubscriptionManager lookup in isPhoneBusy.
     */
    private Context context;
    /**
     * Stays null when the telephony service is absent or is not a TelephonyManager, and every
     * method checks it first.
     */
    private TelephonyManager telephonyManager;
    /**
     * Used only on Android 12 (S) and later. Each callback is keyed by the manager it was
     * registered on, so it is unregistered from that same instance.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    private Map<TelephonyManager, TelephonyCallback> telephonyCallbacks = new HashMap<>();
    /**
     * Counterpart of telephonyCallbacks for releases before S. Clearing passes LISTEN_NONE to stop
     * each listener.
     */
    private Map<TelephonyManager, PhoneStateListener> phoneListeners = new HashMap<>();

    public PhoneStateManager(Context context) {
        this.context = context;
        Object phone = context.getSystemService(Context.TELEPHONY_SERVICE);
        if (phone == null) {
            Log.i("PhoneStateManager", "not found phone server");
            return;
        }
        if (phone instanceof TelephonyManager) {
            this.telephonyManager = (TelephonyManager) phone;
        }
    }

    public void clearPhoneCallbacks() {
        if (telephonyManager == null) {
            Log.i("PhoneStateManager", "clearPhoneCallback: not found server");
            return;
        }
        // TelephonyCallback exists only from API 31 (S), so older releases go through
        // PhoneStateListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (telephonyCallbacks.isEmpty()) {
                return;
            }
            telephonyCallbacks.entrySet().stream().forEach(entry -> {
                        entry.getKey().unregisterTelephonyCallback(entry.getValue());
                    }
            );
        } else {
            if (phoneListeners.isEmpty()) {
                return;
            }
            phoneListeners.entrySet().stream().forEach(entry -> {
                entry.getKey().listen(entry.getValue(), PhoneStateListener.LISTEN_NONE);
            });
        }
    }

    /**
     * Returns true at the first subscription whose state is RINGING or OFFHOOK. Example: with two
     * SIMs where the first is idle and the second offhook, the loop returns true on the second. It
     * returns false when all are idle, the list is empty, or the service or permission is missing.
     */
    public boolean isPhoneBusy() {
        if (telephonyManager == null) {
            Log.i("PhoneStateManager", "isPhoneBusy: not found server");
            return false;
        }
        if (PackageManager.PERMISSION_GRANTED
                != context.checkSelfPermission("android.permission.READ_PHONE_STATE")) {
            Log.e("PhoneStateManager", "getCallState: permission " + PackageManager.PERMISSION_DENIED);
            return false;
        }
        SubscriptionManager subManager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> subInfoList = subManager.getActiveSubscriptionInfoList();
        // 无有效SIM卡时列表可能为null
        if (subInfoList == null) {
            return false;
        }
        Log.i("PhoneStateManager", "subInfoList: " + subInfoList.size());
        for (SubscriptionInfo subInfo : subInfoList) {
            // createForSubscriptionId gives a manager bound to this SIM, so the call state is read
            // per subscription rather than from the default one.
            int callState = telephonyManager.createForSubscriptionId(subInfo.getSubscriptionId()).getCallState();
            Log.i("PhoneStateManager", "callState: " + callState);
            if (callState == TelephonyManager.CALL_STATE_RINGING ||
                    callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                return true;
            }
        }
        return false;
    }
}
