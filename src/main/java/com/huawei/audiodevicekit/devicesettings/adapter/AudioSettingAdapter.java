/*
 * Adapts a list of CardItemBean settings cards to a RecyclerView. allItems holds every bean passed
 * to the constructor, and shownItems holds the visible subset that positions index into. Tag-based
 * methods add, remove or update shown beans and notify only the affected position, while
 * setConnected rebinds every row. Binding turns a bean into either a switch row (openLogoId
 * "switch_button") or a clickable row, then applies the enabled and dimmed state. User actions
 * reach the ItemActionListener with the bean and, for switches, the requested new state.
 */
package com.huawei.audiodevicekit.devicesettings.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.devicemanager.bean.CardItemBean;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.drouter.service.privacy.PrivacyDialog;
import com.huawei.audiodevicekit.drouter.helper.DRouterHelper;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.system.display.DisplayUtils;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.link.LinkSpan;
import com.huawei.audiodevicekit.utils.ProductConfig2;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class AudioSettingAdapter extends RecyclerView.Adapter<AudioSettingAdapter.ViewHolder> {
    private static final String TAG = "AudioSettingAdapter";

    private Context context;

    /**
     * Every bean in constructor order; addItem draws from this list when a hidden card is shown
     * again.
     */
    List<CardItemBean> allItems = new ArrayList<>();

    /**
     * Starts as a copy of allItems in constructor order and is sorted by getIndex only when
     * addItem inserts a bean.
     */
    List<CardItemBean> shownItems = new ArrayList<>();

    private ItemActionListener listener;

    /**
     * Defaults to true. While false, every row whose bean lacks disconnectCanClick is dimmed and
     * disabled.
     */
    private boolean connected = true;

    /**
     * A null array yields two empty lists instead of an exception.
     */
    public AudioSettingAdapter(CardItemBean[] cardItemBeans, ItemActionListener listener) {
        allItems.clear();
        if (cardItemBeans != null) {
            allItems.addAll(Arrays.asList(cardItemBeans));
        }
        shownItems.clear();
        shownItems.addAll(allItems);
        this.listener = listener;
    }

    /**
     * Returns the first bean whose tag matches, or null; tag must be non-null because equals is
     * called on it.
     */
    private CardItemBean findBean(String tag, List<CardItemBean> list) {
        for (CardItemBean item : list) {
            if (tag.equals(item.getTag())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Only tags in allItems and not already shown are added. Example: shown indices 1 and 5,
     * adding a bean with index 3 sorts the list to 1, 3, 5 and notifies an insert at position 1.
     */
    public void addItem(String setShownTag) {
        for (CardItemBean item : shownItems) {
            if (setShownTag.equals(item.getTag())) {
                return; // has been shown
            }
        }
        CardItemBean cwb = null;
        for (CardItemBean item : allItems) {
            if (setShownTag.equals(item.getTag())) {
                cwb = item;
                break;
            }
        }
        if (cwb != null) {
            shownItems.add(cwb);
            Collections.sort(shownItems, (o1, o2) -> o1.getIndex() - o2.getIndex());
            notifyItemInserted(shownItems.indexOf(cwb));
        }
    }

    public boolean isShown(String tag) {
        return findBean(tag, shownItems) != null;
    }

    /**
     * Gives false both when the tag is not shown and when its bean's state is false.
     */
    public boolean isItemOn(String tag) {
        CardItemBean cwb = findBean(tag, shownItems);
        if (cwb != null) {
            return cwb.isState();
        } else {
            return false;
        }
    }

    public boolean hasDisconnectClickable() {
        for (CardItemBean item : shownItems) {
            if (item.isDisconnectCanClick()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Using the position as view type gives each position its own type, so RecyclerView recycles a
     * holder only into the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Ignores positions beyond shownItems, for example when a bind arrives for a position that
        // is no longer present.
        if (shownItems == null || shownItems.size() == 0 || position >= shownItems.size()) {
            return;
        }
        MultiUsageTextView muView = viewHolder.multiUsageView;
        if (muView == null) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "MultiUsageTextView is null", args);
            CompressLogger.instance().log(5, 5516, TAG, "MultiUsageTextView is null", args);
            return;
        }
        final CardItemBean bean = shownItems.get(position);
        bindItem(muView, bean);
        // Old listeners are cleared first so that a row rebound as the other kind, switch or
        // clickable, keeps no stale click handler.
        muView.setOnClickListener(null);
        if (viewHolder.switchHotZone != null) {
            viewHolder.switchHotZone.setOnClickListener(null);
        }
        if ("switch_button".equals(bean.getOpenLogoId())) {
            bindSwitch(viewHolder, muView, bean);
        } else {
            bindClickListener(muView, bean);
        }
        // Only rows bound by bindSwitch have button type 1, so only switches show the bean's
        // on/off state.
        if (muView.getButtonType() == 1) {
            muView.setCheckedState(bean.isState());
        }
        // Runs last so that the enabled state set here is the one the row keeps after binding.
        updateEnableState(viewHolder, muView, bean);
    }

    private void updateEnableState(@NonNull ViewHolder viewHolder, MultiUsageTextView muView, CardItemBean bean) {
        // Example: with connected false and disconnectCanClick false, the row gets alpha 0.38 and
        // both it and its switch hot zone are disabled even if the bean is enabled.
        if (!bean.isEnableAndAlpha() || (!connected && !bean.isDisconnectCanClick())) {
            muView.setAlpha(0.38F);
            muView.setEnabled(false);
            if (viewHolder.switchHotZone != null) {
                viewHolder.switchHotZone.setEnabled(false);
            }
        } else {
            muView.setAlpha(1);
            if (viewHolder.switchHotZone != null) {
                viewHolder.switchHotZone.setEnabled(true);
            }
            muView.setEnabled(true);
        }
    }

    /**
     * The hot zone is stored on the holder so updateEnableState and the next bind can reach it. A
     * click sends the opposite of the bean's current state but leaves the bean unchanged;
     * setItemState records the new state and rebinds.
     */
    private void bindSwitch(@NonNull ViewHolder viewHolder, MultiUsageTextView muView, CardItemBean bean) {
        muView.setButtonType(1);
        View container = muView.findViewById(R.id.container);
        if (container != null) {
            container.setBackground(null);
        }
        viewHolder.switchHotZone = muView.getSwitchViewHotZone();
        // Clicks on the switch hot zone are debounced with a 100 ms interval.
        ViewClickUtils.setDebouncedClick(viewHolder.switchHotZone, 100L, () -> {
            if (listener != null && muView.getButtonType() == 1) {
                listener.onItemAction(viewHolder.switchHotZone, bean, !bean.isState());
            }
        });
        muView.setInfo("");
    }

    /**
     * An empty title leaves whatever text the view already showed. The bottom margin is 12 dp
     * without a subtitle and 24 dp with one. The wear_detection subtitle has line separators
     * stripped. The heart_rate_setting subtitle is built with links only when ProductConfig2
     * reports isSmartLife.
     */
    private void bindItem(MultiUsageTextView muView, CardItemBean bean) {
        String title = ResourceUtils.getStringById(context, bean.getTitle());
        if (!TextUtils.isEmpty(title)) {
            muView.setPrimacyTextView(title);
        }
        String subTittle = ResourceUtils.getStringById(context, bean.getSubTitleId());
        if (muView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) muView.getLayoutParams();
            if (TextUtils.isEmpty(subTittle)) {
                layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 12f);
            } else {
                layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 24f);
            }
            muView.setLayoutParams(layoutParams);
        }
        if ("wear_detection".equals(bean.getTag())) {
            subTittle = subTittle.replace(System.lineSeparator(), "");
        }
        if (TextUtils.equals("heart_rate_setting", bean.getTag()) && ProductConfig2.getInstance().isSmartLife()) {
            bindHeartRateSubtitle(muView);
        } else {
            muView.setSecondaryText(subTittle, !TextUtils.isEmpty(subTittle));
        }
    }

    // sets the heart rate subtitle with a link to the privacy statement
    private void bindHeartRateSubtitle(MultiUsageTextView muView) {
        // Formats the subtitle from two strings and binds link spans through the privacy service.
        // If that service cannot be created, the subtitle text is left untouched, but the 24 dp
        // bottom margin is still applied.
        String format = context.getResources().getString(R.string.health_care_setting_subtitle);
        String collectStr = context.getString(R.string.collect_personal_heart_rate_data);
        String privacyStr = context.getString(R.string.health_care_statement_privacy);
        TextView textView = muView.getSecondaryTextView();
        String content = String.format(Locale.ROOT, format, collectStr, privacyStr);
        PrivacyDialog dialogApi = DRouterHelper.create(PrivacyDialog.class,
                "/privacystatement/service/PrivacyStatementHelper");
        if (dialogApi != null) {
            ArrayList<LinkSpan> spanList = dialogApi.queryList(collectStr, privacyStr);
            LinkSpan firstSpan = spanList.get(0);
            firstSpan.setColor(R.color.accessory_colorBlack);
            firstSpan.setIntent(null);
            dialogApi.bindItems(textView, content, spanList);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
            textView.setVisibility(View.VISIBLE);
        }
        if (muView.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) muView.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtils.dpToPx(context, 24f);
            muView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Clickable rows use button type 4 and show the subtitle id as info text. The
     * heart_rate_setting row gets a plain, non-debounced click listener, while others are
     * debounced by 100 ms. isOn is always false for these rows.
     */
    private void bindClickListener(MultiUsageTextView muView, CardItemBean bean) {
        muView.setButtonType(4);
        if (!TextUtils.isEmpty(bean.getSubTitleId())) {
            muView.setInfo(bean.getSubTitleId());
        } else {
            muView.setInfo("");
        }
        if (!"heart_rate_setting".equals(bean.getTag())) {
            ViewClickUtils.setDebouncedClick(muView, 100, () -> {
                if (listener != null) {
                    listener.onItemAction(muView, bean, false);
                }
            });
        } else {
            muView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onItemAction(muView, bean, false);
                }
            });
        }
        muView.setArrowHead(!bean.isHideArrowhead());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The context used by every bind is captured here, so binding depends on a holder having
        // been created first.
        context = viewGroup.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.layout_recycle_music, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * Removes only the first match. The position is taken before removal so notifyItemRemoved
     * reports the slot the item occupied, and removing through the iterator avoids a
     * ConcurrentModificationException during the loop.
     */
    public void removeItem(String tag) {
        Iterator<CardItemBean> iter = shownItems.iterator();
        while (iter.hasNext()) {
            CardItemBean item = iter.next();
            if (tag.equals(item.getTag())) {
                int pos = shownItems.indexOf(item);
                iter.remove();
                notifyItemRemoved(pos);
                break;
            }
        }
    }

    /**
     * Does nothing when the tag is not shown or the flag is unchanged. A payload without an
     * overridden payload bind still leads to a full onBindViewHolder for that row.
     */
    public void setItemEnabled(String tag, boolean enabled) {
        CardItemBean cwb = findBean(tag, shownItems);
        if (cwb != null) {
            if (cwb.isEnableAndAlpha() != enabled) {
                cwb.setEnableAndAlpha(enabled);
            } else {
                return;
            }
        } else {
            return;
        }
        notifyItemChanged(shownItems.indexOf(cwb), 0);
    }

    /**
     * A full refresh is needed because every row's enabled state depends on connected.
     */
    public void setConnected(boolean isConnected) {
        connected = isConnected;
        notifyDataSetChanged();
    }

    /**
     * Rebinds the row only when the new subtitle differs from the bean's current subtitle id.
     */
    public void setItemSubTitle(String tag, String subTittle) {
        CardItemBean cwb = findBean(tag, shownItems);
        if (cwb != null) {
            if (!TextUtils.equals(cwb.getSubTitleId(), subTittle)) {
                cwb.setSubTitle(subTittle);
            } else {
                return;
            }
        }
        notifyItemChanged(shownItems.indexOf(cwb), 0);
    }

    /**
     * arrowHead is stored as hideArrowhead, so passing true hides the arrow, since
     * bindClickListener shows it only when hideArrowhead is false.
     */
    public void setItemSubTitleAndArrow(String tag, String subTittle, boolean arrowHead) {
        CardItemBean cwb = findBean(tag, shownItems);
        if (cwb != null) {
            if (!TextUtils.equals(cwb.getSubTitleId(), subTittle)
                    || cwb.isHideArrowhead() != arrowHead) {
                cwb.setSubTitle(subTittle);
                cwb.setHideArrowhead(arrowHead);
            } else {
                return;
            }
        }
        notifyItemChanged(shownItems.indexOf(cwb), 0);
    }

    /**
     * Updates and rebinds only on a real change. This is how a switch tap, which leaves the bean
     * untouched, becomes visible on screen.
     */
    public void setItemState(String tag, boolean state) {
        CardItemBean cwb = findBean(tag, shownItems);
        if (cwb == null || cwb.isState() == state) {
            return;
        }
        LogUtils.logDebug(TAG, "set " + tag + " state ==>" + state);
        cwb.setState(state);
        notifyItemChanged(shownItems.indexOf(cwb), 0);
    }

    /**
     * isOn is the requested new state for switch rows and false for clickable rows.
     */
    public interface ItemActionListener {

        void onItemAction(View view, CardItemBean bean, boolean isOn);
    }

    /**
     * switchHotZone stays null until bindSwitch runs for this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private MultiUsageTextView multiUsageView;

        private View switchHotZone;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            multiUsageView = itemView.findViewById(R.id.rv_item);
        }
    }
}
