/*
 * Settings screen for the smart greeting switch and its language list. The language section is
 * shown only while the switch is on, and the RecyclerView's adapter shares languageList with this
 * activity. User actions update the views first and then call SmartGreetingSettingPresenter.
 * setGreetingEnabled, showLanguageList and updateLanguage refresh the screen from the state passed
 * to them. On leaving, the activity returns result 1 or 0 from the presenter's switch state.
 */
package com.huawei.productfeature.fiji.moresettings;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.productfeature.R;
import com.huawei.productfeature.faq.MenuIntentHandler;
import com.huawei.productfeature.fiji.adapter.SmartGreetingLanguageAdapter;
import com.huawei.productfeature.language.LanguageItem;
import com.huawei.uilib.widget.MultiLayerTextView;

import java.util.ArrayList;
import java.util.List;

public class FijiSmartGreetingSettingActivity extends BaseFeatureActivity {
    private static final String TAG = "FijiSmartGreetingSettingActivity";
    private RelativeLayout backLayout;
    private MultiLayerTextView smartGreetingCheck;
    private RecyclerView recyclerView;
    private LinearLayout languageLayout;
    private SmartGreetingSettingPresenter presenter;
    private SmartGreetingLanguageAdapter adapter;
    /**
     * The same list object is given to the adapter, so it must be changed in place, never
     * reassigned.
     */
    private List<LanguageItem> languageList = new ArrayList<>();

    @Override
    protected int getResId() {
        return R.layout.fiji_smart_greeting_setting_activity;
    }

    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        smartGreetingCheck = findViewById(R.id.smartGreetingCheck);
        languageLayout = findViewById(R.id.language_layout);
        recyclerView = findViewById(R.id.recyclerview);
        // Creates the adapter that showLanguageList and updateLanguage later use, so it must run
        // before them.
        setupLanguageList();
    }

    @Override
    protected void initData() {
        // Any device switch from a menu intent happens before the presenter is built.
        MenuIntentHandler.handleMenuIntent(getIntent());
        Plugin.get(CurrentDeviceApi.class)
                .logIgnoredChannelCheck();
        presenter = new SmartGreetingSettingPresenter(this, new GreetingSettingsModel());
    }

    @Override
    protected void setOnclick() {
        backLayout.setOnClickListener(v -> {
            // 1 when the presenter reports the greeting enabled, 0 otherwise; onBackPressed
            // returns the same value.
            setResult(presenter.isSmartGreetingEnabled() ? 1 : 0);
            finish();
        });

        smartGreetingCheck.setOnCheckedClickListener(v -> {
            // The new state is the inverse of what the view showed before the click; the view and
            // language section change at once, before the presenter is told.
            boolean isCheck = !smartGreetingCheck.getCheckedState();
            setGreetingEnabled(isCheck);
            presenter.setSmartGreetingEnabled(isCheck);
        });
    }

    /**
     * 刷新语言列表
     *
     * @param languageDataList 语言列表数据
     */
    public void showLanguageList(List<LanguageItem> languageDataList) {
        // A null or empty list is logged and ignored, so the rows already shown stay.
        if (languageDataList == null || languageDataList.isEmpty()) {
            LogUtils.logWarning(TAG, "onNotifyLanguageDataList: language List is null or empty");
            CompressLogger.instance()
                    .log(4, 2616, TAG, "onNotifyLanguageDataList: language List is null or empty");
            return;
        }
        // Cleared and refilled in place so the adapter's reference stays valid.
        languageList.clear();
        languageList.addAll(languageDataList);
        adapter.notifyDataSetChanged();
    }

    private void setupLanguageList() {
        adapter = new SmartGreetingLanguageAdapter(this, languageList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(itemBean -> {
            if (itemBean == null) {
                LogUtils.logWarning(TAG, "onLanguageCheck: itemBean is null");
                CompressLogger.instance()
                        .log(4, 2617, TAG, "onLanguageCheck: itemBean is null");
                return;
            }
            // The tapped row is checked on screen first, then the presenter is asked to set the
            // device language.
            updateLanguage(itemBean.getLanguageCode());
            presenter.setDeviceLanguage(itemBean.getLanguageCode());
        });
    }

    public void updateLanguage(String language) {
        if (TextUtils.isEmpty(language)) {
            LogUtils.logWarning(TAG, "updateLanguage: language is null");
            CompressLogger.instance()
                    .log(4, 2615, TAG, "updateLanguage: language is null");
            return;
        }
        // Nothing changes while the list is empty or the RecyclerView's own visibility is not
        // VISIBLE; hiding languageLayout leaves the RecyclerView's own flag unchanged.
        if (languageList.isEmpty() || recyclerView.getVisibility() != View.VISIBLE) {
            return;
        }
        // Items whose code equals language become checked and all others unchecked; e.g. codes
        // "x", "y", "z" with "y" leave only "y" checked, and an unknown code leaves none checked.
        for (LanguageItem languageItem : languageList) {
            if (TextUtils.equals(language, languageItem.getLanguageCode())) {
                languageItem.setCheckedState(true);
            } else {
                languageItem.setCheckedState(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置开关状态及语言列表显示
     *
     * @param enabled 是否开关状态
     */
    public void setGreetingEnabled(boolean enabled) {
        smartGreetingCheck.setCheckedState(enabled);
        // GONE removes the language section from layout while the switch is off.
        languageLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBackPressed() {
        setResult(presenter.isSmartGreetingEnabled() ? 1 : 0);
        super.onBackPressed();
    }
}
