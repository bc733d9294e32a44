/*
 * Shows the description of the user experience improvement plan under a fixed title bar, above a
 * notice linking the user agreement and the privacy statement. Both texts switch on
 * ProductConfig2.isAudioGenesis. initView binds the views that initData then fills, so initView
 * has to run first.
 */
package com.huawei.audiodevicekit.privacystatement.view;

import android.annotation.SuppressLint;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.ProductConfig2;

import java.util.ArrayList;
import java.util.Locale;

@Router(path = "/privacystatement/activity/UserExpActivity")
public class UserExpActivity extends MyBaseAppCompatActivity {
    private HmTitleBar titleBar;

    private BaseTextView contentView;

    private BaseTextView noticeContentView;

    /**
     * Both titles follow the same flag. In the genesis case each one is formatted with the app
     * name.
     */
    private void initStatementNotice() {
        String contentString;
        String aboutString;
        final boolean isAudioGenesis = ProductConfig2.getInstance().isAudioGenesis();
        if (isAudioGenesis) {
            contentString = String.format(Locale.ROOT, getString(R.string.audio_user_statement),
                getString(R.string.genesis_app_name));
        } else {
            contentString = getString(R.string.user_protocol_title);
        }
        if (isAudioGenesis) {
            aboutString = String.format(Locale.ROOT, getString(R.string.audio_privacy_statement),
                getString(R.string.genesis_app_name));
        } else {
            aboutString = getString(R.string.privacy_statement_title);
        }
        // about_notice takes the agreement title and then the privacy title. The same two strings
        // are passed to buildStatementLinks, so the linked spans match the shown text.
        final String content = getString(R.string.about_notice, contentString, aboutString);
        ArrayList<LinkSpan> linkSpanList =
                PrivacyStatementHelper.getInstance().buildStatementLinks(contentString, aboutString);
        PrivacyStatementHelper.getInstance().setLinkedText(noticeContentView, content, linkSpanList);
    }

    @Override
    protected int getResId() {
        return R.layout.activity_user_exp;
    }

    /**
     * The genesis variant shows one paragraph. Otherwise two paragraphs are joined by two line
     * separators, which leaves a blank line between them.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initData() {
        initStatementNotice();
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            contentView.setText(getString(R.string.audio_user_exp_contain1));
        } else {
            contentView.setText(getString(R.string.user_exp_contain1) + System.lineSeparator() + System.lineSeparator() +
                getString(R.string.user_exp_contain2));
        }

    }

    /**
     * The menu icon is hidden and the title is fixed to the plan name.
     */
    @Override
    protected void initView() {
        noticeContentView = findViewById(R.id.about_notice_content);
        titleBar = findViewById(R.id.hm_title);
        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.huawei_user_experience_improvement_plan);
        contentView = findViewById(R.id.user_exp_contain1);

    }

    @Override
    protected void setOnclick() {
        // The navigate-up control simply closes the screen.
        titleBar.setOnIvAppBarNavigateClickListener(view -> finish());
    }

    /**
     * No presenter is used here, so null is returned.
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
