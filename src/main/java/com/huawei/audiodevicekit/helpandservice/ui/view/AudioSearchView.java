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
        // Only this constructor calls initClick. With the two- and three-argument constructors,
        // searchTextView stays null and no click handler is set.
        initClick();
    }

    public AudioSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.search_view_layout, this);
    }

    public AudioSearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater.from(context).inflate(R.layout.search_view_layout, this);
    }

    private void initClick() {
        searchTextView = findViewById(R.id.tv_search);
        ViewClickUtils.setOnClick(searchTextView, () -> {
            BigDataReporter2.dotEvent("oper_key", "47305001");
            // The text is trimmed before it is passed to SearchActivity under the "search" extra.
            DRouter.build("/help/activity/SearchActivity").putExtra("search", searchTextView.getText().toString().trim())
                    .start();
        });
    }

    /**
     * This is ignored while searchTextView is null, which is the case whenever initClick has not
     * run.
     */
    public void setDefaultContent(String defaultContent) {
        if (searchTextView != null) {
            searchTextView.setText(defaultContent);
        }
    }
}
