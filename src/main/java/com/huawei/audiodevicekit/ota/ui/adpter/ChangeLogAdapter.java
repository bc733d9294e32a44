/*
 * Renders change-log strings into a RecyclerView, one TextView per line. setChangeLogs replaces
 * the whole list and refreshes it. onBindViewHolder then picks a style for each row. A lone "no
 * changelog" message is drawn plain, lines starting with a bracket get a medium font and extra
 * padding, and other lines get the regular font. Every style is applied as typeface, absolute size
 * and color spans covering the entire string.
 */
package com.huawei.audiodevicekit.ota.ui.adpter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.ota.R;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChangeLogAdapter extends RecyclerView.Adapter<ChangeLogAdapter.ViewHolder> {


    /**
     * Numbered-list markers 1 to 12, each in a full-width comma form and a dot form. They are
     * matched with contains, so they can match anywhere in a line, and one line can match several.
     * For example, "12." also contains "2.".
     */
    private static final String[] LOG_PREFIXES = new String[]{"1、", "1.", "2、", "2.", "3、", "3.", "4、", "4.", "5、", "5.", "6、", "6.", "7、", "7.",
        "8、", "8.", "9、", "9.", "10、", "10.", "11、", "11.", "12、", "12."};

    /**
     * Starts empty and is only changed in place by setChangeLogs.
     */
    private List<String> changeLogs = new ArrayList<>();

    private Context context;

    public ChangeLogAdapter(Context context) {
        this.context = context;
    }

    private void bindPlainText(@NonNull ViewHolder holder, @NonNull String item) {
        SpannableString spannableString = new SpannableString(item);
        applySpans(item, spannableString,
            R.string.emui_text_font_family_regular, 14, R.color.emui_color_text_secondary);
        holder.textView.setText(spannableString);
    }

    private void bindChangeLogItem(@NonNull ViewHolder holder, @NonNull String item) {

        // Lines starting with an ASCII or full-width opening bracket are styled as section
        // headings. They get 12 dp top and 8 dp bottom padding, against 0 and 4 dp for other
        // lines. Padding is set on every bind because a recycled holder may carry another row's
        // padding.
        boolean bold = item.startsWith("【") || item.startsWith("[");
        holder.textView.setPadding(0, DisplayUtils.dpToPx(context, bold ? 12 : 0), 0, DisplayUtils.dpToPx(context, bold ? 8 : 4));
        SpannableString spannableString = new SpannableString(item);

        if (bold) {
            applySpans(item, spannableString,
                R.string.emui_text_font_family_medium, 14, R.color.emui_color_text_secondary);
        } else {
            applySpans(item, spannableString,
                R.string.emui_text_font_family_regular, 14, R.color.emui_color_text_secondary);

            // Each matching prefix adds another set of 12 sp spans over the whole string, not only
            // over the marker. A line such as "12. x" matches both "2." and "12.", so the spans
            // are added once for each match.
            for (String prefix : LOG_PREFIXES) {
                // 将数字标号14号字体换成12号字体
                if (item.contains(prefix)) {
                    applySpans(item, spannableString, R.string.emui_text_font_family_regular,
                        12, R.color.emui_color_text_secondary);
                }
            }
        }
        holder.textView.setText(spannableString);
    }

    /**
     * All three spans cover 0 to item.length(). resId is a string resource holding a font family
     * name, and the size is converted from sp to pixels. The last argument is a color resource id,
     * resolved through getColor.
     */
    private void applySpans(String item, SpannableString spannableString,
                            int resId, int textSizeSp, int emuiColorTextSecondary) {
        spannableString.setSpan(new TypefaceSpan(context.getResources().getString(resId)),
            0, item.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(
            new AbsoluteSizeSpan(DisplayUtils.spToPx(context, textSizeSp)), 0, item.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(
                context.getResources().getColor(emuiColorTextSecondary)), 0, item.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A position outside the list leaves the holder untouched.
        if (changeLogs != null && position >= 0 && position < changeLogs.size()) {
            String item = changeLogs.get(position);
            if (!TextUtils.isEmpty(item)) {
                // The plain style is used only when the list holds exactly one item equal to the
                // no_changelog string. The same text inside a longer list is styled as an ordinary
                // change-log line.
                if (changeLogs.size() == 1 && item.equals(context.getResources().getString(R.string.no_changelog))) {
                    bindPlainText(holder, item);
                } else {
                    bindChangeLogItem(holder, item);
                }
            } else {
                LogUtils.logDebug("ChangeLogAdapter", "onBindViewHolder:text is null");
                // Null or empty items still reset the padding and clear the text, so a recycled
                // view shows nothing stale.
                holder.textView.setPadding(0, 0, 0, DisplayUtils.dpToPx(context, 4));
                holder.textView.setText("");
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_change_log, parent, false);
        return new ViewHolder(view);
    }

    public void setChangeLogs(List<String> logs) {
        // A null list is ignored and the current rows stay. An empty list clears them. Entries are
        // copied into the adapter's own list, so later edits to the caller's list show only after
        // another call.
        if (logs == null) {
            return;
        }
        changeLogs.clear();
        changeLogs.addAll(logs);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return changeLogs != null ? changeLogs.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        protected ViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once, in the inflated item_change_log view, and reused on
            // every bind.
            textView = itemView.findViewById(R.id.tv_change_log);
        }
    }
}
