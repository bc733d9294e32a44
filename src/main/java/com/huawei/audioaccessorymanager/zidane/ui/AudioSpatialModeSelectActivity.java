/*
 * Shows a floating single-choice dialog of the four spatial-audio room modes, applies the tapped
 * mode through SpatialAudioApi, and closes the activity when the dialog goes away. onCreate builds
 * the dialog and onResume shows it. Cancel, item click, back, home, recent apps, a configuration
 * change and destroy all go through dismissDialog. That dismisses the dialog, whose dismiss
 * listener calls finish. Each show, click and hide reports an event code for a room, keyed by the
 * MAC from the launch intent.
 */
package com.huawei.audioaccessorymanager.zidane.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.zidane.R;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.BluetoothUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.DialogIconListSwitchBean;
import com.huawei.mvp.base.activity.BaseActivity;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.uilib.widget.dialog.CustomDialog;
import com.huawei.uilib.widget.dialog.DialogWatcher;
import com.huawei.uilib.widget.dialog.adapter.DialogIconContentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 沉浸空间音效选择空间模式
 */
public class AudioSpatialModeSelectActivity extends BaseActivity {
    private static final String TAG = "AudioSpatialModeSelectActivity";

    // 空间模式：0 默认，1 剧院，2 影院，3 音乐厅
    private static final int[] ROOM_MODES = {0, 1, 2, 3};

    private CustomDialog modeDialog;
    private String mac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Zero dim leaves the screen behind unshaded, since the activity shows nothing but the
        // dialog.
        getWindow().setDimAmount(0f);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The MAC must be read before the dialog is built, because building it already sends the
        // SHOW report that needs the MAC.
        readMacFromIntent();
        showSpatialModeDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.logInfo(TAG, "onDestroy");
        CompressLogger.instance().log(3, 2791, TAG, "onDestroy");
        dismissDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the dialog built in onCreate; this does nothing when it is already showing or was
        // never built.
        showDialog();
    }

    @Override
    public void finish() {
        // finish is routed to finishAndRemoveTask, so closing the dialog also takes the task out
        // of recents.
        finishAndRemoveTask();
    }

    private void showSpatialModeDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setNegativeButton(getResources().getString(R.string.base_cancel),
                (dialog, which) -> dismissDialog());
        builder.setTitle(getString(R.string.spatial_audio_choose));
        builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_BG);
        // The room is read once and used both to check the matching radio row and for the SHOW
        // report.
        int currentMode = SpatialAudioApi.getInstance().getSpatialRoom();
        dialogBigDataReport(DialogAction.SHOW, currentMode);
        List<DialogIconListSwitchBean> listData = buildModeList(currentMode);
        DialogIconContentAdapter adapter = new DialogIconContentAdapter(this, listData);
        // The list position is passed straight on as the room value. This holds only because
        // ROOM_MODES is 0 to 3 in list order. For example, tapping the third row gives position 2,
        // setSpatialRoom("", 2) and the CLICK code for room 2.
        adapter.setOnItemClickListener(position -> {
                    LogUtils.logInfo(TAG, "on Click positon = %s", position);
                    CompressLogger.instance().log(3, 2797,
                            TAG, "on Click positon = %s", Integer.valueOf(position));
                    adapter.selectItem(position);
                    SpatialAudioApi.getInstance().setSpatialRoom("", position);
                    dialogBigDataReport(DialogAction.CLICK, position);
                    dismissDialog();
                }
        );
        builder.setAdapter(adapter);

        modeDialog = builder.create();
        // With outside taps disabled, the dialog closes only through the paths that call
        // dismissDialog, so the HIDE report and finish always run.
        modeDialog.setCanceledOnTouchOutside(false);
        modeDialog.setOnDismissListener(dialog -> finish());
        // Only the first back event dismisses the dialog, which ignores key repeats. Returning
        // false still lets the default back handling run.
        modeDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                dismissDialog();
            }
            return false;
        });

        Window dialogWindow = modeDialog.getWindow();
        if (dialogWindow != null) {
            // The window is set to TYPE_SYSTEM_ALERT; the null check skips this, and the home and
            // recents watch, when no window exists.
            dialogWindow.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
            dialog = modeDialog;
            // Home and recent apps both dismiss the dialog, which in turn finishes the activity.
            DialogWatcher.getInstance().startWatch(new DialogWatcher.WatchListener() {
                @Override
                public void onHomeKey() {
                    dismissDialog();
                }

                @Override
                public void onRecentApps() {
                    onHomeKey();
                }
            });
        }
    }

    private List<DialogIconListSwitchBean> buildModeList(int currentPos) {
        List<DialogIconListSwitchBean> list = new ArrayList<>();
        for (int mode : ROOM_MODES) {
            DialogIconListSwitchBean mainAccessoryInfoBean = new DialogIconListSwitchBean();
            mainAccessoryInfoBean.setFunc(mode);
            mainAccessoryInfoBean.setSwitchType(DialogIconListSwitchBean.SwitchStyle.RADIO_BUTTON);
            // Only the row whose mode equals currentPos is checked; a room outside 0 to 3 leaves
            // every row unchecked.
            mainAccessoryInfoBean.setSwitchState(currentPos == mode);
            switch (mode) {
                case 0:
                    mainAccessoryInfoBean.setIconRes(R.drawable.ic_audio_spatial_mode_default);
                    mainAccessoryInfoBean.setPrimaryText(getResources().getString(R.string.spatial_audio_default));
                    break;
                case 1:
                    mainAccessoryInfoBean.setIconRes(R.drawable.ic_audio_spatial_mode_theatre);
                    mainAccessoryInfoBean.setPrimaryText(getResources().getString(R.string.spatial_audio_theater));
                    break;
                case 2:
                    mainAccessoryInfoBean.setIconRes(R.drawable.ic_audio_spatial_mode_cinema);
                    mainAccessoryInfoBean.setPrimaryText(getResources().getString(R.string.spatial_audio_cinema));
                    break;
                case 3:
                    mainAccessoryInfoBean.setIconRes(R.drawable.ic_audio_spatial_mode_concert);
                    mainAccessoryInfoBean.setPrimaryText(getResources().getString(R.string.spatial_audio_music));
                    break;
                default:
                    LogUtils.logInfo(TAG, "getListData no match");
                    CompressLogger.instance().log(3, 2794, TAG, "getListData no match");
            }
            list.add(mainAccessoryInfoBean);
        }
        return list;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LogUtils.logDebug(TAG, "onConfigurationChanged dismissDialog");
        dismissDialog();
    }

    private void readMacFromIntent() {
        // Without extras, mac stays null.
        if (getIntent() == null || getIntent().getExtras() == null) {
            return;
        }
        mac = getIntent().getExtras().getString("mac");
    }

    private void dismissDialog() {
        LogUtils.logInfo(TAG, "dismissDialog");
        CompressLogger.instance().log(3, 2793, TAG, "dismissDialog");
        // The room is read again at dismissal instead of reusing the value shown, so the HIDE
        // report uses whatever SpatialAudioApi returns at that moment.
        int currentMode = SpatialAudioApi.getInstance().getSpatialRoom();
        dialogBigDataReport(DialogAction.HIDE, currentMode);

        if (modeDialog != null && modeDialog.isShowing()) {
            modeDialog.dismiss();
        }
    }

    private void showDialog() {
        LogUtils.logInfo(TAG, "showDialog");
        CompressLogger.instance().log(3, 2792, TAG, "showDialog");
        if (modeDialog != null && !modeDialog.isShowing()) {
            modeDialog.show();
        }
    }

    private enum DialogAction {
        SHOW,
        CLICK,
        HIDE;
    }

    /**
     * First the action picks the code table, then the room picks the code. For example, SHOW with
     * room 2 gives "33103002" and HIDE with room 0 gives "33303001". A room outside 0 to 3 leaves
     * eventCode null, and nothing is reported.
     */
    private void dialogBigDataReport(DialogAction type, int room) {
        LogUtils.logInfo(TAG, "dialogBigDataReport type = %s room = %s", type, room);
        CompressLogger.instance().log(3, 2795, TAG,
                "dialogBigDataReport type = %s room = %s", type, Integer.valueOf(room));
        String eventCode = null;
        if (type == DialogAction.SHOW) {
            eventCode = showEventCode(room, eventCode);
        } else if (type == DialogAction.CLICK) {
            eventCode = clickEventCode(room, eventCode);
        } else if (type == DialogAction.HIDE) {
            eventCode = hideEventCode(room, eventCode);
        } else {
            LogUtils.logDebug(TAG, "dialogBigDataReport no match type");
        }
        if (eventCode != null) {
            reportBigData(eventCode);
        }
    }

    /**
     * Returns the eventCode argument unchanged when the room does not match; callers pass null.
     */
    private String hideEventCode(int room, String eventCode) {
        switch (room) {
            case 3:
                eventCode = "33303003";
                break;
            case 2:
                eventCode = "33303002";
                break;
            case 1:
                eventCode = "33303004";
                break;
            case 0:
                eventCode = "33303001";
                break;
            default:
                LogUtils.logDebug(TAG, "dialogBigDataReport no match room");
        }
        return eventCode;
    }

    /**
     * Same mapping as hideEventCode but with the show table; an unmatched room returns the
     * argument unchanged.
     */
    private String showEventCode(int room, String eventCode) {
        switch (room) {
            case 3:
                eventCode = "33103003";
                break;
            case 2:
                eventCode = "33103002";
                break;
            case 1:
                eventCode = "33103004";
                break;
            case 0:
                eventCode = "33103001";
                break;
            default:
                LogUtils.logDebug(TAG, "dialogBigDataReport no match room");
        }
        return eventCode;
    }

    /**
     * Same mapping with the click table; room comes from the tapped list position.
     */
    private String clickEventCode(int room, String eventCode) {
        switch (room) {
            case 3:
                eventCode = "33203003";
                break;
            case 2:
                eventCode = "33203002";
                break;
            case 1:
                eventCode = "33203004";
                break;
            case 0:
                eventCode = "33203001";
                break;
            default:
                LogUtils.logDebug(TAG, "dialogBigDataReport no match room");
        }
        return eventCode;
    }

    /**
     * Reports under the key "oper_key" only when mac passes checkMac; otherwise the event is
     * dropped after a debug log.
     */
    private void reportBigData(String eventCode) {
        LogUtils.logInfo(TAG, "bigDataReport");
        CompressLogger.instance().log(3, 2796, TAG, "bigDataReport");
        if (!BluetoothUtils.checkMac(mac)) {
            LogUtils.logDebug(TAG, "bigDataReport mac is null");
            return;
        }
        BigDataReporter2.dotEventKeyed(mac, "oper_key", eventCode);
    }
}
