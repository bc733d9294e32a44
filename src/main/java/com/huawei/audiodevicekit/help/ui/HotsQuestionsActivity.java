/*
 * Lists the most asked help questions for a device. It loads them page by page from a remote
 * service, removes any question whose id is in a filter list bundled in assets, and hands the rest
 * to a TopQuestionAdapter. onCreate reads the query values from the intent and calls initView,
 * which binds the views, runs initData (adapter, filter list, scroll listener) and sends the first
 * request if the network is up. requestTopQuestions sets isLoading, and showSuccess or showFailure
 * clears it and updates page, isLastPage and view visibility. An empty first page in a language
 * other than English is requested once more in English.
 */
package com.huawei.audiodevicekit.help.ui;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.huawei.audiodevicekit.grs.GrsManager;
import com.huawei.audiodevicekit.grs.config.GrsService;
import com.huawei.audiodevicekit.grs.config.GrsUrlKey;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.adapter.TopQuestionAdapter;
import com.huawei.audiodevicekit.help.api.HelpApiClient;
import com.huawei.audiodevicekit.help.api.HelpCallback;
import com.huawei.audiodevicekit.help.bean.FilterKnowledgeBean;
import com.huawei.audiodevicekit.help.bean.HelpCallbackBean;
import com.huawei.audiodevicekit.help.bean.RListInfo;
import com.huawei.audiodevicekit.help.bean.TopQuestionsBean;
import com.huawei.audiodevicekit.help.utils.JsonUtils2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.BaseActivity;
import com.huawei.audiodevicekit.net.callback.ResultCallback;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.utils.NetworkUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Router(path = "/help/activity/HotsQuestionsActivity")
public class HotsQuestionsActivity extends BaseActivity implements HelpCallback<HelpCallbackBean> {
    public static final String TAG = HotsQuestionsActivity.class.getSimpleName();
    private View cardView;
    private TextView requestTitleView;
    private TopQuestionAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * Stored as a String because TopQuestionsBean takes string values. It comes from the intent's
     * int "size" extra and defaults to 20.
     */
    private String pageSize;// 每页请求个数
    private RelativeLayout nullLayout;
    /**
     * Copied into each request bean. languageCode can later be switched to "en" by
     * handleEmptyResponse.
     */
    private String channel, offeringCode, languageCode, regionCode;

    /**
     * Appended to the base URL that GrsManager returns, giving the full request address.
     */
    private String TOP_QUESTIONS_PATH = "/ccpcmd/services/dispatch/secured/CCPC/EN/tkb/findSelfTypeTopKnow/1";
    private String deviceName;
    /**
     * hasMore records the direction of the last scroll, isLoading blocks overlapping requests, and
     * isLastPage stops paging once a page comes back empty.
     */
    private boolean hasMore = false;
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * One-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Replaced in initData by the entries parsed from the assets filter file.
     */
    private List<FilterKnowledgeBean> filterKnowledgeList = new ArrayList<>();
    private List<RListInfo.RListData> rListDataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        uiKitHelper.setEnabled(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hots_requestion);
        deviceName = getIntent().getStringExtra("deviceName");
        // The intent carries the size as an int, and it is turned into a string here, so a missing
        // extra gives "20".
        pageSize = String.valueOf(getIntent().getIntExtra("size", 20));
        channel = getIntent().getStringExtra("channel");
        offeringCode = getIntent().getStringExtra("offeringCode");
        getIntent().getStringExtra("siteCode");
        languageCode = getIntent().getStringExtra("languageCode");
        regionCode = getIntent().getStringExtra("regionCode");
        // "ug" is sent as "en". The substitution happens before initView sends the first request.
        if (!TextUtils.isEmpty(languageCode) && "ug".equals(languageCode)) {
            languageCode = "en";
        }
        initView();
    }

    /**
     * 查询失败 针对删除问题的filter不用处理
     */
    private void showFailure(String message) {
        LogUtils.logDebug(TAG, "onFail:" + message);
        // A failure on the first page hides the list and shows the empty layout. On a later page
        // the items already shown stay, and the next load-more asks for the same page again.
        runOnUiThread(() -> {
            // isLoading is cleared first, so the next scroll to the bottom can start another
            // request.
            isLoading = false;
            if (page == 1) {
                recyclerView.setVisibility(View.GONE);
                requestTitleView.setVisibility(View.GONE);
                nullLayout.setVisibility(View.VISIBLE);
            } else {
                page--;
            }
            // 没网情况,提示网络不可用
            if (!NetworkUtils.isNetworkAvailable()) {
                ToastUtil.showShortToast(this, getResources().getString(R.string.network_unavailable));
            }
        });
    }

    /**
     * rList 为未过滤的列表，需要过滤filter与rList中的问题id
     */
    private void showSuccess(HelpCallbackBean bean) {
        LogUtils.logDebug(TAG, "onSuccess:" + new Gson().toJson(bean));
        // HelpApiClient already delivers on the main thread, so runOnUiThread runs this block at
        // once rather than queueing it.
        runOnUiThread(() -> {
            isLoading = false;
            // 如果是中文版本有数据则不作处理，别则查询英文最热问题
            if (page == 1){
                // Only the first page can trigger the English retry. A later empty page goes
                // straight to the end-of-list handling below.
                if (handleEmptyResponse(bean)) {
                    return;
                }
            }

            // 格式异常无数据情况
            if (JsonUtils2.isResponseEmpty(bean)) {
                // An empty later page leaves the items already shown in place and ends paging.
                if (page == 1) {
                    recyclerView.setVisibility(View.GONE);
                    requestTitleView.setVisibility(View.GONE);
                    nullLayout.setVisibility(View.VISIBLE);
                }
                // Also set on page 1, so an empty first result stops any scroll-triggered loading.
                isLastPage = true;
                return;
            }
            requestTitleView.setVisibility(View.VISIBLE);
            // 过滤后的数据
            rListDataList = bean.getResponseData().getrList();
            // 如果filter的问题id个当前问题id相等则过滤，这里用了很大的循环，数据量变大要注意优化
            filterKnowledge();
            LogUtils.logError(TAG, "rListDataList.size=%s", String.valueOf(rListDataList.size()));
            CompressLogger.instance().log(Log.WARN, 0x1450, TAG, "rListDataList.size=%s", String.valueOf(rListDataList.size()));
            // If filtering removes every item, nothing is added and the card stays as it was.
            // isLastPage stays false, so the next scroll to the bottom asks for the following
            // page.
            if (rListDataList.size() > 0) {
                cardView.setVisibility(View.VISIBLE);
                adapter.addItems(rListDataList);}
        });
    }
    /**
     * For each question, this scans the whole filter list and removes the question at the first id
     * match. Example: 20 questions, 3 filter ids, one of which matches, leave 19. When the filter
     * list is empty, the else branch logs once for every question.
     */
    private void filterKnowledge() {
        Iterator<RListInfo.RListData> iterator = rListDataList.iterator();
                    // 循环过程中不能修改原遍列表，所以修改成iterator
        while (iterator.hasNext()) {
            RListInfo.RListData rListData = iterator.next();
            if (filterKnowledgeList != null && filterKnowledgeList.size() > 0) {
                for (FilterKnowledgeBean filterKnowledgeBean : filterKnowledgeList) {
                    if (filterKnowledgeBean.getKnowledgeId().equals(rListData.getResourceId())) {
                        // Removing through the iterator keeps the outer loop valid; a direct list
                        // removal would make the next call to next() throw.
                        iterator.remove();
                        break;
                    }
                }
            } else {
                LogUtils.logError(TAG, "filterKnowledgeList is = null or rListDataList.size <= 0");
                CompressLogger.instance().log(Log.WARN, 0x144f, TAG, "filterKnowledgeList is = null or rListDataList.size <= 0");

            }
        }
    }

    private void initData() {
        // Created only once, with no initial items; pages are added later through addItems.
        if (adapter == null) {
            adapter = new TopQuestionAdapter(this, null, deviceName);
        }
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The filter list is read from assets here, before any request, so the first response is
        // already filtered.
        filterKnowledgeList = loadFilterList(this, "help_filter_list.json");
        LogUtils.logDebug(TAG, "filterKnowledgeList.size=" + filterKnowledgeList.size());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The bottom check counts the list as at the end when the last visible position
                // reaches the final index. Example: with 20 items, a last visible position of 19
                // passes because 19 >= 19.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当前滑动到最底部
                    if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 1) {
                        //正在向下滑动
                        if (hasMore && !isLoading && !isLastPage) {
                            LogUtils.logInfo(TAG, "scroll");
                            CompressLogger.instance().log(Log.DEBUG, 0x1453, TAG, "scroll");
                            // The page number is advanced before the request, and showFailure
                            // lowers it again if that page fails.
                            page++;
                            requestTopQuestions();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LogUtils.logDebug(TAG, "dy=" + dy);
                // Only the most recent delta counts: dy of 0 or more (downward or no movement)
                // allows loading, and any upward scroll blocks it until the next downward move.
                hasMore = dy >= 0;
            }
        });
    }

    /**
     * 当前语言无数据时改用英文查询
     *
     * @param bean 返回的bean
     * @return true为已处理
     */
    private boolean handleEmptyResponse(HelpCallbackBean bean) {
        // 为空
        if (bean == null || bean.getResponseData() == null) {
            // With no bean or no response data, false lets showSuccess handle it as an ordinary
            // empty page.
            return false;
        }
        // 已是英文
        if ("en".equals(languageCode)) {
            return false;
        }
        // 为空或长度为0的情况下按照英文查询
        if (bean.getResponseData().getrList() == null || bean.getResponseData().getrList().size() == 0) {
            // The switch to English stays for this screen, so later pages are also requested in
            // English. Once languageCode is "en", this method returns false, so the retry happens
            // at most once. page is still 1, so the retry asks for the first page again.
            languageCode = "en";
            requestTopQuestions();
            return true;
        }
        return false;
    }

    /**
     * 加载assets 目录目录下的json文件
     */
    public static String readAssetFile(Context context, String fileName) {
        final StringBuilder sb = new StringBuilder();
        final AssetManager am = context.getApplicationContext().getAssets();
        BufferedReader reader = null;
        try {
            // Lines are joined without separators, which is harmless for JSON. If reading fails,
            // whatever text was read before the failure is returned.
            reader = new BufferedReader(new InputStreamReader(am.open(fileName), "utf-8"));
            String text = "";
            while ((text = reader.readLine()) != null)
                sb.append(text);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The reader is closed in finally so the asset stream is released on both the normal
            // path and the error path.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 将json 解析成 list 集合
     */
    public static <T> List<T> parseJsonList(String data, Class<T> cls) {
        final ArrayList<T> list = new ArrayList<>();
        try {
            Gson gson = new Gson();
            // Each array element is converted on its own; on a JsonSyntaxException, the elements
            // already converted are returned.
            for (JsonElement elem : JsonParser.parseString(data).getAsJsonArray()) {
                list.add(gson.fromJson(elem, cls));
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 构建查詢tops问题的参数
     *
     * @param pageSize    每页个数
     * @param curPage     当前页
     */
    public TopQuestionsBean buildTopQuestionsBean(String pageSize, String curPage) {
        TopQuestionsBean topQuestionsBean = new TopQuestionsBean();
        topQuestionsBean.setChannel(channel);
        topQuestionsBean.setRegionCode(regionCode);
        topQuestionsBean.setLanguageCode(languageCode);
        topQuestionsBean.setOfferingCode(offeringCode);
        topQuestionsBean.setPageSize(pageSize);
        topQuestionsBean.setCurPage(curPage);
        // The same page number is sent as both curPage and page.
        topQuestionsBean.setPage(curPage);
        return topQuestionsBean;
    }

    /**
     * 加載assets 文件中 filte的josn 文件
     *
     * @param fileName 文件名
     */
    public List<FilterKnowledgeBean> loadFilterList(Context context, String fileName) {
        String data = readAssetFile(context.getApplicationContext(), fileName);
        return parseJsonList(data, FilterKnowledgeBean.class);
    }

    /**
     * 請求tops問題
     */
    public void requestTopQuestions() {
        // The full address is rebuilt on every call from the base URL GrsManager returns plus the
        // fixed path.
        final String queryAllServiceUrl = GrsManager.getInstance().getGrsUrl(GrsService.AUDIO_DEVICE_KIT, GrsUrlKey.HWCCPC_SERVICE) + TOP_QUESTIONS_PATH;
        LogUtils.logDebug(TAG, "reqTopQuestions:" + offeringCode + " languageCode:" + languageCode);
        // Set before the call is sent, and cleared only by showSuccess or showFailure.
        isLoading = true;
        HelpApiClient.requestTopQuestions(queryAllServiceUrl, buildTopQuestionsBean(pageSize, String.valueOf(page)),
                new ResultCallback<HelpCallbackBean>() {
                    @Override
                    public void onFail(String errorMsg) {
                        showFailure(errorMsg);
                    }

                    @Override
                    public void onSuccess(HelpCallbackBean response) {
                        showSuccess(response);
                    }
                });
    }

    public void initView() {
        BaseTextView backTitleView = findViewById(R.id.tv_back_title);
        requestTitleView = findViewById(R.id.tv_req_title);
        recyclerView = findViewById(R.id.rv_content);
        nullLayout = findViewById(R.id.rl_null);
        cardView = findViewById(R.id.current_version_cardview_bg);
        // Falls back to the generic title string when no device name was passed.
        backTitleView.setText(TextUtils.isEmpty(deviceName) ?
                this.getResources().getString(R.string.help_top_requestion) : deviceName);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // initData runs before the request, so the adapter and filter list exist when the first
        // response arrives.
        initData();
        NetworkUtils.checkNetworkAvailable(new NetworkUtils.NetworkCallback<Boolean>() {
            @Override
            public void accept(Boolean isConnected) {
                // The first page is requested only when the network check succeeds; otherwise the
                // screen shows a toast and stays empty.
                if (isConnected) {
                    requestTopQuestions();
                } else {
                    ToastUtil.showShortToast(HotsQuestionsActivity.this, getResources().getString(R.string.network_unavailable));
                }
            }
        });
    }

    /**
     * Left empty, because responses arrive through the ResultCallback created in
     * requestTopQuestions.
     */
    @Override
    public void onFailure(String message) {
    }

    @Override
    public void onResult(HelpCallbackBean bean) {
    }
}
