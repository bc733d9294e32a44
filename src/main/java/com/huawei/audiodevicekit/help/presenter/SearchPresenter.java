/*
 * Presenter for the search screen. It builds search parameters, hands them to SearchModel and
 * forwards the outcome to the attached HelpView. It also keeps a most-recent-first search history
 * in shared preferences under "service.historyList", stored as a JSON array of maps. The view
 * comes from attachView and is cleared by detach, and each callback checks isViewAttached, so
 * results that arrive after detach are dropped. Only type "1" builds a new SearchBean; any other
 * type is just logged, and the request then uses whatever bean an earlier call left in the field.
 */
package com.huawei.audiodevicekit.help.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.huawei.audiodevicekit.help.api.HelpCallback;
import com.huawei.audiodevicekit.help.bean.SearchBean;
import com.huawei.audiodevicekit.help.search.SearchModel;
import com.huawei.audiodevicekit.help.ui.SearchActivity;
import com.huawei.audiodevicekit.help.utils.JsonUtils2;
import com.huawei.audiodevicekit.help.view.HelpView;
import com.huawei.audiodevicekit.mvp.binding.ActivityMvpBinder;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SearchPresenter extends ActivityMvpBinder<SearchActivity, SearchModel> implements PresenterContract {
    private HelpView view;
    private SearchBean searchBean;

    public SearchPresenter(SearchActivity activity, SearchModel model) {
        super(activity, model);
    }

    /**
     * Each history entry holds at most two keys: the search text under "resourceTitle" and, if
     * given, a type.
     */
    private Map buildSearchParams(String key,String type) {
        final Map<String, String> param = new HashMap<>(4);
        param.put("resourceTitle", key);
        if (!TextUtils.isEmpty(type)) {
            param.put("type", type);
        }
        return param;
    }

    public void detach() {
        view = null;
    }
    /**
     * Moves an existing match to the front; otherwise it inserts a new entry at the front, capped
     * at five entries. Matching uses containsValue on every value, so it also checks the "type"
     * value. A key of "recording" therefore matches the first stored entry.
     */
    public void saveHistory(String key) {
        // 获取历史列表
        LinkedList<Map> list = JsonUtils2.parseJsonArrayToLinkedMaps(SpUtils.getDefault().getStringOrDefault("service.historyList", ""));
        for (Map map: list) {
            if (map.containsValue(key)) {
                // The method returns right after changing the list, so the for-each loop never
                // advances on a modified list, which would throw ConcurrentModificationException.
                list.remove(map);
                list.addFirst(map);
                SpUtils.getDefault().putString("service.historyList", new Gson().toJson(list));
                return;
            }
        }
        // Trims before adding. With five stored entries, the last one is removed, leaving four,
        // and the new entry brings the count back to five.
        if (list.size() > 4) {
            list.removeLast();
        }
        list.addFirst(buildSearchParams(key, "recording"));
        SpUtils.getDefault().putString("service.historyList", new Gson().toJson(list));
    }
    /**
     * The page number is sent twice as a string, as both page and pageNo, with a fixed page size
     * of 20 and fixed locale, app and brand values.
     */
    public void search(String type, String url, String key, int page) {
        final String typeIsValid = "1";
        switch (type) {
            case typeIsValid:
                searchBean = new SearchBean();
                searchBean.setQ(key);
                searchBean.setqAppName("HiCare");
                searchBean.setCountry("CN");
                searchBean.setSite("zh_CN");
                searchBean.setSiteCode("zh_CN");
                searchBean.setPage(String.valueOf(page));
                searchBean.setPageNo(String.valueOf(page));
                searchBean.setPageSize("20");
                searchBean.setSort("0");
                searchBean.setUrl(url);
                searchBean.setBrand("honor");
                break;
            default:
                LogUtils.logDebug("SearchPresenter", "type = " + type);
                break;
        }
        // The type is passed back with each outcome so the view can tell which search a result
        // belongs to. SearchModel posts both callbacks to the main thread.
        model.search(new HelpCallback<String>() {
            @Override
            public void onResult(String object) {
                if (isViewAttached()) {
                    view.onHelpStatusChanged(type, object);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (isViewAttached()) {
                    view.onHelpError(type, msg);
                }

            }
        }, searchBean, key);

    }
    public void attachView(HelpView v) {
        view = v;
    }

    /**
     * Parses the stored JSON again on each call, so the returned list is a fresh copy that is not
     * tied to later saves.
     */
    public List<Map> getHistory(){
        return JsonUtils2.parseJsonArrayToLinkedMaps(SpUtils.getDefault().getStringOrDefault("service.historyList", ""));
    }
    public boolean isViewAttached() {
        return view != null;
    }
}
