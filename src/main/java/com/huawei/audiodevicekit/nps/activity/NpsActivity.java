/*
 * Hosts an NPS questionnaire whose data side is driven by NpsPresenter, while the activity owns
 * the views and listeners. The presenter reads the intent, builds the QuestionAdapter bound to the
 * submit button, runs showSurveyInfo and setTitle, and handles submit clicks. A welcome panel with
 * accept and reject buttons normally comes first, and overseas launches skip straight to the
 * questions. onCreate runs initView, initData and setOnclick, and onNewIntent repeats initData
 * with the new intent, replacing the presenter and adapter. The activity joins the
 * ActivityStackFacade whitelist on create; on destroy it leaves the whitelist and the presenter is
 * released.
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
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.plugin.Plugin;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.presenter.ContextView;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.adapter.QuestionAdapter;
import com.huawei.audiodevicekit.nps.bean.NpsDataBean;
import com.huawei.audiodevicekit.nps.flow.AccessoryNpsProcess;
import com.huawei.audiodevicekit.nps.model.NpsModel;
import com.huawei.audiodevicekit.nps.presenter.NpsPresenter;
import com.huawei.audiodevicekit.nps.process.NpsProcessProvider;
import com.huawei.audiodevicekit.storage.ability.CacheManager;
import com.huawei.audiodevicekit.system.ActivityStackFacade;
import com.huawei.audiodevicekit.utils.AppContextHolder;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ViewLayoutUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

@Router(path = "/nps/activity/NpsActivity")
public class NpsActivity extends MyBaseAppCompatActivity implements ContextView {
    private static final String TAG = NpsActivity.class.getSimpleName();
    private ViewStub appBarStub;
    private ImageView backIcon;
    private TextView titleView;
    private RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private HwButton submitButton;
    private QuestionAdapter questionAdapter;
    private InputMethodManager inputMethodManager;
    /**
     * The device serial from the "sn" extra. It is the key for loading and saving the stored NPS
     * data when the user rejects.
     */
    private String sn;
    private NpsPresenter presenter;

    private View rejectButton;
    private View acceptButton;
    private View welcomeLayout;
    private View questionLayout;
    private View buttonLayout;
    private TextView privacyTextView;
    private TextView welcomeTextView;
    private View rootView;
    private ImageView welcomeImage;
    private ImageView privacyImageView;
    private boolean isOverSea;
    /**
     * Set in initData and read again at each link tap, so a tap uses the URL from the latest
     * intent.
     */
    private String privacyUrl;

    private void initAppBar() {
        appBarStub = findViewById(R.id.main_appbar).findViewById(R.id.hwappbarpattern_navigation_icon_container);
        backIcon = appBarStub.inflate().findViewById(R.id.hwappbarpattern_navigation_icon);
        backIcon.setImageResource(R.drawable.ic_adk_back);
        backIcon.setVisibility(View.VISIBLE);

        titleView = findViewById(R.id.main_appbar).findViewById(R.id.hwappbarpattern_title);
    }

    /**
     * Builds the privacy notice as the opening text followed by the link text. The link part
     * carries a ClickableSpan that opens NpsWebActivity with privacyUrl. That span is drawn blue,
     * without underline and in the medium font family. A blue ForegroundColorSpan also covers the
     * same range.
     */
    private SpannableStringBuilder buildPrivacyText() {
        String startText = getString(R.string.nps_over_sea_this_questionnaire);
        String endText = getString(R.string.nps_over_sea_nps_privacy_end);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(startText);

        SpannableStringBuilder link = new SpannableStringBuilder();
        link.append(endText);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(NpsActivity.this, NpsWebActivity.class);
                intent.putExtra("urlAddress", privacyUrl);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.accessory_emui_functional_blue));
                ds.setUnderlineText(false);
                // Keeps the paint's current style when it has a typeface; otherwise it uses style
                // 0, the normal style.
                ds.setTypeface(Typeface.create(getResources().getString(R.string.emui_text_font_family_medium), ds.getTypeface() != null ? ds.getTypeface().getStyle() : 0));
            }
        };
        link.setSpan(clickableSpan, 0, endText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.accessory_emui_functional_blue));
        link.setSpan(foregroundColorSpan, 0, endText.length(), Spannable.SPAN_POINT_MARK);

        builder.append(link);
        return builder;
    }

    @Override
    public PresenterContract createPresenter() {
        return getPresenter();
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    @Override
    protected int getResId() {
        return R.layout.nps_activity;
    }

    /**
     * 获得和界面相关联的 UI 实例
     *
     * @return UI 实例
     */
    @Override
    public UiView createUi() {
        asPresenterView();
        return this;
    }

    /**
     * Runs from onCreate and again from onNewIntent, so it must handle being re-entered. Any
     * previous presenter is released before a new one is made, and the setOnclick call at the end
     * rebinds listeners to the new adapter and intent.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void initData() {
        // LinkMovementMethod routes taps to the ClickableSpan, and the transparent highlight keeps
        // the tapped link from showing a coloured block.
        privacyTextView.setHighlightColor(Color.TRANSPARENT);
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
        privacyTextView.setText(buildPrivacyText());
        sn = getIntent().getStringExtra("sn");
        isOverSea = getIntent().getBooleanExtra("is_over_sea", false);
        if (presenter != null) {
            presenter.release();
        }
        presenter = new NpsPresenter(this, new NpsModel(this));
        // The cache key appends the language and country codes. For example, language "en" and
        // country "GB" read the key "nps_privacy_linkenGB".
        privacyUrl = CacheManager.get("nps_privacy_link" + LocaleUtils.getLanguage() + LocaleUtils.getCountry(),
                String.class, AppContextHolder.getContext());
        Object inputMethodService = getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodService instanceof InputMethodManager) {
            inputMethodManager = (InputMethodManager) inputMethodService;
        }
        // The presenter reads the intent before it builds the adapter. The adapter is then
        // attached with the vertical layout manager from initView.
        presenter.handleIntent(getIntent());
        questionAdapter = presenter.createAdapter(this, submitButton);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(questionAdapter);
        presenter.showSurveyInfo();
        presenter.setTitle();
        setOnclick();
    }

    /**
     * Runs before initData, which needs recyclerView, layoutManager, submitButton and
     * privacyTextView found here.
     */
    @Override
    protected void initView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView = findViewById(R.id.rv_questions);
        submitButton = findViewById(R.id.nps_button);

        rejectButton = findViewById(R.id.nps_welcome_reject_button);
        acceptButton = findViewById(R.id.nps_welcome_accept_button);
        welcomeLayout = findViewById(R.id.nps_welcome_fl);
        questionLayout = findViewById(R.id.nps_question);
        buttonLayout = findViewById(R.id.nps_button_layout);

        welcomeTextView = findViewById(R.id.nps_welcome_text_content);
        rootView = findViewById(R.id.nps_root_rl);
        welcomeImage = findViewById(R.id.nps_welcome_iv);
        privacyTextView = findViewById(R.id.privacy_notice_tv);
        privacyImageView = findViewById(R.id.nps_privacy_iv);
        // When NPS is not allowed, the privacy notice and its image are hidden.
        if (!NpsProcessProvider.getInstance().isNpsAllowed()) {
            privacyTextView.setVisibility(View.GONE);
            privacyImageView.setVisibility(View.GONE);
        }
        ViewLayoutUtils.syncImageSizeWithView(rootView, welcomeImage);
        initAppBar();

        isOverSea = getIntent().getBooleanExtra("is_over_sea", false);
        // Overseas launches skip the welcome panel and show the questions and the submit area at
        // once.
        if (isOverSea) {
            welcomeLayout.setVisibility(View.GONE);
            questionLayout.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResId());
        Plugin.get(ActivityStackFacade.class).addWhitelist(this);
        initView();
        initData();
        // setOnclick also runs at the end of initData, so listeners are set twice on first launch;
        // each setOnClickListener call replaces the earlier listener.
        setOnclick();
    }

    /**
     * Undoes the whitelist entry added in onCreate and releases the presenter created in initData.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Plugin.get(ActivityStackFacade.class).removeFromWhitelist(this);
        presenter.release();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that initData, setOnclick and the presenter read the new extras
        // through getIntent().
        setIntent(intent);
        initData();
    }

    public void setWelcomeText(String text) {
        welcomeTextView.setText(text);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void setOnclick() {
        backIcon.setOnClickListener(
                v -> {
                    LogUtils.info(TAG, "Activity closing...");
                    finishAndRemoveTask();
                });

        rejectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigDataReporter2.dotEvent("oper_key", "01319005");
                LogUtils.info(TAG, "welcome page reject Nps");
                // Rejecting stores the current interval as the user's reject period in the NPS
                // data saved for this sn. If no data is stored, it only closes.
                NpsDataBean loadNpsBean = NpsProcessProvider.getInstance().loadNpsBean(NpsActivity.this, sn, false);
                if (loadNpsBean != null) {
                    loadNpsBean.setUserRejectPeriod(loadNpsBean.getCurrentInterval());
                    NpsProcessProvider.getInstance().saveNpsBean(NpsActivity.this, sn, loadNpsBean);
                }
                finishAndRemoveTask();
            }
        });

        acceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BigDataReporter2.dotEvent("oper_key", "01319004");
                // Accepting swaps the welcome panel for the questions and the button bar, and
                // nothing is saved.
                welcomeLayout.setVisibility(View.GONE);
                questionLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);
            }
        });

        // Submit handling is wired only when an adapter exists, which means after initData has
        // run.
        if (questionAdapter != null) {
            AccessoryNpsProcess accessoryNpsProcess = null;
            // An AccessoryNpsProcess may arrive as the serializable extra "NpsDataManager". When
            // present, it sets up the submit button against the adapter.
            if (getIntent().getSerializableExtra("NpsDataManager") instanceof AccessoryNpsProcess) {
                accessoryNpsProcess = (AccessoryNpsProcess) getIntent().getSerializableExtra(
                        "NpsDataManager");
            }

            if (accessoryNpsProcess != null) {
                accessoryNpsProcess.initNpsButton(submitButton, questionAdapter);
            }

            submitButton.setOnClickListener(v -> {
                // The presenter handles the click with the current intent and adapter, and the
                // soft keyboard is hidden afterwards if it is active.
                presenter.onNextClick(getIntent(), questionAdapter);
                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),
                            0);
                }
            });
        }
    }

    @Override
    public Context getContext() {
        return NpsActivity.this;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Returns the activity itself as the presenter-facing view; createUi calls this and returns
     * this as well.
     */
    public ContextView asPresenterView() {
        return this;
    }
}
