/*
 * Lists repair information as cards, one row per RepairInfo, followed by a single footer row. Each
 * item row shows a title looked up as "error_" plus the fault id and, when the item has an advice
 * id, a content line looked up as "detect_suggestion_" plus that id. The footer shows a
 * common-advice text formatted with the number 10. It reveals an ignore-side notice only when the
 * device product id matches one earbud model. Configuration changes trigger payload binds that
 * reapply column margins to the item rows.
 */
package com.huawei.plugin.phone.audioui.ux.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.diagnosis.earbud.EarbudModel;
import com.huawei.diagnosis.device.DeviceUtils;
import com.huawei.diagnosis.e.ui.ColumnUtil;
import com.huawei.diagnosis.util2.ObjectChecks;
import com.huawei.hwdiagnosis.phone.audioui.aar.R;
import com.huawei.plugin.phone.audioui.model.RepairInfo;
import com.huawei.plugin.phone.audioui.support.CommonUtils;

import java.util.List;

public class CustomerRepairView extends RecyclerCardView<RecyclerView.ViewHolder, RepairInfo> {
    private static final String TAG = CustomerRepairView.class.getSimpleName();

    public CustomerRepairView(@NonNull Context context) {
        super(context);
    }

    public CustomerRepairView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomerRepairView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private class CustomerAdapter extends CardAdapter<RecyclerView.ViewHolder, RepairInfo> {
        @Override
        public int getItemCount() {
            // The extra position, at index data.size(), is the footer row.
            return super.getItemCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position < items.size()) {
                return R.layout.customer_repair_item;
            } else {
                return R.layout.customer_repair_button;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer has nothing to bind per position; all of its content is set once in
            // onCreateViewHolder.
            if (getItemViewType(position) == R.layout.customer_repair_item) {
                bindItem(holder, position);
            }
        }

        private void bindItem(RecyclerView.ViewHolder holder, int position) {
            // Rejects positions outside the data, which keeps the footer index out of items.get.
            if (position < 0 || position >= items.size()) {
                return;
            }
            if (holder instanceof CustomerItemHolder) {
                CustomerItemHolder repairItemHolder = (CustomerItemHolder) holder;
                RepairInfo bean = items.get(position);
                // Passes whether this row has another item after it, so the last item hides its
                // divider.
                repairItemHolder.bind(bean, position < items.size() - 1);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
            if (viewType == R.layout.customer_repair_item) {
                return new CustomerItemHolder(view);
            } else {
                // The notice is shown only when the current product id equals the DOVE model's id;
                // otherwise the view keeps its inflated visibility.
                String productId = DeviceUtils.getDeviceProductId();
                if (productId.equals(EarbudModel.DOVE.getProductId())) {
                    TextView textView = view.findViewById(R.id.ignore_side_notice);
                    textView.setVisibility(View.VISIBLE);
                }
                TextView commonAdviceText = view.findViewById(R.id.common_detect_advice);
                Context context = getContext();
                // 10 is passed as the format argument of the common-advice string.
                String commonAdvice = context.getString(R.string.self_fix_common_advices, 10);
                commonAdviceText.setText(commonAdvice);
                return new ButtonHolder(view);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payload) {
            // Empty payloads mean a full bind. Otherwise item rows only reapply the divider margin
            // and the footer just logs.
            if (ObjectChecks.isEmptyList(payload)) {
                super.onBindViewHolder(holder, position, payload);
            } else if (holder instanceof CustomerItemHolder) {
                CustomerItemHolder repairItemHolder = (CustomerItemHolder) holder;
                repairItemHolder.hideDivider();
            } else if (holder instanceof ButtonHolder) {
                Log.i(TAG, "ViewHolderButton");
            } else {
                super.onBindViewHolder(holder, position, payload);
            }
        }
    }

    private class ButtonHolder extends RecyclerView.ViewHolder {
        ButtonHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    CardAdapter<RecyclerView.ViewHolder, RepairInfo> createAdapter() {
        return new CustomerAdapter();
    }

    @Override
    protected void onAppConfigChanged(Configuration newConfig) {
        // data.size() addresses the footer, and the item range rebinds with a non-empty payload,
        // so only the dividers are refreshed.
        adapter.notifyItemChanged(data.size(), "");
        adapter.notifyItemRangeChanged(0, data.size(), "");
    }

    private static class CustomerItemHolder extends RecyclerView.ViewHolder {
        private TextView title;

        private TextView content;

        private View rootView;

        private View divider;

        CustomerItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            title = itemView.findViewById(R.id.customer_title);
            content = itemView.findViewById(R.id.customer_content);
            divider = itemView.findViewById(R.id.list_divider);
            hideDivider();
        }

        private void hideDivider() {
            ColumnUtil.applyColumnMarginToView(divider, false);
        }

        /**
         * Unlike AutoRepairView, whether the content line shows depends on the advice id itself,
         * not the looked-up text. For example, advice id 5 shows "detect_suggestion_5", while an
         * empty id hides the line.
         */
        void bind(RepairInfo bean, boolean notLast) {
            title.setText(CommonUtils.getStringResource(rootView.getContext(), "error_" + bean.getFaultId()));
            if (ObjectChecks.isEmptyString(bean.getAdviceId())) {
                content.setVisibility(View.GONE);
            } else {
                String contentString = CommonUtils.getStringResource(rootView.getContext(), "detect_suggestion_"
                    + bean.getAdviceId());
                content.setVisibility(View.VISIBLE);
                content.setText(contentString);
            }
            divider.setVisibility(notLast ? View.VISIBLE : View.GONE);
        }
    }
}
