/*
 * Gates entry to SelfActivity behind a privacy check. onCreate builds the PrivacyDialog helper and
 * registers a result callback, and each onResume asks the helper to check and show. The callback
 * either opens SelfActivity or does not, and this activity finishes in both cases. onDestroy
 * dismisses the helper's dialogs.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.huawei.diagnosis.commonutil.component.BaseActivity;
import com.huawei.plugin.phone.audioui.helper.PrivacyDialog;

public class PrivacyCheckActivity extends BaseActivity {
    private static final String TAG = PrivacyCheckActivity.class.getSimpleName();

    private PrivacyDialog checker;

    private void openSelfOrFinish(boolean ok) {
        if (ok) {
            startActivity(new Intent(this, SelfActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checker = new PrivacyDialog(this);
        checker.setCallback(res -> openSelfOrFinish(res));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (checker != null) {
            checker.dismissDialogs();
        }
    }

    @Override
    protected void onPause() {
        Log.i(TAG, "onPause");
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.i(TAG, "onResume");
        super.onResume();
        // Runs again on every resume, so the check repeats whenever the activity returns to the
        // foreground before a result arrives.
        checker.checkAndShow();
    }
}
