/*
 * Keeps a ListView and an alphabetical indexer strip in step with each other. The constructor
 * attaches the indexer to the list. If the list already has a SortedTextListAdapter, it also shows
 * the label of the first visible row's section. bind() installs a scroll listener and an indexer
 * click listener, and unbind() removes both. Scrolling updates the indexer overlay to the current
 * section and, during a fling, shows its popup. Tapping a letter jumps the list to that section
 * through selectSection. skipNextScroll is shared between selectSection and the scroll listener,
 * and onScrollStateChanged clears it.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.alphaindex;

import android.text.TextUtils;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.huawei.uikit.hwalphaindexerlistview.widget.HwAlphaIndexerListView;

public class ListIndexerBinder {
    private ListView listView;

    private HwAlphaIndexerListView indexerView;

    private SortedTextListAdapter adapter;

    /**
     * Set when selectSection has to jump to the last row, so the onScroll calls that follow do not
     * overwrite the overlay label it just set. Cleared on the next scroll-state change.
     */
    private boolean skipNextScroll;

    private boolean isScrolling;

    /**
     * First visible row captured when a fling starts. onScroll measures the fling's distance from
     * it.
     */
    private int firstVisiblePosition = 0;

    public ListIndexerBinder(@NonNull ListView listView, @NonNull HwAlphaIndexerListView indexerView) {
        this.listView = listView;
        this.indexerView = indexerView;
        this.indexerView.setListViewAttachTo(this.listView);

        // The adapter is read only here, so it must be set on the list before construction.
        // Without a SortedTextListAdapter, adapter stays null and both listeners return at once.
        ListAdapter adapter = this.listView.getAdapter();
        if (adapter instanceof SortedTextListAdapter) {
            this.adapter = (SortedTextListAdapter) adapter;
            int sectionIndex = this.adapter.sectionForPosition(this.listView.getFirstVisiblePosition());
            String label = getSectionLabel(sectionIndex);
            this.indexerView.setOverLayInfo(label);
        }
    }

    /**
     * Returns "" for any index outside the sections array, such as -1, or for a section that is
     * not a String.
     */
    private String getSectionLabel(int sectionIndex) {
        if (this.adapter.getSections().length > sectionIndex && sectionIndex >= 0) {
            Object sectionObj = this.adapter.getSections()[sectionIndex];
            if (sectionObj instanceof String) {
                return (String) sectionObj;
            }
        }
        return "";
    }

    public void unbind() {
        if (this.listView == null || this.indexerView == null) {
            return;
        }
        this.listView.setOnScrollListener(null);
        this.indexerView.setOnItemClickListener(null);
    }

    public void bind() {
        if (this.listView == null || this.indexerView == null) {
            return;
        }
        this.listView.setOnScrollListener(scrollListener);
        this.indexerView.setOnItemClickListener(itemClickListener);
    }

    private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            if (adapter == null) {
                return;
            }

            // scroll with section
            if (!skipNextScroll) {
                indexerView.invalidate();
                int sectionIndex = adapter.sectionForPosition(firstVisibleItem);
                String sectionLabel = getSectionLabel(sectionIndex);
                indexerView.setOverLayInfo(sectionLabel);
            }

            // show the popup once a fling has moved far enough
            if (isScrolling) {
                // For example, a fling that starts at row 10 shows the popup once the first
                // visible item reaches 13 or 7.
                if (Math.abs(firstVisibleItem - firstVisiblePosition) > 2) {
                    indexerView.showPopup();
                }
            }
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Any state change ends the suppression requested by selectSection, so later user
            // scrolling updates the overlay again.
            skipNextScroll = false;

            switch (scrollState) {
                case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                    isScrolling = false;
                    indexerView.dismissPopup();
                    break;
                case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                    isScrolling = true;
                    firstVisiblePosition = listView.getFirstVisiblePosition();
                    break;
                default:
                    break;
            }
        }

    };

    private HwAlphaIndexerListView.OnItemClickListener itemClickListener = new HwAlphaIndexerListView.OnItemClickListener() {
        @Override
        public void onItemClick(String label, int index) {
            if (label == null || adapter == null) {
                return;
            }
            Object[] sections = adapter.getSections();
            // Only a runtime String[] works here, because each section is compared as text below.
            if (!(sections instanceof String[])) {
                return;
            }
            String[] sectionStrings = (String[]) sections;

            String sectionTarget = null;
            // Starts as the tapped index. If a section matches, it becomes that section's index in
            // the adapter's array, which can differ from the index in the indexer strip.
            int sectionIndex = index;
            for (int i = 0; i < sectionStrings.length; i++) {
                if (indexerView.equalsChar(label, sectionStrings[i], index)) {
                    sectionTarget = sectionStrings[i];
                    sectionIndex = i;
                    break;
                }
            }

            if (sectionTarget != null) {
                selectSection(sectionTarget, sectionIndex, index);
            } else {
                // No section in the data matches the tapped label. The indexer decides whether
                // this index means jumping to an end of the list or only showing the label.
                if (indexerView.needSwitchIndexer(index)) {
                    if (indexerView.isNativeIndexerShow()) {
                        listView.setSelection(listView.getCount() - 1);
                    } else {
                        listView.setSelection(0);
                    }
                } else {
                    indexerView.showPopup(label);
                }
            }
        }
    };

    /**
     * Jumps to the section only if its first row plus one screenful still fits in the list;
     * otherwise it selects the last row. Example: 50 rows and 10 visible; position 40 gives 50 <=
     * 50 and selects 40, while position 45 gives 55 > 50 and selects 49 with skipNextScroll set.
     */
    private void selectSection(@NonNull String label, int sectionIndex, int notMatchIndex) {
        int position = adapter.positionForSection(sectionIndex);
        int visibleCount = listView.getLastVisiblePosition() - listView.getFirstVisiblePosition() + 1;
        if (position != -1 && (position + visibleCount) <= listView.getCount()) {
            // For "#" the list goes to row 1 instead of the section's computed position.
            if (TextUtils.equals(label, "#")) {
                listView.setSelection(1);
            } else {
                listView.setSelection(position);
            }
        }

        if ((position + visibleCount) > listView.getCount()) {
            skipNextScroll = true;
            listView.setSelection(listView.getCount() - 1);
        }

        // The overlay is set from the tapped strip index, not the adapter's section index.
        indexerView.setOverLayInfo(notMatchIndex, label);
        indexerView.showPopup(label);
    }

}
