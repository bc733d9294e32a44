/*
 * Shows a card list of repair items followed by one extra row that holds the repair button. Each
 * item has a checkbox and a state of not optimized, optimizing or optimized. Checking an item
 * writes to its bean and sends an "enabled" payload to the button row, so the button is enabled
 * only while some checked item is not already optimizing. Pressing the button disables it, marks
 * the selected beans as optimizing and passes them to the registered listener, and the caller then
 * reports each outcome through updateRepairState. Row layouts switch on large-font mode, and
 * configuration changes are pushed as payload rebinds.
 */
package com.huawei.plugin.phone.audioui.ux.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.diagnosis.e.ui.ColumnUtil;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.support.CommonUtils;
import com.huawei.plugin.phone.audioui.support.FontScaleUtils;
import com.huawei.plugin.phone.audioui.ux.bean.RepairBean;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class AutoRepairView extends RecyclerCardView<RecyclerView.ViewHolder, RepairBean> {
    /**
     * 点击回调接口
     */
    public interface OptimizeClickListener {
        /**
         * 优化某个条目的事件
         *
         * @param receiver 接收对象
         */
        void onOptimize(List<RepairBean> receiver);
    }

    /**
     * Holds one repair row. Normal font uses the checkbox inside the frame, while large font uses
     * the separate scale checkbox and layouts.
     */
    private class RepairItemHolder extends RecyclerView.ViewHolder {
        private TextView title;

        private TextView content;

        private CheckBox checkBox;

        private CheckBox scaleCheckBox;

        private FrameLayout frameLayout;

        private View progress;

        private ImageView successIcon;

        private LinearLayout optimizingLayout;

        private LinearLayout optimizedLayout;

        private RepairBean bean;

        private View rootView;

        private View divider;

        RepairItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            title = itemView.findViewById(R.id.title);
            // Ties the title to the checkbox for accessibility, so the checkbox is announced with
            // the title text.
            title.setLabelFor(R.id.checkbox);
            content = itemView.findViewById(R.id.content);
            checkBox = itemView.findViewById(R.id.checkbox);
            scaleCheckBox = itemView.findViewById(R.id.checkbox_scale);
            progress = itemView.findViewById(R.id.progress);
            successIcon = itemView.findViewById(R.id.success_tv);
            frameLayout = itemView.findViewById(R.id.frameLayout);
            optimizingLayout = itemView.findViewById(R.id.optimizing_layout);
            optimizedLayout = itemView.findViewById(R.id.optimized_layout);

            // Both checkboxes write to the currently bound bean and refresh the button. bind
            // assigns the bean before calling setChecked, so a listener fired during bind writes
            // the same value back to the new bean, and notifyEnabledChanged skips the notify while
            // layout is in progress.
            checkBox.setOnCheckedChangeListener((compoundButton, enable) -> {
                bean.setChecked(enable);
                notifyEnabledChanged();
            });
            scaleCheckBox.setOnCheckedChangeListener((button, enable) -> {
                bean.setChecked(enable);
                notifyEnabledChanged();
            });
            divider = itemView.findViewById(R.id.list_divider);
            // Applies the column margin to the divider right away; payload rebinds call this again
            // after size changes.
            hideDivider();
        }

        /**
         * The advice text is looked up by the resource name "error_" plus the advice id, so advice
         * id 12 looks up "error_12". An empty result hides the content line.
         */
        private void updateContent(RepairBean bean) {
            String contentString = CommonUtils.getStringResource(rootView.getContext(), "error_"
                + bean.getAdviceId());
            if (TextUtils.isEmpty(contentString)) {
                content.setVisibility(View.GONE);
            } else {
                content.setText(contentString);
                content.setVisibility(View.VISIBLE);
            }
        }

        private void hideDivider() {
            ColumnUtil.applyColumnMarginToView(divider, false);
        }

        /**
         * Each of the three known states sets the progress, success and layout views for both font
         * modes. Any other state string leaves a recycled holder's views exactly as the previous
         * binding left them.
         */
        private void updateStateViews(Context context, String repairState) {
            switch (repairState) {
                case "optimized_no":
                    if (FontScaleUtils.isLargeFont(context)) {
                        frameLayout.setVisibility(View.GONE);
                        scaleCheckBox.setVisibility(View.VISIBLE);
                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                        checkBox.setVisibility(View.VISIBLE);
                    }
                    progress.setVisibility(View.GONE);
                    optimizingLayout.setVisibility(View.GONE);
                    successIcon.setVisibility(View.GONE);
                    optimizedLayout.setVisibility(View.GONE);
                    break;
                case "optimized_ing":
                    if (FontScaleUtils.isLargeFont(context)) {
                        frameLayout.setVisibility(View.GONE);
                        optimizingLayout.setVisibility(View.VISIBLE);
                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.VISIBLE);
                        optimizingLayout.setVisibility(View.GONE);
                    }
                    checkBox.setVisibility(View.GONE);
                    scaleCheckBox.setVisibility(View.GONE);
                    successIcon.setVisibility(View.GONE);
                    optimizedLayout.setVisibility(View.GONE);
                    break;
                case "optimized_success":
                    if (FontScaleUtils.isLargeFont(context)) {
                        frameLayout.setVisibility(View.GONE);
                        optimizedLayout.setVisibility(View.VISIBLE);
                    } else {
                        frameLayout.setVisibility(View.VISIBLE);
                        successIcon.setVisibility(View.VISIBLE);
                        optimizedLayout.setVisibility(View.GONE);
                    }
                    checkBox.setVisibility(View.GONE);
                    scaleCheckBox.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    optimizingLayout.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }

        /**
         * 绑定数据
         *
         * @param repairBean repair bean
         * @param notLast    非最后一项
         */
        void bind(RepairBean repairBean, boolean notLast) {
            bean = repairBean;
            title.setText(CommonUtils.getStringResource(rootView.getContext(), "error_" + repairBean.getFaultId()));
            updateContent(repairBean);
            checkBox.setChecked(repairBean.isChecked());
            scaleCheckBox.setChecked(repairBean.isChecked());
            updateStateViews(itemView.getContext(), repairBean.getRepairState());
            // The divider separates rows, so it is hidden on the last item.
            divider.setVisibility(notLast ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The trailing button row. Disabling the button on tap stops a second tap from firing before
     * the list rebinds and recomputes the enabled state.
     */
    private class ButtonHolder extends RecyclerView.ViewHolder {
        HwButton repairButton;

        ButtonHolder(@NonNull View itemView) {
            super(itemView);
            repairButton = itemView.findViewById(R.id.auto_repair_button);
            repairButton.setOnClickListener((view) -> {
                view.setEnabled(false);
                optimizeSelected();
            });
            applyButtonStyle();
        }

        private void applyButtonStyle() {
            ColumnUtil.adjustButtonWidthToView(repairButton, true);
        }

        void setButtonEnabled(boolean enabled) {
            repairButton.setEnabled(enabled);
        }
    }

    private class RepairAdapter extends CardAdapter<RecyclerView.ViewHolder, RepairBean> {
        @Override
        public int getItemCount() {
            // One position more than the data: the last index, equal to data.size(), is the button
            // row.
            return super.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Layout ids double as view types, so onCreateViewHolder can inflate the viewType
            // directly.
            if (position < items.size()) {
                return R.layout.audio_optimize_view_item;
            } else {
                return R.layout.audio_optimize_view_button;
            }
        }

        private void bindButton(RecyclerView.ViewHolder holder) {
            if (holder instanceof ButtonHolder) {
                ButtonHolder buttonHolder = (ButtonHolder) holder;
                // Enabled only when at least one checked item is not already optimizing.
                buttonHolder.setButtonEnabled(hasSelectedItems());
            }
        }

        private void bindItem(RecyclerView.ViewHolder holder, int position) {
            // Guards against positions outside the data, such as the button index reaching this
            // method.
            if (position < 0 || position >= items.size()) {
                return;
            }
            if (holder instanceof RepairItemHolder) {
                RepairItemHolder repairItemHolder = (RepairItemHolder) holder;
                RepairBean bean = items.get(position);
                repairItemHolder.bind(bean, position < items.size() - 1);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (getItemViewType(position) == R.layout.audio_optimize_view_item) {
                bindItem(holder, position);
            } else {
                bindButton(holder);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            if (viewType == R.layout.audio_optimize_view_item) {
                // The three stubs are inflated before the holder is constructed, because its
                // constructor looks up its views at once.
                final ViewStub viewStub = view.findViewById(R.id.stub);
                viewStub.setLayoutResource(R.layout.audio_optimized_tv_gray);
                viewStub.inflate();
                final ViewStub viewStubScale = view.findViewById(R.id.stub_success_scale);
                viewStubScale.setLayoutResource(R.layout.audio_optimized_tv_gray_scale);
                viewStubScale.inflate();
                final ViewStub viewStubProgress = view.findViewById(R.id.stub_progress_scale);
                viewStubProgress.setLayoutResource(R.layout.audio_optimize_progress);
                viewStubProgress.inflate();
                return new RepairItemHolder(view);
            } else {
                return new ButtonHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
            // An empty payload list means a full bind. The button row reacts only to a first
            // payload of "enabled" or "size". Item rows ignore the payload value and only reapply
            // the divider margin, which is what the "" payload sent by optimizeSelected and
            // onAppConfigChanged does for them.
            if (ObjectChecks.isEmptyList(payloads)) {
                super.onBindViewHolder(holder, position, payloads);
            } else if (holder instanceof ButtonHolder) {
                ButtonHolder buttonHolder = (ButtonHolder) holder;
                if ("enabled".equals(payloads.get(0))) {
                    buttonHolder.setButtonEnabled(hasSelectedItems());
                }
                if ("size".equals(payloads.get(0))) {
                    buttonHolder.applyButtonStyle();
                }
            } else if (holder instanceof RepairItemHolder) {
                RepairItemHolder repairItemHolder = (RepairItemHolder) holder;
                repairItemHolder.hideDivider();
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }
    }

    public AutoRepairView(@NonNull Context context) {
        super(context);
    }

    public AutoRepairView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRepairView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Beans are marked optimizing before the listener runs, so it sees the new state. Items
     * already optimizing are excluded by getSelectedItemList, so pressing again does not resubmit
     * them. The "" payload rebinds then only touch dividers, and notifyDataSetChanged does the
     * full refresh.
     */
    private void optimizeSelected() {
        List<RepairBean> optimizedList = getSelectedItemList();
        for (RepairBean bean : optimizedList) {
            bean.setRepairState("optimized_ing");
        }
        if (clickListener != null) {
            clickListener.onOptimize(optimizedList);
        }
        adapter.notifyItemRangeChanged(0, data.size(), "");
        adapter.notifyDataSetChanged();
    }

    private boolean hasSelectedItems() {
        return !getSelectedItemList().isEmpty();
    }

    private void notifySizeChanged() {
        // data.size() is the index of the button row.
        adapter.notifyItemChanged(data.size(), "size");
    }

    @Override
    protected void onAppConfigChanged(Configuration newConfig) {
        // A configuration change reapplies the button width through the "size" payload and the
        // item divider margins through the "" payload.
        notifySizeChanged();
        adapter.notifyItemRangeChanged(0, data.size(), "");
    }

    /**
     * Selected means checked and not currently optimizing. For example, checked beans in states
     * "optimized_no" and "optimized_ing" yield only the first.
     */
    private List<RepairBean> getSelectedItemList() {
        List<RepairBean> selectedList = new ArrayList<>(data.size());
        for (RepairBean bean : data) {
            if (bean.isChecked() && !"optimized_ing".equals(bean.getRepairState())) {
                selectedList.add(bean);
            }
        }
        return selectedList;
    }

    public void notifyEnabledChanged() {
        // RecyclerView rejects adapter notifications while it computes layout. This happens when
        // bind's setChecked fires a checkbox listener, so the update is skipped then.
        if (recyclerView.isComputingLayout()) {
            return;
        }
        adapter.notifyItemChanged(data.size(), "enabled");
    }

    @Override
    CardAdapter<RecyclerView.ViewHolder, RepairBean> createAdapter() {
        return new RepairAdapter();
    }

    /**
     * Refreshes the whole list first, even when no id matches, then updates the first bean with
     * the given repair id. A success state also unchecks the bean so it can no longer be selected.
     * Returns that bean, or empty when no id matches.
     */
    public Optional<RepairBean> updateRepairState(String repairId, String repairState) {
        adapter.notifyDataSetChanged();
        for (int index = 0; index < data.size(); ++index) {
            RepairBean bean = data.get(index);
            if (bean.getRepairId().equals(repairId)) {
                bean.setRepairState(repairState);
                if ("optimized_success".equals(repairState)) {
                    bean.setChecked(false);
                }
                adapter.notifyItemChanged(index, bean);
                return Optional.of(bean);
            }
        }

        return Optional.empty();
    }

    /**
     * May stay null. optimizeSelected then still changes the bean states but notifies no one.
     */
    private OptimizeClickListener clickListener;

    public void setClickEvent(OptimizeClickListener listener) {
        clickListener = listener;
    }

    /**
     * setData.
     *
     * @param list list
     */
    @Override
    public void setData(List<RepairBean> list) {
        // Only delegates to the base class.
        super.setData(list);
    }
}
