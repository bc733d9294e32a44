/*
 * Drives a privacy-statement switch and the text beside it. privacyStatementApi is resolved once
 * by route string and shared by every method. setPrivacyStatementState writes the user's choice to
 * it and mirrors that choice on the switch, while hideTitle reads isPrivacyStatementOpen back into
 * the switch. The two bind methods attach text and click handlers and return early once the UI is
 * destroyed.
 */
package com.huawei.audiodevicekit.devicesettings.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.devicesettings.contract.SwitchView;
import com.huawei.audiodevicekit.devicesettings.contract.TextLabelView;
import com.huawei.audiodevicekit.devicesettings.repository.DeviceSettingsView;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyManager;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.model.Model;
import com.huawei.audiodevicekit.mvp.presenter.ModelUiPresenter;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.uikit.widget.link.LinkTextHelper;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

public class PrivacyStatementPresenter extends ModelUiPresenter<SwitchView, Model> implements TextLabelView {
    /**
     * Both places that use this field check it for null before calling it.
     */
    private PrivacyManager privacyStatementApi = DRouterHelper.create(PrivacyManager.class,
        "/aamprivacystatement/service/AamPrivacyStatementApi");

    @Override
    public void bindMultiLayerView(MultiLayerTextView multiLayerTextView) {
        if (isUiDestroy()) {
            return;
        }

        // The label's string id is looked up by name at runtime. The click listener inverts the
        // view's current checked state and passes the result to setPrivacyStatementState, so each
        // tap toggles both the stored agreement and the switch.
        multiLayerTextView.setPrimacyTextView(getUi().getContext().getString(ResourceUtils.getStringId("privacy_statement_join_program")));
        multiLayerTextView.setOnCheckedClickListener(v -> setPrivacyStatementState(!multiLayerTextView.getCheckedState()));
    }

    @Override
    public void bindTitleView(TextView textView) {
        if (isUiDestroy()) {
            return;
        }

        final Context context = getUi().getContext();
        // The app name fills the short string, which is then embedded in the longer details
        // string. Only that inner short text is styled as a link.
        String text = context.getString(R.string.audio_privacy_statement2,
            AppUtils.getAppName(context));
        String allText = context.getString(R.string.privacy_statement_details_aam,
            text);

        LinkSpan m1 = new LinkSpan();
        m1.setContent(text);
        m1.setColor(R.color.emui_activated);
        // Tapping the linked span opens the privacy agreement activity by its route.
        LinkTextHelper.applyLinkText(context, textView, allText, m1,
            () -> DRouter.build("/privacystatement/activity/PrivacyAgreementActivity").start());
    }

    public void setPrivacyStatementState(boolean isOpen) {
        LogUtils.logInfo("DeviceSettingsPresenter", "setPrivacyStatementState isOpen = %s", isOpen);
        CompressLogger.instance().log(Log.DEBUG, 5508, "DeviceSettingsPresenter", "setPrivacyStatementState isOpen = %s", isOpen);

        // The agreement is stored before the UI check, so the choice is saved even when the screen
        // has already been destroyed.
        if (privacyStatementApi != null) {
            privacyStatementApi.setUserAgreed(isOpen);
        }

        if (isUiDestroy()) {
            return;
        }

        getUi().setSwitchChecked(isOpen);
    }

    public boolean isPrivacyStatementOpen() {
        // Returns true only when the API exists and its isUpdateNeeded returns true. A missing API
        // reads as off.
        return privacyStatementApi != null && privacyStatementApi.isUpdateNeeded();
    }

    @Override
    public DeviceSettingsView createModel() {
        // This presenter works through privacyStatementApi instead of a model, so none is created.
        return null;
    }

    @Override
    public void hideTitle() {
        if (isUiDestroy()) {
            return;
        }

        // Sets the switch from the API's current answer rather than from the last tap.
        getUi().setSwitchChecked(isPrivacyStatementOpen());
    }
}
