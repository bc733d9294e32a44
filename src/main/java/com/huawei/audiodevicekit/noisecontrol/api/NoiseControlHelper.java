/*
 * Hosts a NoiseControlWidget for a headset page, passes headset state to it, and shows an ANC
 * level dialog on request; it is registered with the router under an alias as a HeadsetView.
 * createView inflates the layout and captures the widget, and until then each forwarding method
 * does nothing because it checks the widget for null. handleFlyModeChange sets the fly-mode switch
 * from three inputs: the support flag from notifyValue, the connection flag from setConnectState,
 * and the airplane-mode state from bindContext or the broadcast receiver. releaseContext registers
 * that receiver and initView unregisters it.
 */
package com.huawei.audiodevicekit.noisecontrol.api;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BadParcelableException;
import android.view.LayoutInflater;
import android.view.View;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.devicemanager.bean.NoiseControl;
import com.huawei.audiodevicekit.drouter.api.headset.HeadsetView;
import com.huawei.audiodevicekit.drouter.api.headset.model.ModeConfig;
import com.huawei.audiodevicekit.drouter.api.headset.model.NoiseMode;
import com.huawei.audiodevicekit.drouter.api.headset.model.TravelMode;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.noisecontrol.R;
import com.huawei.audiodevicekit.noisecontrol.ui.view.AncLevelDialog;
import com.huawei.audiodevicekit.noisecontrol.ui.view.NoiseControlWidget;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseDialog;
import com.huawei.audiodevicekit.utils.LogUtils;

@Service(
        cache = 2,
        alias = "/noisecontrol/service/NoiseControlWidgetHelper",
        function = HeadsetView.class
)
public class NoiseControlHelper implements HeadsetView {
    private static final String TAG = "g";

    private BaseDialog baseDialog;
    /**
     * Holds the last value given to setConnectState; it starts false, so handleFlyModeChange
     * forces fly mode off until a connection is reported.
     */
    private boolean isConnected;
    /**
     * Set by createView and null before it; each widget call below checks for that.
     */
    private NoiseControlWidget noiseControlWidget;
    /**
     * True while mFlyModeReceiver is registered: releaseContext sets it when registering and
     * initView clears it when unregistering, so repeated calls neither register twice nor
     * unregister twice.
     */
    private boolean mFlyModeOn;
    /**
     * Set only by notifyValue. Until the first NoiseControl arrives it stays false and fly
     * mode changes are ignored.
     */
    private boolean isSupportFlyMode;

    /**
     * Once releaseContext registers it, each airplane-mode broadcast passes the broadcast's state
     * to handleFlyModeChange.
     */
    private BroadcastReceiver mFlyModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean isAirplaneModeOn;
            // Reading the extra unparcels the intent extras, which can throw
            // BadParcelableException; such a broadcast is logged and dropped without touching the
            // widget, and a missing extra reads as false.
            try {
                isAirplaneModeOn = intent.getBooleanExtra("state", false);
            } catch (BadParcelableException exception) {
                LogUtils.e(TAG, "BadParcelableException try");
                return;
            }
            LogUtils.v(TAG, "mFlyModeReceiver isAirplaneModeOn = " + isAirplaneModeOn);
            handleFlyModeChange(isAirplaneModeOn);
        }
    };

    /**
     * Unregisters the airplane-mode receiver if releaseContext registered it; a null context is
     * ignored. The context should be the one used in releaseContext, since Android rejects
     * unregistering a receiver that context did not register.
     */
    @Override
    public void initView(Context context) {
        if (context == null) {
            return;
        }
        LogUtils.v(TAG, "unRegisterFlyMode Tag = " + mFlyModeOn);
        if (mFlyModeOn) {
            mFlyModeOn = false;
            context.unregisterReceiver(mFlyModeReceiver);
        }
    }

    public void handleFlyModeChange(boolean isAirplaneModeOn) {
        if (!isSupportFlyMode) {
            return;
        }
        // the fly mode switch only follows airplane mode on Huawei phones while the headset is connected
        if (SystemUtils.isHuaweiDevice() && isConnected) {
            if (noiseControlWidget != null) {
                noiseControlWidget.setAncFlyMode(isAirplaneModeOn);
            }
        } else {
            LogUtils.v(TAG, "isHuaweiPhone = false; isConnected = " + isConnected);
            // Every call where isHuaweiDevice() is false or the headset is disconnected ends here,
            // so airplane mode on still gives setAncFlyMode(false); e.g. isHuaweiDevice() true,
            // airplane on, isConnected false turns the switch off.
            boolean closeFlyMode = false;
            if (noiseControlWidget != null) {
                noiseControlWidget.setAncFlyMode(closeFlyMode);
            }
        }
    }

    /**
     * Applies the current airplane-mode setting at once instead of waiting for a broadcast; like
     * every path through handleFlyModeChange, it does nothing before notifyValue reports fly-mode
     * support.
     */
    @Override
    public void bindContext(Context context) {
        final boolean isAirPlaneModeOn = SystemUtils.isAirplaneModeOn(context);
        handleFlyModeChange(isAirPlaneModeOn);
    }

    @Override
    public View createView(Context context) {
        // Inflated with no parent, so the caller attaches the returned view; a second call
        // replaces the widget that later calls talk to.
        View view = LayoutInflater.from(context).inflate(R.layout.view_noice_control, null);
        noiseControlWidget = view.findViewById(R.id.noise_control_widget);
        return view;
    }

    /**
     * Registers the airplane-mode receiver on this context unless it is already registered; a null
     * context is ignored, and initView reverses it.
     */
    @Override
    public void releaseContext(Context context) {
        if (context == null) {
            return;
        }
        LogUtils.v(TAG, "registerFlyMode Tag = " + mFlyModeOn);
        if (!mFlyModeOn) {
            mFlyModeOn = true;
            IntentFilter filter = new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            context.registerReceiver(mFlyModeReceiver, filter);
        }
    }

    /**
     * Values that are not NoiseControl, null included, are ignored. The support flag is stored
     * even before createView, but the switch is not recomputed here; it changes on the next
     * bindContext, airplane broadcast or disconnect.
     */
    @Override
    public <T> void notifyValue(T mode, String mac) {
        if (!(mode instanceof NoiseControl)) {
            return;
        }
        isSupportFlyMode = ((NoiseControl) mode).isSupportFlyMode();
        if (noiseControlWidget != null) {
            noiseControlWidget.bindNoiseControl((NoiseControl) mode, mac);
        }
    }

    @Override
    public void setEnabledState(boolean enabledState) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setEarPudsSupportAncAi(enabledState);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setVisibility(visibility);
        }
    }

    /**
     * Only asks the widget to refresh its red dot; no state in this class is cleared.
     */
    @Override
    public void reset() {
        if (noiseControlWidget != null) {
            noiseControlWidget.updateRedDot();
        }
    }

    @Override
    public void setOnSetNoiseState(NoiseStateListener listener) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setOnSetNoiseState(listener);
        }
    }

    @Override
    public void setTravelMode(TravelMode mode) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setANCAiModel(mode);
        }
    }

    @Override
    public void showNoiseMode(NoiseMode mode) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setLastNoiseMode(mode);
        }
    }

    /**
     * modeConfig must be non-null, because its getters are read directly. The dialog is built on
     * the activity that ActivityStackFacade reports as current and is kept in baseDialog so
     * hideAll can dismiss it.
     */
    @Override
    public void applyConfig(ModeConfig modeConfig, ViewCallback callback) {
        Activity activity = Plugin.get(ActivityStackFacade.class).currentActivity();
        AncLevelDialog.Builder builder = new AncLevelDialog.Builder(activity);
        builder.setLevel(modeConfig.getNoiseMode());
        builder.setShowAiLevel(modeConfig.isAncEnabled());
        builder.setShowIntelligentAbout(modeConfig.isReady());
        builder.setShowDeeplyLevel(modeConfig.isPinned());
        builder.setTipText(modeConfig.getTitle());
        builder.setLevelListener(callback);
        baseDialog = builder.build();
        if (baseDialog != null) {
            baseDialog.show();
        }
    }

    @Override
    public void setNoiseMode(NoiseMode noiseMode) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setCurrentMode(noiseMode);
        }
    }

    @Override
    public void setLoading(boolean loading) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setEarPudsSuportAncLevel(loading);
        }
    }

    @Override
    public void setConnectState(boolean isConnected) {
        // Stored before the widget check, so handleFlyModeChange sees it even before createView.
        this.isConnected = isConnected;
        if (noiseControlWidget != null) {
            noiseControlWidget.setConnectState(isConnected);
            // A disconnect turns the fly-mode switch off at once; reconnecting leaves it off until
            // the next bindContext or airplane broadcast.
            if (!isConnected) {
                boolean closeFlyMode = false;
                noiseControlWidget.setAncFlyMode(closeFlyMode);
            }
        }
    }

    @Override
    public void updateProgress(int index, int maxProgress) {
        if (noiseControlWidget != null) {
            noiseControlWidget.applyNoiseMode(index, maxProgress);
        }
    }

    @Override
    public void onAiAncSelected(Context context) {
        // The page chose AI noise cancelling; the widget keeps that as its AI-on flag.
        if (noiseControlWidget != null) {
            noiseControlWidget.setAncAiModelOpen(true);
        }
    }

    @Override
    public void refreshWidget(Context context) {
        // Redraws the widget after setIconRes changed its AI level text.
        if (noiseControlWidget != null) {
            noiseControlWidget.invalidate();
        }
    }

    /**
     * Drives the same widget flag that onAiAncSelected sets to true, so setBusy(false) clears what
     * onAiAncSelected set.
     */
    @Override
    public void setBusy(boolean busy) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setAncAiModelOpen(busy);
        }
    }

    @Override
    public void setIconRes(int level) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setAINoiseLevel(level);
        }
    }

    @Override
    public void setTextRes(int visible) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setVolumeSafetyVisible(visible);
        }
    }

    @Override
    public void setMuted(boolean isMuted) {
        if (noiseControlWidget != null) {
            noiseControlWidget.setTigerState(isMuted);
        }
    }

    /**
     * Dismisses the applyConfig dialog only if it is showing; baseDialog keeps its reference
     * afterwards.
     */
    @Override
    public void hideAll() {
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
    }
}
