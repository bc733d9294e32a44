/*
 * Shows the repair-privilege details: three labels built from string resources, with the scope
 * label extended by a country value from the launching intent. onCreate sets the layout, then
 * initView finds the title bar and labels, then initData fills them. That order matters because
 * initData writes to the views that initView looks up.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.request.HelpRequestManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.LogUtils;

/**
 * 特权-维修页面
 */
public class PrivilegeRepairActivity extends BaseActivity {
    private static final String TAG = "PrivilegeRepairActivity";
    private HmTitleBar titleBar;
    private BaseTextView statusText;
    private BaseTextView validUtilText;
    private BaseTextView scopeText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privilege_repair);
        initView();
        initData();
    }

    private void initView() {
        LogUtils.logDebug(TAG, "initView start");

        titleBar = findViewById(R.id.title_bar);
        // The navigation icon closes the screen, and the menu icon is hidden because this page
        // offers no menu actions.
        titleBar.setOnIvAppBarNavigateClickListener(view -> {
            finish();
        });
        titleBar.setMenuIconVisibility(false);
        statusText = findViewById(R.id.privilege_repair_status);
        validUtilText = findViewById(R.id.privilege_repair_valid_util);
        scopeText = findViewById(R.id.privilege_repair_scope);

        LogUtils.logDebug(TAG, "initView end");
    }

    private void initData() {
        LogUtils.logDebug(TAG, "initData start");

        Intent intent = getIntent();
        // Without an intent the method returns before any text is set, so all three labels keep
        // whatever the layout defines.
        if (intent == null) {
            LogUtils.logWarning(TAG, "intent is null");
            CompressLogger.instance().log(4, 992, TAG, "intent is null");
            return;
        }
        // The status and valid-until lines are fixed resource text rather than intent data, and
        // each joins its label and value with two spaces.
        statusText.setText(getResources().getString(R.string.privilege_warranty_status) + "  " +
                getResources().getString(R.string.privilege_repair_status));
        validUtilText.setText(getResources().getString(R.string.privilege_valid_util) + "  " +
                getResources().getString(R.string.privilege_repair_long_effective));
        // The scope extra is optional: null or empty shows the bare label. Any other value is
        // passed through HelpRequestManager.localizeCountry and appended after two spaces, e.g. a
        // value "X" gives the scope label, two spaces, then the localized form of "X".
        String threeGuaranteesScope = intent.getStringExtra("threeGuaranteesScope");
        if (TextUtils.isEmpty(threeGuaranteesScope)) {
            scopeText.setText(getResources().getString(R.string.privilege_three_guarantees_scope));
        } else {
            scopeText.setText(getResources().getString(R.string.privilege_three_guarantees_scope) + "  " +
                    HelpRequestManager.localizeCountry(threeGuaranteesScope));
        }

        LogUtils.logDebug(TAG, "initData end");
    }
}
