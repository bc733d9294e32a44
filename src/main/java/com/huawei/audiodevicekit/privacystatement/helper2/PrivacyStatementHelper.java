package com.huawei.audiodevicekit.privacystatement.helper2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.devicerouter.api.CurrentDeviceApi;
import com.huawei.audiodevicekit.drouter.service.privacy.listener.DataCallback;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.privacystatement.view.UserPrivacyStatementActivity;
import com.huawei.audiodevicekit.storage.AssetsUtils;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.callback.SimpleListener;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.FastClickUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.bean.BaseAudioBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 协议数据处理工具类
 *
 */
public class PrivacyStatementHelper {

    private static final String TAG = "PrivacyStatementHelper";

    /**
     * Extra keys under which the title and text type are passed to UserPrivacyStatementActivity.
     */
    private static final String TITLE = "title";

    private static final String TEXT_TYPE = "textType";

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built object to
     * other threads.
     */
    private static volatile PrivacyStatementHelper instance = null;

    private static final String SMART_HOME_ZH_FILE_NAME = "smart_home_privacy_statement_zh_cn.html";

    private static final String SMART_HOME_ZH_NIGHT_FILE_NAME = "smart_home_privacy_statement_zh_cn_night.html";

    private static final String SMART_HOME_EN_FILE_NAME = "smart_home_privacy_statement_en_us.html";

    private static final String SMART_HOME_EN_NIGHT_FILE_NAME = "smart_home_privacy_statement_en_us_night.html";

    private static final String ZH_FILE_NAME = "privacy_statement_zh_cn.html";

    private static final String ZH_NIGHT_FILE_NAME = "privacy_statement_zh_cn_night.html";

    private static final String EN_FILE_NAME = "privacy_statement_en_gb.html";

    private static final String EN_NIGHT_FILE_NAME = "privacy_statement_en_gb_night.html";

    /**
     * Both prefixes are the same asset root, so in the URL methods the language only changes the
     * file name.
     */
    private static final String ZH_HTTPS = "file:///android_asset/";

    private static final String EN_HTTPS = "file:///android_asset/";

    /**
     * Queried for the current device's link status before the health care statement may open.
     */
    private final BluetoothDeviceManager connectionManager = BluetoothDeviceManager.getInstance();

    /**
     * Its onStop is called when the value-added services link is clicked in the audio product.
     */
    private SimpleListener valueAddedListener;

    /**
     * Receives notifyStatusChanged data; updates are dropped while it is null.
     */
    private DataCallback statusListener;

    /**
     * Written by setNightMode and by both setLinkedText variants, and read through isNightMode.
     */
    private boolean nightMode = false;

    public static PrivacyStatementHelper getInstance() {
        // The unlocked check skips synchronization once the instance exists; the locked check
        // stops two threads from both creating it.
        if (instance == null) {
            synchronized (PrivacyStatementHelper.class) {
                if (instance == null) {
                    instance = new PrivacyStatementHelper();
                }
            }
        }
        return instance;
    }

    /**
     * NEW_TASK is needed because clicks pass the application context from AppContextHolder, which
     * is not an Activity; the title is resolved here from a string resource.
     */
    private void openStatementByResId(Context context, int resource, int type) {
        String statement = context.getString(resource);
        Intent intent = new Intent();
        intent.setClass(context, UserPrivacyStatementActivity.class);
        intent.putExtra(TITLE, statement);
        intent.putExtra(TEXT_TYPE, type);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startIntentSafely(context, intent);
    }

    /**
     * Same as openStatementByResId but takes an already formatted title, as the audio and health
     * care handlers build theirs with arguments.
     */
    private void openStatementPage(Context context, String statement, int textType) {
        Intent intent = new Intent();
        intent.setClass(context, UserPrivacyStatementActivity.class);
        intent.putExtra(TITLE, statement);
        intent.putExtra(TEXT_TYPE, textType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityUtils.startIntentSafely(context, intent);
    }

    /**
     * Matches the link text against titles and opens text types 6 or 7, ignoring the link's
     * intent; e.g. a link from buildStatementLinks carries an intent with type 0, but clicking
     * user_protocol_title_new here opens type 6. Text matching no title and carrying no intent
     * does nothing.
     */
    private void handleProtocolLink(Context context, LinkSpan linkSpan) {
        // text type 6: user agreement, 7: privacy statement
        if (linkSpan.getContent().equals(context.getString(R.string.user_protocol_title))
                || linkSpan.getContent().equals(context.getString(R.string.user_protocol_title_new))) {
            openStatementByResId(context, R.string.user_protocol_title, 6);
        } else if (linkSpan.getContent().equals(context.getString(R.string.privacy_statement_title))
                || linkSpan.getContent().equals(context.getString(R.string.here))) {
            openStatementByResId(context, R.string.privacy_statement_title, 7);
        } else if (linkSpan.getIntent() != null) {
            ActivityUtils.startIntentSafely(context, linkSpan.getIntent());
        }
    }

    /**
     * Titles are formatted with the app name so they compare equal to the link text built the same
     * way; the value-added link only calls the listener and opens no page.
     */
    private void handleAudioLink(Context context, LinkSpan linkSpan) {
        String privacyStatement = String.format(Locale.ROOT,
                context.getString(R.string.audio_privacy_statement), context.getString(R.string.genesis_app_name));
        String eulaStatement = String.format(Locale.ROOT,
                context.getString(R.string.audio_user_statement), context.getString(R.string.genesis_app_name));

        // text type 15: audio privacy statement, 14: audio user statement
        if (linkSpan.getContent().equals(context.getString(R.string.audio_value_added_services))) {
            if (valueAddedListener != null) {
                valueAddedListener.onStop();
            }
        } else if (linkSpan.getContent().equals(privacyStatement)) {
            openStatementPage(context, privacyStatement, 15);
        } else if (linkSpan.getContent().equals(eulaStatement)) {
            openStatementPage(context, eulaStatement, 14);
        } else if (linkSpan.getIntent() != null) {
            ActivityUtils.startIntentSafely(context, linkSpan.getIntent());
        }
    }

    /**
     * The statement opens only while the link status is 3; otherwise it just logs, and the link's
     * own intent is not used for this title.
     */
    private void handleHealthCareLink(Context context, LinkSpan linkSpan) {
        String title = context.getString(R.string.health_care_statement_privacy);
        if (linkSpan.getContent().equals(context.getString(R.string.health_care_statement_privacy))) {
            String mac = Plugin.get(CurrentDeviceApi.class).getCurrentMac();
            // status 3 means the spp link is connected
            boolean sppConnected = connectionManager.getDeviceStatus(mac) == 3;
            LogUtils.logDebug(TAG, "checkSppConnected:" + sppConnected);
            if (sppConnected) {
                // text type 18: health care privacy statement
                openStatementPage(context, title, 18);
            } else {
                LogUtils.logDebug(TAG, "smartHomeStatementIntent spp is disconnect");
            }
        } else if (linkSpan.getIntent() != null) {
            ActivityUtils.startIntentSafely(context, linkSpan.getIntent());
        }
    }

    /**
     * On click: return for a null link, drop quick repeat clicks, run the link's click task, then
     * navigate. The product checks run in order, so the first matching configuration decides and
     * the plain intent is used only when none matches.
     */
    private ClickableSpan createClickableSpan(Context context, LinkSpan linkSpan) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (linkSpan == null) {
                    return;
                }
                // A throttled click skips both the click task and the navigation.
                if (FastClickUtils.getInstance().isQuickClick()) {
                    return;
                }
                Runnable task = linkSpan.getClickTask();
                if (task != null) {
                    task.run();
                }
                if (ProductConfig2.getInstance().isHuaweiMusic()) {
                    handleProtocolLink(context, linkSpan);
                } else if (ProductConfig2.getInstance().isAudioGenesis()) {
                    handleAudioLink(context, linkSpan);
                } else if (ProductConfig2.getInstance().isSmartLife()) {
                    handleHealthCareLink(context, linkSpan);
                } else if (linkSpan.getIntent() != null) {
                    ActivityUtils.startIntentSafely(context, linkSpan.getIntent());
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Removes the default underline; the text color comes from the ForegroundColorSpan
                // added alongside.
                textPaint.setUnderlineText(false);
            }
        };
    }

    /**
     * Set if page is in night mode
     *
     * @param nightMode night mode, true for yes, false for no
     */
    public void setNightMode(boolean nightMode) {
        // Only stores the flag; text already set is not restyled.
        this.nightMode = nightMode;
    }

    /**
     * Default setLinkedText not in night mode
     *
     * @param textView textView
     * @param content content
     * @param linkList linkList
     */

    public void setLinkedText(TextView textView, String content, List<LinkSpan> linkList) {
        // Passes false, which also resets the stored night mode flag to false.
        setLinkedTextWithNightMode(textView, content, linkList, false);
    }

    /**
     * Set Linked Text with night mode
     *
     * @param textView textView
     * @param content content
     * @param linkList linkList
     * @param nightMode night mode, true for yes, false for no
     */
    public void setLinkedTextWithNightMode(TextView textView, String content,
            List<LinkSpan> linkList, boolean nightMode) {
        // The application context supplies resources and is the context each click uses, hence the
        // NEW_TASK flag in the openers.
        Context context = AppContextHolder.getContext();
        SpannableStringBuilder tempSpannable = new SpannableStringBuilder();
        tempSpannable.append(content);

        int start;
        int end;
        // Each link is placed at the first occurrence of its text, and later repeats stay plain.
        // A link whose text is absent is skipped, and the links after it are still styled.
        for (LinkSpan item : linkList) {
            // Example: content "Read Terms now" with link text "Terms" gives start 5 and end 10,
            // covering exactly "Terms".
            start = content.indexOf(item.getContent());
            if (start == -1) {
                continue;
            }

            end = start + item.getContent().length();
            // All three spans cover the same range: click handling, the item's color resource and
            // a medium font family.
            tempSpannable.setSpan(createClickableSpan(context, item), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tempSpannable.setSpan(new ForegroundColorSpan(context
                            .getResources().getColor(item.getColor())), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tempSpannable.setSpan(new TypefaceSpan(context.getResources()
                            .getString(R.string.emui_text_font_family_medium)), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The highlight is made transparent so a pressed link shows no background;
        // LinkMovementMethod is needed for the TextView to deliver taps to ClickableSpan.
        textView.setText(tempSpannable);
        // Records the flag for isNightMode; it does not affect the spans built above.
        setNightMode(nightMode);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void notifyStatusChanged(boolean healthCareStatement, boolean iconStatement,
                                    int smartHomeStatement, BaseAudioBean smartWatchStatement) {
        if (statusListener != null) {
            statusListener.onData(healthCareStatement, iconStatement, smartHomeStatement, smartWatchStatement);
        }
    }

    /**
     * Builds the same kind of intent the openers start, for LinkSpan items to carry and fire
     * later.
     */
    public Intent buildStatementIntent(Context context, int statementType, String title) {
        Intent sendIntent = new Intent();
        sendIntent.setClassName(context, UserPrivacyStatementActivity.class.getName());
        sendIntent.putExtra(TEXT_TYPE, statementType);
        sendIntent.putExtra(TITLE, title);
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return sendIntent;
    }

    /**
     * Chooses the file by vendor check and night mode, then returns whatever
     * AssetsUtils.readAssetFile gives for that name.
     */
    public String getCervicalHealthStatementPath(Context context, boolean isNightMode) {
        String locale;
        if (SystemUtils.isHuaweiDevice()) {
            locale = isNightMode ? "cervical_health_privacy_statement_zh_cn_night.html"
                    : "cervical_health_privacy_statement_zh_cn.html";
        } else {
            locale = isNightMode ? "third_party_cervical_health_privacy_statement_zh_cn_night.html"
                    : "third_party_cervical_health_privacy_statement_zh_cn.html";
        }
        return AssetsUtils.readAssetFile(locale, context);
    }

    /**
     * LocaleUtils.isChinese picks between the Chinese and English file, each in a day or night
     * variant.
     */
    public String getSmartHomeStatementPath(Context context, boolean isNightMode) {
        String zhFileName = isNightMode ? SMART_HOME_ZH_NIGHT_FILE_NAME : SMART_HOME_ZH_FILE_NAME;
        String enFileName = isNightMode ? SMART_HOME_EN_NIGHT_FILE_NAME : SMART_HOME_EN_FILE_NAME;
        String locale = LocaleUtils.isChinese() ? zhFileName : enFileName;
        return AssetsUtils.readAssetFile(locale, context);
    }

    /**
     * The channel id is inserted into the file name, e.g. "ab" gives NPS_PrivacyAgreement_ab.htm;
     * an empty or null read result falls back to the en_US file.
     */
    public String getNpsAgreementPath(Context context, String channelId, boolean isNightMode) {
        String fileName = isNightMode ? "NPS_PrivacyAgreement_" + channelId + ".htm"
                : "NPS_PrivacyAgreement_" + channelId + ".htm";
        String npsFile = AssetsUtils.readAssetFile(fileName, context);
        if (TextUtils.isEmpty(npsFile)) {
            String defaultFileName = isNightMode ? "NPS_PrivacyAgreement_en_US.htm"
                    : "NPS_PrivacyAgreement_en_US.htm";
            npsFile = AssetsUtils.readAssetFile(defaultFileName, context);
        }
        return npsFile;
    }

    public String getOpenSourcePath(Context context, boolean isNightMode) {
        String locale = isNightMode ? "open_source_night.html" : "open_source.html";
        return AssetsUtils.readAssetFile(locale, context);
    }

    /**
     * The audio product uses its own open source page; every other product uses the shared one.
     */
    public String getOpenSourceUrl(boolean isNightMode) {
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            return isNightMode ? ZH_HTTPS + "audio_app_open_source_night.html" :
                    ZH_HTTPS + "audio_app_open_source.html";
        } else {
            return isNightMode ? ZH_HTTPS + "open_source_night.html" :
                    ZH_HTTPS + "open_source.html";
        }
    }

    /**
     * For the music product an empty region counts as CN. Any other region, e.g. "de" upper-cased
     * to "DE", returns the overseas English page whatever the locale; only CN goes on to the
     * locale choice.
     */
    public String getPrivacyStatementUrl(boolean isNightMode) {
        String zhFileName;
        String enFileName;
        if (ProductConfig2.getInstance().isHuaweiMusic()) {
            String configRegion = ProductConfig2.getInstance().getRegion();
            if (TextUtils.isEmpty(configRegion)) {
                configRegion = "CN";
            }
            if (!configRegion.toUpperCase(Locale.ROOT).equals("CN")) {
                return isNightMode ? ZH_HTTPS + "music_privacy_statement_overseas_en_gb_night.html" :
                        ZH_HTTPS + "music_privacy_statement_overseas_en_gb.html";
            }

            zhFileName = isNightMode ? ZH_HTTPS + "music_privacy_statement_zh_cn_night.html" :
                    ZH_HTTPS + "music_privacy_statement_zh_cn.html";
            enFileName = isNightMode ? ZH_HTTPS + "music_privacy_statement_en_gb_night.html" :
                    ZH_HTTPS + "music_privacy_statement_en_gb.html";
            return LocaleUtils.isChinese() ? zhFileName : enFileName;
        }

        // Products other than music use the generic statement files, chosen by locale and night
        // mode.
        zhFileName = isNightMode ? ZH_HTTPS + ZH_NIGHT_FILE_NAME : ZH_HTTPS + ZH_FILE_NAME;
        enFileName = isNightMode ? EN_HTTPS + EN_NIGHT_FILE_NAME : EN_HTTPS + EN_FILE_NAME;
        return LocaleUtils.isChinese() ? zhFileName : enFileName;
    }

    /**
     * Terms pages are chosen only by locale and night mode, for every product.
     */
    public String getTermsUrl(boolean isNightMode) {
        String zhFileName;
        String enFileName;
        zhFileName = isNightMode ? "file:///android_asset/terms_zh_cn_night.html"
                : "file:///android_asset/terms_zh_cn.html";
        enFileName = isNightMode ? "file:///android_asset/terms_en_gb_night.html"
                : "file:///android_asset/terms_en_gb.html";
        if (LocaleUtils.isChinese()) {
            return zhFileName;
        } else {
            return enFileName;
        }
    }

    /**
     * Same blue link color as buildStatementLinks, but with a caller-chosen text type and title
     * for the intent.
     */
    public LinkSpan createLinkItem(Context context, int textType, String title, String content) {
        LinkSpan linkSpan = new LinkSpan();
        linkSpan.setColor(R.color.audio_functional_blue);
        linkSpan.setContent(content);
        Intent intent = buildStatementIntent(context, textType, title);
        linkSpan.setIntent(intent);
        return linkSpan;
    }

    /**
     * 构建默认的协议跳转项, build statement links
     *
     * @param userStatement user statement
     * @param privacyStatement privacy statement
     * @return List of statement links
     */
    public ArrayList<LinkSpan> buildStatementLinks(String userStatement, String privacyStatement) {
        Context context = AppContextHolder.getContext();
        ArrayList<LinkSpan> result = new ArrayList<>();
        if (!TextUtils.isEmpty(userStatement)) {
            LinkSpan userProtocolLink = new LinkSpan();
            userProtocolLink.setColor(R.color.audio_functional_blue);
            userProtocolLink.setContent(userStatement);

            // text type 0: user agreement
            Intent intent = buildStatementIntent(context, 0, context.getResources()
                    .getString(R.string.user_protocol_title));
            userProtocolLink.setIntent(intent);
            result.add(userProtocolLink);
        }

        if (!TextUtils.isEmpty(privacyStatement)) {
            LinkSpan privacyLink = new LinkSpan();
            privacyLink.setColor(R.color.audio_functional_blue);
            privacyLink.setContent(privacyStatement);

            // text type 1: privacy statement
            Intent intent = buildStatementIntent(context, 1, context.getResources()
                    .getString(R.string.privacy_statement_title));
            privacyLink.setIntent(intent);
            result.add(privacyLink);
        }

        return result;
    }

    /**
     * 构建带有额外跳转项的链接列表, build link list
     *
     * @param extra extra
     * @param userStatement user statement
     * @param privacyStatement privacy statement
     * @return list of statement links
     */
    public ArrayList<LinkSpan> buildLinkList(String extra, String userStatement, String privacyStatement) {
        // Copies the statement links into a new list and appends the extra link last. That link
        // has the primary color and no intent, so a click on it does something only through a
        // click task or a product handler that matches its text.
        ArrayList<LinkSpan> result = new ArrayList<>(buildStatementLinks(userStatement, privacyStatement));
        if (!TextUtils.isEmpty(extra)) {
            LinkSpan extraLink = new LinkSpan();
            extraLink.setContent(extra);
            extraLink.setColor(R.color.emui_color_primary);
            extraLink.setIntent(null);
            result.add(extraLink);
        }

        return result;
    }

    public boolean isNightMode() {
        return nightMode;
    }

    /**
     * The night variant opens the same asset with a bgmode=black query instead of a separate night
     * file; the three methods below follow the same pattern.
     */
    public String getAudioAppPrivacyUrl(boolean isNightMode) {
        return isNightMode ? "file:///android_asset/audio_app_privacy_statement_zh_cn.html?bgmode=black"
                : "file:///android_asset/audio_app_privacy_statement_zh_cn.html";
    }

    public String getAudioAppTermsUrl(boolean isNightMode) {
        return isNightMode ? "file:///android_asset/audio_app_terms_zh_cn.html?bgmode=black"
                : "file:///android_asset/audio_app_terms_zh_cn.html";
    }

    public String getPersonalInfoUrl(boolean isNightMode) {
        return isNightMode ? "file:///android_asset/personal_information_collection.html?bgmode=black"
                : "file:///android_asset/personal_information_collection.html";
    }

    public String getThirdPartiesUrl(boolean isNightMode) {
        return isNightMode ? "file:///android_asset/third_parties_info.html?bgmode=black"
                : "file:///android_asset/third_parties_info.html";
    }
}
