/*
 * Feeds an alphabet-indexed list whose row 0 is a NoticeListHeader and whose remaining rows are
 * app notification entries. Two collections back it: appMaps, the map list handed to the base
 * adapter with a header placeholder kept at index 0, and appList, the AppNoticeBean rows. Packages
 * in SuperRemindApi.EXCLUDED_PACKAGES are pulled out of every incoming list into highlightApps and
 * shown by the header instead. setAppList, addAppList and removeAppList refetch the maps and
 * refresh, getCount hides app rows until the feature is shown, permitted and initialized, and
 * header events come back through the Callback built by createHeaderListener.
 */
package com.huawei.audiodevicekit.notificationbroadcastsettings.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.notificationbroadcastsettings.R;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.AppNoticeBean;
import com.huawei.audiodevicekit.notificationbroadcastsettings.bean.NBAppParam;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.comparator.StatusComparator;
import com.huawei.audiodevicekit.notificationbroadcastsettings.superremind.SuperRemindApi;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.NoticeListHeader;
import com.huawei.audiodevicekit.notificationbroadcastsettings.ui.view.alphaindex.SortedTextListAdapter;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.storage.SpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用通知列表 Adapter。
 */
public class AppNoticeListAdapter extends SortedTextListAdapter {
    private static final String TAG = AppNoticeListAdapter.class.getSimpleName();

    private final Context context;
    /**
     * App rows without highlighted packages; for sort types other than 0, row p shows appList[p -
     * 1] because row 0 is the header.
     */
    private final List<AppNoticeBean> appList = new ArrayList<>();
    /**
     * Beans for excluded packages, keyed by package name; filterHighlightApps keeps it in step and
     * passes it to the header whenever one exists.
     */
    private final Map<String, AppNoticeBean> highlightApps = new HashMap<>();
    private final ListEventListener listener;
    /**
     * 1 sorts appList by status, 0 makes getView look rows up through appMaps, and any other value
     * keeps appList's insertion order; it starts at -1 until setSortType or changeSortType.
     */
    private int sortType = -1;
    /**
     * Set by getHeaderView and null until the first header row is built, so header updates before
     * that are skipped.
     */
    private NoticeListHeader header;
    private String packageFilter;
    /**
     * Together with showHeader and initialization, decides in getCount whether any app rows are
     * shown.
     */
    private boolean permissionGranted;
    private boolean showHeader;
    private List<Map<String, Object>> appMaps;
    /**
     * One-shot request for getHeaderView to refresh a reused header; it is cleared after one
     * refresh.
     */
    private boolean refreshPending = false;
    /**
     * Budget of extra header refreshes in fold landscape without magic window; refreshHeader and
     * setAppList reset it to 5, and each such refresh decrements it.
     */
    private int refreshCount = 5;

    /**
     * 获取构造函数
     *
     * @param listener listener
     * @param context 上下文
     * @param list list
     * @param resource resource
     * @param textViewResourceId resourceId
     * @param data data
     * @param textAttributeName name
     */
    public AppNoticeListAdapter(ListEventListener listener, Context context, List<AppNoticeBean> list,
        int resource, int textViewResourceId, List<Map<String, Object>> data, String textAttributeName) {
        super(context, resource, textViewResourceId, data, textAttributeName, false);
        this.listener = listener;
        this.context = context;
        this.appMaps = data;
        // The header placeholder must sit at index 0 so that map positions line up with list rows,
        // where row 0 is the header.
        moveHeaderMapToTop();
        LogUtils.logInfo(TAG, "mLists==>%s", this.appMaps.size());
        CompressLogger.instance().log(
            3, 5253, TAG, "mLists==>%s", this.appMaps.size());

        // header is still null here, so highlighted apps are only stored; getHeaderView passes
        // them on when it builds the header.
        List<AppNoticeBean> newApps = new ArrayList<>(filterHighlightApps(list, true));
        this.appList.clear();
        this.appList.addAll(newApps);
        this.showHeader = SuperRemindApi.getInstance().isSuperRemindAvailable();
        // App rows need both the stored permission flag and an enabled notification listener.
        this.permissionGranted = SpUtils.getDefault().getBoolean("app_list_permisson")
            && SuperRemindApi.getInstance().isNotificationListenerEnabled();
    }

    /**
     * 标记列表已经改变需要刷新
     */
    public void notifyMapsChanged() {
        // Hands the current maps to the base adapter, then puts the header placeholder back at
        // index 0 of appMaps.
        super.setData(this.appMaps);
        moveHeaderMapToTop();
    }

    /**
     * 更新 view
     *
     * @param bean bean
     * @param holder holder
     * @param position position
     */
    private void updateItemView(AppNoticeBean bean, NoticeViewHolder holder, int position) {
        // A row is normal when the app is set not to play (status 0), or when its notice is open
        // with the notification listener enabled; otherwise a red permission-failure warning
        // replaces the status text.
        if (bean.getStatus() == 0 || (bean.isNoticeOpen() && SuperRemindApi.getInstance().isNotificationListenerEnabled())) {
            // A main-only app (status 2) whose system notifications are all silenced shows the red
            // silence warning.
            if (bean.getStatus() == 2 && bean.isAllSilence()) {
                holder.warningView.setVisibility(View.VISIBLE);
                holder.textView.setSecondTextColor(com.huawei.uikit.hwresources.R.color.emui_functional_red);
                holder.textView.setSecondaryTextView(
                    this.context.getResources().getString(R.string.acceessory_notice_system_all_silence));
            } else {
                holder.warningView.setVisibility(View.GONE);
                holder.textView.setSecondTextColor(R.color.emui_color_secondary);
            }
        } else {
            holder.warningView.setVisibility(View.VISIBLE);
            holder.textView.setSecondTextColor(com.huawei.uikit.hwresources.R.color.emui_functional_red);
            holder.textView.setSecondaryTextView(
                this.context.getResources().getString(R.string.acceessory_notice_system_permit_fail));
        }
        if (bean.getAppDrawable() != null) {
            holder.logoView.setImageDrawable(bean.getAppDrawable());
        }
        // 不显示最下分割线
        if (position == this.appList.size()) {
            holder.dividerView.setVisibility(View.GONE);
            holder.itemView.setBackgroundColor(
                this.context.getResources().getColor(R.color.transparent));
            holder.contentLayout.setBackground(this.context.getResources().getDrawable(R.drawable.bg_radius_bottom));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = DisplayUtils.dpToPx(this.context, 36.0F);
            holder.contentLayout.setLayoutParams(lp);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
            holder.itemView.setBackgroundColor(
                this.context.getResources().getColor(R.color.audio_emui_card_panel_bg));
            holder.contentLayout.setBackgroundResource(R.drawable.selector_card_bg_witch_4_margin);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.bottomMargin = DisplayUtils.dpToPx(this.context, 0.0F);
            holder.contentLayout.setLayoutParams(lp);
        }
    }

    private void sortAppList() {
        Collections.sort(this.appList, new StatusComparator());
    }

    private void sortIfNeeded() {
        if (this.sortType == 1) {
            sortAppList();
        }
    }

    private void moveHeaderMapToTop() {
        if (this.appMaps == null || this.appMaps.isEmpty()) {
            LogUtils.logError(TAG, "mList is empty");
            CompressLogger.instance().log(5, 5254, TAG, "mList is empty");
            return;
        }
        // Map equality compares entries, so indexOf finds any map holding exactly these two keys,
        // each with a single-space value, whatever its concrete type.
        Map<String, String> map = new HashMap<>(2);
        map.put("tag_app_notice", " ");
        map.put("app_package_name", " ");
        int headerIndex = this.appMaps.indexOf(map);
        if (headerIndex != -1) {
            // This is a swap, not a move: the map previously at index 0 takes the header's old
            // slot.
            Collections.swap(this.appMaps, headerIndex, 0);
        }
    }

    private void bindItem(AppNoticeBean bean, NoticeViewHolder holder, int position) {
        // Captures this bean, so a click reports the app bound at bind time.
        ViewClickUtils.setClickListener(holder.itemView, () -> {
            if (this.listener != null) {
                this.listener.onItemClick(bean);
            }
        });
        holder.textView.setPrimacyTextView(bean.getAppName());
        // Status 1 shows the play text with the "all" label, 2 with the "main" label, and 0 the
        // not-play text; updateItemView may then replace it with a warning.
        switch (bean.getStatus()) {
            case 1:
                holder.textView.setSecondaryTextView(this.context.getResources().getString(
                    R.string.notice_play, this.context.getResources().getString(R.string.notice_all)));
                break;
            case 2: {
                String aux = this.context.getResources().getString(R.string.notice_main);
                holder.textView.setSecondaryTextView(this.context.getResources().getString(
                    R.string.notice_play, aux));
                break;
            }
            case 0:
                holder.textView.setSecondaryTextView(this.context.getResources().getString(R.string.notice_not_play));
                break;
            default:
                break;
        }
        updateItemView(bean, holder, position);
    }

    /**
     * 移除高亮app
     */
    private List<AppNoticeBean> filterHighlightApps(List<AppNoticeBean> apps, boolean isAdd) {
        LogUtils.logDebug(TAG, "checkHighlightUpdateApp==》" + apps.size());
        List<AppNoticeBean> normalApps = new ArrayList<>();
        for (AppNoticeBean appNoticeBean : apps) {
            // Example: for [a, X, b] where only X's package is excluded, X is added to
            // highlightApps (isAdd) or removed from it (otherwise), and [a, b] is returned.
            if (SuperRemindApi.EXCLUDED_PACKAGES.contains(appNoticeBean.getPackageName())) {
                if (isAdd) {
                    this.highlightApps.put(appNoticeBean.getPackageName(), appNoticeBean);
                } else {
                    this.highlightApps.remove(appNoticeBean.getPackageName());
                }
            } else {
                normalApps.add(appNoticeBean);
            }
        }
        // The header receives the whole map after every call, so it sees the full highlighted set.
        if (this.header != null) {
            this.header.updateHighlightApps(this.highlightApps);
        }
        return normalApps;
    }

    private AppNoticeBean findAppByPackage(String name) {
        for (AppNoticeBean app : this.appList) {
            // TextUtils.equals treats two nulls as equal; the first match wins, and null means the
            // package is not in appList.
            if (TextUtils.equals(app.getPackageName(), name)) {
                return app;
            }
        }
        return null;
    }

    private NoticeListHeader.Callback createHeaderListener() {
        return new NoticeListHeader.Callback() {

            @Override
            public void onAppClicked(AppNoticeBean bean) {
                if (AppNoticeListAdapter.this.listener != null) {
                    AppNoticeListAdapter.this.listener.onItemClick(bean);
                }
            }

            @Override
            public void onRemindChanged(boolean isChecked) {
                if (AppNoticeListAdapter.this.listener != null) {
                    AppNoticeListAdapter.this.listener.onHeaderToggle(isChecked);
                }
                // Changing showHeader changes getCount: false collapses the list to the header row
                // on the next redraw.
                AppNoticeListAdapter.this.showHeader = isChecked;
            }

            @Override
            public void onAppListPermissionChanged(boolean isChecked) {
                // The header requests its own refresh through refreshHeader, which marks the
                // refresh pending and redraws.
                AppNoticeListAdapter.this.refreshHeader();
            }

            @Override
            public void onSearchClicked() {
                if (AppNoticeListAdapter.this.listener != null) {
                    AppNoticeListAdapter.this.listener.onHeaderClick();
                }
            }

            @Override
            public void onSortChanged(int type) {
                // setSortType only re-sorts; unlike changeSortType, it neither stores the type nor
                // redraws.
                AppNoticeListAdapter.this.setSortType(type);
                if (AppNoticeListAdapter.this.listener != null) {
                    AppNoticeListAdapter.this.listener.onSortChanged(type);
                }
            }

            @Override
            public void onAppListVisibilityChanged(boolean isVisible) {
                // Affects getCount in the same way as showHeader.
                AppNoticeListAdapter.this.permissionGranted = isVisible;
                if (AppNoticeListAdapter.this.listener != null) {
                    AppNoticeListAdapter.this.listener.onPermissionChanged(isVisible);
                }
            }
        };
    }

    private View getHeaderView(View convertView) {
        // A new header is built when the recycled view is absent or is not a header; its tag
        // points to itself so later calls can recover it.
        if (!(convertView instanceof NoticeListHeader)) {
            convertView = new NoticeListHeader(
                this.context, this.packageFilter, this, createHeaderListener());
            this.header = (NoticeListHeader) convertView;
            convertView.setTag(convertView);
            this.header.initView();
            this.header.updateHighlightApps(this.highlightApps);
        } else if (DisplayUtils.isFoldLandscape(this.context)
            && !DisplayUtils.isMagicWinEnabledForApp(this.context) && this.refreshCount > 0
            && convertView.getTag() instanceof NoticeListHeader) {
            this.header = (NoticeListHeader) convertView.getTag();
            this.header.refreshNoticeState();
            this.header.updateHighlightApps(this.highlightApps);
            --this.refreshCount;
        } else if (this.refreshPending && (convertView.getTag() instanceof NoticeListHeader)) {
            this.header = (NoticeListHeader) convertView.getTag();
            this.header.refreshNoticeState();
            this.header.updateHighlightApps(this.highlightApps);
            this.refreshPending = false;
        } else {
            LogUtils.logDebug(TAG, "no need to refresh");
        }
        return convertView;
    }

    /**
     * 标记header需要刷新状态
     */
    public void refreshHeader() {
        this.refreshPending = true;
        this.refreshCount = 5;
        // notifyDataSetChanged makes getView run again for row 0, which applies the pending
        // refresh.
        notifyDataSetChanged();
    }

    /**
     * 设置包名过滤规则
     *
     * @param packageFilter filter
     */
    public void setPackageFilter(String packageFilter) {
        this.packageFilter = packageFilter;
    }

    /**
     * 设置排序类型
     *
     * @param type 排序类型
     */
    public void setSortType(int type) {
        this.sortType = type;
        sortIfNeeded();
    }

    /**
     * 排序
     *
     * @param type 排序
     */
    public void changeSortType(int type) {
        // 同一种排序不作处理
        if (type == this.sortType) {
            return;
        }
        // Stores the new type under NB_APP_LIST_SORT_TYPE_INT, applies it and redraws; choosing
        // the current type again returns above, so nothing is written.
        SpUtils.getDefault().putInt("NB_APP_LIST_SORT_TYPE_INT", type);
        this.sortType = type;
        sortIfNeeded();
        LogUtils.logDebug(TAG, "sortByType==》" + this.appList.size());
        notifyDataSetChanged();
    }

    /**
     * 更新app状态
     *
     * @param appParamList app状态列表
     */
    public void updateAppState(List<NBAppParam> appParamList) {
        if (appParamList == null) {
            return;
        }
        // With no app rows yet, the full list is reloaded from SuperRemindApi instead of
        // forwarding state.
        if (this.appList.isEmpty()) {
            setAppList(SuperRemindApi.getInstance().getNoticeAppList());
            return;
        }
        LogUtils.logDebug(TAG, "updateAppState1:" + appParamList.size());
        if (this.header != null) {
            // The parameters reach only the header; app rows are redrawn from their existing
            // beans.
            this.header.updateAppParams(appParamList);
        }
        notifyDataSetChanged();
    }

    /**
     * notice filteredList
     *
     * @param list list
     */
    public void setAppList(List<AppNoticeBean> list) {
        if (list == null) {
            return;
        }
        // Maps are refetched on every list change so that they match the new beans.
        this.appMaps = SuperRemindApi.getInstance().getAppMapList();
        LogUtils.logDebug(TAG, "mLists" + this.appMaps.size());
        // Cleared before filtering, so an input made only of highlighted apps leaves appList
        // empty.
        this.appList.clear();
        List<AppNoticeBean> noticeBeans = new ArrayList<>(filterHighlightApps(list, true));
        if (!noticeBeans.isEmpty()) {
            this.appList.addAll(noticeBeans);
            sortIfNeeded();
        }
        LogUtils.logDebug(TAG, "data==>" + this.appList.size());
        // Marks the header for a one-shot refresh and restores the fold-landscape refresh budget.
        this.refreshPending = true;
        this.refreshCount = 5;
        notifyMapsChanged();
    }

    /**
     * 增加应用列表notice filteredList
     *
     * @param list 增加应用列表
     */
    public void addAppList(List<AppNoticeBean> list) {
        if (list == null) {
            return;
        }
        this.appMaps = SuperRemindApi.getInstance().getAppMapList();
        LogUtils.logDebug(TAG, "mLists" + this.appMaps.size());
        List<AppNoticeBean> newApps = new ArrayList<>(filterHighlightApps(list, true));
        // Beans are appended after filtering and sorted only when sortType is 1.
        this.appList.addAll(newApps);
        sortIfNeeded();
        notifyMapsChanged();
        LogUtils.logDebug(TAG, "mDatas==》" + this.appList.size());
    }

    /**
     * 更新已拆除的应用列表
     *
     * @param list 更新已拆除的应用列表
     */
    public void removeAppList(List<AppNoticeBean> list) {
        if (list == null) {
            return;
        }
        // With isAdd false, the removed packages are also dropped from highlightApps, and the
        // header is updated even when no normal app is removed.
        List<AppNoticeBean> noticeBeans = new ArrayList<>(filterHighlightApps(list, false));
        if (noticeBeans.size() > 0) {
            // removeAll matches beans by AppNoticeBean equality.
            this.appList.removeAll(noticeBeans);
            this.appMaps = SuperRemindApi.getInstance().getAppMapList();
            LogUtils.logDebug(TAG, "mLists" + this.appMaps.size());
            LogUtils.logDebug(TAG, "updateItemRemoved===>" + noticeBeans.size());
            notifyMapsChanged();
        }
    }

    @Override
    public int getCount() {
        // Only the header row shows unless the feature is shown, permission is granted and
        // SuperRemindApi is initialized; for example, 4 apps with all three true give 5 rows.
        if (!this.showHeader || !this.permissionGranted
            || !SuperRemindApi.getInstance().isInitialized()) {
            return 1;
        }
        return this.appList.size() + 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (getItemViewType(position) == 0) {
            return getHeaderView(convertView);
        }
        AppNoticeBean appBean = null;
        // Sort type 0 reads maps by row position, which lines up because the header placeholder
        // sits at index 0; the bean is then found by package name.
        if (this.sortType == 0) {
            Map<String, Object> appMap = this.appMaps.get(position);
            if (appMap == null) {
                LogUtils.logInfo(TAG, "appMap is null");
                CompressLogger.instance().log(3, 5255, TAG, "appMap is null");
                return null;
            }
            Object packageObj = appMap.get("app_package_name");
            if ((packageObj instanceof String)
                    && !TextUtils.isEmpty((String) packageObj)) {
                appBean = findAppByPackage((String) packageObj);
            }
        } else {
            // Other sort types subtract one for the header row.
            appBean = this.appList.get(position - 1);
        }
        // A row with no matching bean returns null instead of a view.
        if (appBean == null) {
            LogUtils.logInfo(TAG, "appBean is null");
            CompressLogger.instance().log(3, 5256, TAG, "appBean is null");
            return null;
        }
        NoticeViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_app_notice, null);
            holder = new NoticeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view whose tag is not a NoticeViewHolder is not reused; a fresh row is
            // inflated instead.
            if (convertView.getTag() instanceof NoticeViewHolder) {
                holder = (NoticeViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(this.context).inflate(R.layout.item_app_notice, null);
                holder = new NoticeViewHolder(convertView);
                convertView.setTag(holder);
            }
        }
        bindItem(appBean, holder, position);
        return convertView;
    }

    /**
     * 释放 header
     */
    public void destroyHeader() {
        if (this.header != null) {
            this.header.destroy();
        }
    }

    public List<AppNoticeBean> getAppList() {
        return this.appList;
    }

    @Override
    public AppNoticeBean getItem(int position) {
        if (position < 0 || position >= this.appList.size()) {
            // An out-of-range position yields an empty placeholder bean; position indexes appList
            // directly, without the header offset that getView applies.
            return new AppNoticeBean("", "");
        }
        return this.appList.get(position);
    }

    public int getSortType() {
        return this.sortType;
    }

    @Override
    public int getItemViewType(int position) {
        // Only row 0 is the header; this must agree with getViewTypeCount of 2 so that headers and
        // app rows are recycled separately.
        if (position == 0) {
            return 0;
        }
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    public interface ListEventListener {
        /**
         * 列表点击事件
         *
         * @param appBean 被点击的应用
         */
        void onItemClick(AppNoticeBean appBean);

        /**
         * header点击事件
         */
        void onHeaderClick();

        /**
         * 应用列表权限开关变化
         *
         * @param isOpen true or false
         */
        void onPermissionChanged(boolean isOpen);

        /**
         * 切换排序点击事件
         *
         * @param type 类型
         */
        void onSortChanged(int type);

        /**
         * 打开关闭超级提醒回调
         *
         * @param isInit true or false
         */
        void onHeaderToggle(boolean isInit);
    }

    /**
     * ViewHolder
     */
    public static class NoticeViewHolder extends RecyclerView.ViewHolder {
        /**
         * The inner wholeView child, which receives the click listener; it shadows the inherited
         * itemView.
         */
        private final View itemView;
        private final MultiUsageTextView textView;
        private final ImageView logoView;
        private final View dividerView;
        private final View warningView;
        /**
         * Carries the background and bottom margin that updateItemView switches for the last row.
         */
        private final RelativeLayout contentLayout;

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
            this.contentLayout = itemView.findViewById(R.id.rl_content);
        }
    }
}
