/*
 * A card view showing a grid of usage tips and a list of top FAQ questions for the current
 * product. A TipsForUsingPresenter bound to this view as its TopQuestionsView supplies the data.
 * The constructor inflates the layout, attaches the presenter and subscribes to product-id changes
 * from KnowledgeVolManager. init(mac) then binds the views, builds both adapters and wires the
 * "more" link. When a product id arrives, updateFaqList upper-cases it, refreshes the tips and
 * looks up the offering code. That code gates the FAQ section and the top-questions request, whose
 * answer comes back through showTopQuestions.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.adapter.TipsForUsingAdapter;
import com.huawei.audiodevicekit.helpandservice.adapter.TipsQuestionAdapter;
import com.huawei.audiodevicekit.helpandservice.bean.RListInfo;
import com.huawei.audiodevicekit.helpandservice.contract.TopQuestionsView;
import com.huawei.audiodevicekit.helpandservice.manager.KnowledgeVolManager;
import com.huawei.audiodevicekit.helpandservice.presenter.TipsForUsingPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.utils.ActivityUtils;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 使用指导卡片
 */
public class TipsForUsingCard extends LinearLayout implements TopQuestionsView {
    private static final String TAG = "TipsForUsingCard";

    private Context context;

    private LinearLayout faqRootLayout, faqMoreLayout;
    private RecyclerView tipsRecycler, faqRecycler;
    private GridLayoutManager gridLayoutManager;
    private TipsForUsingAdapter usingAdapter;
    private TipsQuestionAdapter questionAdapter;
    private TextView faqTitle;
    private TipsForUsingPresenter presenter;
    private ViewLifecycle<TopQuestionsView> presenterWrapper;
    /**
     * Starts as "ZAA7" and stays so until updateFaqList supplies a non-empty id. Every tips
     * request and lookup uses the current value.
     */
    private String productId = "ZAA7";
    /**
     * Null until loadOfferingCode runs. The "more" link sends whatever value the field holds at
     * click time.
     */
    private String offeringCode;
    private String macAddress;

    public TipsForUsingCard(@NonNull Context context) {
        this(context, null);
    }

    public TipsForUsingCard(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.tips_for_using_view_layout, this);

        presenter = new TipsForUsingPresenter();
        presenterWrapper = new PresenterBinder<>(presenter, this);
        // Attaching the presenter here, before the listener is added, means a product-id update
        // always finds a bound presenter.
        presenterWrapper.attach();
        // The listener is keyed by TAG and receives each product id that KnowledgeVolManager
        // announces.
        KnowledgeVolManager.getInstance().addListener(TAG, this::updateFaqList);
    }

    private void updateFaqList(String productId) {
        Object[] strings = {productId};
        LogUtils.logInfo(TAG, "updateFaqList productId %s", strings);
        CompressLogger.instance().log(3, 1033, TAG, "updateFaqList productId %s", strings);
        // An empty id is ignored, so the previous productId and the current lists stay as they
        // are.
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        // The id is upper-cased with the default locale, e.g. "zaa7" becomes "ZAA7", before it is
        // used for tips and offering-code lookups.
        this.productId = productId.toUpperCase(Locale.getDefault());
        refreshFaqList();
        loadOfferingCode();
    }

    /**
     * 界面初始化
     *
     * @param macAddress 当前耳机
     */
    public void init(String macAddress) {
        // The views are bound before the adapters are built, because initAdapters writes to
        // faqTitle and both recyclers.
        this.macAddress = macAddress;
        bindViews();
        initAdapters();
        bindMoreButton();
    }

    public void onNetworkConnected() {
        Object[] args = {productId};
        LogUtils.logInfo(TAG, "netWorkConnected %s", args);
        CompressLogger.instance().log(3, 1035, TAG, "netWorkConnected %s", args);

        // Re-requests tip data for the current product once the network is back.
        presenter.requestTipsData(productId);
    }

    private void bindViews() {
        tipsRecycler = findViewById(R.id.rv_tips);
        faqTitle = findViewById(R.id.faq_title);
        faqMoreLayout = findViewById(R.id.faq_more_ll);
        faqRecycler = findViewById(R.id.rv_faq);
        faqRootLayout = findViewById(R.id.faq_root_ll);
    }

    private void initAdapters() {
        // loadTipsConfig runs before getTipsList, and the result is copied into a new list that
        // the adapter owns.
        presenter.loadTipsConfig();
        List list = new ArrayList<>(presenter.getTipsList(productId));
        usingAdapter = new TipsForUsingAdapter(context, list, macAddress);
        // The span count equals the number of tips, so all tips share one row, e.g. four tips give
        // four columns.
        gridLayoutManager = new GridLayoutManager(context, list.size());
        tipsRecycler.setLayoutManager(gridLayoutManager);
        tipsRecycler.setAdapter(usingAdapter);

        faqTitle.setText(getResources().getString(presenter.getFaqTitleRes()));
        // The question adapter starts empty and is filled later by showTopQuestions. It uses the
        // same title string as the FAQ header.
        questionAdapter = new TipsQuestionAdapter(context, new ArrayList<>(),
                getResources().getString(presenter.getFaqTitleRes()));
        faqRecycler.setLayoutManager(new LinearLayoutManager(context));
        faqRecycler.setAdapter(questionAdapter);
        refreshFaqList();
    }

    private void refreshFaqList() {
        if (presenter == null) {
            return;
        }
        // The tip data is requested first. Before init builds usingAdapter, only that request
        // runs; afterwards the adapter also gets the presenter's current tips for this product.
        presenter.requestTipsData(productId);
        if (usingAdapter != null && presenter != null) {
            usingAdapter.updateTips(productId, presenter.getTipsList(productId));
        }
    }

    private void bindMoreButton() {
        ViewClickUtils.setClickListener(faqMoreLayout, () -> {
            // Reports the click, then opens FaqsQuestionsActivity with channel, region, language,
            // offering code, a page size of 20 and the site code.
            BigDataReporter2.dotEvent("oper_key", "47302001");
            Intent intent = new Intent(context, FaqsQuestionsActivity.class);
            intent.putExtra("channel", "10018");
            intent.putExtra("regionCode", ProductConfig2.getInstance().getRegion());
            intent.putExtra("languageCode", LocaleUtils.getLanguage());
            intent.putExtra("offeringCode", offeringCode);
            intent.putExtra("size", 20);
            intent.putExtra("siteCode", LocaleUtils.getLocaleId());
            ActivityUtils.startIntentSafely(context, intent);
        });
    }

    private void loadOfferingCode() {
        if (presenter == null) {
            return;
        }
        offeringCode = presenter.getOfferingCode(productId);
        Object[] strings = {productId, offeringCode};
        LogUtils.logInfo(TAG, "productId %s ; OfferingCode %s", strings);
        CompressLogger.instance().log(3, 1034, TAG, "productId %s ; OfferingCode %s", strings);
        // Without an offering code the FAQ section is hidden and no top-questions request is sent.
        if (TextUtils.isEmpty(offeringCode)) {
            faqRootLayout.setVisibility(View.GONE);
            return;
        }
        presenter.requestTopQuestions(offeringCode);
    }

    @Override
    public void showTopQuestions(List<RListInfo.RListData> list) {
        // Results that arrive before init creates the adapter are dropped. Otherwise the section
        // is shown and its list replaced.
        if (questionAdapter != null) {
            faqRootLayout.setVisibility(View.VISIBLE);
            questionAdapter.setData(list);
        }
    }

    @Override
    public void showLoadingState(boolean loading) {
        // The FAQ section is visible while loading and hidden otherwise. showTopQuestions shows it
        // again when data arrives.
        faqRootLayout.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
