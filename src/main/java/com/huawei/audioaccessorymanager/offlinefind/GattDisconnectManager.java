/*
 * Shows one overlay prompt at a time about disconnecting a device, reusing a single builder across
 * calls. The positive button passes the device id to the service obtained through DRouterHelper.
 * The negative button reports, through OfflineFindHelper, that the disconnect was declined for the
 * given uidFid.
 */
package com.huawei.audioaccessorymanager.offlinefind;

import android.content.Context;
import android.view.WindowManager;

import app.audio.util.BaseUtils;

import com.huawei.audiodevicekit.drouter.devicename.view.DeviceNameView;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.uilib.widget.dialog.CustomDialog;

/**
 * GATT通道链路断开提示管理
 */
public class GattDisconnectManager {
    /**
     * Resolved once for each manager instance; the positive-button handler skips the call when
     * this is null.
     */
    private final DeviceNameView dualConnService = DRouterHelper
        .create(DeviceNameView.class, "/aamdualconnect/service/AudioConnCenter");
    /**
     * Context taken from BaseUtils rather than from an activity, which is why the dialog is shown
     * as an overlay window further down.
     */
    private final Context mContext = BaseUtils.getInstance().getContext();
    private CustomDialog.Builder mDialogBuilder;
    private CustomDialog disConnectDialog;

    /**
     * 展示引导弹窗
     *
     * @param deviceId 耳机地址
     * @param uidFid 需要查找的耳机uidFid
     */
    public void showDialog(String deviceId, String uidFid) {
        // A prompt already on screen is dismissed first, so a repeated call replaces the visible
        // prompt instead of stacking a second one.
        if (disConnectDialog != null && disConnectDialog.isShowing()) {
            disConnectDialog.dismiss();
        }
        if (mDialogBuilder == null) {
            mDialogBuilder = new CustomDialog.Builder(mContext);
        }
        // The builder is reused, so every setting is applied again on each call, and the button
        // listeners capture this call's deviceId and uidFid.
        mDialogBuilder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
        // 点击空区域不退出弹框
        mDialogBuilder.setCancelable(false);
        mDialogBuilder.setTitle(mContext.getResources().getString(R.string.offline_disconnect_multi_device));
        mDialogBuilder.setPositiveButton(mContext.getResources().getString(R.string.disconnect_device),
            (dialog, which) -> {
                dialog.dismiss();
                if (dualConnService != null) {
                    dualConnService.renameDevice(deviceId);
                }
            });
        mDialogBuilder.setNegativeButton(mContext.getResources().getString(R.string.base_cancel),
            (dialog, which) -> {
                dialog.dismiss();
                OfflineFindHelper.sendDisconnectDeviceEvent(uidFid, false);
            });
        disConnectDialog = mDialogBuilder.create();
        if (disConnectDialog != null) {
            // TYPE_APPLICATION_OVERLAY lets the dialog appear without an activity window; Android
            // requires the draw-over-other-apps permission for this window type.
            disConnectDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            disConnectDialog.show();
        }
    }
}
