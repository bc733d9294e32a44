/*
 * Shows search results in a RecyclerView, using the Map list held by BaseAdapter. For each row,
 * bindItem parses the JSON strings stored under "highlight" and "_source". It renders the title
 * and content with their <em>-marked fragments colored, and labels the row by its knowledge type
 * id. Tapping a row reports an event and opens WebViewActivity with the plain title and the item's
 * "_id".
 */
package com.huawei.audiodevicekit.help.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.help.R;
import com.huawei.audiodevicekit.help.ui.WebViewActivity;
import com.huawei.audiodevicekit.help.utils.JsonUtils2;
import com.huawei.audiodevicekit.utils.ActivityUtils;

import java.util.List;
import java.util.Map;

/**
 * Question list Adapter
 */
public class SearchEntryAdapter extends BaseAdapter<RecyclerView.ViewHolder> {

    /**
     * the construct for SearchEntryAdapter
     *
     * @param items items
     * @param context context
     */
    public SearchEntryAdapter(List items, Context context) {
        super(items, context);
    }

    private View inflateItemView(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Strips JSON array brackets, turns "\/" into "/" and drops literal "\t" sequences. It then
     * copies the text into a builder, removing each <em>…</em> pair and coloring the text between
     * the tags. For example, "a<em>b</em>c" yields "abc" with a span over [1,2).
     */
    private SpannableStringBuilder buildHighlightedText(String text) {
        String buffer = text.replace("[\"", "")
            .replace("\\/", "/")
            .replace("\\t", "")
            .replace("\"]", "");
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        int begin;
        int end;
        int startStr;
        int last;
        begin = 0;
        startStr = buffer.indexOf("<em>");
        last = buffer.indexOf("</em>");
        // 没有 <em> 高亮标签时直接显示原文
        if (startStr < 0 || last <= 0) {
            spannable.append(buffer);
        } else {
            // Inside the loop, begin is first a buffer index for copying plain text, then the
            // builder index where the colored run starts, and finally it is reset to the buffer
            // position past the closing tag.
            while (startStr != -1) {
                if (startStr >= 0 && last > 0) {
                    if (begin == 0) {
                        begin = 0;
                    }
                    spannable.append(buffer.substring(begin, startStr));
                    begin = spannable.length();
                    spannable.append(buffer.substring(startStr + 4, last));
                    end = spannable.length();
                    if (startStr >= 0 && last > 0) {
                        spannable.setSpan(
                            // 设置颜色
                            new ForegroundColorSpan(Color.parseColor("#0099ff")), begin, end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    // Reached when an <em> has no </em> after it; the rest of the buffer is
                    // appended as-is, opening tag included.
                    spannable.append(buffer.substring(begin));
                    break;
                }

                // Skips the five characters of "</em>" so that the next search starts after this
                // pair.
                begin = last + 5;
                startStr = buffer.indexOf("<em>", begin);
                // 没有更多 <em> 标签时追加剩余文本
                if (startStr < 0 && buffer.length() > begin) {
                    spannable.append(buffer.substring(begin));
                    break;
                }
                last = buffer.indexOf("</em>", begin);
            }
        }
        return spannable;
    }

    private void bindItem(SearchHolder holder, final int position) {
        // An out-of-range position binds nothing, so the holder keeps whatever text it showed
        // before.
        if (getItems().size() <= position || position < 0) {
            return;
        }
        final Map map = getItems().get(position);
        // getStringValue returns "" for a null map or a missing key, so absent fields show as
        // empty text.
        Map valueMap = JsonUtils2.jsonToMap(getStringValue(map, "highlight"));
        holder.titleView.setText(buildHighlightedText(getStringValue(valueMap, "title")));
        holder.contentView.setText(buildHighlightedText(getStringValue(valueMap, "content")));
        Map sourceData = JsonUtils2.jsonToMap(getStringValue(map, "_source"));
        // "30059" selects the troubleshooting label; any other value, including a missing one,
        // gets the frequently-asked-questions label.
        String type = JsonUtils2.getMapValue(sourceData, "knowledge_type_id");
        holder.malfunctionView.setText(
            "30059".equals(type) ? context.getString(R.string.selfservice_troubleshooting) : context.getString(
                R.string.selfservice_frequentlyaskedquestions));
        holder.itemLayout.setOnClickListener(v -> {
            BigDataReporter2.dotEvent("oper_key", "10306004");
            Intent intent = new Intent(context, WebViewActivity.class);
            Bundle bundle = new Bundle();
            // The title is rebuilt and turned into a String, which drops the color spans so that
            // plain text is passed on.
            bundle.putString("deviceName", buildHighlightedText(getStringValue(valueMap, "title")).toString());
            bundle.putString("knowledgeId", getStringValue(map, "_id"));
            intent.putExtras(bundle);
            ActivityUtils.startIntentSafely(context, intent);
        });
    }

    @Override
    public List<Map> getItems() {
        return super.getItems();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever makes SearchHolder, so this check passes for every holder
        // this adapter creates.
        if (holder instanceof SearchHolder) {
            bindItem((SearchHolder) holder, position);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHolder(inflateItemView(parent, R.layout.item_search_content));
    }

    /**
     * size() is called without a null check, so the inherited list must be non-null whenever
     * RecyclerView asks for the count.
     */
    @Override
    public int getItemCount() {
        return super.getItems().size();
    }

    /**
     * ViewHolder for question list
     */
    class SearchHolder extends RecyclerView.ViewHolder {
        private LinearLayout itemLayout;
        private TextView titleView;
        private TextView contentView;
        private TextView malfunctionView;

        /**
         * The views are looked up once here and reused each time the holder is rebound.
         */
        protected SearchHolder(View itemView) {
            super(itemView);
            contentView = itemView.findViewById(R.id.tv_content);
            malfunctionView = itemView.findViewById(R.id.tv_malfunction);
            titleView = itemView.findViewById(R.id.tv_title);
            itemLayout = itemView.findViewById(R.id.ll_item);
        }
    }
}
