/*
 * Decides, on checkAndShow, whether to show a first-time consent dialog, an update dialog for a
 * changed privacy statement and/or user agreement, or nothing, and reports the outcome through the
 * Callback given to setCallback. The current document versions are read from config in the
 * constructor and compared with the versions PrivacyPreferences saved at the last agreement.
 * Agreeing stores the new versions and timestamps; declining stores a false agree flag and decline
 * timestamps. Dialog text is HTML resource text that buildClickableText turns into plain text with
 * click spans that open the user agreement page, the privacy statement page or a permission list
 * dialog. Call setCallback before checkAndShow: the root check and the no-update path call the
 * callback directly, and the agreement buttons do nothing while it is null.
 */
package com.huawei.plugin.phone.audioui.helper;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.huawei.diagnosis.device.DeviceFormatter;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.manager.ActivityStack;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.support.ConfigUtils2;
import com.huawei.plugin.phone.audioui.support.VersionUtils;
import com.huawei.plugin.phone.audioui.ux.activity.ButlerChecklistActivity;
import com.huawei.plugin.phone.audioui.ux.activity.ButlerPrivacyStatementActivity;
import com.huawei.plugin.phone.audioui.ux.activity.ButlerUserPolicyActivity;
import com.huawei.plugin.phone.audioui.ux.activity.PrivacyAgreementActivity;
import com.huawei.plugin.phone.audioui.ux.adapter.PrivacyDialogAdapter;

/**
 * Shows the privacy statement and user agreement dialogs and stores the user's choice.
 */
public class PrivacyDialog {
    private static final String TAG = "s";
    /**
     * Parallel string arrays of permission titles and their contents, read only by
     * createPermissionView.
     */
    private final int permissionTitleRes = R.array.privacy_permissions_title;
    private final int permissionContentRes = R.array.privacy_permissions_content;
    private Context context;
    /**
     * Kept in fields so dismissDialogs can close whichever of the two dialogs was last shown.
     */
    private AlertDialog agreementDialog;
    private AlertDialog stopServiceDialog;
    private Callback callback;
    private PrivacyPreferences preferences;
    /**
     * Current document versions from config; a saved version below these means the document
     * changed since the user last agreed.
     */
    private int privacyVersion;
    private int userAgreementVersion;

    public PrivacyDialog(Context context) {
        this.context = context;
        this.preferences = new PrivacyPreferences(context);
        // If parsing throws, the version that failed and any after it keep the default 0, while
        // saved versions default to -1, so 0 still counts as newer than nothing saved.
        try {
            this.privacyVersion = Integer.parseInt(ConfigUtils2.getConfig(context, "privacyVersion"));
            this.userAgreementVersion = Integer.parseInt(ConfigUtils2.getConfig(context, "userAgreementVersion"));
        } catch (NumberFormatException e) {
            Log.e(TAG, "NumberFormatException");
        }
    }

    /**
     * Type 1 builds the update view that names both documents in one dialog.
     */
    private void showCombinedUpdateDialog() {
        showAgreementDialog(true, 1); // 1 = combined
    }

    private void showUserAgreementUpdateDialog() {
        showAgreementDialog(true, 3); // 3 = user agreement
    }

    /**
     * The View parameter is not read; it lets this method be passed as the click handler in
     * buildClickableText.
     */
    private void startUserPolicyActivity(View view) {
        Log.i(TAG, "startAgreementActivity");
        Intent intent;
        // The smart-home app uses one PrivacyAgreementActivity and picks the page with the "type"
        // extra (0 here, 1 for the privacy statement, 2 for the checklist); otherwise each page
        // has its own activity.
        if (com.huawei.plugin.phone.audioui.util.CommonUtils.isSmartHomeApp(context)) {
            intent = new Intent(context, PrivacyAgreementActivity.class);
            intent.putExtra("type", 0);
        } else {
            intent = new Intent(context, ButlerUserPolicyActivity.class);
        }
        // A missing activity is only logged, so tapping a link never crashes the dialog.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "ACTION_DIAL : activity not found exception");
        }
    }

    /**
     * Opens the privacy checklist page.
     */
    public static void startPrivacyActivity(Context context) {
        // Static so it can be called without building a PrivacyDialog; it uses the same app check
        // and fallback as the instance link handlers.
        Log.i(TAG, "startPrivacyActivity");
        Intent intent;
        if (com.huawei.plugin.phone.audioui.util.CommonUtils.isSmartHomeApp(context)) {
            intent = new Intent(context, PrivacyAgreementActivity.class);
            intent.putExtra("type", 2);
        } else {
            intent = new Intent(context, ButlerChecklistActivity.class);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "activity not found");
        }
    }

    private void startPrivacyStatementActivity(View view) {
        Log.i(TAG, "startPrivacyActivity");

        Intent intent;
        if (com.huawei.plugin.phone.audioui.util.CommonUtils.isSmartHomeApp(context)) {
            intent = new Intent(context, PrivacyAgreementActivity.class);
            intent.putExtra("type", 1);
        } else {
            intent = new Intent(context, ButlerPrivacyStatementActivity.class);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "ACTION_DIAL : activity not found exception");
        }
    }

    /**
     * 1 = privacy statement and user agreement update
     * 2 = privacy statement update
     * 3 = user agreement update
     * 0 = both not updated
     *
     * @return type
     */
    private int getUpdateDialogType() {
        // Keys never written read as -1, so any config version of 0 or more counts as updated.
        // Example: saved privacy 2 vs config 3, saved agreement 5 vs config 5, gives
        // privacyUpdated only and type 2.
        int savedPrivacy = preferences.getIntValue("PRIVACY_STATEMENT");
        int savedUserAgreement = preferences.getIntValue("USER_AGREEMENT");
        boolean privacyUpdated = savedPrivacy < privacyVersion;
        boolean userAgreementUpdated = savedUserAgreement < userAgreementVersion;
        if (privacyUpdated && userAgreementUpdated) {
            return 1;
        } else if (privacyUpdated) {
            return 2;
        } else if (userAgreementUpdated) {
            return 3;
        }
        return 0;
    }

    /**
     * Saving the versions just shown makes getUpdateDialogType return 0 on later runs until the
     * config versions rise again.
     */
    private void savePrivacyAgreed() {
        preferences.setAgreeStatus(true);

        preferences.putInt("PRIVACY_STATEMENT", privacyVersion);
        preferences.putInt("USER_AGREEMENT", userAgreementVersion);
        preferences.putString("APP_VERSION", VersionUtils.getDefaultVersion());

        // One time string is used for both timestamps so the two records match exactly.
        String currentTime = preferences.getCurrentTime();
        preferences.putTimestamp("USER_AGREEMENT_TIME", currentTime);
        preferences.putTimestamp("PRIVACY_STATEMENT_TIME", currentTime);
    }

    private View createFirstAgreementView() {
        View agreement = LayoutInflater.from(context).inflate(R.layout.rd_privacy_term_dialog, null, false);
        TextView privacyView = agreement.findViewById(R.id.privacy);
        privacyView.setMovementMethod(LinkMovementMethod.getInstance());
        // The format arguments wrap three phrases in anchor tags. The hrefs are never opened:
        // buildClickableText strips the URL spans and finds the phrases by their label text
        // instead.
        String text = context.getResources().getString(R.string.rd_dialog_native_privacy,
                "<a href=\"USER_STATEMENT_TAG\">", "</a>", "<a href=\"PRIVACY_TAG\">", "</a>",
                "<a href=\"PERMISSION_TAG\">", "</a>");

        // The labels must equal the anchor text as it appears after HTML parsing; a label not
        // found in the text gets no span.
        CharSequence spannableStr = buildClickableText(text, context.getString(R.string.rd_dialog_user_agreement),
                context.getString(R.string.rd_dialog_native_privacy_name),
                context.getString(R.string.rd_dialog_permission));
        privacyView.setText(spannableStr);
        // A transparent highlight keeps a tapped link from showing a coloured background.
        privacyView.setHighlightColor(context.getResources().getColor(android.R.color.transparent));
        return agreement;
    }

    /**
     * 1 = privacy statement and user agreement update
     * 2 = privacy statement update
     * 3 = user agreement update
     *
     * @return private agreement view
     */
    private View createUpdateAgreementView(int type) {
        // The type chooses both the title and the text. For any other value the layout's own title
        // stays and the text is empty, so no spans are attached.
        View updateAgreement = LayoutInflater.from(context).inflate(R.layout.headset_update_agreemennt, null, false);

        TextView title = updateAgreement.findViewById(R.id.title);

        TextView privacyWord = updateAgreement.findViewById(R.id.privacy);
        privacyWord.setMovementMethod(LinkMovementMethod.getInstance());
        String dialogText = "";

        if (type == 1) {
            title.setText(R.string.private_and_agreement_update_dialog_title);
            dialogText = context.getString(R.string.privacy_and_agreement_update_dialog_text,
                    "<a href=\"USER_STATEMENT_TAG\">", "</a>", "<a href=\"PRIVACY_TAG\">", "</a>");
        } else if (type == 2) {
            title.setText(R.string.private_update_dialog_title);
            dialogText = context.getString(R.string.privacy_update_dialog_text, "<a href=\"PRIVACY_TAG\">", "</a>");
        } else if (type == 3) {
            title.setText(R.string.user_agreement_update_dialog_title);
            dialogText = context.getString(R.string.user_agreement_update_dialog_text,
                    "<a href=\"USER_STATEMENT_TAG\">", "</a>");
        } else {
            Log.e(TAG, "invalid input");
        }

        // All three labels are passed even when this text holds only one or two links; labels not
        // found are skipped by indexOf returning -1.
        CharSequence spannableStr = buildClickableText(dialogText, context.getString(R.string.rd_dialog_user_agreement),
                context.getString(R.string.rd_dialog_native_privacy_name),
                context.getString(R.string.rd_dialog_permission));
        privacyWord.setText(spannableStr);
        privacyWord.setHighlightColor(context.getResources().getColor(android.R.color.transparent));

        return updateAgreement;
    }

    /**
     * Only the flag and the decline timestamps are written; the saved versions stay as they were,
     * so isAgreed is false and the first dialog returns on the next check.
     */
    private void saveDisagreed() {
        preferences.setAgreeStatus(false);
        String currentTime = preferences.getCurrentTime();
        preferences.putTimestamp("DISAGREE_USER_AGREEMENT_TIME", currentTime);
        preferences.putTimestamp("DISAGREE_PRIVACY_STATEMENT_TIME", currentTime);
    }

    private View createPermissionView() {
        View view = LayoutInflater.from(context).inflate(R.layout.privacy_permission_dialog, null, false);
        ListView listView = view.findViewById(R.id.list_permission);
        String[] permissionTitle = context.getResources().getStringArray(permissionTitleRes);
        String[] permissionContent = context.getResources().getStringArray(permissionContentRes);
        // The header picks its plural form from the number of permission titles, and that count
        // also fills the format placeholder. Example: 4 titles selects the form for 4 and shows 4.
        CharSequence title = context.getResources().getQuantityString(R.plurals.privacy_header, permissionTitle.length,
                permissionTitle.length);
        TextView contentTitle = view.findViewById(R.id.content_title);
        contentTitle.setText(title);
        listView.setAdapter(new PrivacyDialogAdapter(context, permissionTitle, permissionContent));
        return view;
    }

    /**
     * True until an agreement calls setAgreeStatus(true), and again after any decline.
     */
    private boolean needsAgreement() {
        return !preferences.isAgreed();
    }

    private void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * The stop-service "disable" button records a decline, finishes every activity tracked by
     * ActivityStack, then closes this dialog.
     */
    private void agreeFromStopDialog(DialogInterface dialog, int which) {
        saveDisagreed();
        ActivityStack.getInstance().finishAll();
        dialog.dismiss();
    }

    /**
     * The confirm button only logs. Because the dialog cannot be cancelled, tapping it is the only
     * way to close the dialog.
     */
    private void showPermissionDialog(View view) {
        View permissionView = createPermissionView();

        new AlertDialog.Builder(context, 33951760).setCancelable(false)
                .setView(permissionView)
                .setPositiveButton(R.string.audio_confirmed, (dialog, which) -> {
                    Log.i(TAG, "showPermissionDialog setPositiveButton");
                }).create().show();
    }

    private void showFirstAgreementDialog() {
        // The type argument is ignored when update is false.
        showAgreementDialog(false, 0);
    }

    /**
     * Shared by the first and update dialogs. Each call replaces agreementDialog, so
     * dismissDialogs closes only the latest one.
     */
    private void showAgreementDialog(boolean update, int type) {
        View view = update ? createUpdateAgreementView(type) : createFirstAgreementView();
        agreementDialog = new AlertDialog.Builder(context, 33951760)
                .setCancelable(false).setView(view)
                .setNegativeButton(R.string.rd_common_cancel, (dialog, which) -> {
                    // With no callback the tap returns before dismissDialogs, so the dialog stays
                    // open and nothing is saved.
                    if (callback == null) {
                        return;
                    }

                    // The callback runs before the choice is saved, so code in onResult that reads
                    // PrivacyPreferences still sees the previous state.
                    callback.onResult(false);
                    saveDisagreed();
                    dismissDialogs();
                })
                .setPositiveButton(R.string.rd_common_agree, (dialog, which) -> {
                    if (callback == null) {
                        return;
                    }

                    callback.onResult(true);
                    savePrivacyAgreed();
                    dismissDialogs();
                }).create();
        // Together with setCancelable(false), this leaves the two buttons as the only way to close
        // the dialog.
        agreementDialog.setCanceledOnTouchOutside(false);
        agreementDialog.show();
    }

    private void showPrivacyUpdateDialog() {
        showAgreementDialog(true, 2); // 2 = privacy update
    }

    private void showUpdateDialog() {
        // Reached only once the user has agreed before; it shows the dialog for whichever
        // documents have newer versions.
        int type = getUpdateDialogType();
        Log.i(TAG, "update dialog type " + type);
        switch (type) {
            case 1:
                showCombinedUpdateDialog();
                break;
            case 2:
                showPrivacyUpdateDialog();
                break;
            case 3:
                showUserAgreementUpdateDialog();
                break;
            default:
                // Type 0 means nothing changed, so the callback gets true at once with no dialog.
                callback.onResult(true);
                break;
        }
    }

    /**
     * Cancel only closes this dialog; disable records a decline and finishes the tracked
     * activities through agreeFromStopDialog.
     */
    public void showStopServiceDialog() {
        stopServiceDialog = new AlertDialog.Builder(context, 33951760)
                .setMessage(R.string.about_stop_service_diaglog)
                .setNegativeButton(R.string.rd_common_cancel, this::dismissDialog)
                .setPositiveButton(R.string.disable, this::agreeFromStopDialog).setCancelable(false)
                .create();
        stopServiceDialog.setCanceledOnTouchOutside(false);
        stopServiceDialog.show();
        // getButton is called after show() because an AlertDialog's buttons are created when the
        // dialog is first shown.
        stopServiceDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(context.getResources().getColor(R.color.audio_color_error, null));
    }

    public void dismissDialogs() {
        // The null checks cover dialogs that were never shown in this instance.
        if (agreementDialog != null) {
            agreementDialog.dismiss();
        }
        if (stopServiceDialog != null) {
            stopServiceDialog.dismiss();
        }
    }

    /**
     * Turns the HTML text into plain text with clickable spans on the user agreement,
     * privacy statement and permission labels.
     */
    public SpannableStringBuilder buildClickableText(String text, String term, String privacy, String statement) {
        // Null text gives an empty builder, so the caller sets empty text instead of failing.
        if (text == null) {
            return new SpannableStringBuilder();
        }
        Spanned spanned = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
        // Offsets found in this plain string match the builder, because the builder copies exactly
        // the characters of spanned.
        String plainText = spanned.toString(); // Html Spanned -> String
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        // The URL spans from the anchor tags are removed so their tag hrefs do nothing when
        // tapped; click spans replace them below.
        URLSpan[] urls = spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), URLSpan.class);
        for (URLSpan span : urls) {
            spannableStringBuilder.removeSpan(span);
        }
        if (!DeviceFormatter.isEmpty(term)) {
            SpanUtils.ListenerClickableSpan termSpan = new SpanUtils.ListenerClickableSpan(context,
                    this::startUserPolicyActivity);
            // Only the first occurrence is linked. Example: in "Read User Agreement", the label
            // "User Agreement" is found at 5 and spans 5 to 19.
            int index = plainText.indexOf(term);
            if (index != -1) {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the
                // link.
                spannableStringBuilder.setSpan(termSpan, index, index + term.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!DeviceFormatter.isEmpty(privacy)) {
            SpanUtils.ListenerClickableSpan privacySpan = new SpanUtils.ListenerClickableSpan(context,
                    this::startPrivacyStatementActivity);
            int index2 = plainText.indexOf(privacy);
            if (index2 != -1) {
                spannableStringBuilder.setSpan(privacySpan, index2, index2 + privacy.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!DeviceFormatter.isEmpty(statement)) {
            SpanUtils.ListenerClickableSpan statementSpan = new SpanUtils.ListenerClickableSpan(context,
                    this::showPermissionDialog);
            int index3 = plainText.indexOf(statement);
            if (index3 != -1) {
                spannableStringBuilder.setSpan(statementSpan, index3, index3 + statement.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * open web page
     */
    public static void openUrl(Context context, String privacyUrl) {
        // An empty URL is logged and ignored; otherwise an ACTION_VIEW intent opens it, and a
        // missing handler is only logged.
        if (DeviceFormatter.isEmpty(privacyUrl)) {
            Log.e(TAG, "privacy url is empty");
            return;
        }
        Intent deviceCertificate = new Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl));
        try {
            context.startActivity(deviceCertificate);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "activity not found");
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void checkAndShow() {
        // When CommonUtils.isNotRooted() returns false, the callback gets false and no dialog is
        // shown.
        if (!CommonUtils.isNotRooted()) {
            callback.onResult(false);
            return;
        }

        if (needsAgreement()) {
            showFirstAgreementDialog();
        } else {
            showUpdateDialog();
        }
    }

    /**
     * onResult gets true on agreement or when nothing needs agreeing, and false on decline or when
     * the root check fails.
     */
    public interface Callback {
        void onResult(boolean updated);
    }
}
