/*
 * Builds the confirmation and notice dialogs for the dual-connect screens, each a non-cancelable
 * NewCustomDialog made with SecondaryTextBuilder. The two warning dialogs pair a cancel button
 * that only dismisses with a confirm button that records a report event, passes the click to the
 * caller's listener and then dismisses. The two notice dialogs have a single button that only
 * dismisses. The factory keeps no state, so every call returns a new dialog that the caller has to
 * show.
 */
package com.huawei.audiodevicekit.dualconnect.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.Gravity;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.dualconnect.R;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;

public class DialogFactory {

    /**
     * The unpair confirmation reads its strings and colours from the context's resources and is
     * marked non-cancelable. The caller's listener runs only from the confirm button.
     */
    public static NewCustomDialog createUnpairWarningDialog(Context context,
            final DialogInterface.OnClickListener listener) {
        return new NewCustomDialog.SecondaryTextBuilder(context)
                .setCancelable(false)
                .setTitle(context.getResources().getString(R.string.dualconnect_unpair_warning))
                .setContentText(
                        context.getResources().getString(R.string.dualconnect_unpair_tips))
                .addButton(
                        context.getResources().getString(R.string.accessory_audio_ota_cancel),
                        context.getResources().getColor(R.color.audio_functional_blue),
                        (dialog, which) -> dialog.dismiss())
                .addButton(
                        context.getResources().getString(R.string.button_ok),
                        context.getResources().getColor(R.color.audio_functional_blue),
                        (dialog, which) -> {
                            // The event is recorded before the listener runs, so it is logged even
                            // if the listener throws.
                            BigDataReporter2.dotEvent("oper_key", "16303003");
                            // The listener gets the dialog while it is still open, because
                            // dismissal comes afterwards.
                            listener.onClick(dialog, which);
                            dialog.dismiss();
                        })
                .create();
    }

    /**
     * Strings and colours come from res, not from context. Both device names go through
     * StringUtils.quotationMarkString and fill the format string in order: the disconnected device
     * first, then the one being connected.
     */
    public static NewCustomDialog createConnectWarningDialog(Context context, Resources res,
                                                             String disconnectedDeviceName,
                                                             String connectDeviceName,
                                                             final DialogInterface.OnClickListener listener) {
        return new NewCustomDialog.SecondaryTextBuilder(context)
                .setTitle(res.getString(R.string.dualconnect_connect_device_warning))
                .setContentText(res.getString(R.string.dualconnect_connect_device_tips,
                        StringUtils.quotationMarkString(disconnectedDeviceName),
                        StringUtils.quotationMarkString(connectDeviceName)))
                .setCancelable(false)
                .addButton(res.getString(R.string.accessory_audio_ota_cancel),
                        res.getColor(R.color.audio_functional_blue),
                        (dialog, which) -> dialog.dismiss())
                .addButton(res.getString(R.string.hwmusic_not_connect),
                        res.getColor(R.color.audio_functional_blue),
                        (dialog, which) -> {
                            // The order matches the unpair dialog: report, listener, then dismiss.
                            BigDataReporter2.dotEvent("oper_key", "01316003");
                            listener.onClick(dialog, which);
                            dialog.dismiss();
                        })
                .create();
    }

    /**
     * This notice has content text only and no title. The gravity is set by a separate call on the
     * builder before the chained setters.
     */
    public static NewCustomDialog createCannotConnectDialog(Context context, String deviceName) {
        NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(context);
        builder.setGravity(Gravity.CENTER_HORIZONTAL);
        return builder
                .setContentText(context.getResources().getString(R.string.dualconnect_cannot_connect,
                        StringUtils.quotationMarkString(deviceName)))
                .setCancelable(false)
                .addButton(context.getResources().getString(R.string.accessory_update_state_success),
                        context.getResources().getColor(R.color.audio_functional_blue),
                        (dialog, which) -> dialog.dismiss())
                .create();
    }

    /**
     * This variant has a fixed message plus a title and needs no device name.
     */
    public static NewCustomDialog createCannotConnectWatchDialog(Context context) {
        NewCustomDialog.SecondaryTextBuilder builder = new NewCustomDialog.SecondaryTextBuilder(context);
        builder.setGravity(Gravity.CENTER_HORIZONTAL);
        return builder
                .setContentText(context.getResources().getString(R.string.dualconnect_cannot_connect_watch))
                .setTitle(context.getResources().getString(R.string.find_device_inner_conn_failed))
                .setCancelable(false)
                .addButton(context.getResources().getString(R.string.accessory_update_state_success),
                        context.getResources().getColor(R.color.emui_functional_blue),
                        (dialog, which) -> dialog.dismiss())
                .create();
    }
}
