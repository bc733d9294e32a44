/*
 * Hosts a title-less, undimmed window for the nearby connect dialog and passes each start or new
 * intent's extras to NearbyEventDispatcher. The activity registers itself with ActivityRegistry,
 * checks its start extras, and finishes at once when they cannot be handled. NearbyManager holds
 * the shared dialog and current view, so finish and onDestroy both dismiss that dialog, and finish
 * also marks the activity finished and releases the manager. A receiver for system dialog closes
 * finishes the activity on home or recent-apps presses, and onDestroy kills the nearby process
 * when NearbyManager allows it.
 */
package com.huawei.audionearby.ui;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.RequiresApi;

import com.huawei.audionearby.R;
import com.huawei.audionearby.manager.ActivityRegistry;
import com.huawei.audionearby.manager.NearbyEventDispatcher;
import com.huawei.audionearby.manager.NearbyManager;
import com.huawei.commonutils.Logger;
import com.huawei.commonutils.ProcessUtils;
import com.huawei.commonutils.StringUtils;

/**
 * Host activity for the nearby connect dialog
 *
 */
public class NearbyActivity extends Activity {
    /**
     * Created and registered only when the start extras pass the check, so it stays null on the
     * early-finish path and onDestroy must test it before unregistering.
     */
    private CloseDialogReceiver mReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.info("AudioNearby", "NearbyActivity onCreate");
        ActivityRegistry.getInstance().addActivity(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.base_view_connect_dialog_activity);
        // A dim amount of 0 keeps the content behind this window fully visible around the dialog.
        getWindow().setDimAmount(0.0f);
        Bundle extras = getIntent().getExtras();
        if (checkIntentExtras(extras)) {
            NearbyEventDispatcher.getInstance().dispatch(this, extras);
            // The 00 alpha in this ARGB value makes the navigation bar fully transparent.
            getWindow().setNavigationBarColor(Color.parseColor("#00FFFFFF"));
            mReceiver = new CloseDialogReceiver();
            registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
        } else {
            finish();
        }
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Calling getResources here is for its side effect: the override below resets a
        // non-default font scale before the current view lays itself out again.
        if (newConfig.fontScale != 1) {
            getResources();
        }
        super.onConfigurationChanged(newConfig);
        if (NearbyManager.getInstance().getCurrentView() != null) {
            NearbyManager.getInstance().getCurrentView().updateLayout();
        }
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Any font scale other than 1 is replaced by a default configuration, so text in this
        // window ignores the user's font size; with scale 1.3 the resources are reset to defaults
        // before being returned.
        if (res.getConfiguration().fontScale != 1) {
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();
            res.updateConfiguration(newConfig, res.getDisplayMetrics());
        }
        return res;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void finish() {
        Logger.info("AudioNearby", "NearbyActivity finish");
        // The dialog lives on the shared NearbyManager, not on this activity, so it is dismissed
        // here before the manager is released.
        if (NearbyManager.getInstance().dialog != null) {
            NearbyManager.getInstance().dialog.dismiss();
        }
        NearbyManager.getInstance().setActivityFinished(true);
        NearbyManager.getInstance().release();
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.info("AudioNearby", "NearbyActivity onResume");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Logger.info("AudioNearby", "NearbyActivity onDestroy");
        if (NearbyManager.getInstance().dialog != null) {
            NearbyManager.getInstance().dialog.dismiss();
        }
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
        // Kill the nearby process when the manager allows it
        if (NearbyManager.getInstance().canKillProcess()) {
            Logger.info("AudioNearby", "NEARBY_PROCESS killProcess");
            ProcessUtils.killProcess(this, "com.huawei.audioaccessorymanager.nearby");
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Logger.info("AudioNearby", "NearbyActivity onNewIntent");
        // Storing the new intent means later getIntent calls see these extras rather than the ones
        // the activity was started with.
        setIntent(intent);
        Bundle resultExtras = intent.getExtras();
        if (resultExtras != null) {
            NearbyEventDispatcher.getInstance().dispatch(this, resultExtras);
        }
    }

    /**
     * Check whether the start data can be handled
     *
     * @param extras received working information
     * @return true if the extras can be handled, false otherwise
     */
    private Boolean checkIntentExtras(Bundle extras) {
        if (extras == null) {
            return false;
        }
        // A missing id reads as 0, which is not one of the two accepted ids, so such extras pass
        // only while a dialog is already shown.
        int event = extras.getInt("DEVICE_EVENT_ID", 0);
        // Rejects an event only when it is neither accepted id and no dialog exists; for example,
        // event 0 with no dialog gives false and onCreate finishes, while the same event with a
        // dialog showing gives true.
        if (event != 102
                && event != 104
                && NearbyManager.getInstance().dialog == null) {
            Logger.error("AudioNearby", "erro event,finish");
            return false;
        } else {
            return true;
        }
    }

    class CloseDialogReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (!StringUtils.isEmpty(action) && action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    // Only these two reasons close the activity; a close broadcast with no reason
                    // or any other reason is ignored.
                    if (reason.equals("homekey") || reason.equals("recentapps")) {
                        finish();
                    }
                }
            }
        }
    }
}
