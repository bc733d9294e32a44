/*
 * Builds the privacy statement screen. initView binds the layout's views, setOnclick wires the
 * back and "more" controls using those views, and initData fills every text from format strings in
 * resources. initData also chooses the layout by region and by whether device setup has finished.
 * After setup, policy references become clickable spans that open the site base URL plus a
 * locale-dependent path in a viewer. During setup they are shown as plain text with the full URL
 * in parentheses, the navigation bar is hidden and the "more" control is removed. The activity
 * stays in the activity-stack whitelist from initView until onDestroy.
 */
package com.huawei.audioaccessorymanager.privacystatement.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.audio.util.TextLinksUtils;
import c.d.g.locale.LanguageUtils;
import c.d.g.locale.LocaleUtil;

import com.didi.drouter.annotation.Router;
import com.huawei.audioaccessorymanager.privacystatement.R;
import com.huawei.audioaccessorymanager.privacystatement.utils.PrivacyStatementUtils;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.commonutils.bean.TextLinkBean;
import com.huawei.mvp.base.activity.BaseFeatureActivity;
import com.huawei.uilib.widget.BaseTextView;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 隐私声明
 */
@Router(path = "/privacystatement/activity/PrivacyAgreementActivity")
public class PrivacyAgreementActivity extends BaseFeatureActivity {
    /**
     * Main scroll container; the "how to contact" link scrolls it to its bottom instead of opening
     * a page.
     */
    protected ScrollView svMain;

    protected BaseTextView tvHead;

    protected BaseTextView tvStatementTitle;

    protected BaseTextView tvContentSummary;

    /**
     * Shows the statement's publish date in the device locale's long date style.
     */
    protected BaseTextView tvUpdateTime;

    protected BaseTextView tvChildrenProtect;

    protected BaseTextView tvHowToContact;

    protected BaseTextView tvContactLink;

    protected BaseTextView tvPrivateQuestion;

    protected BaseTextView tvPrivacyStatement;

    protected BaseTextView tvPermission;

    protected BaseTextView tvStorageAndDuration;

    protected BaseTextView tvContactUs;

    protected BaseTextView tvFrequencyDesc1;

    protected BaseTextView tvFrequencyDesc2;

    protected BaseTextView tvFrequencyDesc3;

    protected BaseTextView tvFrequencyDesc4;

    protected BaseTextView tvFrequencyDesc5;

    private View btnBack;

    /**
     * Storage-and-duration section, hidden for overseas locales together with the content summary.
     */
    private LinearLayout personInfoStorage;
    /**
     * Control that opens an external privacy activity; it is hidden while device setup is still in
     * progress.
     */
    protected TextView tvMore;

    private static final String TAG = "PrivacyAgreementActivity";

    /**
     * 初始化布局
     * @return 布局id
     */
    @Override
    protected int getResId() {
        return R.layout.activity_privacy_agreement;
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        // Adds this activity to the stack facade's whitelist; onDestroy removes it, so these two
        // calls must stay paired.
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);

        // title bar
        btnBack = findViewById(R.id.back_layout);
        tvMore = findViewById(R.id.tv_more);

        svMain = findViewById(R.id.sv_main);
        tvHead = findViewById(R.id.tv_head);
        tvStatementTitle = findViewById(R.id.statement_title);
        tvContentSummary = findViewById(R.id.tv_content_summary);
        tvUpdateTime = findViewById(R.id.tv_update_time);

        tvChildrenProtect = findViewById(R.id.tv_children_protect);
        tvHowToContact = findViewById(R.id.tv_how_to_contact);
        tvContactLink = findViewById(R.id.tv_contact_link);

        tvPrivateQuestion = findViewById(R.id.tv_private_question);
        tvPrivacyStatement = findViewById(R.id.tv_privacy_statement);
        tvPermission = findViewById(R.id.tv_permission);
        tvStorageAndDuration = findViewById(R.id.tv_storage_and_duration);
        personInfoStorage = findViewById(R.id.person_info_storage);
        tvContactUs = findViewById(R.id.tv_contact_us);
        tvFrequencyDesc1 = findViewById(R.id.tv_frequency_desc_1);
        tvFrequencyDesc2 = findViewById(R.id.tv_frequency_desc_2);
        tvFrequencyDesc3 = findViewById(R.id.tv_frequency_desc_3);
        tvFrequencyDesc4 = findViewById(R.id.tv_frequency_desc_4);
        tvFrequencyDesc5 = findViewById(R.id.tv_frequency_desc_5);
    }

    /**
     * view销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the whitelist entry added in initView.
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }

    /**
     * 添加相关点击事件监听
     */
    @Override
    protected void setOnclick() {
        btnBack.setOnClickListener(view -> finish());
        // Launches an external activity by explicit package and class name; if it is not
        // installed, the failure is only logged and the screen stays open.
        tvMore.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.setClassName("com.huawei.systemmanager", "com.huawei.dataprivacycenter.MainActivity");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.logError(TAG, "more activity not found", new Object[0]);
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The publish date is a fixed constant parsed to epoch millis, so the shown text changes
        // with the locale, never with the current time.
        long timestamp = DateUtils.stringToTimestamp("20240809", "yyyyMMdd");
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.LONG);
        String published = dateFormat.format(timestamp);
        tvUpdateTime.setText(getString(R.string.privacy_statement_update_time, published));

        // The app name is substituted into both the storage text and the title, so the same
        // resources serve any app name.
        tvStorageAndDuration.setText(getString(R.string.privacy_statement_content_5, AppUtils.getAppName(this)));

        tvStatementTitle.setText(getString(R.string.audio_privacy_statement2, AppUtils.getAppName(this)));
        tvHead.setText(getString(R.string.privacy_statement_content_head_2,
            getString(R.string.privacy_statement_registered_address)));
        // The link callback does not navigate anywhere; it only scrolls the page to its end.
        setTextLink(tvHowToContact, R.string.privacy_statement_content_4_1, R.string.privacy_statement_how_to_contact,
            () -> svMain.fullScroll(ScrollView.FOCUS_DOWN));
        setPermissionText();
        // The contact heading is numbered 6 by default; the overseas branch below hides two
        // sections and renumbers it 5, so this call must stay before that branch.
        tvContactUs.setText(getString(R.string.privacy_statement_title_6, 6));
        initFrequencyDesc();

        if (LocaleUtil.isOversea(this)) {
            tvContentSummary.setVisibility(View.GONE);
            personInfoStorage.setVisibility(View.GONE);
            tvContactUs.setText(getString(R.string.privacy_statement_title_6, 5));
        }

        // The summary link is wired even when the overseas branch has hidden the view; tapping it
        // opens the collection list screen.
        setTextLink(tvContentSummary, R.string.privacy_statement_content_summary, R.string.open_personal_information_collection,
            () -> startActivity(new Intent(this, PrivacyCollectListActivity.class)));

        // Provisioned state decides the rendering: finished setup gives clickable links, while
        // setup in progress gives plain text with inline URLs and no browser launch.
        boolean isFinishOobe = PrivacyStatementUtils.isDeviceProvisioned(this);
        if (isFinishOobe) {
            Object[] logArgs = new Object[0];
            LogUtils.logInfo(TAG, "OOBE finish", logArgs);
            CompressLogger.instance().log(3, 4042, TAG, "OOBE finish", logArgs);

            // Each link passes only a path; gotoPrivacyQuestion adds the site base URL when the
            // user taps, so the base is looked up per click.
            setTextLink(tvChildrenProtect, R.string.privacy_statement_content_3, R.string.privacy_huawei_children,
                () -> gotoPrivacyQuestion(getChildrenProtectUrl()));
            setTextLink(tvContactLink, R.string.privacy_statement_content_6, R.string.privacy_statement_this_link,
                () -> gotoPrivacyQuestion(getPrivacyQuestionUrl()));
            setTextLink(tvPrivateQuestion, R.string.privacy_statement_content_6_1, R.string.nps_privacy_question,
                () -> gotoPrivacyQuestion(getPrivacyQuestionUrl()));
            setTextLink(tvPrivacyStatement, R.string.privacy_statement_content_end, R.string.nps_privacy_statement,
                () -> gotoPrivacyQuestion(getStatementUrl()));
        } else {
            Object[] logArgs = new Object[0];
            LogUtils.logInfo(TAG, "OOBE in progress", logArgs);
            CompressLogger.instance().log(3, 4043, TAG, "OOBE in progress", logArgs);

            // During setup the system navigation bar is hidden on this screen.
            hideNavigationBar();
            // Here the URL is resolved once, at data time; an unresolved base yields an empty
            // string, giving text such as "label()".
            setTextContent(tvChildrenProtect, R.string.privacy_statement_content_3, R.string.privacy_huawei_children,
                getPrivacyQuestionUrlString(getChildrenProtectUrl()));
            setTextContent(tvContactLink, R.string.privacy_statement_content_6, R.string.privacy_statement_this_link,
                getPrivacyQuestionUrlString(getPrivacyQuestionUrl()));
            setTextContent(tvPrivateQuestion, R.string.privacy_statement_content_6_1, R.string.nps_privacy_question,
                getPrivacyQuestionUrlString(getPrivacyQuestionUrl()));
            setTextContent(tvPrivacyStatement, R.string.privacy_statement_content_end, R.string.nps_privacy_statement,
                getPrivacyQuestionUrlString(getStatementUrl()));
            // Leaving setup mode without this control prevents jumping to the external privacy
            // activity.
            tvMore.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the flags to hide navigation and use dark status-bar icons; setSystemUiVisibility
     * replaces any flags previously set on the decor view.
     */
    private void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 获取儿童隐私声明网页地址
     * @return 网页地址
     */
    protected String getChildrenProtectUrl() {
        // Path appended to the site base URL; a Chinese region picks zh-CN and any other picks
        // en-US, while code=CN stays fixed.
        return "/minisite/legal/childprivacy/statement.htm?code=CN&language=" + (LanguageUtils.isChineseRegion() ? "zh-CN"
                : "en-US");
    }

    /**
     * 获取隐私问题网页地址
     * @return 网页地址
     */
    protected String getPrivacyQuestionUrl() {
        // Only the leading segment varies, giving "/cn/legal/privacy-questions/" or
        // "/en/legal/privacy-questions/".
        return (LanguageUtils.isChineseRegion() ? "/cn" : "/en") + "/legal/privacy-questions/";
    }

    /**
     * 获取隐私声明网页地址
     * @return 网页地址
     */
    protected String getStatementUrl() {
        // Same language rule as the children's statement path, but for the general privacy
        // statement page.
        return "/minisite/legal/privacy/statement.htm?code=CN&language=" + (LanguageUtils.isChineseRegion() ? "zh-CN"
                : "en-US");
    }

    /**
     * 设置文本内容
     * @param textView 文本框控件
     * @param rawTextId 原始文本id
     * @param linkTextId 需要跳转的链接文本id
     * @param onClickListener 链接点击回调
     */
    protected void setTextLink(TextView textView, int rawTextId, int linkTextId, TextLinksUtils.OnLinkClickListener onClickListener) {
        // The raw resource holds one placeholder that receives the link label; TextLinkBean marks
        // that label inside the formatted text, so only the label becomes clickable and triggers
        // the callback.
        String rawText = getResources().getString(rawTextId);
        String linkText = getResources().getString(linkTextId);
        String parsedString = String.format(Locale.ROOT, rawText, linkText);
        TextLinkBean textBean = new TextLinkBean(parsedString, linkText);
        // The link colour resource depends on whether the system reports HarmonyOS.
        textBean.setColor(SystemUtils.isHarmonyOs() ? R.color.emui_activated : R.color.textColorPrimaryActivated);
        TextLinksUtils.setLinkText(this, textView, textBean, onClickListener);
    }

    /**
     * 设置文本内容
     * @param textView 文本框控件
     * @param rawTextId 原始文本id
     * @param linkTextId 需要跳转的链接文本id
     * @param url 需要跳转的链接的网址
     */
    private void setTextContent(TextView textView, int rawTextId, int linkTextId, String url) {
        // Plain-text counterpart of setTextLink for setup mode, where nothing is clickable and the
        // URL must be readable inline.
        String rawText = getResources().getString(rawTextId);
        String linkText = getResources().getString(linkTextId) + "(" + url + ")";
        String formatted = String.format(Locale.ROOT, rawText, linkText);
        textView.setText(formatted);
    }

    /**
     * Builds one paragraph that lists five permissions, each followed by its reason, and renders
     * every permission name in a medium typeface.
     */
    private void setPermissionText() {
        String storagePermission = getString(R.string.privacy_statement_storage_permission2);
        String micPermission = getString(R.string.privacy_statement_microphone_permission);
        String nearbyPermission = getString(R.string.privacy_statement_nearby_permission);
        String locPermission = getString(R.string.privacy_statement_location_permission);
        String telPermission = getString(R.string.privacy_statement_phone_permission);

        // The names are collected so their positions can be located in the formatted paragraph
        // after substitution.
        List<String> sensityPermissionList = new ArrayList<>();
        sensityPermissionList.add(storagePermission);
        sensityPermissionList.add(micPermission);
        sensityPermissionList.add(nearbyPermission);
        sensityPermissionList.add(locPermission);
        sensityPermissionList.add(telPermission);

        // The arguments alternate name and reason, so their order must match the placeholders in
        // the format resource.
        String permissionDesc = getString(R.string.privacy_statement_content_4, storagePermission,
            getString(R.string.permission_reason_storage2), micPermission,
            getString(R.string.permission_reason_microphone2), nearbyPermission,
            getString(R.string.permission_reason_nearby), locPermission,
            getString(R.string.permission_reason_Location), telPermission,
            getString(R.string.permission_reason_phone));

        SpannableStringBuilder spannableText = new SpannableStringBuilder();
        spannableText.append(permissionDesc);
        for (String actSensityPermission : sensityPermissionList) {
            // indexOf finds only the first occurrence, so only the first appearance of each name
            // in the paragraph gets the typeface.
            int indexStart = permissionDesc.indexOf(actSensityPermission);
            int numEnd = indexStart + actSensityPermission.length();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a name out of the styled
            // range.
            spannableText.setSpan(new TypefaceSpan("HwChinese-medium"), indexStart, numEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvPermission.setText(spannableText);
    }

    /**
     * Each of the five rows uses the same title format with its own description substituted.
     */
    private void initFrequencyDesc() {
        tvFrequencyDesc1.setText(getResources().getString(R.string.info_collect_frequency_desc_title,
            getResources().getString(R.string.info_collect_frequency_desc_1)));
        tvFrequencyDesc2.setText(getResources().getString(R.string.info_collect_frequency_desc_title,
            getResources().getString(R.string.info_collect_frequency_desc_2)));
        tvFrequencyDesc3.setText(getResources().getString(R.string.info_collect_frequency_desc_title,
            getResources().getString(R.string.info_collect_frequency_desc_3)));
        tvFrequencyDesc4.setText(getResources().getString(R.string.info_collect_frequency_desc_title,
            getResources().getString(R.string.info_collect_frequency_desc_4)));
        tvFrequencyDesc5.setText(getResources().getString(R.string.info_collect_frequency_desc_title,
            getResources().getString(R.string.info_collect_frequency_desc_5)));
    }

    protected String getPrivacyQuestionUrlString(String path) {
        String grsUrl = GrsManager.getInstance().getGrsUrl(GrsService.AGREEMENT_SERVICE, GrsUrlKey.OFFICALSITE);
        if (StringUtils.isEmpty(grsUrl)) {
            Object[] logArgs = new Object[0];
            LogUtils.logError(TAG, "gotoPrivacyQuestion fail: grsUrl is empty", logArgs);
            CompressLogger.instance().log(5, 4045, TAG, "gotoPrivacyQuestion fail: grsUrl is empty", logArgs);
            return "";
        }
        return grsUrl + path;
    }

    /**
     * Takes a path, not a full URL; it builds the address and opens it with ACTION_VIEW.
     */
    protected void gotoPrivacyQuestion(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        String privacyUrl = getPrivacyQuestionUrlString(url);
        // An empty result means the base URL could not be resolved, so the tap is logged and
        // ignored.
        if (StringUtils.isEmpty(privacyUrl)) {
            Object[] logArgs = new Object[0];
            LogUtils.logError(TAG, "privacy url is empty", logArgs);
            CompressLogger.instance().log(5, 4044, TAG, "privacy url is empty", logArgs);
            return;
        }
        Uri contentUri = Uri.parse(privacyUrl);
        intent.setData(contentUri);
        startActivity(intent);
    }
}
