/*
 * Shows a cervical-health privacy notice dialog with cancel and confirm buttons and makes the
 * privacy statement inside its bottom notice text a tappable link. The dialog and its builder are
 * built on the first createDialog call and reused on every later call. Both buttons dismiss the
 * dialog before passing the choice to the callback. On every call, showPrivacyStatement gets a
 * privacy helper service by route path and binds the link span into the builder's bottom content
 * view. The span comes from the service when healthType is 0; any other value builds it here, with
 * an explicit activity intent.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.widget;

import android.content.Context;
import android.content.Intent;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CervicalHealthPrivacyStatementDialog {
    /**
     * Built once per instance and then kept; later createDialog calls return this same object,
     * with the context strings and callback captured on the first call.
     */
    private CustomDialog dialog = null;
    private CustomDialog.Builder dialogBuilder;

    /**
     * createDialog
     *
     * @param context context
     * @param callback callback
     * @param healthType healthType
     * @return dialog
     */
    public CustomDialog createDialog(Context context, final PrivacyCallback callback, int healthType) {
        // Only the first call builds the dialog, so callback and context captured by the button
        // lambdas below stay fixed for this instance even if later calls pass different ones.
        if (dialog == null) {
            String cancelText = context.getString(R.string.base_cancel);
            dialogBuilder = new CustomDialog.Builder(context);
            dialogBuilder.setStyle(CustomDialog.DialogStyle.NORMAL_PERMISSION_LIST);
            dialogBuilder.setCancelable(false);
            dialogBuilder.setNegativeButton(cancelText, (dialogInterface, which) -> {
                // dialog is assigned only after create() below returns, so the check guards the
                // listener against any click that arrives before then.
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onCancel();
                }
            });
            String confirm = context.getString(R.string.notice_confirm);
            dialogBuilder.setPositiveButton(confirm, (dialogInterface, which) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
            });
            String dialogTitle = context.getString(R.string.cervical_health_dialog_title);
            String noticeInfo = context.getString(R.string.notice_info_cervical_health);
            String dialogContent = context.getString(R.string.cervical_health_dialog_content);
            dialogBuilder.setTitle(dialogTitle);
            dialogBuilder.setMessage(dialogContent);
            // The bottom content first holds the plain notice text; showPrivacyStatement then
            // binds link spans into that view.
            dialogBuilder.setBottomContent(noticeInfo);
            dialog = dialogBuilder.create();
        }
        // Runs on every call, including when the cached dialog is returned, so the link binding is
        // redone each time.
        showPrivacyStatement(context, healthType);
        return dialog;
    }

    private void showPrivacyStatement(Context context, int healthType) {
        String noticeInfo = context.getString(R.string.notice_info_cervical_health);
        String privacyStatement = context.getString(R.string.cervical_health_privacy_statement);
        // The notice string is used as a format pattern, with the statement text filling its
        // placeholder, so describe contains the exact substring the link span marks.
        String describe = String.format(Locale.ROOT, noticeInfo, privacyStatement);
        List<LinkSpan> items = new ArrayList<>();
        PrivacyDialog privacyStatementHelperService = DRouterHelper.create(
                PrivacyDialog.class, "/privacystatement/service/PrivacyStatementHelper");
        // Without the service no span is bound and the bottom content keeps the unlinked notice
        // text set by the builder.
        if (privacyStatementHelperService == null) {
            Object[] os = new Object[0];
            LogUtils.logWarn("CervicalHealthPrivacyStatementDialog", "privacyStatementHelperService is null", os);
            CompressLogger.instance().log(5, 1558, "CervicalHealthPrivacyStatementDialog",
                    "privacyStatementHelperService is null", os);
            return;
        }
        // 9: 颈椎健康隐私声明的文本类型
        LinkSpan healthPrivacyItem = healthType == 0
                ? (LinkSpan) privacyStatementHelperService.loadData(context,
                9,
                context.getString(R.string.cervical_health_privacy_statement_title),
                privacyStatement)
                : createPrivacyItem(context, 9,
                context.getString(R.string.cervical_health_privacy_statement_title),
                privacyStatement, healthType);
        // healthType 0 casts the span returned by the service's loadData; any other healthType
        // builds it locally so the intent can carry that healthType.
        items.add(healthPrivacyItem);
        // Reached only from createDialog, which sets the builder before this call.
        if (dialogBuilder == null) {
            Object[] os = new Object[0];
            LogUtils.logWarn("CervicalHealthPrivacyStatementDialog", "builder is null", os);
            CompressLogger.instance().log(5, 1559, "CervicalHealthPrivacyStatementDialog", "builder is null", os);
            return;
        }
        // Hands the builder's bottom content view, the full formatted text and the spans to the
        // service to apply the links.
        privacyStatementHelperService.bindItems(dialogBuilder.getBottomContentView(), describe, items);
    }

    /**
     * The span content is the same statement text inserted into describe, so it can be matched
     * within the notice; tapping starts the intent built below.
     */
    private LinkSpan createPrivacyItem(Context context, int type, String title, String link, int healthType) {
        LinkSpan item = new LinkSpan();
        item.setColor(R.color.audio_functional_blue);
        item.setContent(link);
        item.setIntent(createPrivacyIntent(context, type, title, healthType));
        return item;
    }

    /**
     * createPrivacyIntent
     *
     * @param context context
     * @param type type
     * @param title title
     * @param healthType healthType
     * @return intent
     */
    private Intent createPrivacyIntent(Context context, int type, String title, int healthType) {
        // The target activity is chosen by product configuration; only the non-accessory-manager
        // target receives the textType, title and healthType extras.
        Intent intent = new Intent();
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            intent.setClassName(context,
                    "com.huawei.audioaccessorymanager.privacystatement.ui.CervicalHealthPrivacyAgreementActivity");
        } else {
            intent.setClassName(context,
                    "com.huawei.audiodevicekit.privacystatement.view.UserPrivacyStatementActivity");
            intent.putExtra("textType", type);
            intent.putExtra("title", title);
            intent.putExtra("healthType", healthType);
        }
        // FLAG_ACTIVITY_NEW_TASK lets the intent start from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
