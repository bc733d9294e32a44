package com.huawei.plugin.phone.audioui.ux.activity;

import android.app.ActionBar;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.diagnosis.device2.PlatformUtils;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.helper.PrivacyDialog;
import com.huawei.plugin.phone.audioui.support.FontScaleUtils;
import com.huawei.plugin.phone.audioui.support.VersionUtils;
import com.huawei.diagnosis.commonutil.component.BaseActivity;

import huawei.android.widget.ActionBarEx;
import huawei.android.widget.HwToolbar;

import java.util.Locale;

/**
 * AboutActivity
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = AboutActivity.class.getSimpleName();

    /**
     * Helper shared by initView, onClick and onDestroy; it stays null until initData runs.
     */
    PrivacyDialog privacyHelper;

    private void initData() {
        privacyHelper = new PrivacyDialog(this);
    }

    private void initView() {
        findViewById(R.id.checklist_card).setOnClickListener(this);
        findViewById(R.id.stop_service).setOnClickListener(this);
        TextView tvVersion = findViewById(R.id.version);
        tvVersion.setText(VersionUtils.getDefaultVersion());
        TextView tvCopyright = findViewById(R.id.copyright);
        tvCopyright.setText(
                String.format(Locale.ROOT, getResources().getString(R.string.copyright), 2021,
                        2023, getResources().getString(R.string.manufacture_full)));
        // Uses 12 as the base text size, which FontScaleUtils adjusts for the user's font scale.
        FontScaleUtils.applyScaledTextSize(this, tvCopyright, 12.0F);

        String userAgreement = getString(R.string.rd_dialog_user_agreement);
        String nativePrivacyName = getString(R.string.rd_dialog_native_privacy_name);
        String permission = getString(R.string.rd_dialog_permission);

        // The same three phrases are put into the template and then passed again to
        // buildClickableText, so the helper can find them in the finished sentence and turn them
        // into links.
        String aboutNativePrivacy = getString(R.string.rd_about_privacy_and_agreement,
            userAgreement, nativePrivacyName, permission);
        TextView privacyAndStatement = findViewById(R.id.privacy_and_statement);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        privacyAndStatement.setMovementMethod(LinkMovementMethod.getInstance());
        privacyAndStatement.setText(privacyHelper.buildClickableText(aboutNativePrivacy,
            userAgreement, nativePrivacyName, permission));
        // A transparent highlight hides the colored background that would otherwise flash on a
        // tapped link.
        privacyAndStatement.setHighlightColor(getResources().getColor(android.R.color.transparent));

        FontScaleUtils.applyScaledTextSize(this, privacyAndStatement, 12.0F);
    }

    @Override
    protected void initToolbar() {
        HwToolbar toolbarAar = findViewById(R.id.hw_toolbar);
        View actionbarAar = findViewById(R.id.hw_toolbar_aar);
        // In plugin mode the platform toolbar becomes the action bar, and its home arrow is
        // handled in onOptionsItemSelected; otherwise the custom bar is shown and layout_top is
        // moved below it.
        if (PlatformUtils.isPluginMode(this)) {
            toolbarAar.setVisibility(View.VISIBLE);
            actionbarAar.setVisibility(View.GONE);
            if (toolbarAar != null) {
                setActionBar(toolbarAar);
                ActionBarEx.setStartIcon(getActionBar(), toolbarAar, false, null, null);
                ActionBarEx.setEndIcon(getActionBar(), toolbarAar, false, null, null);
                ActionBar actionBar = getActionBar();
                // If no action bar is available, the up arrow and title are left unset.
                if (actionBar == null) {
                    Log.e(TAG, "mActionBar is null");
                    return;
                }
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setTitle(getTitle());
            }
        } else {
            toolbarAar.setVisibility(View.GONE);
            actionbarAar.setVisibility(View.VISIBLE);
            View mLayoutTop = findViewById(R.id.layout_top);
            ViewGroup.LayoutParams layoutTopParams = mLayoutTop.getLayoutParams();
            // Only RelativeLayout parameters support the BELOW rule; with any other parent type
            // the layout is left unchanged.
            if (layoutTopParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutTopParams).addRule(RelativeLayout.BELOW, R.id.actionbar_aar);
                mLayoutTop.setLayoutParams(layoutTopParams);
            }
            TextView actionbarTitile = findViewById(R.id.tv_title);
            actionbarTitile.setText(R.string.headphone_about);
            // No action bar exists in this branch, so the custom back button calls onBackPressed
            // directly.
            findViewById(R.id.fl_back).setOnClickListener(view -> onBackPressed());
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two views registered in initView use this listener; any other id is just
        // logged.
        if (R.id.checklist_card == view.getId()) {
            Log.i(TAG, "checklist_card");
            PrivacyDialog.startPrivacyActivity(this);
        } else if (R.id.stop_service == view.getId()) {
            privacyHelper.showStopServiceDialog();
        } else {
            Log.e(TAG, "no handle");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        initData();
        initView();
        initToolbar();
    }

    @Override
    protected void onDestroy() {
        Log.i(TAG, "onDestroy");
        // Dismissing the helper's dialogs here keeps none of them attached to the destroyed
        // activity.
        super.onDestroy();
        if (privacyHelper != null) {
            privacyHelper.dismissDialogs();
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The home item only appears in plugin mode, where initToolbar enables the up arrow.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
