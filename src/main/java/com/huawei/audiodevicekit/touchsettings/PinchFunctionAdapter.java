/*
 * Shows one MultiUsageTextView row per PinchItemBean with its description, divider, selection
 * state and a secondary note chosen by the item's function value. selectDefaultFunc and
 * setFunctionVisible change the beans' selected and gone flags, then redraw every row with
 * notifyDataSetChanged, so the beans hold all display state. The item with function 15 is tied to
 * selection: selectDefaultFunc shows it only while it is selected.
 */
package com.huawei.audiodevicekit.touchsettings;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.touchsettings.bean.PinchItemBean;
import com.huawei.audiodevicekit.uikit.widget.MultiUsageTextView;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseRecyclerAdapter;
import com.huawei.audiodevicekit.uikit.widget.recycler.BaseViewHolder;
import com.huawei.audiodevicekit.utils.DoraAbilityUtil;
import com.huawei.audiodevicekit.utils.LocaleUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 长按自定义手势适配器
 */
public class PinchFunctionAdapter extends BaseRecyclerAdapter {
    private final Context context;

    /**
     * Kept as given; selectDefaultFunc and setFunctionVisible edit its beans directly.
     */
    private final ArrayList<PinchItemBean> pinchItems;

    public PinchFunctionAdapter(ArrayList<PinchItemBean> pinchItems, Context context) {
        this.pinchItems = pinchItems;
        this.context = context;
    }

    /**
     * The two checks are independent: when both hold, the second setSecondaryText call comes after
     * the first.
     */
    private void addSupportText(MultiUsageTextView multiUsageTextView) {
        if (LocaleUtils.isOverseaFromContext()) {
            multiUsageTextView.setSecondaryText(context.getString(R.string.short_audio_oversea_support),
                    true);
        }
        if (!DoraAbilityUtil.isCustomEventSupported(context)) {
            multiUsageTextView.setSecondaryText(context.getString(R.string.short_audio_support),
                    true);
        }
    }

    /**
     * Only functions 15, 14 and 17 get secondary text here; other values get it cleared.
     */
    private void bindFunctionText(MultiUsageTextView multiView, int defaultFunc) {
        // Cleared first because row views are recycled, so a row that showed a note for one
        // function does not keep it for another.
        multiView.setSecondaryText("", false);
        if (defaultFunc == 15) {
            addSupportText(multiView);
        } else if (defaultFunc == 14) {
            // Fills the string's placeholder with the fixed version text.
            multiView.setSecondaryText(String.format(Locale.ROOT,
                    context.getString(R.string.hero_listener_music_desc), "EMUI 11.0"), true);
        } else if (defaultFunc == 17) {
            multiView.setSecondaryText(context.getString(R.string.short_audio_support), true);
        }
    }

    private static class PinchViewHolder extends BaseViewHolder {
        private final MultiUsageTextView descView;

        public PinchViewHolder(@NonNull View itemView) {
            super(itemView);

            descView = itemView.findViewById(R.id.pinch_desc);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (pinchItems == null
            || position < 0
            || position >= pinchItems.size()) {
            return;
        }
        if (holder instanceof PinchViewHolder) {
            PinchViewHolder pinchViewHolder = (PinchViewHolder) holder;
            PinchItemBean pinchItemBean = pinchItems.get(position);
            if (pinchItemBean == null) {
                return;
            }
            int visibility = pinchItemBean.isGoneItem() ? View.GONE : View.VISIBLE;
            pinchViewHolder.descView.setVisibility(visibility);
            pinchViewHolder.descView.setPrimacyTextView(ResourceUtils.getString(pinchItemBean.getDesc()));
            pinchViewHolder.descView.setDividerVisiable(pinchItemBean.hasDivider());
            pinchViewHolder.descView.setCheckedState(pinchItemBean.isSelect());
            bindFunctionText(pinchViewHolder.descView, pinchItemBean.getDefaultFunc());
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while strings use the context passed to the
        // constructor.
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.adapter_pinch_function, parent, false);
        return new PinchFunctionAdapter.PinchViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pinchItems == null
            ? 0 : pinchItems.size();
    }

    public void selectDefaultFunc(int selectedFunction) {
        if (pinchItems == null) {
            return;
        }
        for (PinchItemBean pinchItemBean : pinchItems) {
            // Items whose function equals selectedFunction become selected and all others
            // unselected; selecting 14 unselects and so hides the function 15 item, and selecting
            // 15 shows it again.
            if (pinchItemBean.getDefaultFunc() == selectedFunction) {
                pinchItemBean.setSelect(true);
            } else {
                pinchItemBean.setSelect(false);
            }
            if (pinchItemBean.getDefaultFunc() == 15) {
                pinchItemBean.setGoneItem(!pinchItemBean.isSelect());
            }
        }
        notifyDataSetChanged();
    }

    public void setFunctionVisible(int func, boolean visible) {
        if (pinchItems == null) {
            return;
        }

        for (PinchItemBean pinchItemBean : pinchItems) {
            // Stops at the first match, so only one item per function value changes; a later
            // selectDefaultFunc call resets the gone flag of the function 15 item.
            if (pinchItemBean.getDefaultFunc() == func) {
                pinchItemBean.setGoneItem(!visible);
                break;
            }
        }
        notifyDataSetChanged();
    }
}
