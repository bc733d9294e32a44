/*
 * Shows a singleton dialog that picks a device's auto-shutdown time from five fixed durations and
 * sends the choice over the MBB protocol API. init stores the activity and device id and queries
 * the current value. The asynchronous reply builds the radio-button adapter and the dialog on the
 * UI thread, so showDialog does nothing until that reply has arrived. Tapping an unchecked row
 * sends a set request, checks the row, tells the listener and reports the value; success and
 * failure of the request both dismiss the dialog. sleepTimeValue holds the last queried or chosen
 * minutes and feeds each big-data report.
 */
package com.huawei.dormant.timer;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import com.huawei.audiodevicekit.audiobluetooth.callback.ResultCallback;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogListSwitchBean;
import com.huawei.dormant.R;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dormant.DormantTimeResult;
import com.huawei.productconnect.bluetoothlib.protocol.mbb.entity.dormant.DormantTimeSet;
import com.huawei.productconnect.mbbapi.MbbProtocolApi;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.adapter.DialogContentAdapter;
import c.d.g.locale.MultiLanguageUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * DormantTimeDialog
 */
public class DormantTimeDialog {

    private Activity activity;

    private CustomDialog dialog;

    private DialogContentAdapter adapter;

    private String deviceId;

    /**
     * Minutes last read from or sent to the device; this is the value reportDormantSetting sends.
     */
    private int sleepTimeValue;

    private OnTimeSelectedListener listener;

    /**
     * Builds a non-cancelable dialog over the current adapter and replaces the dialog field, so it
     * must run after initAdapter. Cancel, dismiss and the back key all route to dismissDialog.
     */
    private void createDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setTitle(activity.getString(R.string.auto_shutdown));
        builder.setNegativeButton(activity.getString(R.string.base_cancel),
                (dialog, which) -> DormantTimeDialog.this.dismissDialog());
        builder.setAdapter(adapter);
        dialog = builder.create();
        dialog.setOnDismissListener(dialog -> DormantTimeDialog.this.dismissDialog());
        dialog.setOnKeyListener((dialog, keyCode, event) -> {
            // Only the first back-key event, with repeat count 0, dismisses; returning false still
            // lets the dialog handle the key itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                DormantTimeDialog.this.dismissDialog();
            }
            return false;
        });
    }

    /**
     * Builds one radio row per option, checked when its minutes equal timeValue. For example, 120
     * checks only the second row, and a value matching no option leaves every row unchecked.
     */
    private void initAdapter(int timeValue) {
        List<DialogListSwitchBean> dataList = new ArrayList<>();
        List<DormantOption> options = buildOptions(activity);
        for (DormantOption option : options) {
            DialogListSwitchBean bean = new DialogListSwitchBean();
            bean.setPrimaryText(option.getDescription());
            bean.setSwitchType(DialogListSwitchBean.SwitchStyle.RADIO_BUTTON);
            bean.setSwitchState(option.getTime() == timeValue);
            dataList.add(bean);
        }
        adapter = new DialogContentAdapter(activity, dataList);
        adapter.setOnItemClickListener(position -> {
            // The two lists are built in step and have equal size; positions beyond either are
            // ignored.
            if (position >= options.size() || position >= dataList.size()) {
                return;
            }
            // Tapping the row that is already checked only closes the dialog and sends nothing.
            if (dataList.get(position).isSwitchState()) {
                dismissDialog();
                return;
            }
            DormantOption option = options.get(position);
            DormantTimeSet dormantTimeSet = new DormantTimeSet();
            dormantTimeSet.setSleepTimeSettingType((byte) 1);
            dormantTimeSet.setSleepTimeSettingValue(option.getTime());
            setDormantTime(dormantTimeSet);
            adapter.selectItem(position);
            if (listener != null) {
                listener.onTimeSelected(option.getDescription());
            }
        });
    }

    /**
     * SingletonHolder。
     */
    public enum SingletonHolder {
        /**
         * The enum constant creates the single DormantTimeDialog once, when SingletonHolder is
         * first used.
         */
        SINGLETON;

        private DormantTimeDialog singleton;

        SingletonHolder() {
            singleton = new DormantTimeDialog();
        }

        public DormantTimeDialog getSingleTon() {
            return singleton;
        }
    }

    /**
     * getInstance
     *
     * @return DormantTimeDialog
     */
    public static DormantTimeDialog getInstance() {
        return SingletonHolder.SINGLETON.getSingleTon();
    }

    private DormantTimeDialog() {
    }

    /**
     * build options
     *
     * @param context context
     * @return options
     */
    private List<DormantOption> buildOptions(Context context) {
        // Formats each hour count with the app's language locale and puts it into the localized
        // hours string; Locale.ROOT applies to the template only. Stored minutes run from 60 for 1
        // hour up to 1440 for 24 hours.
        Locale locale = MultiLanguageUtil.getInstance().getLanguageLocale();
        NumberFormat format = NumberFormat.getInstance(locale);
        String time1 = String.format(Locale.ROOT, activity.getString(R.string.local_number_hours),
                format.format(1L));
        String time2 = String.format(Locale.ROOT, activity.getString(R.string.local_number_hours),
                format.format(2L));
        String time3 = String.format(Locale.ROOT, activity.getString(R.string.local_number_hours),
                format.format(3L));
        String time4 = String.format(Locale.ROOT, activity.getString(R.string.local_number_hours),
                format.format(12L));
        String time5 = String.format(Locale.ROOT, activity.getString(R.string.local_number_hours),
                format.format(24L));
        List<DormantOption> options = new ArrayList<>();
        options.add(new DormantOption(60, time1));
        options.add(new DormantOption(120, time2));
        options.add(new DormantOption(180, time3));
        options.add(new DormantOption(720, time4));
        options.add(new DormantOption(1440, time5));
        return options;
    }

    /**
     * Maps minutes back to display text by rebuilding the option list; a value outside the five
     * choices, such as 90, gives an empty string.
     */
    private String getDescription(int time) {
        List<DormantOption> options = buildOptions(activity);
        for (DormantOption option : options) {
            if (option.getTime() == time) {
                return option.getDescription();
            }
        }
        return "";
    }

    /**
     * Adapter first, then dialog, on the UI thread, because createDialog reads the adapter field.
     */
    private void refreshDialog(int timeValue) {
        activity.runOnUiThread(() -> {
            initAdapter(timeValue);
            createDialog();
        });
    }

    private void handleQueryResult(DormantTimeResult result) {
        int timeValue = result.getSleepTimeSettingValue();
        refreshDialog(timeValue);

        // The listener is updated only when the reply's support flag equals 1; the dialog is
        // rebuilt regardless.
        if (listener != null && result.getSleepTimeSettingSupport() == 1) {
            activity.runOnUiThread(() -> {
                listener.onTimeSelected(getDescription(timeValue));
                listener.onRefresh();
            });
        }

        // Stored after the UI work is posted, then reported with both flags false.
        sleepTimeValue = timeValue;
        reportDormantSetting(false, false);
    }

    /**
     * get device auto sleep time.
     */
    private void queryDormantTime() {
        // handleQueryResult posts all its UI work through runOnUiThread, so it does not depend on
        // the thread that delivers the reply.
        MbbProtocolApi.getInstance().getDormantTime(deviceId, new ResultCallback<DormantTimeResult>() {
            @Override
            public void onSuccess(DormantTimeResult result) {
                DormantTimeDialog.this.handleQueryResult(result);
            }

            @Override
            public void onFailed(int errorCode) {
                LogUtils.logDebug("DormantApi", "queryDormantTime fail errorCode = " + errorCode);
            }
        });
    }

    private void setDormantTime(DormantTimeSet time) {
        MbbProtocolApi.getInstance().setDeviceParam(deviceId, time.getSleepTimeSettingType(),
                time.getSleepTimeSettingValue(), new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer result) {
                        DormantTimeDialog.this.dismissDialog();
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        LogUtils.logDebug("DormantApi", "setDormantTime fail errorCode = " + errorCode);
                        DormantTimeDialog.this.dismissDialog();
                    }
                });
        // Recorded and reported as soon as the request is sent, before its reply, and kept even if
        // the request fails.
        sleepTimeValue = time.getSleepTimeSettingValue();
        reportDormantSetting(false, true);
    }

    /**
     * 上报自关机时间设置
     *
     * @param isFirstOpen 是否首次打开
     * @param isSetOption 是否设置选项
     */
    public void reportDormantSetting(boolean isFirstOpen, boolean isSetOption) {
        // Event id chosen by the flags: isSetOption takes priority over isFirstOpen, and the
        // default id is used when both are false. The payload is sleepTimeValue in minutes, as
        // text.
        String dot = "20103001";
        if (isSetOption) {
            dot = "20303002";
        } else {
            if (isFirstOpen) {
                dot = "20203001";
            }
        }
        BigDataReporter2.dotEvent(dot, String.valueOf(sleepTimeValue));

    }

    /**
     * dismiss dialog.
     */
    public void dismissDialog() {
        // isShowing is checked on the calling thread; only the dismiss itself is posted to the UI
        // thread.
        if (dialog != null && dialog.isShowing()) {
            activity.runOnUiThread(() -> dialog.dismiss());
        }
    }

    /**
     * init.
     *
     * @param activity activity.
     * @param deviceId deviceId.
     * @param listener listener
     */
    public void init(Activity activity, String deviceId, OnTimeSelectedListener listener) {
        this.activity = activity;
        this.deviceId = deviceId;
        // Starts the asynchronous read that later creates the dialog; activity and deviceId are
        // set first because the request and its reply use them.
        queryDormantTime();
        this.listener = listener;
    }

    /**
     * show dialog.
     */
    public void showDialog() {
        // The dialog stays null until the first query reply has built it, and until then this call
        // does nothing.
        if (dialog != null) {
            activity.runOnUiThread(() -> dialog.show());
        }
    }

    /**
     * OnTimeSelectedListener
     */
    public interface OnTimeSelectedListener {
        /**
         * onTimeSelected
         */
        void onTimeSelected(String description);

        /**
         * onRefresh
         */
        void onRefresh();
    }
}
