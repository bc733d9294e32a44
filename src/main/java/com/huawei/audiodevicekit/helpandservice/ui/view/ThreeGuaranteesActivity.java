/*
 * Shows the three-guarantees privilege from values passed in the launching intent: warranty
 * status, expiry date, scope and a description. onCreate sets the layout, initView finds the title
 * bar, labels and image, and initData then fills them, so initView must run first. The warranty
 * flag chooses both the status text and the artwork, and it also sets how strongly the headline
 * text is drawn. The other fields append intent text to a resource label only when that text is
 * present.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.request.HelpRequestManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 特权-三包页面
 */
public class ThreeGuaranteesActivity extends BaseActivity {
    private static final String TAG = "ThreeGuaranteesActivity";
    private HmTitleBar titleBar;
    private BaseTextView privilegeStrText;
    private BaseTextView warrantyStatusText;
    private BaseTextView expirationDateText;
    private BaseTextView scopeText;
    private BaseTextView descriptionText;
    /**
     * Switched in initData between the active and the expired guarantee drawable, according to the
     * warranty flag.
     */
    private ImageView guaranteeImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_three_guarantees);
        initView();
        initData();
    }

    private void initView() {
        LogUtils.logDebug(TAG, "initView start");

        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnIvAppBarNavigateClickListener(view -> {
            finish();
        });
        titleBar.setMenuIconVisibility(false);
        privilegeStrText = findViewById(R.id.privilege_three_guarantees_str);
        warrantyStatusText = findViewById(R.id.warranty_status);
        expirationDateText = findViewById(R.id.warranty_expiration_date);
        scopeText = findViewById(R.id.three_guarantees_scope);
        descriptionText = findViewById(R.id.three_guarantees_description_content);
        guaranteeImage = findViewById(R.id.img_three_guarantees);
        
        LogUtils.logDebug(TAG, "initView end");
    }

    private void initData() {
        LogUtils.logDebug(TAG, "initData start");

        Intent intent = getIntent();
        // With no intent the method returns early, so text, image and alpha all stay as the layout
        // defines them.
        if (intent == null) {
            LogUtils.logWarning(TAG, "intent is null");
            CompressLogger.instance().log(4, 1048, TAG, "intent is null");
            return;
        }

        String warrantyPeriod = intent.getStringExtra("warrantyPeriod");
        // Only the exact string "W" counts as under warranty. Null, empty or any other value, e.g.
        // "w", takes the out-of-warranty branch with the expired image.
        if (TextUtils.isEmpty(warrantyPeriod) || !"W".equals(warrantyPeriod)) {
            warrantyStatusText.setText(getResources().getString(R.string.privilege_warranty_status) + "  " +
                    getResources().getString(R.string.privilege_out_warranty));
            guaranteeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_three_guarantees_expired));
            // Alpha 0.6 dims the headline for an expired warranty and the other branch restores
            // 1.0. Both branches set it, so each case has a defined look.
            privilegeStrText.setAlpha(0.6f);
        } else {
            warrantyStatusText.setText(getResources().getString(R.string.privilege_warranty_status) + "  " +
                    getResources().getString(R.string.privilege_under_warranty));
            guaranteeImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_three_guarantees));
            privilegeStrText.setAlpha(1.0f);
        }

        // The expiry date is appended exactly as received, with no parsing or formatting. A
        // missing or empty value leaves only the label.
        String warrantyExpirationDate = intent.getStringExtra("warrantyExpirationDate");
        if (TextUtils.isEmpty(warrantyExpirationDate)) {
            expirationDateText.setText(getResources().getString(R.string.privilege_warranty_expiration_date));
        } else {
            expirationDateText.setText(getResources().getString(R.string.privilege_warranty_expiration_date) + "  " +
                    warrantyExpirationDate);
        }

        String scope = intent.getStringExtra("threeGuaranteesScope");
        if (TextUtils.isEmpty(scope)) {
            scopeText.setText(getResources().getString(R.string.privilege_three_guarantees_scope));
        } else {
            // The scope value is localized through HelpRequestManager before it is appended, as on
            // the repair page.
            scopeText.setText(getResources().getString(R.string.privilege_three_guarantees_scope) + "  " +
                    HelpRequestManager.localizeCountry(scope));
        }

        String description = intent.getStringExtra("threeGuaranteesDescriptionContent");
        // The description replaces the layout text only when it is non-empty; otherwise the
        // layout's own content stays.
        if (!TextUtils.isEmpty(description)) {
            descriptionText.setText(description);
        }

        LogUtils.logDebug(TAG, "initData end");
    }
}
