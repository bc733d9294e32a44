/*
 * Shows a non-cancelable download prompt whose content and buttons depend on the type in
 * DialogParams, and reports each dismissal to a DismissCallback with the dialog type and how it
 * was closed. Each public method posts its work to a main-looper Handler, so callers may use any
 * thread, and creating, showing, updating and dismissing run in call order on the main thread. The
 * dialog and its builder are built lazily on the first show and then reused. Button clicks record
 * a dismiss type before dismissing, and one dismiss listener forwards that value, so every way of
 * closing ends in the same callback.
 */
package com.huawei.spatialaudio.configdownload;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.spatialaudio.SpatialAudioApi;
import com.huawei.spatialaudio.state.SpatialBigDataReporter;
import com.huawei.uilib.widget.dialog.CustomDialog;

public class ConfigDownloadDialog {
    private final Context context;

    private final DialogParams params;

    private final DismissCallback listener;

    private CustomDialog dialog;

    private CustomDialog.Builder builder;

    /**
     * Sent to the listener on dismissal: 1 after onNegativeClick, 2 after onPositiveClick,
     * otherwise whatever value it already holds, which is 0 for a dialog that was never clicked.
     */
    private int dismissType;

    private final Handler handler;

    public ConfigDownloadDialog(Context context, DialogParams params, DismissCallback listener) {
        this.context = context;
        this.params = params;
        this.listener = listener;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Runs only on the main thread, from show. Types 0, 1, 2 and 6 get a message and two buttons,
     * type 3 gets progress info and one button, types 4 and 5 get a message and one button, and
     * any other type gets a dialog with no content set.
     */
    private void createDialog() {
        builder = new CustomDialog.Builder(context);
        builder.setCancelable(false);
        switch (params.getType()) {
            case 0:
            case 1:
            case 2:
            case 6:
                setTitle(builder);
                setPositiveButton(builder);
                setNegativeButton(builder);
                break;
            case 3:
                setProgressMessage(builder);
                setPositiveButton(builder);
                break;
            case 4:
            case 5:
                setTitle(builder);
                setPositiveButton(builder);
                break;
            default:
                break;
        }
        dialog = builder.create();
        // Fires for button clicks and for dismissOnOutside alike, so notifyDismissed is the single
        // place the listener is told.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                notifyDismissed();
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            // 系统级窗口类型
            window.setType(2008);
        }
    }

    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            LogUtils.logDebug("ConfigDownloadDialog", "dismiss");
            dialog.dismiss();
        }
    }

    private void notifyDismissed() {
        LogUtils.logDebug("ConfigDownloadDialog",
                "dismissPublish dialogType:" + params.getType() + ", dismissType:" + dismissType);
        listener.onDismiss(params.getType(), dismissType);
    }

    /**
     * dismissType has to be set before dismissDialog, because dismissing triggers notifyDismissed,
     * which reads it. For type 6 the click also reports a switch event with value 0 for the active
     * device.
     */
    private void onPositiveClick() {
        dismissType = 2;
        dismissDialog();
        if (params.getType() == 6) {
            SpatialBigDataReporter.reportSwitchEvent(
                SpatialAudioApi.getInstance().getActiveMac(), 0);
        }
    }

    /**
     * Same order as onPositiveClick, with dismissType 1 and a type 6 switch event value of 1.
     */
    private void onNegativeClick() {
        dismissType = 1;
        dismissDialog();
        if (params.getType() == 6) {
            SpatialBigDataReporter.reportSwitchEvent(
                SpatialAudioApi.getInstance().getActiveMac(), 1);
        }
    }

    private void setNegativeButton(CustomDialog.Builder builder) {
        builder.setNegativeButton(
                params.getPositiveText(),
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onPositiveClick();
                }
            });
    }

    private void setPositiveButton(CustomDialog.Builder builder) {
        builder.setPositiveButton(
                params.getNegativeText(),
                new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onNegativeClick();
                }
            });
    }

    private void setProgressMessage(CustomDialog.Builder builder) {
        builder.setProgressInfo(params.getProgressMessage(), params.getProgress());
    }

    private void setTitle(CustomDialog.Builder builder) {
        builder.setMessage(params.getTitle());
    }

    /**
     * Leaves dismissType unchanged, so the listener gets its current value. Does nothing if show
     * has not built the dialog yet or it is hidden; since both methods post to the same looper, a
     * call made after show runs after the dialog exists.
     */
    public void dismissOnOutside() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    return;
                }
                if (!dialog.isShowing()) {
                    return;
                }
                LogUtils.logDebug("ConfigDownloadDialog", "dismissOutside");
                dialog.dismiss();
            }
        });
    }

    /**
     * The first run builds the dialog; later runs reuse it, and a run while it is already showing
     * does nothing.
     */
    public void show() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (dialog == null) {
                    createDialog();
                }
                if (dialog.isShowing()) {
                    return;
                }
                LogUtils.logDebug("ConfigDownloadDialog", "show");
                dialog.show();
            }
        });
    }

    /**
     * Changes progress through the builder, which exists only once the first show has run; an
     * update posted before any show finds builder null and is dropped. Because posts run in order,
     * an update called right after show still takes effect.
     */
    public void updateProgress(int progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (builder != null) {
                    builder.setProgress(progress);
                }
            }
        });
    }
}
