/*
 * Shows the personal information collected for the cervical health feature in two collapsible
 * sections, basic info and device info, and opens ContentCollectionActivity for each row. onCreate
 * inflates the layout, binds the views, reads health type, age and sex from the launching intent,
 * then attaches click handlers. The age and sex read in initData are forwarded unchanged as extras
 * when the age or sex row is tapped. Each section header toggles by checking whether its detail
 * layout is GONE, so the layout's starting visibility decides what the first tap does.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

/**
 * Registered under this route path so DRouter can start the activity by path instead of by class.
 */
@Router(path = "/privacystatement/activity/CervicalHealthPersonalInformationActivity")
public class CervicalHealthPersonalInformationActivity extends BaseActivity {
    public static final String TAG = CervicalHealthPersonalInformationActivity.class.getSimpleName();
    /**
     * healthType, sex and age are filled only from intent extras in initData; they keep 0/false
     * when the intent is null or the extras are absent.
     */
    private int healthType;
    private boolean sex;
    private int age;
    private HmTitleBar titleBar;
    private MultiUsageTextView basicInfoView;
    private MultiUsageTextView sexView;
    private MultiUsageTextView ageView;
    private MultiUsageTextView userIdView;
    private LinearLayout basicInfoDetail;
    private MultiUsageTextView deviceInfoView;
    private MultiUsageTextView sensorInfoView;
    private MultiUsageTextView deviceModelView;
    private LinearLayout deviceInfoDetail;
    /**
     * Must run after setContentView, because findViewById searches the inflated layout; called
     * earlier, every field would be null and the later setup would fail.
     */
    private void initView() {
        titleBar = findViewById(R.id.tv_title);
        basicInfoView = findViewById(R.id.tv_basic_info);
        sexView = findViewById(R.id.tv_sex);
        ageView = findViewById(R.id.tv_age);
        userIdView = findViewById(R.id.tv_userid);
        basicInfoDetail = findViewById(R.id.info_detail);
        deviceInfoView = findViewById(R.id.tv_device_info);
        sensorInfoView = findViewById(R.id.tv_sensor_info);
        deviceModelView = findViewById(R.id.tv_device_model);
        deviceInfoDetail = findViewById(R.id.device_info_detail);
    }

    private void initData() {
        Intent intent = getIntent();
        // Returning here also skips the title bar setup and the age row check, so a null intent
        // leaves the screen with its layout defaults.
        if (intent == null) {
            Object[] args = new Object[0];
            LogUtils.w(TAG, "intent is null", args);
            CompressLogger.instance().log(4, 1429, TAG, "intent is null", args);
            return;
        }
        healthType = intent.getIntExtra("healthType", 0);
        age = intent.getIntExtra("age_type", 0);
        sex = intent.getBooleanExtra("sexes_type", false);
        // Only healthType 1 forces the age row visible; for any other value the row keeps the
        // visibility set in the layout.
        if (healthType == 1) {
            ageView.setVisibility(View.VISIBLE);
        }
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.collected_personal_information_title);
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
    }

    private void setOnclick() {
        // A detail layout that is GONE expands; any other visibility, VISIBLE or INVISIBLE,
        // collapses.
        ViewClickUtils.setOnClick(basicInfoView, () -> {
            if (basicInfoDetail.getVisibility() == View.GONE) {
                expandBasicInfo();
            } else {
                collapseBasicInfo();
            }
        });
        ViewClickUtils.setOnClick(deviceInfoView, () -> {
            if (deviceInfoDetail.getVisibility() == View.GONE) {
                expandDeviceInfo();
            } else {
                collapseDeviceInfo();
            }
        });
        ViewClickUtils.setOnClick(sexView, this::openSexDetail);
        ViewClickUtils.setOnClick(ageView, this::openAgeDetail);
        ViewClickUtils.setOnClick(userIdView, this::openUserIdDetail);
        // The sensor row sends no module type and no content info, so the detail screen shows
        // neither a time range menu nor an info value for it.
        ViewClickUtils.setOnClick(sensorInfoView, ()->{
            Intent intent = new Intent(this, ContentCollectionActivity.class);
            intent.putExtra("personal_type", R.string.sensor_information);
            intent.putExtra("personal_purpose", R.string.sensor_purpose_content);
            startActivity(intent);
        });
        ViewClickUtils.setOnClick(deviceModelView, ()->{
            Intent intent = new Intent(this, ContentCollectionActivity.class);
            intent.putExtra("personal_type", R.string.device_model);
            intent.putExtra("personal_scenarios", R.string.device_model_scenarios_content);
            intent.putExtra("personal_purpose", R.string.device_model_purpose_content);
            // The value 1 here is a marker, not a string resource: ContentCollectionActivity
            // treats 1 as a request to look up the device model name instead of calling getString.
            intent.putExtra("personal_content_info", 1);
            startActivity(intent);
        });
    }

    /**
     * Age and sex details differ only in personal_type; module type 1 turns on the time range
     * menu, and the click_to_view content id makes the info row clickable, opening
     * PersonalDataActivity with age, sex and health type.
     */
    private void openAgeDetail() {
        Intent intentAge = new Intent(this, ContentCollectionActivity.class);
        intentAge.putExtra("personal_type", R.string.age);
        intentAge.putExtra("personal_content_info", R.string.click_to_view);
        intentAge.putExtra("personal_module_type", 1);
        intentAge.putExtra("personal_age", age);
        intentAge.putExtra("personal_sex", sex);
        intentAge.putExtra("healthType", healthType);
        startActivity(intentAge);
    }

    private void openSexDetail() {
        Intent intentSex = new Intent(this, ContentCollectionActivity.class);
        intentSex.putExtra("personal_type", R.string.sexes);
        intentSex.putExtra("personal_content_info", R.string.click_to_view);
        intentSex.putExtra("personal_module_type", 1);
        intentSex.putExtra("personal_age", age);
        intentSex.putExtra("personal_sex", sex);
        intentSex.putExtra("healthType", healthType);
        startActivity(intentSex);
    }

    /**
     * With module type 1 but no content info, the user id screen gets the time range menu but no
     * clickable info row.
     */
    private void openUserIdDetail() {
        Intent intentUserId = new Intent(this, ContentCollectionActivity.class);
        intentUserId.putExtra("personal_type", R.string.user_id);
        intentUserId.putExtra("personal_purpose", R.string.user_id_purpose_content);
        intentUserId.putExtra("personal_module_type", 1);
        startActivity(intentUserId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: setOnclick uses the views bound by initView, and initData sets titles
        // on the same title bar.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        initView();
        initData();
        setOnclick();
    }

    /**
     * Each expand/collapse pair keeps three things in step: expanded shows the detail, the divider
     * and an up arrow; collapsed hides the detail and divider and shows a down arrow.
     */
    private void expandBasicInfo() {
        basicInfoDetail.setVisibility(View.VISIBLE);
        basicInfoView.setDividerVisiable(true);
        basicInfoView.setRightImageRes(getDrawable(R.drawable.ic_public_arrow_up));
    }
    private void expandDeviceInfo() {
        deviceInfoDetail.setVisibility(View.VISIBLE);
        deviceInfoView.setRightImageRes(getDrawable(R.drawable.ic_public_arrow_up));
        deviceInfoView.setDividerVisiable(true);
    }
    private void collapseBasicInfo() {
        basicInfoDetail.setVisibility(View.GONE);
        basicInfoView.setRightImageRes(getDrawable(R.drawable.ic_public_arrow_down));
        basicInfoView.setDividerVisiable(false);
    }
    private void collapseDeviceInfo() {
        deviceInfoDetail.setVisibility(View.GONE);
        deviceInfoView.setRightImageRes(getDrawable(R.drawable.ic_public_arrow_down));
        deviceInfoView.setDividerVisiable(false);
    }
}
