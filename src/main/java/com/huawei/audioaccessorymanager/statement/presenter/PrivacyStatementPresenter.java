/*
 * Presenter behind the statement screen: it builds the clickable statement text, mirrors a
 * checkbox into a flag, and passes that flag and the acceptance to the routed privacy service.
 * statementOpen starts from statementApi.isUpdateNeeded() and is shown and updated by
 * bindCheckBox. saveStatementState writes it out through setUserAgreed, so a user's toggle only
 * reaches it through the listener that bindCheckBox installs. acceptStatement and the service and
 * permission links report back to the attached StatementUi. Each call on statementApi is
 * null-checked because the router lookup can give null.
 */
package com.huawei.audioaccessorymanager.statement.presenter;

import android.content.Context;
import android.content.Intent;

import com.huawei.audioaccessorymanager.privacystatement.ui.PrivacyAgreementActivity;
import com.huawei.audioaccessorymanager.statement.view.PrivacyStatementView;
import com.huawei.audioaccessorymanager.statement.view.StatementUi;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.presenter.SingleUiPresenter;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwbutton.R;
import com.huawei.uikit.hwcheckbox.widget.HwCheckBox;

import java.util.ArrayList;

/**
 * Add Service Statement presenter
 */
public class PrivacyStatementPresenter extends SingleUiPresenter<StatementUi> implements PrivacyStatementView {

    /**
     * Resolved by route path through DRouterHelper; when it is null, the statement state is
     * neither read nor saved.
     */
    private final PrivacyManager statementApi = DRouterHelper.create(
        PrivacyManager.class, "/aamprivacystatement/service/AamPrivacyStatementApi");

    /**
     * Current checkbox state: false when statementApi is null, otherwise seeded from
     * isUpdateNeeded().
     */
    private boolean statementOpen;

    public PrivacyStatementPresenter() {
        if (statementApi != null) {
            statementOpen = statementApi.isUpdateNeeded();
        }
    }

    /**
     * Spans built here only recolor their text; they carry no click task and no intent.
     */
    private LinkSpan createPlainItem(String text) {
        LinkSpan linkSpan = new LinkSpan();
        linkSpan.setColor(R.color.emui_color_primary);
        linkSpan.setContent(text);
        return linkSpan;
    }

    private LinkSpan createServiceItem(String text) {
        LinkSpan linkSpan = new LinkSpan();
        linkSpan.setColor(com.huawei.audioaccessorymanager.datarouter.adapter.R.color.audio_functional_blue);
        linkSpan.setContent(text);
        // getUi() is called when the link is clicked, not when the span is built.
        linkSpan.setClickTask(() -> getUi().onServiceClick());
        return linkSpan;
    }

    private LinkSpan createPermissionItem(String text) {
        LinkSpan linkSpan = new LinkSpan();
        linkSpan.setColor(com.huawei.audioaccessorymanager.datarouter.adapter.R.color.audio_functional_blue);
        linkSpan.setContent(text);
        linkSpan.setClickTask(() -> getUi().onPermissionNoticeClick());
        return linkSpan;
    }

    private LinkSpan createPrivacyItem(Context context, String text) {
        LinkSpan linkSpan = new LinkSpan();
        linkSpan.setColor(com.huawei.audioaccessorymanager.datarouter.adapter.R.color.audio_functional_blue);
        linkSpan.setContent(text);

        // The privacy link opens the agreement screen. FLAG_ACTIVITY_NEW_TASK lets the start
        // succeed even when the UI's context is not an Activity.
        Intent intent = new Intent(context, PrivacyAgreementActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        linkSpan.setIntent(intent);
        return linkSpan;
    }

    @Override
    public void showStatementText(BaseTextView privacyTextView) {
        Context context = getUi().getContext();
        // Every piece comes from resources. The app name is substituted into the privacy text, and
        // privacy and power are combined into orStr, which, like the other pieces, is a format
        // argument of content.
        String id = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services_networking);
        String serviceStr = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services2);

        String app = AppUtils.getAppName(context);
        String privacy = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_privacy_statement2, app);
        String power = context.getString(com.huawei.audioaccessorymanager.offlinefind.R.string.permission_notice);
        String orStr = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.privacy_statement_and_permission_notice,
            privacy, power);

        String storageStr = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services_storage);
        String phoneStr = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services_phone);
        String locationStr = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services_location);
        String microphone = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services_microphone);
        String nearby = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services_nearby);
        String content = context.getString(
            com.huawei.audioaccessorymanager.offlinefind.R.string.audio_value_added_services_tips_aam2,
            id, serviceStr, orStr, storageStr, phoneStr, locationStr, microphone, nearby);

        // Each span's content is one of the strings substituted into content: six plain items,
        // then the service, privacy and permission links.
        ArrayList<LinkSpan> linkSpans = new ArrayList<>();
        linkSpans.add(createPlainItem(id));
        linkSpans.add(createPlainItem(storageStr));
        linkSpans.add(createPlainItem(phoneStr));
        linkSpans.add(createPlainItem(locationStr));
        linkSpans.add(createPlainItem(microphone));
        linkSpans.add(createPlainItem(nearby));
        linkSpans.add(createServiceItem(serviceStr));
        linkSpans.add(createPrivacyItem(context, privacy));
        linkSpans.add(createPermissionItem(power));

        // The helper applies the spans to content and sets the result on the text view.
        PrivacyStatementHelper.getInstance().setLinkedText(privacyTextView, content, linkSpans);
    }

    @Override
    public void saveStatementState() {
        LogUtils.logInfo("ICurrentDeviceRoute", "saveAddServiceStatementState isOpen = %s", statementOpen);
        CompressLogger.instance().log(3, 7876, "ICurrentDeviceRoute",
            "saveAddServiceStatementState isOpen = %s", statementOpen);
        // Without statementApi the choice is only logged, not stored.
        if (statementApi != null) {
            statementApi.setUserAgreed(statementOpen);
        }
    }

    @Override
    public void acceptStatement() {
        // Once the UI is destroyed nothing is recorded, so a late call neither signs the protocol
        // nor reaches a dead view.
        if (isUiDestroy()) {
            return;
        }
        // Acceptance marks the protocol as signed and turns analytics on before notifying the UI.
        ProtocolUploadApi.getInstance().updateSignState(true);
        if (statementApi != null) {
            statementApi.setAnalyticsEnabled(true);
        }
        getUi().onStatementAccepted();
    }

    @Override
    public void bindCheckBox(HwCheckBox hwCheckBox) {
        hwCheckBox.setChecked(statementOpen);
        // Each toggle overwrites statementOpen; nothing is stored until saveStatementState runs.
        hwCheckBox.setOnCheckedChangeListener((hwCheckBox1, isChecked) -> statementOpen = isChecked);
    }
}
