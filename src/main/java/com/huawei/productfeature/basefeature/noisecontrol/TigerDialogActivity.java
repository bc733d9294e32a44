/*
 * Hosts the noise-control mode picker as a custom dialog over a transparent activity. initData
 * creates the presenter. initView builds the option list and the dialog, and setOnclick uses both
 * to wire item and key handling, so it must run after initView. Each resume registers for device
 * reports, shows the dialog and queries the current mode, and each pause unregisters. Picking an
 * item, cancelling, Back, Home, recent apps or a configuration change all go through
 * dismissDialog, which closes the dialog and finishes the activity.
 */
package com.huawei.productfeature.basefeature.noisecontrol;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.DialogWatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Dialog-style activity for choosing the noise control mode.
 */
public class TigerDialogActivity extends BaseFeatureActivity {
    private static final String TAG = "ANC_TigerDialog";

    /**
     * These flags decide whether the depth and smart rows are added. They are read only when
     * buildModeList runs, so changing them afterwards does not alter a list already built.
     */
    private Boolean depthEnabled = true;
    protected Boolean smartEnabled = true;
    /**
     * Product ids that get the extended smart-mode description, compared against the upper-cased
     * id.
     */
    private final List<String> extendProductIds = Arrays.asList("ZAAG", "ZAAK");
    private CustomDialog alertDialog;
    private DialogContentAdapter adapter;

    private NoiseControlPresenter presenter;

    /**
     * building the dialog
     *
     * @param adapter DialogContentAdapter
     */
    private void buildDialog(DialogContentAdapter adapter) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // The dialog does not close on its own for Back or an outside touch; Back is handled by
        // the key listener set in setOnclick.
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.base_noise_dialog_title));
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BigDataReporter2.dotEvent("oper_key", "01303009");
                    dismissDialog();
                }
            });
        builder.setAdapter(adapter);
        alertDialog = builder.create();

        Window dialogWindow = alertDialog.getWindow();
        // The window type and the Home/recent-apps watcher are set only when the dialog has a
        // window.
        if (dialogWindow != null) {
            dialogWindow.setType(2003);
            watchDialog(alertDialog);
        }
        BigDataReporter2.dotEvent("oper_key", "01303004");
    }

    private void watchDialog(Dialog dialog) {
        // Stores the dialog in the inherited dialog field. Pressing Home or opening recent apps
        // then closes the picker through dismissDialog.
        this.dialog = dialog;
        DialogWatcher.getInstance().startWatch(new DialogWatcher.WatchListener() {
            @Override
            public void onRecentApps() {
                dismissDialog();
            }

            @Override
            public void onHomeKey() {
                dismissDialog();
            }
        });
    }

    public void dismissDialog() {
        // Dismisses the dialog only if it is showing, then always finishes the activity, so every
        // exit path also ends the activity.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        finish();
    }

    /**
     * Builds the list of noise control modes
     */
    public void buildModeList() {
        List<String> radioTextList = new ArrayList<>();
        List<String> radioDetailList = new ArrayList<>();

        if (smartEnabled) {/* smart mode */
            radioTextList.add(getResources().getString(R.string.base_noise_samrt_title));
            // A null product id becomes the empty string, which matches no entry in
            // extendProductIds.
            String productId = getCurrentDeviceProductId() == null ? "" : getCurrentDeviceProductId().toUpperCase(Locale.ENGLISH);
            if (extendProductIds.contains(productId)) {/* extend */
                radioDetailList.add(getResources().getString(R.string.base_noise_samrt_detail_extend));
            } else {
                radioDetailList.add(getResources().getString(R.string.base_noise_samrt_detail));
            }
        }

        radioTextList.add(getResources().getString(R.string.base_noise_comfortable_title));
        radioDetailList.add(getResources().getString(R.string.base_noise_comfortable_detail));

        radioTextList.add(getResources().getString(R.string.base_noise_balance_title));
        radioDetailList.add(getResources().getString(R.string.base_noise_balance_detail));
        if (depthEnabled) {
            radioTextList.add(getResources().getString(R.string.base_noise_depth_title));
            radioDetailList.add(getResources().getString(R.string.base_noise_depth_detail));
        }
        // Both lists grow in step, so index i of each describes the same row. With all modes
        // enabled there are 4 rows: smart, comfort, balance, depth.
        int size = radioTextList.size();
        List<DialogListSwitchBean> beanList = new ArrayList<DialogListSwitchBean>();
        for (int index = 0; index < size; ++index) {
            DialogListSwitchBean temp = new DialogListSwitchBean();
            temp.setPrimaryText(radioTextList.get(index));
            temp.setSecondaryText(radioDetailList.get(index));
            temp.setSwitchType(DialogListSwitchBean.SwitchStyle.RADIO_BUTTON);
            // Every row starts unselected; the current mode is marked later by refreshData2.
            temp.setSwitchState(false);
            beanList.add(temp);
        }
        adapter = new DialogContentAdapter(this, beanList);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_tiger_dialog;
    }

    @Override
    protected void initData() {
        presenter = new NoiseControlPresenter(this, new NoiseControlModel(this));
    }

    @Override
    protected void initView() {
        getWindow().setDimAmount(0.0F);
        // buildModeList must run first because buildDialog receives the adapter it creates.
        buildModeList();
        buildDialog(adapter);
    }

    /**
     * Refresh ListView status
     *
     * @param level level
     */
    public void refreshData2(final int level) {
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "refreshData()", logArgs);
        CompressLogger.instance().log(3, 2632, TAG, "refreshData()", logArgs);
        // The level is used directly as the adapter position, so level 3 selects the fourth row.
        adapter.selectItem(level);
    }

    /**
     * 监听横竖屏切换
     *
     * @param newConfig configuration
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A rotation or other configuration change closes the picker and the activity instead of
        // rebuilding the dialog.
        dismissDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "onDestroy", logArgs);
        CompressLogger.instance().log(3, 2631, TAG, "onDestroy", logArgs);
        // Dismisses a dialog that is still showing before the activity goes away.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "unregisterNotifyListener", logArgs);
        CompressLogger.instance().log(3, 2630, TAG, "unregisterNotifyListener", logArgs);
        // Pairs with the registration in onResume, so the listener is active only while the
        // activity is in the foreground.
        presenter.unregisterNotifyListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Object[] logArgs = new Object[0];
        LogUtils.i(TAG, "registerNotifyListener", logArgs);
        CompressLogger.instance().log(3, 2629, TAG, "registerNotifyListener", logArgs);
        // The listener is registered before the query, so the device's report of its current mode
        // can be caught and shown.
        presenter.registerNotifyListener();
        /*show dialog*/
        showDialog();
        presenter.queryAncModeAndLevel();
    }

    public void setDepthEnabled(Boolean enable) {
        depthEnabled = enable;
    }

    public void setSmartEnabled(Boolean enable) {
        smartEnabled = enable;
    }

    @Override
    protected void setOnclick() {
        adapter.setOnItemClickListener(new DialogContentAdapter.DialogContentItemListener() {
            @Override
            public void onItemClick(int position) {
                LogUtils.d(TAG, "position == " + position);
                int mode = position;
                // Positions are list rows, but modes are UI levels. Without the smart row every
                // row shifts up by one, so adding 1 maps row 0 to comfort (1).
                if (!smartEnabled) {
                    mode += 1;
                }
                presenter.selectAncMode(mode);
                // The report code appends 5 + mode to a fixed prefix, so mode 0 gives 01303005 and
                // mode 3 gives 01303008.
                BigDataReporter2.dotEvent("oper_key", String.valueOf("0130300" + (5 + mode)));
                dismissDialog();
            }
        });
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the first Back press, with no repeat, closes the picker. Returning false
                // leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    dismissDialog();
                }
                return false;
            }
        });
    }

    /**
     * show the dialog
     */
    public void showDialog() {
        // Does nothing until buildDialog has created the dialog.
        if (alertDialog != null) {
            alertDialog.show();
        }
    }
}
