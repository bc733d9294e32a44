/*
 * Reacts to headset plug broadcasts by turning the hearing effect path on or off, depending on
 * whether Type-C checking is enabled. HearingSupportManager.init registers it through
 * setRegistered. A flag makes each registration change take effect once.
 */
package com.huawei.hearing.base.constant;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.hearing.effect.HearingEffectManager;
import com.huawei.productconnect.audio.AudioOperationManager;
import app.process.ProcessManager;

public class TypeCDeviceStateReceiver extends BroadcastReceiver {
    /**
     * Records whether this instance is registered, so a repeated call with the same value does
     * nothing and unregistering is never tried while unregistered.
     */
    private boolean registered;

    public void setRegistered(Context context, boolean register) {
        if (this.registered != register) {
            if (register) {
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.HEADSET_PLUG");
                // Registration goes through the application context, and unregistering uses the
                // same context so the pair matches.
                context.getApplicationContext().registerReceiver(this, intentFilter);
            } else {
                context.getApplicationContext().unregisterReceiver(this);
            }
            this.registered = register;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            LogUtils.d("TypeCDeviceStateReceiver", "AudioDeviceStateReceiver action = " + intent.getAction());
            if ("android.intent.action.HEADSET_PLUG".equals(intent.getAction())) {
                // When enabled, this runs the same three steps as HearingSupportManager.init and
                // returns. Otherwise the kill condition is set to false instead. Other actions and
                // a null intent are ignored.
                if (AudioOperationManager.getInstance().isTypeCCheckEnabled()) {
                    ProcessManager.getInstance().setKillCondition(1, true);
                    HearingEffectManager.getInstance().registerListener();
                    HearingEffectManager.getInstance().changeSwitchState();
                    LogUtils.d("TypeCDeviceStateReceiver", "isTypeCIn is true");
                    return;
                }
                LogUtils.d("TypeCDeviceStateReceiver", "isTypeCIn is false, kill");
                ProcessManager.getInstance().setKillCondition(1, false);
            }
        }
    }
}
