/*
 * Shows a star-rating row for one question and reports each rating as an option index through
 * OnStarListener. Options are treated as listed from highest rating down: the index is the option
 * count minus the rounded rating. The row's hint shows that option's remark, and a rating with no
 * option in range reports an empty name and clears the hint.
 */
package com.huawei.audiodevicekit.nps.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.nps.R;
import com.huawei.audiodevicekit.nps.bean.NpsBean.ResponseData.SurveyInfo.QuestionBean;
import com.huawei.audiodevicekit.nps.bean.NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean;
import com.huawei.audiodevicekit.uikit.widget.dialog.BaseAdapter;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.phone.hwratingbar.widget.HwRatingBar;

import java.util.List;

/**
 * 五星评价
 */
public class StarAdapter extends BaseAdapter {
    private static final String TAG = "StarAdapter";

    /**
     * Called without a null check on every rating change, so it must be set before the user rates;
     * QuestionAdapter sets it right after construction.
     */
    private OnStarListener starListener;

    private QuestionBean question;

    /**
     * Keeps the hint view from the most recently bound row; each row's listener updates the hint
     * view of its own row.
     */
    private TextView ratingText;

    StarAdapter(Context context, List list, QuestionBean question) {
        super(context, list);
        this.question = question;
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, Object data) {
        // Without a TextView hint or an HwRatingBar in the row, no rating listener is installed.
        View view = viewHolder.getView(R.id.rating_bar);
        View viewName = viewHolder.getView(R.id.starText);
        if (viewName instanceof TextView) {
            ratingText = (TextView) viewName;
        }

        if (ratingText == null) {
            return;
        }
        if (!(view instanceof HwRatingBar)) {
            return;
        }
        HwRatingBar diffRateBar = (HwRatingBar) view;
        final TextView rowText = ratingText;
        diffRateBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            Object[] logArgs = {Math.round(rating)};
            LogUtils.logInfo(TAG, "rating = %s", logArgs);
            CompressLogger.instance().log(3, 7133, TAG, "rating = %s", logArgs);
            if (question == null) {
                return;
            }
            List<OptionsBean> options = question.getOptions();
            if (options == null) {
                return;
            }
            // Example with five options: a rating of 4 gives index 1 and the name "4星". A rating
            // of 0 gives index 5, out of range, so the name is "" and the hint is cleared. With
            // three options, a rating of 5 gives -2, also reported as out of range.
            int selectIndex = options.size() - Math.round(rating);
            if (selectIndex < 0 || options.size() <= selectIndex) {
                starListener.onStarSelected("", selectIndex);
                rowText.setText("");
            } else {
                OptionsBean choice = options.get(selectIndex);
                starListener.onStarSelected(Math.round(rating) + "星", selectIndex);
                if (choice != null) {
                    rowText.setText(choice.getRemark());
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nps_view_rv_nps_star;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    void setStarListener(OnStarListener listener) {
        starListener = listener;
    }

    /**
     * NPS问卷/调查问题五星评价点击回调接口
     */
    public interface OnStarListener {
        /**
         * 五星评价点击的回调
         *
         * @param starName 评分文本，如“3星”；评分无对应选项时为 ""
         * @param selectIndex 评分对应的选项下标
         */
        void onStarSelected(String starName, int selectIndex);
    }
}
