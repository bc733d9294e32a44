/*
 * Shows one collected-information item described entirely by intent extras and, when a module type
 * is given, lets the user pick a time range that is appended to the title. onCreate binds views,
 * then applyIntentExtras sets contentInfoType and moduleType, and setOnclick reads those two
 * fields to decide which listeners and popup to create, so initData must run before setOnclick.
 * The chosen range key is saved in SpUtils under "sp_collect_info_time" and reused as the starting
 * range on the next launch, falling back to "seven_day" when nothing is stored.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.devicemanager.config.ProductHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MenuPopupWindow;
import com.huawei.audiodevicekit.uikit.widget.MultiLayerTextView;
import com.huawei.audiodevicekit.uikit.widget.model.MenuItem2;
import com.huawei.audiodevicekit.utils.DeviceIdUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.crypto.CryptoUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

public class ContentCollectionActivity extends BaseActivity {
    public static final String TAG = ContentCollectionActivity.class.getSimpleName();
    private HwTextView switchContentView;
    private MultiLayerTextView scenariosView;
    private MultiLayerTextView purposeView;
    private MultiLayerTextView infoContentView;
    private HmTitleBar titleBar;
    /**
     * 0 means no info value, 1 means show the device model, and any other value is a string
     * resource id shown as clickable text.
     */
    private int contentInfoType;
    private int moduleType;
    /**
     * Created in setOnclick only when moduleType is nonzero and options exist; it stays null
     * otherwise, which is why every use checks for null.
     */
    private MenuPopupWindow timeOptionsPopup;
    /**
     * Filled by addTimeRangeOptions through addOption, which skips any item List.contains already
     * finds.
     */
    private List<MenuItem2> timeOptions = new ArrayList<>();
    private int healthType;
    private boolean sex;
    private int age;

    private void initView() {
        titleBar = findViewById(R.id.tv_title);
        switchContentView = findViewById(R.id.tv_swith_content);
        scenariosView = findViewById(R.id.tv_scenarios);
        infoContentView = findViewById(R.id.tv_info_content);
        purposeView = findViewById(R.id.tv_purpose);
    }

    private void initData() {
        Intent intent = getIntent();
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.collect_info);
        applyIntentExtras(intent);
    }

    /**
     * Every extra reading 0 is treated as absent, so the matching view keeps its layout text.
     */
    private void applyIntentExtras(Intent intent) {
        if (intent == null) {
            return;
        }
        int type = intent.getIntExtra("personal_type", 0);
        if (type != 0) {
            switchContentView.setText(type);
        }
        int scenarios = intent.getIntExtra("personal_scenarios", 0);
        if (scenarios != 0) {
            scenariosView.setSecondaryText(getString(scenarios), true);
        }
        contentInfoType = intent.getIntExtra("personal_content_info", 0);
        if (contentInfoType != 0) {
            // 1 is the marker sent for the device model row; it must be checked before getString,
            // because 1 is not a string resource to load.
            if (contentInfoType == 1) {
                loadDeviceTypeModel();
            } else {
                infoContentView.setSecondaryText(getString(contentInfoType), true);
                infoContentView.setSecondaryTextColor(R.color.accessory_moreSetting_textColor);
            }
        }
        sex = intent.getBooleanExtra("personal_sex", false);
        age = intent.getIntExtra("personal_age", 0);
        healthType = intent.getIntExtra("healthType", 0);
        int purpose = intent.getIntExtra("personal_purpose", 0);
        if (purpose != 0) {
            purposeView.setSecondaryText(getString(purpose), true);
        }
        moduleType = intent.getIntExtra("personal_module_type", 0);
        if (moduleType != 0) {
            addTimeRangeOptions();
            titleBar.setRightImageVisibility(true);
            titleBar.setRightImageDrawable(getDrawable(R.drawable.triangle_icon));
            // The last picked key drives the starting title; for example a stored "one_month"
            // makes the title read the collect_info text followed by the one-month text in
            // parentheses, while an empty or missing value uses "seven_day".
            String titleTextTag = SpUtils.getDefault().getStringOrDefault("sp_collect_info_time", "");
            Object[] args = {titleTextTag};
            LogUtils.i(TAG, "titleTextTag:%s", args);
            CompressLogger.instance().log(3, 1506, TAG, "titleTextTag:%s", args);
            if (TextUtils.isEmpty(titleTextTag)) {
                applyTimeRange("seven_day");
            } else {
                applyTimeRange(titleTextTag);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_collection);
        initView();
        initData();
        setOnclick();
    }

    /**
     * These four keys must match the cases in applyTimeRange; a key without a case only gets
     * logged and leaves the title unchanged.
     */
    private void addTimeRangeOptions() {
        addOption(new MenuItem2("seven_day", R.string.personal_seven_day));
        addOption(new MenuItem2("one_month", R.string.personal_one_month));
        addOption(new MenuItem2("three_month", R.string.personal_three_month));
        addOption(new MenuItem2("one_year", R.string.personal_one_year));
    }

    private void setOnclick() {
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        // Only a string-resource content value, neither 0 nor 1, makes the info text clickable,
        // opening PersonalDataActivity with the forwarded age, sex and health type.
        if (contentInfoType != 0 && contentInfoType != 1) {
            infoContentView.setOnSecondaryTextViewClickListener(v -> {
                Intent intent = new Intent(this, PersonalDataActivity.class);
                intent.putExtra("personal_age", age);
                intent.putExtra("personal_sex", sex);
                intent.putExtra("healthType", healthType);
                startActivity(intent);
            });
        }
        if (moduleType == 0) {
            return;
        }
        // Without options there is nothing to show, so neither the title click nor the popup is
        // set up.
        if(timeOptions.size() == 0) {
            return;
        }
        // The listener is attached before the popup is built, but both happen within this call, so
        // by the time a user taps the title the popup exists; the null check covers the other
        // paths.
        titleBar.setOnTvMainAppbarTitleClickListener(v -> {
            if (timeOptionsPopup != null) {
                timeOptionsPopup.showAtAnchor(v, false);
            }
        });
        // The method reference has the popup report a choice as a String, which goes to
        // applyTimeRange to save it and update the title.
        timeOptionsPopup = new MenuPopupWindow(this, timeOptions, this::applyTimeRange);
    }

    private void addOption(MenuItem2 option) {
        if (!timeOptions.contains(option)) {
            timeOptions.add(option);
        }
    }

    /**
     * The key is saved before the switch, so an unrecognised key is stored too; on the next launch
     * it is read back and again only reaches the default branch.
     */
    private void applyTimeRange(String selectedValue) {
        SpUtils.getDefault().putString2("sp_collect_info_time", selectedValue);
        switch (selectedValue) {
            case "seven_day":
                updateTitleRange(getString(R.string.personal_seven_day));
                break;
            case "one_month":
                updateTitleRange(getString(R.string.personal_one_month));
                break;
            case "three_month":
                updateTitleRange(getString(R.string.personal_three_month));
                break;
            case "one_year":
                updateTitleRange(getString(R.string.personal_one_year));
                break;
            default:
                Object[] args = new Object[0];
                LogUtils.i(TAG, "default", args);
                CompressLogger.instance().log(3, 1508, TAG, "default", args);
                break;
        }
    }

    /**
     * Builds the title as the collect_info text plus the range in parentheses, then closes the
     * popup so that a pick from the menu both updates the title and dismisses it.
     */
    private void updateTitleRange(String range) {
        titleBar.setTitleText(getString(R.string.collect_info) + "(" + range + ")");
        if (timeOptionsPopup != null && timeOptionsPopup.isShowing()) {
            timeOptionsPopup.dismiss();
        }
    }

    // Uses the cached model name of the current device, else the product's default model name.
    private void loadDeviceTypeModel() {
        // The cache key is a salted SHA-256 of the device MAC plus "DeviceTypeModel", salted with
        // that device's id, so the value is found only if it was stored under a key built the same
        // way.
        String deviceTypeModelKey = CryptoUtils.sha256WithSalt(getCurrentDeviceMac() + "DeviceTypeModel",
            DeviceIdUtils.getDeviceId(getCurrentDeviceMac()));
        String deviceTypeModel = SpUtils.getDefault().getString(deviceTypeModelKey);
        // An empty or missing cached name falls back to the default model name that ProductHelper
        // gives for the current product id.
        if (!TextUtils.isEmpty(deviceTypeModel)) {
            infoContentView.setSecondaryText(deviceTypeModel, true);
            return;
        }
        Object[] args = new Object[0];
        LogUtils.i(TAG, "mDeviceTypeModel isEmpty", args);
        CompressLogger.instance().log(3, 1507, TAG, "mDeviceTypeModel isEmpty", args);
        deviceTypeModel = ProductHelper.getDeviceModel(getCurrentDeviceProductId());
        infoContentView.setSecondaryText(deviceTypeModel, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a popup still showing keeps its window from outliving the destroyed activity,
        // which Android would report as a leaked window.
        if (timeOptionsPopup != null && timeOptionsPopup.isShowing()) {
            timeOptionsPopup.dismiss();
        }

    }
}
