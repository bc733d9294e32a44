/*
 * Shows the privacy statement page. onCreate inflates the layout, then initView finds the views
 * and sets up the toolbar, and initData reads three URL config values, builds the link text and
 * shows an update date taken from config. Every link tap goes through handleLinkClick as an
 * integer index: 0 and 1 open the contacts URL, 2 the consumers URL, 3 the children URL and 4 the
 * checklist activity. The "more" view opens the system privacy center, but only for a smart home
 * app or when the audio accessory is installed.
 */
package com.huawei.plugin.phone.audioui.ux.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.diagnosis.device.ViewHelper;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.util.CommonUtils;
import com.huawei.plugin.phone.audioui.helper.PrivacyDialog;
import com.huawei.plugin.phone.audioui.support.ConfigUtils2;
import com.huawei.diagnosis.commonutil.component.BaseActivity;

import huawei.android.widget.HwToolbar;

import java.text.DateFormat;

/**
 * ButlerPrivacyStatementActivity
 */
public class ButlerPrivacyStatementActivity extends BaseActivity {
    /**
     * These three config values are filled in initData and read by handleLinkClick; they are null
     * until initData runs.
     */
    private String childrenStatementKey;

    private String contactsStatementKey;

    private String consumersStatementKey;

    private TextView statementContent1;

    private TextView statementContent2;

    private TextView statementContent6;

    private TextView moreView;

    /**
     * The helper makes the three phrases into links and reports each tap as an index, which
     * handleLinkClick turns into a destination.
     */
    private void setLinkedText(TextView textView,
            @StringRes int resId) {
        textView.setText(ViewHelper
                .createMultiLinkText(this, getString(resId),
                        new String[] {
                                getString(R.string.audio_privacy_this_link), getString(R.string.audio_privacy_issues),
                                getString(R.string.audio_hw_privacy_statement)
                        }, index -> ButlerPrivacyStatementActivity.this.handleLinkClick(index)));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setClickableText(TextView textView,
            @StringRes int resId, @StringRes int linkId,
            View.OnClickListener listener) {
        textView.setText(ViewHelper.createLinkText(this, getString(resId), getString(linkId), listener));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void openPrivacyCenter() {
        // Both checks must be false to return early, so either condition is enough to continue.
        if (!CommonUtils.isSmartHomeApp(this) && !CommonUtils.isAudioAccessoryInstalled(this)) {
            return;
        }

        Intent intent = new Intent();
        // Starts an explicit component. If it is not installed, the exception is caught and
        // logged, and the user sees nothing.
        intent.setClassName("com.huawei.systemmanager", "com.huawei.dataprivacycenter.MainActivity");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("PrivacyStatementActivity", "activity not found");
        }

    }

    /**
     * Must run after initView, because it uses the view fields that initView assigns; calling it
     * earlier would fail on null views.
     */
    private void initData() {
        childrenStatementKey = ConfigUtils2.getConfig(this,
                "privacyStatementChildren");
        contactsStatementKey = ConfigUtils2.getConfig(this,
                "personalInfoContacts");
        consumersStatementKey = ConfigUtils2.getConfig(this,
                "privacyHwConsumers");

        // Fixed indices 4 and 3 send these single links through the same routing as the multi-link
        // paragraph.
        setClickableText(statementContent1, R.string.audio_privacy_statement_content_1_0,
            R.string.headphone_checklist, v -> handleLinkClick(4));

        setClickableText(statementContent2, R.string.audio_privacy_statement_content_2_0,
            R.string.audio_hw_privacy_statement_children, v -> handleLinkClick(3));

        setLinkedText(statementContent6, R.string.audio_privacy_statement_content_6_0);
        moreView.setOnClickListener(view -> openPrivacyCenter());

        // The config value is parsed with the yyyyMMdd pattern.
        long times = DateUtils.stringToTimestamp(ConfigUtils2.getConfig(this,
                "privacyVersion"), "yyyyMMdd");
        // YEAR_FIELD has the value 1, the same as DateFormat.LONG, so this gives the default
        // locale's long date style.
        String date = DateFormat.getDateInstance(DateFormat.YEAR_FIELD).format(times);
        TextView tvTime = findViewById(R.id.tv_update_time);
        tvTime.setText(getString(R.string.audio_user_policy_update, date));

    }

    private void initView() {
        initToolbar();
        statementContent1 = findViewById(R.id.tv_statement_content_1_0);
        statementContent2 = findViewById(R.id.tv_statement_content_2_0);
        statementContent6 = findViewById(R.id.tv_statement_content_6_0);
        moreView = findViewById(R.id.tv_more);
    }

    private void handleLinkClick(int clickNum) {
        // Indices 0 and 1 both reach the else branch and open the contacts URL; anything above 4
        // or below 0 is only logged.
        if (clickNum != 0 && clickNum != 1) {
            if (clickNum == 2) {
                PrivacyDialog.openUrl(this, consumersStatementKey);
            } else if (clickNum == 3) {
                PrivacyDialog.openUrl(this, childrenStatementKey);
            } else if (clickNum == 4) {
                PrivacyDialog.startPrivacyActivity(this);
            } else {
                Log.e("PrivacyStatementActivity", "multipleLinkHandler: error index");
            }
        } else {
            PrivacyDialog.openUrl(this, contactsStatementKey);
        }
    }

    @Override
    protected void initToolbar() {
        HwToolbar toolbarAar = findViewById(R.id.hw_toolbar);
        View actionbarAar = findViewById(R.id.hw_toolbar_aar);
        TextView tvTitle = findViewById(R.id.tv_title);
        // The title is cleared so the custom bar shows only the back button.
        tvTitle.setText("");
        toolbarAar.setVisibility(View.GONE);
        actionbarAar.setVisibility(View.VISIBLE);
        findViewById(R.id.fl_back).setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.i("PrivacyStatementActivity","onCreate: ");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_statement);
        // initView must come before initData; see initData.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        Log.i("PrivacyStatementActivity","onDestroy: ");
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        Log.i("PrivacyStatementActivity","onResume: ");
        super.onResume();
    }
}
