/*
 * Base for a rounded card holding a non-scrolling vertical list. A subclass supplies the adapter
 * through createAdapter, callers pass items to setData, and the card grows to fit every row. After
 * setData, the card and its adapter hold the same list object. Configuration changes reach
 * subclasses only through onAppConfigChanged.
 */
package com.huawei.plugin.phone.audioui.ux.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

import java.util.Collections;
import java.util.List;

public abstract class RecyclerCardView<VH extends RecyclerView.ViewHolder, T> extends HwAdvancedCardView {
    RecyclerView recyclerView;

    CardAdapter<VH, T> adapter;

    /**
     * Starts empty, so getData returns an empty list rather than null before setData stores
     * anything.
     */
    List<T> data = Collections.emptyList();

    public RecyclerCardView(@NonNull Context context) {
        super(context);
        initView();
    }

    public RecyclerCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecyclerCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.recycler_card_view, this);
        setCardBackgroundColor(getResources().getColor(R.color.emui_card_panel_bg, null));
        setClickAnimationEnable(false);
        setRadius(getResources().getDimension(R.dimen.emui_corner_radius_large));
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off and onMeasure expands the height, so an outer scroll view moves
        // the whole card.
        recyclerView.setNestedScrollingEnabled(false);
        // createAdapter is called from this class's constructor, so a subclass's own instance
        // fields are not yet initialized inside it.
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    abstract CardAdapter<VH, T> createAdapter();

    public List<T> getData() {
        return data;
    }

    @Override
    protected final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (data != null) {
            onAppConfigChanged(newConfig);
        }
    }

    void onAppConfigChanged(Configuration configuration) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's height limit; with 536870911 as an AT_MOST size, the card measures
        // its full list height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * set data.
     *
     * @param data items.
     */
    public void setData(List<T> data) {
        // An empty list only hides the card: the old items stay in data and in the adapter. This
        // method never makes the card visible again, so a later non-empty list updates the rows
        // but leaves visibility as it was.
        if (ObjectChecks.isEmptyList(data)) {
            setVisibility(GONE);
        } else {
            // The same list object goes to this field and to the adapter, so changes to it appear
            // after the next notify.
            this.data = data;
            adapter.setItems(data);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Set view layout margins.
     *
     * @param view target view
     */
    public void setLayoutMargins(View view) {
        // Replaces the view's layout params with full width, wrap-content height and equal top and
        // bottom margins; a null view is ignored.
        if (view == null) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The font size level is taken as a dp count: a level of 3 gives 3 dp, converted to
        // pixels, above and below the view.
        layoutParams.topMargin = CommonUtils.dpToPx(getContext(),
                CommonUtils.getFontSizeLevel(getContext()));
        layoutParams.bottomMargin = CommonUtils.dpToPx(getContext(),
                CommonUtils.getFontSizeLevel(getContext()));
        view.setLayoutParams(layoutParams);
    }

    /**
     * recycler view adapter
     *
     * @param <VH> view holder
     * @param <T> item type.
     */
    abstract static class CardAdapter<VH extends RecyclerView.ViewHolder, T> extends RecyclerView.Adapter<VH> {
        /**
         * Empty by default, so getItemCount returns 0 until setItems is called.
         */
        List<T> items = Collections.emptyList();

        void setItems(List<T> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
