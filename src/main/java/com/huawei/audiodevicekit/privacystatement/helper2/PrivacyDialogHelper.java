/*
 * Shows two confirmation dialogs that report the user's choice to a PrivacyCallback. The static
 * stop-health-care dialog, on confirm, turns off noise reduction and the microphone through a
 * routed AudioEffectView and refreshes the effect on a background thread. The instance-level
 * notice dialog is built once and cached in the dialog field, and its title view is rewritten with
 * linked agreement and statement titles by PrivacyStatementHelper on every request.
 * showNoticeDialog reads the builder field, so getNoticeDialog must have created it first.
 */
package com.huawei.audiodevicekit.privacystatement.helper2;

import android.app.Activity;
import android.content.Context;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.drouter.audioeffect.view.AudioEffectView;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.uikit.R;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The type Privacy dialog helper.
 *
 * 隐私声明对话框辅助类
 */
public class PrivacyDialogHelper {
    private static final String TAG = "PrivacyDialogHelper";

    /**
     * Created on the first getNoticeDialog call and reused afterwards; the button lambdas capture
     * the callback from that first call, so callbacks passed on later calls never reach the
     * buttons.
     */
    private CustomDialog dialog = null;
    /**
     * Kept so showNoticeDialog can reach the title view; stays null until getNoticeDialog has run
     * once.
     */
    private CustomDialog.Builder builder;

    /**
     * 停止健康关怀确认弹窗
     *
     */
    public static void showStopHealthCareDialog(Context context,PrivacyCallback callback) {
        Object[] logArgs = new Object[0];
        LogUtils.logInfo(TAG, "stopHealthCareDialog", logArgs);
        CompressLogger.instance().log( 3, 6413,TAG, "stopHealthCareDialog", logArgs);
        BigDataReporter2.dotEvent("oper_key", "22208004");
        // Non-cancelable, so the flow is meant to end through one of the two buttons, each of
        // which logs, reports an event, notifies the callback and dismisses.
        new NewCustomDialog.DialogBuilder(context).setCancelable(false)
                .setContentText(context.getString(R.string.stop_health_care_content))
                .addButton(context.getString(R.string.accessory_audio_ota_cancel),
                        context.getResources().getColor(R.color.audio_functional_blue), (dialog, which) -> {
                            Object[] clickLogArgs = new Object[0];
                            LogUtils.logInfo(TAG, "stopHealthCareDialog:onDisagree", clickLogArgs);
                            CompressLogger.instance().log( 3, 6415,TAG, "stopHealthCareDialog:onDisagree",
                                    clickLogArgs);
                            BigDataReporter2.dotEvent("oper_key", "22208005");
                            // A null callback is allowed; the dialog is still dismissed.
                            if(callback!=null){
                                callback.onCancel();
                            }
                            dialog.dismiss();
                        })
                .addButton(context.getString(R.string.btn_stop),
                        context.getResources().getColor(R.color.emui_badge_red), (dialog, which) -> {
                            Object[] clickLogArgs = new Object[0];
                            LogUtils.logInfo(TAG, "stopHealthCareDialog:onAgree", clickLogArgs);
                            CompressLogger.instance().log( 3, 6414,TAG, "stopHealthCareDialog:onAgree",
                                    clickLogArgs);
                            BigDataReporter2.dotEvent("oper_key", "22208006");
                            // The routed lookup can return null, in which case no audio setting
                            // changes and only the callback and dismissal run.
                            AudioEffectView audioEffectView = DRouterHelper.create(AudioEffectView.class,
                                    "/dorymarlin/service/DoryMarlinServiceApi");
                            if (audioEffectView != null) {
                                audioEffectView.setNoiseReduction(false);
                                audioEffectView.setMicEnabled(false);
                                // Both flags are set first so the deferred refresh, run off the UI
                                // thread, applies them together.
                                BackgroundExecutor.getInstance().execute(audioEffectView::refreshEffect);
                            }
                            if(callback!=null){
                                callback.onConfirm();
                            }
                            dialog.dismiss();
                        }).create().show();
    }

    /**
     * Formats the notice text with both titles and makes each title a link in the builder's title
     * view, replacing the plain title set at creation; builder must already exist.
     */
    private void showNoticeDialog(Activity activity, boolean isShow) {
        String desc = activity.getResources().getString(R.string.notice_info_new);
        String userStatement = activity.getString(R.string.user_protocol_title_new);
        String privacyStatement = activity.getString(R.string.privacy_statement_title_new);
        // The two titles fill the format placeholders in order: user agreement first, privacy
        // statement second.
        String formatText = String.format(Locale.ROOT, desc, userStatement, privacyStatement);
        ArrayList<LinkSpan> items = PrivacyStatementHelper.getInstance()
                .buildStatementLinks(userStatement, privacyStatement);
        PrivacyStatementHelper.getInstance().setLinkedText(builder.getTitleView(), formatText, items);
    }

    /**
     * Generate the notice dialog that the user must confirm
     *
     * @return dialog reference
     */
    public CustomDialog getNoticeDialog(Activity activity, boolean isShow, PrivacyCallback callback) {
        if (dialog == null) {
            String cancel = activity.getString(R.string.base_cancel);
            builder = new CustomDialog.Builder(activity);
            builder.setStyle(CustomDialog.DialogStyle.NORMAL_WITHOUT_TITLE);
            builder.setCancelable(false);
            // Dismisses before notifying, so the callback runs with the dialog already closing.
            builder.setNegativeButton(cancel, (dialogInterface, id) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onCancel();
                }
            });

            String confirm = activity.getString(R.string.notice_confirm);
            builder.setPositiveButton(confirm, (dialogInterface, id) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }

                // The agreement is stored before onConfirm runs, so the callback already sees it
                // recorded.
                ProtocolUploadApi.getInstance().setHasAgreedHwStatement(true);

                if (callback != null) {
                    callback.onConfirm();
                }
            });

            // 设置弹框标题
            String title = activity.getString(R.string.notice_info_new);
            builder.setTitle(title);
            dialog = builder.create();
        }
        // Runs on reuse too, so every call rewrites the title text even when the cached dialog is
        // returned.
        showNoticeDialog(activity, isShow);
        return dialog;
    }
}
