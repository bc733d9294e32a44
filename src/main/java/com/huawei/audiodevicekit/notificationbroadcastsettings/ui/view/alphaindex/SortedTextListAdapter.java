/*
 * Adapter that shows one text field of each map row and keeps the rows grouped into letter
 * sections. rebuildIndex gives every value a section label: from HwSectionLocaleUtils on API 24
 * and above, or from the pinyin initial of the first character on older versions. It then counts
 * the rows per label, sorts the labels and builds an HwSectionIndexer from the labels and their
 * counts. Finally it sorts the caller's list in place, using the same label order, so the rows
 * line up with the sections. Empty labels come last, "#" comes just before them when sortByLetters
 * is set, and under a Chinese locale shorter labels come first.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.alphaindex;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwalphaindexerlistview.utils.HwSectionLocaleUtils;
import com.huawei.uikit.hwalphaindexerlistview.utils.HwTextPinyinUtil;
import com.huawei.uikit.hwalphaindexerlistview.widget.HwSectionIndexer;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SortedTextListAdapter extends BaseAdapter {
    private int layoutResId;

    private int textResId = 0;

    private LayoutInflater inflater;

    private String dataKey;

    /**
     * Each map must hold a non-null value under dataKey, because rebuildIndex and compareItems
     * call toString on it.
     */
    private List<? extends Map<String, ?>> data;

    /**
     * Guards only the in-place sort of data.
     */
    private final Object dataLock = new Object();

    private HwSectionIndexer sectionIndexer;

    /**
     * Keyed by the value text, so rows with equal text share one label entry.
     */
    private Map<String, String> sectionLabels;

    private Map<String, CollationKey> collationKeys;

    /**
     * When true, the "#" label sorts after every other non-empty label.
     */
    private boolean sortByLetters = false;

    public SortedTextListAdapter(@NonNull Context context, int resource, int textViewResId, @NonNull List<? extends Map<String, ?>> data, String dataKey, boolean sortByLetters) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.layoutResId = resource;
        this.textResId = textViewResId;
        this.sortByLetters = sortByLetters;
        this.data = data;
        this.dataKey = dataKey;
        rebuildIndex();
    }

    /**
     * Example with sortByLetters set: {"", "#", "B", "A"} sorts to A, B, #, "". Under a zh locale,
     * "Z" sorts before "AB" because length is compared before the collator.
     */
    private void sortSections(String[] sections, Collator collator) {
        Arrays.sort(sections, new Comparator<String>() {
            @Override
            public int compare(@NonNull String lhs, @NonNull String rhs) {
                if ("".equals(lhs)) {
                    return 1;
                } else if ("".equals(rhs)) {
                    return -1;
                } else if (sortByLetters) {
                    if ("#".equals(lhs)) {
                        return 1;
                    } else if ("#".equals(rhs)) {
                        return -1;
                    }
                }
                String language = Locale.getDefault().getLanguage();
                if ("zh".equals(language)) {
                    int r = compareLength(lhs, rhs);
                    if (r != 0) {
                        return r;
                    }
                }
                return collator.compare(lhs, rhs);
            }
        });
    }

    private void rebuildIndex() {
        String label;
        HwSectionLocaleUtils localeUtils = HwSectionLocaleUtils.getInstance();

        // Counts rows per label. The key order does not matter, because the sections are sorted
        // afterwards.
        Map<String, Integer> sectionMap = new LinkedHashMap<String, Integer>(16);
        sectionLabels = new HashMap<String, String>(16);
        collationKeys = new HashMap<String, CollationKey>(16);

        Collator collator = Collator.getInstance();

        int dataSize = data.size();
        for (int i = 0; i < dataSize; ++i) {
            Map<String, ?> map = data.get(i);
            String value = map.get(dataKey).toString();

            CollationKey ck = collator.getCollationKey(value);
            collationKeys.put(value, ck);

            // On API 24 and above the whole value goes to the locale utility; older versions use
            // only the first character's pinyin initial.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (TextUtils.isEmpty(value)) {
                    label = "";
                } else {
                    label = localeUtils.getLabel(value);
                }
            } else {
                if (TextUtils.isEmpty(value)) {
                    label = "";
                } else {
                    label = pinyinInitial(value.substring(0, 1));
                }
            }

            sectionLabels.put(value, label);
            if (sectionMap.containsKey(label)) {
                sectionMap.put(label, sectionMap.get(label) + 1);
            } else {
                sectionMap.put(label, 1);
            }
        }

        // The labels are sorted before the counts are filled in, so counts[i] always belongs to
        // sections[i].
        String[] sections = sectionMap.keySet().toArray(new String[0]);
        int sectionsSize = sections.length;
        sortSections(sections, collator);

        int[] counts = new int[sectionsSize];
        for (int i = 0; i < sectionsSize; i++) {
            counts[i] = sectionMap.get(sections[i]);
        }

        // Built before the rows are sorted. It needs only the counts, and compareItems orders
        // labels the same way sortSections does, so the sorted rows fall into these sections.
        sectionIndexer = new HwSectionIndexer(sections, counts);

        // Collator implements Comparator<Object>, so it serves both for labels and for the values
        // inside a label.
        sort(collator);
    }

    /**
     * Orders rows first by label, with the same rules as sortSections, and then by value within a
     * label. Two rows with empty labels are compared by value alone. A null collator makes every
     * pair equal, so the stable sort leaves the order unchanged.
     */
    private int compareItems(@NonNull Map<String, ?> lhs, @NonNull Map<String, ?> rhs, Comparator<Object> collator) {
        String value1 = lhs.get(dataKey).toString();
        String value2 = rhs.get(dataKey).toString();
        String label1 = sectionLabels.get(value1);
        String label2 = sectionLabels.get(value2);

        if (collator == null) {
            return 0;
        } else if ("".equals(label1) && "".equals(label2)) {
            return collator.compare(value1, value2);
        } else if ("".equals(label1) && !"".equals(label2)){
            return 1;
        } else if ("".equals(label2) && !"".equals(label1)) {
            return -1;
        } else if (sortByLetters) {
            // Equal labels skip the "#" rule and fall through to the comparison by value below.
            if (label1.equals(label2)) {
                //do nothing
            } else if ("#".equals(label1)) {
                return 1;
            } else if ("#".equals(label2)) {
                return -1;
            }
        }

        String language = Locale.getDefault().getLanguage();
        if ("zh".equals(language)) {
            int sortResult = compareLength(label1, label2);
            if (sortResult != 0) {
                return sortResult;
            }
        }
        int result = collator.compare(label1, label2);
        if (result == 0) {
            result = collator.compare(value1, value2);
        }
        return result;
    }

    /**
     * Reuses convertView when one is given. With textResId 0 the row's root view must itself be a
     * TextView; otherwise the child with that id is used. If no TextView is found, the row is
     * returned without text.
     */
    private View fillView(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        TextView textView = null;

        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        try {
            if (textResId == 0) {
                if (view instanceof TextView) {
                    textView = (TextView) view;
                }
            } else {
                textView = view.findViewById(textResId);
            }
        } catch (ClassCastException e) {
            String tag = "MyHwSortedTextListAdapter";
            String message = "MyHwSortedTextListAdapter requires the resource ID to be a TextView";
            Object[] args = new Object[0];
            LogUtils.logError(tag, message, args);
            CompressLogger.instance().log(5, 5219, tag, message, args);
        }

        Object item = getItem(position);

        if (textView != null) {
            if (item instanceof CharSequence) {
                textView.setText((CharSequence) item);
            } else {
                // Non-text items go through String.valueOf, so a null item shows as "null".
                textView.setText(String.valueOf(item));
            }
        }
        return view;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Any out-of-range position, or missing data, gives "" instead of an exception.
        Object item = "";
        if (data == null) {
            return item;
        }

        if (position >= 0 && position < getCount()) {
            Map<String, ?> map = data.get(position);
            item = map.get(dataKey);
        }

        return item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return fillView(position, convertView, parent, layoutResId);
    }

    private String pinyinInitial(String label) {
        String pinyin = HwTextPinyinUtil.getInstance().convert(label);
        if (TextUtils.isEmpty(pinyin)) {
            return "";
        }
        // Uppercases with Locale.ENGLISH so the letter does not depend on the device's default
        // locale.
        String result = pinyin.length() >= 1 ? pinyin.substring(0, 1).toUpperCase(Locale.ENGLISH) : "";
        return result;
    }

    /**
     * Returns -1, 0 or 1 by length alone, and 0 if either side is null. Example: "A" against "AB"
     * gives -1.
     */
    private int compareLength(String lhs, String rhs) {
        int result = 0;
        if (lhs == null || rhs == null) {
            return result;
        }

        int lhsSize = lhs.length();
        int rhsSize = rhs.length();
        if (lhsSize > rhsSize) {
            result = 1;
        } else if (lhsSize < rhsSize) {
            result = -1;
        }

        return result;
    }

    public int positionForSection(int section) {
        return sectionIndexer.getPositionForSection(section);
    }

    public int sectionForPosition(int position) {
        return sectionIndexer.getSectionForPosition(position);
    }

    public Object[] getSections() {
        return sectionIndexer.getSections();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    /**
     * Sorts the list in place and notifies observers outside the lock. The section labels and
     * counts are not recomputed here.
     */
    public void sort(final Comparator<Object> collator) {
        synchronized (dataLock) {
            Collections.sort(data, new Comparator<Map<String, ?>>() {
                public int compare(@NonNull Map<String, ?> lhs, @NonNull Map<String, ?> rhs) {
                    return compareItems(lhs, rhs, collator);
                }
            });
        }
        notifyDataSetChanged();
    }

    /**
     * A null or empty list is ignored and the previous rows and sections stay. Otherwise the
     * labels are rebuilt and the rows re-sorted, which also notifies observers.
     */
    public void setData(List<? extends Map<String, ?>> data) {
        if (data != null && !data.isEmpty()) {
            this.data = data;
            rebuildIndex();
        }
    }

}
