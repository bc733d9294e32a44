/*
 * Shows one exercise course at a time from a list passed in the launching intent: a looping video,
 * four text sections, an "n/total" label, previous/next buttons and a loading overlay with a retry
 * button. initData reads and checks the intent extras, asks the presenter for the title, then
 * calls loadCourses. loadCourses sends the current course id, action type, index and a re-download
 * flag to the presenter's showRecord. The implemented callbacks drive the screen: setDuration
 * shows progress, showConfigIndex shows the failure state, showName plays a video path, and
 * showConfigs supplies the per-course texts. currentIndex is shared state that indexes both
 * courseList and actionConfigList, so both lists are assumed to be in the same order.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesActionListBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CoursesConstants;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesActionConfigPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.SessionView;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.system.display.StatusBarUtils;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.ResourceUtils;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 *  课程详情Activity
 */
public class CoursesDetailActivity extends MyBaseAppCompatActivity
    implements CoursesActionConfigPresenter {
    private static final String TAG = "CoursesDetailActivity";

    private HwTextView descriptionTip;

    private HwTextView suggestionsTip;

    private HwTextView intendedAudienceTip;

    private HwTextView precautionsTip;

    private HwTextView detailTitle;

    private HwTextView description;

    private HwTextView suggestions;

    private HwTextView intendedAudience;

    private HwTextView precautions;

    private VideoView videoView;

    private HwImageView previousButton;

    private HwImageView nextButton;

    private HwTextView selectLabel;

    private HwImageView closeButton;

    /**
     * Zero-based position of the shown course; -1 means the intent carried no index.
     */
    private int currentIndex;

    private String actionType;

    /**
     * Comes straight from the intent and may be null, in which case initData stops before the
     * first load.
     */
    private List<CoursesActionListBean> courseList;

    /**
     * Cached size of courseList, used for the button rules and the "n/total" label; stays 0 when
     * the list is missing or empty.
     */
    private int courseCount;

    private HwProgressBar loadingProgressBar;

    private HwTextView loadingProgress;

    private HwTextView fileSizeView;

    private HwTextView networkTip;

    private RelativeLayout loadingLayout;

    private HwImageView reDownloadButton;

    /**
     * Filled only by showConfigs and read at currentIndex, so its order must match courseList.
     */
    private List<CoursesActionConfigBean> actionConfigList;

    @Override
    protected int getResId() {
        return R.layout.activity_courses_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        actionType = getIntent().getStringExtra("actionResources");
        // -1 is both the default for a missing extra and the value rejected just below.
        currentIndex = getIntent().getIntExtra("current_index", -1);
        courseList = getIntent().getParcelableArrayListExtra("courses_data");
        // A missing or empty action type closes the screen, because the title and every presenter
        // request need it.
        if (TextUtils.isEmpty(actionType)) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "CoursesDetailActivity type is null", args);
            CompressLogger.instance().log(3, 1530, TAG, "CoursesDetailActivity type is null", args);
            finish();
            return;
        }
        if (currentIndex == -1) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "子章节数据异常", args);
            CompressLogger.instance().log(3, 1531, TAG, "子章节数据异常", args);
            finish();
            return;
        }
        ((SessionView) getPresenter()).showTitle(actionType);
        // Unlike the checks above, an empty list leaves the activity open with no course
        // requested.
        if (courseList == null || courseList.size() == 0) {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "actionList is null or size is 0", args);
            CompressLogger.instance().log(3, 1532, TAG, "actionList is null or size is 0", args);
            return;
        }
        courseCount = courseList.size();

        loadCourses(false);
    }

    @Override
    protected void initView() {
        descriptionTip = findViewById(R.id.courses_description_tip);
        suggestionsTip = findViewById(R.id.courses_suggestions_tip);
        intendedAudienceTip = findViewById(R.id.courses_intended_audience_tip);
        precautionsTip = findViewById(R.id.courses_precautions_tip);

        fileSizeView = findViewById(R.id.file_size);
        networkTip = findViewById(R.id.network_tip);
        loadingProgress = findViewById(R.id.loading_progress);
        loadingProgressBar = findViewById(R.id.loading_btn);
        loadingLayout = findViewById(R.id.loading_layout);
        reDownloadButton = findViewById(R.id.re_download);

        // loadCourses and showConfigIndex touch the loading views bound here, so they must be bound
        // before initData reaches loadCourses.
        descriptionTip.setText(R.string.cervical_courses_gist);
        suggestionsTip.setText(R.string.cervical_courses_breathe);
        intendedAudienceTip.setText(R.string.cervical_courses_sense_of_movement);
        precautionsTip.setText(R.string.cervical_courses_common_errors);

        detailTitle = findViewById(R.id.courses_detail_title);
        description = findViewById(R.id.courses_description);
        suggestions = findViewById(R.id.courses_suggestions);
        videoView = findViewById(R.id.rl_video);
        intendedAudience = findViewById(R.id.courses_intended_audience);
        precautions = findViewById(R.id.courses_precautions);
        previousButton = findViewById(R.id.previous);
        nextButton = findViewById(R.id.next);
        selectLabel = findViewById(R.id.select_label);
        closeButton = findViewById(R.id.courses_detail_close);
        // One list instance is kept for the activity's life; showConfigs refills it instead of
        // replacing it.
        actionConfigList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarTransparent(this);
    }

    @Override
    public void onDestroy() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "onDestroy", args);
        CompressLogger.instance().log(3, 1542, TAG, "onDestroy", args);
        super.onDestroy();
        // Guarded because onDestroy can run before initView has bound the video view.
        if (videoView != null) {
            videoView.suspend();
        }
    }

    @Override
    public void onPause() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "onPause", args);
        CompressLogger.instance().log(3, 1540, TAG, "onPause", args);
        super.onPause();
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "onResume", args);
        CompressLogger.instance().log(3, 1541, TAG, "onResume", args);
        super.onResume();
        // Playback restarts whenever the screen returns to the foreground, matching the pause done
        // in onPause.
        if (videoView != null && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    @Override
    public void setDuration(int progress) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "刷新进度条", args);
        CompressLogger.instance().log(3, 1535, TAG, "刷新进度条", args);
        // The integer is shown as a percentage, e.g. 42 becomes "42%".
        loadingProgress.setText(progress + "%");
    }

    @Override
    public void showConfigIndex(int uRet) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "加载失败", args);
        CompressLogger.instance().log(3, 1536, TAG, "加载失败", args);
        reDownloadButton.setVisibility(View.VISIBLE);
        loadingProgressBar.setVisibility(View.GONE);
        loadingProgress.setVisibility(View.GONE);
        if (uRet == 6) {
            fileSizeView.setVisibility(View.VISIBLE);
            networkTip.setText(getResources().getString(R.string.cervical_courses_network_tip));
            networkTip.setVisibility(View.VISIBLE);
        } else if (uRet == -1) {
            fileSizeView.setVisibility(View.VISIBLE);
            networkTip.setText(getResources().getString(R.string.network_unavailable));
            networkTip.setVisibility(View.VISIBLE);
            ToastUtil.showShortToast(R.string.network_unavailable);
        } else {
            fileSizeView.setVisibility(View.GONE);
            networkTip.setVisibility(View.GONE);
        }
        // Made visible last, so the overlay appears even if showName had hidden it before.
        loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showName(String dataName) {
        // Resetting the text to "0%" means the next load starts its progress from zero rather than
        // the old value.
        loadingLayout.setVisibility(View.GONE);
        loadingProgress.setText("0%");
        videoView.setVideoPath(dataName);
        videoView.start();
    }

    @Override
    public void showConfigs(List<CoursesActionConfigBean> actionConfigBeans) {
        // With 3 courses: index 0 shows only next, index 1 shows both, index 2 shows only
        // previous; with 1 course neither is shown.
        if (currentIndex > 0 && currentIndex < courseCount - 1) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else if (currentIndex > 0) {
            previousButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.GONE);
        } else if (currentIndex < courseCount - 1) {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            previousButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
        }
        // Clearing before adding replaces the old configs rather than appending duplicates.
        actionConfigList.clear();
        actionConfigList.addAll(actionConfigBeans);
        refreshCourseInfo();
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        closeButton.setOnClickListener(view -> {
            finish();
        });
        previousButton.setOnClickListener(v -> {
            onActionSwitch(CoursesConstants.CoursesAction.COURSES_ACTION_PREVIOUS);
        });
        nextButton.setOnClickListener(v -> {
            onActionSwitch(CoursesConstants.CoursesAction.COURSES_ACTION_NEXT);
        });
        // Starting again on completion makes the course video loop until the user leaves or
        // switches.
        videoView.setOnCompletionListener(mediaPlayer -> {
            Object[] args = new Object[0];
            LogUtils.logInfo(TAG, "视频播放结束", args);
            CompressLogger.instance().log(3, 1543, TAG, "视频播放结束", args);
            videoView.start();
        });
        reDownloadButton.setOnClickListener(v -> {
            // The retry button passes true so the presenter is asked to download again rather than
            // reuse the first attempt.
            loadCourses(true);
        });
    }

    /**
     * The loading views are reset before the index check, so an out-of-range index leaves the
     * overlay in its loading state with no request sent.
     */
    private void loadCourses(boolean reDownload) {
        Object[] args = new Object[0];
        LogUtils.logInfo(TAG, "加载中。。。", args);
        CompressLogger.instance().log(3, 1533, TAG, "加载中。。。", args);
        loadingLayout.setVisibility(View.VISIBLE);
        reDownloadButton.setVisibility(View.GONE);
        loadingProgressBar.setVisibility(View.VISIBLE);
        loadingProgress.setVisibility(View.VISIBLE);
        fileSizeView.setVisibility(View.GONE);
        networkTip.setVisibility(View.GONE);
        if (courseList.size() <= currentIndex || currentIndex < 0) {
            Object[] errorArgs = new Object[0];
            LogUtils.logInfo(TAG, "角标已越界,请检查数据信息", errorArgs);
            CompressLogger.instance().log(3, 1534, TAG, "角标已越界,请检查数据信息", errorArgs);
            return;
        }
        ((SessionView) getPresenter()).showRecord(courseList.get(currentIndex).getId(), actionType,
            currentIndex, reDownload);
    }

    /**
     * Returns "" when no config exists yet for the index. A name containing "courses" is looked up
     * as a string resource; any other name is shown as stored.
     */
    private String getCurrentActionName() {
        if (null == actionConfigList || actionConfigList.size() <= currentIndex
            || currentIndex < 0) {
            return "";
        }
        if (actionConfigList.get(currentIndex).getActionName().contains("courses")) {
            return ResourceUtils.getString(actionConfigList.get(currentIndex).getActionName());
        }
        return actionConfigList.get(currentIndex).getActionName();
    }

    private void refreshCourseInfo() {
        // For index 1 of 5 this builds "2/5".
        StringBuffer currentProgress = new StringBuffer().append(currentIndex + 1).append("/")
            .append(courseCount);
        selectLabel.setText(currentProgress.toString());
        // The label still updates when configs do not yet reach this index, but the texts keep
        // their previous values.
        if (actionConfigList.size() <= currentIndex) {
            Object[] args = new Object[0];
            LogUtils.logError(TAG, "课程数据错误", args);
            CompressLogger.instance().log(5, 1537, TAG, "课程数据错误", args);
            return;
        }
        detailTitle.setText(getCurrentActionName());
        description.setText(actionConfigList.get(currentIndex).getEssentials());
        suggestions.setText(actionConfigList.get(currentIndex).getBreathe());
        intendedAudience.setText(actionConfigList.get(currentIndex).getActionFeel());
        precautions.setText(actionConfigList.get(currentIndex).getCommonErrors());
        fileSizeView.setText(actionConfigList.get(currentIndex).getFileSize());
    }

    /**
     * Each branch moves the index first, then checks bounds, adjusts the buttons, refreshes the
     * texts and loads the video. Example with 3 courses: next from index 1 gives 2, which hides
     * next and shows previous.
     */
    private void onActionSwitch(CoursesConstants.CoursesAction action) {
        if (action == CoursesConstants.CoursesAction.COURSES_ACTION_PREVIOUS) {
            currentIndex--;
            if (currentIndex < 0) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "角标异常", args);
                CompressLogger.instance().log(3, 1538, TAG, "角标异常", args);
                return;
            }
            if (currentIndex == 0) {
                previousButton.setVisibility(View.GONE);
            }
            nextButton.setVisibility(View.VISIBLE);
            // Texts come from the already loaded config list, so they change at once while the new
            // video is still loading.
            refreshCourseInfo();
            loadCourses(false);
        }
        if (action == CoursesConstants.CoursesAction.COURSES_ACTION_NEXT) {
            currentIndex++;
            if (currentIndex >= courseCount) {
                Object[] args = new Object[0];
                LogUtils.logInfo(TAG, "角标异常", args);
                CompressLogger.instance().log(3, 1539, TAG, "角标异常", args);
                return;
            }
            if (currentIndex == courseCount - 1) {
                nextButton.setVisibility(View.GONE);
            }
            previousButton.setVisibility(View.VISIBLE);
            refreshCourseInfo();
            loadCourses(false);
        }
    }

    @Override
    public UiView createUi() {
        // The activity itself serves as the UI view for the MVP base class.
        getCoursesView();
        return this;
    }

    @Override
    public SessionView createPresenter() {
        // Fully qualified because the activity also implements an interface with the same simple
        // name from the contract package.
        return new com.huawei.audiodevicekit.cervicalvertebrae.presenter.CoursesActionConfigPresenter();
    }

    public CoursesActionConfigPresenter getCoursesView() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
