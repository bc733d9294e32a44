/*
 * Welcome page that asks the user to join an NPS questionnaire for the device whose serial and
 * firmware arrive as intent extras. onCreate must run initView, initData and setOnclick in that
 * order, because initData writes into text views found by initView and setOnclick attaches
 * listeners to views found there. initData loads the stored NpsDataBean for the serial and the
 * privacy link for the current locale, and the privacy text links to NpsWebActivity with that
 * link. Rejecting records the refusal round and closes the page. Accepting saves a per-country
 * consent flag and posts a survey request; its response handler stores the result, shows a toast
 * or starts the survey.
 */
package com.huawei.audiodevicekit.nps.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.huawei.audiodevicekit.audiobluetooth.layer.protocol.device.DeviceInfo2;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.kitutils.utils.StringUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.service.NpsServiceApi;
import com.huawei.audiodevicekit.nps.bean.NpsBean;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.nps.bean.NpsRequestBean;
import com.huawei.audiodevicekit.nps.process.NpsProcessProvider;
import com.huawei.audiodevicekit.net.http.HttpClient;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.system.SystemUtils;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.ViewLayoutUtils;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import okhttp3.Response;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * NPS问卷欢迎页面
 *
 */
@Router(path = "/nps/activity/NpsWelcomeActivity")
public class NpsWelcomeActivity extends MyBaseAppCompatActivity implements ContextView {

    private static final String TAG = "NpsWelcomeActivity";

    private LinearLayout rootLayout;

    private TextView privacyText;

    private View rejectButton;

    private View acceptButton;

    private String firmware;

    private String urlAddress;

    private HmTitleBar titleBar;

    private ImageView welcomeImage;

    private TextView contentText;

    /**
     * Overwritten in initData by the "sn" extra, which may be null; used as the storage key
     * whenever the NpsDataBean is loaded or saved.
     */
    private String sn = "";

    /**
     * Null when nothing is stored for the serial; requestSurvey then closes the page without
     * sending anything.
     */
    private NpsDataBean npsData;

    private SpannableStringBuilder buildPrivacyText() {
        String headerString = getString(R.string.nps_over_sea_this_questionnaire);
        String privacyStringLink = getString(R.string.nps_over_sea_nps_privacy_end);
        // headerString must hold a %s placeholder for the link text. Formatting with Locale.ROOT
        // keeps the result independent of the device locale.
        String content = String.format(Locale.ROOT, headerString, privacyStringLink);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(content);
        ClickableSpan clickSpan = new ClickableSpan() {
            @Override
            public void onClick(@androidx.annotation.NonNull View widget) {
                // Passes the privacy URL loaded in initData under the "urlAddress" key that
                // NpsWebActivity reads.
                Intent mIntent = new Intent(NpsWelcomeActivity.this, NpsWebActivity.class);
                mIntent.putExtra("urlAddress", urlAddress);
                NpsWelcomeActivity.this.startActivity(mIntent);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(getResources().getColor(R.color.accessory_emui_functional_blue));
                textPaint.setUnderlineText(false);
                // Switches to the medium font family while keeping the bold or italic style
                // already on the paint, falling back to NORMAL when the paint has no typeface.
                Typeface typeface = Typeface.create(
                        getResources().getString(R.string.emui_text_font_family_medium),
                        textPaint.getTypeface() != null ? textPaint.getTypeface().getStyle() : Typeface.NORMAL);
                textPaint.setTypeface(typeface);
            }
        };
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(
                getResources().getColor(R.color.accessory_emui_functional_blue));
        // The span covers the link text wherever the translation put it. For example, content
        // "Read the Privacy notice" with link "Privacy notice" gives start 9 and end 23. If the
        // formatted string lacks the link text, start is -1 and the text stays plain and
        // unclickable.
        int start = content.indexOf(privacyStringLink);
        if (start > -1) {
            int end = privacyStringLink.length() + start;
            spannableStringBuilder.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(blueSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setOnclick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the whitelist entry that initView adds.
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
    }

    private void closePage() {
        finish();
    }

    /**
     * 问卷请求
     */
    public void requestSurvey() {
        if (npsData == null) {
            closePage();
            return;
        }
        // Fills the request from the stored bean, the process provider, the locale, the firmware
        // extra and system properties. The serial goes into both the sn and imeiEnc fields, and
        // the query round is sent as its decimal string, so 3 becomes "3".
        NpsRequestBean npsRequestBean = new NpsRequestBean();
        npsRequestBean.setNpsId("26");
        npsRequestBean.setSiteCode(npsData.getSiteCode());
        npsRequestBean.setLangCode(NpsProcessProvider.getInstance().getChannelCode());
        npsRequestBean.setChannel(NpsProcessProvider.getInstance().getSurveyCode());
        npsRequestBean.setTimes(Integer.toString(npsData.getQueryTimes()));
        npsRequestBean.setCountryCode(LocaleUtils.getCountry());
        npsRequestBean.setSn(npsData.getSn());
        npsRequestBean.setImeiEnc(npsData.getSn());
        npsRequestBean.setFirmware(firmware);
        npsRequestBean.setcVer(Integer.toString(AppUtils.getVersionCode(this)));
        npsRequestBean.setEmuiVersion(SystemUtils.parseBuildNumber(Build.DISPLAY));
        npsRequestBean.setBrand(SystemUtils.getManufacturer());
        npsRequestBean.setChannelCode("APP");
        npsRequestBean.setModel(npsData.getDeviceTypeModel());
        Gson gson = new Gson();
        String json = gson.toJson(npsRequestBean);
        String urlAddress = npsData.getServerAddress();
        // The server address comes from the stored bean; without one, no request is made and the
        // page closes.
        if (TextUtils.isEmpty(urlAddress)) {
            closePage();
            return;
        }
        String postUrl = urlAddress + "/secured/CCPC/EN/ccpcnps/getSurvey/1";
        HttpClient.getInstance(NpsWelcomeActivity.this).postJson(postUrl, json, new HttpClient.ResultCallback() {
            @Override
            public void onFailure(IOException mException) {
                Object[] args = new Object[0];
                LogUtils.logI(TAG, "onFailure IOException", args);
                CompressLogger.instance().log(3, 7098, TAG, "onFailure IOException", args);
                // A network failure only logs and closes the page; no toast is shown and nothing
                // is saved.
                finish();
            }

            @Override
            public void onResult(Response response) {
                handleSurveyResponse(response);
            }
        });
    }

    /**
     * Every outcome except a body read or parse error closes the page. A response code of 200 inside the
     * body stores the survey, records the current query round as the interval and hands the device
     * to NpsServiceApi. Any other code shows a toast first.
     */
    private void handleSurveyResponse(Response response) {
        // This is the HTTP status. The survey result code checked further down lives inside the
        // JSON body and is a separate value.
        if (response.code() != 200) {
            Object[] args = {response.code()};
            LogUtils.logI(TAG, "response code ==%s", args);
            CompressLogger.instance().log(3, 7094, TAG, "response code ==%s", args);
            closePage();
            return;
        }
        if (response.body() == null) {
            Object[] args = new Object[0];
            LogUtils.logI(TAG, "Request onResult: response body is empty", args);
            CompressLogger.instance().log(3, 7095, TAG, "Request onResult: response body is empty", args);
            closePage();
            return;
        }
        try {
            // The body can be read only once, so it is buffered into a string before Gson parses
            // it.
            String json = response.body().string();
            Gson gson = new Gson();
            NpsBean npsBean = gson.fromJson(json, new TypeToken<NpsBean>() {
            }.getType());
            if (npsBean == null) {
                closePage();
                return;
            }
            int responseCode = npsBean.getResponseCode();
            if (responseCode == 200) {
                // Marks the round in which the survey was obtained, e.g. query round 3 sets the
                // current interval to 3. The bean, now holding the survey, is then saved under the
                // serial.
                npsData.setCurrentInterval(npsData.getQueryTimes());
                npsData.setNpsBean(npsBean);
                NpsProcessProvider.getInstance().saveNpsBean(AppContextHolder.getContext(), sn, npsData);
                DeviceInfo2 deviceInfo = new DeviceInfo2();
                deviceInfo.setDeviceSoftVersion(firmware);
                deviceInfo.setDeviceSn(sn);
                // The survey screen receives a DeviceInfo2 carrying only the serial and firmware
                // extras; this page finishes right after starting it.
                NpsServiceApi.getInstance().startNpsActivity(AppContextHolder.getContext(), deviceInfo, true);
                finish();
            } else {
                Object[] args = {responseCode};
                LogUtils.logI(TAG, "responseCode == %s", args);
                CompressLogger.instance().log(3, 7096, TAG, "responseCode == %s", args);
                // Comparing the decimal strings matches the same codes an integer comparison
                // would.
                if (TextUtils.equals(String.valueOf(responseCode), "305003")) {
                    showToast(R.string.nps_over_sea_you_have);
                    List<Integer> userAcceptPeriodList = npsData.getUserAcceptPeriodList();
                    // Appends the current round to the accepted periods, so a list [1] at query
                    // round 3 becomes [1, 3], and saves it under the serial.
                    userAcceptPeriodList.add(npsData.getQueryTimes());
                    npsData.setUserAcceptPeriodList(userAcceptPeriodList);
                    NpsProcessProvider.getInstance().saveNpsBean(NpsWelcomeActivity.this, sn, npsData);
                } else if (TextUtils.equals(String.valueOf(responseCode), "302002")) {
                    showToast(R.string.nps_over_sea_try_again);
                } else {
                    showToast(R.string.nps_network_disconnection);
                }
                // Runs for every non-200 body code, after the toast has been queued.
                closePage();
            }
        } catch (IOException | JsonParseException mException) {
            // If the body cannot be read or parsed, the error is only logged and the page stays open.
            Object[] args = {String.valueOf(mException)};
            LogUtils.logE(TAG, "GSON/JSON error:%s", args);
            CompressLogger.instance().log(5, 7097, TAG, "GSON/JSON error:%s", args);
        }
    }

    private void initTitleBar() {
        titleBar = findViewById(R.id.welcome_main_appbar);
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.nps_over_sea_retail_user);
    }

    private void showToast(int id) {
        // The toast is scheduled 50 ms later on ThreadUtils instead of being shown inline, and
        // callers close the page right after queuing it.
        ThreadUtils.schedule(() -> ToastUtil.showShortToast(id), 50L, TimeUnit.MILLISECONDS);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_nps_welcom;
    }

    @Override
    protected void initData() {
        // Either extra may be absent, leaving firmware or sn null.
        firmware = getIntent().getStringExtra("firmware");
        sn = getIntent().getStringExtra("sn");
        npsData = NpsProcessProvider.getInstance().loadNpsBean(this, sn, false);
        // The key joins the prefix with country and language, e.g. country "DE" and language "de"
        // give "nps_privacy_linkDEde", so each locale has its own stored link.
        urlAddress = NpsProcessProvider.getInstance()
            .loadString(this, "nps_privacy_link" + LocaleUtils.getCountry() + LocaleUtils.getLanguage());
        // Only an anonymized form of the link is logged.
        Object[] args = {StringUtils.anonymize(urlAddress)};
        LogUtils.logI(TAG, "urlAddress: %s", args);
        CompressLogger.instance().log(3, 7093, TAG, "urlAddress: %s", args);
        contentText.setText(String.format(
                Locale.ROOT,
                getString(R.string.nps_over_sea_in_order),
                getString(R.string.nps_over_sea_the_questioinnaire)
        ));
        // LinkMovementMethod routes taps to the ClickableSpan. The transparent highlight stops the
        // tapped link from being tinted.
        privacyText.setHighlightColor(Color.TRANSPARENT);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setText(buildPrivacyText());
    }

    @Override
    public PresenterContract createPresenter() {
        return getPresenter();
    }

    @Override
    protected void initView() {
        // Registered here and removed in onDestroy.
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        privacyText = findViewById(R.id.privacy_notice_tv_over);
        rejectButton = findViewById(R.id.nps_welcome_reject_button1);
        acceptButton = findViewById(R.id.nps_welcome_accept_button2);
        welcomeImage = findViewById(R.id.nps_welcome_iv_over);
        contentText = findViewById(R.id.nps_welcome_text_content_over);
        initTitleBar();
        rootLayout = findViewById(R.id.nps_root_rl_over);
        // Uses both the root layout and the image found above, so this call stays after those
        // lookups.
        ViewLayoutUtils.syncImageSizeWithView(rootLayout, welcomeImage);
    }

    @Override
    public UiView createUi() {
        return this;
    }

    @Override
    protected void setOnclick() {
        titleBar.setOnIvAppBarNavigateClickListener(view -> finish());
        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigDataReporter2.dotEvent("oper_key", "01319005");
                LogUtils.logD(TAG, "over sea welcome page reject Nps");
                // Reloads the bean from storage rather than using the npsData field, and records
                // the current query round as the rejected period. If nothing is stored, nothing is
                // saved and the page still closes.
                NpsDataBean npsDataBean = NpsProcessProvider.getInstance().loadNpsBean(NpsWelcomeActivity.this, sn, false);
                if (npsDataBean != null) {
                    npsDataBean.setUserRejectPeriod(npsDataBean.getQueryTimes());
                    NpsProcessProvider.getInstance().saveNpsBean(NpsWelcomeActivity.this, sn, npsDataBean);
                }
                LogUtils.logD(TAG, "over sea  welcome page reject Nps");
                finish();
            }
        });
        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigDataReporter2.dotEvent("oper_key", "01319004");
                // Stores consent under a per-country key, e.g. "nps_privacy_statusDE", before the
                // request is sent, so the flag stays set even if the request then fails.
                SpUtils.getDefault().putBoolean2("nps_privacy_status" + LocaleUtils.getCountry(), true);
                requestSurvey();
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }
}
