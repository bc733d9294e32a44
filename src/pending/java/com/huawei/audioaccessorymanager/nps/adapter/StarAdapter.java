/*
 * Binds rating rows for one survey question. Each bind looks up the starText label and, when the
 * rating view is an HwRatingBar, hooks onRatingChanged to it. A rating change turns the rounded
 * star count into an option index counted from the end of the question's option list. It then
 * reports a reply string and that index to the EditCallback and shows the chosen option's remark
 * in starText.
 */
package com.huawei.audioaccessorymanager.nps.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;

import com.huawei.audioaccessorymanager.nps.bean.NpsBean;
import com.huawei.commonutils.Logger;
import com.huawei.productfeature.R;
import com.huawei.uikit.phone.hwratingbar.widget.HwRatingBar;
import com.huawei.uilib.widget.BaseTextView;
import com.huawei.uilib.widget.dialog.adapter.BaseAdapter;

import java.util.List;

public class StarAdapter extends BaseAdapter {

    private NpsBean.ResponseData.SurveyInfo.QuestionBean mQuestion;
    /**
     * Shared by all rows and overwritten on each bind, so every listener writes to the label found
     * by the most recent bind.
     */
    private BaseTextView starText;
    private EditCallback editCallback;
    /**
     * Set up adapter
     *
     * @param context Context
     * @param questionList List data
     */
    StarAdapter(Context context, List questionList, NpsBean.ResponseData.SurveyInfo.QuestionBean question) {
        super(context, questionList);
        this.mQuestion = question;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.nps_view_rv_nps_star;
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object appOptionData) {
        View ratingBar = holder.getView(R.id.rating_bar);
        if (holder.getView(R.id.starText) instanceof BaseTextView) {
            starText = (BaseTextView)(holder.getView(R.id.starText));
        }

        // The field is null only if no bind has yet found a BaseTextView, and then no listener is
        // attached.
        if (starText == null) {
            return;
        }
        if (ratingBar instanceof HwRatingBar) {
            HwRatingBar hwratingBar = (HwRatingBar)ratingBar;
            hwratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> onRatingChanged(ratingBar1, rating, fromUser));
        }
    }

    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        Logger.debug("AudioAccessoryNpsProcess", "rating = " + Math.round(rating));
        if (mQuestion != null) {
            List<NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean> options = mQuestion.getOptions();
            // With five options, 5 stars gives index 0 and 1 star gives index 4. 0 stars gives 5,
            // which fails the range check below.
            int optionIndex = options.size() - Math.round(rating);
            if (optionIndex < 0 || options.size() <= optionIndex) {
                // An out-of-range index is still reported, with an empty reply, and the label is
                // cleared. editCallback must be set before any rating change, since both calls use
                // it without a null check.
                editCallback.saveEdit("", optionIndex);
                starText.setText("");
                return;
            }
            NpsBean.ResponseData.SurveyInfo.QuestionBean.OptionsBean optionsBean = options.get(optionIndex);
            String reply = Math.round(rating) + "星";
            editCallback.saveEdit(reply, optionIndex);
            // A null option leaves the previous label text in place even though the reply was
            // already saved.
            if (optionsBean != null) {
                starText.setText(optionsBean.getRemark());
            }
        }

    }

    /**
     * 设置界面反馈回调
     *
     * @param callback EditCallback
     */
    void setEditCallback(EditCallback callback) {
        this.editCallback = callback;
    }

    public interface EditCallback {
        void saveEdit(String reply, int optionIndex);
    }
}
