/*
 * Shows a scrollable privacy statement screen whose texts come from string resources, several of
 * them with clickable link spans. The views that initView looks up are used by initData and
 * setOnclick, so both rely on initView having run first. A link click either opens the collection
 * list screen or builds a URL and hands it to any app that handles ACTION_VIEW. That URL is a base
 * address from the GrsManager lookup followed by a region-dependent path. If the base address is
 * empty, nothing is launched and the failure is only logged.
 */
package com.huawei.audioaccessorymanager.privacystatement.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import app.audio.util.TextLinksUtils;
import app.audio.util.TextLinksUtils.OnLinkClickListener;

import c.d.g.locale.LanguageUtils;
import c.d.g.locale.LocaleUtil;

import com.didi.drouter.annotation.Router;
import com.huawei.audioaccessorymanager.privacystatement.R;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.TextLinkBean;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.uilib.widget.BaseTextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Registered under this path so the screen can be opened through the router by this string;
 * callers that open it by path depend on it staying the same.
 */
@Router(path = "/privacystatement/activity/CervicalHealthPrivacyAgreementActivity")
public class CervicalHealthPrivacyAgreementActivity extends BaseFeatureActivity {
    private static final String TAG = "CervicalHealthPrivacyAgreementActivity";

    // 官网
    protected BaseTextView privacyStatement;

    // 联系我们中间Text
    protected BaseTextView contactLink;

    protected BaseTextView updateTime;

    // 头部title
    protected BaseTextView headText;

    // 具体内容描述
    protected BaseTextView contentSummary;

    // 标题文案
    protected BaseTextView statementTitle;

    protected BaseTextView childrenProtect;

    // 返回按钮
    private View backLayout;

    @Override
    protected void initView() {
        backLayout = findViewById(R.id.back_layout);
        ScrollView scrollView = findViewById(R.id.sv_main);
        headText = findViewById(R.id.tv_head);
        statementTitle = findViewById(R.id.statement_title);
        contentSummary = findViewById(R.id.tv_content_summary);
        updateTime = findViewById(R.id.tv_update_time);
        childrenProtect = findViewById(R.id.tv_children_protect);
        contactLink = findViewById(R.id.tv_contact_link);
        privacyStatement = findViewById(R.id.tv_privacy_statement);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_cervical_health_privacy_agreement;
    }

    @Override
    protected void initData() {
        // The update time is a fixed yyyyMMdd string turned into a timestamp and printed in the
        // locale's long date style, so its wording follows the device language; changing the
        // statement's date means editing that string.
        String date = DateFormat.getDateInstance(DateFormat.LONG)
                .format(DateUtils.stringToTimestamp("20230907", "yyyyMMdd"));
        updateTime.setText(getString(R.string.privacy_statement_update_time, date));
        // The title template takes the localized cervical health name as its single argument.
        statementTitle.setText(getString(R.string.audio_privacy_statement2, getString(R.string.health_cervical)));
        headText.setText(getString(R.string.privacy_statement_cervical_health_head));
        // In overseas locales, as reported by LocaleUtil, only the summary's visibility changes;
        // its link text is still built just below.
        if (LocaleUtil.isOversea(this)) {
            contentSummary.setVisibility(View.GONE);
        }
        // 协议内容
        setTextLink(contentSummary, R.string.privacy_statement_cervical_health_summary,
                R.string.open_personal_information_collection2, () -> startActivity(
                        new Intent(CervicalHealthPrivacyAgreementActivity.this,
                                CervicalHealthPrivacyCollectListActivity.class)));
        // 隐藏页面导航栏
        hideNavigationBar();

        // 儿童保护
        setTextLink(childrenProtect, R.string.privacy_statement_cervical_health_content_2_1,
                R.string.privacy_huawei_children,
                () -> gotoPrivacyQuestion(getChildrenProtectUrl()));

        // 联系我们
        setupContactLinks();

        // 关于隐私声明
        setTextLink(privacyStatement, R.string.privacy_statement_content_end,
                R.string.nps_privacy_statement,
                () -> gotoPrivacyQuestion(getStatementUrl()));
    }

    /**
     * Finishing the activity returns to whatever screen started it.
     */
    @Override
    protected void setOnclick() {
        // 点击返回按钮
        backLayout.setOnClickListener(v -> finish());
    }

    /**
     * Returns only a path and query, which gotoPrivacyQuestion later prefixes with the base
     * address. The language is zh-CN in the Chinese region and en-US everywhere else, while the
     * code parameter stays CN in both cases.
     */
    private String getChildrenProtectUrl() {
        String lang = "en-US";
        if (LanguageUtils.isChineseRegion()) {
            lang = "zh-CN";
        }
        return "/minisite/legal/childprivacy/statement.htm?code=CN&language=" + lang;
    }

    /**
     * Gives /cn/legal/privacy-questions/ in the Chinese region and /en/legal/privacy-questions/
     * otherwise; both contact links use this path.
     */
    private String getPrivacyQuestionUrl() {
        String lang;
        if (LanguageUtils.isChineseRegion()) {
            lang = "/cn";
        } else {
            lang = "/en";
        }
        return lang + "/legal/privacy-questions/";
    }

    /**
     * Joins the base address and the path with plain concatenation and adds no separator, so every
     * path passed here starts with a slash. An empty base address is logged to both loggers and
     * returns an empty string, which gotoPrivacyQuestion treats as failure.
     */
    private String getPrivacyQuestionUrlString(String url) {
        String grsUrl = GrsManager.getInstance().getGrsUrl(GrsService.AGREEMENT_SERVICE, GrsUrlKey.OFFICALSITE);
        if (StringUtils.isEmpty(grsUrl)) {
            LogUtils.logError(TAG, "gotoPrivacyQuestion fail: grsUrl is empty");
            CompressLogger.instance().log(5, 4041, TAG, "gotoPrivacyQuestion fail: grsUrl is empty");
            return "";
        }
        return grsUrl + url;
    }

    private String getStatementUrl() {
        String lang = "en-US";
        if (LanguageUtils.isChineseRegion()) {
            lang = "zh-CN";
        }
        return "/minisite/legal/privacy/statement.htm?code=CN&language=" + lang;
    }

    /**
     * Converts a relative path into a full URI and fires an ACTION_VIEW intent for it. When the
     * joined URL is empty, it logs and returns without starting anything.
     */
    private void gotoPrivacyQuestion(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String uri = getPrivacyQuestionUrlString(url);
        if (StringUtils.isEmpty(uri)) {
            LogUtils.logError(TAG, "privacy url is empty");
            CompressLogger.instance().log(5, 4040, TAG, "privacy url is empty");
            return;
        }
        Uri content = Uri.parse(uri);
        intent.setData(content);
        startActivity(intent);
    }

    /**
     * Requests a light status bar and a hidden navigation bar; this call replaces any system UI
     * visibility flags set earlier on the decor view.
     */
    private void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

    /**
     * Fills the strId template with the linkId text as its one argument using Locale.ROOT, so the
     * template needs a placeholder for it. For example, the template "See %s." with the link
     * "here" gives "See here.". The full text and the link text go into a TextLinkBean, colored by
     * the isHarmonyOs check, and are passed with the listener to TextLinksUtils.
     */
    private void setTextLink(TextView textView, int strId, int linkId, OnLinkClickListener listener) {
        String format = getResources().getString(strId);
        String text = getResources().getString(linkId);
        String content = String.format(Locale.ROOT, format, text);
        TextLinkBean textBean = new TextLinkBean(content, text);
        textBean.setColor(SystemUtils.isHarmonyOs() ? R.color.emui_activated : R.color.textColorPrimaryActivated);
        TextLinksUtils.setLinkText(this, textView, textBean, listener);
    }

    /**
     * Builds one sentence with two links from a template that takes two arguments in order: the
     * "this link" text, then the privacy question text. Both beans hold the whole sentence, the
     * same color and the same click target, getPrivacyQuestionUrl, and they are passed together to
     * setMultipleLinks.
     */
    private void setupContactLinks() {
        String format = getResources().getString(R.string.privacy_statement_cervical_health_content_5_0);
        String readThis = getString(R.string.privacy_statement_this_link);
        String asked = getString(R.string.nps_privacy_question);
        String description = String.format(Locale.ROOT, format, readThis, asked);

        TextLinkBean textBeanReadThis = new TextLinkBean(description,
                getResources().getString(R.string.privacy_statement_this_link));
        textBeanReadThis.setClickTask(() -> gotoPrivacyQuestion(getPrivacyQuestionUrl()));

        TextLinkBean textBeanAsked = new TextLinkBean(description,
                getResources().getString(R.string.nps_privacy_question));
        textBeanAsked.setClickTask(() -> gotoPrivacyQuestion(getPrivacyQuestionUrl()));

        int color = SystemUtils.isHarmonyOs() ? R.color.emui_activated : R.color.textColorPrimaryActivated;
        textBeanReadThis.setColor(color);
        textBeanAsked.setColor(color);


        ArrayList<TextLinkBean> textLinkBeans = new ArrayList<>();
        textLinkBeans.add(textBeanReadThis);
        textLinkBeans.add(textBeanAsked);
        TextLinksUtils.setMultipleLinks(this, contactLink, description, textLinkBeans);
    }
}
