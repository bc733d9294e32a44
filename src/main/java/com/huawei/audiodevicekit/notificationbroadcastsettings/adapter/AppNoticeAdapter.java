/*
 * Drives a RecyclerView list of app notification rows built from AppNoticeBean objects. setData
 * copies the incoming beans into allList and filteredList, then applySort reorders filteredList by
 * name or status or narrows it to whitelisted apps, and notifyDataSetChanged redraws. Each bind
 * reads filteredList by position and fills the name and a status text. updateItemView may then
 * replace that text with a red warning, and it also sets the logo and divider. Row clicks go to
 * the NoticeClickListener given at construction.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.comparator.AppNameComparator;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.comparator.StatusComparator;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 应用通知列表 Adapter。
 */
public class AppNoticeAdapter extends RecyclerView.Adapter<AppNoticeAdapter.NoticeViewHolder> {

    private static final String TAG = AppNoticeAdapter.class.getSimpleName();
    /**
     * Receives row clicks; when it is null, clicks do nothing.
     */
    private final NoticeClickListener listener;

    private Context context;
    /**
     * Rows actually displayed; getItemCount and every bind read this list, and sorting or
     * filtering rewrites it in place.
     */
    private List<AppNoticeBean> filteredList;
    /**
     * Copy of the last setData input in its original order; filterWhiteList rebuilds filteredList
     * from it.
     */
    private List<AppNoticeBean> allList;
    /**
     * Selects applySort's branch: 1 sorts by status, 2 keeps only whitelisted apps, and any other
     * value (including the initial -1) sorts by name.
     */
    private int sortType;
    /**
     * When true, the next setData reports each bean once and then clears the flag.
     */
    private boolean shouldReportExposure;
    /**
     * When true, applySort keeps the input order and the last row keeps its divider.
     */
    private boolean isSortDisabled;

    /**
     * 构造
     *
     * @param context 上下文
     * @param listener 通知关注处理
     */
    public AppNoticeAdapter(Context context, NoticeClickListener listener) {
        this.filteredList = new ArrayList<>();
        this.allList = new ArrayList<>();
        this.listener = listener;
        sortType = -1;
        shouldReportExposure = false;
        isSortDisabled = false;
        this.context = context;
    }

    /**
     * 更新状态
     *
     * @param holder ViewHolder
     * @param position 位置
     * @param bean 当前app信息
     */
    private void updateItemView(@NonNull NoticeViewHolder holder, int position, AppNoticeBean bean) {
        // A row is normal when the app is set not to play (status 0), or when its notice is open
        // and the notification listener is enabled; every other case shows the red
        // permission-failure warning. Example: status 1 with the listener disabled lands in the
        // else branch.
        if (bean.getStatus() == 0 || (bean.isNoticeOpen() && SuperRemindApi.getInstance().isNotificationListenerEnabled())) {
            // Even in the normal case, a main-only app (status 2) whose system notifications are
            // all silenced gets the red silence warning.
            if (bean.getStatus() == 2 && bean.isAllSilence()) {
                holder.warningView.setVisibility(View.VISIBLE);
                holder.textView.setSecondTextColor(com.huawei.uikit.hwresources.R.color.emui_functional_red);
                holder.textView.setSecondaryTextView(
                        this.context.getResources().getString(R.string.acceessory_notice_system_all_silence));
            } else {
                holder.warningView.setVisibility(View.GONE);
                // The secondary text set in onBindViewHolder is kept and only its colour is reset,
                // which matters because a recycled row may still be red.
                holder.textView.setSecondTextColor(R.color.emui_color_secondary);
            }
        } else {
            holder.warningView.setVisibility(View.VISIBLE);
            holder.textView.setSecondTextColor(com.huawei.uikit.hwresources.R.color.emui_functional_red);
            holder.textView.setSecondaryTextView(
                    this.context.getResources().getString(R.string.acceessory_notice_system_permit_fail));
        }
        // The logo is set when a drawable exists, and cleared otherwise so a recycled row shows no
        // previous image.
        if (bean.getAppDrawable() != null) {
            holder.logoView.setImageDrawable(bean.getAppDrawable());
        } else {
            holder.logoView.setImageDrawable(null);
        }
        // Hides the divider on the last row; with 4 rows, position 3 hides it. When sorting is
        // disabled every row, including the last, keeps it.
        if (position == filteredList.size() - 1 && !isSortDisabled) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 筛选白名单应用
     */
    private void filterWhiteList() {
        // filteredList is rebuilt from allList, so the result follows allList's order and any
        // earlier sort is lost.
        filteredList.clear();
        for (int i = 0; i < this.allList.size(); i++) {
            AppNoticeBean app = this.allList.get(i);
            // contains uses AppNoticeBean equality, so a bean equal to one already added is
            // skipped.
            if (app.isWhiteListApp() && !this.filteredList.contains(app)) {
                this.filteredList.add(this.allList.get(i));
            }
        }
    }

    /**
     * 根据状态排序
     */
    private void sortByStatus() {
        Collections.sort(this.filteredList, new StatusComparator());
    }

    /**
     * 按排序类型处理列表
     */
    private void applySort() {
        // With sorting disabled, the list keeps setData's input order exactly.
        if (isSortDisabled) {
            return;
        }
        switch (this.sortType) {
            case 1:
                sortByStatus();
                break;
            case 2:
                filterWhiteList();
                break;
            default:
                sortByName();
                break;
        }
    }

    /**
     * onBindViewHolder
     *
     * @param holder ViewHolder
     * @param position 位置
     */
    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        // Guards against a stale position after filteredList has shrunk.
        if (position >= getItemCount()) {
            return;
        }
        final AppNoticeBean bean = this.filteredList.get(position);
        // The lambda captures this bean, so a click reports the bean bound now, not whatever sits
        // at this position later.
        holder.itemView.setOnClickListener(view -> {
            if (this.listener != null) {
                this.listener.onNoticeClick(bean);
            }
        });
        holder.textView.setPrimacyTextView(bean.getAppName());
        // Status 1 formats the play text with the "all" label, status 2 with the "main" label, and
        // status 0 shows the not-play text; other values leave the secondary text untouched here.
        switch (bean.getStatus()) {
            case 1:
                holder.textView.setSecondaryTextView(this.context.getResources().getString(
                        R.string.notice_play, this.context.getResources().getString(R.string.notice_all)));
                break;
            case 2:
                String aux = this.context.getResources().getString(R.string.notice_main);
                holder.textView.setSecondaryTextView(this.context.getResources().getString(
                        R.string.notice_play, aux));
                break;
            case 0:
                holder.textView.setSecondaryTextView(this.context.getResources().getString(R.string.notice_not_play));
                break;
            default:
                break;
        }
        // Must run after the status text is set, because it may overwrite that text with a
        // warning.
        updateItemView(holder, position, bean);
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_app_notice, parent, false);
        return new NoticeViewHolder(view);
    }

    /**
     * 是否使能排序
     *
     * @param status 是否使能
     */
    public void setSortDisabled(boolean status) {
        isSortDisabled = status;
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * 根据名称排序
     */
    public void sortByName() {
        // Public so callers can re-sort; it does not notify the adapter, so the caller must
        // refresh the view.
        Collections.sort(this.filteredList, new AppNameComparator());
    }

    /**
     * 更新app状态
     *
     * @param appParamList 应用状态列表
     */
    public void updateAppState(List<NBAppParam> appParamList) {
        // Only emptiness is checked; the parameters' contents are not read, and a non-empty list
        // just redraws every row from the current beans.
        if (appParamList == null || appParamList.isEmpty()) {
            LogUtils.logError(TAG, "updateAppState appParamList is null");
            CompressLogger.instance().log(5, 5263, TAG, "updateAppState appParamList is null");
            return;
        }
        notifyDataSetChanged();
    }

    /**
     * notice filteredList
     *
     * @param list list
     */
    public void setData(List<AppNoticeBean> list) {
        if (list == null) {
            return;
        }
        // When the flag is set, each non-null incoming bean is reported as "appName|status" under
        // one event id before any filtering; clearing the flag makes the report one-shot.
        if (this.shouldReportExposure) {
            for (AppNoticeBean bean : list) {
                if (bean != null) {
                    BigDataReporter2.dotEvent("21103009",
                            bean.getAppName() + "|" + bean.getStatus());
                }
            }
            this.shouldReportExposure = false;
        }
        // Both lists are cleared even for an empty input, so an empty list empties the view.
        this.filteredList.clear();
        this.allList.clear();
        if (list.size() != 0) {
            this.allList.addAll(list);
            this.filteredList.addAll(list);
            // Only filteredList is sorted, so allList keeps the input order for later whitelist
            // filtering.
            applySort();
        }
        LogUtils.logDebug(TAG, "data==>" + this.filteredList.size());
        notifyDataSetChanged();
    }

    /**
     * ViewHolder
     */
    public static class NoticeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Shadows ViewHolder.itemView with the inner wholeView child; that child, not the inflated
         * root, receives the click listener.
         */
        private final View itemView;
        private final MultiUsageTextView textView;
        private final ImageView logoView;
        private final View dividerView;
        private final View warningView;

        /**
         * 构造函数
         *
         * @param itemView itemView
         */
        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            this.warningView = itemView.findViewById(R.id.flWarning);
            this.logoView = itemView.findViewById(R.id.ivLogo);
            this.itemView = itemView.findViewById(R.id.wholeView);
            this.dividerView = itemView.findViewById(R.id.viewLine);
            this.textView = itemView.findViewById(R.id.mutNotice);
        }
    }

    /**
     * Callback for a tapped row; it receives the AppNoticeBean that was bound to the row.
     */
    public interface NoticeClickListener {
        /**
         * 点击事件
         *
         * @param bean 参数
         */
        void onNoticeClick(AppNoticeBean bean);
    }
}
