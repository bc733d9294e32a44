/*
 * Fills an info page with explanatory text and a bulleted list of product names, one for each
 * model HearingFeatureUtils.getAllVocalsModels returns, each resolved through
 * DeviceInfoRepository. The activity is whitelisted in the activity stack from onCreate to
 * onDestroy, and the back button closes it.
 */
package com.huawei.hearing.basesettings;

import android.os.Bundle;
import android.view.Gravity;

import app.audio.util.DeviceInfoRepository;

import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.hearing.R;
import com.huawei.hearing.base.constant.HearingFeatureUtils;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.uilib.widget.BaseRelativeLayout;
import com.huawei.uilib.widget.BaseTextView;

import java.util.HashSet;
import java.util.Set;

public class LearnMoreActivity extends BaseFeatureActivity {
    BaseTextView learnMoreText;

    BaseTextView supportDeviceView;

    BaseRelativeLayout backLayout;

    @Override
    protected int getResId() {
        return R.layout.activity_learn_more;
    }

    @Override
    protected void initData() {
        // The feature title string is inserted as the format argument of learn_more_text1.
        learnMoreText.setText(getResources().getString(R.string.learn_more_text1,
                getResources().getString(R.string.hearing_experience_optimization)));
        final Set<String> deviceModels = HearingFeatureUtils.getAllVocalsModels();
        // A HashSet merges models that share a product name and gives the list no fixed order.
        final Set<String> deviceNames = new HashSet<>();
        for (String deviceModel : deviceModels) {
            deviceNames.add(DeviceInfoRepository.getInstance().getProductName(deviceModel));
        }
        // Every entry, the last included, ends with the system line separator. Example for names A
        // and B: left-to-right gives "·A" and "·B" lines, right-to-left gives "A·" and "B·" with
        // end gravity.
        StringBuilder stringBuilder = new StringBuilder();
        // 从右到左布局时圆点放在名称之后
        if (LocaleUtils.isRtl()) {
            supportDeviceView.setGravity(Gravity.END);
            for (String deviceName : deviceNames) {
                stringBuilder.append(deviceName);
                stringBuilder.append("·");
                stringBuilder.append(System.getProperty("line.separator"));
            }
        } else {
            for (String deviceName : deviceNames) {
                stringBuilder.append("·");
                stringBuilder.append(deviceName);
                stringBuilder.append(System.getProperty("line.separator"));
            }
        }
        supportDeviceView.setText(stringBuilder.toString());
    }

    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        learnMoreText = findViewById(R.id.base_text_view);
        supportDeviceView = findViewById(R.id.support_device);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }

    @Override
    protected void setOnclick() {
        backLayout.setOnClickListener(view -> finish());
    }
}
