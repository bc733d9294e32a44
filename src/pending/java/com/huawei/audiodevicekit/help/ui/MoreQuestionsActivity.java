/*
 * Shows a paged list of top questions for one device. onCreate reads the request parameters from
 * the intent, and initView binds the views, sets the title and checks connectivity before loading
 * page 1. loadQuestions sends a request built from those parameters and currentPage; its callback
 * passes the outcome to showResult or showLoadError, which update the views on the UI thread.
 * Reaching the end of the list while idle requests the next page, guarded by isLoading and
 * isLastPage.
 */
package com.huawei.audiodevicekit.help.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.adapter.TopQuestionAdapter;
import com.huawei.audiodevicekit.help.api.HelpApiClient;
import com.huawei.audiodevicekit.help.api.ResultCallback;
import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;
import com.huawei.audiodevicekit.help.bean.TopQuestionsBean;
import com.huawei.audiodevicekit.help.utils.JsonUtils2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.net.http.callback.RequestCallback;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

/**
 * 常见问题更多
 */
public class MoreQuestionsActivity extends BaseActivity implements ResultCallback<HelpCallbackBean> {
    /**
     * Path appended to the service base address from GrsManager in loadQuestions.
     */
    private String requestPath = "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findSelfTypeTopKnow/1";

    private String channel;

    private String regionCode;

    /**
     * Page size from the "size" intent extra, passed through as a string in every request.
     */
    private String pageSize;

    private String offeringCode;

    private String languageCode;

    private TextView titleView;

    private RecyclerView contentView;

    private TopQuestionAdapter adapter;

    private boolean isScrollingDown = false;

    /**
     * Page currently requested; it is incremented before each load-more and stepped back when a
     * later page fails.
     */
    private int currentPage = 1;

    /**
     * Set by loadQuestions and cleared by both showResult and showLoadError, so the scroll
     * listener starts at most one request at a time.
     */
    private boolean isLoading = false;

    /**
     * Set by the first empty response and never cleared, so paging stops for the rest of the
     * screen's life.
     */
    private boolean isLastPage = false;

    private RelativeLayout emptyView;

    private String deviceName;

    @Override
    public void onSuccess4(HelpCallbackBean helpCallbackBean) {

    }

    @Override
    public void onFailure(String errorInfo) {

    }

    private void showLoadError(final String errorInfo) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                // Failure on the first page replaces the list with the empty view. On later pages
                // currentPage steps back, so if page 3 fails it returns to 2 and the next scroll
                // asks for page 3 again.
                if (currentPage == 1) {
                    contentView.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    currentPage--;
                }
                ToastUtil.showToast(MoreQuestionsActivity.this, getResources().getString(R.string.network_unavailable));
            }
        });
    }

    private void showResult(final HelpCallbackBean helpCallbackBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isLoading = false;
                // An empty response on page 1 shows the empty view. On any page it ends paging and
                // adds nothing.
                if (JsonUtils2.isEmptyResponse(helpCallbackBean)) {
                    if (currentPage == 1) {
                        contentView.setVisibility(View.GONE);
                        titleView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                    isLastPage = true;
                    return;
                }
                adapter.addItems(helpCallbackBean.getResponseData().getrList());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        statusBarHelper.setDarkStatusBar(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_requestion);
        deviceName = getIntent().getStringExtra("deviceName");
        pageSize = getIntent().getStringExtra("size");
        channel = getIntent().getStringExtra("channel");
        offeringCode = getIntent().getStringExtra("offeringCode");
        getIntent().getStringExtra("siteCode");
        languageCode = getIntent().getStringExtra("languageCode");
        regionCode = getIntent().getStringExtra("regionCode");
        initView();
    }

    /**
     * The adapter starts with no items; pages are appended as they arrive.
     */
    private void initData() {
        if (adapter == null) {
            adapter = new TopQuestionAdapter(this, null, deviceName);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(MoreQuestionsActivity.this);
        contentView.setLayoutManager(layoutManager);
        contentView.setAdapter(adapter);
        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                isScrollingDown = dy > 0;
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, the last item is visible and the
                // last movement was downward, no page is pending and paging has not ended. With 10
                // items, the last visible position must reach 9.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1 && isScrollingDown && !isLoading && !isLastPage) {
                    LogUtils.logInfo("Tq", "scroll");
                    CompressLogger.instance().log(3, 5202, "Tq", "scroll");
                    // The page number is raised before loadQuestions, which builds its request
                    // from currentPage.
                    currentPage++;
                    loadQuestions();
                }
            }
        });
    }

    /**
     * 构造系统问题列表访问请求体
     *
     * @param pageSize 一页多少条数据
     * @param curPage 当前页数
     * @return 请求体
     */
    public TopQuestionsBean buildRequestBean(String pageSize, String curPage) {
        // Collects the intent parameters and the page into one request body. The same page string
        // goes into both curPage and page, so pageSize "10" and page "2" give curPage = page =
        // "2".
        TopQuestionsBean bean = new TopQuestionsBean();
        bean.setChannel(channel);
        bean.setRegionCode(regionCode);;
        bean.setLanguageCode(languageCode);
        bean.setOfferingCode(offeringCode);
        bean.setPageSize(pageSize);
        bean.setCurPage(curPage);
        bean.setPage(curPage);
        return bean;
    }

    public void initView() {
        BaseTextView backTitle = findViewById(R.id.tv_back_title);
        titleView = findViewById(R.id.tv_req_title);
        contentView = findViewById(R.id.rv_content);
        emptyView = findViewById(R.id.rl_null);
        // The back title shows the device name when one was passed in, and the generic
        // top-questions title otherwise.
        if (!TextUtils.isEmpty(deviceName)) {
            backTitle.setText(deviceName);
        } else {
            backTitle.setText(getResources().getString(R.string.help_top_requestion));
        }

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initData();
        // The first page loads only if the network is available; otherwise a toast is shown and
        // nothing is requested.
        NetworkUtils.checkNetworkAvailable(new NetworkUtils.NetworkCallback<Boolean>() {
            @Override
            public void accept(Boolean isConnected) {
                if (isConnected) {
                    loadQuestions();
                } else {
                    ToastUtil.showToast(MoreQuestionsActivity.this, getResources().getString(R.string.network_unavailable));
                }
            }
        });
    }

    /**
     * 加载系统问题列表
     */
    public void loadQuestions() {
        String grsUrl = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE) + requestPath;
        // 构造请求体
        TopQuestionsBean bean = buildRequestBean(pageSize, String.valueOf(currentPage));
        // The flag is set before the request is sent so a scroll during the request cannot start
        // another.
        isLoading = true;

        HelpApiClient.requestTopQuestions(grsUrl, bean, new RequestCallback<HelpCallbackBean>() {
            @Override
            public void onSuccess(HelpCallbackBean result) {
                showResult(result);
            }

            @Override
            public void onFail(String errorInfo) {
                showLoadError(errorInfo);
            }
        });
    }
}
