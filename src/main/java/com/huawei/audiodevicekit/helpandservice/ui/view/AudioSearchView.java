/*
 * Search bar widget: each constructor inflates its layout and wires the click, and tapping the
 * text reports an analytics event and then opens the search screen with whatever text the bar
 * currently shows.
 */
package com.huawei.audiodevicekit.helpandservice.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.helpandservice.R;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

public class AudioSearchView extends LinearLayout {

    private TextView searchTextView;

    public AudioSearchView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.search_view_layout, this);
        // Every constructor calls initClick, so searchTextView is set and the click handler is
        // attached.
        initClick();
    }

    public AudioSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.search_view_layout, this);
        initClick();
    }

    public AudioSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.search_view_layout, this);
        initClick();
    }

    private void initClick() {
        // The layout has already been inflated into this view, so the lookup finds tv_search among
        // its own children.
        searchTextView = findViewById(R.id.tv_search);
        ViewClickUtils.setOnClick(searchTextView, () -> {
            // The event is reported on every tap, before navigation starts.
            BigDataReporter2.dotEvent("oper_key", "47305001");
            // The text is read and trimmed at click time, so a value set later through
            // setDefaultContent is what is passed as the "search" extra.
            DRouter.build("/help/activity/SearchActivity").putExtra("search", searchTextView.getText().toString().trim())
                    .start();
        });
    }

    /**
     * Sets the text shown in the search bar; every constructor has set searchTextView.
     */
    public void setDefaultContent(String defaultContent) {
        if (searchTextView != null) {
            searchTextView.setText(defaultContent);
        }
    }
}
