/*
 * Shows a subclass-built dialog over an undimmed activity: onCreate sets the base layout, clears
 * the window dim and calls createDialog once, and each onResume shows that same dialog again.
 */
package com.huawei.mvp.base.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.huawei.mvp.R;

public abstract class BaseDialogActivity extends BaseActivity {
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_alert_dialog_activity);

        getWindow().setDimAmount(0.0f);
        dialog = createDialog();
    }

    /**
     * notes : showDialog
     */
    public void showDialog() {
        // A null result from createDialog turns showing into a no-op.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showDialog();
    }

    /**
     * createDialog
     *
     * @return dialog
     */
    protected abstract Dialog createDialog();
}
