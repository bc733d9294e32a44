/*
 * Shows the privacy and permission notice that the user must accept before continuing. It records
 * the consent and reports the result, including the optional experience-plan choice, through
 * PrivacyStatementHelper. onCreate reads the overseas flag before super.onCreate, so getResId,
 * initView and setOnclick all see the final value. initData takes a caller tag and a JSON device
 * description from the intent. On the domestic path the screen is a single page. On the overseas
 * path the agree button and back key move between two pages tracked by step. Agreeing marks the
 * statement as accepted, notifies the helper with the tag and parsed bean, and closes the screen.
 */
package com.huawei.audiodevicekit.privacystatement.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.privacystatement.protocol.ProtocolUploadApi;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.storage.db.room.entity.DeviceMessage;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.bean.BaseAudioBean;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Locale;

@Router(path = "/privacystatement/activity/PrivacyStatementEmptyActivity")
public class PrivacyStatementEmptyActivity extends MyBaseAppCompatActivity {
    /**
     * 日志标签
     */
    public static final String TAG = PrivacyStatementEmptyActivity.class.getSimpleName();

    /**
     * Made visible only on the domestic path when "big_data" is not allowed by WhiteListManager.
     */
    private ViewGroup checkboxLayout;

    /**
     * Its checked state is read only when "big_data" is not allowed, which is the case where its
     * container is shown.
     */
    private CheckBox bigDataCheckBox;

    private BaseTextView aboutNameView;

    private BaseTextView contentTitleView;

    private BaseTextView permission1View;

    private BaseTextView permission2View;

    private BaseTextView permission3View;

    private TextView noticeContentView;

    private BaseTextView planTextView;

    /**
     * Comes from the "activity_tag" extra and is -1 when absent; it is passed unchanged to
     * notifyStatusChanged.
     */
    private int activityTag;

    /**
     * Stays null when the "audio_param" extra is empty or fails to parse.
     */
    private BaseAudioBean audioBean;

    private HwButton agreeButton;

    private boolean overseas = false;

    /**
     * Page index of the overseas flow: 1 is the data-collection page and 2 is the permissions
     * page. The agree button and onBackPressed branch on it.
     */
    private int step = 1;

    /**
     * Formats the join string around the plan name, then colours the plan name and gives it the
     * medium typeface. For example, a format "Join %s" with plan "X" gives "Join X", so start=5
     * and end=6. If the name is not found, the layout's own text is left in place.
     */
    private void highlightPlanText(String planText) {
        String joinFormat = getString(R.string.join);
        String plan = String.format(Locale.ROOT, joinFormat, planText);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(plan);
        int start = plan.indexOf(planText);
        int end = plan.indexOf(planText) + planText.length();
        if (start >= 0 && end > 0) {
            spannableString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.emui_control_highlight)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(
                new TypefaceSpan(getResources().getString(R.string.emui_text_font_family_medium)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            planTextView.setText(spannableString);
        }
        LogUtils.d(TAG, "initPrivacyStatementEmptyView-end");
    }

    /**
     * step is incremented on the calling thread, while the text changes are posted to the UI
     * thread. The second page shows permissions 4 to 6 and links the user agreement, and the
     * button becomes a confirm.
     */
    private void showOverseaPage() {
        step++;
        runOnUiThread(() -> {
            contentTitleView.setText(R.string.notice_requires_title);
            permission1View.setText(R.string.permission4);
            permission2View.setText(R.string.permission5);
            permission3View.setText(R.string.permission6);
            // A non-empty contentString makes setNoticeText format the notice with the agreement
            // title.
            setNoticeText(getResources().getString(R.string.notice_request_permission_oversea),
                getResources().getString(R.string.user_protocol_title_new), "");
            agreeButton.setText(R.string.notice_confirm);
        });
    }

    /**
     * Restores the first overseas page, matching what initView sets up on that path plus the title
     * and permissions 1 to 3.
     */
    private void showPreviousPage() {
        step--;
        runOnUiThread(() -> {
            contentTitleView.setText(R.string.notice_collected_title);
            permission1View.setText(R.string.permission1);
            permission2View.setText(R.string.permission2);
            permission3View.setText(R.string.permission3);
            setNoticeText(getResources().getString(R.string.notice_collect_info_oversea), "",
                getResources().getString(R.string.here));
            agreeButton.setText(R.string.next);
        });
    }

    /**
     * The notice format takes three arguments in order: the audio services name, the privacy
     * statement title and the user agreement title. The same three strings are passed to
     * buildLinkList so the matching spans become links.
     */
    private void initNoticeContent() {
        final String notice = getResources().getString(R.string.notice_request_permission_new);
        final String contentString = getString(R.string.user_protocol_title);
        final String aboutString = getString(R.string.privacy_statement_title);
        final String audioServices = getString(R.string.audio_value_added_services_networking);
        final String content = String.format(Locale.ROOT, notice, audioServices, aboutString, contentString);
        ArrayList<LinkSpan> linkSpanList =
                PrivacyStatementHelper.getInstance().buildLinkList(audioServices, aboutString, contentString);
        PrivacyStatementHelper.getInstance().setLinkedText(noticeContentView, content, linkSpanList);
    }

    /**
     * The notice format is filled with contentString when it is non-empty, otherwise with
     * aboutString. For example, page 1 passes "" and the "here" string, so the notice is formatted
     * with "here". Both strings go to buildStatementLinks.
     */
    private void setNoticeText(String notice, String contentString, String aboutString) {
        final String content;
        if (TextUtils.isEmpty(contentString)) {
            content = String.format(Locale.ROOT, notice, aboutString);
        } else {
            content = String.format(Locale.ROOT, notice, contentString);
        }
        ArrayList<LinkSpan> linkSpanList =
                PrivacyStatementHelper.getInstance().buildStatementLinks(contentString, aboutString);
        PrivacyStatementHelper.getInstance().setLinkedText(noticeContentView, content, linkSpanList);
    }

    /**
     * isAchieveExp stays false when "big_data" is allowed, because the checkbox is not offered
     * then. The agreement flag is set before the helper is notified and the screen finishes.
     */
    private void agreeAndFinish() {
        ProtocolUploadApi.getInstance().setHasAgreedHwStatement(true);
        boolean isAchieveExp = false;
        if (!WhiteListManager.getInstance().isAllowed("big_data")) {
            isAchieveExp = bigDataCheckBox.isChecked();
        }
        PrivacyStatementHelper.getInstance()
                .notifyStatusChanged(true, isAchieveExp, activityTag, audioBean);
        finish();
    }

    /**
     * Chooses one of four layouts from the overseas flag and whether the device is a folded screen
     * in landscape.
     */
    @Override
    protected int getResId() {
        if (overseas) {
            if (DisplayUtils.isFoldLandscape(this)) {
                return R.layout.activity_parallel_privacy_oversea;
            } else {
                return R.layout.activity_privacy_oversea;
            }
        } else {
            if (DisplayUtils.isFoldLandscape(this)) {
                return R.layout.activity_parallel_privacy;
            } else {
                return R.layout.activity_base_privacy_request;
            }
        }
    }

    @Override
    protected void initData() {
        super.initData();
        activityTag = getIntent().getIntExtra("activity_tag", -1);
        String audioParamBeanStr = getIntent().getStringExtra("audio_param");
        if (!TextUtils.isEmpty(audioParamBeanStr)) {
            try {
                DeviceMessage deviceMessage = GsonUtils.jsonToObj(audioParamBeanStr, DeviceMessage.class);
                audioBean = deviceMessage;
            } catch (IllegalStateException | JsonSyntaxException e) {
                // A parse failure is logged as a warning to both LogUtils and CompressLogger, and
                // audioBean keeps its null value.
                Object[] args = new Object[0];
                LogUtils.w(TAG, "IllegalStateException | JsonSyntaxException error", args);
                CompressLogger.instance().log(5, 6418, TAG, "IllegalStateException | JsonSyntaxException error", args);
            }
        }
    }

    @Override
    protected void initView() {
        checkboxLayout = findViewById(R.id.layout_checkbox);
        aboutNameView = findViewById(R.id.about_name);
        contentTitleView = findViewById(R.id.ll_content1);
        permission1View = findViewById(R.id.tv_permission1);
        permission2View = findViewById(R.id.tv_permission2);
        permission3View = findViewById(R.id.tv_permission3);
        noticeContentView = findViewById(R.id.about_notice_content);
        agreeButton = findViewById(R.id.btn_agree);
        // Shows the current app version in the header.
        TextView versionNumber = findViewById(R.id.about_version);
        versionNumber.setText(VersionUtils.getCurrentVersion());
        bigDataCheckBox = findViewById(R.id.checkbox_big_data);
        // The welcome title replaces the checkbox whenever the experience choice is not asked for.
        if (overseas || WhiteListManager.getInstance().isAllowed("big_data")) {
            aboutNameView.setText(String.format(getString(R.string.welcome), getString(R.string.audio_device_kit)));
        } else {
            checkboxLayout.setVisibility(View.VISIBLE);
        }
        // The domestic path shows the three-link notice and a highlighted plan name that opens
        // UserExpActivity. The overseas path starts on page 1 with a "next" button.
        if (!overseas) {
            initNoticeContent();
            planTextView = findViewById(R.id.tv_plan);
            highlightPlanText(getString(R.string.huawei_user_experience_improvement_plan));
            ViewClickUtils.setClickListener(planTextView, () -> {
                Intent intent = new Intent(this, UserExpActivity.class);
                startActivity(intent);
            });
        } else {
            agreeButton.setText(R.string.next);
            setNoticeText(getResources().getString(R.string.notice_collect_info_oversea), "",
                getResources().getString(R.string.here));
        }
        // Folded landscape gets the 12 margin and a transparent background (colour int 0); other
        // layouts get the 24dp margin and the sub-background colour. The same value becomes the
        // bottom padding of the button bar.
        View linearLayout = findViewById(R.id.ll_content);
        int dp = 0;
        if (DisplayUtils.isFoldLandscape(this)) {
            dp = (int) this.getResources().getDimension(R.dimen.base_margin_12);
            linearLayout.setBackgroundColor(0);
        } else {
            dp = (int) this.getResources().getDimension(R.dimen.base_margin_24_dp);
            linearLayout.setBackgroundColor(getResources().getColor(R.color.emui_color_subbg));
        }
        linearLayout.setPadding(dp, 0, dp, 0);

        View linearLayoutBt = findViewById(R.id.llBt);
        linearLayoutBt.setPadding(0, 0, 0, dp);
    }


    @Override
    public void onBackPressed() {
        // On the second overseas page, back returns to page 1 instead of leaving the screen.
        if (step > 1) {
            showPreviousPage();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        overseas = WhiteListManager.getInstance().isEnabled();
        uiHelper.setEnabled(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void setOnclick() {
        // Cancel closes the screen without recording agreement or notifying the helper.
        findViewById(R.id.btn_cancel).setOnClickListener(view -> finish());
        agreeButton.setOnClickListener(view -> {
            // On overseas page 1, agree only advances the page; every other case records consent.
            if (overseas && step == 1) {
                showOverseaPage();
            } else {
                agreeAndFinish();
            }
        });
        // flLeft exists only in some layouts, hence the null check.
        FrameLayout flLeft = findViewById(R.id.flLeft);
        if (flLeft != null) {
            flLeft.setOnClickListener(view -> finish());
        }
    }

    /**
     * The screen uses no presenter or UI contract, so both factories return null.
     */
    @Override
    public PresenterContract createPresenter() {
        return null;
    }

    @Override
    public UiView createUi() {
        return null;
    }
}
