/*
 * Feeds a dialog list from two parallel string arrays, pairing each title with the content at the
 * same index. Rows are inflated once and then reused through a holder kept in the view tag. Every
 * row shows a divider except the last one.
 */
package com.huawei.plugin.phone.audioui.ux.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.hwdiagnosis.phone.audioui.aar.R;

/**
 * 隐私弹窗条目适配类.
 */
public class PrivacyDialogAdapter extends BaseAdapter {
    private Context context;

    private String[] titles;

    private String[] contents;

    /**
     * 隐私弹窗条目适配类构造函数.
     *
     * @param context  上下文
     * @param titles   标题
     * @param contents 内容
     */
    public PrivacyDialogAdapter(@NonNull Context context, @NonNull String[] titles,
        String[] contents) {
        this.context = context;
        // Both arrays are cloned, so later changes to the caller's arrays do not reach the list.
        this.titles = titles.clone();
        this.contents = contents.clone();
    }

    @Override
    public int getCount() {
        // The row count follows contents only, but getView also reads titles at the same position,
        // so titles must be at least as long as contents.
        return contents.length;
    }

    @Override
    public Object getItem(int position) {
        return contents[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 隐私弹窗条目布局加载
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // The row is inflated with a null parent, so the list sizes it when it is attached.
            view = LayoutInflater.from(context).inflate(R.layout.audio_privacy_dialog_list_item, null);
            viewHolder = new ViewHolder();
            viewHolder.contentView = view.findViewById(R.id.content);
            viewHolder.titleView = view.findViewById(R.id.content_title);
            viewHolder.divider = view.findViewById(R.id.divider);
            view.setTag(viewHolder);
        } else {
            Object tag = view.getTag();
            // If a reused view carries some other tag, the holder stays null and the view is
            // returned without being bound.
            if (tag instanceof ViewHolder) {
                viewHolder = (ViewHolder) tag;
            }
        }

        if (viewHolder != null) {
            viewHolder.titleView.setText(titles[position]);
            viewHolder.contentView.setText(contents[position]);
            // With three contents, only position 2 equals length - 1, so only the bottom row drops
            // its divider, using GONE so it takes no space.
            if (position == contents.length - 1) {
                viewHolder.divider.setVisibility(View.GONE);
            } else {
                viewHolder.divider.setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    /**
     * 隐私弹窗条目布局加载辅助类.
     */
    public static class ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private View divider;
    }
}
