/*
 * Shows a paged list of frequently asked questions with a search box above it, acting as the view
 * for the presenter that createPresenter builds. initView hands the launching intent to the
 * presenter and sets up the title, views and adapter, and initData then attaches the adapter, so
 * it must run after initView. Results come back through the ResourceListView callbacks, which post
 * their view changes with runOnUiThread so they can be called from any thread. showLoading resets
 * the page counter and clears the rows, showResources appends rows, and the scroll listener raises
 * the page and calls openPage when the list is scrolled to its end. The page counter and the
 * canLoadMore flag are the state shared between the listener and the callbacks.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.helpandservice.adapter.TopQuestionAdapter;
import com.huawei.audiodevicekit.helpandservice.bean.RListInfo;
import com.huawei.audiodevicekit.helpandservice.contract.HelpEntryPresenter;
import com.huawei.audiodevicekit.helpandservice.contract.ResourceListView;
import com.huawei.audiodevicekit.helpandservice.presenter.FaqsQuestionsPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.NetworkErrorView;
import com.huawei.audiodevicekit.utils.KeyboardUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统问题的界面
 *
 */
public class FaqsQuestionsActivity extends MyBaseAppCompatActivity<HelpEntryPresenter, UiView> implements
        ResourceListView {

    public static final String TAG = FaqsQuestionsActivity.class.getSimpleName();
    /**
     * Rewritten on every scroll event from that event's vertical direction; it lets the idle-state
     * check load more only when the last movement was not upward.
     */
    private boolean canLoadMore = false;
    /**
     * One-based number of the last requested page: reset to 1 by showLoading, raised by one before
     * each openPage from the scroll listener, and reused unchanged by the retry button.
     */
    private int page = 1;
    private String title;
    private HmTitleBar titleBar;
    private RecyclerView contentView;
    private FrameLayout searchLayout;
    private RelativeLayout nullView;
    private NetworkErrorView networkErrorView;
    private TopQuestionAdapter adapter;
    private LinearLayoutManager layoutManager;
    private LinearLayout contentRoot;

    private void initTitleBar() {
        titleBar = findViewById(R.id.hm_title_bar);
        titleBar.setOnIvAppBarNavigateClickListener(imageView -> {
            finish();
        });
        titleBar.setMenuIconVisibility(false);
    }

    @Override
    public void showResources(List<RListInfo.RListData> dataList) {
        // Hides the error and empty views and reveals the list, then appends dataList to the rows
        // already shown, so successive pages build up; only showLoading clears them.
        runOnUiThread(() -> {
            networkErrorView.setVisibility(View.GONE);
            nullView.setVisibility(View.GONE);
            contentRoot.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.VISIBLE);
            adapter.appendData(dataList);
        });
    }

    @Override
    public void showError(String msg) {
        // The toast always shows the network-unavailable string; msg itself is not displayed.
        runOnUiThread(() -> {
            contentView.setVisibility(View.GONE);
            nullView.setVisibility(View.VISIBLE);
            ToastUtil.showShortToast(this, getResources().getString(R.string.network_unavailable));
        });
    }

    @Override
    public void showLoading() {
        // The reset happens before the posted block, so a retry or scroll that follows counts from
        // page 1 again.
        page = 1;
        runOnUiThread(() -> {
            contentRoot.setVisibility(View.GONE);
            networkErrorView.setVisibility(View.VISIBLE);
            // Clearing here means the next showResources starts from an empty list instead of
            // appending to stale rows.
            adapter.clearData();
        });
    }

    @Override
    protected int getResId() {
        return R.layout.activity_faq_requestion;
    }


    @Override
    public UiView createUi() {
        // The activity itself is the UI; the value from getView is not used.
        getView();
        return this;
    }

    @Override
    protected void initData() {
        titleBar.setTitleText(title);
        // Kept in a field because the scroll listener asks it for the last visible position and
        // the item count.
        layoutManager = new LinearLayoutManager(this);
        contentView.setLayoutManager(layoutManager);
        contentView.setAdapter(adapter);
    }

    @Override
    protected void initView() {
        initTitleBar();
        contentView = findViewById(R.id.rv_content);
        nullView = findViewById(R.id.rl_null);
        searchLayout = findViewById(R.id.search_fl);
        // The search view is created in code and placed in the search frame with the default
        // question hint.
        AudioSearchView audioSearchView = new AudioSearchView(this);
        audioSearchView.setDefaultContent(getResources().getString(R.string.search_default_question_content));
        searchLayout.addView(audioSearchView);
        networkErrorView = findViewById(R.id.network_error_view);
        contentRoot = findViewById(R.id.content_root);
        title = getResources().getString(R.string.selfservice_frequentlyaskedquestions);
        // The adapter is built only once, so a second initView keeps the existing adapter and its
        // rows; it is given the same title string that initData shows in the title bar.
        if (adapter == null) {
            adapter = new TopQuestionAdapter(this, new ArrayList<>(), title);
        }
        getPresenter().setIntent(getIntent());
        // With ADJUST_PAN the window pans to keep the focused search field visible instead of
        // resizing the layout.
        KeyboardUtils.setSoftInputMode2(this, WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public HelpEntryPresenter createPresenter() {
        return new FaqsQuestionsPresenter();
    }

    @Override
    protected void setOnclick() {
        contentView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // A page is requested only when scrolling has stopped, the last visible position
                // reaches the final item, and the latest scroll was not upward. With 20 rows, a
                // last visible position of 19 meets 19 >= 20 - 1, so page goes from 1 to 2 and
                // openPage(2) is called.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager
                        .findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1 && canLoadMore) {
                    String message = "scroll";
                    LogUtils.logInfo(TAG, message);
                    CompressLogger.instance().log(Log.DEBUG, 1049, TAG, message);
                    page = page + 1;
                    getPresenter().openPage(page);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A negative dy means the list moved toward the top, which blocks loading until
                // the next downward scroll.
                canLoadMore = dy >= 0;
            }
        });

        // Retry asks again for the current page without advancing it.
        networkErrorView.setOnRefreshClickListener(view -> getPresenter().openPage(page));
    }

    @Override
    public void hideLoading() {
        // Performs the same view switch as showError, without the toast; contentRoot is left as it
        // was.
        runOnUiThread(() -> {
            contentView.setVisibility(View.GONE);
            nullView.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    public ResourceListView getView() {
        return this;
    }
}
