/*
 * Shows the summary of a finished training session, which arrives in the intent as a
 * PracticeSituationBean together with a wear-glasses flag. initData wires the record list, opens a
 * mood-picker dialog, then refreshResults fills the header, the session time, the duration and the
 * score, and sends analytics events. When the mood dialog is dismissed, the presenter saves a
 * record that combines the displayed time, the chosen mood and the training details. With the
 * glasses flag set, the real score and the per-action history list are shown; without it, the
 * score reads 0 and the history stays hidden. Tapping the assessment image checks the current
 * device's status before opening the assessment guide.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.audiodevicekit.audiobluetooth.manager.BluetoothDeviceManager;
import com.huawei.audiodevicekit.bigdata.report2.BigDataReporter2;
import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.adapter.PracticeSituationAdapter;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.HorizontalIconBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.PracticeSituationBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CervicalHealthManager;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.ExercisePresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.PracticeSituationView;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.PracticeSituationPresenter;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.GsonUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.BaseTextView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.dialog.OnSelectListener;
import com.huawei.audiodevicekit.utils.ImageUtils;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 颈康课程训练结果Activity
 */
public class HealthCervicalResultsActivity extends MyBaseAppCompatActivity implements ExercisePresenter {

    /**
     * The adapter's backing list, refilled in place by refreshResults so the adapter keeps the
     * same reference.
     */
    private final ArrayList<PracticeSituationBean.TrainingDetail> trainingDetails = new ArrayList<>();
    private HwTextView contentText;
    private HwTextView timeText;
    private HwImageView topBgImage;
    private BaseTextView resultsTimeText;
    private BaseTextView durationText;
    private BaseTextView pointText;
    private LinearLayout historyLayout;
    private HwImageView assessmentImage;
    private HmTitleBar titleBar;
    private RecyclerView recordList;
    private PracticeSituationAdapter adapter;
    /**
     * Both are set in refreshResults only when practiceDetail is non-null. The dismiss listener
     * reads them under that same condition, so they are set whenever it uses them.
     */
    private SimpleDateFormat dateFormat;
    private boolean hasDevice = false;
    private boolean wearGlasses;
    private Date startDate;
    /**
     * Text of the chosen mood. It stays null if the dialog is closed by tapping outside without a
     * choice.
     */
    private String feelingSelected;
    private NewCustomDialog feelingDialog;
    private List<HorizontalIconBean> feelingIcons;
    private PracticeSituationBean practiceDetail;

    /**
     * Turns a number of seconds into HH:MM:SS, padding each part to two digits. For example, 3725
     * gives 1 hour, 2 minutes and 5 seconds, so "01:02:05". Hours above 99 print as three digits.
     */
    private String formatDuration(int trainingTime) {
        int second = trainingTime;
        int hours = second / 3600;
        second = second % 3600;
        int minutes = second / 60;
        second = second % 60;
        String finalHour;
        String finalMinute;
        if (hours < 10) {
            finalHour = "0" + hours;
        } else {
            finalHour = hours + "";
        }
        if (minutes < 10) {
            finalMinute = "0" + minutes;
        } else {
            finalMinute = minutes + "";
        }
        if (second < 10) {
            return finalHour + ":" + finalMinute + ":0" + second;
        } else {
            return finalHour + ":" + finalMinute + ":" + second;
        }
    }

    /**
     * Builds the four mood choices once and returns the cached list on later calls.
     */
    private List<HorizontalIconBean> getFeelingIcons() {
        if (feelingIcons != null) {
            return feelingIcons;
        }
        feelingIcons = new ArrayList<>();
        feelingIcons.add(new HorizontalIconBean(R.drawable.mood_great, getString(R.string.cervical_courses_feel_great)));
        feelingIcons.add(new HorizontalIconBean(R.drawable.mood_happy, getString(R.string.cervical_courses_feel_happy)));
        feelingIcons.add(new HorizontalIconBean(R.drawable.mood_general, getString(R.string.cervical_courses_feel_general)));
        feelingIcons.add(new HorizontalIconBean(R.drawable.mood_disappointment, getString(R.string.cervical_courses_feel_disappointment)));
        return feelingIcons;
    }

    private void openAssessmentGuide() {
        // hasDevice is refreshed by the click handler just before this runs. Without a device in
        // the required state, only a toast is shown.
        if (hasDevice) {
            Intent intent = new Intent(HealthCervicalResultsActivity.this, AssessmentGuideActivity.class);
            startActivity(intent);
        } else {
            ToastUtil.showShortToast(getResources().getString(R.string.health_cervical_disconnect));
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    private void refreshResults() {
        // The glasses flag is reported before the null check, so it is sent even when there are no
        // details to show.
        BigDataReporter2.dotEvent("29413003", wearGlasses ? "1" : "0");
        BigDataReporter2.dotEvent("oper_key",
                wearGlasses ? "29413004" : "29413006");

        // Without training details the screen keeps its empty layout, and nothing else is
        // reported.
        if (practiceDetail == null) {
            Object[] args = new Object[0];
            LogUtils.warn("HealthCervicalResultsActivity", "训练详情无数据", args);
            CompressLogger.instance().log(5, 1439, "HealthCervicalResultsActivity", "训练详情无数据", args);
            return;
        }
        BigDataReporter2.dotEvent("29413012", GsonUtils.objToJson(practiceDetail));
        ImageUtils.loadImageUrl(this, practiceDetail.getImgUrl(), topBgImage);
        contentText.setText(practiceDetail.getContent());
        // getCoursesTime must parse as an integer, and it both chooses the plural form and fills
        // it.
        timeText.setText(CervicalHealthManager.getInstance().buildSizedText(this,
                getResources().getQuantityString(R.plurals.cervical_rourses_courses_results,
                        Integer.parseInt(practiceDetail.getCoursesTime()), Integer.parseInt(practiceDetail.getCoursesTime())),
            20));
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // The time shown and later saved is the moment this screen opened, not a time taken from
        // the training data.
        startDate = new Date(System.currentTimeMillis());
        resultsTimeText.setText(dateFormat.format(startDate));
        String trainingTime = formatDuration(practiceDetail.getTrainingTime());
        durationText.setText(trainingTime);
        BigDataReporter2.dotEvent(wearGlasses ? "29413010" : "29413008",
                trainingTime);
        if (wearGlasses) {
            pointText.setText(getString(R.string.cervical_rourses_courses_results_score, practiceDetail.getScore()));
            historyLayout.setVisibility(View.VISIBLE);
            BigDataReporter2.dotEvent("29413011",
                    getString(R.string.cervical_rourses_courses_results_score, practiceDetail.getScore()));
            // The list is cleared before refilling so repeated calls do not duplicate rows. When
            // the bean has no details, the list is left empty.
            trainingDetails.clear();
            if (practiceDetail.getTrainingDetails() == null) {
                return;
            }
            trainingDetails.addAll(practiceDetail.getTrainingDetails());
            adapter.notifyDataSetChanged();
        } else {
            // Without glasses no score is available, so 0 is shown and reported and the history
            // section stays hidden.
            pointText.setText(getString(R.string.cervical_rourses_courses_results_score, 0));
            BigDataReporter2.dotEvent("29413009",
                    getString(R.string.cervical_rourses_courses_results_score, 0));
        }
    }

    @SuppressLint({"SimpleDateFormat"})
    private void showDialog() {
        // Closes any earlier mood dialog first so only one is on screen.
        dismissDialog();
        NewCustomDialog.HorizontalIconListBuilder feelingsBuilder = new NewCustomDialog.HorizontalIconListBuilder(getContext());
        feelingsBuilder.setItems(getFeelingIcons());
        // Picking a mood records its text and closes the dialog. Closing it is what triggers the
        // save below.
        feelingsBuilder.setOnItemClickListener((OnSelectListener<HorizontalIconBean>) selectedValue -> {
            feelingSelected = selectedValue.getText();
            dismissDialog();
        });
        feelingDialog = feelingsBuilder.setTitle(getString(R.string.cervical_courses_feel)).setCanceledOnTouchOutside(true).create();
        feelingDialog.show();
        // Every dismissal saves the record, whether or not a mood was chosen; an empty choice
        // passes a null feeling.
        feelingDialog.setOnDismissListener(dialog -> {
            if(practiceDetail != null){
                ((PracticeSituationView) getPresenter()).saveRecord(dateFormat.format(startDate), feelingSelected, practiceDetail, formatDuration(practiceDetail.getTrainingTime()), wearGlasses);
            }
        });
    }

    @Override
    public PracticeSituationView createPresenter() {
        return new PracticeSituationPresenter();
    }

    /**
     * 关闭感受选择弹窗
     */
    public void dismissDialog() {
        if (feelingDialog != null && feelingDialog.isShowing()) {
            feelingDialog.dismiss();
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_health_cervical_results;
    }

    @Override
    public UiView createUi() {
        getPresenter3();
        return this;
    }

    @Override
    protected void initData() {
        // Both values come from the screen that launched this one. A missing flag counts as not
        // wearing glasses.
        wearGlasses = getIntent().getBooleanExtra("cervical_wear_glasses", false);
        practiceDetail = getIntent().getParcelableExtra("courses_training_details");

        titleBar.setMenuIconVisibility(false);
        titleBar.setTitleText(R.string.cervical_courses_pract);
        recordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PracticeSituationAdapter(trainingDetails);
        recordList.setAdapter(adapter);
        // The dialog is opened before refreshResults, but the save it triggers only happens on a
        // later dismissal, by which time the date fields are set.
        showDialog();
        refreshResults();
    }

    @Override
    protected void initView() {
        historyLayout = findViewById(R.id.ll_historyrecord);
        pointText = findViewById(R.id.point);
        durationText = findViewById(R.id.duration);
        topBgImage = findViewById(R.id.courses_top_bg);
        contentText = findViewById(R.id.courses_content);
        timeText = findViewById(R.id.courses_time_tv);
        resultsTimeText = findViewById(R.id.results_time);
        LinearLayout experienceLayout = findViewById(R.id.ll_experie);
        assessmentImage = findViewById(R.id.assessment_img);
        titleBar = findViewById(R.id.mand_bar_detail);
        recordList = findViewById(R.id.rv_trainingrecord_list);
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        titleBar.setOnIvAppBarNavigateClickListener(v -> this.finish());
        // The device status is checked at tap time. Only a status equal to 3 lets the assessment
        // guide open.
        ViewClickUtils.bindClick(assessmentImage, () -> {
            hasDevice = BluetoothDeviceManager.getInstance().getDeviceStatus(getCurrentDeviceMac())
                    == 3;
            openAssessmentGuide();
        });
    }

    public ExercisePresenter getPresenter3() {
        return this;
    }

    /**
     * Dialog builders use this as the context.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
