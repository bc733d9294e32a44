/*
 * Presenter for the privacy statement update dialog. It renders the dialog text with one link to
 * the privacy agreement screen, records the statement version, and handles acceptance. Acceptance
 * signs the protocol, enables analytics through the routed privacy service and then calls back the
 * ServiceStatementUi.
 */
package com.huawei.audioaccessorymanager.statement.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.huawei.audioaccessorymanager.datarouter.adapter.R;
import com.huawei.audioaccessorymanager.privacystatement.ui.PrivacyAgreementActivity;
import com.huawei.audioaccessorymanager.statement.view.ServiceStatementUi;
import com.huawei.audioaccessorymanager.statement.view.UpdateDialogView;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.mvp.presenter.SingleUiPresenter;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;

import java.util.ArrayList;

/**
 * Presenter of the privacy statement update dialog
 */
public class UpdateDialogPresenter extends SingleUiPresenter<ServiceStatementUi> implements UpdateDialogView {
    /**
     * Looked up by route path and possibly null; saveDialogVersion and onUpdateAccepted both check
     * it.
     */
    private final PrivacyManager statementApi = DRouterHelper.create(
        PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi");

    @Override
    public int saveDialogVersion(boolean isOpen) {
        // Without the service no version is stored and -1 is returned, as the interface documents.
        if (statementApi == null) {
            return -1;
        }
        int version = statementApi.getVersion();
        // The service's current version is stored under
        // aam_privacy_statement_update_dialog_version in the default SpUtils store and also
        // returned.
        SpUtils.getDefault().putInt("aam_privacy_statement_update_dialog_version", version);
        return version;
    }

    @Override
    public void onUpdateAccepted() {
        if (isUiDestroy()) {
            return;
        }
        ProtocolUploadApi.getInstance().updateSignState(true);
        if (statementApi != null) {
            statementApi.setAnalyticsEnabled(true);
        }
        getUi().onServiceStatementAccepted();
    }

    @Override
    public void showUpdateDialog(TextView uploadInfo) {
        // Skipped once the UI is destroyed, because getUi() would have no live view to supply a
        // context.
        if (isUiDestroy()) {
            return;
        }
        Context context = getUi().getContext();
        LinkSpan privacyLink = new LinkSpan();
        privacyLink.setColor(R.color.audio_functional_blue);
        String privacyContent = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_privacy_statement,
            context.getString(com.huawei.audioaccessorymanager.offlinefind.R.string.aam_app_name));
        privacyLink.setContent(privacyContent);
        Intent intent = new Intent(context, PrivacyAgreementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        privacyLink.setIntent(intent);
        ArrayList<LinkSpan> linkSpans = new ArrayList<>();
        linkSpans.add(privacyLink);
        // privacyContent is both the link text and a format argument of content, so the linked
        // phrase is part of the shown message.
        String content = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.privacy_statement_update_content, privacyContent);
        PrivacyStatementHelper.getInstance().setLinkedText(uploadInfo, content, linkSpans);
    }
}
