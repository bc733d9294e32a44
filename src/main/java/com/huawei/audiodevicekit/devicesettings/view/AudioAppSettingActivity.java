/*
 * Settings screen holding the opt-in switch for the user experience improvement plan. The switch
 * is read from and written to the default SpUtils store under "isJoinExperienceProgram". The
 * plan's name inside the joining sentence is coloured and set in a medium font, and tapping that
 * text routes to the user experience page in a new task. The screen uses no presenter and no UI
 * view.
 */
package com.huawei.audiodevicekit.devicesettings.view;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import com.didi.drouter.annotation.Router;
import com.didi.drouter.api.DRouter;
import com.huawei.audiodevicekit.bigdata.report2.HiAnalyticsManager;
import com.huawei.audiodevicekit.devicesettings.R;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.contract.PresenterContract;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.storage.SpUtils;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.Locale;

/**
 * Description：     音频app设置页
 */
@Router(path = "/devicesettings/activity/AudioAppSettingActivity")
public class AudioAppSettingActivity extends MyBaseAppCompatActivity {
    private HwSwitch joinSwitch;
    private HwAdvancedCardView cardView;
    private BaseTextView planTextView;
    private HmTitleBar titleBar;

    @Override
    protected int getResId() {
        return R.layout.activity_audio_app_setting;
    }

    @Override
    protected void initData() {
        super.initData();
        // highlightPlanText writes into planTextView, so it relies on that field already having
        // been found by initView.
        highlightPlanText(getString(R.string.huawei_user_experience_improvement_plan));
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mand_bar_center);
        titleBar.setTitleText(getString(R.string.accessory_setting));
        titleBar.setMenuIconVisibility(false);
        cardView = findViewById(R.id.join_itemview_car_bg);
        planTextView = findViewById(R.id.tv_plan);
        cardView.setClickAnimationEnable(false);
        joinSwitch = findViewById(R.id.hwswitch);
        joinSwitch.setClickable(true);
        // A missing stored value reads as false, so the switch starts unchecked until the user
        // opts in.
        joinSwitch.setChecked(SpUtils.getDefault().getBooleanOrDefault("isJoinExperienceProgram", false));
        // The card is only ever made visible here, and is never hidden in code. Without big-data
        // support it keeps whatever visibility the layout gives it.
        if (HiAnalyticsManager.getSupportBigData()) {
            cardView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        titleBar.setOnIvAppBarNavigateClickListener(v -> finish());
        ViewClickUtils.setOnSingleClick(planTextView, () -> DRouter.build("/privacystatement/activity/UserExpActivity")
                .putExtra("router_start_activity_flags", Intent.FLAG_ACTIVITY_NEW_TASK)
                .start());
        // Each accepted click stores the switch's current checked state, so the stored flag
        // follows what the switch shows. The 100 ms interval is passed to ViewClickUtils, which
        // decides how closely spaced clicks are handled.
        ViewClickUtils.setOnClickWithInterval(joinSwitch, 100L, () -> SpUtils.getDefault()
                .putBoolean2("isJoinExperienceProgram", joinSwitch.isChecked()));
    }

    /**
     * Formats the join string around the plan name with Locale.ROOT and styles the first
     * occurrence of that name. For example, if the formatted text is "Join X" and the plan is "X",
     * the span covers indexes 5 to 6. If the name is not found, indexOf gives -1 and the method
     * returns, leaving the layout's text in place. An empty plan name gives start 0 and end 0,
     * which also returns.
     */
    private void highlightPlanText(String plan) {
        String join = getString(R.string.join);
        String joinFormat = String.format(Locale.ROOT, join, plan);
        SpannableStringBuilder spannable = new SpannableStringBuilder(joinFormat);
        int startIndex = joinFormat.indexOf(plan);
        int endIndex = joinFormat.indexOf(plan) + plan.length();
        // endIndex <= 0 catches the empty-name case, in which startIndex is 0 and would otherwise
        // pass.
        if (startIndex < 0 || endIndex <= 0) {
            return;
        }
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.emui_control_highlight)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new TypefaceSpan(getResources().getString(R.string.emui_text_font_family_medium)),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        planTextView.setText(spannable);
    }

    @Override
    public UiView createUi() {
        return null;
    }

    @Override
    public PresenterContract createPresenter() {
        return null;
    }
}
