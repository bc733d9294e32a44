/*
 * Shows the results of a neck range-of-motion assessment passed in by the launching intent.
 * initData reads a NeckRangeRes and a failed-item label from the "bundle" extra and fills six bar
 * views: forward, back, left and right rotation, and left and right bend. Once NeckHealthManager
 * returns a complete FinallyResult, it also fills two left-versus-right symmetry circles and a
 * summary text. The summary is a re-assessment tip naming the failed items when any measured range
 * is zero. Otherwise it is a message chosen by the final result state, listing the weak
 * directions. The back icon in the app bar, inflated from a ViewStub in onCreate, just finishes
 * the activity.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.huawei.aifitness.neckhealth.NeckHealthManager;
import com.huawei.aifitness.neckhealth.bean.FinallyResult;
import com.huawei.aifitness.neckhealth.bean.FinallyResultState;
import com.huawei.aifitness.neckhealth.bean.NeckRangeRes;
import com.huawei.aifitness.neckhealth.bean.NeckRangeState;
import com.huawei.aifitness.neckhealth.bean.NeckSymmetryState;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthCervicalRangCircleBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HealthCervicalRangProgressBean;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.PlaceholderPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.RangeView;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.NeckRangePresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.NeckRangCircleView;
import com.huawei.audiodevicekit.cervicalvertebrae.widget.NeckRangProgressView;
import com.huawei.audiodevicekit.devicemanager.config.ConfigManager;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class AssessmentResultActivity extends MyBaseAppCompatActivity implements PlaceholderPresenter {
    private static final String TAG = "AssessmentResultActivity";
    /**
     * Keys read from the Bundle stored under the "bundle" intent extra.
     */
    private static final String NECK_RANGE_RES = "NeckRangeRes";
    private static final String FAIL_ITEM_STR = "failItemStr";

    private ConstraintLayout flexCircleLayout;
    private ConstraintLayout rotateCircleLayout;
    private ConstraintLayout frontProgressLayout;
    private ConstraintLayout backProgressLayout;
    private ConstraintLayout leftProgressLayout;
    private ConstraintLayout rightProgressLayout;
    private ConstraintLayout leftFlexProgressLayout;
    private ConstraintLayout rightFlexProgressLayout;
    private TextView commentView;
    private NeckRangeRes rangeResult;
    /**
     * Text of the failed items, inserted into the re-assessment tip; it is null when the bundle
     * has no such entry.
     */
    private String failItemStr;

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public RangeView createPresenter() {
        return new NeckRangePresenter();
    }

    @Override
    protected int getResId() {
        return R.layout.activity_assessment_result;
    }

    @Override
    public UiView createUi() {
        return getResultView();
    }

    @Override
    protected void initData() {
        if (getIntent() == null) {
            return;
        }
        ConfigManager.getInstance().loadConfig(getCurrentDeviceProductId(), configBean -> {
            if (configBean == null) {
                return;
            }
            configBean.getHealthCervicalType();
        });
        // Nothing from the intent is shown unless it carries the "bundle" extra and that bundle
        // holds a NeckRangeRes; otherwise the layout stays as inflated.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            failItemStr = bundle.getString(FAIL_ITEM_STR);
            // bundle.get returns an Object, so the instanceof check guards against a missing entry
            // or one of another type.
            Object resultData = bundle.get(NECK_RANGE_RES);
            if (resultData instanceof NeckRangeRes) {
                rangeResult = (NeckRangeRes) resultData;
                initData(rangeResult);
            }
        }
    }

    @Override
    protected void initView() {
        commentView = findViewById(R.id.tv_assessment_comment);
        flexCircleLayout = findViewById(R.id.layout_rang_circle_flex);
        rotateCircleLayout = findViewById(R.id.layout_rang_circle_rotate);
        frontProgressLayout = findViewById(R.id.layout_rang_progress_front);
        backProgressLayout = findViewById(R.id.layout_rang_progress_back);
        leftProgressLayout = findViewById(R.id.layout_rang_progress_left);
        rightProgressLayout = findViewById(R.id.layout_rang_progress_right);
        leftFlexProgressLayout = findViewById(R.id.layout_rang_progress_left_flex);
        rightFlexProgressLayout = findViewById(R.id.layout_rang_progress_right_flex);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initAppBar();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initAppBar() {
        // ViewStub.inflate can succeed only once, which holds because this runs only from
        // onCreate.
        View inflatedLayout = ((ViewStub) findViewById(R.id.hwappbarpattern_navigation_icon_container)).inflate();
        HwImageView iconImageView = inflatedLayout.findViewById(R.id.hwappbarpattern_navigation_icon);
        iconImageView.setImageResource(R.drawable.ic_adk_back);
        iconImageView.setVisibility(View.VISIBLE);
        iconImageView.setClickable(true);
        iconImageView.setOnClickListener(view -> {
            finish();
        });
        TextView textView = findViewById(R.id.hwappbarpattern_title);
        textView.setText(R.string.health_cervical_assessment_result);
    }

    /**
     * Treats a zero in any of the six ranges as a failed measurement. For example, a result where
     * only getBackBendRange() is 0 returns true, and the summary becomes the re-assessment tip.
     */
    private boolean isAnyRangeMissing(NeckRangeRes result) {
        if (result == null) {
            return true;
        }
        if (result.getLeftRotateRange() == 0) {
            return true;
        }
        if (result.getRightRotateRange() == 0) {
            return true;
        }
        if (result.getForwardBendRange() == 0) {
            return true;
        }
        if (result.getBackBendRange() == 0) {
            return true;
        }
        if (result.getLeftBendRange() == 0) {
            return true;
        }
        if (result.getRightBendRange() == 0) {
            return true;
        }
        return false;
    }

    /**
     * The bars are bound before the final result is computed, so they show even when that result
     * is incomplete; the circles, the presenter call and the summary text only follow a complete
     * result.
     */
    private void initData(NeckRangeRes rangeResult) {
        if (rangeResult == null) {
            return;
        }
        // The second argument is the divide value given to the bar view: 40 for the bending
        // directions and 60 for the rotations. Only the front bar passes true for showing text.
        bindRangeProgress(frontProgressLayout, new HealthCervicalRangProgressBean(getString(R.string.health_cervical_front), 40,
                rangeResult.getForwardBendRange(), true));
        bindRangeProgress(backProgressLayout, new HealthCervicalRangProgressBean(getString(R.string.health_cervical_back), 40,
                rangeResult.getBackBendRange(), false));
        bindRangeProgress(leftProgressLayout, new HealthCervicalRangProgressBean(getString(R.string.health_cervical_left), 60,
                rangeResult.getLeftRotateRange(), false));
        bindRangeProgress(rightProgressLayout, new HealthCervicalRangProgressBean(getString(R.string.health_cervical_right), 60,
                rangeResult.getRightRotateRange(), false));
        bindRangeProgress(leftFlexProgressLayout, new HealthCervicalRangProgressBean(getString(R.string.health_cervical_left_flexion), 40,
                rangeResult.getLeftBendRange(), false));
        bindRangeProgress(rightFlexProgressLayout, new HealthCervicalRangProgressBean(getString(R.string.health_cervical_right_flexion), 40,
                rangeResult.getRightBendRange(), false));
        FinallyResult result = NeckHealthManager.NeckRangeFinallyResult(rangeResult);
        // If any part is missing, the method stops here and the circles and comment text stay as
        // the layout defines them; the presenter is not called either.
        if (result == null || result.getFinallyResult() == null || result.getFinallyRangeState() == null || result.getFinallySymmetryState() == null) {
            return;
        }
        ((RangeView) getPresenter()).showRange(rangeResult);
        NeckSymmetryState symmetryState = result.getFinallySymmetryState();
        // Each circle pairs the left and right values of one movement with the matching symmetry
        // flag; only the flex circle passes true as its face flag.
        bindRangeCircle(flexCircleLayout, new HealthCervicalRangCircleBean(getString(R.string.health_cervical_symmetry_flex), 40,
                rangeResult.getLeftBendRange(), rangeResult.getRightBendRange(), true, symmetryState.getBend()));
        bindRangeCircle(rotateCircleLayout, new HealthCervicalRangCircleBean(getString(R.string.health_cervical_symmetry_rorate), 60,
                rangeResult.getLeftRotateRange(), rangeResult.getRightRotateRange(), false, symmetryState.getRotate()));
        // This check overrides the result state, so any single zero range gives the tip even when
        // the state is not ERROR.
        if (isAnyRangeMissing(rangeResult)) {
            commentView.setText(getResources().getString(R.string.health_cervical_re_assessment_result_tips, failItemStr));
        } else {
            StringBuilder resStringBuilder = buildResultText(result, symmetryState);
            commentView.setText(resStringBuilder.toString());
        }
    }

    /**
     * Compares the state against each constant in turn. Because resultState holds one value, at
     * most one message is appended, and a state that matches none yields an empty text.
     */
    private StringBuilder buildResultText(FinallyResult result, NeckSymmetryState symmetryState) {
        FinallyResultState resultState = result.getFinallyResult();
        // resultState is dereferenced here without a check, because initData has already returned
        // when it was null.
        LogUtils.logDebug(TAG, "resultState:" + resultState.toString());
        StringBuilder resStringBuilder = new StringBuilder();
        if (resultState == FinallyResultState.ERROR) {
            //重新测量提示
            resStringBuilder.append(getResources().getString(R.string.health_cervical_re_assessment_result_tips, failItemStr));
        }
        if (resultState == FinallyResultState.RANGE_NORMAL_ASYMMETRY_NORMAL) {
            resStringBuilder.append(getString(R.string.health_cervical_range_normal_asymmetry_normal));
        }
        if (resultState == FinallyResultState.RANGE_NORMAL_ASYMMETRY_POOR) {
            resStringBuilder.append(getString(R.string.health_cervical_range_normal_asymmetry_poor));
        }
        NeckRangeState finallyRangeState = result.getFinallyRangeState();
        // Computed for every state but used only by the two range-poor messages.
        String rangeFails = getRangeDescription(finallyRangeState);
        if (resultState == FinallyResultState.RANGE_POOR_ASYMMETRY_NORMAL) {
            resStringBuilder.append(getString(R.string.health_cervical_range_poor_asymmetry_normal, rangeFails));
        }
        if (resultState == FinallyResultState.RANGE_POOR_ASYMMETRY_POOR) {
            // The symmetry list is the first format argument and the range list the second.
            String asymmetrypoor = getSymmetryDescription(symmetryState);
            resStringBuilder.append(getString(R.string.health_cervical_range_poor_asymmetry_poor, asymmetrypoor, rangeFails));
        }
        return resStringBuilder;
    }

    /**
     * Each direction whose flag is non-zero adds its label plus "、", and the last separator is
     * then cut off. For example, flags set for right rotation and back bend give right label + "、"
     * + back label, and all flags zero give an empty string. The order is left and right rotation,
     * left and right bend, forward, then back.
     */
    private String getRangeDescription(NeckRangeState rangeState) {
        StringBuilder builder = new StringBuilder();
        builder.append(rangeState.getLeftRotate() == 0 ? "" : getString(R.string.health_cervical_left) + "、");
        builder.append(rangeState.getRightRotate() == 0 ? "" : getString(R.string.health_cervical_right) + "、");
        builder.append(rangeState.getLeftBend() == 0 ? "" : getString(R.string.health_cervical_left_flexion) + "、");
        builder.append(rangeState.getRightBend() == 0 ? "" : getString(R.string.health_cervical_right_flexion) + "、");
        builder.append(rangeState.getForwardBend() == 0 ? "" : getString(R.string.health_cervical_front) + "、");
        builder.append(rangeState.getBackBend() == 0 ? "" : getString(R.string.health_cervical_back) + "、");
        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Joins labels the same way as getRangeDescription, over two flags with rotation before
     * flexion; with both set the result is rotate label + "、" + flex label.
     */
    private String getSymmetryDescription(NeckSymmetryState symmetryState) {
        StringBuilder builder = new StringBuilder();
        builder.append(symmetryState.getRotate() == 0 ? "" : getString(R.string.health_cervical_rotate) + "、");
        builder.append(symmetryState.getBend() == 0 ? "" : getString(R.string.health_cervical_flex) + "、");
        if (builder.length() > 0) {
            return builder.substring(0, builder.length() - 1);
        }
        return builder.toString();
    }

    /**
     * Looks up the title and the bar inside the given layout, so each of the six layouts must
     * contain both ids.
     */
    private void bindRangeProgress(ConstraintLayout layout, HealthCervicalRangProgressBean rangProgress) {
        HwTextView tvRangTitle = layout.findViewById(R.id.tv_rang);
        NeckRangProgressView neckRangProgressView = layout.findViewById(R.id.neckRangProgressView);
        tvRangTitle.setText(rangProgress.getTitle());
        tvRangTitle.setAutoTextInfo(8, 1, 1);
        neckRangProgressView.setAngle(rangProgress.getDivideValue(), rangProgress.getProgress(), rangProgress.isShowText());
    }

    private void bindRangeCircle(ConstraintLayout layout, HealthCervicalRangCircleBean rangCircleBean) {
        TextView tvCompareTitle = layout.findViewById(R.id.tv_compare_title);
        TextView tvCompareResult = layout.findViewById(R.id.tv_compare_result);
        NeckRangCircleView neckRangCircleView = layout.findViewById(R.id.neckRangCircleView);
        tvCompareTitle.setText(rangCircleBean.getTitle());
        neckRangCircleView.setData(rangCircleBean.getDivideValue(), rangCircleBean.getProgressLeft(),
                rangCircleBean.getProgressRight(), rangCircleBean.isFace());

        // A zero on either side means that movement was not measured, so the verdict text and
        // color keep their layout values; the circle itself is still drawn.
        if (rangCircleBean.getProgressLeft() != 0 && rangCircleBean.getProgressRight() != 0) {
            // State 0 uses the primary text color; any other state uses color_normal.
            if (rangCircleBean.getState() == 0) {
                tvCompareResult.setTextColor(getResources().getColor(R.color.emui_selector_text_primary));
            } else {
                tvCompareResult.setTextColor(getResources().getColor(R.color.color_normal));
            }
            tvCompareResult.setText(getSymmetryStateText(rangCircleBean.getState()));
        }
    }

    /**
     * 0 maps to the pass text, 1 to the symmetry_ng text, and any other value to the
     * assessment-failed text.
     */
    private String getSymmetryStateText(int state) {
        if (state == 0) {
            return getString(R.string.health_cervical_symmetry_pass);
        } else if (state == 1) {
            return getString(R.string.health_cervical_symmetry_ng);
        }
        return getString(R.string.health_cervical_assessment_fail);
    }

    /**
     * Returned by createUi, which makes this activity its own UI view.
     */
    public PlaceholderPresenter getResultView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
