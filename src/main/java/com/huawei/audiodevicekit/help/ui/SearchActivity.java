/*
 * Runs a keyword search screen: a typed keyword or a tapped history tag goes to search, which
 * resets page to 1, shows the loading view, asks the presenter for that page and saves the keyword
 * to history. The presenter answers through onHelpStatusChanged or onHelpError, and for code "1"
 * showResults replaces the list on page 1, appends on later pages, toggles the empty layout and
 * advances page. Stopping at the end of the list after a downward scroll requests the current page
 * again with the edit text's content, guarded by isLoadingMore. Emptying the text returns to the
 * history view and resets page to 1, and back clears an active search before leaving the screen.
 */
package com.huawei.audiodevicekit.help.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.adapter.SearchEntryAdapter;
import com.huawei.audiodevicekit.help.presenter.SearchPresenter;
import com.huawei.audiodevicekit.help.search.SearchModel;
import com.huawei.audiodevicekit.help.utils.JsonUtils2;
import com.huawei.audiodevicekit.help.view.HelpView;
import com.huawei.audiodevicekit.help.widget.HistoricalSearchView;
import com.huawei.audiodevicekit.help.widget.LoadingView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.utils.KeyboardUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ThreadUtils;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 搜索界面
 */
@Router(path = "/help/activity/SearchActivity")
public class SearchActivity extends BaseActivity implements View.OnClickListener, HelpView {
    private static final String TAG = SearchActivity.class.getSimpleName();

    // 最大支持输入长度
    private static final int MAX_INPUT_LENGTH = 48;

    // 单行的总跨度
    private static final int SPAN_COUNT = 32;

    // 历史标签的跨度
    private static final int HISTORY_SPAN_SIZE = 6;

    /**
     * Request code passed to presenter.search and matched in onHelpStatusChanged to route the
     * response to showResults.
     */
    private static final String ONE = "1";

    private RecyclerView resultListView;

    private EditText searchEditText;

    private SearchPresenter presenter;

    private SearchEntryAdapter adapter;

    private RelativeLayout closeLayout;

    private LoadingView loadingView;

    /**
     * Next page to request. It is reset to 1 by search and showHistory and incremented by
     * showResults after each page it handles.
     */
    private int page = 1;

    /**
     * Set by search and cleared by the close button or clearSearch; decides whether back clears
     * the field or finishes.
     */
    private boolean isSearching = false;

    /**
     * Direction of the last scroll delta, so load-more fires only after a downward movement and
     * not when the user pulls back up at the end.
     */
    private boolean isScrollingDown = false;

    /**
     * Set just before a load-more request and cleared by both presenter callbacks, so only one
     * load-more is in flight at a time.
     */
    private boolean isLoadingMore = false;

    private RelativeLayout emptyLayout;

    private HistoricalSearchView historicalSearchView;

    /**
     * 显示结果
     *
     * @param result 服务器返回的json
     */
    private void showResults(final String result) {
        // Results that arrive before init has created the adapter are dropped, and page is not
        // advanced.
        if (adapter == null) {
            return;
        }
        // The hit list sits at responseData.data.hits, and the array is the "hits" field inside
        // that object, so each level is unwrapped in turn.
        final String responseData = JsonUtils2.getJsonString(result, "responseData");
        // 处理data标签
        String data = JsonUtils2.getJsonString(responseData, "data");
        String hits = JsonUtils2.getJsonString(data, "hits");

        List<Map> mListData = JsonUtils2.parseJsonArrayToMaps(hits, "hits");
        // Page 1 replaces any earlier results; later pages are appended below them.
        if (page == 1) {
            adapter.setItems(mListData);
        } else {
            adapter.addItems(mListData);
        }
        // An empty page after earlier results returns early without advancing page. For example,
        // if page 3 comes back empty after 20 items, page stays 3 and the next load-more asks for
        // page 3 again. The empty layout appears only when the list has nothing at all.
        if (mListData == null || mListData.size() <= 0) {
            int count = adapter.getItemCount();
            if (count > 0) {
                return;
            }
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
        page++;
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        // The field is made focusable before requestFocus so the soft keyboard can attach to it.
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
        // The instanceof test guards the cast and also skips a null service.
        if (searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE) instanceof InputMethodManager) {
            InputMethodManager inputManager =
                    (InputMethodManager) searchEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(searchEditText, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 搜索
     *
     * @param keyWord 关键字
     */
    private void search(String keyWord) {
        // Records a search event before any network check, so offline attempts are reported too.
        BigDataReporter2.dotEvent("oper_key", "10306002");
        KeyboardUtils.hideSoftInput(this);

        // When offline only a toast is shown: no request is sent, page is unchanged and the
        // keyword is not saved to history.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // 显示loading
            loadingView.setVisibility(View.VISIBLE);
            isSearching = true;
            page = 1;
            requestSearch(keyWord, page);
            // 保存历史记录
            presenter.saveHistory(keyWord);
        } else {
            ToastUtil.showShortToast(this, getResources().getString(R.string.network_unavailable));
        }
    }

    /**
     * 请求搜索服务器
     *
     * @param keyWord 关键字
     * @param page 页码
     */
    private void requestSearch(String keyWord, int page) {
        // The base address comes from GrsManager for the help service; the fixed search path is
        // appended to it.
        String url =
                GrsManager.getInstance()
                        .getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE)
                        + "/ccpcmd/services/dispatch/secured/CCPC/EN/vsearch/search/1";
        presenter.search(ONE, url, keyWord, page);
    }

    /**
     * init
     */
    private void init() {
        // A tapped history tag is searched by its "key" value, or its "resourceTitle" if it has no
        // key. Only non-empty strings of at most MAX_INPUT_LENGTH characters are used; the text is
        // then put in the field with the cursor at its end.
        historicalSearchView.init(this, searchTag -> {
            Map entry = searchTag;
            Object word;
            if (entry.containsKey("key")) {
                word = entry.get("key");
            } else {
                word = entry.get("resourceTitle");
            }
            if (word instanceof String) {
                String showWord = (String) word;
                if (!TextUtils.isEmpty(showWord)
                        && showWord.length() <= MAX_INPUT_LENGTH) {
                    // 启动搜索
                    search(showWord);
                    searchEditText.setText(showWord);
                    searchEditText.setSelection(showWord.length());
                }
            }
        });
        // The tag listener is registered on every call, but the adapter, grid and scroll listener
        // are built only once.
        if (adapter != null) {
            return;
        }
        adapter = new SearchEntryAdapter(null, this);
        // Each row is SPAN_COUNT spans wide, and the lookup below decides how many spans each item
        // takes.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, SPAN_COUNT);
        layoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Highlighted results and the history and top-question header rows fill a
                        // whole row. Typed entries take a width from JsonUtils2 based on their
                        // title length. Any other entry takes HISTORY_SPAN_SIZE, so five fit in a
                        // row (5 × 6 = 30 ≤ 32). Out-of-range positions also fill a row.
                        if (position >= 0 && adapter.getItems().size() > position) {
                            Map entry = adapter.getItems().get(position);
                            if (entry.containsKey("highlight")
                                    || entry.containsValue(
                                    getResources().getString(R.string.selfservice_historical_search))
                                    || entry.containsValue(getResources().getString(R.string.help_top_requestion))) {
                                return SPAN_COUNT;
                            }
                            if (entry.containsKey("type") || entry.containsKey("selfServiceType")) {
                                String code = entry.get("resourceTitle") + "";
                                return JsonUtils2.getTextSizeForLength(code);
                            }
                            LogUtils.logDebug(TAG, "");
                            return HISTORY_SPAN_SIZE;
                        }
                        return SPAN_COUNT;
                    }
                });
        setupResultList(layoutManager);
    }

    /**
     * 初始化-数据
     */
    private void initData() {
        searchEditText.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int end, int count) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                        // Text longer than 48 characters is cut to its first 48, and the cursor
                        // moves to the end. The setText call runs this watcher again, but the
                        // length is then 48, so it does not loop.
                        if (charSequence.length() > MAX_INPUT_LENGTH) {
                            searchEditText.setText(charSequence.subSequence(0, MAX_INPUT_LENGTH));
                            searchEditText.setSelection(searchEditText.getText().length());
                            ToastUtil.showShortToast(
                                    getResources().getString(R.string.modify_device_name_max_word_limit_exceeded));
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Emptying the field hides the close button and switches back to the
                        // history view, which also resets page to 1.
                        if (editable.toString().length() > 0) {
                            closeLayout.setVisibility(View.VISIBLE);
                        } else {
                            closeLayout.setVisibility(View.GONE);
                            showHistory();
                        }
                    }
                });

        searchEditText.setOnEditorActionListener(
                (textView, action, keyEvent) -> {
                    // Only the IME send action or an Enter key event starts a search; any other
                    // editor action falls through to default handling.
                    if (action != EditorInfo.IME_ACTION_SEND
                            && (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                        return false;
                    }

                    KeyboardUtils.hideSoftInput(SearchActivity.this);
                    String keyWord;
                    // A blank field falls back to the hint, which onCreate may set from the
                    // "search" intent extra. If both are blank, a toast is shown instead of
                    // searching.
                    if (searchEditText.getText().toString().trim().length() > 0) {
                        keyWord = searchEditText.getText().toString().trim();
                    } else {
                        keyWord = searchEditText.getHint().toString().trim();
                    }
                    if (!TextUtils.isEmpty(keyWord)) {
                        search(keyWord);
                    } else {
                        Toast.makeText(
                                SearchActivity.this,
                                getResources().getString(R.string.selfservice_seach_edit),
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                    // Returns false even after handling, so the editor's default action processing
                    // still runs.
                    return false;
                });
    }

    /**
     * setupResultList
     *
     * @param layoutManager GridLayoutManager
     */
    private void setupResultList(final GridLayoutManager layoutManager) {
        // The layout manager passed in is also captured by the scroll listener and used to find
        // the last visible item.
        resultListView.setLayoutManager(layoutManager);
        resultListView.setAdapter(adapter);
        resultListView.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // 向下滚动
                        isScrollingDown = dy > 0;
                    }

                    @Override
                    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        loadMoreResults(newState, layoutManager);
                    }
                });
        KeyboardUtils.setSoftInputMode2(this, 32);
    }

    /**
     * loadMoreResults
     *
     * @param newState 滚动状态
     * @param layoutManager GridLayoutManager
     */
    private void loadMoreResults(int newState, GridLayoutManager layoutManager) {
        // With 15 items, loading starts only when scrolling is idle, the last visible position is
        // at least 14, the last scroll moved down and no load-more is pending.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1
                && isScrollingDown
                && !isLoadingMore) {
            LogUtils.logError("Search", "scroll");
            CompressLogger.instance().log(5, 5195, "Search", "scroll");
            // Page 1 here means no results have been shown yet, so the full loading view is
            // displayed for it.
            if (page == 1) {
                loadingView.setVisibility(View.VISIBLE);
            }
            // The next page is requested with whatever is currently in the field, not with a
            // stored keyword.
            String text = searchEditText.getText().toString();
            isLoadingMore = true;
            requestSearch(text, page);
        }
    }

    /**
     * 显示历史记录
     */
    private void showHistory() {
        // Hides the results and the empty state and shows history. Page is reset so the next
        // result set replaces the list.
        emptyLayout.setVisibility(View.GONE);
        resultListView.setVisibility(View.GONE);
        historicalSearchView.setVisibility(View.VISIBLE);
        // 刷新历史记录页面
        page = 1;
        historicalSearchView.refresh();
    }

    @Override
    public void onHelpStatusChanged(String code, String result) {
        // Any response, whatever its code, clears the load-more guard, hides the loading and
        // history views and shows the result list; codes other than ONE are only logged.
        isLoadingMore = false;
        loadingView.setVisibility(View.GONE);
        historicalSearchView.setVisibility(View.GONE);
        resultListView.setVisibility(View.VISIBLE);
        LogUtils.logDebug(TAG, "datajson=" + result);
        switch (code) {
            case ONE:
                showResults(result);
                break;
            default:
                LogUtils.logDebug(TAG, "type = " + code);
                break;
        }
    }

    @Override
    public void onHelpError(String errorCode, String errMsg) {
        // An error hides the loading view and allows another load-more. The list and page are
        // left as they were.
        isLoadingMore = false;
        loadingView.setVisibility(View.GONE);
    }

    protected void initPresenter() {
        // The view is attached right after creation so the presenter can call back into
        // onHelpStatusChanged and onHelpError.
        presenter = new SearchPresenter(this, new SearchModel());
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * clearSearch
     */
    protected void clearSearch() {
        // With text present, clearing it goes through the text watcher to showHistory. With an
        // empty field, the default back handling runs instead.
        if (searchEditText.getText().toString().length() > 0) {
            isSearching = false;
            searchEditText.setText("");
            KeyboardUtils.hideSoftInput(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (isSearching) {
            clearSearch();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close button clears the field the same way clearSearch does, which leads the watcher
        // to show history.
        if (id == R.id.rl_close) {
            isSearching = false;
            searchEditText.setText("");
            KeyboardUtils.hideSoftInput(this);
        } else if (id == R.id.iv_back) {
            // The back icon follows the same rule as the system back key.
            if (isSearching) {
                clearSearch();
            } else {
                finish();
            }
        } else {
            LogUtils.logDebug(TAG, "no click");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.audiosdk_activity_search);
        resultListView = findViewById(R.id.rv_search_tag);
        historicalSearchView = findViewById(R.id.search_view);
        searchEditText = findViewById(R.id.et_search);
        loadingView = findViewById(R.id.lv_loadding);
        emptyLayout = findViewById(R.id.re_empty);
        // The text watcher is registered before closeLayout is looked up, which works because it
        // only reads closeLayout when the text later changes.
        initData();
        initPresenter();
        findViewById(R.id.iv_back).setOnClickListener(this);
        closeLayout = findViewById(R.id.rl_close);
        closeLayout.setOnClickListener(this);
        // init needs resultListView and historicalSearchView, so it runs after the views are
        // found; showHistory then sets the starting view state.
        init();
        showHistory();
        // The keyboard is shown 100 ms later, after the layout has had time to settle, rather than
        // during onCreate.
        ThreadUtils.runAfterDelayWithUnit(() -> showKeyboard(), 100L, TimeUnit.MILLISECONDS);
        String resourceTitle = getIntent().getStringExtra("search");
        if (!TextUtils.isEmpty(resourceTitle)) {
            searchEditText.setHint(resourceTitle);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter and releases the history view before the activity is torn down.
        if (presenter != null) {
            presenter.detach();
        }
        historicalSearchView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        KeyboardUtils.hideSoftInput(this);
    }
}
