/*
 * Shows the personal-information collection list opened from the privacy statement screen, and
 * keeps itself in the activity-stack whitelist from initView until onDestroy. initData hides the
 * offline table row for overseas locales. Tapping the account statement label opens a browser page
 * whose URL joins a resolved base, a fixed path and the app language.
 */
package com.huawei.audioaccessorymanager.privacystatement.ui;

import android.view.View;
import android.widget.TableRow;

import com.didi.drouter.annotation.Router;
import com.huawei.audioaccessorymanager.privacystatement.R;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.WebActivityUtil;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.uilib.widget.BaseOnClickListener;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.BaseTitle;

/**
 * 隐私信息收集清单
 */
@Router(path = "/privacystatement/activity/PrivacyCollectListActivity")
public class PrivacyCollectListActivity extends BaseFeatureActivity {
    protected BaseTitle titleBar;

    protected BaseTextView tvHwIdStatement;

    private TableRow offlineTableRow;

    /**
     * 初始化布局
     * @return 布局id
     */
    @Override
    protected int getResId() {
        return R.layout.activity_privacy_collect_list;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // Paired with the removal in onDestroy.
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        titleBar = findViewById(R.id.tv_title);
        tvHwIdStatement = findViewById(R.id.tv_hw_id_statement);
        offlineTableRow = findViewById(R.id.offline_table_row);
    }

    /**
     * view销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }

    /**
     * 添加相关点击事件监听
     */
    @Override
    protected void setOnclick() {
        // Tapping the title bar closes this screen.
        titleBar.setOnClickListener(new BaseOnClickListener() {
            @Override
            public void onValidClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The offline row is shown only for domestic locales.
        offlineTableRow.setVisibility(LocaleUtils.isOversea(this) ? View.GONE:View.VISIBLE);

        tvHwIdStatement.setOnClickListener(view -> {
            // 获取当前的语言
            String language = LocaleUtils.getAppLocale() != null ? LocaleUtils.getAppLocale().getLanguage() : "zh-CN";
            // The URL is built on each tap from the device-kit service base URL, and %s takes the
            // language prefix of the file name.
            String url = String.format(GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT,
                GrsUrlKey.ACC_PRIVACY_STATEMENT) + "/AMW/portal/agreements/accPrivacyStatement/%s_accPrivacyStatement.html",
                language);
            WebActivityUtil.openInBrowser(this, url);
        });
    }

}
