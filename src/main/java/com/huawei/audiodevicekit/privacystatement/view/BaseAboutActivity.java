package com.huawei.audiodevicekit.privacystatement.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.drouter.service.system.SystemProvider;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.privacystatement.R;
import com.huawei.audiodevicekit.privacystatement.contract.PrivacyStatementPresenter;
import com.huawei.audiodevicekit.privacystatement.contract.PrivacyStatementView;
import com.huawei.audiodevicekit.privacystatement.helper2.PrivacyStatementHelper;
import com.huawei.audiodevicekit.storage.VersionUtils;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.prompt.DialogUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.RoundCornerTransformation;
import com.huawei.audiodevicekit.uikit.widget.dialog.CustomDialog;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.AppUtils;
import com.huawei.audiodevicekit.utils.ImageUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.WhiteListManager;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnLinearLayout;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 关于页面
 **/

@Router(path = "/privacystatement/activity/BaseAboutActivity")
public class BaseAboutActivity extends MyBaseAppCompatActivity<PrivacyStatementPresenter, UiView>
    implements PrivacyStatementView {
    private HmTitleBar titleBar;
    private LinearLayout logoLayout;

    private ImageView logoImage;

    private BaseTextView nameText;

    private BaseTextView versionText;

    private MultiUsageTextView audioManagerVersion;

    private HwAdvancedCardView plugInCard;

    private MultiUsageTextView plugInVersion;

    private MultiUsageTextView openSource;
    private HwColumnLinearLayout stopServiceLayout;
    private HwButton stopServiceButton;
    private BaseTextView noticeContent;
    private BaseTextView caseNumber;
    private BaseTextView copyrightText;

    private MultiUsageTextView infoCollectionCard;

    private MultiUsageTextView thirdPartiesInfoCard;

    private BaseTextView questionnaireAndPrivacy;

    /**
     * Read once in onCreate from WhiteListManager; true switches the stop-service dialog to the
     * linked variant with a privacy statement link.
     */
    private boolean isLinkedAccount;
    /**
     * Kept so loadAgreements can dismiss it; replaced by a new dialog on every stop-service click.
     */
    private CustomDialog stopServiceDialog;
    /**
     * Null until onAgreeClick first runs; onDisagreeClick checks for that before dismissing.
     */
    private AlertDialog loadingDialog;

    /**
     * Builds a fresh dialog on each call. It cannot be cancelled by back or outside taps, so only
     * its two buttons close it: cancel goes through loadAgreements, and stop hands off to the
     * presenter's hidePrivacyDialog.
     */
    private void showStopServiceDialog() {
        // 撤销协议dialog
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setStyle(CustomDialog.DialogStyle.NORMAL);
        builder.setCancelable(false);
        builder.setNegativeButton(getString(R.string.base_cancel), (dialog, which) -> {
            // Reuses the loadAgreements callback, which dismisses this dialog if it is showing.
            loadAgreements();
        });
        builder.setPositiveTextColor(getResources().getColor(R.color.emui_badge_red));
        builder.setPositiveButton(getString(R.string.btn_stop), (dialog, which) -> {
            getPresenter().hidePrivacyDialog();
        });
        // The linked-account branch replaces the NORMAL style with TEXT_LINK so the builder offers
        // a link view for the privacy statement text.
        if (isLinkedAccount) {
            String productName = getString(R.string.audio_device_kit);
            builder.setStyle(CustomDialog.DialogStyle.TEXT_LINK);
            builder.setTitle(getString(R.string.disable_sth, productName));
            builder.setMessage(getString(R.string.disable_audio_device_kit, productName, productName));
            setPrivacyLink(builder.getLinkView());
        } else {
            builder.setTitle(getString(R.string.base_prompt));
            String message =
                getString(R.string.no_login_logout_service_msg, getString(R.string.audio_device_kit));
            // The product checks run in order and each one overwrites the message, so if both
            // flags were set the accessory-manager title and message would win.
            if (ProductConfig2.getInstance().isAudioGenesis()) {
                message = getString(R.string.audio_app_logout_service_msg, getString(R.string.genesis_app_name));
            }
            if (ProductConfig2.getInstance().isAccessoryManager()) {
                String productName = AppUtils.getAppName(this);
                builder.setTitle(getString(R.string.disable_sth, productName));
                message = getString(R.string.disable_service_for_aam, productName, productName);
            }
            builder.setMessage(message);
        }
        stopServiceDialog = builder.create();
        // A null result from create() leaves the field null, and loadAgreements then has nothing
        // to dismiss.
        if (stopServiceDialog != null) {
            stopServiceDialog.show();
        }
    }

    /**
     * Only the accessory-manager product changes anything here: the plugin version row is hidden,
     * and the case number is shown only outside the overseas locale.
     */
    private void updateCaseNumber() {
        if (ProductConfig2.getInstance().isAccessoryManager()) {
            plugInVersion.setVisibility(View.GONE);
            caseNumber.setVisibility(LocaleUtils.isOverseaFromContext() ? View.GONE : View.VISIBLE);
            caseNumber.setText(R.string.case_number_aam);
        }
    }

    /**
     * 初始化声明通知内容
     */
    private void initNoticeContent() {
        // The audio-genesis product puts its app name into both statement titles; others use the
        // fixed titles.
        final boolean isAudioGenesis = ProductConfig2.getInstance().isAudioGenesis();
        final String userTitle =
            isAudioGenesis ? getString(R.string.audio_user_statement, getString(R.string.genesis_app_name))
                : getString(R.string.user_protocol_title);
        final String privacyTitle =
            isAudioGenesis ? getString(R.string.audio_privacy_statement, getString(R.string.genesis_app_name))
                : getString(R.string.privacy_statement_title);
        // The notice sentence embeds both titles, and the helper builds link spans for those same
        // titles so it can make them clickable within the sentence.
        final String noticeText = getString(R.string.about_notice, userTitle, privacyTitle);
        final ArrayList<LinkSpan> linkSpans =
            PrivacyStatementHelper.getInstance().buildStatementLinks(userTitle, privacyTitle);
        PrivacyStatementHelper.getInstance().setLinkedText(noticeContent, noticeText, linkSpans);
    }

    /**
     * Styles without a link view give null here, and the method then does nothing.
     */
    private void setPrivacyLink(TextView linkView) {
        if (linkView == null) {
            return;
        }
        final String privacyTitle = getString(R.string.privacy_statement_title);
        final String noticeText = getString(R.string.link_to_audio_device_kit, privacyTitle);
        final ArrayList<LinkSpan> linkSpans =
            PrivacyStatementHelper.getInstance().buildStatementLinks("", privacyTitle);
        PrivacyStatementHelper.getInstance().setLinkedText(linkView, noticeText, linkSpans);
    }

    /**
     * 创建隐私声明presenter
     *
     * @return presenter
     */
    @Override
    public PrivacyStatementPresenter createPresenter() {
        // Fully qualified because the imported PrivacyStatementPresenter is the contract type;
        // this creates the presenter class from the presenter package.
        return new com.huawei.audiodevicekit.privacystatement.presenter.PrivacyStatementPresenter();
    }

    /**
     * 获取layout id
     *
     * @return int
     */
    @Override
    protected int getResId() {
        return R.layout.activity_about_check;
    }

    @Override
    public UiView createUi() {
        // The result of asView is discarded; the activity itself is returned as the UI.
        asView();
        return this;
    }

    /**
     * 显示加载弹窗
     */
    @Override
    public void onAgreeClick() {
        // The dialog theme follows the current dark-mode state.
        loadingDialog = new AlertDialog.Builder(BaseAboutActivity.this,
            DisplayUtils.isDarkMode(this) ? R.style.dark_dialog_style : R.style.custom_dialog).create();
        Window window = loadingDialog.getWindow();
        if (window != null) {
            // A ColorDrawable built with no arguments is transparent, so only the layout set below
            // is visible.
            window.setBackgroundDrawable(new ColorDrawable());
            loadingDialog.setCancelable(false);
            // Returning true for search and back consumes those keys; with setCancelable(false)
            // the dialog stays until onDisagreeClick dismisses it.
            loadingDialog.setOnKeyListener((dialogInterface, i, keyEvent) -> i == KeyEvent.KEYCODE_SEARCH
                || i == KeyEvent.KEYCODE_BACK);
            // The window attributes and content view below are applied after show().
            loadingDialog.show();
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                // Fixed width of 448 dp converted to pixels.
                params.width = DisplayUtils.dpToPx(this, 448.0F);
                float density = DisplayUtils.getWindowMetrics(window).density;
                // Converts the bottom margin from pixels to dp, truncated by the int cast: 50 px
                // at density 3 gives 16, which is then converted back to pixels for the y offset.
                int bottom = (int) ((float) getResources().getDimensionPixelSize(R.dimen.emui_dimens_dialog_bottom) / density);
                params.gravity = Gravity.BOTTOM;
                params.y = DisplayUtils.dpToPx(this, bottom);
                window.setAttributes(params);
                // Reapplies the dialog attributes on every later layout pass of the window; the
                // direct call below covers the first layout.
                window.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(() ->
                    DialogUtils.setDialogAttributes(window, BaseAboutActivity.this));
                DialogUtils.setDialogAttributes(window, this);
                loadingDialog.setContentView(R.layout.layout_cleaning);
                loadingDialog.setCanceledOnTouchOutside(false);
            }
        } else {
            LogUtils.debug("BaseAboutActivityTag", "showLoadingDialog window is null");
        }
    }

    /**
     * 内部单独initData
     */
    @Override
    protected void initData() {
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            copyrightText.setText(getString(R.string.about_copyright_new, "2024"));
        } else {
            copyrightText.setText(getString(R.string.about_copyright, "2020 - 2024"));
        }
        // Smart-life is checked first, so its plugin label and name win over any later product
        // branch.
        if (ProductConfig2.getInstance().isSmartLife()) {
            nameText.setText(R.string.smart_audio_plugin);
            plugInVersion.setPrimacyTextView(getString(R.string.smart_life_plug_in_version));
        } else if (ProductConfig2.getInstance().isHuaweiMusic()) {
            plugInVersion.setPrimacyTextView(getString(R.string.huawei_music_plug_in_version));
        } else if (ProductConfig2.getInstance().isAudioGenesis()) {
            String audioVersionInfo =
                String.format(Locale.ROOT, getString(R.string.audio_app_version), getString(R.string.genesis_app_name));
            if (!TextUtils.isEmpty(audioVersionInfo)) {
                // Spaces are stripped from the formatted genesis version label.
                audioVersionInfo = audioVersionInfo.replace(" ", "");
            }
            plugInVersion.setPrimacyTextView(audioVersionInfo);
        } else {
            plugInVersion.setPrimacyTextView(getString(R.string.audio_sdk_plug_in_version));
        }
        // Runs after the plugin label is set so the accessory-manager product can hide that row
        // and show its own case number.
        updateCaseNumber();
        versionText.setText(VersionUtils.getCurrentVersion());
        String versionNumber = VersionUtils.getVersionNumber();
        String plugInVersionNumber = versionNumber;
        // Keeps the part before the first underscore: "1.2.3_beta" becomes "1.2.3"; an empty value
        // or one without an underscore is shown unchanged.
        if (!TextUtils.isEmpty(versionNumber) && versionNumber.contains("_")) {
            plugInVersionNumber = versionNumber.substring(0, versionNumber.indexOf("_"));
        }
        plugInVersion.setInfo(plugInVersionNumber);
        final String audioPackageVersion =
            VersionUtils.getPackageVersionName(this, "com.huawei.audioaccessorymanager");
        // An empty version name for the accessory-manager package hides the plugin card and shows
        // the logo instead; otherwise the card shows that package version and the logo is hidden.
        if (TextUtils.isEmpty(audioPackageVersion)) {
            plugInCard.setVisibility(View.GONE);
            plugInVersion.setDividerVisiable(false);
            logoLayout.setVisibility(View.VISIBLE);
            if (ProductConfig2.getInstance().isAudioGenesis()) {
                // The genesis logo is loaded with rounded corners of radius 24.
                ImageUtils.loadImageResource(this, R.mipmap.ic_audio_logo, logoImage, new RoundCornerTransformation(
                        this, 24));
                nameText.setText(R.string.genesis_app_name);
            }
        } else {
            plugInVersion.setDividerVisiable(true);
            plugInCard.setVisibility(View.VISIBLE);
            logoLayout.setVisibility(View.GONE);
            audioManagerVersion.setPrimacyTextView(getString(R.string.audio_manager_version));
            audioManagerVersion.setInfo(audioPackageVersion);
        }
        initNoticeContent();
        // On a fold in landscape that is not in full-screen mode the stop-service layout gets
        // margins of 12, 12, 0, 0.
        if (DisplayUtils.isFoldLandscape(this) && !uiHelper.isFullScreenMode()) {
            DisplayUtils.setViewMargins(stopServiceLayout, new int[] {12, 12, 0, 0});
        }
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView() {
        // initData and setOnclick dereference these fields, so this method must have run before
        // either of them.
        titleBar = findViewById(R.id.title_bar);
        logoLayout = findViewById(R.id.ll_logo);
        logoImage = findViewById(R.id.iv_logo);
        nameText = findViewById(R.id.about_name);
        versionText = findViewById(R.id.about_version);
        audioManagerVersion = findViewById(R.id.mt_audio_manager_version);
        plugInCard = findViewById(R.id.plug_in_version);
        plugInVersion = findViewById(R.id.mt_plug_in_version);
        openSource = findViewById(R.id.mt_open_source);
        stopServiceLayout = findViewById(R.id.cl_stop_service);
        stopServiceButton = findViewById(R.id.btn_stop_service);
        noticeContent = findViewById(R.id.about_notice_content);
        caseNumber = findViewById(R.id.case_number);
        copyrightText = findViewById(R.id.about_copyright);
        infoCollectionCard = findViewById(R.id.about_info_collection_card);
        thirdPartiesInfoCard = findViewById(R.id.about_third_parties_info_card);
        questionnaireAndPrivacy = findViewById(R.id.questionnaire_and_privacy);
        LinearLayout aboutNoticeContent = findViewById(R.id.about_notice_content_rl);
        // Audio-genesis keeps the info-collection card but hides the third-party card; the other
        // products are handled in the branches below.
        if (ProductConfig2.getInstance().isAudioGenesis()) {
            openSource.setDividerVisiable(true);
            thirdPartiesInfoCard.setVisibility(View.GONE);
            infoCollectionCard.setDividerVisiable(false);
        } else {
            // Smart-life and health hide both info cards, the notice area and the stop-service
            // button.
            if (ProductConfig2.getInstance().isSmartLife() || ProductConfig2.getInstance().isHealth()) {
                infoCollectionCard.setVisibility(View.GONE);
                thirdPartiesInfoCard.setVisibility(View.GONE);
                openSource.setDividerVisiable(false);
                aboutNoticeContent.setVisibility(View.GONE);
                stopServiceLayout.setVisibility(View.GONE);
            } else if (ProductConfig2.getInstance().isHuaweiMusic() || ProductConfig2.getInstance().isHimalaya()) {
                infoCollectionCard.setVisibility(View.GONE);
                thirdPartiesInfoCard.setVisibility(View.GONE);
                openSource.setDividerVisiable(false);
            } else if (ProductConfig2.getInstance().isAccessoryManager()) {
                openSource.setVisibility(View.GONE);
                noticeContent.setVisibility(View.GONE);
                thirdPartiesInfoCard.setVisibility(View.GONE);
                infoCollectionCard.setDividerVisiable(false);
                BaseTextView linkView = findViewById(R.id.tips_for_download_resources);
                linkView.setVisibility(View.VISIBLE);
                questionnaireAndPrivacy.setVisibility(View.VISIBLE);
                getPresenter().bindLinkView(linkView);
                getPresenter().bindTitleView(questionnaireAndPrivacy);
            } else {
                LogUtils.debug("BaseAboutActivityTag", "initView other sdk");
            }
        }
        // The version rows are informational, so their arrows are turned off for every product.
        audioManagerVersion.setArrowHead(false);
        plugInVersion.setArrowHead(false);
    }

    /**
     * 手动设置onclick监听
     */
    @Override
    protected void setOnclick() {
        // Each card or button is mapped to one presenter call; the stop-service button instead
        // opens the confirmation dialog locally.
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        ViewClickUtils.setSingleClickListener(openSource, () -> {
            getPresenter().showAgreementContent();
        });

        ViewClickUtils.setSingleClickListener(caseNumber, () -> {
            getPresenter().showLoading();
        });

        /*
         * 停用服务
         */
        stopServiceButton.setOnClickListener(view -> {
            showStopServiceDialog();
        });
        ViewClickUtils.setSingleClickListener(infoCollectionCard, () -> {
            getPresenter().onSignSuccess();
        });

        ViewClickUtils.setSingleClickListener(thirdPartiesInfoCard, () -> {
            getPresenter().dismissPrivacyDialog();
        });
        ViewClickUtils.setSingleClickListener(questionnaireAndPrivacy, () -> {
            getPresenter().showPrivacyDialog();
        });
        // Looks up the cloud-environment service by route; if it is not available the audio
        // manager version row gets no multi-click action.
        SystemProvider systemService = DRouterHelper.create(SystemProvider.class,
            "/cloudenvironment/service/CloudEnvironmentApi");
        if (systemService != null) {
            // 短时间内多次点击后交给云环境服务处理
            ViewClickUtils.setMultiClickListener(audioManagerVersion, 500L, 5, () -> {
                systemService.initialize(getContext());
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read after super.onCreate and before any click can open the stop-service dialog that
        // depends on it.
        isLinkedAccount = WhiteListManager.getInstance().isEnabled();
    }

    @Override
    public void onDisagreeClick() {
        // Safe to call when no loading dialog was ever created or it is already closed.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void loadAgreements() {
        // Also serves as the cancel action of the stop-service dialog.
        if (stopServiceDialog != null && stopServiceDialog.isShowing()) {
            stopServiceDialog.dismiss();
        }
    }

    public PrivacyStatementView asView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
