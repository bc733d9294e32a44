/*
 * Implements the PrivacyDialog service by forwarding to the ProtocolUploadApi and helper2
 * singletons. Several methods do something other than their interface name suggests: state getters
 * and setters map onto agreement and support flags, and dismiss opens the privacy dialog. Callers
 * must go by the forwarding targets described per method. The class keeps no state of its own. Its
 * only local logic is filtering link items and redisplaying the notice dialog.
 */
package com.huawei.audiodevicekit.privacystatement.helper;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.didi.drouter.annotation.Service;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.PrivacyCallback;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyDialogHelper;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the PrivacyDialog service under this alias. Each method forwards to
 * ProtocolUploadApi or helper2.PrivacyStatementHelper.
 */
@Service(cache = 2, function = PrivacyDialog.class, alias = "/privacystatement/service/PrivacyStatementHelper")
public class PrivacyStatementHelper implements PrivacyDialog {

    @Override
    public boolean isShowing() {
        // Returns whether the statement has been agreed to, not whether a dialog is visible.
        return ProtocolUploadApi.getInstance().hasAgreedHwStatement();
    }

    @Override
    public String getStatementUrl() {
        // Returns the stored recent agreements value.
        return ProtocolUploadApi.getInstance().getRecentAgreements();
    }

    @Override
    public void dismiss() {
        // Shows the privacy dialog through ProtocolUploadApi.
        ProtocolUploadApi.getInstance().showPrivacyDialog();
    }

    @Override
    public <T> void bindItems(TextView textView, String text, List<T> list) {
        List<LinkSpan> params = new ArrayList<>();
        // Only LinkSpan items are passed on; other types are skipped
        for (Object o : list) {
            if (o instanceof LinkSpan) {
                params.add((LinkSpan) o);
            }
        }
        // An empty or fully filtered list still calls setLinkedText, with no links.
        com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper.getInstance().setLinkedText(textView, text, params);
    }

    @Override
    public void setTitle(String value) {
        // The value goes to checkPrivacy; no title is set here.
        ProtocolUploadApi.getInstance().checkPrivacy(value);
    }

    @Override
    public void showError(String value) {
        // Stores the value as the recent agreements.
        ProtocolUploadApi.getInstance().setRecentAgreements(value);
    }

    @Override
    public void setCancelable(boolean flag) {
        // The flag sets the supported state.
        ProtocolUploadApi.getInstance().setSupported(flag);
    }

    @Override
    public LinkSpan loadData(Context context, int colorId, String pattern, String url) {
        // Builds one link item for the pattern and URL.
        return com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper.getInstance().createLinkItem(context, colorId, pattern, url);
    }

    @Override
    public ArrayList<LinkSpan> queryList(String text, String pattern) {
        // Returns the statement link list for the text and pattern.
        return com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper.getInstance().buildStatementLinks(text, pattern);
    }

    @Override
    public void setLoading(boolean flag) {
        // The flag sets the agreed state.
        ProtocolUploadApi.getInstance().setHasAgreedHwStatement(flag);
    }

    @Override
    public void showDialog(Activity activity, boolean enabled, PrivacyCallback callback) {
        CustomDialog dialog = new PrivacyDialogHelper().getNoticeDialog(activity
                , enabled, callback);
        // If the returned dialog is already visible it is dismissed first, so show() displays it
        // again.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }
}
