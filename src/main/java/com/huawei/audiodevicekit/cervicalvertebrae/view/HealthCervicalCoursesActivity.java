/*
 * Shows one neck-exercise course and starts its training video once the course's action resources
 * are ready. The course JSON string and id arrive as intent extras. initData hands the string to
 * the presenter through showTip, and the presenter answers through the CoursesVideoPresenter
 * callbacks: showConfig fills the header and the two tabs, and showVideoTitle loads the top image.
 * Pressing the start button asks the presenter to size the resources. setRate then confirms the
 * download, setSpeed and startPlayback drive the button's progress, and showVideos decides whether
 * to resume or restart today's training. The action fragment reports connectivity back through
 * onResult.
 */
package com.huawei.audiodevicekit.cervicalvertebrae.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.audiodevicekit.cervicalvertebrae.R;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesConfigBean;
import com.huawei.audiodevicekit.cervicalvertebrae.bean.CoursesVideoBean;
import com.huawei.audiodevicekit.cervicalvertebrae.cloud.CervicalHealthManager;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.CoursesVideoPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.contract.DownloadView;
import com.huawei.audiodevicekit.cervicalvertebrae.presenter.CoursesPresenter;
import com.huawei.audiodevicekit.cervicalvertebrae.room.provider.DaoRegistry;
import com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.CoursesActionFragment;
import com.huawei.audiodevicekit.cervicalvertebrae.view.fragment.CoursesDescriptionFragment;
import com.huawei.audiodevicekit.kitutils.logger.compress.CompressLogger;
import com.huawei.audiodevicekit.kitutils.utils.DateUtils;
import com.huawei.audiodevicekit.mvp.base.activity.MyBaseAppCompatActivity;
import com.huawei.audiodevicekit.mvp.view.UiView;
import com.huawei.audiodevicekit.uikit.widget.HmTitleBar;
import com.huawei.audiodevicekit.uikit.widget.ProgressButton;
import com.huawei.audiodevicekit.uikit.widget.dialog.NewCustomDialog;
import com.huawei.audiodevicekit.uikit.widget.tablayout.TabLayoutHelper;
import com.huawei.audiodevicekit.utils.BackgroundExecutor;
import com.huawei.audiodevicekit.utils.LogUtils;
import com.huawei.audiodevicekit.utils.MainThreadExecutor;
import com.huawei.audiodevicekit.utils.ToastUtil;
import com.huawei.audiodevicekit.utils.interaction.ViewClickUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.hwcolumnlayout.widget.HwColumnRelativeLayout;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwsubtab.widget.HwSubTabWidget;
import com.huawei.uikit.hwtextview.widget.HwTextView;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * 颈康课程Activity
 */
public class HealthCervicalCoursesActivity extends MyBaseAppCompatActivity implements CoursesVideoPresenter, CoursesActionFragment.CoursesNetworkCallBack {

    /**
     * Course id from the intent; -1 means it was absent, and initView then closes the screen.
     */
    private long coursesId;
    /**
     * Last percentage drawn on the start button. setSpeed only moves it forward, and startPlayback
     * resets it to 0.
     */
    private int downloadProgress = 0;
    /**
     * Stays null until showConfig runs. The start button uses it to tell "still loading" apart
     * from "ready".
     */
    private CoursesConfigBean coursesConfig;
    private NewCustomDialog trainingDialog;
    private NewCustomDialog downloadDialog;
    private HwSubTabWidget subTabWidget;
    private HwViewPager viewPager;
    /**
     * Holds the action fragment at index 0 and the description fragment at index 1. The click
     * handler for the no-network layout and the tab setup both rely on that order.
     */
    private ArrayList<Fragment> fragments;
    private HmTitleBar titleBar;
    private HwTextView contentText;
    private HwTextView timeText;
    private HwImageView topBgImage;
    private HwColumnRelativeLayout notNetworkLayout;
    private HwButton checkNetworkButton;
    private ProgressButton startTrainingButton;
    /**
     * URL last passed to showVideoTitle, forwarded to the video screen as courses_top_img.
     */
    private String courseTopImg;
    /**
     * Raw course data string from the intent, sent to the presenter again after each reconnect.
     */
    private String coursesData;
    private TabLayoutHelper subTabHelper;

    /**
     * Decides whether training starts fresh or may resume. The database is queried off the main
     * thread, and both outcomes are posted back to the main thread because they touch dialogs and
     * start an activity.
     */
    private void showTrainingChoice(ArrayList<CoursesVideoBean> videoList) {
        BackgroundExecutor.getInstance().execute(() -> {
            // Looks up today's records using a yyyyMMdd date key. An empty result means nothing
            // has been trained today.
            if (DaoRegistry.getCurrentDayTrainingDao().queryTrainingList(DateUtils.getCurrentDate("yyyyMMdd")).size() <= 0) {
                // 当天没有训练过，需要把训练记录表清空
                DaoRegistry.getCurrentDayTrainingDao().deleteAll();
                // With no progress today the video starts from the beginning (isGoon false).
                MainThreadExecutor.post(()->{startTrainingVideo(videoList, false);});
            } else {
                MainThreadExecutor.post(()->{
                    // A dialog built earlier that is not showing is reused as it is; otherwise a
                    // new one is built.
                    if (trainingDialog != null && !trainingDialog.isShowing()) {
                        trainingDialog.show();
                    } else {
                        trainingDialog = new NewCustomDialog.SecondaryTextBuilder(getContext())
                            .setContentText(getResources().getString(R.string.cervical_courses_training_message))
                            .addButton(getResources().getString(R.string.m1_fit_level_continue_btn), getResources().getColor(R.color.audiodevicekit_accent),
                                (dialog, which) -> {
                                    // Continue resumes the previous session (isGoon true), while
                                    // retrain below passes false.
                                    startTrainingVideo(videoList, true);
                                    trainingDialog.dismiss();
                                })
                            .addButton(getResources().getString(R.string.cervical_rourses_courses_retrain), getResources().getColor(R.color.audiodevicekit_accent),
                                (dialog, which) -> {
                                    startTrainingVideo(videoList, false);
                                    trainingDialog.dismiss();
                                }).create();
                        trainingDialog.show();
                    }
                });
            }
        });
    }

    /**
     * Restores the start button's idle label and colours after a download attempt finishes or
     * fails.
     */
    private void resetStartButton() {
        startTrainingButton.setText(R.string.cervical_courses_start_first_training);
        startTrainingButton.setTextColor(getResources().getColor(R.color.white));
        startTrainingButton.setButtonColor(getResources().getColor(R.color.emui_textedit_cursor));
    }

    /**
     * Packs everything the video screen needs into the intent. coursesConfig must already be set,
     * because its action time list and the whole bean are read here.
     */
    private void startTrainingVideo(ArrayList<CoursesVideoBean> videoList, boolean isGoon) {
        Intent intent = new Intent(HealthCervicalCoursesActivity.this, CoursesVideoActivity.class);
        intent.putParcelableArrayListExtra("courses_video_data", videoList);
        intent.putExtra("courses_id", coursesId);
        intent.putParcelableArrayListExtra("actionResources", coursesConfig.getActionTimeList());
        intent.putExtra("courses_data", coursesConfig);
        intent.putExtra("courses_top_img", courseTopImg);
        intent.putExtra("courses_training_goon", isGoon);
        startActivity(intent);
    }

    /**
     * The presenter is a CoursesPresenter, which the rest of the class casts to DownloadView
     * whenever it calls it.
     */
    @Override
    public DownloadView createPresenter() {
        return new CoursesPresenter();
    }

    /**
     * Called when the videos are ready. Clicks are re-enabled first, because the start handler
     * disabled them when the download began.
     */
    @Override
    public void showVideos(ArrayList<CoursesVideoBean> videoList) {
        startTrainingButton.setClickable(true);
        showTrainingChoice(videoList);
        resetStartButton();
    }

    /**
     * Called by CoursesActionFragment with the result of its network check.
     */
    @Override
    public void onResult(boolean isNetworkConnected) {
        if (isNetworkConnected) {
            // Once back online, the no-network overlay is hidden and the course data is requested
            // from the presenter again.
            notNetworkLayout.setVisibility(View.GONE);
            ((DownloadView) getPresenter()).showTip(coursesData);
        } else {
            // 网络未连接，显示无网络提示界面
            notNetworkLayout.setVisibility(View.VISIBLE);
            ToastUtil.showShortToast(getResources().getString(R.string.network_touch_to_retry));
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_health_cervical_courses;
    }

    /**
     * Returns the activity itself as the UI view.
     */
    @Override
    public UiView createUi() {
        getPresenter2();
        return this;
    }

    /**
     * Fills the screen from the loaded configuration. getCoursesTime must be a numeric string, or
     * Integer.parseInt throws NumberFormatException. The same number picks the plural form and
     * fills its placeholder: for "15", the "15" form is chosen and formatted with 15.
     */
    @Override
    public void showConfig(CoursesConfigBean coursesConfigBean) {
        coursesConfig = coursesConfigBean;
        titleBar.setTitleText(coursesConfigBean.getCoursesName());
        titleBar.setMenuIconVisibility(false);
        contentText.setText(coursesConfigBean.getCoursesContent());
        timeText.setText(CervicalHealthManager.getInstance().buildSizedText(this,
                getResources().getQuantityString(R.plurals.cervical_rourses_courses_results,
                        Integer.parseInt(coursesConfigBean.getCoursesTime()), Integer.parseInt(coursesConfigBean.getCoursesTime())),
            20));
        // Guards against adding the tabs twice when the configuration arrives again, for example
        // after a reconnect.
        if (fragments == null || fragments.size() == 0) {
            // The activity is passed as the fragment's CoursesNetworkCallBack, so the fragment
            // reports connectivity back to onResult.
            Fragment actionFragment = new CoursesActionFragment(HealthCervicalCoursesActivity.this);
            Bundle actionArgs = new Bundle();
            actionArgs.putString("actionResources", coursesConfigBean.getActionResources());
            actionFragment.setArguments(actionArgs);
            fragments.add(actionFragment);

            Fragment descriptionFragment = new CoursesDescriptionFragment();
            Bundle descriptionArgs = new Bundle();
            descriptionArgs.putString("coursesDescription", coursesConfigBean.getCoursesDescription());
            descriptionArgs.putString("trainingSuggestions", coursesConfigBean.getTrainingSuggestions());
            descriptionArgs.putString("intendedAudience", coursesConfigBean.getIntendedAudience());
            descriptionArgs.putString("precautions", coursesConfigBean.getPrecautions());
            descriptionFragment.setArguments(descriptionArgs);
            fragments.add(descriptionFragment);
            subTabHelper = new TabLayoutHelper(this, viewPager, subTabWidget);
            // The action tab is added first and marked as the selected tab (true). The description
            // tab follows unselected.
            subTabHelper.addTab(subTabWidget
                .newSubTab(getString(R.string.cervical_courses_tab_action)), fragments.get(0),
                    null, true);
            subTabHelper.addTab(subTabWidget
                .newSubTab(getString(R.string.cervical_courses_tab_description)),
                    fragments.get(1), null, false);
        }
    }

    /**
     * Starts loading by handing the course data to the presenter. This relies on initView having
     * already read coursesData.
     */
    @Override
    protected void initData() {
        super.initData();
        ((DownloadView) getPresenter()).showTip(coursesData);
    }

    @Override
    protected void initView() {
        subTabWidget = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        titleBar = findViewById(R.id.courses_bar_detail);

        contentText = findViewById(R.id.courses_content);
        timeText = findViewById(R.id.courses_time_tv);
        topBgImage = findViewById(R.id.courses_top_bg);

        notNetworkLayout = findViewById(R.id.not_network);
        checkNetworkButton = findViewById(R.id.btn_check_network);

        startTrainingButton = findViewById(R.id.start_training);
        // Makes the button's range 0 to 100, matching the whole percentages that setSpeed writes.
        startTrainingButton.setMaxProgress(100);

        // A limit of 2 keeps both tab pages alive instead of recreating them on each swipe.
        viewPager.setOffscreenPageLimit(2);
        fragments = new ArrayList<>();

        // Both extras are required. An empty data string or the default id of -1 is logged and the
        // activity finishes.
        coursesData = getIntent().getStringExtra("courses_data");
        coursesId = getIntent().getLongExtra("courses_id", -1);
        if (TextUtils.isEmpty(coursesData) || coursesId == -1) {
            Object[] args = new Object[0];
            LogUtils.debug("HealthCervicalCoursesActivity", "课程数据为空", args);
            CompressLogger.instance().log(3, 1108, "HealthCervicalCoursesActivity", "课程数据为空", args);
            finish();
        }
    }

    /**
     * Tells the presenter to stop through hideTip before the activity itself is torn down.
     */
    @Override
    protected void onDestroy() {
        ((DownloadView) getPresenter()).hideTip();
        super.onDestroy();
    }

    @Override
    protected void setOnclick() {
        super.setOnclick();
        titleBar.setOnIvAppBarNavigateClickListener(v -> this.finish());
        ViewClickUtils.bindClick(checkNetworkButton, () -> {
            // Opens the system settings screen. A missing settings activity is only logged.
            Intent intent = new Intent("android.settings.SETTINGS");
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                LogUtils.error("HealthCervicalCoursesActivity", "ActivityNotFoundException");
            }
        });

        // Tapping the no-network overlay retries loading through the action fragment. The
        // instanceof check protects the index-0 assumption.
        ViewClickUtils.bindClick(notNetworkLayout, () ->{
            if (fragments != null && fragments.size() > 0) {
                if (fragments.get(0) instanceof CoursesActionFragment) {
                    ((CoursesActionFragment) fragments.get(0)).loadCourses();
                }
            }
        });
        // Without a configuration the user is told it is still loading. With one, the button is
        // disabled so repeated taps cannot start parallel downloads, and the audio path and
        // resource list go to the presenter.
        ViewClickUtils.bindClick(startTrainingButton, () -> {
            if (coursesConfig == null) {
                ToastUtil.showShortToast(R.string.cervical_courses_loadding);
                return;
            }
            if (!TextUtils.isEmpty(coursesConfig.getActionResources())) {
                startTrainingButton.setClickable(false);
                ((DownloadView) getPresenter()).showPath(coursesConfig.getActionAudio());
                ((DownloadView) getPresenter()).showSize(coursesConfig.getActionResources());
            } else {
                // An empty action resource list means nothing can be downloaded, so a failure
                // toast is shown and the button stays clickable.
                ToastUtil.showShortToast(R.string.cervical_courses_loading_fail);
            }
        });
    }

    /**
     * 显示下载确认弹窗
     *
     * @param rate rate
     */
    @Override
    public void setRate(float rate) {
        // A dialog built earlier that is not showing is reused, so it keeps the rate text from
        // when it was built.
        if (downloadDialog != null && !downloadDialog.isShowing()) {
            downloadDialog.show();
        } else {
            // Not cancelable, so the user must choose. Cancel re-enables the start button. OK
            // hands control to the presenter's onDownloadStart, and the button stays disabled
            // until a later callback.
            downloadDialog = new NewCustomDialog.SecondaryTextBuilder(getContext())
                .setCancelable(false)
                .setContentText(getResources().getString(R.string.cervical_courses_download_message, String.valueOf(rate)))
                .addButton(getResources().getString(R.string.accessory_audio_ota_cancel), getResources().getColor(R.color.audiodevicekit_accent),
                    (dialog, which) -> {
                        downloadDialog.dismiss();
                        startTrainingButton.setClickable(true);
                    })
                .addButton(getResources().getString(R.string.button_ok), getResources().getColor(R.color.audiodevicekit_accent),
                    (dialog, which) -> {
                        downloadDialog.dismiss();
                        ((DownloadView) getPresenter()).onDownloadStart();
                    }).create();
            downloadDialog.show();
        }
    }

    /**
     * A failure callback: it shows the loading-failed toast and lets the user press start again.
     */
    @Override
    public void nextVideo() {
        ToastUtil.showShortToast(R.string.cervical_courses_loading_fail);
        startTrainingButton.setClickable(true);
    }

    @Override
    public void showVideoTitle(String videoTitle) {
        // The value is treated as an image URL. It is kept for the video screen and loaded into
        // the top banner with Picasso.
        courseTopImg = videoTitle;
        Picasso.get().load(videoTitle).into(topBgImage);
    }

    /**
     * 下载进度回调
     *
     * @param speed speed
     */
    @Override
    public void setSpeed(float speed) {
        Object[] args = {speed};
        LogUtils.debug("HealthCervicalCoursesActivity", "下载进度：%s", args);
        CompressLogger.instance().log(3, 1109, "HealthCervicalCoursesActivity", "下载进度：%s", args);
        // Once 100 has been drawn, later reports are ignored until startPlayback resets the
        // counter.
        if (downloadProgress == 100) {
            return;
        }
        // A report lower than the stored value only redraws the stored value, so the bar never
        // moves backwards. For example, with 40 stored a report of 35.2 keeps 40%.
        if ((int) speed < downloadProgress) {
            startTrainingButton.setText(downloadProgress + "%");
            startTrainingButton.setProgress(downloadProgress);
            return;
        }

        // Only redraws on steps of at least 5 points, or on exactly 100, to limit UI updates. For
        // example, with 20 stored, 23.9 truncates to 23 and is skipped; 25.1 truncates to 25 and
        // is drawn.
        if ((int) speed == 100 || (int) speed - downloadProgress >= 5) {
            downloadProgress = (int) speed;
            startTrainingButton.setProgress(downloadProgress);
            startTrainingButton.setText(downloadProgress + "%");
            Object[] progressArgs = {downloadProgress};
            LogUtils.debug("HealthCervicalCoursesActivity", "setProgress：%s", progressArgs);
            CompressLogger.instance().log(3, 1110, "HealthCervicalCoursesActivity", "setProgress：%s", progressArgs);
        }
    }

    /**
     * A failure during the download: it shows a toast, re-enables clicks and restores the idle
     * button look.
     */
    @Override
    public void pausePlayback() {
        ToastUtil.showShortToast(R.string.cervical_courses_loading_fail);
        startTrainingButton.setClickable(true);
        resetStartButton();
    }

    /**
     * Prepares the button to show download progress from zero with dark text. It must run before
     * setSpeed, or an old 100 would block updates.
     */
    @Override
    public void startPlayback() {
        downloadProgress = 0;
        startTrainingButton.setProgress(0);
        startTrainingButton.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * The presenter's stop callback closes this screen.
     */
    @Override
    public void stopPlayback() {
        finish();
    }

    public CoursesVideoPresenter getPresenter2() {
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
