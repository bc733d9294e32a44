/*
 * Shows the device's smart greeting switch and, while the switch is on, a list of languages for
 * it, and passes user changes to a SmartGreetingPresenter. initView builds the adapter over
 * languageOptions, and initData fills that same list from the product config loaded for the
 * productId intent extra. Each onResume asks the presenter for the greeting state and the device
 * language; the results arrive through the SmartGreetingView callbacks. User changes are applied
 * to the screen first and sent to the presenter second, and failed results restore the earlier
 * state, using currentLanguageCode for the language. Event keys are reported on state changes and
 * when the page is destroyed.
 */
package com.huawei.audiodevicekit.smartgreeting.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.devicemanager.bean.ConfigBean;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.smartgreeting.R;
import com.huawei.audiodevicekit.smartgreeting.contract.SmartGreetingPresenter;
import com.huawei.audiodevicekit.smartgreeting.contract.SmartGreetingView;
import com.huawei.audiodevicekit.smartgreeting.language.LanguageOption;
import com.huawei.audiodevicekit.smartgreeting.presenter.SmartGreetingPresenterImpl;
import com.huawei.audiodevicekit.smartgreeting.ui.adapter.LanguageAdapter;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能迎宾页面
 */
@Router(path = "/smartgreeting/activity/SmartGreetingActivity")
public class SmartGreetingActivity extends MyBaseAppCompatActivity implements SmartGreetingView {
    private static final String TAG = SmartGreetingActivity.class.getSimpleName();
    private MultiUsageTextView smartGreetingCheck;
    private LinearLayout languageLayout;
    private RecyclerView recyclerView;
    private LanguageAdapter languageAdapter;
    /**
     * Shared by reference with the adapter; it must stay the same list object so
     * notifyDataSetChanged redraws the new contents.
     */
    private List<LanguageOption> languageOptions = new ArrayList<>();
    /**
     * Set only when showDeviceLanguage runs with isSetLayer false; user picks leave it alone, so
     * it is the value restored after a failed set.
     */
    private String currentLanguageCode;
    /**
     * The option currently shown as checked; its enter and leave event keys are reported from
     * here.
     */
    private LanguageOption selectedLanguage;
    private ImageView backIcon;
    private String productId;

    private void initLanguageList() {
        languageAdapter = new LanguageAdapter(languageOptions, getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(languageAdapter);
        // A pick checks the row at once, with isSetLayer true so currentLanguageCode keeps the
        // previous value, and only then asks the presenter to set the language;
        // onSetDeviceLanguageResult undoes it on failure.
        languageAdapter.setSelectListener(itemBean -> {
            if (itemBean == null) {
                Object[] args = new Object[0];
                LogUtils.warn(TAG, "onLanguageCheck: itemBean is null", args);
                CompressLogger.instance().log(5, 7050, TAG, "onLanguageCheck: itemBean is null", args);
                return;
            }
            selectedLanguage = itemBean;
            showDeviceLanguage(itemBean.getLanguageCode(), true);
            ((SmartGreetingPresenter) getPresenter()).setDeviceLanguage(itemBean.getLanguageCode());
        });
    }

    private void reportLeaveBigData() {
        // Reports one of two event keys from the switch's state at leave time, then the leave key
        // of the checked language if there is one.
        BigDataReporter2.dotEvent("oper_key", smartGreetingCheck.getCheckedState()
            ? "21201013" : "21201014");
        if (selectedLanguage == null) {
            return;
        }
        BigDataReporter2.dotEvent("oper_key", selectedLanguage.getBiReportLeaveCode());
    }

    /**
     * 根据传入的语言代码刷新mDataList数据
     *
     * @param languageCode languageCode
     */
    private void refreshLanguageCheckState(String languageCode) {
        if (languageOptions == null
                || languageOptions.size() == 0
                || TextUtils.isEmpty(languageCode)) {
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "updateLanguageOptionListCheckState: mDataList is empty or languageCode is null",
                args);
            CompressLogger.instance().log(5, 7046, TAG,
                "updateLanguageOptionListCheckState: mDataList is empty or languageCode is null", args);
            return;
        }
        // Checks exactly the entries whose code equals languageCode and keeps the last such entry
        // as selectedLanguage. Example: options [en, zh] and code zh leave en unchecked, zh
        // checked and selectedLanguage on zh. If no code matches, every row is unchecked but
        // selectedLanguage keeps its earlier value.
        for (int i = 0; i < languageOptions.size(); i++) {
            LanguageOption item = languageOptions.get(i);
            item.setCheckedState(TextUtils.equals(item.getLanguageCode(), languageCode));
            if (TextUtils.equals(item.getLanguageCode(), languageCode)) {
                selectedLanguage = item;
            }
        }

        languageAdapter.notifyDataSetChanged();
    }

    @Override
    public UiView createUi() {
        // Both calls return the activity itself, which serves as the view the presenter talks to.
        getView();
        return this;
    }

    public SmartGreetingView getView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public SmartGreetingPresenter createPresenter() {
        return new SmartGreetingPresenterImpl();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_smart_greeting;
    }

    @Override
    protected void initView() {
        backIcon = findViewById(R.id.iv_back);
        BaseTextView title = findViewById(R.id.tv_back_title);
        title.setText(R.string.fiji_more_settings_smart_greeting);

        smartGreetingCheck = findViewById(R.id.smartGreetingCheck);
        languageLayout = findViewById(R.id.language_layout);
        recyclerView = findViewById(R.id.recyclerview);
        initLanguageList();
    }

    @Override
    protected void initData() {
        // Registered with the same MAC and tag that onDestroy uses to unregister.
        registerConnectionListener(getCurrentDeviceMac(), TAG);
        Intent intent = getIntent();
        if (intent != null) {
            productId = intent.getStringExtra("productId");
        }
        // The callback uses languageLayout and languageAdapter, so initView must have run before
        // the config arrives. Language codes with no matching LanguageOption are skipped, and a
        // null or empty array hides the whole language section.
        ConfigManager.getInstance().loadConfig(productId, (ConfigBean configBean) -> {
            String[] languages = configBean.getLanguages();
            if (languages == null || languages.length == 0) {
                languageLayout.setVisibility(View.GONE);
            } else {
                for (String language : languages) {
                    LanguageOption option = LanguageOption.getLanguageOptionByLanguageCode(language);
                    if (option != null) {
                        languageOptions.add(option);
                    }
                }
                languageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Reports the leave events first, while the switch and selectedLanguage still hold their
        // final values.
        reportLeaveBigData();
        unregisterConnectionListener(getCurrentDeviceMac(), TAG);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((SmartGreetingPresenter) getPresenter()).queryGreetingState();
        ((SmartGreetingPresenter) getPresenter()).queryDeviceLanguage();
    }

    @Override
    public void showDeviceLanguage(String language, boolean isSetLayer) {
        if (TextUtils.isEmpty(language)) {
            Object[] args = new Object[0];
            LogUtils.warn(TAG, "updateLanguage language is empty", args);
            CompressLogger.instance().log(5, 7047, TAG, "updateLanguage language is empty", args);
            return;
        }
        // isSetLayer true marks a user pick or a revert, so the stored code is kept for later
        // reverts.
        if (!isSetLayer) {
            currentLanguageCode = language;
        }
        refreshLanguageCheckState(language);
        // An enter event is reported on every refresh that leaves a language selected, including
        // refreshes from picks and reverts.
        if (selectedLanguage != null) {
            BigDataReporter2.dotEvent("oper_key", selectedLanguage.getBiReportEnterCode());
        }
    }

    @Override
    protected void setOnclick() {
        ViewClickUtils.setOnClickListener(backIcon, this::finish);
        smartGreetingCheck.setOnCheckedClickListener(() -> {
            // The switch is flipped on screen before the presenter is told;
            // onSetSmartGreetingStateResult flips it back on failure.
            boolean newState = !smartGreetingCheck.getCheckedState();
            onGreetingStateResult(newState);
            ((SmartGreetingPresenter) getPresenter()).setSmartGreetingState(newState);
        });
    }

    @Override
    public void onGreetingStateResult(boolean state) {
        smartGreetingCheck.setCheckedState(state);
        // The language list is shown only while the greeting is on.
        languageLayout.setVisibility(state ? View.VISIBLE : View.GONE);
        BigDataReporter2.dotEvent("oper_key", state
                ? "21101013" : "21101014");
    }

    @Override
    public void onSetDeviceLanguageResult(boolean isResultOk) {
        Object[] args = {isResultOk, currentLanguageCode};
        LogUtils.debug(TAG, "onSetDeviceLanguageResult = %s mCurrentLanguage = %s", args);
        CompressLogger.instance().log(3, 7048, TAG,
            "onSetDeviceLanguageResult = %s mCurrentLanguage = %s", args);
        // Redraws the stored language with isSetLayer true so the stored code is not changed. If
        // none was stored yet, currentLanguageCode is null and showDeviceLanguage only logs and
        // returns.
        if (!isResultOk) {
            showDeviceLanguage(currentLanguageCode, true);
        }
    }

    @Override
    public void onSetSmartGreetingStateResult(boolean isResultOK) {
        Object[] args = {isResultOK};
        LogUtils.debug(TAG, "onSetSmartGreetingStateResult = %s", args);
        CompressLogger.instance().log(3, 7049, TAG,
            "onSetSmartGreetingStateResult = %s", args);
        if (!isResultOK) {
            // The click already flipped the switch, so inverting the current state restores the
            // value from before the click; this also reports the matching event again.
            onGreetingStateResult(!smartGreetingCheck.getCheckedState());
        }
    }
}
