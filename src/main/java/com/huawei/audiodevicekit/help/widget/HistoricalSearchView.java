/*
 * Shows the stored search history as clickable tags and offers an action that clears it. Every
 * constructor ends in the three-argument one, which inflates the layout into this view and binds
 * the clear action. init must run before refresh, because populateTags reads the presenter that
 * init creates. A tag click passes that entry's whole map to the listener. Clearing writes an
 * empty string to the stored history and then rebuilds the tags.
 */
package com.huawei.audiodevicekit.help.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.presenter.SearchPresenter;
import com.huawei.audiodevicekit.help.search.SearchModel;
import com.huawei.audiodevicekit.help.ui.SearchActivity;
import com.huawei.audiodevicekit.help.utils.FlowLayout;
import com.huawei.audiodevicekit.help.view.HelpView;
import com.huawei.audiodevicekit.mvp.view.PresenterBinder;
import com.huawei.audiodevicekit.mvp.view.ViewLifecycle;
import com.huawei.audiodevicekit.storage.SpUtils;

import java.util.List;
import java.util.Map;

/**
 * Search record layout Class description
 *
 */
public class HistoricalSearchView extends LinearLayout implements HelpView {
    /**
     * Clicking it reports an event, empties the stored history value and then rebuilds the tags.
     */
    private TextView clearView;

    private FlowLayout flowLayout;

    private OnItemClickListener itemClickListener;

    /**
     * Binds the presenter to this view; stays null until init, so destroy can tell whether there
     * is anything to detach.
     */
    private ViewLifecycle<HelpView> mvpView;

    /**
     * Created only in init; populateTags reads history from it.
     */
    private SearchPresenter presenter;

    /**
     * constructor
     *
     * @param context
     */
    public HistoricalSearchView(Context context) {
        this(context, null);
    }

    /**
     * Rebuilds the tags from scratch, so stale tags never stay after a refresh. Entries with an
     * empty or missing title are inflated but not added, so they take no space. If the tag
     * layout's root is not a TextView, the loop stops and later entries are not shown.
     */
    private void populateTags() {
        flowLayout.removeAllViews();
        List<Map> list = presenter.getHistory();
        for (int i = 0; i < list.size(); i++) {
            Map stringMap = list.get(i);
            // getStringValue turns a null map, a missing key or a null value into "", so title is
            // never null here.
            String title = getStringValue(stringMap, "resourceTitle");
            // attachToRoot is false, so the tag gets flow-layout parameters but is added only
            // after the title check below.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_search_tag, flowLayout, false);
            if (!(inflate instanceof TextView)) {
                return;
            }
            TextView textView = (TextView) inflate;
            textView.setText(title);
            if (!TextUtils.isEmpty(title)) {
                // The lambda captures this entry's map, so the listener gets the full record and
                // not just the title.
                textView.setOnClickListener(view -> {
                    if (null != HistoricalSearchView.this.itemClickListener) {
                        HistoricalSearchView.this.itemClickListener.onItemClick(stringMap);
                    }
                });
                flowLayout.addView(textView);
            }
        }
    }

    private void bindViews() {
        clearView = findViewById(R.id.tv_clear);
        flowLayout = findViewById(R.id.flow_layout);
        clearView.setOnClickListener(view -> {
            BigDataReporter2.dotEvent("oper_key", "10306005");
            // Empties the stored value before refresh, so the tags are rebuilt from the
            // presenter's history right after clearing.
            SpUtils.getDefault().putString2("service.historyList", "");
            refresh();
        });
    }

    /**
     * refresh
     */
    public void refresh() {
        populateTags();
    }

    /**
     * destroy
     */
    public void destroy() {
        ViewLifecycle<HelpView> viewLifecycle = mvpView;
        // Skips the detach when init never ran, so calling destroy first has no effect.
        if (null != viewLifecycle) {
            viewLifecycle.detach();
        }
    }

    /**
     * Text processing, map to get key,value
     *
     * @param map
     * @param key
     */
    public String getStringValue(Map map, String key) {
        // Returns the value's toString, or "" when the map is null or the key has no value; for
        // example, an Integer 5 under the key gives "5".
        return null == map || null == map.get(key) ? "" : map.get(key).toString();
    }

    /**
     * initialization
     *
     * @param activity
     * @param onItemClickListener
     */
    public void init(SearchActivity activity, OnItemClickListener onItemClickListener) {
        // Each call builds a new presenter and binder; the listener is stored last and is read
        // only when a tag is clicked.
        presenter = new SearchPresenter(activity, new SearchModel());
        mvpView = new PresenterBinder<>(presenter, this);
        mvpView.attach();
        itemClickListener = onItemClickListener;
    }

    /**
     * constructor
     *
     * @param context
     * @param attributeSet
     */
    public HistoricalSearchView(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * constructor
     *
     * @param context
     * @param attributeSet
     * @param defStyleAttr
     */
    public HistoricalSearchView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Inflating with this as the root attaches the layout's children directly, and it must
        // come before bindViews, which finds them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.hstorical_search_view, this);
        bindViews();
    }

    /**
     * click event
     *
     */
    public interface OnItemClickListener {
        /**
         * click event
         *
         * @param map
         */
        void onItemClick(Map map);
    }
}
