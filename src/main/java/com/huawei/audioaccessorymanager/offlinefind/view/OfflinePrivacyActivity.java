/*
 * Shows the offline-find privacy statement on top of the shared privacy agreement screen, reusing
 * its inherited text views, scroll view and link helper. initView lets the parent bind its views
 * first, then binds the extra section headings and the stop-service button. initData fills those
 * headings with their section numbers and wires each link to its target. A user who has already
 * agreed sees a stop button; it asks for confirmation, stores a cleared agreement flag and closes
 * the screen.
 */
package com.huawei.audioaccessorymanager.offlinefind.view;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;

import app.cache.PreferenceUtils;
import c.d.g.locale.LocaleUtil;

import com.didi.drouter.annotation.Router;
import com.huawei.audioaccessorymanager.offlinefind.PrivacySignManager;
import com.huawei.audioaccessorymanager.privacystatement.R;
import com.huawei.audioaccessorymanager.privacystatement.ui.PrivacyAgreementActivity;
import com.huawei.audioaccessorymanager.privacystatement.ui.PrivacyCollectListActivity;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.dialog.CustomDialog;

import java.text.DateFormat;

/**
 * 脱机查找隐私声明
 */
@Router(path = "/offline/dialog/activity/OfflinePrivacyActivity")
public class OfflinePrivacyActivity extends PrivacyAgreementActivity {
    /**
     * Section headings and the stop-service statement that this subclass adds to the parent
     * layout; bound in initView and filled in initData.
     */
    private BaseTextView protecting;
    private BaseTextView info;
    private BaseTextView stop;
    private BaseTextView address;
    private BaseTextView statementStopService;
    private HwButton stopService;
    /**
     * Confirmation dialog for stopping the service, kept so dismissDialog can close it; null until
     * showStopDialog builds one.
     */
    private CustomDialog mDialog;

    @Override
    protected int getResId() {
        return R.layout.activity_offline_privacy;
    }

    @Override
    protected void initView() {
        // Parent views must be bound first, because initData also writes to inherited views such
        // as tvUpdateTime and tvContentSummary.
        super.initView();
        stopService = findViewById(R.id.btn_stop_service);
        protecting = findViewById(R.id.head_protecting);
        info = findViewById(R.id.head_info);
        stop = findViewById(R.id.head_stop);
        address = findViewById(R.id.head_address);
        statementStopService = findViewById(R.id.statement_stop_service);
    }

    @Override
    protected void initData() {
        // A fixed yyyyMMdd literal is turned into a timestamp, and DateFormat.LONG then renders it
        // in the device locale's long date style for the update-time line.
        long millis = DateUtils.stringToTimestamp("20230912", "yyyyMMdd");
        String updateTime = DateFormat.getDateInstance(DateFormat.LONG).format(millis);
        tvUpdateTime.setText(getResources().getString(R.string.privacy_statement_update_time, updateTime));
        // Outside the home region the collection summary line is hidden; its link is still
        // configured below, but it is not visible.
        if (LocaleUtil.isOversea(this)) {
            tvContentSummary.setVisibility(View.GONE);
        }

        // The stop button is shown only when PrivacySignManager reports that the user has agreed,
        // since there is nothing to stop otherwise.
        stopService.setVisibility(PrivacySignManager.getInstance().isAgreeOfflinePrivacy() ? View.VISIBLE : View.GONE);
        // Each heading string holds a format placeholder for its section number; for example,
        // title_3 receives the int 3 and title_3_1 receives the string 3.1.
        info.setText(String.format(getString(R.string.offline_privacy_statement_title_3), 3));
        protecting.setText(String.format(getString(R.string.offline_privacy_statement_title_2), 2));
        address.setText(String.format(getString(R.string.offline_privacy_statement_title_4), 4));
        statementStopService.setText(String.format(getString(R.string.offline_privacy_statement_stop_service),
                getString(R.string.privacy_statement_how_to_contact)));
        stop.setText(String.format(getString(R.string.offline_privacy_statement_title_3_1), "3.1"));

        setTextLink(tvContentSummary, R.string.privacy_statement_content_summary,
                R.string.open_personal_information_collection2, () -> {
                    Intent intent = new Intent(OfflinePrivacyActivity.this, PrivacyCollectListActivity.class);
                    startActivity(intent);
                });
        setTextLink(tvChildrenProtect, R.string.privacy_statement_content_3, R.string.privacy_huawei_children,
                () -> gotoPrivacyQuestion(getChildrenProtectUrl()));
        // The contact link scrolls the main scroll view to its bottom instead of opening another
        // screen.
        setTextLink(tvHowToContact, R.string.offline_privacy_statement_contact,
                R.string.privacy_statement_how_to_contact, () -> {
                    svMain.fullScroll(ScrollView.FOCUS_DOWN);
                });
        tvContactUs.setText(getString(R.string.privacy_statement_cervical_health_title_5));
        setTextLink(tvContactLink, R.string.privacy_statement_content_6,
                R.string.privacy_statement_this_link, () -> gotoPrivacyQuestion(getPrivacyQuestionUrl()));
        setTextLink(tvPrivateQuestion, R.string.privacy_statement_content_6_1, R.string.nps_privacy_question,
                () -> gotoPrivacyQuestion(getPrivacyQuestionUrl()));
        setTextLink(tvPrivacyStatement, R.string.privacy_statement_content_end, R.string.nps_privacy_statement,
                () -> gotoPrivacyQuestion(getStatementUrl()));
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        // Parent click handlers are kept, and the stop button additionally opens the confirmation
        // dialog.
        stopService.setOnClickListener(v -> showStopDialog());
    }

    private void showStopDialog() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        // Not cancelable, so the dialog closes only through its two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.base_cancel),
                (dialog, which) -> dismissDialog());
        builder.setPositiveColor(getResources().getColor(R.color.emui_badge_red));
        // Confirming stores false under the is_agree_agreements preference, closes the dialog and
        // finishes the activity; cancelling only closes the dialog.
        builder.setPositiveButton(getString(R.string.btn_stop), (dialog, which) -> {
            PreferenceUtils.put("is_agree_agreements", Boolean.FALSE);
            dismissDialog();
            finish();
        });
        builder.setMessageWithGravity(getString(R.string.offline_privacy_stop_service), Gravity.START);
        mDialog = builder.create();
        // create may yield null, and in that case nothing is shown.
        if (mDialog == null) {
            return;
        }
        mDialog.show();
    }

    /**
     * Does nothing when no dialog exists or the dialog is already hidden.
     */
    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
